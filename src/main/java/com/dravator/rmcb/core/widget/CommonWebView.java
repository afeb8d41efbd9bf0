/*
 * WebView that configures itself in its constructors and sends every URL load down one path.
 * loadUrl, including the calls made by fitImagesToWidth and by in-page link clicks, goes to
 * loadUrlOptionalClear with clearing requested, which runs prepareLoad before the real load. The
 * PageClient installed during setup shrinks oversized images when each page finishes, then
 * notifies the optional page-finish listener.
 */
package com.dravator.rmcb.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.user2.UserManager;
import app.util.DensityUtils;

public class CommonWebView extends WebView {

    public WebSettings settings;
    public int fontSize;
    public PageFinishListener pageFinishListener;
    public ActionListener listener;

    /**
     * Delegates to the two-argument constructor, so settings are configured once for this path.
     */
    public CommonWebView(Context context) {
        this(context, null);
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureSettings();
    }

    public CommonWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureSettings();
    }

    public CommonWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
        configureSettings();
    }

    @Override
    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object object, String name) {
        // A null or empty name falls back to "jsInterface", which page scripts must then use.
        super.addJavascriptInterface(object, TextUtils.isEmpty(name) ? "jsInterface" : name);
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Injects a script that caps every img at the page width and keeps its aspect ratio through
     * auto height; it runs through the overridden loadUrl.
     */
    public final void fitImagesToWidth() {
        loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); "
                + "for(var i=0;i<objs.length;i++)  " + "{"
                + "var img = objs[i];       "
                + "img.style.maxWidth = '100%'; img.style.height = 'auto';  " + "}" + "})()");
    }

    public void configureSettings() {
        settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The user agent gets the app id and the current user id appended; both are read only
        // here, at configuration time.
        settings.setUserAgentString(settings.getUserAgentString() + " dravator appId/" + DensityUtils.getAppId() + " userId/" + UserManager.getInstance().getUserId());
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setVerticalScrollBarEnabled(false);
        // Installs PageClient so that page-finish handling and in-view link loading apply to every
        // page.
        setWebViewClient(new PageClient());
    }

    public void loadHtmlContent(String htmlContent) {
        loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
    }

    /**
     * Wraps an HTML fragment in a page with a device-width viewport and a 16px body font, then
     * loads it with no base URL.
     */
    public void loadBodyHtml(String html) {
        String content = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"/></head><body style=\"font-size: 16px\">" +
                html +
                "</body></html>";
        loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    public PageFinishListener getPageFinishListener() {
        return pageFinishListener;
    }

    public void loadUrlOptionalClear(String url, boolean clearHistory) {
        // Passing false skips prepareLoad; the overridden loadUrl always passes true.
        if (clearHistory) prepareLoad();
        super.loadUrl(url);
    }

    public final void prepareLoad() {

    }

    @Override
    public void loadUrl(String url) {
        loadUrlOptionalClear(url, true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Maps a size step to a text zoom percent: 1 gives 75, and any other value gives that value
     * times 50, so 2 gives 100 and 3 gives 150. Nothing happens while settings is null.
     */
    public void setFontSize(int fontSize) {
        if (settings != null) {
            if (fontSize == 1) {
                settings.setTextZoom(75);
            } else {
                settings.setTextZoom(fontSize * 50);
            }
        }
    }

    public void setPageFinishListener(PageFinishListener pageFinishListener) {
        this.pageFinishListener = pageFinishListener;
    }

    public interface ActionListener {
        void onTriggered();
    }

    public interface PageFinishListener {
        void onPageFinished2(WebView view, String url);
    }

    public class PageClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            fitImagesToWidth();
            if (pageFinishListener != null) {
                pageFinishListener.onPageFinished2(view, url);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the clicked link in this same view and returns true, so the WebView does not
            // handle the link itself.
            view.loadUrl(url);
            return true;
        }
    }
}
