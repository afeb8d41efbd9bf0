// Replacement for LRecyclerView (com.github.jdsjlzx), which no registry serves here:
// a holder that shows the view put into it (the indicator of a header or footer).
package com.github.jdsjlzx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SimpleViewSwitcher extends FrameLayout {
    public SimpleViewSwitcher(Context context) {
        super(context);
    }

    public SimpleViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
