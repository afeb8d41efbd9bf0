/*
 * Binds a payment layout rooted in a ConstraintLayout to eleven typed fields: a top
 * ConstraintLayout, three LinearLayouts, three text views, an ImageView and three plain Views. The
 * inflate overloads load R.layout.item_pay_normal and defer to bind. Bind checks the ids one by
 * one in field order and constructs the holder only when all eleven are found. All fields are
 * final, so the holder does not change after bind returns it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemPayNormalBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type; constTop is a separate ConstraintLayout
   * found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constTop;

  @NonNull
  public final LinearLayout llAntPay;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llWxPay;

  @NonNull
  public final TextView tvPayBtn;

  /**
   * Declared as ImageView despite its prefix, so bind expects an ImageView at tv_pay_close and
   * callers get image methods, not text methods.
   */
  @NonNull
  public final ImageView tvPayClose;

  @NonNull
  public final TextView tvPayCount;

  @NonNull
  public final TextView tvPayTitle;

  /**
   * This field and the two divider fields after it are typed as plain View, so any widget class at
   * their ids is accepted and they cannot cause a ClassCastException.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  private ItemPayNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constTop, @NonNull LinearLayout llAntPay,
      @NonNull LinearLayout llPay, @NonNull LinearLayout llWxPay, @NonNull TextView tvPayBtn,
      @NonNull ImageView tvPayClose, @NonNull TextView tvPayCount, @NonNull TextView tvPayTitle,
      @NonNull View vDivider, @NonNull View vDivider2, @NonNull View vDivider3) {
    this.rootView = rootView;
    this.constTop = constTop;
    this.llAntPay = llAntPay;
    this.llPay = llPay;
    this.llWxPay = llWxPay;
    this.tvPayBtn = tvPayBtn;
    this.tvPayClose = tvPayClose;
    this.tvPayCount = tvPayCount;
    this.tvPayTitle = tvPayTitle;
    this.vDivider = vDivider;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides LayoutParams for the ConstraintLayout root. The view is
    // attached below only when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_pay_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayNormalBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The eleven lookups run in field order, and only the first absent id is reported. For
    // example, a layout lacking both ll_wx_pay and v_divider3 throws a message naming ll_wx_pay.
    missingId: {
      id = R.id.const_top;
      ConstraintLayout constTop = ViewBindings.findChildViewById(rootView, id);
      if (constTop == null) {
        break missingId;
      }

      id = R.id.ll_ant_pay;
      LinearLayout llAntPay = ViewBindings.findChildViewById(rootView, id);
      if (llAntPay == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_wx_pay;
      LinearLayout llWxPay = ViewBindings.findChildViewById(rootView, id);
      if (llWxPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_btn;
      TextView tvPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBtn == null) {
        break missingId;
      }

      id = R.id.tv_pay_close;
      // findChildViewById takes its return type from this declaration, so a different view class
      // under tv_pay_close throws ClassCastException here instead of breaking to the error path.
      ImageView tvPayClose = ViewBindings.findChildViewById(rootView, id);
      if (tvPayClose == null) {
        break missingId;
      }

      id = R.id.tv_pay_count;
      TextView tvPayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCount == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.v_divider3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a wrong root type throws
      // ClassCastException even when every child exists.
      return new ItemPayNormalBinding((ConstraintLayout) rootView, constTop, llAntPay, llPay,
          llWxPay, tvPayBtn, tvPayClose, tvPayCount, tvPayTitle, vDivider, vDivider2, vDivider3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
