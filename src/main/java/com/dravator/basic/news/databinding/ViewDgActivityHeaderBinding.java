/*
 * Binds the header layout view_dg_activity_header: two ImageViews found by id under a
 * ConstraintLayout root, with the root also exposed as clHeader. bind casts the root first, then
 * looks up the two images in order and throws with the first one that is missing.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ViewDgActivityHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, which bind takes from the cast rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivClockIn;

  private ViewDgActivityHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivActivity,
      @NonNull ImageView ivClockIn) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivActivity = ivActivity;
    this.ivClockIn = ivClockIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDgActivityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDgActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false; otherwise addView below is
    // called on null.
    View root = inflater.inflate(R.layout.view_dg_activity_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDgActivityHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before id is first set, and a wrong root type throws ClassCastException
      // here. The missing-id path never sees id unassigned, because each break follows an
      // assignment.
      ConstraintLayout clHeader = (ConstraintLayout) rootView;

      id = R.id.iv_activity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.iv_clock_in;
      ImageView ivClockIn = ViewBindings.findChildViewById(rootView, id);
      if (ivClockIn == null) {
        break missingId;
      }

      return new ViewDgActivityHeaderBinding((ConstraintLayout) rootView, clHeader, ivActivity,
          ivClockIn);
    }
    // id here is either R.id.iv_activity or R.id.iv_clock_in, the only two ids set before a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
