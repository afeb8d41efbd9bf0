/*
 * Binds a subscribe layout whose root is a LinearLayout, exposing a FollowButton, two ImageViews
 * and two TextViews as non-null final fields. Inflating always ends in bind, which finds each
 * child by id and fails with a NullPointerException naming the first absent one. The root is
 * exposed twice: through getRoot and as llSubscribeInfo.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FollowButton;

public final class LayoutMediaDetailSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FollowButton followBtn;

  @NonNull
  public final ImageView ivSubscribeLogo;

  @NonNull
  public final ImageView ivV;

  /**
   * The same object as rootView; bind casts the root once for each.
   */
  @NonNull
  public final LinearLayout llSubscribeInfo;

  @NonNull
  public final TextView tvSubscribeName;

  @NonNull
  public final TextView tvSubscribeSign;

  private LayoutMediaDetailSubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull FollowButton followBtn, @NonNull ImageView ivSubscribeLogo, @NonNull ImageView ivV,
      @NonNull LinearLayout llSubscribeInfo, @NonNull TextView tvSubscribeName,
      @NonNull TextView tvSubscribeSign) {
    this.rootView = rootView;
    this.followBtn = followBtn;
    this.ivSubscribeLogo = ivSubscribeLogo;
    this.ivV = ivV;
    this.llSubscribeInfo = llSubscribeInfo;
    this.tvSubscribeName = tvSubscribeName;
    this.tvSubscribeSign = tvSubscribeSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaDetailSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so it is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaDetailSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent shape layout params; if
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_media_detail_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaDetailSubscribeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found;
    // follow_btn is checked first and wins over any later miss.
    missingId: {
      id = R.id.follow_btn;
      FollowButton followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.iv_subscribe_logo;
      ImageView ivSubscribeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribeLogo == null) {
        break missingId;
      }

      id = R.id.iv_v;
      ImageView ivV = ViewBindings.findChildViewById(rootView, id);
      if (ivV == null) {
        break missingId;
      }

      // This cast comes after three lookups, so a root that lacks follow_btn reports that id even
      // when it is not a LinearLayout.
      LinearLayout llSubscribeInfo = (LinearLayout) rootView;

      id = R.id.tv_subscribe_name;
      TextView tvSubscribeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeName == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_sign;
      TextView tvSubscribeSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeSign == null) {
        break missingId;
      }

      return new LayoutMediaDetailSubscribeBinding((LinearLayout) rootView, followBtn,
          ivSubscribeLogo, ivV, llSubscribeInfo, tvSubscribeName, tvSubscribeSign);
    }
    // The resource name, not the raw int, goes into the message, for example one ending in
    // :id/tv_subscribe_sign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
