/*
 * Line-style page indicator with a 30 dp by 2 dp underline in the app's theme color. MODE_EXACTLY
 * makes the fixed line width apply instead of a width taken from the tab.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;

import com.dravator.basic.dao.appConifg.AppThemeInstance;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import app.util.DensityUtils;

public class LeaderPageIndicator extends LinePagerIndicator {
    public LeaderPageIndicator(Context context) {
        super(context);
        setMode(MODE_EXACTLY);
        setLineHeight(DensityUtils.dp2px(context, 2.0f));
        setLineWidth(DensityUtils.dp2px(context, 30.0f));
        setColors(AppThemeInstance.getInstance().getThemeColorValue());
    }
}
