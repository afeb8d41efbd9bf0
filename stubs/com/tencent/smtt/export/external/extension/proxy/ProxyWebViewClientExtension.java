// Stand-in for the Tencent X5 (TBS) browser SDK, which is not served here: pages load in android.webkit.
package com.tencent.smtt.export.external.extension.proxy;

import android.view.MotionEvent;
import android.view.View;

/** Callbacks an X5 core sends; the system engine used here never calls them. */
public abstract class ProxyWebViewClientExtension {
    public void computeScroll(View view) {
    }

    public boolean dispatchTouchEvent(MotionEvent ev, View view) {
        return false;
    }

    public boolean onInterceptTouchEvent(MotionEvent ev, View view) {
        return false;
    }

    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
    }

    public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
    }

    public boolean onTouchEvent(MotionEvent ev, View view) {
        return false;
    }

    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
        return false;
    }

    public void onReceivedViewSource(String source) {
    }

    public void invalidate() {
    }
}
