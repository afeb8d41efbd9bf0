/*
 * A line indicator under pager tabs, drawn at a fixed 16dp by 2dp with 1.5dp rounded ends in the
 * app theme colour, which is read once at construction.
 */
package com.dravator.basic.core.widget;

import android.content.Context;

import com.dravator.basic.dao.appConifg.AppThemeInstance;

import app.util.DensityUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class CustomLinePageIndicator extends LinePagerIndicator {

    public CustomLinePageIndicator(Context context) {
        super(context);
        setMode(MODE_EXACTLY);
        setLineHeight(DensityUtils.dpToPx(context, 2.0));
        setLineWidth(DensityUtils.dpToPx(context, 16.0));
        setColors(AppThemeInstance.getInstance().getThemeColorValue());
        setRoundRadius(DensityUtils.dpToPx(context, 1.5));
    }
}
