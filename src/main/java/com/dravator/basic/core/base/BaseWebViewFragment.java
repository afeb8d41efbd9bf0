/*
 * Hosts a Tencent X5 web view inside a fragment and connects it to the app: it installs several
 * JavaScript bridges, routes every navigation through scheme checks, external intents and the app
 * router, and runs full-screen video through a custom view laid over the activity content. Page
 * progress, titles and errors flow from the chrome and view clients into overridable hooks, so
 * subclasses supply the layout and react without touching the clients. Shared fields such as
 * pageLoaded, customView, clientLoad and wasVideoPlaying carry state between the clients, the
 * lifecycle methods and the JavaScript callbacks. initWidget must run before any of the loading,
 * resizing or script methods, because they dereference webView directly.
 */
package com.dravator.basic.core.base;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.core.js.SmartWebViewJavascriptBridge;
import com.dravator.basic.core.js.XhJsCallback2;
import com.dravator.basic.core.js.JsBridgeHandler;
import com.dravator.basic.core.js.NewsJsInterface;
import com.dravator.basic.core.js.tools.ParseUrl;
import com.dravator.basic.core.js.tools.LocalResourceUtil;
import com.dravator.basic.core.js.tools.WebVideoPlayer;
import com.dravator.basic.core.utils.ScanUtils;
import com.dravator.basic.core.utils.WebViewUtil;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.core.utils.WebTextZoomHelper;
import com.dravator.basic.core.utils.FullScreenHelper;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.core.widget.web.WebViewExtensionProxy;
import com.dravator.basic.core.widget.web.WebViewTouchHelper;
import com.dravator.basic.dao.model.events.ChangeTextSizeEvent;
import com.dravator.basic.dao.model.events.EntryUserIdEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.client.ClientUtils;
import com.dravator.client.bridge.data.ShareData;

import imageutil.LogUtils;
import app.util.PreferenceUtils;
import app.util.FileSizeFormatter;
import app.util.FontManager;
import app.util.ToastUtils2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeSet;

import kotlin.Unit;

import net.dravator.jssdk.JsBridge2;

import org.greenrobot.eventbus.ThreadMode;

import longclick.LongClickConfig;
import longclick.LongClickDialog;
import longclick.LongClickUtils;

import app.channel.AppConfigHelper;
import app.channel.AppConfig;

import androidx.annotation.NonNull;

import app.dialog2.CommonDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.media.XYVideoManager;
import nav.WebConfig;
import router.RouterManager;

public abstract class BaseWebViewFragment extends BaseFragment {

    /**
     * Bound in initWidget, either from the layout's webView id or created in code when the layout
     * has none.
     */
    public X5WebView webView;

    /**
     * Each bridge below is created in initWidget only while still null, so a subclass can assign
     * its own instance before calling super.initWidget.
     */
    public NewsJsInterface jsInterface;

    public SmartWebViewJavascriptBridge smartJsBridge;

    public JsBridge2 jsBridge;

    public CommonDialog backDialog;

    public ViewGroup contentContainer;

    public JsBridgeHandler appJsBridge;

    public XhJsCallback2 jsCallback;

    /**
     * Returning 0 makes getLayoutId fall back to the default web view layout.
     */
    public abstract int getContentView();

    /**
     * Compared with the shared video manager's current play tag, so pause, resume and release only
     * touch playback this fragment started.
     */
    public String getVideoPlayerTag() {
        return "Js-Video";
    }

    public void onViewAttached(android.view.View view) {
    }

    /**
     * Gates JsResizeInterface: the web view is only resized to the page's body height while this
     * is true.
     */
    public boolean newPaperReset;
    /**
     * Set from the first finished page and never overwritten afterwards; clientLoad is computed at
     * the same moment.
     */
    public String pageUrl;
    /**
     * When true, parseUrl loads client URLs inside this same web view instead of handing them to
     * the router.
     */
    public boolean clientLoad;
    /**
     * System UI flags saved on entering full-screen video and restored on leaving it.
     */
    public int savedUiVisibility;
    /**
     * Flips to true only after the custom geolocation prompt reports completion; later requests
     * then go to the default handling.
     */
    public boolean geolocationPrompted;
    public View customView = null;
    public IX5WebChromeClient.CustomViewCallback customViewCallback;
    public ViewGroup.OnHierarchyChangeListener hierarchyListener;
    public FullScreenHelper fullScreenHelper;
    public LongClickConfig longClickConfig;

    /**
     * Guards the progress-based finish callback so it fires once per load; cleared when progress
     * drops below 99 or a request-based navigation starts.
     */
    public boolean pageLoaded = false;

    public LongClickDialog longClickDialog = null;

    // 视频播放状态恢复标记
    public boolean wasVideoPlaying = false;

    public WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public Bitmap getDefaultVideoPoster() {
            // Pages whose URL contains either live-page substring get a blank 10x10 poster in
            // place of the default one.
            String url = webView.getUrl();
            if (url.contains("mapps/LIVE") || url.contains("xhmm-live-h5")) {
                return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
            }
            return super.getDefaultVideoPoster();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (getActivity() == null) {
                return;
            }
            BaseWebViewFragment.this.onProgressChanged(newProgress);
            // Treats 99 as done because the final 100 can arrive late; the viewClient's
            // onPageFinished also calls onWebViewPageFinished, so a subclass may see both, this
            // one with an empty url.
            if (newProgress >= 99) {
                if (!pageLoaded) {
                    pageLoaded = true;
                    BaseWebViewFragment.this.onWebViewPageFinished(view, "");
                }
            } else {
                pageLoaded = false;
            }
        }

        @Override
        public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
            return super.onJsAlert(webView, s, s1, jsResult);
        }

        @Override
        public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
            return super.onJsConfirm(webView, s, s1, jsResult);
        }

        @Override
        public boolean onJsPrompt(WebView webView, String s, String s1, String s2, JsPromptResult jsPromptResult) {
            return super.onJsPrompt(webView, s, s1, s2, jsPromptResult);
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            BaseWebViewFragment.this.showCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            BaseWebViewFragment.this.exitCustomView();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            if (webView == null) {
                return true;
            }
            WebViewUtil.Companion.openFileChooser(BaseWebViewFragment.this, valueCallback, fileChooserParams);
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (TextUtils.isEmpty(title)) {
                BaseWebViewFragment.this.onReceivedTitle("");
            } else {
                if (!TextUtils.isEmpty(view.getUrl()) && view.getUrl().contains(title)) {
                    BaseWebViewFragment.this.onReceivedTitle("");
                } else {
                    BaseWebViewFragment.this.onReceivedTitle(title);
                }
            }
        }

        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            String[] resources = request.getResources();

            // Only requests that include video capture are answered here; one denied entry in the
            // permission result map denies the whole request, otherwise every resource asked for
            // is granted, including any non-video ones.
            if (Arrays.asList(resources).contains("android.webkit.resource.VIDEO_CAPTURE")) {
                PermissionExtKt.requestVideoCapturePermission(BaseWebViewFragment.this, map -> {
                    if (map.containsValue(false)) {
                        request.deny();
                    } else {
                        request.grant(resources);
                    }
                    return null;
                });

            }
        }

        @Override
        public void onPermissionRequestCanceled(PermissionRequest request) {

        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
            // The first request shows the app's own prompt; the default handling only takes over
            // once that prompt's completion callback has run.
            if (geolocationPrompted) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            } else {
                WebViewUtil.Companion.showGeolocationPrompt(BaseWebViewFragment.this, origin, callback, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        geolocationPrompted = true;
                        return null;
                    }
                });
            }
        }
    };

    /**
     * When true, initWidget installs a WebViewTouchHelper both as the callback client and behind
     * the X5 client extension.
     */
    public boolean useX5Extension() {
        return true;
    }

    public String jsBridgeCopyShareUrl() {
        return null;
    }

    public void jsBridgeShareNeedPoster(final Function1<Boolean, Unit> onResult) {

    }

    public void jsBridgeSharePoster() {

    }

    public void jsBridgeUpdateVisitCount(@NonNull String newsId, int visitCount) {

    }

    public void jsBridgeSingleShare(ShareInfo shareInfo, SHARE_MEDIA share_media) {

    }

    public void hideTitleBar(boolean hide) {

    }

    public void hideLoadingView() {

    }

    public void hideProgressBar() {

    }

    public void onWebViewError() {

    }

    public abstract void onProgressChanged(int progress);

    public abstract void onWebViewPageFinished(WebView view, String url);

    public void onReceivedTitle(String title) {

    }

    public void onContentViewReady(View contentView) {
    }

    public void updateBackButton(boolean canGoBack) {

    }

    /**
     * Passed as isParse by shouldOverrideLoad; with the default false, URLs that no earlier rule
     * claims return false so the web view loads them itself.
     */
    public boolean shouldParseUrlInternally() {
        return false;
    }

    /**
     * Returns true when the URL was handled here. Checks run in order: two fixed pages reload in
     * place, client URLs reload in place when clientLoad is set, then ParseUrl gets a chance, and
     * only with isParse does WebConfig or, failing that, a new router page take the rest.
     */
    public boolean parseUrl(WebView view, String url, boolean isParse) {
        if (url.contains("/safeCenter/cancellationAccount")) {
            view.loadUrl(url);
            return true;
        }
        if(url.contains("https://cdn.xylink.com/h5/meeting/mobile-members/mobile-members.html")){
            view.loadUrl(url);
            return true;
        }
        if (ClientUtils.isClientUrl(url) && clientLoad) {
            view.loadUrl(url);
            return true;
        }
        if (ParseUrl.Companion.handleUrl(context3, url)) {
            return true;
        }
        if (isParse) {
            if (!WebConfig.handleUrl(context3, url)) {
                // Opens a new web page through the router and asks it to read the title from the
                // HTML.
                RouterManager.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(4, "", url)).withBoolean("getHtmlTitle", true).navigation();
            }
            return true;
        }
        return false;
    }

    public void openWebPage(String url) {
        RouterManager.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(4, "", url)).navigation();
    }

    public HashMap<String, String> parseUrlParams(String url) {
        HashMap<String, String> params = new HashMap<>();
        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
        sanitizer.setAllowUnregisteredParamaters(true);
        sanitizer.setUnregisteredParameterValueSanitizer(UrlQuerySanitizer.getAllButNulLegal());
        sanitizer.parseUrl(url == null ? "" : url);
        Set<String> parameterSet = sanitizer.getParameterSet();
        if (!parameterSet.isEmpty()) {
            for (String name : new TreeSet<>(parameterSet)) {
                params.put(name, sanitizer.getValue(name));
            }
        }
        return params;
    }

    /**
     * Example: "12" gives 12, while null, "abc" or an overflowing "99999999999" all give
     * defaultValue because the parse exception is caught.
     */
    public final int parseIntOrDefault(String value, int defaultValue) {
        if (value != null) {
            try {
                return Integer.parseInt(value);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public void showShareButton(boolean isShow) {

    }

    public boolean shouldSkipResize() {
        return false;
    }

    public boolean isNewPaperReset() {
        return newPaperReset;
    }

    public void setNewPaperReset(boolean newPaperReset) {
        this.newPaperReset = newPaperReset;
    }

    /**
     * Removing the view from the container triggers the hierarchy listener's onChildViewRemoved,
     * which clears customView and leaves full screen; exceptions from the page's hidden callback
     * are swallowed so the removal still happens.
     */
    public void exitCustomView() {
        if (customView != null && contentContainer != null) {
            try {
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                }
            } catch (Exception e) {

            }
            contentContainer.removeView(customView);
        }
    }

    /**
     * Without a content container there is nowhere to show the view, so the request is ignored. A
     * second request while one view is showing is refused at once by calling its own hidden
     * callback.
     */
    public void showCustomView(View v, IX5WebChromeClient.CustomViewCallback callback) {
        if (contentContainer == null) {
            return;
        }
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        customView = v;
        customViewCallback = callback;
        customView.setBackgroundColor(Color.BLACK);
        // The listener is set before addView so that adding the view fires onChildViewAdded and
        // switches the activity to full screen.
        contentContainer.setOnHierarchyChangeListener(getHierarchyListener());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        contentContainer.addView(customView, layoutParams);
    }

    /**
     * Created lazily and cached, so every showCustomView reuses the same instance and the same
     * saved UI state.
     */
    public final ViewGroup.OnHierarchyChangeListener getHierarchyListener() {
        if (hierarchyListener != null) {
            return hierarchyListener;
        }
        return hierarchyListener = new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View view, View view1) {
                // Saved before hiding bars so onChildViewRemoved can restore the exact previous
                // flags.
                savedUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
                CommonUtil.hideSupportActionBar(activity, true, true);
                CommonUtil.hideNavKey(activity);
                if (fullScreenHelper == null) {
                    fullScreenHelper = new FullScreenHelper(activity);
                }
                fullScreenHelper.setFullScreen(true);
            }

            @Override
            public void onChildViewRemoved(View view, View view1) {
                ((ViewGroup) view).setOnHierarchyChangeListener(null);
                customView = null;
                fullScreenHelper.setFullScreen(false);
                fullScreenHelper.restore();
                CommonUtil.showSupportActionBar(activity, true, true);
                CommonUtil.showNavKey(activity, savedUiVisibility);
                StatusBarUtils.setDarkMode(activity);
            }
        };
    }

    public final WebViewClient viewClient = new WebCacheClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            if (view == null) {
                return;
            }
            view.requestFocus(View.FOCUS_DOWN);
            view.setEnabled(true);
            LogUtils.error(TAG, "onPageFinished: " + url);
            super.onPageFinished(view, url);
            // The callback receives the finished url here; the progress-based call in chromeClient
            // passes an empty string.
            onWebViewPageFinished(webView, url);
            resizeWebContent();
            updateBackButton(webView.canGoBack());

            // Only the first finished page sets pageUrl and clientLoad; later navigations leave
            // both unchanged.
            if (TextUtils.isEmpty(pageUrl)) {
                pageUrl = url;
                clientLoad = ClientUtils.isClientUrl(url) && url.contains("nory=3");
            }

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LogUtils.error(TAG, "onPageStarted: " + url);
            updateBackButton(view.canGoBack());

            //开始加载时停止所有视频播放
            WebVideoPlayer.getInstance().destroy();
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Every certificate error cancels the load, so such pages never display;
            // onReceivedError may then report the failure.
            sslErrorHandler.cancel();
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Chains three sources: the cache client's response, a possible local replacement from
            // LocalResourceUtil, then a possible font replacement from FontManager.
            WebResourceResponse response = super.shouldInterceptRequest(view, url);
            WebResourceResponse localRes = LocalResourceUtil.Companion.interceptRequest(response, url);
            return FontManager.getInstance().interceptFontResponse(context3, localRes, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            LogUtils.error(TAG, "shouldOverrideUrlLoading: " + url);
            if (!TextUtils.isEmpty(url)) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // An http or https navigation will add history, so the back button is enabled
                    // before the load starts.
                    updateBackButton(true);
                }
            }

            // Payment-app and phone schemes are handed to the system; the navigation is always
            // consumed, even when no app can open it.
            if (url.startsWith("alipays:") || url.startsWith("alipay") || url.startsWith("weixin://wap/pay?") || url.startsWith("tel:")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }

            // On API levels above 23 the two keywords may appear anywhere in the URL; below that
            // only the exact joined path matches.
            if (url.contains("platformapi/startapp")
                    || (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && url.contains("platformapi") && url.contains("startapp"))) {
                // 处理intent协议
                try {
                    Intent intent = null;
                    // Component and selector are cleared so the parsed intent can only resolve
                    // through its data and the browsable category, not target a specific
                    // component.
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            } else {
                return shouldOverrideLoad(webView, url);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            pageLoaded = false;
            if (request != null && request.getUrl() != null) {
                if (!TextUtils.isEmpty(request.getUrl().toString())) {
                    if (request.getUrl().toString().startsWith("http://") || request.getUrl().toString().startsWith("https://")) {
                        updateBackButton(true);
                    }
                }
                return shouldOverrideLoad(webView, request.getUrl().toString());
            }
            return false;
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            BaseWebViewFragment.this.onWebViewError();
        }
    };

    public boolean shouldOverrideLoad(WebView webView, String url) {
        if (url.startsWith("newtab:")) {
            url = url.substring(7);
        }
        if (!url.startsWith("http")) {
            try {
                Intent intent = null;
                if (url.startsWith("intent:")) {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                } else if (url.startsWith("tel:")) {
                    intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                }
                startActivity(intent);
            } catch (Exception e) {
            }
        } else {
            // Document links open in an external viewer and are consumed without reaching
            // parseUrl.
            if (FileSizeFormatter.isDocumentFile(url)) {
                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent1);
                return true;
            }
        }
        return parseUrl(webView, url, shouldParseUrlInternally());
    }

    /**
     * Always parses with isParse true, so URLs nothing else claims open in a new router page.
     */
    private void loadParsedUrl(String url) {
        parseUrl(webView, url, true);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        webView = (X5WebView) rootView.findViewById(com.dravator.basic.core.R.id.webView);
        if (webView == null) {
            webView = new X5WebView(getContext());
        }

        if (jsInterface == null) {
            jsInterface = new NewsJsInterface(getContext(), webView);
        }
        // The first interface is registered under an empty name, unlike the named bridges below.
        webView.addJavascriptInterface(jsInterface, "");
        if (appJsBridge == null) {
            appJsBridge = new JsBridgeHandler(this);
        }
        // The smart bridge exists only when the app configuration enables it; every later use
        // checks it for null.
        if (smartJsBridge == null && AppConfig.isSmartBridgeEnabled()) {
            smartJsBridge = new SmartWebViewJavascriptBridge(this);
        }
        if (jsBridge == null) {
            if (jsCallback == null) {
                jsCallback = new XhJsCallback2(this);
            }
            jsBridge = new JsBridge2(activity, jsCallback);
        }

        webView.addJavascriptInterface(appJsBridge, "appJSBridge");
        webView.addJavascriptInterface(new JsResizeInterface(), "Resize");

        webView.addJavascriptInterface(jsBridge, "xhAppJSBridge");
        configureVideoParams();

        webView.getSettings().setGeolocationEnabled(true);
        webView.setWebViewClient(viewClient);
        webView.setWebChromeClient(chromeClient);

        if (useX5Extension()) {
            final WebViewTouchHelper touchHelper = new WebViewTouchHelper(webView);
            webView.setWebViewCallbackClient(touchHelper);
            webView.setWebViewClientExtension(new WebViewExtensionProxy(touchHelper));
        }

        if (getActivity() != null && BaseWebViewFragment.this.isAdded()) {
            // The activity's content frame hosts full-screen video; if the fragment is not
            // attached at this point it stays null and showCustomView does nothing.
            contentContainer = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        }

        // A subclass may supply its own options; the default enables long click, saving and
        // sharing, and routes URLs chosen in the dialog through loadParsedUrl.
        longClickConfig = createLongClickConfig();
        if (longClickConfig == null) {
            longClickConfig = LongClickConfig.builder().enableLongClick(true).enableSave(true).enableShare(true).setUrlListener((viewUrl) -> {
                loadParsedUrl(viewUrl);
            }).build();
        }
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are not handled in-app: the URL goes to whatever activity views it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                startActivity(intent);
            }
        });
        webView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // The dialog appears only when long click is enabled and the press hit an image;
                // the image address comes from the hit test result.
                if (webView != null && longClickConfig != null && longClickConfig.getOptions() != null && longClickConfig.getOptions().isLongClickEnabled() && LongClickUtils.isImageHit(webView)) {
                    String imagUrl = webView.getHitTestResult().getExtra();
                    boolean isSave = longClickConfig.getOptions().isSaveEnabled();
                    boolean shouldShare = longClickConfig.getOptions().isShareEnabled();
                    if (TextUtils.isEmpty(imagUrl)) {
                        return false;
                    }
                    // One dialog instance is reused across presses and fully reconfigured each
                    // time.
                    if (longClickDialog == null) {
                        longClickDialog = new LongClickDialog(getContext());
                    }
                    longClickDialog.setCancelable(true);
                    longClickDialog.setCanceledOnTouchOutside(true);
                    longClickDialog.setWebView(webView);
                    longClickDialog.setImageUrl(imagUrl);
                    longClickDialog.setShareEnabled(shouldShare);
                    longClickDialog.setSaveEnabled(isSave);
                    longClickDialog.setUrlListener(longClickConfig.getOptions().getUrlListener());
                    longClickDialog.setOnItemClickListener((dialog, which) -> {
                        saveImage(imagUrl, dialog, which);
                    });
                    longClickDialog.showDialog();
                }
                // Always returns false, so the web view's own long-press handling still runs after
                // the dialog opens.
                return false;
            }

            private void saveImage(String imagUrl, Dialog dialog, int which) {
                dialog.dismiss();
                // Only the item with index 1 downloads the image; any other choice just closes the
                // dialog.
                if (which == 1) {
                    Glide.with(context3)
                            .asBitmap()
                            .load(imagUrl)
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    ToastUtils2.show("保存失败");
                                    // Returning false lets Glide continue its normal failure path
                                    // after the toast is shown.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // The bitmap is saved to the album as JPEG and success is
                                    // reported by toast.
                                    ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG);
                                    ToastUtils2.show("保存成功");
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }
                            });
                }
            }
        });
    }

    /**
     * Video parameters are only sent when the X5 extension is present; exceptions from the call
     * are printed and ignored.
     */
    public final void configureVideoParams() {
        try {
            if (webView.getX5WebViewExtension() != null) {
                Bundle data = new Bundle();
                data.putBoolean("standardFullScreen", false);
                data.putBoolean("supportLiteWnd", false);
                data.putInt("DefaultVideoScreen", 1);
                webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public LongClickConfig createLongClickConfig() {
        return null;
    }

    @Override
    public boolean onBackPressed() {
        // Back presses are consumed in this order: full-screen video, then a pending back dialog,
        // then web history; false lets the host handle the press.
        if (XYVideoManager.isFullscreenShowing(context3)) {
            return true;
        }
        if (backDialog != null) {
            backDialog.showDialog();
            return true;
        } else {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return false;
    }

    /**
     * Each call moves one page back; the activity finishes only once the web view has no history
     * left.
     */
    public void goBackUntilFinish() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finishActivity();
        }
    }

    public void finishActivity() {
        if (activity != null) {
            activity.finish();
        }
    }

    public final void resizeWebContent() {
        if (webView != null) {
            // Asks the page for its body height; the value comes back through
            // JsResizeInterface.resize, registered as "Resize" in initWidget.
            String js = "javascript:Resize.resize(document.body.getBoundingClientRect().height)";
            webView.evaluateJavascript(js, null);
        }

    }

    public void loadHtmlData(String htmlData) {
        // A null base URL means relative links in the HTML have no base to resolve against.
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void jsBridgeShare(ShareData shareData) {
        ShareInfo shareInfo = ShareInfo.getShareInfo(shareData);
        ShareHelper.getInstance().showShareWithOptions(requireActivity(), shareInfo, false, false);

    }

    public void showLoading(boolean isShow) {
    }

    public void jsBridgeScan() {
        // The host activity must be a BaseActivityKt, otherwise this cast throws; the scan result
        // is returned to the page via appJsBridge.
        ScanUtils.Companion.scanWithCallback((BaseActivityKt) requireActivity(), this::onScanResult);
    }

    private Unit onScanResult(String result) {
        if (appJsBridge != null) {
            appJsBridge.sendStringResult(result);
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        // getContentView returning 0 selects the default web view layout.
        return getContentView() == 0 ? com.dravator.basic.core.R.layout.fragment_base_webview : getContentView();
    }

    /**
     * Only builds the dialog; onBackPressed shows it. Confirm reports 1 and cancel reports 0 to
     * resultListener, whose returned string is ignored.
     */
    public void showBackDialog(String content, String leftString, String rightString, Function1<Integer, String> resultListener) {
        backDialog = new CommonDialog.Builder(activity)
                .setTitle(content)
                .setCancelText(leftString)
                .setConfirmText(rightString)
                .setActionListener(new CommonDialog.DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        resultListener.invoke(1);
                    }

                    @Override
                    public void onCancel2() {
                        resultListener.invoke(0);
                    }

                    @Override
                    public void onConfirmInput(String inputContent) {

                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Clearing the field on dismiss makes the next back press navigate web
                        // history again until a new dialog is built.
                        backDialog = null;
                    }
                }).build();
    }

    @Override
    public void onPause() {
        super.onPause();
        XYVideoManager videoManager = XYVideoManager.getInstance();
        // 记录视频是否正在播放
        wasVideoPlaying = videoManager.isPlaying();
        // Playback is paused only when the shared player belongs to this fragment's tag.
        if (wasVideoPlaying && videoManager.getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.pauseVideoIfNotAudio();
        }
        if (webView != null) {
            webView.onPause();
        }

        if (smartJsBridge != null) {
            // Status 0 is sent on pause, 1 on resume and 2 on destroy.
            smartJsBridge.sendStatus(0);
        }

        if (jsInterface != null) {
            // Released on every pause; onResume does not recreate it.
            jsInterface.release();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // 如果之前视频在播放，则恢复视频
        if (wasVideoPlaying && XYVideoManager.getInstance().getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.resumeVideoIfNotAudio();
        }
        if (webView != null) {
            webView.onResume();
            // The resume status goes out 100 ms later, after webView.onResume has been called.
            webView.postDelayed(() -> {
                sendJsBridgeState();
            }, 100);
        }
    }

    private void sendJsBridgeState() {
        if (smartJsBridge != null) {
            smartJsBridge.sendStatus(1);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters only when registered, so a fragment that never subscribed is left as it is.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The shared player is released only when this fragment's tag owns it; WebVideoPlayer is
        // destroyed unconditionally.
        if (XYVideoManager.getInstance().getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.completeAndRelease();
        }
        WebVideoPlayer.getInstance().destroy();

        if (jsInterface != null) {
            jsInterface.detachContext();
            jsInterface = null;
        }
        if (jsBridge != null) {
            jsBridge = null;
        }
        if (smartJsBridge != null) {
            // Sends the destroy status and clears its callbacks before dropping the reference, so
            // the bridge keeps no path back to this fragment.
            smartJsBridge.sendStatus(2);
            smartJsBridge.setAppStateCallback(null, null);
            smartJsBridge = null;
        }
        if (webView != null) {
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeAllViews();
            }
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTextSize(ChangeTextSizeEvent event) {
        if (webView == null) {
            return;
        }
        // The stored word size defaults to 2. In native mode it becomes the web view's text zoom;
        // otherwise the page's initJs receives size and Wi-Fi flag, e.g. "javascript:initJs(2,1)".
        int fontSize = PreferenceUtils.getInt(getContext(), "WORD_SIZE", 2);
        if (AppConfigHelper.useNativeFontSize()) {
            WebTextZoomHelper.setTbsTextZoom(fontSize, webView);
            resizeWebContent();
            return;
        }
        int wifiSwitch = PreferenceUtils.getBoolean(getContext(), "WIFI_SWITCH") ? 1 : 0;
        webView.evaluateJavascript("javascript:initJs(" + fontSize + "," + wifiSwitch + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                LogUtils.debug("fontSize=" + webView.getContentHeight() + "js回调成功---" + value);
                // Resizing waits for the script's callback because new text sizes change the body
                // height.
                resizeWebContent();
            }
        });
    }


    public void evaluateJavascript(String script) {
        webView.evaluateJavascript(script, null);
    }

    public void evaluateJavascript(String script, ValueCallback<String> value) {
        webView.evaluateJavascript(script, value);
    }

    /**
     * One-shot guard: initFontSize applies the stored size only on its first call for this
     * fragment instance.
     */
    public boolean fontSizeNeedsInit = true;
    /**
     * Receives the initJs result from initFontSize and ignores it.
     */
    public static void onFontSizeCallback(String value) {
    }

    public void initFontSize() {
        if (!fontSizeNeedsInit) {
            return;
        }
        fontSizeNeedsInit = false;
        int fontSize = PreferenceUtils.getInt(getContext(), "WORD_SIZE", 2);
        if (AppConfigHelper.useNativeFontSize()) {
            WebTextZoomHelper.setTbsTextZoom(fontSize, webView);
            return;
        }
        int wifiSwitch = PreferenceUtils.getBoolean(getContext(), "WIFI_SWITCH") ? 1 : 0;
        webView.evaluateJavascript("javascript:initJs(" + fontSize + "," + wifiSwitch + ")", value -> onFontSizeCallback(value));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTextSize(EntryUserIdEvent event) {
        // Param and user id are placed inside single quotes as given, e.g. reloadData('a','42').
        String strJs = "javascript:reloadData('" + event.getParam() + "','" + event.getUserId() + "')";
        webView.evaluateJavascript(strJs, null);
    }

    /**
     * Called from page script through the "Resize" interface, so its work is moved to the UI
     * thread before any layout change.
     */
    public class JsResizeInterface {
        @JavascriptInterface
        public void resize(final float height) {// body高度
            if (shouldSkipResize()) {
                return;
            }
            BaseWebViewFragment.this.getActivity().runOnUiThread(() -> {
                if (newPaperReset  && webView != null) {
                    // web页面的高度
                    int newheight = (int) (height * webView.getContext().getResources().getDisplayMetrics().density);
                    ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                    // Width is pinned to the full screen width while the height follows the page
                    // content.
                    layoutParams.width = webView.getContext().getResources().getDisplayMetrics().widthPixels;
                    if (newheight >= height) {
                        layoutParams.height = newheight;
                    } else {
                        layoutParams.height = (int) height;
                    }
                    webView.setLayoutParams(layoutParams);
                }
            });

        }
    }
}
