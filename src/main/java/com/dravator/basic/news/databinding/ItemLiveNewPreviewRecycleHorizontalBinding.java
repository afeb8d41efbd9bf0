/*
 * Binds the item_live_new_preview_recycle_horizontal layout, whose root is a ConstraintLayout, to
 * three typed children. inflate builds the tree and bind checks each required id in turn. bind
 * returns the binding only when all three are present, and otherwise throws with the missing id's
 * resource name.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveNewPreviewRecycleHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivBackground;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final TextView tvTitle;

  private ItemLiveNewPreviewRecycleHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivBackground, @NonNull RCImageView ivPic, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivPic = ivPic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveNewPreviewRecycleHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveNewPreviewRecycleHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done below so that this call returns
    // the item view itself.
    View root = inflater.inflate(R.layout.item_live_new_preview_recycle_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveNewPreviewRecycleHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivBackground, ivPic, then tvTitle; the first null breaks out with id still set
    // to it.
    missingId: {
      id = R.id.iv_background;
      RCImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root that is not a
      // ConstraintLayout but has all ids present throws ClassCastException.
      return new ItemLiveNewPreviewRecycleHorizontalBinding((ConstraintLayout) rootView,
          ivBackground, ivPic, tvTitle);
    }
    // For example, a layout lacking iv_pic gives a message ending in the full resource name of
    // iv_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
