/*
 * Shows a web page as a channel tab on top of UrlFragment, adding floating back and side-share
 * buttons, channel stay tracking and one special loading path. Loading is deferred: loadPage does
 * nothing, and onLazyLoadResume decides what to load. In link-channel style with channel alias
 * "lb" it requests a program share URL and loads that; otherwise it falls back to the base
 * loadPage. The floating buttons share one hide timer: onLazyLoadResume posts hideRunnable for
 * 5000 ms, and the touch listener it installs re-arms or cancels that timer while showing the
 * buttons again. channelBean, read from the "channel" bundle entry, gates tracking and supplies
 * the share picture.
 */
package com.dravator.basic.main.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.MotionEventHandler;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.core.widget.web.WebViewTouchHelper;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;

import io.reactivex.disposables.Disposable;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.analytics.EventTracker;

import app.api.RftApi;

import app.channel.AppConfig;

import app.channel.LifecycleBinder;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import router.RouterManager;

/**
 * Registered with ARouter under this path, which newInstance builds against. The path must resolve
 * to this class for the cast in newInstance to hold.
 */
@Route(path = "/main/LinkChannelFragment")
public class UrlChannelFragment extends UrlFragment {

    /**
     * Null when the bundle has no "channel" entry. In that case no stay tracking happens and
     * shares carry no picture.
     */
    public ChannelBean channelBean;
    /**
     * Created by handleUrlParams only when the URL asks for a side share menu, and null otherwise,
     * so every user checks it first.
     */
    public ImageView shareImageView;

    public static UrlChannelFragment newInstance(WebBean webBean){
        return newInstance(webBean,false);
    }

    /**
     * Builds the fragment through the router with the web bean under "web_bean" and the back flag
     * under "SHOW_LEFT_BACK", then casts the result. No "channel" entry is added here.
     */
    public static UrlChannelFragment newInstance(WebBean webBean,boolean showLeftBack){
        return (UrlChannelFragment) RouterManager.getInstance().build("/main/LinkChannelFragment")
                .withParcelable("web_bean", webBean)
                .withBoolean("SHOW_LEFT_BACK", showLeftBack)
                .navigation();
    }

    // Hides the floating back and share buttons.
    public final Runnable hideRunnable = UrlChannelFragment.this::hideControls;

    /**
     * Both tracking methods report the stay with the web bean's title: true on entry, false on
     * leave. Entry is sent from onLazyLoadResume and onResumeLoaded, and leave from onPauseLoaded.
     */
    public final void trackPageLeave(){
        if (webBean != null) {
            EventTracker.getInstance().trackChannelStay(false, webBean.getTitle());
        }
    }

    public final void trackPageEnter(){
        if (webBean != null) {
            EventTracker.getInstance().trackChannelStay(true, webBean.getTitle());
        }
    }

    /**
     * Steps back in web history when possible. On the first page it hides the floating back button
     * instead.
     */
    private void onBackClick(View v){
        if (webView.canGoBack()){
            webView.goBack();
        } else {
            if (backLinkView != null){
                backLinkView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Body of hideRunnable; it hides whichever floating buttons have been created.
     */
    private void hideControls() {
        if (backLinkView != null){
            backLinkView.setVisibility(View.GONE);
        }
        if (shareImageView != null){
            shareImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // getParcelable returns null for a missing key, leaving channelBean null.
        channelBean = bundle.getParcelable("channel");
    }

    @Override
    public void showBackLinkButton() {
        // In link-channel style the base back button is replaced by a floating one that is created
        // only once; later calls stop at this null check.
        if (AppConfig.isLinkChannelStyle()){
            if (backLinkView !=null){
                return;
            }
            backLinkView = new ImageView(context);
            backLinkView.setImageResource(com.dravator.basic.main.R.drawable.ic_back_link_channel);
            backLinkView.setOnClickListener(this::onBackClick);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The button sits 16 dp from the left and 20 dp from the top of pageContainer. The -1
            // passed to addRule is RelativeLayout.TRUE.
            layoutParams.setMargins(SizeUtils.dp2px(16), SizeUtils.dp2px(20), 0, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
            pageContainer.addView(backLinkView, layoutParams);
            // Starts hidden; within this class, onBackClick and hideControls only ever hide it
            // again.
            backLinkView.setVisibility(View.GONE);
        } else {
            super.showBackLinkButton();
        }
    }

    @Override
    public void handleUrlParams(String url) {
        super.handleUrlParams(url);
        // For a URL starting with "innerModule:", for example "innerModule:x", the web view and
        // progress bar are hidden after the base handling.
        if (!TextUtils.isEmpty(url) && url.startsWith("innerModule:")) {
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
        // The side share button is added only when the URL contains showSideShareMenu=1 and the
        // title-bar share button is visible. For example, "page?showSideShareMenu=1" qualifies,
        // while "page?showSideShareMenu=0" does not.
        if (!TextUtils.isEmpty(url) && url.contains("showSideShareMenu=1") && share_btn.getVisibility() == View.VISIBLE) {
            shareImageView = new ImageView(context);
            shareImageView.setImageResource(com.dravator.basic.main.R.drawable.ic_share_home_channel);
            shareImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareInfo shareInfo = new ShareInfo();
                    // Without page-supplied share data the current URL and title are used, and
                    // shareTitleOverride takes precedence over the page title when set.
                    if (customShareInfo == null) {
                        shareInfo.setShareUrl(webView.getUrl());
                        if (TextUtils.isEmpty(shareTitleOverride)) {
                            shareInfo.setShareTitle(webView.getTitle());
                        } else {
                            shareInfo.setShareTitle(shareTitleOverride);
                        }
                    } else {
                        // Page-supplied share data is used as it is. A missing URL is written into
                        // that same object, so later shares keep the URL captured at this point.
                        shareInfo = customShareInfo;
                        if (TextUtils.isEmpty(customShareInfo.getShareUrl())) {
                            customShareInfo.setShareUrl(webView.getUrl());
                        }
                    }
                    // In both branches, the channel logo becomes the share picture whenever a
                    // channel is set.
                    if (getChannel(UrlChannelFragment.this) != null) {
                        shareInfo.setSharePic(getChannel(UrlChannelFragment.this).getLogo());
                    }
                    ShareHelper.getInstance().setShareListener(shareListener);
                    ShareHelper.getInstance().showShareWithCopy(getHostActivity(UrlChannelFragment.this), shareInfo, false);
                }
            });

            RelativeLayout.LayoutParams shareParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Link-channel style puts the button at the top right, level with the floating back
            // button's 20 dp top margin. Other styles put it at the bottom right, 20 dp above the
            // edge.
            if (AppConfig.isLinkChannelStyle()){
                shareParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
                shareParams.setMargins(0, SizeUtils.dp2px(20), 0, 0);
            } else {
                shareParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
                shareParams.setMargins(0,0,0, SizeUtils.dp2px(20));
            }
            shareParams.addRule(RelativeLayout.ALIGN_PARENT_END,-1);
            pageContainer.addView(shareImageView, shareParams);
        }
    }

    // Initial loading is done in onLazyLoadResume().
    @Override
    public void loadPage(){
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // In link-channel style, the "lb" channel loads the share URL of the single entry on page
        // one for a fixed program id, instead of webBean's URL.
        if (AppConfig.isLinkChannelStyle() && channelBean != null
                && TextUtils.equals(channelBean.getAlias(), "lb")){
            VodProgramListParams vodProgramListParams = new VodProgramListParams();
            vodProgramListParams.setPageNum(1);
            vodProgramListParams.setPageSize(1);
            vodProgramListParams.setProgramId("38cd433fa20640d79b3e633ac2d33545");
            RetrofitManager.getInstance().createService(RftApi.class)
                    .observeProgramVodList(vodProgramListParams.getMapNotNull())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(LifecycleBinder.bindContext(context))
                    .subscribe(new Observer<VodProgramListResult>() {
                        @Override
                        public void onNext(VodProgramListResult programListResult) {
                            // A failed or empty result leaves the page unloaded. So does onError,
                            // which only prints the stack trace.
                            if (programListResult != null && programListResult.isSuccess()){
                                List<VodProgramBean> vodProgramList = programListResult.getList();
                                if (vodProgramList != null && !vodProgramList.isEmpty()){
                                    VodProgramBean vodProgramBean = vodProgramList.get(0);
                                    if (vodProgramBean != null && !TextUtils.isEmpty(vodProgramBean.getShareUrl())){
                                        // The URL is stored in webBean as well as loaded, keeping
                                        // the bean in step with the page shown.
                                        webBean.setUrl(vodProgramBean.getShareUrl());
                                        loadUrl(vodProgramBean.getShareUrl());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }
                    });
        } else {
            super.loadPage();
        }
        // Entry is also tracked in onResumeLoaded, and onPauseLoaded records the matching leave.
        if (channelBean != null){
            trackPageEnter();
        }
        // Hides the floating buttons 5 seconds after this point unless a consumed touch cancels
        // the hide.
        webView.postDelayed(hideRunnable, 5000);
        // The touch hooks exist only when the web view's callback client is a WebViewTouchHelper.
        // Otherwise nothing here shows the buttons again after the first hide.
        if (webView.mWebViewCallbackClient instanceof WebViewTouchHelper) {
            WebViewTouchHelper webViewTouchHelper = (WebViewTouchHelper) webView.mWebViewCallbackClient;
            webViewTouchHelper.setTouchListener(new MotionEventHandler() {
                @Override
                public boolean interceptTouchEvent(MotionEvent event) {
                    // Each intercepted event posts another hide 5 s ahead without removing earlier
                    // ones. Both hooks return false so the web view still handles the touch.
                    webView.postDelayed(hideRunnable, 5000);
                    return false;
                }

                @Override
                public boolean consumeTouchEvent(MotionEvent event) {
                    // A consumed touch updates the back button from the history state and shows
                    // the share button. removeCallbacks then drops every pending hide posted so
                    // far.
                    updateBackButton(webView.canGoBack());
                    if (getShareImage(UrlChannelFragment.this) != null) {
                        getShareImage(UrlChannelFragment.this).setVisibility(View.VISIBLE);
                    }
                    webView.removeCallbacks(hideRunnable);
                    return false;
                }
            });
        }
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        if (channelBean != null){
            trackPageLeave();
        }
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        if (channelBean != null){
            trackPageEnter();
        }
        // Runs reload with a null event on every resume.
        reload(null);
    }

    @Override
    public void reload(RefreshEvent event) {
        super.reload(event);
        // Only pages whose URL contains the smart-information path are reloaded here, and only
        // when the config flag allows it. All other URLs get only super.reload.
        if (AppConfig.shouldReloadSmartInformation() && webView != null && !TextUtils.isEmpty(webView.getUrl()) && webView.getUrl().contains("h5-smart-information/index.html#/?")) {
            webView.reload();
        }
    }

    /**
     * Static accessors that read the given instance's fields directly, with no null check on the
     * argument. The share listener reaches channelBean, the host activity and the share image
     * through them.
     */
    public static ChannelBean getChannel(UrlChannelFragment urlChannelFragment) {
        return urlChannelFragment.channelBean;
    }

    public static Activity getHostActivity(UrlChannelFragment urlChannelFragment) {
        return urlChannelFragment.activity;
    }

    public static ImageView getShareImage(UrlChannelFragment urlChannelFragment) {
        return urlChannelFragment.shareImageView;
    }

    public static Runnable getHideRunnable(UrlChannelFragment urlChannelFragment) {
        return urlChannelFragment.hideRunnable;
    }
}
