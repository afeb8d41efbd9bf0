/*
 * A refresh view for SmoothRefreshLayout that shows one spinning LoadingDrawable, 20dp square,
 * centred in the view and built in code without a layout file. The refresh layout drives it
 * through IRefreshView callbacks. onRefreshPrepare starts the drawable's animation and
 * onRefreshComplete stops it; the other position and state callbacks do nothing. getType reports
 * 1, getStyle 0 and getCustomHeight 0, and getView returns this view itself.
 */
package com.dravator.basic.rft.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.dravator.xinhuasdk.utils.DeviceUtils;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import loading.LoadingDrawable;

import me.dkzwm.widget.srl.extra.IRefreshView;

import me.dkzwm.widget.srl.indicator.IIndicator;

public class CustomHorizontalFooter extends RelativeLayout implements IRefreshView<IIndicator> {
    public LoadingDrawable loadingDrawable;

    public CustomHorizontalFooter(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Wraps the ImageView in a horizontal LinearLayout, which is then centred in this
     * RelativeLayout with CENTER_IN_PARENT. dp2px keeps the icon 20dp square with 8dp side margins
     * on any density. loadingDrawable is assigned here, before any callback can run.
     */
    public final void initView(Context context) {
        final LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        ImageView imageView = new ImageView(context);
        loadingDrawable = new LoadingDrawable();
        // Opaque grey in ARGB form.
        loadingDrawable.setColor(0xFF666666);
        imageView.setImageDrawable(loadingDrawable);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) DeviceUtils.dp2px(context, 20), (int) DeviceUtils.dp2px(context, 20));
        layoutParams.leftMargin = (int) DeviceUtils.dp2px(context, 8);
        layoutParams.rightMargin = (int) DeviceUtils.dp2px(context, 8);
        layout.addView(imageView, layoutParams);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(layout, lp);
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int getStyle() {
        return 0;
    }

    @Override
    public int getCustomHeight() {
        return 0;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onFingerUp(SmoothRefreshLayout frame, IIndicator indicator) {

    }

    @Override
    public void onRefreshBegin(SmoothRefreshLayout frame, IIndicator indicator) {

    }

    @Override
    public void onRefreshPositionChanged(SmoothRefreshLayout frame, byte oldStatus, IIndicator indicator) {

    }

    @Override
    public void onPureScrollPositionChanged(SmoothRefreshLayout frame, byte status, IIndicator indicator) {

    }

    @Override
    public void onReset(SmoothRefreshLayout frame) {

    }

    @Override
    public void onRefreshPrepare(SmoothRefreshLayout frame) {
        // Started when the layout prepares to refresh and stopped on completion, whether or not it
        // succeeded.
        if (null != loadingDrawable) {
            loadingDrawable.start();
        }
    }

    @Override
    public void onRefreshComplete(SmoothRefreshLayout frame, boolean success) {
        if (null != loadingDrawable) {
            loadingDrawable.stop();
        }
    }
}
