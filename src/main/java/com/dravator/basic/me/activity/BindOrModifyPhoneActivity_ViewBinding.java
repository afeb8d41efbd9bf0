/*
 * Binds BindOrModifyPhoneActivity's annotated fields to views found in a source view, and routes
 * clicks on the close, send-code and submit views to onViewClicked. The constructor does every
 * lookup at once and keeps the three clickable views. unbind clears the fields and those
 * listeners, and it can run only once per binder.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BindOrModifyPhoneActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already cleared.
   */
  private BindOrModifyPhoneActivity target;

  /**
   * The three clickable views are kept here only so that unbind can remove their listeners.
   */
  private View rightBtnView;

  private View sendCodeView;

  private View registView;

  @UiThread
  public BindOrModifyPhoneActivity_ViewBinding(BindOrModifyPhoneActivity target) {
    // Without an explicit source, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindOrModifyPhoneActivity_ViewBinding(final BindOrModifyPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView looks the view up in source and Utils.castView casts it; the same view
    // object is kept so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
    rightBtnView = view;
    // ButterKnife's debouncing listener drops repeated taps that arrive before the previous one is
    // handled; each click passes on the tapped view, which onViewClicked tells apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This lookup is required: a missing view, or one of another type, fails at bind time with a
    // message naming the field.
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUserCode = Utils.findRequiredViewAsType(source, R.id.et_user_code, "field 'etUserCode'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_regist, "field 'btnRegist' and method 'onViewClicked'");
    target.btnRegist = Utils.castView(view, R.id.btn_regist, "field 'btnRegist'", Button.class);
    registView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_passport = Utils.findRequiredViewAsType(source, R.id.tv_passport, "field 'tv_passport'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindOrModifyPhoneActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightBtn = null;
    target.etUserPhone = null;
    target.tvSendCode = null;
    target.etUserCode = null;
    target.btnRegist = null;
    target.tv_passport = null;
    target.tvTitle = null;
    target.llPhone = null;

    // Removing the listeners stops the views from keeping this binder and the activity reachable
    // through their click callbacks.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    registView.setOnClickListener(null);
    registView = null;
  }
}
