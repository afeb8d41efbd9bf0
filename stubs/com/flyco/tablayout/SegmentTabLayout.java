// Replacement for FlycoTabLayout (com.flyco.tablayout), which no registry serves here:
// a row of equal segment tabs; the app only declares it in layouts, so it is a plain horizontal row here.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SegmentTabLayout extends LinearLayout {
    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
