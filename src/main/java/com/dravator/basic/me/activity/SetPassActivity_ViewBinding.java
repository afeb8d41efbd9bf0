/*
 * Binds SetPassActivity's views in the ButterKnife manner. The constructor finds each required
 * view under a root, casts it, stores it in the activity's public field, and gives the five
 * clickable views a debouncing listener that forwards to the activity's click method. The
 * clickable views are also kept here so unbind can remove their listeners and clear every field.
 * Binding is one-shot: a second unbind throws.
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

public class SetPassActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. Null marks the bindings as already cleared.
     */
    public SetPassActivity target;

    /**
     * Kept separately from the target's fields because those are nulled first in unbind, and the
     * listeners still have to be detached from these views.
     */
    public View sendCodeView;
    public View passControlView;
    public View passAgainControlView;
    public View registView;
    public View rightBtnView;

    @UiThread
    public SetPassActivity_ViewBinding(SetPassActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPassActivity_ViewBinding(final SetPassActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the message names both the field and
        // the click method that depend on it.
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tv_send_code' and method 'click'");
        target.tv_send_code = Utils.castView(view, R.id.tv_send_code, "field 'tv_send_code'", TextView.class);
        sendCodeView = view;
        // ButterKnife's DebouncingOnClickListener drops further clicks until its reset is posted
        // back on the main thread, so a double tap reaches click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Lookup and cast in one step for views that only need a field and get no click listener.
        target.etUserPwd = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'etUserPwd'", ClearableEditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_user_pwd, "field 'etCode'", ClearableEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_pass_control, "field 'iv_pass_control' and method 'click'");
        target.iv_pass_control = Utils.castView(view, R.id.iv_pass_control, "field 'iv_pass_control'", ImageView.class);
        passControlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.etUserPwdAgain = Utils.findRequiredViewAsType(source, R.id.confirm_new_pwd, "field 'etUserPwdAgain'", ClearableEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_pass_control_again, "field 'iv_pass_control_again' and method 'click'");
        target.iv_pass_control_again = Utils.castView(view, R.id.iv_pass_control_again, "field 'iv_pass_control_again'", ImageView.class);
        passAgainControlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_regist, "field 'btn_regist' and method 'click'");
        target.btn_regist = Utils.castView(view, R.id.btn_regist, "field 'btn_regist'", Button.class);
        registView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.iv_old_pass_control = Utils.findRequiredViewAsType(source, R.id.iv_old_pass_control, "field 'iv_old_pass_control'", ImageView.class);
        // Stored as a plain View, so no cast is needed.
        target.v_divider = Utils.findRequiredView(source, R.id.v_divider, "field 'v_divider'");
        view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'click'");
        target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
        rightBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this one, or the fields and listeners stay
     * attached.
     */
    @CallSuper
    @Override
    public void unbind() {
        SetPassActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_send_code = null;
        target.etUserPwd = null;
        target.etCode = null;
        target.iv_pass_control = null;
        target.etUserPwdAgain = null;
        target.iv_pass_control_again = null;
        target.btn_regist = null;
        target.iv_old_pass_control = null;
        target.v_divider = null;
        target.rightBtn = null;

        // Listeners are removed through the views stored here, since the target's fields were
        // nulled just above.
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        passControlView.setOnClickListener(null);
        passControlView = null;
        passAgainControlView.setOnClickListener(null);
        passAgainControlView = null;
        registView.setOnClickListener(null);
        registView = null;
        rightBtnView.setOnClickListener(null);
        rightBtnView = null;
    }
}
