package com.dravator.basic.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dravator.xinhuasdk.smartrefresh.footer.XHClassicsFooter;

/**
 * Adds only constructors. All behaviour comes from XHClassicsFooter.
 */
public class SmartRefreshClassicsFooter extends XHClassicsFooter {
    public SmartRefreshClassicsFooter(Context context) {
        super(context);
    }

    public SmartRefreshClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
