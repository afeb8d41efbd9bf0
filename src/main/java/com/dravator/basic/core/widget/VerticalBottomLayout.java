package com.dravator.basic.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The stack of views at the bottom of a vertical video page, laid out top to bottom.
 */
public class VerticalBottomLayout extends LinearLayout {

    public VerticalBottomLayout(Context context) {
        this(context, null);
    }

    public VerticalBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
