/*
 * Binds ModifyPwdActivity's nine annotated fields to views under a root view and sends taps on
 * five of them to the activity's onViewClicked(View), which branches on the view's id. The binding
 * keeps its own reference to each clickable view. This lets unbind(), which must be called once
 * after construction, detach the listeners as well as clearing the activity's fields.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ModifyPwdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a repeated call.
   */
  public ModifyPwdActivity target;

  /**
   * These five fields hold the close, submit and three eye-icon views, kept only so that unbind()
   * can remove their listeners.
   */
  public View rightBtnView;

  public View btnRegisterView;

  public View ivOldPassControlView;

  public View ivPassControlView;

  public View ivPassControlAgainView;

  @UiThread
  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    // Looks up views from the decor view, which covers the activity's whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast each throw with the quoted description when the id is missing or the
    // view has another type, so layout mismatches fail at bind time.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
    rightBtnView = view;
    // Debounced, so a burst of taps, for example on submit, reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etUserPwd = Utils.findRequiredViewAsType(source, R.id.et_user_pwd, "field 'etUserPwd'", ClearableEditText.class);
    target.newPwd = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'newPwd'", ClearableEditText.class);
    target.confirmNewPwd = Utils.findRequiredViewAsType(source, R.id.confirm_new_pwd, "field 'confirmNewPwd'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_regist, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_regist, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_old_pass_control, "field 'iv_old_pass_control' and method 'onViewClicked'");
    target.iv_old_pass_control = Utils.castView(view, R.id.iv_old_pass_control, "field 'iv_old_pass_control'", ImageView.class);
    ivOldPassControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pass_control, "field 'iv_pass_control' and method 'onViewClicked'");
    target.iv_pass_control = Utils.castView(view, R.id.iv_pass_control, "field 'iv_pass_control'", ImageView.class);
    ivPassControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pass_control_again, "field 'iv_pass_control_again' and method 'onViewClicked'");
    target.iv_pass_control_again = Utils.castView(view, R.id.iv_pass_control_again, "field 'iv_pass_control_again'", ImageView.class);
    ivPassControlAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_title is bound last and has no listener; it only receives the screen title set in
    // initViews.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPwdActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the views are touched, so a second unbind() hits the null check and throws.
    this.target = null;

    target.rightBtn = null;
    target.etUserPwd = null;
    target.newPwd = null;
    target.confirmNewPwd = null;
    target.btnRegister = null;
    target.iv_old_pass_control = null;
    target.iv_pass_control = null;
    target.iv_pass_control_again = null;
    target.tv_title = null;

    // Each listener captures the activity, so removing it stops a surviving view from keeping the
    // activity alive.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    ivOldPassControlView.setOnClickListener(null);
    ivOldPassControlView = null;
    ivPassControlView.setOnClickListener(null);
    ivPassControlView = null;
    ivPassControlAgainView.setOnClickListener(null);
    ivPassControlAgainView = null;
  }
}
