/*
 * Connects the X5 WebView client extension to the app's touch handling. Each scroll, over-scroll
 * and touch callback, together with its view, goes to a single WebViewTouchHelper, and the
 * helper's return value becomes the callback's result. Page-source and invalidate callbacks are
 * accepted and ignored.
 */
package com.dravator.basic.core.widget.web;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;

public class WebViewExtensionProxy extends ProxyWebViewClientExtension {
    /**
     * Holds the drag and over-scroll state, so the same instance must back every forwarded
     * callback for touch events to see the values that over-scroll callbacks recorded.
     */
    public final WebViewTouchHelper touchHelper;

    public WebViewExtensionProxy(WebViewTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    @Override
    public void computeScroll(View webview)
    {
        touchHelper.computeScroll( webview);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev, View webview)
    {
        return touchHelper.dispatchTouchEvent(ev,  webview);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev, View webview)
    {
        return touchHelper.onInterceptTouchEvent(ev,  webview);
    }

    @Override
    public void onOverScrolled(int i, int j, boolean flag, boolean flag1, View webView)
    {
        touchHelper.onOverScrolled( i,  j,  flag, flag1, webView);
    }

    @Override
    public void onScrollChanged(int i, int j, int k, int l, View what)
    {
        touchHelper.onScrollChanged( i,  j,  k,  l,  what);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev, View view)
    {
        return touchHelper.onTouchEvent(ev,  view);
    }

    @Override
    public boolean overScrollBy(int i, int j, int k, int l, int i1, int j1, int k1, int l1, boolean flag, View webView)
    {
        return touchHelper.overScrollBy( i,  j,  k,  l,  i1,  j1,  k1,  l1,  flag,  webView);
    }

    /**
     * The received page source is dropped.
     */
    @Override
    public void onReceivedViewSource(String s) {

    }

    /**
     * Invalidation requests are dropped here.
     */
    @Override
    public void invalidate() {
    }

}
