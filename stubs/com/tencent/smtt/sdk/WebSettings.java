// Stand-in for the Tencent X5 (TBS) browser SDK, which is not served here: pages load in android.webkit.
package com.tencent.smtt.sdk;

/** The settings of the system engine behind a stand-in WebView. */
public class WebSettings {
    /**
     * Wraps one android.webkit settings object, and each setter writes straight through to it; the
     * LOAD_ and MIXED_CONTENT_ constants take the system engine's values, so callers' ints pass
     * unchanged.
     */
    public static final int LOAD_DEFAULT = android.webkit.WebSettings.LOAD_DEFAULT;
    public static final int LOAD_CACHE_ELSE_NETWORK = android.webkit.WebSettings.LOAD_CACHE_ELSE_NETWORK;
    public static final int LOAD_NO_CACHE = android.webkit.WebSettings.LOAD_NO_CACHE;
    public static final int LOAD_CACHE_ONLY = android.webkit.WebSettings.LOAD_CACHE_ONLY;
    public static final int MIXED_CONTENT_ALWAYS_ALLOW = android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW;
    public static final int MIXED_CONTENT_NEVER_ALLOW = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW;
    public static final int MIXED_CONTENT_COMPATIBILITY_MODE = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE;

    public enum LayoutAlgorithm { NORMAL, SINGLE_COLUMN, NARROW_COLUMNS, TEXT_AUTOSIZING }

    public enum PluginState { ON, ON_DEMAND, OFF }

    private final android.webkit.WebSettings s;

    WebSettings(android.webkit.WebSettings s) {
        this.s = s;
    }

    public void setJavaScriptEnabled(boolean b) { s.setJavaScriptEnabled(b); }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean b) { s.setJavaScriptCanOpenWindowsAutomatically(b); }

    public void setDomStorageEnabled(boolean b) { s.setDomStorageEnabled(b); }

    public void setDatabaseEnabled(boolean b) { s.setDatabaseEnabled(b); }

    public void setAllowFileAccess(boolean b) { s.setAllowFileAccess(b); }

    public void setGeolocationEnabled(boolean b) { s.setGeolocationEnabled(b); }

    /** The system engine has no application cache any more. */
    public void setAppCacheEnabled(boolean b) { }

    public void setCacheMode(int mode) { s.setCacheMode(mode); }

    public void setBlockNetworkImage(boolean b) { s.setBlockNetworkImage(b); }

    public void setLoadsImagesAutomatically(boolean b) { s.setLoadsImagesAutomatically(b); }

    public void setSupportZoom(boolean b) { s.setSupportZoom(b); }

    public void setBuiltInZoomControls(boolean b) { s.setBuiltInZoomControls(b); }

    public void setDisplayZoomControls(boolean b) { s.setDisplayZoomControls(b); }

    public void setUseWideViewPort(boolean b) { s.setUseWideViewPort(b); }

    public void setLoadWithOverviewMode(boolean b) { s.setLoadWithOverviewMode(b); }

    public void setSupportMultipleWindows(boolean b) { s.setSupportMultipleWindows(b); }

    public boolean supportMultipleWindows() { return s.supportMultipleWindows(); }

    public void setNeedInitialFocus(boolean b) { s.setNeedInitialFocus(b); }

    public void setDefaultTextEncodingName(String name) { s.setDefaultTextEncodingName(name); }

    public void setDefaultFontSize(int size) { s.setDefaultFontSize(size); }

    public void setTextZoom(int zoom) { s.setTextZoom(zoom); }

    public int getTextZoom() { return s.getTextZoom(); }

    public void setMixedContentMode(int mode) { s.setMixedContentMode(mode); }

    public void setMediaPlaybackRequiresUserGesture(boolean b) { s.setMediaPlaybackRequiresUserGesture(b); }

    /** Plug-ins are gone from the system engine; the setting has nothing to act on. */
    public void setPluginState(PluginState state) { }

    /**
     * Maps by constant name, so each of the four values lands on android.webkit's constant of the
     * same name; a null argument throws NullPointerException.
     */
    public void setLayoutAlgorithm(LayoutAlgorithm a) {
        s.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(a.name()));
    }

    public String getUserAgentString() { return s.getUserAgentString(); }

    public void setUserAgentString(String ua) { s.setUserAgentString(ua); }

    public void setUserAgent(String ua) { s.setUserAgentString(ua); }
}
