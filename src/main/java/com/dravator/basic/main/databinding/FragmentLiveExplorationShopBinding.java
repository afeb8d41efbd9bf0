/*
 * Holds typed references to three required children of the fragment_live_exploration_shop layout:
 * a fragment container, a recycler list and a plain view, all under a ConstraintLayout root. The
 * inflate overloads build the tree and hand its root to bind. bind resolves each id in turn and
 * builds the holder only when all three are found; otherwise it throws a NullPointerException
 * naming the first id that failed.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class FragmentLiveExplorationShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcVideo;

  @NonNull
  public final RecyclerView rlLive;

  @NonNull
  public final View touchView;

  private FragmentLiveExplorationShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcVideo, @NonNull RecyclerView rlLive,
      @NonNull View touchView) {
    this.rootView = rootView;
    this.fcVideo = fcVideo;
    this.rlLive = rlLive;
    this.touchView = touchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveExplorationShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the inflated root gets no layout params from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveExplorationShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not parent. The optional
    // addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_exploration_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveExplorationShopBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Lookups run in field order and stop at the first miss. If both rl_live and touch_view were
    // absent, the error would name only rl_live, because id still holds that value at the break.
    missingId: {
      id = R.id.fc_video;
      FragmentContainerView fcVideo = ViewBindings.findChildViewById(rootView, id);
      if (fcVideo == null) {
        break missingId;
      }

      id = R.id.rl_live;
      RecyclerView rlLive = ViewBindings.findChildViewById(rootView, id);
      if (rlLive == null) {
        break missingId;
      }

      id = R.id.touch_view;
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      // The unchecked cast means bind accepts only a root that is a ConstraintLayout.
      return new FragmentLiveExplorationShopBinding((ConstraintLayout) rootView, fcVideo, rlLive,
          touchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
