/*
 * Draws a fixed-size underline for a tab indicator, using MODE_EXACTLY with the given width and
 * height converted from dp to pixels and a 3 dp Y offset. It is white while the theme reports
 * festive mode and color_e02717 otherwise.
 */
package com.dravator.basic.subscribe.widget;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.subscribe.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import app.util.DensityUtils;

public class JiaXiuLinePagerIndicator extends LinePagerIndicator {
    public JiaXiuLinePagerIndicator(Context context, int width, int height) {
        super(context);
        setMode(MODE_EXACTLY);
        setLineWidth(DensityUtils.dip2px(context, width));
        setLineHeight(DensityUtils.dip2px(context, height));
        setColors(ContextCompat.getColor(context, AppThemeInstance.getInstance().isFestiveMode() ? R.color.white : R.color.color_e02717));
        setYOffset(DensityUtils.dip2px(context, 3.0));
    }
}
