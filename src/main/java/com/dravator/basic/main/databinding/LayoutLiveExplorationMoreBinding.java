/*
 * Binds the layout_live_exploration_more views to a holder exposing the ConstraintLayout root
 * under two names, getRoot and llLiveCount, plus the tvLiveCount TextView. inflate builds the
 * views from the layout resource and delegates to bind. bind is the single place the holder is
 * made and the one required child is checked.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class LayoutLiveExplorationMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, so changes made through this field and through getRoot act on the
   * same view.
   */
  @NonNull
  public final ConstraintLayout llLiveCount;

  @NonNull
  public final TextView tvLiveCount;

  private LayoutLiveExplorationMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llLiveCount, @NonNull TextView tvLiveCount) {
    this.rootView = rootView;
    this.llLiveCount = llLiveCount;
    this.tvLiveCount = tvLiveCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveExplorationMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveExplorationMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_exploration_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveExplorationMoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Taken from the root by cast before any lookup, so only a missing tv_live_count can send
      // control to the missing-ID path.
      ConstraintLayout llLiveCount = (ConstraintLayout) rootView;

      id = R.id.tv_live_count;
      TextView tvLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCount == null) {
        break missingId;
      }

      return new LayoutLiveExplorationMoreBinding((ConstraintLayout) rootView, llLiveCount,
          tvLiveCount);
    }
    // Example: if the layout lacks tv_live_count, id still holds R.id.tv_live_count and the
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
