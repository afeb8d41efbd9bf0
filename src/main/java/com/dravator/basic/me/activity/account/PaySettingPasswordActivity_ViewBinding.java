/*
 * Binds PaySettingPasswordActivity's fields to views under a root view and sends clicks on
 * left_btn and pay_setting_psw_complete_tv to onViewClicked, which tells them apart by id. The
 * one-argument form uses the window's decor view as the root. Each clickable view is also kept in
 * its own field, so unbind can remove its listener after clearing the activity's fields.
 */
package com.dravator.basic.me.activity.account;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.PasswordEditText;

public class PaySettingPasswordActivity_ViewBinding implements Unbinder {
  public PaySettingPasswordActivity target;

  public View leftBtnView;

  /**
   * Kept only so unbind can detach the completion button's listener.
   */
  public View completeTvView;

  @UiThread
  public PaySettingPasswordActivity_ViewBinding(PaySettingPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySettingPasswordActivity_ViewBinding(final PaySettingPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_btn,
        "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // This lookup is required, so a layout without pay_setting_psw_complete_tv fails here instead
    // of later on a null field.
    view = Utils.findRequiredView(source, R.id.pay_setting_psw_complete_tv,
        "field 'pay_setting_psw_complete_tv' and method 'onViewClicked'");
    target.pay_setting_psw_complete_tv = Utils.castView(view, R.id.pay_setting_psw_complete_tv, "field 'pay_setting_psw_complete_tv'", TextView.class);
    completeTvView = view;
    // Debounced like the back button, so a quick double tap on the completion text sends one
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pay_password_et = Utils.findRequiredViewAsType(source, R.id.pay_password_et, "field 'pay_password_et'", PasswordEditText.class);
    target.pay_password_status = Utils.findRequiredViewAsType(source, R.id.pay_password_status, "field 'pay_password_status'", TextView.class);
    target.psw_status_tv = Utils.findRequiredViewAsType(source, R.id.psw_status_tv, "field 'psw_status_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySettingPasswordActivity target = this.target;
    // Guards against a second unbind. target is cleared before the views, so any repeat call trips
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBtn = null;
    target.titleTv = null;
    target.pay_setting_psw_complete_tv = null;
    target.pay_password_et = null;
    target.pay_password_status = null;
    target.psw_status_tv = null;

    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    completeTvView.setOnClickListener(null);
    completeTvView = null;
  }
}
