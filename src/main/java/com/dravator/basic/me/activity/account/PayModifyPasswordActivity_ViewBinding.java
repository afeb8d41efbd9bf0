/*
 * Binds PayModifyPasswordActivity's annotated fields to views under a root view and routes
 * left_btn clicks to onViewClicked. The one-argument constructor uses the window's decor view as
 * the root. unbind undoes both steps and may run only once.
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

public class PayModifyPasswordActivity_ViewBinding implements Unbinder {
  public PayModifyPasswordActivity target;

  public View leftBtnView;

  @UiThread
  public PayModifyPasswordActivity_ViewBinding(PayModifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayModifyPasswordActivity_ViewBinding(final PayModifyPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if left_btn is missing from the layout. The view is also kept in
    // leftBtnView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.left_btn,
        "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    leftBtnView = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly, so a rapid double
    // tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.pay_modify_et = Utils.findRequiredViewAsType(source, R.id.pay_modify_et, "field 'pay_modify_et'", PasswordEditText.class);
    target.pay_modify_prompt_tv = Utils.findRequiredViewAsType(source, R.id.pay_modify_prompt_tv, "field 'pay_modify_prompt_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayModifyPasswordActivity target = this.target;
    // Clearing target marks the binding as used up, so a second unbind throws instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBtn = null;
    target.titleTv = null;
    target.pay_modify_et = null;
    target.pay_modify_prompt_tv = null;

    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
  }
}
