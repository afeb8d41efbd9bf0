/*
 * Wraps rmcb_layout_avatar_item2, a LinearLayout root containing one AvatarView under the headView
 * ID. inflate builds the tree and bind checks for that child. bind then returns the binding or
 * throws a NullPointerException naming the missing resource.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;
import com.dravator.rmcb.common.widget.AvatarView;

public final class RmcbLayoutAvatarItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView headView;

  private RmcbLayoutAvatarItem2Binding(@NonNull LinearLayout rootView,
      @NonNull AvatarView headView) {
    this.rootView = rootView;
    this.headView = headView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbLayoutAvatarItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbLayoutAvatarItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. Attaching is a separate step
    // needing a non-null parent.
    View root = inflater.inflate(R.layout.rmcb_layout_avatar_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbLayoutAvatarItem2Binding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.headView;
      // The assignment casts to AvatarView, so a view of another class with this ID throws
      // ClassCastException.
      AvatarView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new RmcbLayoutAvatarItem2Binding((LinearLayout) rootView, headView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
