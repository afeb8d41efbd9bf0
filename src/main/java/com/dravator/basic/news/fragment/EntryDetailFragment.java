/*
 * Shows one entry in a web view with back and share buttons. initWidget prepares the web view and
 * progress bar, then loadArguments reads the content id, type, flag and URL. A given URL loads at
 * once; without one, a loading state is shown. requestEntryDetail asks the presenter for the entry
 * and a timestamp. handleEntryDetailResult stores entryDetail, loads its URL unless one was
 * already loaded, and sets share visibility. entryDetail feeds the page-info reports and stay
 * tracking in onResume and onDestroy. The fl_video container and the web view swap visibility as
 * an extra view is attached or the content becomes ready.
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
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.core.utils.PageInfoReporter;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.core.utils.ThemeDrawableUtils;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.dao.logic.news.RequestEntryDetailLogic;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.EntryDetailParams;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.presenter.news.EntryDetailPresenter;
import com.dravator.basic.dao.wrapper.news.EntryDetailWrapper;
import com.dravator.basic.news.R;
import com.dravator.module_uar.bean.param.PageInfoBean;

import app.analytics.EventTracker;
import app.core.AppConstants;

import router.RouterManager;

@Route(path = "/news/EntryDetailFragment")
public class EntryDetailFragment extends BaseWebViewFragment implements EntryDetailWrapper.View {
    @BindView(R.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R.id.right_btn)
    public ImageButton rightBtn;
    @BindView(R.id.empty_view)
    public EmptyLayout emptyView;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    @Override
    public int getContentView() {
        return R.layout.fragment_vote_detail;
    }

    public EntryDetailWrapper.Presenter presenter;
    public EntryDetailResult entryDetail;
    public String contentId;
    public int contentType;
    public int codeFlag;
    public String contentUrl;

    /**
     * The web view is made INVISIBLE rather than GONE, so it keeps its layout space while the
     * attached view is shown.
     */
    @Override
    public void onViewAttached(View top) {
        mLayout.addView(top);
        mLayout.setVisibility(View.VISIBLE);
        webView.setVisibility(View.INVISIBLE);
    }


    /**
     * Undoes onViewAttached: removes the view, collapses the container and shows the web view
     * again.
     */
    @Override
    public void onContentViewReady(View top) {
        mLayout.removeView(top);
        mLayout.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    @BindView(R.id.fl_video)
    public FrameLayout mLayout;


    /**
     * Tapping the empty layout retries the full detail request.
     */
    private void onEmptyLayoutClick(View view) {
        requestEntryDetail();
    }

    /**
     * The presenter is created on the first request unless setPresenter already supplied one. Each
     * call sends both the detail request and the timestamp request.
     */
    public final void requestEntryDetail() {
        if (presenter == null) {
            presenter = new EntryDetailPresenter(getContext(), this);
        }
        EntryDetailParams params = new EntryDetailParams();
        params.setEntryId(contentId);
        presenter.requestEntryDetailResult(params);
        presenter.requestVoteTimeStamp();
    }

    /**
     * Called at the end of initWidget, after webView and the bound views exist. It uses both of
     * them.
     */
    public void loadArguments() {

        contentId = getArguments().getString("contentId");
        contentType = getArguments().getInt("contentType");
        codeFlag = getArguments().getInt("code_flag");
        contentUrl = getArguments().getString("contentUrl");
        if (TextUtils.isEmpty(contentUrl)){
            // With no URL, the loading state stays until handleEntryDetailResult hides it or shows
            // an error.
            emptyView.setErrorType(EmptyLayout.STATE_LOADING);
        } else {
            webView.loadUrl(contentUrl);
            // Marks the URL as loaded, so handleEntryDetailResult does not load the entry's URL
            // over it.
            urlLoaded = true;
            emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
        }

        emptyView.setOnLayoutClickListener(this::onEmptyLayoutClick);
        requestEntryDetail();
    }

    public boolean urlLoaded;



    /**
     * While entryDetail is null, this returns a bean with no fields set.
     */
    public final PageInfoBean buildPageInfo() {
        PageInfoBean pageInfo = new PageInfoBean();
        if (entryDetail != null) {
            pageInfo.setContentType(contentType);
            pageInfo.setContentId(entryDetail.getId());
            pageInfo.setPubTime(entryDetail.getPublishTime());
            pageInfo.setUrl(entryDetail.getUrl());
            pageInfo.setTitle(entryDetail.getTitle());
            pageInfo.setParentId(AppConstants.defaultString);
        }
        return pageInfo;
    }


    @Override
    public void handleEntryDetailResult(EntryDetailResult entryDetailResult) {
        entryDetail = entryDetailResult;
        // The report is sent before the null check, so a failed lookup still reports page info
        // with no fields set when codeFlag is 0.
        if (codeFlag == 0) {
            PageInfoReporter.reportExit(buildPageInfo());
        }
        if (null == entryDetailResult) {
            emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        } else {
            emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
            if (!urlLoaded) {
                webView.loadUrl(entryDetailResult.getUrl());
            }
            // Share is shown only when isShare is exactly 1.
            if (entryDetail.getIsShare() == 1) {
                rightBtn.setVisibility(View.VISIBLE);
            } else {
                rightBtn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void handleEntryTimeStamp(TimeStampResult timeStampResult) {
    }

    @Override
    public void handleError(boolean isProcessError, String errorCode, int position, String info) {
        // Only errors whose code equals the detail logic's class name switch to the no-data state.
        // Other errors leave the view unchanged.
        if (errorCode.equals(RequestEntryDetailLogic.class.getName())) {
            emptyView.showState(EmptyLayout.STATE_NO_DATA, info);
        }
    }


    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Injection and the webView lookup happen before loadArguments, which depends on both.
        RouterManager.getInstance().inject(this);
        webView = (X5WebView) rootView.findViewById(R.id.webView);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Clearing the background alpha together with the transparent colour keeps the page behind
        // the web view visible while it loads.
        webView.getBackground().setAlpha(0);
        leftBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.ic_share_black);
        progressBar.setProgressDrawable(ThemeDrawableUtils.getProgressBarDrawable(requireContext()));
        loadArguments();
    }

    @OnClick({R.id.left_btn, R.id.right_btn})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.left_btn) {
            // Back steps through the web history first and finishes the activity only when there
            // is nothing to go back to.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                getActivity().finish();
            }
        } else if (i == R.id.right_btn) {
            // Share data comes from the current entryDetail. The share button becomes visible only
            // after a result with isShare equal to 1.
            ShareInfo shareInfo = ShareInfo.getShareInfo(entryDetail);
            ShareHelper.getInstance().showShareWithCopy(getActivity(), shareInfo, false);
        }
    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setPresenter(EntryDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Duration is measured from the base class's enterTime and reported even when entryDetail
        // is null.
        PageInfoReporter.reportDuration(buildPageInfo(), 1.0, enterTime);
        if (null != entryDetail) {
            EventTracker.getInstance().trackPageStay(false, entryDetail.getId(),
                    entryDetail.getTitle(), entryDetail.getUrl(), null, null);
        }
        if (presenter != null) {
            // The presenter is destroyed and cleared, so a later requestEntryDetail would create a
            // new one.
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onProgressChanged(int newProgress) {
        progressBar.setProgress(newProgress);
        // The bar stays visible below 100 and hides once loading reaches 100.
        progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the false call in onDestroy; both are skipped until a detail result has
        // arrived.
        if (null != entryDetail) {
            EventTracker.getInstance().trackPageStay(true, entryDetail.getId(),
                    entryDetail.getTitle(), entryDetail.getUrl(), null, null);
        }
    }
}
