/*
 * Binds the activity_pay_forget_password layout: a PasswordEditText and two TextViews under a
 * LinearLayout root. inflate creates the tree and defers to bind. bind looks the three up by ID in
 * the order pay_code_et, pay_send_code, psw_status_tv. It returns them together, or throws an
 * exception naming the first one it could not find.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.PasswordEditText;

public final class ActivityPayForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the module's PasswordEditText, so the view with ID pay_code_et must be that class or
   * a subclass for the assignment in bind to hold.
   */
  @NonNull
  public final PasswordEditText payCodeEt;

  @NonNull
  public final TextView paySendCode;

  @NonNull
  public final TextView pswStatusTv;

  private ActivityPayForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordEditText payCodeEt, @NonNull TextView paySendCode,
      @NonNull TextView pswStatusTv) {
    this.rootView = rootView;
    this.payCodeEt = payCodeEt;
    this.paySendCode = paySendCode;
    this.pswStatusTv = pswStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, which leaves the root without container layout
    // parameters and outside any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayForgetPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.pay_code_et;
      PasswordEditText payCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (payCodeEt == null) {
        break missingId;
      }

      id = R.id.pay_send_code;
      TextView paySendCode = ViewBindings.findChildViewById(rootView, id);
      if (paySendCode == null) {
        break missingId;
      }

      id = R.id.psw_status_tv;
      TextView pswStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (pswStatusTv == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the cast needs a LinearLayout root.
      return new ActivityPayForgetPasswordBinding((LinearLayout) rootView, payCodeEt, paySendCode,
          pswStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
