/*
 * Connects ZfbSettingActivity's views to its fields and sends clicks on the back button, the
 * send-code view and the bind view to onViewClicked. The one-argument constructor looks the views
 * up under the window's decor view, so it must run after the content view is set. The Utils
 * lookups throw when a required view is missing or has the wrong type. unbind nulls the activity's
 * view fields, removes the three click listeners, and throws if called a second time.
 */
package com.dravator.basic.me.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZfbSettingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, where it doubles as the marker that bindings were already cleared.
     */
    public ZfbSettingActivity target;

    /**
     * The clickable views are kept separately so that unbind can still remove their listeners
     * after the activity's fields are nulled.
     */
    public View viewLeftBtn;
    public View viewPayBindTv;
    public View viewSendCode;

    @UiThread
    public ZfbSettingActivity_ViewBinding(ZfbSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZfbSettingActivity_ViewBinding(final ZfbSettingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
        target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        viewLeftBtn = view;
        // The debouncing listener lets only one of several rapid taps reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The title and right views only get field bindings, with no click handling.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.send_code, "field 'send_code' and method 'onViewClicked'");
        target.send_code = Utils.castView(view, R.id.send_code, "field 'send_code'", TextView.class);
        viewSendCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.pay_collection_et = Utils.findRequiredViewAsType(source, R.id.pay_collection_et, "field 'pay_collection_et'", EditText.class);
        target.pay_account_et = Utils.findRequiredViewAsType(source, R.id.pay_account_et, "field 'pay_account_et'", EditText.class);
        target.pay_code_et = Utils.findRequiredViewAsType(source, R.id.pay_code_et, "field 'pay_code_et'", EditText.class);
        target.pay_phone_tv = Utils.findRequiredViewAsType(source, R.id.pay_phone_tv, "field 'pay_phone_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pay_bind_tv, "field 'pay_bind_tv' and method 'onViewClicked'");
        target.pay_bind_tv = Utils.castView(view, R.id.pay_bind_tv, "field 'pay_bind_tv'", TextView.class);
        viewPayBindTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZfbSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the field resets means a repeat call hits the exception above.
        this.target = null;

        target.leftBtn = null;
        target.titleTv = null;
        target.right_tv = null;
        target.send_code = null;
        target.pay_collection_et = null;
        target.pay_account_et = null;
        target.pay_code_et = null;
        target.pay_phone_tv = null;
        target.pay_bind_tv = null;

        // Removing the listeners drops each view's reference to the activity through the anonymous
        // listener classes.
        viewLeftBtn.setOnClickListener(null);
        viewLeftBtn = null;
        viewSendCode.setOnClickListener(null);
        viewSendCode = null;
        viewPayBindTv.setOnClickListener(null);
        viewPayBindTv = null;
    }
}
