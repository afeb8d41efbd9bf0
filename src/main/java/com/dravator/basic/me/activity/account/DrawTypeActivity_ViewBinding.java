/*
 * Binds the views of a DrawTypeActivity layout onto the activity's fields and sends clicks on the
 * back button and the two draw rows to the activity's single onViewClicked handler. The
 * constructor looks up each view by id, and the click views are also kept here so unbind can
 * detach their listeners. After unbind, the activity's fields and this object's references are
 * null, and a second unbind throws.
 */
package com.dravator.basic.me.activity.account;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DrawTypeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here as its already-cleared marker.
     */
    public DrawTypeActivity target;
    public View leftBtnView;
    public View drawWechatView;
    public View drawAlipayView;

    @UiThread
    public DrawTypeActivity_ViewBinding(DrawTypeActivity target) {
        // Binds against the window's decor view, so the activity's layout must already be in the
        // window or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DrawTypeActivity_ViewBinding(final DrawTypeActivity target, View source) {
        this.target = target;
        // findRequiredView throws IllegalStateException naming this description if the id is
        // absent, so a layout without left_btn fails here at bind time rather than later with a
        // null field.
        View view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
        target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        this.leftBtnView = view;
        // The debouncing wrapper drops taps that come too quickly after one another, so a quick
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.tvCountAlipay = Utils.findRequiredViewAsType(source, R.id.tv_count_alipay, "field 'tvCountAlipay'", TextView.class);
        target.tvCountWechat = Utils.findRequiredViewAsType(source, R.id.tv_count_wechat, "field 'tvCountWechat'", TextView.class);
        // The draw rows have no field on the activity; the view is kept here only so unbind can
        // clear its listener.
        View view2 = Utils.findRequiredView(source, R.id.ll_draw_alipay, "method 'onViewClicked'");
        this.drawAlipayView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.ll_draw_wechat, "method 'onViewClicked'");
        this.drawWechatView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DrawTypeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a repeated call hits the check above instead of touching views that
        // were already nulled.
        this.target = null;
        target.leftBtn = null;
        target.titleTv = null;
        target.tvCountAlipay = null;
        target.tvCountWechat = null;
        this.leftBtnView.setOnClickListener(null);
        this.leftBtnView = null;
        this.drawAlipayView.setOnClickListener(null);
        this.drawAlipayView = null;
        this.drawWechatView.setOnClickListener(null);
        this.drawWechatView = null;
    }
}
