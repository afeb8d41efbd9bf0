/*
 * Shows an ad inside a WebView. getInstance packs the ADDetailResponse into the fragment
 * arguments, and onPresenterStarted reads it back, sets up the WebView, and then either renders
 * the ad's HTML text (ad type 2) or loads its link URL. The empty layout starts in the loading
 * state and is hidden when the page finishes or progress passes 95. Missing arguments or missing
 * content switch it to the network-error state instead. The title bar follows the page title, the
 * share button shares the page currently shown, and the back key first walks the WebView history
 * and then destroys the WebView.
 */
package com.dravator.basic.news.live.ad_fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.core.js.NewsJsInterface;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.news.R;

import app.util.AppLogger;
import app.util.ViewUtils2;
import app.util.StringUtils2;

import app.user2.UserManager;

import app.channel.DeviceIdHelper;

public class AdWebViewFragment extends BasePresenterFragment {

    @BindView(R.id.empty_view)
    public EmptyLayout emptyLayout;
    @BindView(R.id.progress_bar)
    public ProgressBar mProgressBar;
    @BindView(R.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R.id.right_btn)
    public ImageButton rightBtn;
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.share_btn)
    public ImageButton shareBtn;
    @BindView(R.id.tv_title)
    public TextView tvTitle;



    public ClipboardManager clipboardManager;
    public ClipData clipData;
    /**
     * Stays null until onPresenterStarted copies it out of the arguments; the page callbacks reach
     * it through getAdDetail.
     */
    public ADDetailResponse adDetail;

    /**
     * The ad is stored under the class name of ADDetailResponse, which is the same key
     * onPresenterStarted uses to read it back.
     */
    public static AdWebViewFragment getInstance(ADDetailResponse adDetail) {
        Bundle bundle = new Bundle();
        AdWebViewFragment fragment = new AdWebViewFragment();
        bundle.putParcelable(ADDetailResponse.class.getName(), adDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ADDetailResponse getAdDetail(AdWebViewFragment fragment) {
        return fragment.adDetail;
    }

    @Override
    public void initViews() {
    }

    @OnClick({R.id.left_btn, R.id.right_btn, R.id.share_btn})
    public void click(View view) {
        // Both header buttons close the hosting activity; neither one steps back through the
        // WebView history.
        if (R.id.left_btn == view.getId() || R.id.right_btn == view.getId()) {
            getActivity().finish();
        } else if (R.id.share_btn == view.getId()) {
            // After onBackPressed has destroyed the WebView, this field is null, so a share tap
            // does nothing.
            if (webView == null || activity == null){
                return;
            }
            ShareInfo shareInfo = new ShareInfo();
            // Uses the URL and title of the page currently shown, which may no longer be the ad's
            // own link after in-page navigation.
            shareInfo.setShareUrl(webView.getUrl());
            shareInfo.setShareTitle(webView.getTitle());
            ShareHelper.getInstance().showShareWithCopy(activity, shareInfo, false);
        }
    }

    @Override
    public void onPresenterStarted() {
        super.onPresenterStarted();
        // Without an ad in the arguments, the fragment shows the error state and leaves the
        // WebView unconfigured.
        if (getArguments() == null || getArguments().getParcelable(ADDetailResponse.class.getName()) == null) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
            return;
        }
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        // Assigned before the WebViewClient is attached, so onPageFinished can read the ad type
        // through getAdDetail.
        adDetail = getArguments().getParcelable(ADDetailResponse.class.getName());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Page scripts can call into NewsJsInterface through the global name App; this only works
        // because JavaScript was enabled just above.
        NewsJsInterface jInterface = new NewsJsInterface(activity, null);
        webView.addJavascriptInterface(jInterface, "App");
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLoadWithOverviewMode(false);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Page callbacks can arrive after the fragment has been detached; a null activity
                // means the views should not be touched.
                if (getActivity() == null) {
                    return;
                }
                // For type 2 ads, a script first limits every img to the page width with
                // proportional height, and only then is the loading state hidden. Other types just
                // hide the loading state.
                if (getAdDetail(AdWebViewFragment.this).getAdType() == 2){
                    webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++)  {var img = objs[i];       img.style.maxWidth = '100%'; img.style.height = 'auto';  }})()");
                    emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
                }else {
                    emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
                }

                super.onPageFinished(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (getActivity() == null) {
                    return;
                }
                // Up to 95 the bar shows the progress. From 96 on, for example, the bar is hidden
                // and the empty layout is cleared, even if onPageFinished has not fired yet.
                if (newProgress <= 95) {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                } else {
                    mProgressBar.setVisibility(View.GONE);
                    if (emptyLayout != null) {
                        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if(!TextUtils.isEmpty(title)){
                }
                // The title is set even when it is empty or null.
                tvTitle.setText(title);
            }
        });
        if (adDetail != null) {
            // Type 2 ads render their HTML text in place; every other type loads its link URL.
            if (adDetail.getAdType() == 2){
                rightBtn.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(adDetail.getImgText())) {
                    emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
                    return;
                }
                String clientId = UserManager.getInstance().getUserId();
                settings = webView.getSettings();
                // Tag the user agent once so hosted pages can recognise the app
                boolean isContain = settings.getUserAgentString().contains("newsco MediaConvergenceApp xyApp");
                // The marker check keeps a second start on the same WebView from appending the
                // device id, user id and site id again.
                if (!isContain) {
                    AppLogger.error(settings.getUserAgentString());
                    settings.setUserAgentString(settings.getUserAgentString() + " newsco MediaConvergenceApp xyApp appId/" + DeviceIdHelper.getDeviceId3() + " userId/" + clientId + " currentSiteId/" + AppThemeInstance.getInstance().getSiteId2());
                    if (!TextUtils.equals("newsco", "newsco MediaConvergenceApp xyApp")) {
                        settings.setUserAgentString(settings.getUserAgentString() + " " + "newsco");
                    }

                }

                String style = "<style type=\"text/css\"> img {width:100%;height:auto;}body {margin-top:15px;margin-left:25px;margin-right:25px;font-size:" + ViewUtils2.dpToPx(12.0f) + "px;word-wrap:break-word;}</style>";
                StringBuffer sb = new StringBuffer();
                sb.append("<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>");
                sb.append("<meta charset='utf-8' content='1'>" + style + "</head><body style='color: black'><p></p>");
                sb.append(adDetail.getImgText());
                sb.append("</body></html>");
                webView.getSettings().setSupportZoom(false);

                // The ad's HTML text is passed as it is, with a null base URL and no history URL.
                webView.loadDataWithBaseURL(null, adDetail.getImgText(),
                        "text/html", "utf-8", null);

            }else {
                // The share button appears only when StringUtils2.isUrl accepts the link. The
                // close button shows for both ad kinds.
                shareBtn.setVisibility(StringUtils2.isUrl(adDetail.getLinkUrl())?View.VISIBLE:View.GONE);
                rightBtn.setVisibility(View.VISIBLE);
                // An empty link still ends in the error state, after the buttons have already been
                // set.
                if (TextUtils.isEmpty(adDetail.getLinkUrl())) {
                    emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
                    return;
                }
                webView.loadUrl(adDetail.getLinkUrl());
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press for as long as the WebView has history to go back
        // to.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            if (webView != null) {
                // The parent's removeAllViews detaches every child of that parent, not only the
                // WebView.
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeAllViews();
                }
                webView.clearFormData();
                // Loads an empty page, stops loading and clears history before dropping the
                // callbacks and calling destroy.
                webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                webView.stopLoading();
                webView.clearHistory();
                webView.setWebChromeClient(null);
                webView.setDownloadListener(null);
                webView.setWebViewClient(null);
                webView.removeAllViews();
                webView.destroy();
                // Nulling the field makes later share taps return early. Returning false lets the
                // host handle this back press.
                webView = null;
            }
            return false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ad_web;
    }

}
