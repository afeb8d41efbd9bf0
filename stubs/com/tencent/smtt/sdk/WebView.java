// Stand-in for the Tencent X5 (TBS) browser SDK, which is not served here: pages load in android.webkit.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebResourceRequest;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.util.Map;

/**
 * A frame holding a system android.webkit.WebView (getView()) that loads the pages and sends its
 * callbacks to the X5-style clients. No X5 core is present, so getX5WebViewExtension() is null.
 */
public class WebView extends FrameLayout {
    /**
     * Each page call, setting and client passes to the inner Engine, a system
     * android.webkit.WebView that fills the frame; the client adapters hand this frame, not the
     * engine, to the X5-style callbacks. With mWebViewCallbackClient set, the engine's touch and
     * scroll callbacks go to that client, and the super_ methods give the client the engine's own
     * handling.
     */
    private final Engine engine;
    public WebViewCallbackClient mWebViewCallbackClient;
    private WebSettings settings;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        engine = new Engine(context);
        addView(engine, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        android.webkit.WebView.setWebContentsDebuggingEnabled(enabled);
    }

    /** The X5 core's crash notes; with no X5 core there are none. */
    public static String getCrashExtraMessage(Context context) {
        return "";
    }

    public View getView() {
        return engine;
    }

    public IX5WebViewExtension getX5WebViewExtension() {
        return null;
    }

    /** The extension's callbacks come from an X5 core only; the system engine sends none. */
    public void setWebViewClientExtension(ProxyWebViewClientExtension extension) {
    }

    public void setWebViewCallbackClient(WebViewCallbackClient client) {
        mWebViewCallbackClient = client;
    }

    /**
     * Built on the first call and reused, so every caller changes the same engine settings.
     */
    public WebSettings getSettings() {
        if (settings == null) {
            settings = new WebSettings(engine.getSettings());
        }
        return settings;
    }

    public void loadUrl(String url) {
        engine.loadUrl(url);
    }

    public void loadUrl(String url, Map<String, String> headers) {
        engine.loadUrl(url, headers);
    }

    public void loadData(String data, String mimeType, String encoding) {
        engine.loadData(data, mimeType, encoding);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        engine.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        engine.evaluateJavascript(script, callback);
    }

    public void addJavascriptInterface(Object object, String name) {
        engine.addJavascriptInterface(object, name);
    }

    public void removeJavascriptInterface(String name) {
        engine.removeJavascriptInterface(name);
    }

    public void reload() {
        engine.reload();
    }

    public void stopLoading() {
        engine.stopLoading();
    }

    public boolean canGoBack() {
        return engine.canGoBack();
    }

    public void goBack() {
        engine.goBack();
    }

    public void clearHistory() {
        engine.clearHistory();
    }

    public void clearCache(boolean includeDiskFiles) {
        engine.clearCache(includeDiskFiles);
    }

    public String getUrl() {
        return engine.getUrl();
    }

    public String getTitle() {
        return engine.getTitle();
    }

    public int getProgress() {
        return engine.getProgress();
    }

    public int getContentHeight() {
        return engine.getContentHeight();
    }

    public int getWebScrollX() {
        return engine.getScrollX();
    }

    public int getWebScrollY() {
        return engine.getScrollY();
    }

    public void onResume() {
        engine.onResume();
    }

    public void onPause() {
        engine.onPause();
    }

    public void resumeTimers() {
        engine.resumeTimers();
    }

    public void pauseTimers() {
        engine.pauseTimers();
    }

    /**
     * The engine is taken out of the frame before it is destroyed; nothing resets the engine
     * field, so later calls here still go to the destroyed engine.
     */
    public void destroy() {
        removeView(engine);
        engine.destroy();
    }

    /**
     * The type constants share android.webkit's numbers, so the type passes unchanged: a tap on an
     * image gives 5, IMAGE_TYPE, and a null result becomes UNKNOWN_TYPE with no extra.
     */
    public HitTestResult getHitTestResult() {
        android.webkit.WebView.HitTestResult r = engine.getHitTestResult();
        return r == null ? new HitTestResult(HitTestResult.UNKNOWN_TYPE, null) : new HitTestResult(r.getType(), r.getExtra());
    }

    public void setDownloadListener(final DownloadListener listener) {
        engine.setDownloadListener(listener == null ? null : listener::onDownloadStart);
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        // The listener goes on the engine because the engine, which fills the frame, receives the
        // touches.
        engine.setOnLongClickListener(l);
    }

    /**
     * These overrides check engine for null because View's constructor calls some of them, such as
     * setOverScrollMode, before the engine field is assigned.
     */
    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        if (engine != null) {
            engine.setBackgroundColor(color);
        }
    }

    @Override
    public void setVerticalScrollBarEnabled(boolean enabled) {
        if (engine != null) {
            engine.setVerticalScrollBarEnabled(enabled);
        }
    }

    @Override
    public void setHorizontalScrollBarEnabled(boolean enabled) {
        if (engine != null) {
            engine.setHorizontalScrollBarEnabled(enabled);
        }
    }

    @Override
    public void setOverScrollMode(int mode) {
        super.setOverScrollMode(mode);
        if (engine != null) {
            engine.setOverScrollMode(mode);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        if (engine != null) {
            engine.scrollTo(x, y);
        }
    }

    @Override
    public void scrollBy(int x, int y) {
        if (engine != null) {
            engine.scrollBy(x, y);
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return engine.canScrollHorizontally(direction);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return engine.canScrollVertically(direction);
    }

    @Override
    public int computeHorizontalScrollRange() {
        return engine.computeHorizontalScrollRange();
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return engine.computeHorizontalScrollExtent();
    }

    @Override
    public int computeVerticalScrollRange() {
        return engine.computeVerticalScrollRange();
    }

    @Override
    public int computeVerticalScrollOffset() {
        return engine.computeVerticalScrollOffset();
    }

    @Override
    public int computeVerticalScrollExtent() {
        return engine.computeVerticalScrollExtent();
    }

    // The engine's own behaviour, for a WebViewCallbackClient that has taken its callbacks over.

    public boolean super_onTouchEvent(MotionEvent ev) {
        return engine.superOnTouchEvent(ev);
    }

    public boolean super_dispatchTouchEvent(MotionEvent ev) {
        return engine.superDispatchTouchEvent(ev);
    }

    public boolean super_onInterceptTouchEvent(MotionEvent ev) {
        return engine.superOnInterceptTouchEvent(ev);
    }

    public void super_computeScroll() {
        engine.superComputeScroll();
    }

    public void super_onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        engine.superOnOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    public void super_onScrollChanged(int l, int t, int oldl, int oldt) {
        engine.superOnScrollChanged(l, t, oldl, oldt);
    }

    public boolean super_overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return engine.superOverScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    public static class HitTestResult {
        public static final int UNKNOWN_TYPE = 0;
        public static final int PHONE_TYPE = 2;
        public static final int GEO_TYPE = 3;
        public static final int EMAIL_TYPE = 4;
        public static final int IMAGE_TYPE = 5;
        public static final int SRC_ANCHOR_TYPE = 7;
        public static final int SRC_IMAGE_ANCHOR_TYPE = 8;
        public static final int EDIT_TEXT_TYPE = 9;
        private final int type;
        private final String extra;

        public HitTestResult(int type, String extra) {
            this.type = type;
            this.extra = extra;
        }

        public int getType() {
            return type;
        }

        public String getExtra() {
            return extra;
        }
    }

    public void setWebViewClient(final WebViewClient client) {
        // A null client installs a plain android.webkit client, which gives the engine its default
        // handling.
        if (client == null) {
            engine.setWebViewClient(new android.webkit.WebViewClient());
            return;
        }
        // Only the callbacks below reach the client; any other android.webkit callback keeps its
        // default.
        engine.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, WebResourceRequest request) {
                return client.shouldOverrideUrlLoading(WebView.this, new Request(request));
            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                client.onPageStarted(WebView.this, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                client.onPageFinished(WebView.this, url);
            }

            // The system's default for the newer onReceivedError calls this form only for
            // main-frame errors, so errors on images or scripts do not reach the client.
            @Override
            @SuppressWarnings("deprecation")
            public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
                client.onReceivedError(WebView.this, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(android.webkit.WebView view, final android.webkit.SslErrorHandler handler, final SslError error) {
                client.onReceivedSslError(WebView.this, new SslErrorHandler() {
                    public void proceed() { handler.proceed(); }

                    public void cancel() { handler.cancel(); }
                }, new com.tencent.smtt.export.external.interfaces.SslError() {
                    public int getPrimaryError() { return error.getPrimaryError(); }

                    public String getUrl() { return error.getUrl(); }
                });
            }

            @Override
            public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, WebResourceRequest request) {
                WebResourceResponse r = client.shouldInterceptRequest(WebView.this, new Request(request));
                return r == null ? null : r.toSystem();
            }
        });
    }

    public void setWebChromeClient(final WebChromeClient client) {
        if (client == null) {
            engine.setWebChromeClient(null);
            return;
        }
        engine.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public Bitmap getDefaultVideoPoster() {
                return client.getDefaultVideoPoster();
            }

            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                client.onProgressChanged(WebView.this, newProgress);
            }

            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                client.onReceivedTitle(WebView.this, title);
            }

            @Override
            public boolean onJsAlert(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
                // Alerts and confirms have no prompt result, so confirm(String) on their Prompt
                // falls back to a plain confirm.
                return client.onJsAlert(WebView.this, url, message, new Prompt(result, null));
            }

            @Override
            public boolean onJsConfirm(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
                return client.onJsConfirm(WebView.this, url, message, new Prompt(result, null));
            }

            @Override
            public boolean onJsPrompt(android.webkit.WebView view, String url, String message, String defaultValue, android.webkit.JsPromptResult result) {
                return client.onJsPrompt(WebView.this, url, message, defaultValue, new Prompt(result, result));
            }

            @Override
            public void onShowCustomView(View view, android.webkit.WebChromeClient.CustomViewCallback callback) {
                client.onShowCustomView(view, callback::onCustomViewHidden);
            }

            @Override
            public void onHideCustomView() {
                client.onHideCustomView();
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                client.onGeolocationPermissionsShowPrompt(origin, callback::invoke);
            }

            @Override
            public void onGeolocationPermissionsHidePrompt() {
                client.onGeolocationPermissionsHidePrompt();
            }

            @Override
            public void onPermissionRequest(final android.webkit.PermissionRequest request) {
                client.onPermissionRequest(new Permission(request));
            }

            @Override
            public void onPermissionRequestCanceled(android.webkit.PermissionRequest request) {
                client.onPermissionRequestCanceled(new Permission(request));
            }

            @Override
            public boolean onShowFileChooser(android.webkit.WebView view, android.webkit.ValueCallback<Uri[]> callback, final FileChooserParams params) {
                // The X5-style callback hands the chosen Uri array straight to the engine's
                // callback, and the params adapter reads each value from the system params.
                return client.onShowFileChooser(WebView.this, callback::onReceiveValue, new WebChromeClient.FileChooserParams() {
                    public int getMode() { return params.getMode(); }

                    public String[] getAcceptTypes() { return params.getAcceptTypes(); }

                    public boolean isCaptureEnabled() { return params.isCaptureEnabled(); }

                    public CharSequence getTitle() { return params.getTitle(); }

                    public String getFilenameHint() { return params.getFilenameHint(); }

                    public android.content.Intent createIntent() { return params.createIntent(); }
                });
            }
        });
    }

    private static final class Request implements com.tencent.smtt.export.external.interfaces.WebResourceRequest {
        private final WebResourceRequest r;

        Request(WebResourceRequest r) {
            this.r = r;
        }

        public Uri getUrl() { return r.getUrl(); }

        public boolean isForMainFrame() { return r.isForMainFrame(); }

        public boolean isRedirect() { return r.isRedirect(); }

        public boolean hasGesture() { return r.hasGesture(); }

        public String getMethod() { return r.getMethod(); }

        public Map<String, String> getRequestHeaders() { return r.getRequestHeaders(); }
    }

    private static final class Prompt implements JsPromptResult {
        private final android.webkit.JsResult result;
        private final android.webkit.JsPromptResult prompt;

        Prompt(android.webkit.JsResult result, android.webkit.JsPromptResult prompt) {
            this.result = result;
            this.prompt = prompt;
        }

        public void cancel() { result.cancel(); }

        public void confirm() { result.confirm(); }

        public void confirm(String value) {
            if (prompt != null) {
                prompt.confirm(value);
            } else {
                result.confirm();
            }
        }
    }

    private static final class Permission implements PermissionRequest {
        private final android.webkit.PermissionRequest r;

        Permission(android.webkit.PermissionRequest r) {
            this.r = r;
        }

        public Uri getOrigin() { return r.getOrigin(); }

        public String[] getResources() { return r.getResources(); }

        public void grant(String[] resources) { r.grant(resources); }

        public void deny() { r.deny(); }
    }

    /** The system view; with a WebViewCallbackClient set, its touch and scroll callbacks go there first. */
    private final class Engine extends android.webkit.WebView {
        Engine(Context context) {
            super(context);
        }

        /**
         * A set callback client runs instead of the engine's own handling, which the client gets
         * back only by calling the super_ methods on the outer WebView.
         */
        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return mWebViewCallbackClient != null ? mWebViewCallbackClient.onTouchEvent(ev, this) : super.onTouchEvent(ev);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            return mWebViewCallbackClient != null ? mWebViewCallbackClient.dispatchTouchEvent(ev, this) : super.dispatchTouchEvent(ev);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return mWebViewCallbackClient != null ? mWebViewCallbackClient.onInterceptTouchEvent(ev, this) : super.onInterceptTouchEvent(ev);
        }

        @Override
        public void computeScroll() {
            if (mWebViewCallbackClient != null) {
                mWebViewCallbackClient.computeScroll(this);
            } else {
                super.computeScroll();
            }
        }

        @Override
        protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
            if (mWebViewCallbackClient != null) {
                mWebViewCallbackClient.onOverScrolled(scrollX, scrollY, clampedX, clampedY, this);
            } else {
                super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
            }
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            if (mWebViewCallbackClient != null) {
                mWebViewCallbackClient.onScrollChanged(l, t, oldl, oldt, this);
            } else {
                super.onScrollChanged(l, t, oldl, oldt);
            }
        }

        @Override
        protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
            return mWebViewCallbackClient != null
                    ? mWebViewCallbackClient.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent, this)
                    : super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
        }

        /**
         * These bypass the callback client, so super_ calls made from that client do not loop back
         * into it.
         */
        boolean superOnTouchEvent(MotionEvent ev) { return super.onTouchEvent(ev); }

        boolean superDispatchTouchEvent(MotionEvent ev) { return super.dispatchTouchEvent(ev); }

        boolean superOnInterceptTouchEvent(MotionEvent ev) { return super.onInterceptTouchEvent(ev); }

        void superComputeScroll() { super.computeScroll(); }

        void superOnOverScrolled(int x, int y, boolean cx, boolean cy) { super.onOverScrolled(x, y, cx, cy); }

        void superOnScrollChanged(int l, int t, int oldl, int oldt) { super.onScrollChanged(l, t, oldl, oldt); }

        boolean superOverScrollBy(int dx, int dy, int sx, int sy, int rx, int ry, int mx, int my, boolean touch) {
            return super.overScrollBy(dx, dy, sx, sy, rx, ry, mx, my, touch);
        }

        /**
         * These re-declare methods that are protected in View as public, so the outer WebView can
         * call them on the engine.
         */
        @Override
        public int computeHorizontalScrollRange() { return super.computeHorizontalScrollRange(); }

        @Override
        public int computeHorizontalScrollExtent() { return super.computeHorizontalScrollExtent(); }

        @Override
        public int computeVerticalScrollRange() { return super.computeVerticalScrollRange(); }

        @Override
        public int computeVerticalScrollOffset() { return super.computeVerticalScrollOffset(); }

        @Override
        public int computeVerticalScrollExtent() { return super.computeVerticalScrollExtent(); }
    }
}
