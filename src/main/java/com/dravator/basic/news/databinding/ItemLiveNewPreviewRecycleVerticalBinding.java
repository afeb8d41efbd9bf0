/*
 * Binds the item_live_new_preview_recycle_vertical layout, rooted at a FrameLayout, to five typed
 * children, one of them a ConstraintLayout Guideline. Both inflate overloads lead to bind, which
 * looks each child up by id in declaration order. It builds the binding only when every child is
 * found, and otherwise throws naming the first missing id.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveNewPreviewRecycleVerticalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A Guideline is a positioning helper, yet it is required like the visible views: a layout
   * without gl_view fails bind.
   */
  @NonNull
  public final Guideline glView;

  @NonNull
  public final RCImageView ivBackground;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemLiveNewPreviewRecycleVerticalBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline glView, @NonNull RCImageView ivBackground, @NonNull RCImageView ivPic,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.glView = glView;
    this.ivBackground = ivBackground;
    this.ivPic = ivPic;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveNewPreviewRecycleVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment by delegating to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveNewPreviewRecycleVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item itself. A non-null parent is
    // needed when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_live_new_preview_recycle_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveNewPreviewRecycleVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // gl_view is checked first, so if it and other views are missing, the error names gl_view.
      id = R.id.gl_view;
      Guideline glView = ViewBindings.findChildViewById(rootView, id);
      if (glView == null) {
        break missingId;
      }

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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here; any other root type throws ClassCastException
      // after all lookups pass.
      return new ItemLiveNewPreviewRecycleVerticalBinding((FrameLayout) rootView, glView,
          ivBackground, ivPic, tvTime, tvTitle);
    }
    // id is the last id assigned before the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
