/*
 * Binds the recycler_item_prize_list layout, a LinearLayout root with eleven required children: a
 * ConstraintLayout container, a LinearLayout container, two images, six texts and a divider view.
 * inflate builds the tree, bind resolves the children in a fixed order, and the constructor stores
 * them in final fields alongside the root.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class RecyclerItemPrizeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view with id cl_prize_container must be a ConstraintLayout
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clPrizeContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llActivityContainer;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so any view type with id v_divider satisfies bind.
   */
  @NonNull
  public final View vDivider;

  private RecyclerItemPrizeListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPrizeContainer, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRight, @NonNull LinearLayout llActivityContainer,
      @NonNull TextView tvBind, @NonNull TextView tvEnter, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.clPrizeContainer = clPrizeContainer;
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.llActivityContainer = llActivityContainer;
    this.tvBind = tvBind;
    this.tvEnter = tvEnter;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemPrizeListBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in declaration order from cl_prize_container to v_divider, and the first
    // null breaks out with id left at that view. If everything through tv_name is present but
    // tv_time is absent, tv_tip, tv_title and v_divider are never searched and the message names
    // tv_time.
    missingId: {
      id = R.id.cl_prize_container;
      ConstraintLayout clPrizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPrizeContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_activity_container;
      LinearLayout llActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActivityContainer == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeed, which is what makes every @NonNull
      // field hold a real view.
      return new RecyclerItemPrizeListBinding((LinearLayout) rootView, clPrizeContainer, ivIcon,
          ivRight, llActivityContainer, tvBind, tvEnter, tvName, tvTime, tvTip, tvTitle, vDivider);
    }
    // getResourceName yields the package-qualified name, in the form package:id/tv_time for the
    // case above.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static RecyclerItemPrizeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the root takes the parent's layout params
    // and is added only if attachToParent asks for it, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_item_prize_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
