/*
 * Binds a layout whose FrameLayout root holds an OnScreenCarouselView, exposing the carousel and
 * the root as non-null final fields. Both inflate overloads end in bind, which looks up the
 * carousel by id, casts the root and builds the instance, or throws a NullPointerException naming
 * cv_countdown_activity.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.OnScreenCarouselView;

public final class LayoutMiddleNavActivityCountdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OnScreenCarouselView cvCountdownActivity;

  /**
   * The root view itself, identical to what getRoot returns.
   */
  @NonNull
  public final FrameLayout rlItemRoot;

  private LayoutMiddleNavActivityCountdownBinding(@NonNull FrameLayout rootView,
      @NonNull OnScreenCarouselView cvCountdownActivity, @NonNull FrameLayout rlItemRoot) {
    this.rootView = rootView;
    this.cvCountdownActivity = cvCountdownActivity;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiddleNavActivityCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleNavActivityCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_middle_nav_activity_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiddleNavActivityCountdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only one child is required, so a break here always means this id.
      id = R.id.cv_countdown_activity;
      OnScreenCarouselView cvCountdownActivity = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdownActivity == null) {
        break missingId;
      }

      // The root is reused rather than looked up; a root of another type throws
      // ClassCastException.
      FrameLayout rlItemRoot = (FrameLayout) rootView;

      return new LayoutMiddleNavActivityCountdownBinding((FrameLayout) rootView,
          cvCountdownActivity, rlItemRoot);
    }
    // The message uses the resource name in package:type/entry form, ending in
    // :id/cv_countdown_activity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
