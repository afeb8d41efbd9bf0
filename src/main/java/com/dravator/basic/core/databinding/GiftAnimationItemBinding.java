/*
 * Wraps the views of the gift_animation_item layout in final typed fields. inflate creates the
 * view tree and passes its root to bind. bind can also be called on an existing tree: it finds
 * each required child by id in a fixed order and builds the binding only if all are present, and
 * otherwise throws naming the first id not found. The root is cast to LinearLayout, so any other
 * root type fails with a ClassCastException.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.R;

public final class GiftAnimationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGiftImg;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llUserName;

  /**
   * This field is not looked up by id: bind assigns the root view itself here, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout prlGiftAnimationItem;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvGiftAmount;

  @NonNull
  public final TextView tvGiftGroupNum;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvUserName;

  private GiftAnimationItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGiftImg,
      @NonNull ImageView ivUserHead, @NonNull LinearLayout llUserName,
      @NonNull LinearLayout prlGiftAnimationItem, @NonNull RelativeLayout rlBg,
      @NonNull TextView tvGiftAmount, @NonNull TextView tvGiftGroupNum,
      @NonNull TextView tvGiftName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivGiftImg = ivGiftImg;
    this.ivUserHead = ivUserHead;
    this.llUserName = llUserName;
    this.prlGiftAnimationItem = prlGiftAnimationItem;
    this.rlBg = rlBg;
    this.tvGiftAmount = tvGiftAmount;
    this.tvGiftGroupNum = tvGiftGroupNum;
    this.tvGiftName = tvGiftName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftAnimationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static GiftAnimationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot fixed to false, so the returned view is the layout
    // root rather than the parent. The parent still supplies layout params, and attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.gift_animation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftAnimationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id set to the view that was missing. For example, if rl_bg is absent, the first three
    // lookups succeed, id holds R.id.rl_bg, and the exception names it.
    missingId: {
      id = R.id.iv_gift_img;
      ImageView ivGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImg == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      LinearLayout prlGiftAnimationItem = (LinearLayout) rootView;

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_gift_amount;
      TextView tvGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmount == null) {
        break missingId;
      }

      id = R.id.tv_gift_group_num;
      TextView tvGiftGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftGroupNum == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new GiftAnimationItemBinding((LinearLayout) rootView, ivGiftImg, ivUserHead,
          llUserName, prlGiftAnimationItem, rlBg, tvGiftAmount, tvGiftGroupNum, tvGiftName,
          tvUserName);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
