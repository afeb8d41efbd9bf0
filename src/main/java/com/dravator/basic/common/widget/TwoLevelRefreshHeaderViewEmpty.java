package com.dravator.basic.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * Header with no content: getView returns this empty layout, and every callback is a no-op or
 * returns a constant. It takes the header slot without drawing or reacting to drags.
 */
@SuppressLint("RestrictedApi")
public class TwoLevelRefreshHeaderViewEmpty extends LinearLayout implements RefreshHeader {


    public TwoLevelRefreshHeaderViewEmpty(Context context) {
        this(context, null);
    }

    public TwoLevelRefreshHeaderViewEmpty(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.d;
    }

    @Override
    public boolean e() {
        return false;
    }

    @Override
    public void f(@NonNull RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void a(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void c(@NonNull RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void d(float percent, int offset, int height) {

    }

    @Override
    public void i(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public int g(@NonNull RefreshLayout layout, boolean success) {
        return 0;
    }

    /**
     * Theme colours are ignored, since there is nothing to colour.
     */
    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void h(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }


}
