/*
 * A pager title that keeps the parent's colour transition and also scales the text between
 * minScale and 1 as the page scrolls. Example: with minScale 0.95, an enterPercent of 0.5 gives
 * scale 0.975, and a leavePercent of 1 gives 0.95.
 */
package com.dravator.basic.common.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    public float minScale = 0.95f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {   // 进入
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Scale grows linearly from minScale at 0 percent to full size at 100 percent.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale +  (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {   // 离开
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Scale shrinks linearly from full size back to minScale as leavePercent approaches 1.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
