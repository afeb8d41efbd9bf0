package com.dravator.basic.core.widget.web;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The app's X5 web view. Pages are loaded through loadUrlInternal, which subclasses extend to
 * prepare the request first.
 */
public class X5BridgeWebView extends WebView {

    public X5BridgeWebView(Context context) {
        super(context);
    }

    public X5BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads url; updateUA asks for the user agent to be brought up to date first.
     */
    public void loadUrlInternal(String url, boolean updateUA) {
        super.loadUrl(url);
    }
}
