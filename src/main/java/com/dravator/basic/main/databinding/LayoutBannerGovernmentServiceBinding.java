/*
 * Collects the views of layout_banner_government_service. The ConstraintLayout root is exposed
 * twice, as the private root and as clContainer. There are also three RCImageView fields and three
 * TextView fields, named left, right-top and right-bottom. inflate builds the tree and bind
 * resolves each of the six children by id. The binding is built only when all six are found;
 * otherwise an exception names the first one absent.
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
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutBannerGovernmentServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clContainer is the root view itself, not a child found by id, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RCImageView ivImgLeft;

  @NonNull
  public final RCImageView ivImgRightBottom;

  @NonNull
  public final RCImageView ivImgRightTop;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRightBottom;

  @NonNull
  public final TextView tvRightTop;

  private LayoutBannerGovernmentServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RCImageView ivImgLeft,
      @NonNull RCImageView ivImgRightBottom, @NonNull RCImageView ivImgRightTop,
      @NonNull TextView tvLeft, @NonNull TextView tvRightBottom, @NonNull TextView tvRightTop) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivImgLeft = ivImgLeft;
    this.ivImgRightBottom = ivImgRightBottom;
    this.ivImgRightTop = ivImgRightTop;
    this.tvLeft = tvLeft;
    this.tvRightBottom = tvRightBottom;
    this.tvRightTop = tvRightTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerGovernmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerGovernmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. attachToParent decides addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_banner_government_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerGovernmentServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before any child is searched.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Children are searched in the order iv_img_left, iv_img_right_bottom, iv_img_right_top,
      // tv_left, tv_right_bottom, tv_right_top. id is set before each search, so with all three
      // images present and tv_left absent, the break leaves id at tv_left and the message names
      // it.
      id = R.id.iv_img_left;
      RCImageView ivImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivImgLeft == null) {
        break missingId;
      }

      id = R.id.iv_img_right_bottom;
      RCImageView ivImgRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivImgRightBottom == null) {
        break missingId;
      }

      id = R.id.iv_img_right_top;
      RCImageView ivImgRightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivImgRightTop == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right_bottom;
      TextView tvRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBottom == null) {
        break missingId;
      }

      id = R.id.tv_right_top;
      TextView tvRightTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTop == null) {
        break missingId;
      }

      return new LayoutBannerGovernmentServiceBinding((ConstraintLayout) rootView, clContainer,
          ivImgLeft, ivImgRightBottom, ivImgRightTop, tvLeft, tvRightBottom, tvRightTop);
    }
    // getResourceName converts the failing numeric id into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
