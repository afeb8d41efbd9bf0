/*
 * Binds the dialog_pay_way layout to typed fields. The layout is a LinearLayout root with two
 * payment-option rows, a back ImageView, a cancel TextView and a title TextView. Either inflate
 * method creates the tree and passes it to bind, which can also be called on a tree inflated
 * elsewhere. bind resolves the five children in a fixed order and stops at the first one it cannot
 * find.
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

public final class DialogPayWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWxPay;

  @NonNull
  public final LinearLayout llZfbPay;

  @NonNull
  public final ImageView tvPayBackBtn;

  @NonNull
  public final TextView tvPayCancelBtn;

  @NonNull
  public final TextView tvPayTitle;

  /**
   * Private, so every instance comes from bind with all five views already null-checked.
   */
  private DialogPayWayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWxPay,
      @NonNull LinearLayout llZfbPay, @NonNull ImageView tvPayBackBtn,
      @NonNull TextView tvPayCancelBtn, @NonNull TextView tvPayTitle) {
    this.rootView = rootView;
    this.llWxPay = llWxPay;
    this.llZfbPay = llZfbPay;
    this.tvPayBackBtn = tvPayBackBtn;
    this.tvPayCancelBtn = tvPayCancelBtn;
    this.tvPayTitle = tvPayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached yet; attaching below calls
    // addView on parent, so parent must be non-null then.
    View root = inflater.inflate(R.layout.dialog_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayWayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Lookups go ll_wx_pay, ll_zfb_pay, tv_pay_back_btn, tv_pay_cancel_btn, tv_pay_title; id keeps
    // the last one tried, so if the first two rows exist but the back button does not, the error
    // names tv_pay_back_btn.
    missingId: {
      id = R.id.ll_wx_pay;
      LinearLayout llWxPay = ViewBindings.findChildViewById(rootView, id);
      if (llWxPay == null) {
        break missingId;
      }

      id = R.id.ll_zfb_pay;
      LinearLayout llZfbPay = ViewBindings.findChildViewById(rootView, id);
      if (llZfbPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_back_btn;
      // Despite its tv prefix this field is typed ImageView, so a layout that declares it as
      // another view type would fail here with a ClassCastException rather than a missing-view
      // error.
      ImageView tvPayBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBackBtn == null) {
        break missingId;
      }

      id = R.id.tv_pay_cancel_btn;
      TextView tvPayCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCancelBtn == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed; the root is cast to LinearLayout.
      return new DialogPayWayBinding((LinearLayout) rootView, llWxPay, llZfbPay, tvPayBackBtn,
          tvPayCancelBtn, tvPayTitle);
    }
    // Looks up the readable resource name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
