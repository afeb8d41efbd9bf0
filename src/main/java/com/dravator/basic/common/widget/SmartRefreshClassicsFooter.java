/*
 * Exposes the SmartRefresh ClassicsFooter under this package; both constructors pass their
 * arguments to the parent unchanged.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * Adds only constructors. All behaviour comes from ClassicsFooter.
 */
public class SmartRefreshClassicsFooter extends ClassicsFooter {
    public SmartRefreshClassicsFooter(Context context) {
        super(context);
    }

    public SmartRefreshClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
