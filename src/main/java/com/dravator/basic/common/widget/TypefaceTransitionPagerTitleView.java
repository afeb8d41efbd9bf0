package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Each override calls super first so the parent's handling still applies, then only swaps the
 * typeface: b sets regular, c sets bold.
 */
public class TypefaceTransitionPagerTitleView extends SimplePagerTitleView {
    public TypefaceTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void b(int index, int totalCount) {
        super.b(index, totalCount);
        setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void c(int index, int totalCount) {
        super.c(index, totalCount);
        setTypeface(Typeface.DEFAULT_BOLD);
    }
}
