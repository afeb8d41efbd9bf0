/*
 * Web view that refreshes its user agent with user, device, site and version fields before each
 * page load. It refuses empty URLs with a toast and adds a theme flag to portal URLs. loadUrl
 * always goes through loadUrlInternal with the agent update on. addJavascriptInterface supplies a
 * default name when none is given.
 */
package com.dravator.basic.core.widget.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.client.ClientUtils;

import app.util.AppContextHolder;
import imageutil.LogUtils;
import app.util.NightModeManager;
import com.dravator.basic.core.utils.StatusBarUtils;
import app.util.ToastUtils2;
import app.util.TokenUtils;

import app.comment2.ScreenUtils2;

import app.channel.AppConfigHelper;
import app.channel.DeviceIdHelper;

import app.user2.UserManager;

public class X5WebView extends X5BridgeWebView {

    private String baseUserAgent;

    public X5WebView(Context context) {
        super(context);
        getView().setClickable(true);
        // Colour 0 is fully transparent, so the parent's background shows until a page draws.
        this.setBackgroundColor(0);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getView().setClickable(true);
        this.setBackgroundColor(0);
    }

    @Override
    public void loadUrlInternal(String url, boolean updateUA) {
        // The agent is updated before the empty-URL check, so even a rejected URL rebuilds it.
        if (updateUA) {
            updateUserAgent(url);
        }
        if (TextUtils.isEmpty(url)) {
            // Shows a toast and loads nothing for a null or empty URL.
            ToastUtils2.show("链接有误");
            return;
        }
        if (url.contains("https://portal.example/")) {
            if (url.contains("?")) {
                if (!url.contains("setTheme")) {
                    url += "&setTheme=" + (NightModeManager.getInstance().isNightMode() ? 1 : 0);
                }
            } else {
                url += "?setTheme=" + (NightModeManager.getInstance().isNightMode() ? 1 : 0);
            }
        }
        super.loadUrl(url);
    }

    @Override
    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object object, String name) {
        // A null or empty name registers the object under "jsInterface".
        super.addJavascriptInterface(object, TextUtils.isEmpty(name) ? "jsInterface" : name);
    }

    @Override
    public void loadUrl(String url) {
        loadUrlInternal(url, true);
    }

    /**
     * This only runs while the original agent lacks the share app name. The agent is rebuilt from
     * the original agent on each page load (not for javascript: calls into the page), so the
     * timestamp, user and site fields are refreshed.
     */
    public final void updateUserAgent(String url) {
        WebSettings webSettings = getSettings();
        // Captured on the first call for this view, before any rebuilt agent is set. Later
        // rebuilds append to this value, so fields never pile up.
        if (baseUserAgent == null) {
            baseUserAgent = webSettings.getUserAgentString();
        }
        if (!baseUserAgent.contains(AppConfigHelper.getShareAppName()) && (url == null || !url.startsWith("javascript:"))) {
            LogUtils.debug(webSettings.getUserAgentString());
            String userAgent = "";
            String userAgent2 = "";
            String urlTimestamp = "";
            // Only for URLs accepted by ClientUtils.isClientIntegralUrl. The same timestamp goes
            // into both the timesTamp field and the timed token used as sign, so they stay
            // consistent.
            if (ClientUtils.isClientIntegralUrl(url)) {
                long timesTamp = System.currentTimeMillis();
                urlTimestamp = " timesTamp/" + timesTamp + " openId/" + UserManager.getInstance().getOpenId2() + " sign/" + TokenUtils.timedToken(timesTamp, UserManager.getInstance().getOpenId2());
            }

            String mediaIds = UserManager.getInstance().getMediaIdsJoined();
            if (!TextUtils.isEmpty(mediaIds)) {
                userAgent2 = " mediaList/" + mediaIds;
            } else {
                userAgent2 = mediaIds;
            }

            if (!TextUtils.isEmpty(UserManager.getInstance().getUserId())) {
                userAgent = UserManager.getInstance().getUserId();
            }
            // The status bar height is converted from pixels to dp before it goes into the agent.
            int statusBarHeight = ScreenUtils2.px2dp(StatusBarUtils.getStatusBarHeight(getContext()));
            // The result reads as the base agent, the optional timestamp and media fields, then "
            // <share app name> appId/<device id> userId/<id> DV/3 currentSiteId/<site>
            // currentSiteVersion/<version> statusBarHeight/<dp>". The userId value is empty when
            // the user has no id.
            webSettings.setUserAgent(baseUserAgent + urlTimestamp + userAgent2 + " " + AppConfigHelper.getShareAppName() + " appId/" + DeviceIdHelper.getDeviceId3() + " userId/" + userAgent + " DV/3" + " currentSiteId/" + AppThemeInstance.getInstance().getSiteId2() + " currentSiteVersion/" + AppContextHolder.getVersionName(getContext()) + " statusBarHeight/" + statusBarHeight);
        }
    }
}
