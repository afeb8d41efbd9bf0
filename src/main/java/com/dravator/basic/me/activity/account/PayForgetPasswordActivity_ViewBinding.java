/*
 * Binds PayForgetPasswordActivity's title bar, status text, code input and resend button, and
 * sends clicks on the back and resend buttons to the activity's onViewClicked. The two click views
 * are kept here so unbind can remove their listeners. unbind also nulls the five activity fields
 * and marks the binding spent, so a second call throws.
 */
package com.dravator.basic.me.activity.account;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.PasswordEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayForgetPasswordActivity_ViewBinding implements Unbinder {
    public PayForgetPasswordActivity target;
    public View leftBtnView;
    public View sendCodeView;

    @UiThread
    public PayForgetPasswordActivity_ViewBinding(PayForgetPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayForgetPasswordActivity_ViewBinding(final PayForgetPasswordActivity target, View source) {
        this.target = target;
        // Both lookups fail fast with IllegalStateException if the layout lacks the id or if the
        // view has another type.
        View view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
        target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        this.leftBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.psw_status_tv = Utils.findRequiredViewAsType(source, R.id.psw_status_tv, "field 'psw_status_tv'", TextView.class);
        // Must be a PasswordEditText, because the activity registers its completion listener on
        // this field.
        target.pay_code_et = Utils.findRequiredViewAsType(source, R.id.pay_code_et, "field 'pay_code_et'", PasswordEditText.class);
        // The resend button is both a field, whose text and clickability the countdown changes,
        // and a click target, so the same instance is cast and given the listener.
        View view2 = Utils.findRequiredView(source, R.id.pay_send_code, "field 'pay_send_code' and method 'onViewClicked'");
        target.pay_send_code = Utils.castView(view2, R.id.pay_send_code, "field 'pay_send_code'", TextView.class);
        this.sendCodeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PayForgetPasswordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first turns any second call into the exception above; once the fields
        // below are null, the activity's null checks on pay_send_code skip label updates.
        this.target = null;
        target.leftBtn = null;
        target.titleTv = null;
        target.psw_status_tv = null;
        target.pay_code_et = null;
        target.pay_send_code = null;
        this.leftBtnView.setOnClickListener(null);
        this.leftBtnView = null;
        this.sendCodeView.setOnClickListener(null);
        this.sendCodeView = null;
    }
}
