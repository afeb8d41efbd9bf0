/*
 * Builds the page's view in code and ties the web view to the page's hooks. onCreateView makes a
 * frame holding the web view with fullscreenContainer on top. It turns on JavaScript, DOM storage
 * and geolocation, and appends getUserAgent() to the default user agent. It also registers
 * FragmentWebChromeClient, a WebViewClient that forwards page-finished and request interception to
 * the overridable hooks, and the O2OJsInterface bridge. The first onResume after a view is created
 * loads getUrl(). onDestroyView removes the bridge, destroys the web view and clears lazyLoaded,
 * so a recreated view loads its url again.
 */
package com.dravator.client.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.dravator.client.FragmentWebChromeClient;
import com.dravator.client.bridge.ClientCallback;
import com.dravator.client.bridge.O2OJsInterface;
import com.dravator.client.ui.listener.OnReceiveWebTitleListener;

import net.dravator.jssdk.JsConstants;

/**
 * Page that hosts a client web page: a web view filling the page (with a layer above it for the
 * page's full-screen view), the O2O JS bridge registered as xhAppJSBridge, the page's own user
 * agent suffix. getUrl() is loaded on the first resume (onLazyLoadResume); the hooks the bridge
 * calls are the subclass's.
 */
public abstract class AbsClientFragment extends AbsBaseFragment implements ClientCallback {

    public Context context;
    public FrameLayout rootView;
    public WebView webView;
    public O2OJsInterface o2OJsInterface;
    public String instanceEmptyUrl;
    public boolean isUseInstanceMode;
    public boolean lazyLoaded;

    public abstract String getUrl();

    public String getUserAgent() {
        return null;
    }

    public boolean isUseInstanceMode() {
        return false;
    }

    public WebView getWebView() {
        return webView;
    }

    public boolean onBackPressed() {
        return false;
    }

    public void loadUrl(String url) {
        // Does nothing before the view exists, after onDestroyView, or for a null or empty url.
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public void onLazyLoadResume() {
        loadUrl(getUrl());
    }

    public void onPageFinished(String url) {
    }

    public void loadingFinished() {
    }

    /**
     * response is what the default client returns. Returning it unchanged keeps normal loading,
     * while another response replaces the content.
     */
    public WebResourceResponse shouldInterceptWebViewRequest(WebView view, String url, WebResourceResponse response) {
        return response;
    }

    @Override
    public void jsCallNative(String methodName, String args) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // When the hosting context listens for titles, it becomes the title listener without any
        // further call.
        if (context instanceof OnReceiveWebTitleListener) {
            titleListener = (OnReceiveWebTitleListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isUseInstanceMode = isUseInstanceMode();
        rootView = new FrameLayout(context);
        webView = new WebView(context);
        // The web view is added first, so fullscreenContainer, added second, draws over it.
        rootView.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fullscreenContainer = new FrameLayout(context);
        rootView.addView(fullscreenContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        String userAgent = getUserAgent();
        if (!TextUtils.isEmpty(userAgent)) {
            // The suffix is appended after a space, so a suffix "X" gives the default string
            // followed by " X".
            settings.setUserAgentString(settings.getUserAgentString() + " " + userAgent);
        }
        webView.setWebChromeClient(new FragmentWebChromeClient(this));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                AbsClientFragment.this.onPageFinished(url);
                // The subclass's onPageFinished hook runs before loadingFinished.
                loadingFinished();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return shouldInterceptWebViewRequest(view, url, super.shouldInterceptRequest(view, url));
            }
        });
        o2OJsInterface = new O2OJsInterface(this, webView);
        webView.addJavascriptInterface(o2OJsInterface, JsConstants.JS_INTERFACE_APP);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // Lets the web view resume its timers and scripts along with the fragment.
            webView.onResume();
        }
        // lazyLoaded is cleared only in onDestroyView, so the url loads once per created view, not
        // on every resume.
        if (!lazyLoaded) {
            lazyLoaded = true;
            onLazyLoadResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            // The bridge is removed before destroy. webView is set to null so loadUrl, onResume
            // and onPause skip it until a new view exists.
            webView.removeJavascriptInterface(JsConstants.JS_INTERFACE_APP);
            webView.destroy();
            webView = null;
        }
        lazyLoaded = false;
    }
}
