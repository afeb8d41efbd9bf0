/*
 * Binds the views of the pay-password setting screen to typed final fields: the password input,
 * two status texts and a completion text. Both inflate overloads build the layout and pass its
 * root to bind. bind finds the four required children by id, in a fixed order, and creates the
 * instance only when every one is present. Otherwise it throws, naming the first id that was not
 * found. bind can also wrap a view that was inflated somewhere else.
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

/**
 * 类描述：设置支付密码页面
 */
public final class ActivityPaySettingPasswordBinding implements ViewBinding {
  /**
   * The layout's root view. It comes from casting the view passed to bind, so the layout's root
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PasswordEditText payPasswordEt;

  @NonNull
  public final TextView payPasswordStatus;

  @NonNull
  public final TextView paySettingPswCompleteTv;

  @NonNull
  public final TextView pswStatusTv;

  private ActivityPaySettingPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordEditText payPasswordEt, @NonNull TextView payPasswordStatus,
      @NonNull TextView paySettingPswCompleteTv, @NonNull TextView pswStatusTv) {
    this.rootView = rootView;
    this.payPasswordEt = payPasswordEt;
    this.payPasswordStatus = payPasswordStatus;
    this.paySettingPswCompleteTv = paySettingPswCompleteTv;
    this.pswStatusTv = pswStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it
    // without adding the view. The explicit addView then attaches it only on request, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_setting_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySettingPasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order decides which id the exception reports. If both pay_password_status and
      // psw_status_tv are absent, only pay_password_status is named, because the block exits at
      // the first null.
      id = R.id.pay_password_et;
      PasswordEditText payPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (payPasswordEt == null) {
        break missingId;
      }

      id = R.id.pay_password_status;
      TextView payPasswordStatus = ViewBindings.findChildViewById(rootView, id);
      if (payPasswordStatus == null) {
        break missingId;
      }

      id = R.id.pay_setting_psw_complete_tv;
      TextView paySettingPswCompleteTv = ViewBindings.findChildViewById(rootView, id);
      if (paySettingPswCompleteTv == null) {
        break missingId;
      }

      id = R.id.psw_status_tv;
      TextView pswStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (pswStatusTv == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityPaySettingPasswordBinding((LinearLayout) rootView, payPasswordEt,
          payPasswordStatus, paySettingPswCompleteTv, pswStatusTv);
    }
    // id still holds the failed lookup, which getResourceName turns into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
