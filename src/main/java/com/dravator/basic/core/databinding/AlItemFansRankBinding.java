/*
 * Binds the al_item_fans_rank layout, a LinearLayout root with two images and three text views.
 * inflate reads the layout, attaches it to a parent only on request, and passes it to bind. bind
 * resolves the five children by id in a fixed order and returns them in an immutable holder.
 * Callers can keep that instance and reach the children without searching the tree again.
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

public final class AlItemFansRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFansIcon;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has checked every child for null before
   * calling it.
   */
  private AlItemFansRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFansIcon,
      @NonNull ImageView ivUserHead, @NonNull TextView tvCoinCount, @NonNull TextView tvNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFansIcon = ivFansIcon;
    this.ivUserHead = ivUserHead;
    this.tvCoinCount = tvCoinCount;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlItemFansRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlItemFansRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching keeps the root's layout attributes, which a
    // null parent would drop. The root is then added by hand, so parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.al_item_fans_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlItemFansRankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.iv_fans_icon;
      ImageView ivFansIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFansIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tv_coin_count;
      // The lookup's generic type comes from the variable, so a non-TextView under tv_coin_count
      // raises ClassCastException at this assignment.
      TextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new AlItemFansRankBinding((LinearLayout) rootView, ivFansIcon, ivUserHead, tvCoinCount,
          tvNum, tvTitle);
    }
    // Example: if iv_fans_icon and iv_user_head resolve but tv_coin_count does not, id is left at
    // R.id.tv_coin_count and the error names it. tv_num and tv_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
