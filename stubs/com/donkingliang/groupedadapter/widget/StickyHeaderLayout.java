// Replacement for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter), which no registry serves here:
// the frame around a grouped list whose group headers may stick to its top. The grouped adapter itself is not
// in this build, so only the frame and its sticky flag are kept.
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StickyHeaderLayout extends FrameLayout {
    private boolean isSticky = true;

    public StickyHeaderLayout(Context context) {
        this(context, null);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSticky(boolean sticky) {
        isSticky = sticky;
    }

    public boolean isSticky() {
        return isSticky;
    }
}
