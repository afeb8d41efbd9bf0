/*
 * Keeps reusable X5WebView instances so pages can take a pre-built view instead of constructing
 * one. fillPool preloads poolSize views into idleViews. obtain moves an idle view, or a newly made
 * one, into activeViews. release and resetAndRecycle clear a view, drop it from activeViews and
 * return it to idleViews while there is room. The lists and poolSize are static and shared. The
 * constructor replaces both lists, so fillPool has to run after getInstance has first built the
 * pool, or the preloaded views are discarded.
 */
package com.dravator.basic.core.widget.web;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.smtt.sdk.WebSettings;
import com.dravator.basic.common.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple WebView pool
 */
public class WebViewPool {
    public static List<X5WebView> idleViews = new ArrayList<>();
    public static List<X5WebView> activeViews = new ArrayList<>();
    /**
     * Monitor guarding the two lists, activeCount and poolSize in obtain, release, resetAndRecycle
     * and setPoolSize.
     */
    public static final byte[] lock = new byte[0];
    /**
     * Caps only the idle list. obtain creates extra views beyond it whenever the idle list is
     * empty.
     */
    public static int poolSize = 3;
    public volatile static WebViewPool instance = null;
    /**
     * Number of views handed out by obtain minus those handed back, kept per pool instance.
     */
    public int activeCount = 0;

    public WebViewPool() {
        idleViews = new ArrayList<>();
        activeViews = new ArrayList<>();
    }

    /**
     * Double-checked locking. The volatile field makes sure a second thread sees a fully
     * constructed pool.
     */
    public static WebViewPool getInstance() {
        if (instance == null) {
            synchronized (WebViewPool.class) {
                if (instance == null) {
                    instance = new WebViewPool();
                }
            }
        }
        return instance;
    }

    public static void fillPool() {
        for (int i = 0; i < poolSize; i++) {
            // Built on the application context, so a pooled view keeps no activity alive between
            // uses.
            X5WebView webView = new X5WebView(BaseApplication.instance());
            webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            idleViews.add(webView);
        }
    }

    public X5WebView obtain() {
        X5WebView item;
        synchronized (lock) {
            // Takes idle views in the order they were added. When none is idle, a new view is
            // built, so obtain always returns a view.
            if (idleViews.size() > 0) {
                item = idleViews.get(0);
                idleViews.remove(0);
                activeCount++;
                activeViews.add(item);
            } else {
                X5WebView webView = new X5WebView(BaseApplication.instance());
                webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                activeViews.add(webView);
                item = webView;
                activeCount++;
            }
            // Each handed-out view starts on a blank page instead of the last page it showed.
            item.loadUrl("about:blank");
            return item;
        }
    }

    /**
     * The caller passes the view's current parent so it is detached before reuse. The clients are
     * cleared so the previous screen's callbacks are no longer referenced.
     */
    public void release(ViewGroup parent, X5WebView item) {
        parent.removeView(item); // remove from parent
        item.loadUrl("");
        item.stopLoading();

        item.setWebChromeClient(null);
        item.setWebViewClient(null);
        item.clearHistory();

        synchronized (lock) {
            activeViews.remove(item);
            // With poolSize 3 and three views already idle, a fourth returned view leaves both
            // lists and is not kept.
            if (idleViews.size() < poolSize) {
                idleViews.add(item);
            }
            activeCount--;
        }
    }

    /**
     * Same return path as release, but the view is not removed from any parent. Its settings are
     * restored to fixed values, so a recycled view does not keep options a previous page changed.
     */
    public void resetAndRecycle(X5WebView item) {
        item.loadUrl("");
        item.stopLoading();

        item.setWebChromeClient(null);
        item.setWebViewClient(null);
        item.clearHistory();


        item.getSettings().setJavaScriptEnabled(true);
        item.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        item.getSettings().setAppCacheEnabled(false);
        item.getSettings().setSupportZoom(false);
        item.getSettings().setUseWideViewPort(true);
        item.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        item.getSettings().setDomStorageEnabled(true);
        item.getSettings().setBuiltInZoomControls(false);
        item.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        item.getSettings().setLoadWithOverviewMode(false);
        // This replaces the agent in the settings only. X5WebView keeps the agent it first read
        // and builds later agents from that one.
        item.getSettings().setUserAgentString("android_client");
        item.getSettings().setDefaultTextEncodingName("UTF-8");
        int fontSize = 16;

        item.getSettings().setDefaultFontSize(fontSize);

        synchronized (lock) {
            activeViews.remove(item);
            if (idleViews.size() < poolSize) {
                idleViews.add(item);
            }
            activeCount--;
        }
    }

    public void setPoolSize(int poolSize) {
        // A smaller size does not trim views already idle. It only limits how many later returns
        // are kept.
        synchronized (lock) {
            WebViewPool.poolSize = poolSize;
        }
    }
}
