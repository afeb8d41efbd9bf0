/*
 * Binds the al_item_shop layout, whose root is a LinearLayout, to typed references for its
 * thirteen required child views. Both inflate overloads end in bind. bind looks up every child by
 * resource id and builds the binding only if all of them are found; otherwise it throws before any
 * binding exists. Callers then reach the views through the public final fields and the root
 * through getRoot.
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
import com.dravator.basic.core.widget.VolumeView;

public final class AlItemShopBinding implements ViewBinding {
  /**
   * Set only from bind, which casts the passed view to LinearLayout first, and handed out only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is assigned once in the constructor, and bind passes each one only
   * after its null check, so none is null on a built binding.
   */
  @NonNull
  public final TextView btnBackShop;

  @NonNull
  public final TextView btnStartExplain;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivShopHot;

  @NonNull
  public final LinearLayout llBackExplain;

  @NonNull
  public final LinearLayout llLiving;

  @NonNull
  public final RelativeLayout rlBackBottom;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvPostion;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VolumeView volumeView;

  /**
   * Private, so bind is the only way to build a binding and every argument has already passed its
   * lookup.
   */
  private AlItemShopBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBackShop,
      @NonNull TextView btnStartExplain, @NonNull LinearLayout container, @NonNull ImageView ivCover,
      @NonNull ImageView ivShopHot, @NonNull LinearLayout llBackExplain,
      @NonNull LinearLayout llLiving, @NonNull RelativeLayout rlBackBottom,
      @NonNull TextView tvCostPrice, @NonNull TextView tvPostion, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull VolumeView volumeView) {
    this.rootView = rootView;
    this.btnBackShop = btnBackShop;
    this.btnStartExplain = btnStartExplain;
    this.container = container;
    this.ivCover = ivCover;
    this.ivShopHot = ivShopHot;
    this.llBackExplain = llBackExplain;
    this.llLiving = llLiving;
    this.rlBackBottom = rlBackBottom;
    this.tvCostPrice = tvCostPrice;
    this.tvPostion = tvPostion;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.volumeView = volumeView;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no layout params from a parent and
    // is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false so that inflate returns the layout's own root rather than
    // parent; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.al_item_shop, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlItemShopBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched. A full pass returns from inside the block and never reaches the throw below.
    missingId: {
      id = R.id.btn_back_shop;
      // The found view is cast to the declared type on assignment, so a view of another class
      // under this id fails with ClassCastException rather than being reported as missing.
      TextView btnBackShop = ViewBindings.findChildViewById(rootView, id);
      if (btnBackShop == null) {
        break missingId;
      }

      id = R.id.btn_start_explain;
      TextView btnStartExplain = ViewBindings.findChildViewById(rootView, id);
      if (btnStartExplain == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_shop_hot;
      ImageView ivShopHot = ViewBindings.findChildViewById(rootView, id);
      if (ivShopHot == null) {
        break missingId;
      }

      id = R.id.ll_back_explain;
      LinearLayout llBackExplain = ViewBindings.findChildViewById(rootView, id);
      if (llBackExplain == null) {
        break missingId;
      }

      id = R.id.ll_living;
      LinearLayout llLiving = ViewBindings.findChildViewById(rootView, id);
      if (llLiving == null) {
        break missingId;
      }

      id = R.id.rl_back_bottom;
      RelativeLayout rlBackBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBackBottom == null) {
        break missingId;
      }

      id = R.id.tv_cost_price;
      TextView tvCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPrice == null) {
        break missingId;
      }

      id = R.id.tv_postion;
      TextView tvPostion = ViewBindings.findChildViewById(rootView, id);
      if (tvPostion == null) {
        break missingId;
      }

      // Lookup order decides the report: if tv_price and tv_title are both absent, tv_price is
      // checked first and is the one named.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.volumeView;
      VolumeView volumeView = ViewBindings.findChildViewById(rootView, id);
      if (volumeView == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout; any other root throws ClassCastException here,
      // even after all children were found.
      return new AlItemShopBinding((LinearLayout) rootView, btnBackShop, btnStartExplain, container,
          ivCover, ivShopHot, llBackExplain, llLiving, rlBackBottom, tvCostPrice, tvPostion,
          tvPrice, tvTitle, volumeView);
    }
    // getResourceName turns the integer id into its full name, for example a string ending in
    // ":id/tv_title", so the message names the view as written in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
