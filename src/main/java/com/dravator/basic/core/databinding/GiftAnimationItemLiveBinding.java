/*
 * Gives typed access to the views of the gift_animation_item_live layout through final fields set
 * once in the private constructor. Callers either call inflate, which creates the tree and
 * forwards its root to bind, or call bind directly on a tree they already have. bind resolves
 * eight children by id in order, reuses the root as one more field, and throws naming the first id
 * that cannot be found.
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

public final class GiftAnimationItemLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGiftImg;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llUserName;

  /**
   * bind fills this with the root view cast to LinearLayout, so it is the same instance getRoot()
   * returns, and the layout root must be a LinearLayout.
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

  private GiftAnimationItemLiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGiftImg, @NonNull ImageView ivUserHead,
      @NonNull LinearLayout llUserName, @NonNull LinearLayout prlGiftAnimationItem,
      @NonNull RelativeLayout rlBg, @NonNull TextView tvGiftAmount,
      @NonNull TextView tvGiftGroupNum, @NonNull TextView tvGiftName, @NonNull TextView tvUserName) {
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

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is not
   * attached.
   */
  @NonNull
  public static GiftAnimationItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftAnimationItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root pointing at the layout's own root
    // view. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.gift_animation_item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftAnimationItemLiveBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup: id is updated before each
    // search, so after a break it names the view that returned null. For example, a tree lacking
    // tv_gift_name passes six lookups and reports R.id.tv_gift_name.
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

      return new GiftAnimationItemLiveBinding((LinearLayout) rootView, ivGiftImg, ivUserHead,
          llUserName, prlGiftAnimationItem, rlBg, tvGiftAmount, tvGiftGroupNum, tvGiftName,
          tvUserName);
    }
    // This line is reached only via break; the resource name of the last attempted id becomes part
    // of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
