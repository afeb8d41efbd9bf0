/*
 * Binds the activity_vote_deatil layout, a RelativeLayout root with one FrameLayout child,
 * contentFrame. inflate loads the layout, attaches it only if asked, and calls bind. bind demands
 * that child and wraps it with the root.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ActivityVoteDeatilBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * If the layout has no view with this id, bind throws NullPointerException naming contentFrame.
   */
  @NonNull
  public final FrameLayout contentFrame;

  private ActivityVoteDeatilBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteDeatilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoteDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than parent. Attaching happens in the next
    // step, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vote_deatil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoteDeatilBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing, its id is reported below.
    int id;
    missingId: {
      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root element is not a RelativeLayout.
      return new ActivityVoteDeatilBinding((RelativeLayout) rootView, contentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
