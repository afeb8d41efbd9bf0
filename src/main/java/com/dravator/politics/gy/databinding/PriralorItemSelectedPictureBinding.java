/*
 * Wraps a square grid cell holding a cover image, a play icon and a delete icon under a
 * SquareLayout root. bind checks iv_play, iv_video_cover and iv_video_delete in that order and
 * builds the binding only when all three resolve. The first missing one ends the lookup with a
 * NullPointerException that names it.
 */
package com.dravator.politics.gy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.politics.gy.R;

import net.dravator.priralor.ui.widgets.SquareLayout;

/**
 * Binds priralor_item_selected_picture, whose root is a SquareLayout with three ImageViews.
 */
public final class PriralorItemSelectedPictureBinding implements ViewBinding {
  /**
   * Typed as SquareLayout, so getRoot hands callers that class directly without a cast.
   */
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoDelete;

  private PriralorItemSelectedPictureBinding(@NonNull SquareLayout rootView, @NonNull ImageView ivPlay,
      @NonNull ImageView ivVideoCover, @NonNull ImageView ivVideoDelete) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoDelete = ivVideoDelete;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorItemSelectedPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorItemSelectedPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params while bind still receives the
    // cell root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.priralor_item_selected_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorItemSelectedPictureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Uses the same iv_play id as PriralorHandphotoPictureDetailAdapterLayoutBinding, but the
      // lookup is scoped to this root, so the two never mix.
      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_video_delete;
      ImageView ivVideoDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDelete == null) {
        break missingId;
      }

      return new PriralorItemSelectedPictureBinding((SquareLayout) rootView, ivPlay, ivVideoCover,
          ivVideoDelete);
    }
    // For example, a layout lacking only iv_video_delete passes the first two checks and leaves id
    // at R.id.iv_video_delete, so the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
