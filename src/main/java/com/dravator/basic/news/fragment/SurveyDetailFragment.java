/*
 * Shows a survey page in the web view inherited from BaseWebViewFragment, and handles back
 * navigation, sharing and a confirmation before leaving. The page loads from the URL passed in the
 * arguments if there is one, otherwise from the URL in the survey detail response. initWidget
 * finds the web view, builds the leave dialog and then calls readArgumentsAndLoad, which asks the
 * presenter for the detail. The presenter answers through handleSurveyDetailResult or handleError.
 * surveyDetailResult is the shared state read by sharing, page reporting and stay tracking. Both
 * the left button and back press go to checkAlertAndExit, which asks the page whether leaving
 * needs confirming.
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
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.common.widget.CommonDialogFragment;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.core.utils.PageInfoReporter;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.core.utils.ThemeDrawableUtils;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.dao.logic.news.RequestSurveyDetailLogic;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.SurveyDetailParams;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.presenter.news.SurveyDetailPresenter;
import com.dravator.basic.dao.wrapper.news.SurveyDetailWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.R2;
import com.dravator.module_uar.bean.param.PageInfoBean;

import app.analytics.EventTracker;
import app.core.AppConstants;
import router.RouterManager;

@Route(path = "/news/SurveyDetailFragment")
public class SurveyDetailFragment extends BaseWebViewFragment implements SurveyDetailWrapper.View {

    @BindView(R2.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R2.id.right_btn)
    public ImageButton rightBtn;
    @BindView(R2.id.empty_view)
    public EmptyLayout emptyView;

    @BindView(R2.id.progress_bar)
    public ProgressBar progressBar;

    @BindView(R2.id.fl_video)
    public FrameLayout mLayout;
    /**
     * Sent to the presenter as the survey id in every detail request.
     */
    public String contentId;
    public int contentType;
    /**
     * Read from the "code_flag" argument, which neither newInstance overload puts. Bundle.getInt
     * then returns 0, so a fragment built by newInstance always reports an exit when the detail
     * arrives.
     */
    public int codeFlag;
    public String contentUrl;
    public CommonDialogFragment confirmDialog;
    /**
     * Becomes true once the argument URL is loaded, which keeps the URL from the detail response
     * from replacing that page.
     */
    public boolean hasContentUrl;

    public SurveyDetailResult surveyDetailResult;

    public SurveyDetailWrapper.Presenter presenter;

    /**
     * Passes an empty URL, so readArgumentsAndLoad shows the loading state and the page waits for
     * the URL in the detail response.
     */
    public static SurveyDetailFragment newInstance(String contentId, int contentType) {
        return newInstance(contentId, contentType, "");
    }

    public static SurveyDetailFragment newInstance(String contentId, int contentType, String contentUrl) {
        Bundle args = new Bundle();
        args.putString("contentId", contentId);
        args.putInt("contentType", contentType);
        args.putString("contentUrl", contentUrl);
        SurveyDetailFragment fragment = new SurveyDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Puts the given view into the fl_video container and makes the web view INVISIBLE, so it
     * keeps its layout space while covered; onContentViewReady reverses both steps.
     */
    @Override
    public void onViewAttached(View view) {
        mLayout.addView(view);
        mLayout.setVisibility(View.VISIBLE);
        webView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onContentViewReady(View view) {
        // Removes the view and makes the container GONE, so it no longer takes space, and shows
        // the web view again.
        mLayout.removeView(view);
        mLayout.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_vote_detail;
    }

    @Override
    public void handleError(boolean isNetReachable, String apiName, int errorNo, String errorMsg) {
        // Only failures of the survey detail request change the UI, by showing the no-data state
        // with the server's message. Errors from any other API name are ignored.
        if (apiName.equals(RequestSurveyDetailLogic.class.getName())) {
            emptyView.showState(EmptyLayout.STATE_NO_DATA, errorMsg);
        }
    }

    @OnClick({R2.id.left_btn, R2.id.right_btn})
    public void onViewClicked(View v) {
        int id = v.getId();
        // The left button steps back through web history first; only on the first page does it ask
        // the page whether leaving needs confirming.
        if (id == R.id.left_btn) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                checkAlertAndExit();
            }
        } else if (id == R.id.right_btn) {
            // The share info is built from the most recent detail response.
            ShareInfo shareInfo = ShareInfo.getShareInfo(surveyDetailResult);
            ShareHelper.getInstance().showShareWithCopy(getActivity(), shareInfo, false);
        }
    }

    /**
     * When an argument URL is given, the page starts loading at once and the empty view is hidden.
     * Otherwise the empty view shows loading until handleSurveyDetailResult supplies the URL. In
     * both cases the detail is still requested, because sharing and reporting need it.
     */
    public void readArgumentsAndLoad() {
        contentId = getArguments().getString("contentId");
        contentType = getArguments().getInt("contentType");
        codeFlag = getArguments().getInt("code_flag");
        contentUrl = getArguments().getString("contentUrl");
        if (TextUtils.isEmpty(contentUrl)) {
            emptyView.setErrorType(EmptyLayout.STATE_LOADING);
        } else {
            webView.loadUrl(contentUrl);
            hasContentUrl = true;
            emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
        }
        // Tapping the empty view, for example in its network-error state, sends the detail request
        // again.
        emptyView.setOnLayoutClickListener(view -> onRetryClicked(view));
        requestSurveyDetail();
    }

    private void onRetryClicked(View view) {
        requestSurveyDetail();
    }

    /**
     * Called with the dialog's inflated pop_confirm view: tv_left only dismisses the dialog, while
     * tv_right finishes the hosting activity.
     */
    private void bindDialogButtons(View view) {
        view.findViewById(R.id.tv_left).setOnClickListener(view1 -> onCancelClicked(view1));
        view.findViewById(R.id.tv_right).setOnClickListener(view1 -> onCloseClicked(view1));
    }

    private void onCancelClicked(View view1) {
        confirmDialog.dismiss();
    }

    private void onCloseClicked(View view1) {
        getActivity().finish();
    }

    @Override
    public void handleSurveyTimeStamp(TimeStampResult timeStampResult) {
    }

    @Override
    public void handleSurveyDetailResult(SurveyDetailResult surveyDetailResult) {
        // The field is stored before reportExit so that buildPageInfo reads this response; a null
        // response yields an empty page info.
        this.surveyDetailResult = surveyDetailResult;
        if (codeFlag == 0) {
            PageInfoReporter.reportExit(buildPageInfo());
        }
        // A null response shows the network-error state and returns early, leaving the share
        // button's visibility as it was.
        if (this.surveyDetailResult == null) {
            emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
            return;
        } else {
            emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
        }
        // Example: if contentUrl was empty, hasContentUrl is still false, so the page now loads
        // getUrl() from the response.
        if (!hasContentUrl) {
            webView.loadUrl(surveyDetailResult.getUrl());
        }
        // Only an isShare value of 1 shows the share button; any other value hides it.
        if (surveyDetailResult.getIsShare() == 1) {
            rightBtn.setVisibility(View.VISIBLE);
        } else {
            rightBtn.setVisibility(View.GONE);
        }
    }

    public final void initConfirmDialog() {
        // The dialog is only built here, not shown; build receives bindDialogButtons to wire the
        // buttons of the pop_confirm layout.
        confirmDialog = new CommonDialogFragment.Builder()
                .setResLayoutId(R.layout.pop_confirm)
                .build(this::bindDialogButtons);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        // The web view is looked up in rootView, so it is available only after
        // super.initWidget.
        super.initWidget(savedInstanceState);
        RouterManager.getInstance().inject(this);
        // Assigns the inherited webView field; onBackPressed and the other handlers rely on it.
        webView = rootView.findViewById(R.id.webView);
        webView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        webView.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255
        leftBtn.setVisibility(View.VISIBLE);
        // Only the icon is set here; the button's visibility is decided later by isShare in the
        // detail response.
        rightBtn.setImageResource(R.drawable.ic_share_black);

        progressBar.setProgressDrawable(ThemeDrawableUtils.getProgressBarDrawable(requireContext()));

        // The dialog must exist before readArgumentsAndLoad, since any later exit check may show
        // it.
        initConfirmDialog();
        readArgumentsAndLoad();
    }

    @Override
    public boolean onBackPressed() {
        // Whenever the web view exists, back is consumed even when leaving, because
        // checkAlertAndExit finishes the activity itself once the page answers.
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
                // The back press is consumed by stepping back in the web view.
                return true;
            } else {
                checkAlertAndExit();
                return true;
            }
        }
        return super.onBackPressed();
    }

    @Override
    public void setPresenter(SurveyDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onProgressChanged(int newProgress) {
        progressBar.setProgress(newProgress);
        // Example: at 40 the bar is visible, while at 100 or more it is hidden.
        progressBar.setVisibility(newProgress >= 100 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        progressBar.setVisibility(View.INVISIBLE);
        // Passes the body's rendered height to the page's App.resize function once loading ends.
        view.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
    }

    // the page answers "1" when leaving needs a confirmation dialog
    public final void checkAlertAndExit() {
        // evaluateJavascript returns at once, and the answer arrives later in the callback; any
        // answer other than "1" finishes the activity without a dialog.
        webView.evaluateJavascript("javascript:isAlert()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (value.equals("1")) {
                    confirmDialog.show(getChildFragmentManager());
                } else {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reports the time since enterTime with factor 1.0, using the page info built from the
        // current result, which is empty if no detail ever arrived.
        PageInfoReporter.reportDuration(buildPageInfo(), 1.0, enterTime);
        if (surveyDetailResult != null) {
            // Closes the stay that onResume opened with true; both calls run only once a detail
            // result exists.
            EventTracker.getInstance().trackPageStay(false, surveyDetailResult.getId(), surveyDetailResult.getTitle(), surveyDetailResult.getUrl(), null, null);
        }
        if (presenter != null) {
            // The presenter is destroyed and cleared so that no further results are delivered to
            // this view.
            presenter.destroy();
            presenter = null;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the detail has usually not arrived yet, so no stay start is recorded
        // then.
        if (surveyDetailResult != null) {
            EventTracker.getInstance().trackPageStay(true, surveyDetailResult.getId(), surveyDetailResult.getTitle(), surveyDetailResult.getUrl(), null, null);
        }
    }

    public final void requestSurveyDetail() {
        // The presenter is created on first use unless setPresenter already supplied one.
        if (null == presenter) {
            presenter = new SurveyDetailPresenter(getContext(), this);
        }
        SurveyDetailParams params = new SurveyDetailParams();
        params.setSurveyId(contentId);
        // Each call sends both the detail request and the timestamp request; handleSurveyTimeStamp
        // does nothing with the timestamp response.
        presenter.requestSurveyDetailResult(params);
        presenter.requestSurveyTimeStamp();
    }

    public final PageInfoBean buildPageInfo() {
        PageInfoBean bean = new PageInfoBean();
        // Without a detail result the bean is returned with none of its fields set.
        if (null == surveyDetailResult) {
            return bean;
        }
        bean.setContentType(contentType);
        bean.setContentId(surveyDetailResult.getId());
        bean.setPubTime(surveyDetailResult.getPublishTime());
        bean.setUrl(surveyDetailResult.getUrl());
        bean.setTitle(surveyDetailResult.getTitle());
        // There is no parent content, so the parent id is the app's default string.
        bean.setParentId(AppConstants.defaultString);
        return bean;
    }
}
