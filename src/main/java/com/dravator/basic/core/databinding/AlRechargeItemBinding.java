/*
 * Binds the al_recharge_item layout, whose root is a RelativeLayout, to typed references for its
 * five required child views. The inflate overloads inflate the layout without letting the inflater
 * attach it, add it to the parent if asked, then hand the root to bind. bind looks up the children
 * in a fixed order and either builds the binding with all five or throws a NullPointerException
 * naming the first one it could not find.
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

public final class AlRechargeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public view fields are final and set only after their lookups pass, so each is non-null for
   * the life of the binding.
   */
  @NonNull
  public final ImageView ivSelectTag;

  @NonNull
  public final LinearLayout llRecordBg;

  @NonNull
  public final TextView tvGiveInteger;

  @NonNull
  public final TextView tvRechargeInteger;

  @NonNull
  public final TextView tvRechargePrice;

  private AlRechargeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelectTag,
      @NonNull LinearLayout llRecordBg, @NonNull TextView tvGiveInteger,
      @NonNull TextView tvRechargeInteger, @NonNull TextView tvRechargePrice) {
    this.rootView = rootView;
    this.ivSelectTag = ivSelectTag;
    this.llRecordBg = llRecordBg;
    this.tvGiveInteger = tvGiveInteger;
    this.tvRechargeInteger = tvRechargeInteger;
    this.tvRechargePrice = tvRechargePrice;
  }

  /**
   * Covariant return: callers get the RelativeLayout root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root; with true the inflater would
    // return parent instead.
    View root = inflater.inflate(R.layout.al_recharge_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlRechargeItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource id.
    int id;
    // id is updated before every lookup, so on a break it names exactly the view that failed. For
    // example, if only tv_give_integer is missing, the block exits on that third lookup.
    missingId: {
      id = R.id.iv_select_tag;
      ImageView ivSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTag == null) {
        break missingId;
      }

      id = R.id.ll_record_bg;
      LinearLayout llRecordBg = ViewBindings.findChildViewById(rootView, id);
      if (llRecordBg == null) {
        break missingId;
      }

      id = R.id.tv_give_integer;
      TextView tvGiveInteger = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveInteger == null) {
        break missingId;
      }

      id = R.id.tv_recharge_integer;
      TextView tvRechargeInteger = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeInteger == null) {
        break missingId;
      }

      id = R.id.tv_recharge_price;
      TextView tvRechargePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargePrice == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new AlRechargeItemBinding((RelativeLayout) rootView, ivSelectTag, llRecordBg,
          tvGiveInteger, tvRechargeInteger, tvRechargePrice);
    }
    // Converts the numeric id to its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
