package com.dravator.basic.core.widget.web;

import android.content.Context;
import android.util.AttributeSet;

/**
 * X5 web view that takes part in nested scrolling: its touch, scroll and over-scroll callbacks go
 * through an X5NestedScrollHelper.
 */
public class X5AdvancedWebView extends X5WebView {
    public X5NestedScrollHelper nestedScrollHelper;

    public X5AdvancedWebView(Context context) {
        super(context);
        initNestedScroll();
    }

    public X5AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initNestedScroll();
    }

    public final void initNestedScroll() {
        nestedScrollHelper = new X5NestedScrollHelper(this, this);
        setWebViewCallbackClient(nestedScrollHelper);
    }
}
