/*
 * Hosts a web page inside a title-bar shell, configured from the WebBean passed in its arguments.
 * The bean's numeric type picks the title-bar buttons and their click actions. Query parameters in
 * the bean's URL can then override that layout, the status bar and sharing. Share data comes from
 * the page itself, from data pushed in by updateShareData, or from the WebView's URL and title.
 * EventBus handlers can queue a URL for the next onResume, reload or retarget this fragment, or
 * handle account cancellation. The view setup in initWidget runs once per view, guarded by
 * initialized, and ends by loading the page.
 */
package com.dravator.basic.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.igexin.sdk.PushManager;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.location.SystemLocationHelper;
import com.dravator.basic.common.utils.NetWorkUtil;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.core.utils.NetworkUtils2;
import com.dravator.basic.core.widget.web.LocalHtmlManager;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.CancellationEvent;
import com.dravator.basic.dao.model.events.LoadUrlEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.events.RefreshUrlEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.user.ReporterUploadParams;
import com.dravator.basic.dao.model.response.user.TokenInfoBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.R2;
import com.dravator.basic.main.activity.MainActivity;

import app.util.ClickUtils;
import app.util.ToastUtils2;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.dialog2.CommonDialog;

import app.api.RemoteApi;

import app.channel.AppConfig;

import app.user2.UserManager;

import app.comment2.ClickableColorSpan;

import router.RouterManager;

import app.prefs.PreferenceStore;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.route.ElderNavCallback;

/**
 * Registered under the same router path that both newInstance overloads build, so they return an
 * instance of this class created by the router.
 */
@Route(path = "/main/UrlFragment")
public class UrlFragment extends BaseWebViewFragment {
    /**
     * Without the getHtmlTitle extra, showHtmlTitle reads as false in initBundle, so titles
     * reported by the page never replace the title bar text.
     */
    public static UrlFragment newInstance(WebBean webBean) {
        return (UrlFragment) RouterManager.getInstance().build("/main/UrlFragment")
                .withParcelable("web_bean", webBean)
                .navigation();
    }

    public static UrlFragment newInstance(WebBean webBean, boolean getHtmlTitle) {
        return (UrlFragment) RouterManager.getInstance().build("/main/UrlFragment")
                .withParcelable("web_bean", webBean)
                .withBoolean("getHtmlTitle", getHtmlTitle)
                .navigation();
    }

    /**
     * When true, onReceivedTitle copies the page's own title into titleTv, except for bean type 9.
     */
    public boolean showHtmlTitle;
    /**
     * Read from the bundle in initBundle; together with a non-empty bean URL it makes initWidget
     * create the floating back button.
     */
    public boolean showLeftBack;
    public WebBean webBean;
    @BindView(R2.id.pageContainer)
    public RelativeLayout pageContainer;
    /**
     * Built lazily by showBackLinkButton and stays null until then, so every use checks for null
     * first.
     */
    public ImageView backLinkView;
    @BindView(R2.id.mLayout)
    public FrameLayout mLayout;
    public EmptyLayout emptyLayout;
    @BindView(R2.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R2.id.right_btn)
    public ImageButton rightBtn;
    @BindView(R2.id.right_layout)
    public LinearLayout right_layout;

    @BindView(R2.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    public TextView titleTv;
    @BindView(R2.id.share_btn)
    public ImageButton share_btn;
    /**
     * 待加载的Url
     */
    public String pendingUrl;
    /**
     * Set by initWidget and cleared in onDestroyView, so the view setup and the first page load
     * run once per created view.
     */
    public boolean initialized = false;
    /**
     * Set through updateShareData; when present, the share button uses it in place of data built
     * from the WebView, for every bean type outside the script-driven ones.
     */
    public ShareInfo customShareInfo;
    @BindView(R2.id.appBarLayout)
    public FrameLayout appBarLayout;
    /**
     * Filled from the hgWebShareTitle URL parameter; a non-empty value beats both the page title
     * and the bean title in the default share path.
     */
    public String shareTitleOverride;

    /**
     * Only onResult does anything: after a share to WEIXIN or WEIXIN_CIRCLE it calls the page's
     * shareSuccessCallback function. onDestroyView sets this field to null.
     */
    public UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                webView.evaluateJavascript("javascript:shareSuccessCallback()", value -> {

                });
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
    public CommonDialog privacyDialog;

    /**
     * Reports the device with uploadReporterInfo, then clears the stored user. It waits 1000 ms,
     * posted on the WebView, before restarting the main screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancellation(CancellationEvent event) {
        if (event != null) {
            uploadReporterInfo();
            UserManager.getInstance().updateUserInfo(null);
            webView.postDelayed(this::restartMainActivity, 1000);
        }
    }

    /**
     * Posts a LoginSuccessEvent with a null payload so subscribers refresh, then opens the main
     * route with the cancellation flag set to true.
     */
    private void restartMainActivity() {
        EventBus.getDefault().post(new LoginSuccessEvent(null));
        RouterManager.getInstance().build("/main/main")
                .withBoolean("cancellation", true)
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .navigation(activity, new ElderNavCallback(activity));
    }

    @Override
    public void updateBackButton(boolean visible) {
        super.updateBackButton(visible);
        if (backLinkView != null) {
            backLinkView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Creates the cookie sync manager with this fragment's context, then removes both session
     * cookies and all stored cookies. onDestroy calls it only for bean type 6.
     */
    public void clearCookies() {
        CookieSyncManager.createInstance(requireContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
    }

    @OnClick({R2.id.right_btn, R2.id.left_btn, R2.id.share_btn})
    public void click(View view) {
        int id = view.getId();
        if (id == R.id.right_btn) {
            if (webBean.getType() == 1) {
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setShareUrl(webBean.getUrl());
                shareInfo.setShareTitle(webBean.getTitle());
                shareInfo.setShareSummary(webBean.getTitle());
                ShareHelper.getInstance().showShare(activity, shareInfo);
            } else {
                activity.finish();
            }
        } else if (id == R.id.left_btn) {
            if (webBean.getType() == 2) {
                RouterManager.getInstance().build("/main/main")
                        .withTransition(R.anim.fade_in, R.anim.fade_out)
                        .navigation(getContext(), new ElderNavCallback(getContext()));
            } else {
                goBackUntilFinish();
            }
        } else if (id == R.id.share_btn) {
            // For these types the page supplies its own share data, so a JavaScript call is made
            // and the result is parsed instead of being built from the bean.
            if (webBean.getType() == 6
                    || webBean.getType() == 8
                    || webBean.getType() == 10
                    || webBean.getType() == 11
                    || webBean.getType() == 12
            ) {
                if (activity != null) {
                    webView.evaluateJavascript("javascript:getShareParams()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                            // The WebView callback may not arrive on the main thread, so dialog
                            // work is moved onto the host activity's UI thread.
                            getHostActivityForUi(UrlFragment.this).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The result is expected to be a JSON object with the keys
                                    // shareLink, shareTitle, description and shareImage. optString
                                    // gives an empty string for a missing key, and text that is
                                    // not JSON is caught and only logged.
                                    if (!TextUtils.isEmpty(value)) {
                                        try {
                                            JSONObject object = new JSONObject(value);
                                            String shareLink = object.optString("shareLink");

                                            String shareTitle = object.optString("shareTitle");

                                            String description = object.optString("description");

                                            String shareImage = object.optString("shareImage");
                                            ShareInfo shareInfo = new ShareInfo();
                                            shareInfo.setShareUrl(shareLink);
                                            shareInfo.setShareTitle(shareTitle);
                                            shareInfo.setShareSummary(description);
                                            shareInfo.setSharePic(shareImage);
                                            ShareHelper.getInstance().setShareListener(shareListener);
                                            ShareHelper.getInstance().showShareWithCopy(UrlFragment.getHostActivity(UrlFragment.this), shareInfo, false);

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                        }
                    });
                }
            } else {
                if (webBean == null || activity == null) {
                    return;
                }
                ShareInfo info = new ShareInfo();
                // If the pushed share info has no URL, the bean URL is written back into that same
                // object, so the change persists for later clicks.
                if (customShareInfo != null) {
                    if (TextUtils.isEmpty(customShareInfo.getShareUrl())) {
                        customShareInfo.setShareUrl(webBean.getUrl());
                    }
                    info = customShareInfo;
                } else {
                    String shareUrl = currentShareUrl();
                    info.setShareUrl(shareUrl);
                    if (TextUtils.isEmpty(shareTitleOverride)) {
                        String webTitle = webView.getTitle();
                        // A title that appears inside the share URL is treated as unusable, so the
                        // bean's own title is used instead, as it is when the title is empty.
                        if (!TextUtils.isEmpty(webTitle) && !shareUrl.contains(webTitle)) {
                            info.setShareTitle(webTitle);
                        } else {
                            info.setShareTitle(webBean.getTitle());
                        }
                    } else {
                        info.setShareTitle(shareTitleOverride);
                    }
                }
                ShareHelper.getInstance().setShareListener(shareListener);
                ShareHelper.getInstance().showShareWithCopy(activity, info, false);
            }
        }
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        showLeftBack = bundle.getBoolean("SHOW_LEFT_BACK", false);
        webBean = getArguments().getParcelable("web_bean");
        showHtmlTitle = getArguments().getBoolean("getHtmlTitle");

    }

    @Override
    public void finishActivity() {
        if (!(activity instanceof MainActivity)) {
            //MainActivity默认不能Finish
            super.finishActivity();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_url;
    }

    @Override
    public void hideLoadingView() {
        super.hideLoadingView();
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideTitleBar(boolean hide) {
        super.hideTitleBar(hide);
        appBarLayout.setVisibility(hide ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        // The empty layout's click handler reloads the bean's original URL, not the WebView's
        // current one, and does nothing when that URL is empty.
        super.initWidget(savedInstanceState);
        if (!initialized) {
            initialized = true;
            webView = rootView.findViewById(R.id.webView);
            emptyLayout = rootView.findViewById(R.id.empty_view);
            emptyLayout.setOnLayoutClickListener(v -> {
                if (webView == null) {
                    return;
                }
                String originUrl = webBean.getUrl();
                if (!TextUtils.isEmpty(originUrl)) {
                    webView.loadUrlInternal(originUrl, true);
                }
            });
            if (showLeftBack && webBean != null && !TextUtils.isEmpty(webBean.getUrl())) {
                // ykb 页面不显示左下角返回键
                if (!webBean.getUrl().contains("MediaConvergenceXinhua-ykb")) {
                    showBackLinkButton();
                }
            }
            // The title bar is configured before loadPage, so URL parameters applied inside
            // configureTitleBar are in place before the page starts loading.
            configureTitleBar();
            // The progress drawable follows the app theme: the blue layer when isBlueTheme is
            // true, and the red one otherwise.
            progressBar.setProgressDrawable(ContextCompat.getDrawable(context3, AppThemeInstance.getInstance().isBlueTheme() ? R.drawable.layer_web_color_progressbar_blue : R.drawable.layer_web_color_progressbar_red));

            loadPage();
            KeyboardUtils.fixAndroidBug5497(activity);
        }
    }

    /**
     * Returns at once if the button already exists, so repeated calls add only one view. It is
     * added hidden and is made visible later through updateBackButton.
     */
    public void showBackLinkButton() {
        if (backLinkView != null) {
            return;
        }
        backLinkView = new ImageView(context3);
        backLinkView.setImageResource(R.drawable.ic_back_link_channel);
        backLinkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap steps back one history entry. When there is no history left, the button
                // hides itself instead.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    if (backLinkView != null) {
                        backLinkView.setVisibility(View.GONE);
                    }
                }
            }
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are 16 on the left and 20 on the bottom, passed through SizeUtils.dp2px before use,
        // pinning the button to the bottom-left corner of the page container.
        params.setMargins(SizeUtils.dp2px(16), 0, 0, SizeUtils.dp2px(20));
        // Only the bottom alignment rule is added. The button stays at the container's left edge
        // by default, offset by the margins.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        pageContainer.addView(backLinkView, params);
        backLinkView.setVisibility(View.GONE);
    }

    /**
     * 解析链接中拼接的参数（hideTopView、showOutlinkMenu 等），并据此调整页面
     *
     * @param linkUrl 链接地址Url，解析出当前url后面拼接的参数，如为null或为空字符串，则当前无参数，不进行处理
     */
    public void handleUrlParams(String linkUrl) {
        if (TextUtils.isEmpty(linkUrl)) {
            return;
        }
        // Media-convergence URLs hide the share button and the progress bar. Their -LIVE variant
        // also gets a black background and a 220 dp loading GIF shown in the blank state, which
        // onWebViewPageFinished clears after a delay.
        if (LocalHtmlManager.INSTANCE.isMediaConvergenceApp(linkUrl)) {
            share_btn.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            if (linkUrl.contains("-LIVE")) {
                webView.setBackgroundColor(Color.BLACK);
                emptyLayout.setBackgroundColor(Color.BLACK);
                ImageView img = emptyLayout.getImg();
                ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
                layoutParams.width = SizeUtils.dp2px(220);
                img.setLayoutParams(layoutParams);
                Glide.with(context3).asGif().load(R.drawable.ic_loading_new_live).into(img);
                emptyLayout.setErrorType(EmptyLayout.STATE_BLANK);
            }
        }
        // Each parameter is handled independently, and the parameters run after the type-based
        // setup in configureTitleBar. So, for example, showOutlinkMenu=1 re-shows a share button
        // that a title match had hidden.
        HashMap<String, String> linkMap = parseUrlParams(linkUrl);
        for (String key : linkMap.keySet()) {
            String value = linkMap.get(key);
            if (TextUtils.equals(key, "hideTopView")) {
                if (TextUtils.equals("1", value)) {
                    //如果有hideTopView 参数并且值为1，即隐藏标题栏显示强制隐藏标题栏
                    hideTitleBar(false);
                } else {
                    //其他情况全部理解为不隐藏标题栏
                    showAppBar();
                }
                // The status bar checks search the raw URL string and run only when a hideTopView
                // key exists. This expression parses as showStatusBar=1 OR (case-insensitive mode
                // AND showstatusbar=1), so the lowercase spelling counts only when
                // isCaseSensitiveParams returns false.
                boolean needHideShowStatusBar = linkUrl.contains("showStatusBar=1") || !AppConfig.isCaseSensitiveParams() && linkUrl.contains("showstatusbar=1");
                if (needHideShowStatusBar) {
                    StatusBarUtils.addStatusBarPadding(context3, pageContainer);
                }
                //根据 statusBarStyle 参数设置状态栏样式
                if (linkUrl.contains("statusBarStyle")) {
                    // Any statusBarStyle value other than 2 selects light mode. For example,
                    // statusBarStyle=1 and statusBarStyle=3 both call setLightMode.
                    if (linkUrl.contains("statusBarStyle=2")) {
                        StatusBarUtils.setDarkMode(getActivity());
                    } else {
                        StatusBarUtils.setLightMode(getActivity());
                    }
                }
            } else if (TextUtils.equals(key, "showOutlinkMenu")) {
                if (TextUtils.equals("1", value)) {
                    share_btn.setVisibility(View.VISIBLE);
                } else {
                    share_btn.setVisibility(View.GONE);
                }
            } else if (TextUtils.equals(key, "showXHBack")) {
                if (TextUtils.equals("1", value)) {
                    showBackLinkButton();
                } else {
                    // Only the field reference is dropped here, so a later showBackLinkButton call
                    // builds a new button.
                    backLinkView = null;
                }
            } else if (TextUtils.equals(key, "hgWebShareTitle")) {
                if (!TextUtils.isEmpty(value)) {
                    shareTitleOverride = value;
                }
            } else if (TextUtils.equals(key, "hideProgressBar") &&
                    TextUtils.equals("1", value)) {
                // Any hideProgressBar value other than 1 falls through every branch and is
                // ignored.
                hideProgressBar();
            } else if (TextUtils.equals(key, "show_attention")) {
                if (TextUtils.equals("1", value)) {
                    showPrivacyDialog(linkUrl);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadNewUrl(LoadUrlEvent event) {
        if (event != null) {
            pendingUrl = event.getUrl();
        }
    }

    /**
     * Runs only when reporting is enabled. It sends the push client id, the current latitude and
     * longitude as strings and, when present, the login token. The request runs on the IO
     * scheduler, its result comes back on the main thread, and failures are only logged.
     */
    public final void uploadReporterInfo() {
        if (AppConfig.isReportEnabled()) {
            ReporterUploadParams params = new ReporterUploadParams();
            params.setDeviceToken(PushManager.getInstance().getClientid(context3));
            params.setLatitude(String.valueOf(SystemLocationHelper.getInstance().getLatitude()));
            params.setLongitude(String.valueOf(SystemLocationHelper.getInstance().getLongitude()));
            TokenInfoBean tokenInfoBean = UserManager.getInstance().getUserInfo().getTokenInfo();
            if (tokenInfoBean != null) {
                params.setToken(tokenInfoBean.getToken());
            }
            RetrofitManager.getInstance().createService(RemoteApi.class)
                    .cancelLocation(params.getMap()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(UrlFragment::onRequestComplete)
                    .subscribe(new Observer<CommonResponse>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(CommonResponse baseResponse) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    public static void onRequestComplete() throws Exception {

    }

    /**
     * Prefers the WebView's live URL and falls back to the bean URL when that is empty. A
     * media-convergence URL that starts with the LIVE prefix has that prefix replaced with the
     * live web page address, so the shared link opens in a browser.
     */
    public final String currentShareUrl() {
        String webUrl = webView.getUrl();
        if (TextUtils.isEmpty(webUrl)) {
            webUrl = webBean.getUrl();
        }
        if (LocalHtmlManager.INSTANCE.isMediaConvergenceApp(webUrl) && webUrl.startsWith("MediaConvergenceXinhua-LIVE")) {
            String liveUrl = webUrl.replace("MediaConvergenceXinhua-LIVE", "https://media.example/statics/live-h5/index.html");
            return liveUrl;
        }
        return webUrl;
    }

    /**
     * 渠道头部title的相关处理
     */
    public void configureTitleBar() {
        StatusBarUtils.addStatusBarPadding(context3, appBarLayout);
        leftBtn.setVisibility(View.INVISIBLE);
        leftBtn.setImageResource(R.drawable.ic_back_black);
        switch (webBean.getType()) {
            case 1:
                leftBtn.setVisibility(View.VISIBLE);
                rightBtn.setVisibility(View.VISIBLE);
                rightBtn.setImageResource(R.drawable.ic_share_black);
                break;
            case 2:
            case 17:
                leftBtn.setVisibility(View.VISIBLE);
                break;
            case 3:
                // Type 3 hides the whole app bar, although a hideTopView URL parameter can still
                // show it again through showAppBar.
                appBarLayout.setVisibility(View.GONE);
                break;
            case 4:
            case 5:
                leftBtn.setVisibility(View.VISIBLE);
                rightBtn.setImageResource(R.drawable.ic_close_black);
                rightBtn.setVisibility(View.VISIBLE);
                share_btn.setVisibility(View.VISIBLE);
                break;
            case 6:
            case 8:
            case 10:
            case 11:
            case 12:
            case 15:
            case 16:
                leftBtn.setVisibility(View.VISIBLE);
                leftBtn.setImageResource(R.drawable.ic_back_black);

                share_btn.setImageResource(R.drawable.ic_share_black);
                share_btn.setVisibility(View.VISIBLE);
                break;
            case 9:
                leftBtn.setVisibility(View.INVISIBLE);
                leftBtn.setImageResource(R.drawable.ic_back_black);
                rightBtn.setVisibility(View.VISIBLE);

                rightBtn.setImageResource(R.drawable.ic_close_black);
                share_btn.setVisibility(View.VISIBLE);
                break;
            case 13:
                leftBtn.setVisibility(View.INVISIBLE);
                rightBtn.setImageResource(R.drawable.ic_close_black);
                rightBtn.setVisibility(View.VISIBLE);
                // Type 13, used by openPrivacyPage, has no back button but does have a close
                // button, and it widens the title to 320 dp.
                ViewGroup.LayoutParams params = titleTv.getLayoutParams();
                params.width = SizeUtils.dp2px(320);
                titleTv.setLayoutParams(params);
                break;
            case 14:
                leftBtn.setVisibility(View.GONE);
                rightBtn.setImageResource(R.drawable.ic_close_black);
                rightBtn.setVisibility(View.GONE);
                share_btn.setVisibility(View.GONE);
                break;
            case 18:
                leftBtn.setVisibility(View.VISIBLE);
                rightBtn.setImageResource(R.drawable.ic_close_black);
                rightBtn.setVisibility(View.VISIBLE);
                share_btn.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // A bean without a title leaves titleTv as the layout defines it, though onReceivedTitle
        // may still fill it in later.
        if (!TextUtils.isEmpty(webBean.getTitle())) {
            titleTv.setText(webBean.getTitle());
            titleTv.setVisibility(View.VISIBLE);
            //如果是安全中心，不需要分享按钮
            if (TextUtils.equals(webBean.getTitle(), "安全中心") ||
                    TextUtils.equals(webBean.getTitle(), "积分排行")) {
                share_btn.setVisibility(View.GONE);
            }
        }
        //为了适配动态设置标题栏隐藏的情况，无论是什么类型，都动态处理一边，如果没有参数，则使用默认值
        handleUrlParams(webBean.getUrl());
    }

    /**
     * Returns true only when the WebView consumed the press by going back one page; false lets the
     * caller handle it.
     */
    @Override
    public boolean onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Type 6 pages track their latest URL in onWebViewPageFinished, and their cookies are
        // wiped when the fragment is destroyed.
        if (webBean != null && webBean.getType() == 6) {
            clearCookies();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        initialized = false;
        // Resetting initialized lets the next view creation rebuild the widgets and reload the
        // page.
        shareListener = null;
    }

    @Override
    public void onPauseLoaded() {
        // Tells the WebView that its window is now hidden whenever the fragment pauses.
        super.onPauseLoaded();
        if (webView != null) {
            webView.dispatchWindowVisibilityChanged(View.INVISIBLE);
        }
    }

    @Override
    public void onProgressChanged(int newProgress) {
        // Updates only while the network is available and the bar is still visible, so a bar
        // hidden by URL parameters or by an earlier 100 stays hidden. For example, 100 sets it
        // GONE, while 40 sets the progress and keeps it visible.
        if (NetWorkUtil.getNetType(activity) != NetWorkUtil.NetType.NONE && progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setProgress(newProgress);
            progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onReceivedTitle(String title) {
        super.onReceivedTitle(title);
        // Type 9 always keeps the title from the bean, even when showHtmlTitle is set.
        if (showHtmlTitle && getActivity() != null && webBean.getType() != 9) {
            titleTv.setText(title);
        }
    }

    public void onRefresh(WebBean webBean) {
        if (webBean != null && !TextUtils.isEmpty(webBean.getUrl())) {
            webView.loadUrlInternal(webBean.getUrl(), true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A queued URL is loaded only when the user id is valid and the profile is complete.
        // Otherwise the login prompt opens and pendingUrl is kept, so the next resume tries again.
        if (!TextUtils.isEmpty(pendingUrl) && webView != null) {
            if (!UserManager.getInstance().isIdValid()) {
                AppNavigator.promptLogin(activity);
                return;
            }
            if (!UserManager.getInstance().isProfileComplete()) {
                AppNavigator.promptLogin(activity);
                return;
            }
            webView.loadUrl(pendingUrl);
            pendingUrl = null;
        }
    }

    @Override
    public void onResumeLoaded() {
        // Restores the WebView's window visibility when the fragment resumes, matching
        // onPauseLoaded.
        super.onResumeLoaded();
        if (webView != null) {
            webView.dispatchWindowVisibilityChanged(View.VISIBLE);
        }
    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        progressBar.setVisibility(View.GONE);
        if (NetWorkUtil.getNetType(activity) != NetWorkUtil.NetType.NONE) {
            // The blank state is the LIVE loading animation set by handleUrlParams, so it is left
            // on screen for another 2000 ms before being hidden. Any other state is hidden at
            // once. Without a network, the error view stays up.
            if (emptyLayout.getErrorState() == EmptyLayout.STATE_BLANK) {
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (emptyLayout.getVisibility() == View.VISIBLE) {
                            emptyLayout.setVisibility(View.GONE);
                        }
                    }
                }, 2000);
            } else {
                emptyLayout.setVisibility(View.GONE);
            }
        }
        // For type 6, once the page has history, the bean URL follows the finished page. Later
        // retries and share fallbacks then use this newer address.
        if (webBean.getType() == 6 && view.canGoBack() && !TextUtils.isEmpty(url)) {
            webBean.setUrl(url);
        }
    }

    public void loadPage() {
        // An empty URL closes the host activity after the toast. With no network, the WebView is
        // hidden and the empty layout shows the network error, whose click handler retries the
        // load.
        if (TextUtils.isEmpty(webBean.getUrl())) {
            ToastUtils2.show(R.string.url_empty);
            activity.finish();
            return;
        } else if (NetWorkUtil.getNetType(activity) == NetWorkUtil.NetType.NONE) {
            webView.setVisibility(View.GONE);
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
            progressBar.setVisibility(View.GONE);
            return;
        } else {
            webView.setVisibility(View.VISIBLE);
        }
        //t1.a-map.link 页面移除 jsInterface
        removeAmapInterface();
        webView.loadUrlInternal(webBean.getUrl(), true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reload(RefreshEvent event) {
        // Only the fragment named in the event reloads, so other instances that receive the same
        // event ignore it.
        if (event != null && event.getFragment() == this) {
            webView.reload();
        }
    }

    public final void removeAmapInterface() {
        // Removes the jsInterface bridge before loading when the bean URL contains the host string
        // checked here.
        if (webBean != null && !TextUtils.isEmpty(webBean.getUrl()) && webBean.getUrl().contains("t1.a-map.link")) {
            webView.removeJavascriptInterface("jsInterface");
        }
    }

    @Override
    public void showShareButton(boolean show) {
        super.showShareButton(show);
        share_btn.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public final void showAppBar() {
        appBarLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The stored key joins the prefix with the exact URL, so accepting the dialog once suppresses
     * it only for that same URL. Cancelling calls finishActivity, which leaves a MainActivity host
     * open.
     */
    public final void showPrivacyDialog(String url) {
        String key = "openPage-" + url;
        PreferenceStore matchPrivatePhonePreferences = new PreferenceStore();
        Boolean hide = matchPrivatePhonePreferences.getBoolean(key, false);
        if (hide) {
            return;
        }
        String privacyTemplate = "信息共享：当您使用服务板块里面的第三方链接时，%sapp仅提供第三方服务功能，不会收集您的相关信息，但不排除第三方服务链接存在收集个人信息的行为，您可以拒绝访问。 详见《隐私政策》。";
        String privacyStatment = String.format(privacyTemplate, getString(R.string.app_name));
        privacyDialog = new CommonDialog.Builder(activity)
                .setTitle("温馨提示")
                .setContent(privacyStatment)
                .setConfirmText("同意")
                .setActionListener(new CommonDialog.DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        PreferenceStore privacyPreferences = new PreferenceStore();
                        privacyPreferences.putBoolean(key, true);
                    }

                    @Override
                    public void onCancel2() {
                        finishActivity();
                    }

                    @Override
                    public void onConfirmInput(String text) {

                    }
                })
                .setOnShowListener(new DialogInterface.OnShowListener() {

                    @Override
                    public void onShow(DialogInterface dialog) {
                        TextView contentView = UrlFragment.getPrivacyDialog(UrlFragment.this).getContentView();
                        SpannableString spannableString = new SpannableString(privacyStatment);
                        // The link span covers the brackets around the policy name. lastIndexOf
                        // minus one lands on the opening bracket, and six characters span both
                        // brackets plus the four-character name.
                        int i = privacyStatment.lastIndexOf("隐私政策") - 1;
                        ClickableColorSpan linkSpan = new ClickableColorSpan(UrlFragment.getAppContext(UrlFragment.this),
                                UrlFragment.this::onPrivacyLinkClicked);
                        spannableString.setSpan(linkSpan, i, i + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        contentView.setText(spannableString);
                        contentView.setMovementMethod(LinkMovementMethod.getInstance());
                        contentView.setHighlightColor(Color.TRANSPARENT);
                    }
                })
                .build();
        privacyDialog.showDialog();
    }

    /**
     * Fast repeated taps are ignored. Otherwise the primary privacy page is checked for
     * reachability, and the answer decides which page openPrivacyPage opens.
     */
    private void onPrivacyLinkClicked(View view) {

        if (ClickUtils.isFastClick()) {
            return;
        }

        NetworkUtils2.checkUrlReachableAsync("https://media.example/html/privacyStatement.html", UrlFragment.this::openPrivacyPage);
    }

    /**
     * A true flag opens the primary privacy page and false opens the fallback page. Either one
     * opens as a type 13 bean that shows its HTML title.
     */
    private void openPrivacyPage(boolean agent) {
        String pageUrl = agent ? "https://media.example/html/privacyStatement.html" : "https://news.example/html/privacyStatement.html?siteId=YOUR_SITE_ID";
        RouterManager.getInstance().build("/main/url")
                .withParcelable("web_bean", new WebBean(13, null, pageUrl))
                .withBoolean("getHtmlTitle", true)
                .withTransition(R.anim.activity_open, R.anim.activity_un_anim)
                .navigation(getContext());
    }

    /**
     * These static accessors give the anonymous listeners above the fragment's context, dialog and
     * host activity.
     */
    public static Context getAppContext(UrlFragment urlFragment) {
        return urlFragment.context3;
    }

    public static CommonDialog getPrivacyDialog(UrlFragment urlFragment) {
        return urlFragment.privacyDialog;
    }

    public static Activity getHostActivityForUi(UrlFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivity(UrlFragment fragment) {
        return fragment.activity;
    }

    /**
     * Takes effect on the next share-button click, and only for bean types outside the
     * script-driven ones.
     */
    public void updateShareData(ShareInfo shareInfo) {
        this.customShareInfo = shareInfo;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadNewUrl(RefreshUrlEvent event) {
        // Overwrites the bean URL before reloading, so retries from the empty layout also use the
        // new address.
        if (event != null && event.getFragment() == this) {
            webBean.setUrl(event.getUrl());
            onRefresh(webBean);
        }
    }

}
