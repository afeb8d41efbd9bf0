package com.dravator.basic.core.widget;

import android.content.Context;

import com.dravator.basic.dao.appConifg.AppThemeInstance;

import app.util.DensityUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * A tab indicator drawn as a fixed 32dp by 3dp line with square ends, in the app theme colour read
 * once when it is built.
 */
public class CustomTabPageIndicator extends LinePagerIndicator {

    public CustomTabPageIndicator(Context context) {
        super(context);
        setMode(MODE_EXACTLY);
        setLineHeight(DensityUtils.dpToPx(context, 3.0));
        setLineWidth(DensityUtils.dpToPx(context, 32.0));
        setColors(AppThemeInstance.getInstance().getThemeColorValue());
    }
}
