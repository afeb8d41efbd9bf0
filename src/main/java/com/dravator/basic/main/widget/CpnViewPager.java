/*
 * A ViewPager subclass with no extra behaviour. Its two constructors let it be created in code or
 * inflated from XML with attributes.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 首页频道内容的 ViewPager。
 */
public class CpnViewPager extends ViewPager {

    public CpnViewPager(Context context) {
        super(context);
    }

    public CpnViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
