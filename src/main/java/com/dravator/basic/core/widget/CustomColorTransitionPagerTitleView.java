/*
 * A pager tab title that keeps the library's colour change between selected and unselected states
 * and applies the font whose asset path is stored in a string resource.
 */
package com.dravator.basic.core.widget;

import android.content.Context;

import com.dravator.basic.core.R;

import io.github.inflationx.calligraphy3.CalligraphyUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class CustomColorTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    public CustomColorTransitionPagerTitleView(Context context) {
        super(context);
        CalligraphyUtils.applyFontToTextView(context, this, context.getString(R.string.string_font_ys_path));
    }
    
}
