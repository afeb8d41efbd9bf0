/*
 * Hosts a web page inside the client fragment base class and wires it to the app's login, sharing,
 * scanning, navigation and font services. Factory methods store the URL and two flags (reload on
 * login, lazy load) in arguments, which onCreateView copies into fields before the base view is
 * built. Loading then starts either at once in onViewCreated or later in onLazyLoadResume, and a
 * login event or an already-valid user id sends the URL through O2oNavigator instead. A loading
 * overlay is added when the URL asks for it and removed when loading finishes. Pending-blank-exit
 * state links onBackPressed and onPageFinished so that backing onto the blank page closes the
 * activity.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.core.js.NewsJsInterface;
import com.dravator.basic.core.js.XhJsCallback2;
import com.dravator.basic.core.js.tools.ParseUrl;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.XuanChengRouter;
import com.dravator.basic.core.utils.ScanUtils;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.client.ClientUtils;
import com.dravator.client.auto.AutoLoginParams;
import com.dravator.client.auto.SignInAddIntegral;
import com.dravator.client.bridge.data.ShareData;
import com.dravator.client.callback.O2OAsyncUIDCallback;
import com.dravator.client.callback.O2OPostImageCallback;
import com.dravator.client.ui.fragment.AbsClientFragment;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import app.util.AppContextHolder;
import app.util.FontManager;

import app.nav.O2oNavigator;
import app.channel.SignInHelper;

import java.net.URLDecoder;

import kotlin.Unit;

import com.alibaba.android.arouter.launcher.ARouter;

import app.user2.UserManager;

import net.dravator.jssdk.JsDefaultCallback;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WebViewFragment extends AbsClientFragment {
    public static final String BLANK_PAGE_PATH = "/pages/blank/blank";
    public static final String URL_KEY = "KEY_URL";
    public static final String JUDGE_KEY = "KEY_JUDGE";
    public static final String LAZY_LOAD_KEY = "KEY_LAZY_LOAD";
    public boolean reloadOnLogin = true;
    public boolean lazyLoad = true;
    public String url;
    public FrameLayout loadingView;
    public ShareInfo shareInfo;
    public boolean pendingBlankExit = false;


    public WebViewFragment() {

    }

    public static WebViewFragment newInstance(String url) {
        return newInstanceWithJudge(url, true);
    }

    public static WebViewFragment newInstanceWithJudge(String url, boolean reloadOnLogin) {
        return newInstanceWithOptions(url, reloadOnLogin, true);
    }

    // 可控制是否懒加载的重载版
    public static WebViewFragment newInstanceWithOptions(String url, boolean reloadOnLogin, boolean lazyLoad) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URL_KEY, url);
        bundle.putBoolean(JUDGE_KEY, reloadOnLogin);
        bundle.putBoolean(LAZY_LOAD_KEY, lazyLoad);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void doLogin(final AutoLoginParams params) {
        // A user without a valid id is sent to login first, and the redirect runs only from the
        // post-login callback.
        if (!UserManager.getInstance().isIdValid()) {
            // go to login page, Route the original page after user login.
            AppNavigator.requireLogin(context, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    redirectAfterLogin(WebViewFragment.this, params.getRyredirect());
                    // Returns null as the Unit result the Kotlin callback type expects.
                    return null;
                }
            });
        } else {
            // original page
            loadRedirectUrl(params.getRyredirect());
        }
    }

    public static void redirectAfterLogin(WebViewFragment webViewFragment, String ryRedirect) {
        webViewFragment.loadRedirectUrl(ryRedirect);
    }

    @Override
    public String getThemeColor() {
        return BaseApplication.instance().getString(R.string.o2o_theme_color);
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getUserAgent() {
        // Returns the fixed prefix plus site id and app version, e.g. site id 5 and version 1.2.0
        // give "examplemm MediaConvergenceExample currentSiteId/5 currentSiteVersion/1.2.0".
        String suffix = "examplemm MediaConvergenceExample";
        suffix += (" currentSiteId/" + AppThemeInstance.getInstance().getSiteId2());
        suffix += (" currentSiteVersion/" + AppContextHolder.getVersionName(getContext()));
        return suffix;
    }

    @Override
    public void getUserId(@NonNull O2OAsyncUIDCallback userIDCallback) {
        userIDCallback.setUserId(UserManager.getInstance().getUserId());
    }


    @Override
    public boolean isUseInstanceMode() {
        // Sets the base class's empty-page URL as a side effect each time it is queried, even
        // though instance mode is reported as off.
        instanceEmptyUrl = BLANK_PAGE_PATH; // blank page

        return false;
    }

    @Override
    public void jsCallNative(String methodName, String args) {
        super.jsCallNative(methodName, args);
        JSONObject jsonObjectArgu;
        JSONObject jsonObjectParam;
        try {
            // Input that is not JSON, or whose "parameters" value is not an object, ends the call
            // after the base class has handled it. A missing "parameters" leaves jsonObjectParam
            // null, and it is still dispatched.
            jsonObjectArgu = new JSONObject(args);
            jsonObjectParam = (JSONObject) jsonObjectArgu.opt("parameters");
        } catch (JSONException | ClassCastException e) {
            return;
        }

        switch (methodName) {
            case "payOrderByWallet":

                XuanChengRouter.INSTANCE.routeScanResult(context, jsonObjectParam);

                break;
            case "cloudGetToken":
                XhJsCallback2.Companion.cloudGetToken(webView, jsonObjectParam, new JsDefaultCallback(jsonObjectArgu));
                break;
            case "getUserInfo":
                XhJsCallback2.Companion.getUserInfo(this, webView, jsonObjectParam, new JsDefaultCallback(jsonObjectArgu));
                break;
            default:
                break;
        }
    }


    @Override
    public void loadingFinished() {
        super.loadingFinished();
        hideLoadingView();
    }

    /**
     * Nulling the field makes any later call a no-op until showLoadingView builds a new overlay.
     */
    public final void hideLoadingView() {
        if (rootView != null && loadingView != null) {
            rootView.removeView(loadingView);
            loadingView = null;
        }
    }

    public final void loadRedirectUrl(String ryRedirect) {
        // O2oNavigator receives this fragment's loadUrl as its callback, so the page it produces
        // loads in this same web view.
        O2oNavigator.openO2oWithCallback(context, ryRedirect, this::loadUrl);
    }

    public String getCurrentUrl() {
        return webView == null ? null : webView.getUrl();
    }


    public String getInstanceEmptyUrl() {
        return instanceEmptyUrl;
    }


    @Override
    public boolean onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            // In instance mode the next finished page is checked, and if it is the blank page, the
            // activity closes (see onPageFinished).
            if (isUseInstanceMode) {
                pendingBlankExit = true;

            }
            return true;
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Bundle.getBoolean yields false for a missing key, so any arguments bundle overrides
            // both field defaults. A fragment created without arguments keeps true for both.
            reloadOnLogin = getArguments().getBoolean(JUDGE_KEY);
            lazyLoad = getArguments().getBoolean(LAZY_LOAD_KEY); //尝试获取懒加载参数
            url = getArguments().getString(URL_KEY);
        }
        // Guarded because registering the same subscriber twice makes EventBus throw, and
        // onCreateView can run again for one instance. Unregistration waits for onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onLazyLoadResume() {

        if (!lazyLoad) {
            return; // 假如是非懒加载的话, 不走onLazyLoadResume方法,因为在onViewCreated里面立刻加载过了
        }


        if (reloadOnLogin) {
            // if user already logged in, reload
            if (UserManager.getInstance().isIdValid()) {
                // A logged-in user gets the URL through loadRedirectUrl instead of the base lazy
                // load.
                loadRedirectUrl(getUrl());
            } else {
                super.onLazyLoadResume();
            }
        } else {
            super.onLazyLoadResume();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ryLoginSuccess(LoginSuccessEvent loginSuccessEvent) {
        // Fragments created with reloadOnLogin false ignore login events.
        if (!reloadOnLogin) {
            return;
        }
        if (loginSuccessEvent != null) {
            if (webView != null) {
                webView.reload();
            }
        }
    }

    @Override
    public void onPageFinished(String url) {
        super.onPageFinished(url);
        // The overlay stays for 2000 ms after the page finishes, unlike loadingFinished, which
        // removes it at once.
        hideLoadingViewDelayed();

        // 实例化，系统自动打开一个要退出的空白页面
        if (pendingBlankExit) {
            // The flag is consumed by the first finished page, whether or not that page is the
            // blank one.
            pendingBlankExit = false;
            if (url.contains(BLANK_PAGE_PATH)) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
                return;
            }
        }

    }


    /**
     * Forwards a scan result to the page's JavaScript bridge when that bridge exists, and returns
     * null for its Unit type.
     */
    private Unit callScanResultJs(String result) {

        if (o2OJsInterface != null)
            o2OJsInterface.callGetScanResultJs(result);

        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the task id that skipFinishTask stores before it navigates away.
        SignInAddIntegral.activityId = null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showLoadingIfRequested();
        NewsJsInterface newsJsInterface = new NewsJsInterface(this, context, null);
        // Exposes NewsJsInterface to page scripts under the name "jsInterface".
        webView.addJavascriptInterface(newsJsInterface, "jsInterface");

        WebSettings webSettings = webView.getSettings();
        //默认缓存模式:
        webSettings.setCacheMode(-1);

        WebView.setWebContentsDebuggingEnabled(false);


        // With lazy loading off, the base load runs here once, and the onLazyLoadResume override
        // then returns early.
        if (!lazyLoad) { //根据变量lazyload来进行控制:是否在这里提前加载一次
            super.onLazyLoadResume();
        }

    }

    @Override
    public void share(@NonNull ShareData shareData, @Nullable O2OPostImageCallback postImageCallback) {

        // Client O2O URLs use the basic sheet, with the post-image callback kept in the ShareInfo.
        // Other URLs use the sheet with a copy option and report success through shareListener.
        // Either way, shareInfo is kept for sharePostImage.
        if (ClientUtils.isClientO2OUrl(getUrl())) {
            shareInfo = ShareInfo.getShareInfo(shareData, postImageCallback);
            ShareHelper.getInstance().showBasicShareSheet((Activity) context, shareInfo);

        } else {

            shareInfo = ShareInfo.getShareInfo(shareData);
            ShareHelper.getInstance().setShareListener(shareListener); //success callback
            ShareHelper.getInstance().showShareWithCopy((Activity) context, shareInfo, false);
        }
    }

    public final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Only the two WEIXIN platforms trigger the page's shareSuccessCallback. The script's
            // return value is discarded through ignoreJsResult.
            if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                getWebView().evaluateJavascript("javascript:shareSuccessCallback()", WebViewFragment::ignoreJsResult);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    public void sharePostImage(@NonNull Bitmap bmap) {

        // Without an earlier share, a new ShareInfo of type 1004 is created to carry the bitmap.
        if (shareInfo == null) {
            shareInfo = new ShareInfo();
            shareInfo.setType(1004);
        }
        shareInfo.setBitmap(bmap);
        ShareHelper.getInstance().showLocalLifeSheet(requireActivity(), shareInfo);

    }


    @Override
    public WebResourceResponse shouldInterceptWebViewRequest(WebView view, String url, WebResourceResponse response) {
        // Every web request passes through FontManager, which may return a font response in place
        // of the given one.
        return FontManager.getInstance().interceptFontResponse(context, response, url);
    }

    @Override
    public void scanQRCode() {
        ScanUtils.Companion.scanFromAbsFragment(this, result -> WebViewFragment.this.callScanResultJs(result));
    }


    @Override
    public void skipDuiBa(String url) {
        O2oNavigator.openDuiBa(context, url);
    }

    @Override
    public void skipFinishTask(String params) {

        if (!TextUtils.isEmpty(params)) {
            // A non-JSON string is not caught here, so the parse error reaches the caller.
            JsonObject paramsElement = JsonParser.parseString(params).getAsJsonObject();

            if (paramsElement.has("parameters")) {
                paramsElement = paramsElement.getAsJsonObject("parameters");

                if (paramsElement.has("finishType")) {
                    if (paramsElement.has("finishId")) {
                        // The finishId is stored in a static field that onResume clears.
                        SignInAddIntegral.activityId = paramsElement.get("finishId").getAsString();
                    }
                    int finishType = paramsElement.get("finishType").getAsInt();
                    // For example, {"parameters":{"finishType":2,"finishLabel":"x"}} opens the
                    // label news screen with KEY_NEWS_LABEL "x". Type 1 needs a non-empty
                    // finishChannelCode. Any other shape falls through to the news tab below.
                    if (finishType == 1) {
                        // 跳转自定义main tab
                        if (paramsElement.has("finishChannelCode")) {
                            String channelCode = paramsElement.get("finishChannelCode").getAsString();

                            if (!TextUtils.isEmpty(channelCode)) {
                                AppNavigator.openVirtualChannel(context, null, null, channelCode);
                                return;
                            }
                        }
                    } else if (finishType == 2) {
                        // 跳转新闻标签
                        if (paramsElement.has("finishLabel")) {
                            String finishLabel = paramsElement.get("finishLabel").getAsString();
                            if (!TextUtils.isEmpty(finishLabel)) {
                                Bundle mBundle = new Bundle();
                                mBundle.putString("KEY_NEWS_LABEL", finishLabel);
                                AppNavigator.navigate("/main/LabelNewsActivity", mBundle);
                                return;
                            }

                        }
                    }
                }
            }

        }
        // Reached whenever no branch above returned.
        AppNavigator.openMainTab(context, AppTheme.ToolType.news);
    }

    @Override
    public void skipSignInTask(String params) {
        if (!TextUtils.isEmpty(params)) {
            JsonObject paramsElement = JsonParser.parseString(params).getAsJsonObject();

            if (paramsElement.has("parameters")) {
                paramsElement = paramsElement.getAsJsonObject("parameters");

                // Any input that has an "id" returns after this branch. An empty id opens the news
                // tab, and a non-empty one opens the sign-in page built from 0 and that id.
                if (paramsElement.has("id")) {
                    // 签到id
                    String id = paramsElement.get("id").getAsString();
                    if (TextUtils.isEmpty(id)) {
                        AppNavigator.openMainTab(context, AppTheme.ToolType.news);
                    } else {
                        O2oNavigator.openO2o(context, SignInHelper.buildUrl(0, id));
                    }
                    return;
                }
            }
        }
        // Without a "parameters.id" entry, the fallback is the "/main/main" route at position 0,
        // not the news tab used above.
        openMainPage();
    }


    @Override
    public void openNewPage(String openUrl) {
        // handleUrl returns true when it has handled the URL itself. Only unhandled URLs go to the
        // generic opener.
        if (!ParseUrl.Companion.handleUrl(context, openUrl)) {
            AppNavigator.openUrl(context, openUrl);
        }

    }

    private static void ignoreJsResult(String result) {
        // No action needed for successful result
    }


    public final void openMainPage() {
        Bundle args = new Bundle();
        args.putInt("first_navigation_position", 0);
        ARouter.getInstance().build("/main/main").with(args).navigation();
    }

    public final void showLoadingIfRequested() {
        // The raw URL is checked first, then its UTF-8 decoded form, so an encoded flag such as
        // "loadingAnimation%3D1" still matches. A decoding failure leaves decode empty, and no
        // overlay is shown.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.contains("loadingAnimation=1")) {
            showLoadingView();
        } else {
            String decode = "";
            try {
                decode = URLDecoder.decode(url, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(decode) && decode.contains("loadingAnimation=1")) {
                showLoadingView();
            }
        }
    }

    public final void hideLoadingViewDelayed() {
        if (loadingView != null) {
            loadingView.postDelayed(this::hideLoadingView, 2000);
        }
    }

    public final void showLoadingView() {
        // The overlay is built at most once and only after the base class has a root view: a white
        // full-size layer with the GIF centered at 220 dp wide.
        if (loadingView == null && rootView != null) {
            loadingView = new FrameLayout(context);
            loadingView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            ImageView gifImageView = new ImageView(context);
            Glide.with(context)
                    .asGif()
                    .load(R.drawable.ic_empty)
                    .into(gifImageView);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) DeviceUtils.dp2px(context, 220), ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            loadingView.addView(gifImageView, layoutParams);
            rootView.addView(loadingView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
