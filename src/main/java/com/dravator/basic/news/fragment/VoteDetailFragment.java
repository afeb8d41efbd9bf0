/*
 * Shows a vote page in a web view. initWidget finds the web view, styles it and calls initData3,
 * which reads the vote id and optional URL from the arguments and asks a presenter for the vote
 * details. The presenter answers through handleVoteDetailResult or handleError, which set the
 * EmptyLayout state, load the page URL if it is not loaded yet, and show or hide the share button.
 * onResume and onDestroy report page stays and duration, built from the last received voteDetail.
 * The left button goes back through web history, and the right button shares.
 */
package com.dravator.basic.news.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.core.utils.PageInfoReporter;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.core.utils.ThemeDrawableUtils;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.dao.logic.news.RequestVoteDetailLogic;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.VoteDetailParams;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.presenter.news.VoteDetailPresenter;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.news.VoteDetailWrapper;
import com.dravator.basic.news.R;
import com.dravator.module_uar.bean.param.PageInfoBean;

import app.analytics.EventTracker;
import app.core.AppConstants;
import app.channel.DeviceIdHelper;
import app.user2.UserManager;

@Route(path = "/news/VoteDetailFragment")
public class VoteDetailFragment extends BaseWebViewFragment implements VoteDetailWrapper.View {
    @BindView(11105)
    public EmptyLayout emptyView;
    @BindView(11683)
    public ImageButton leftBtn;
    /**
     * Vote id read from the arguments and sent as VoteDetailParams' vote id, so a reload through
     * the empty view asks for the same vote.
     */
    public String contentId;
    public String contentUrl;
    /**
     * Copied into the PageInfoBean only after a vote detail has arrived.
     */
    public int contentType;
    /**
     * When this is 0, each vote detail result also triggers PageInfoReporter.reportExit.
     */
    public int codeFlag;
    /**
     * Set when the argument URL is loaded at start, so that handleVoteDetailResult does not load
     * the result's URL over it.
     */
    public boolean urlLoaded;
    @BindView(11222)
    public FrameLayout mLayout;
    @BindView(12038)
    public ProgressBar progressBar;
    @BindView(12106)
    public ImageButton rightBtn;
    /**
     * Last result from the presenter. It stays null until a detail arrives, and buildPageInfo, the
     * share action and the page-stay tracking all read it.
     */
    public VoteDetailResult voteDetail;
    public VoteDetailWrapper.Presenter presenter;
    /**
     * The web view's own user agent, saved on the first resume so later resumes append the suffix
     * to it and not to an already extended string.
     */
    private String baseUserAgent;

    /**
     * Tapping the empty layout repeats the whole request, both the detail and the time stamp.
     */
    private void onEmptyClick(View view) {
        requestVoteDetail();
    }

    /**
     * Reverses onViewAttached: the extra view leaves mLayout, mLayout collapses, and the web view
     * becomes visible again.
     */
    @Override
    public void onContentViewReady(View view) {
        this.mLayout.removeView(view);
        this.mLayout.setVisibility(View.GONE);
        this.webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewAttached(View view) {
        // mLayout, bound to fl_video, takes the supplied view in front. The web view turns
        // INVISIBLE rather than GONE, so it keeps its layout space.
        this.mLayout.addView(view);
        this.mLayout.setVisibility(View.VISIBLE);
        this.webView.setVisibility(View.INVISIBLE);
    }

    /**
     * Creates the presenter on first use only, so repeated taps reuse one presenter. Each call
     * then sends two requests: the detail with contentId as the vote id, and the vote time stamp.
     */
    public final void requestVoteDetail() {
        if (this.presenter == null) {
            this.presenter = new VoteDetailPresenter(getContext(), this);
        }
        VoteDetailParams voteDetailParams = new VoteDetailParams();
        voteDetailParams.setVoteId(this.contentId);
        this.presenter.requestVoteDetailResult(voteDetailParams);
        this.presenter.requestVoteTimeStamp();
    }

    public void initData3() {
        // getArguments() must be non-null here. Missing int keys read as 0, so a missing code_flag
        // enables the exit report.
        this.contentId = getArguments().getString("contentId");
        this.contentType = getArguments().getInt("contentType");
        this.codeFlag = getArguments().getInt("code_flag");
        String string = getArguments().getString("contentUrl");
        this.contentUrl = string;
        // With no URL, the empty layout shows loading until the detail result supplies one. With a
        // URL, the page loads at once and the empty layout is hidden.
        if (TextUtils.isEmpty(string)) {
            this.emptyView.setErrorType(EmptyLayout.STATE_LOADING);
        } else {
            this.webView.loadUrl(this.contentUrl);
            this.urlLoaded = true;
            this.emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
        }
        this.emptyView.setOnLayoutClickListener(view -> onEmptyClick(view));
        // The detail is requested even when the URL is already loaded, because the result still
        // drives the share button and the page info.
        requestVoteDetail();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_vote_detail;
    }

    /**
     * Without a detail this returns a bean with no fields set. With one, it fills the id, publish
     * time, URL and title from the result, plus the stored contentType.
     */
    public final PageInfoBean buildPageInfo() {
        PageInfoBean pageInfoBean = new PageInfoBean();
        VoteDetailResult voteDetailResult = this.voteDetail;
        if (voteDetailResult != null) {
            pageInfoBean.setContentType(this.contentType);
            pageInfoBean.setContentId(this.voteDetail.getId());
            pageInfoBean.setPubTime(this.voteDetail.getPublishTime());
            pageInfoBean.setUrl(this.voteDetail.getUrl());
            pageInfoBean.setTitle(this.voteDetail.getTitle());
            pageInfoBean.setParentId(AppConstants.defaultString);
        }
        return pageInfoBean;
    }

    @Override
    public void handleError(boolean z, String str, int i, String str2) {
        // Only failures tagged with RequestVoteDetailLogic's class name change the UI, showing the
        // no-data state with the message in str2. Other failures leave the screen as it is.
        if (str.equals(RequestVoteDetailLogic.class.getName())) {
            this.emptyView.showState(EmptyLayout.STATE_NO_DATA, str2);
        }
    }

    @Override
    public void handleVoteDetailResult(VoteDetailResult voteDetailResult) {
        this.voteDetail = voteDetailResult;
        // Runs before the null check, so a null result with codeFlag 0 reports an empty
        // PageInfoBean.
        if (this.codeFlag == 0) {
            PageInfoReporter.reportExit(buildPageInfo());
        }
        if (voteDetailResult == null) {
            this.emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
            return;
        }
        this.emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
        // Loads the result's URL only when no argument URL was loaded. For example, an empty
        // contentUrl leaves urlLoaded false, so the page comes from this result.
        if (!this.urlLoaded) {
            this.webView.loadUrl(voteDetailResult.getUrl());
        }
        // Only an isShare value of exactly 1 shows the share button; any other value hides it.
        if (voteDetailResult.getIsShare() == 1) {
            this.rightBtn.setVisibility(View.VISIBLE);
        } else {
            this.rightBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleVoteTimeStamp(TimeStampResult timeStampResult) {
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        // The web view is looked up after super.initWidget. leftBtn, rightBtn, progressBar and
        // emptyView must already be bound, because they are used below without null checks.
        this.webView = (X5WebView) this.rootView.findViewById(R.id.webView);
        // A transparent color plus alpha 0 on the background lets the fragment's layout show
        // through until the page paints.
        this.webView.setBackgroundColor(Color.TRANSPARENT);
        this.webView.getBackground().setAlpha(0);
        this.leftBtn.setVisibility(View.VISIBLE);
        this.rightBtn.setImageResource(R.drawable.ic_share_black);
        this.progressBar.setProgressDrawable(ThemeDrawableUtils.getProgressBarDrawable(requireContext()));
        // Must run last, because it loads URLs into the web view and updates emptyView, both set
        // up above.
        initData3();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Duration is reported even when no detail arrived, using the empty bean from
        // buildPageInfo and the enterTime kept by the base class.
        PageInfoReporter.reportDuration(buildPageInfo(), 1.0, this.enterTime);
        VoteDetailResult voteDetailResult = this.voteDetail;
        if (voteDetailResult != null) {
            // The false flag closes the page stay that onResume opened with true, and it is sent
            // only when a detail is present.
            EventTracker.getInstance().trackPageStay(false, voteDetailResult.getId(), this.voteDetail.getTitle(), this.voteDetail.getUrl(), null, null);
        }
        IBasePresenter presenter = this.presenter;
        if (presenter != null) {
            // The presenter is destroyed and dropped, so a later requestVoteDetail would create a
            // new one.
            presenter.destroy();
            this.presenter = null;
        }
    }

    @Override
    public void onProgressChanged(int i) {
        this.progressBar.setProgress(i);
        // The bar is visible while progress is below 100: a value of 40 shows it, and 100 hides
        // it.
        this.progressBar.setVisibility(i >= 100 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * The user agent is rebuilt on every resume from the web view's original string, so the
     * suffix appears only once. An empty user id yields a bare "userId/" entry.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.webView != null) {
            WebSettings settings = this.webView.getSettings();
            // Append the app id and the signed-in user id to the user agent
            String userId = !TextUtils.isEmpty(UserManager.getInstance().getUserId()) ? UserManager.getInstance().getUserId() : "";
            if (this.baseUserAgent == null) {
                this.baseUserAgent = settings.getUserAgentString();
            }
            settings.setUserAgentString(this.baseUserAgent + " dravator MediaConvergenceXinhua xyApp appId/" + DeviceIdHelper.getDeviceId3() + " userId/" + userId);
            if (!TextUtils.equals("dravator", "dravator MediaConvergenceXinhua xyApp")) {
                settings.setUserAgent(settings.getUserAgentString() + " dravator");
            }
        }
        VoteDetailResult voteDetailResult = this.voteDetail;
        if (voteDetailResult != null) {
            // Starts a page stay with the current detail on every resume. onDestroy later closes
            // it with false.
            EventTracker.getInstance().trackPageStay(true, voteDetailResult.getId(), this.voteDetail.getTitle(), this.voteDetail.getUrl(), null, null);
        }
    }

    @OnClick({11683, 12106})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The click listeners on left_btn and right_btn route here. Any other id is ignored.
        if (id != R.id.left_btn) {
            if (id == R.id.right_btn) {
                // The share info is built from voteDetail, which is only set once a result has
                // arrived. The share button is only shown after such a result.
                ShareInfo shareInfo = ShareInfo.getShareInfo(this.voteDetail);
                ShareHelper.getInstance().showShareWithCopy(getActivity(), shareInfo, false);
                return;
            }
            return;
        }
        // Back first steps through the web view's history. Only when none is left does it finish
        // the host activity.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onWebViewPageFinished(WebView webView, String str) {
        // Hides the bar when the page finishes, even if the last progress value was below 100.
        this.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setPresenter(VoteDetailWrapper.Presenter presenter) {
        // Replaces the presenter that requestVoteDetail would otherwise create lazily. onDestroy
        // then destroys the one set here.
        this.presenter = presenter;
    }
}
