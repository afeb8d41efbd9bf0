/*
 * Shows the latest newspaper issue in a web view under a header with back, issue-switch and share
 * controls. initWidget finds the web view and runs initData2. That method creates the presenter,
 * requests the recent issues, reads the SHOW_LEFT_BACK and openList arguments and styles the
 * header. handlePaperLastPeriod stores the issues, loads the first one and, when openList is true,
 * opens the issue picker. lastPeriodBean and isSelected are static, and onResume reloads the page
 * when isSelected is true. List audio and speech are paused in onPause, and speech is released in
 * onDestroyView.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.iflytek.cloud.SpeechSynthesizer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.core.utils.TtsHelper;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.paper.LastPeriodBean;
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.presenter.main.ReadNewsPaperPresenter;
import com.dravator.basic.dao.wrapper.main.ReadNewsPaperWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.SelectedNewsPaperActivity;

import app.media.XYVideoManager;

import app.util.ViewUtils2;

import router.RouterManager;

import java.util.ArrayList;

import app.channel.AppConfigHelper;

@Route(path = "/main/paperFragment")
public class ReadNewsFragment extends BaseWebViewFragment implements ReadNewsPaperWrapper.View{

    @BindView(R.id.emptyView)
    public EmptyLayout emptyView;
    @BindView(R.id.rec_read)
    public LRecyclerView rec_read;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.ll_change)
    public LinearLayout llChange;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.iv_read_pic)
    public ImageView ivReadPic;
    @BindView(R.id.rl_head)
    public RelativeLayout rlHead;
    public boolean showLeftBack = false;
    public boolean openList = false;
    /**
     * Static, so it is shared by every instance. It is set to the first issue of each successful
     * response and read by onResume and the share action.
     */
    public static  LastPeriodBean lastPeriodBean;
    /**
     * Issues from each successful response are appended. The list is passed to the issue picker.
     */
    public ArrayList<LastPeriodBean> periodList = new ArrayList<>();
    public ReadNewsPaperWrapper.Presenter presenter;
    /**
     * When true, the next onResume reloads lastPeriodBean, clears the web history and resets the
     * flag to false.
     */
    public static boolean isSelected = false;
    /**
     * A one-shot flag: it is read and reset to false by the next page-finished callback.
     */
    public boolean clearHistoryOnFinish;
    /**
     * The last non-empty title reported by the web view. Sharing prefers it to the issue name.
     */
    public String pageTitle;

    @Override
    public int getContentView() {
        return R.layout.fragment_read_news;
    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        // Clearing the history here stops back navigation from returning to earlier pages. The
        // flag is reset whether or not it was set.
        if (clearHistoryOnFinish) {
            view.clearHistory();
        }
        clearHistoryOnFinish = false;
        if (emptyView != null) {
            emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
        }
        // Font size is applied after each page load unless AppConfigHelper.isHonorRestricted()
        // returns true.
        if (!AppConfigHelper.isHonorRestricted()) {
            initFontSize();
        }
    }

    @Override
    public void setPresenter(ReadNewsPaperWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    public final void initData2(){
        emptyView.setErrorType(EmptyLayout.STATE_LOADING);
        RouterManager.getInstance().inject(this);
        if(presenter==null)
        presenter = new ReadNewsPaperPresenter(getContext(),this);
        presenter.requestPaperLastPeriod();
        this.showLeftBack = getArguments().getBoolean("SHOW_LEFT_BACK", false);
        openList = getArguments().getBoolean("openList", false);
        if (showLeftBack) {
            ivBack.setVisibility(View.VISIBLE);
        } else {
            // Without a back button, the header sits under the status bar. Its height becomes the
            // status-bar height plus 49dp in pixels, and its top padding equals the status-bar
            // height. Example: with a 72px status bar, the padding is 72 and the height is 72 plus
            // the pixel size of 49dp.
            int statusBarHeight = ViewUtils2.getStatusBarHeight(activity);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlHead.getLayoutParams();
            layoutParams.height = statusBarHeight + ViewUtils2.dp2px(49f);
            rlHead.setLayoutParams(layoutParams);
            rlHead.setPadding(0, statusBarHeight, 0, 0);
        }
        applyHeaderStyle();

        // Tapping the empty layout sends the issue request again.
        emptyView.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.requestPaperLastPeriod();
            }
        });
        initFontSize();
    }

    public final void applyHeaderStyle() {
        if (showLeftBack) {
            applyThemeHeadColor();
        } else {
            // A carousel setting of 1 uses the status_bar_bg drawable; otherwise the theme colour
            // is used. With a back button shown, the theme colour is always used.
            if ((AppThemeInstance.getInstance().getHomePageSpecialCarouselSetting() == 1)) {
                rlHead.setBackgroundResource(R.drawable.status_bar_bg);
            } else {
                applyThemeHeadColor();
            }
        }
        // The share icon, title and read icon are set to their white versions for every header
        // background.
        ivShare.setBackgroundResource(R.drawable.share_white_img);
        tvName.setTextColor(ContextCompat.getColor(activity, R.color.white));
        ivReadPic.setImageResource(R.drawable.ic_read_top_white);
    }

    public final void applyThemeHeadColor() {
        // Theme index 0 selects blue; any other index selects red.
        int resId = AppThemeInstance.getInstance().getThemeIndex() == 0 ? R.color.color_theme_blue : R.color.color_theme_red;
        int headColor = ContextCompat.getColor(activity, resId);
        rlHead.setBackgroundColor(headColor);
    }

    @Override
    public void handlePaperLastPeriod(PaperLastPeriodResult paperLastPeriodResult) {
        // A null or empty list shows the no-data state and leaves the web view unloaded.
        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
        if(paperLastPeriodResult.getList() == null || paperLastPeriodResult.getList().isEmpty()){
            emptyView.setErrorType(EmptyLayout.STATE_NO_DATA);
            return;
        }
        periodList.addAll(paperLastPeriodResult.getList());
        ivReadPic.setVisibility(View.VISIBLE);
        // The first entry of the response is the one loaded and shared.
        lastPeriodBean = paperLastPeriodResult.getList().get(0);
        updateUI(lastPeriodBean);
        if (openList) {
            SelectedNewsPaperActivity.startPaperActivity(activity, periodList);
        }
    }

    @Override
    public void handleError(boolean addOrCancel, String key, int code, String msg) {
        // Any error shows the network-error state, whatever the key. Tapping it retries through
        // the listener set in initData2.
        emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The web view is assigned before initData2, so updateUI can use it once issues arrive.
        webView = (X5WebView) rootView.findViewById(R.id.webView);
        initData2();
        webView.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles are ignored so the previous title is kept.
                if (!TextUtils.isEmpty(title)) {
                    pageTitle = title;
                }
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // Speech is paused only when the superclass handled the back press.
        if (super.onBackPressed()) {
            TtsHelper.getInstance().getConfiguredSynthesizer().pauseSpeaking();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(presenter!=null){
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        TtsHelper.getInstance().release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The shared list audio player and the speech synthesizer are both paused when the
        // fragment pauses, each only if it exists.
        GSYVideoView gsyVideoView = XYVideoManager.getInstance().getListAudioPlayer();
        if (gsyVideoView != null) {
            gsyVideoView.onVideoPause();
        }
        SpeechSynthesizer mTts = TtsHelper.getInstance().getConfiguredSynthesizer();
        if(mTts != null){
            mTts.pauseSpeaking();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isSelected) {//如果用户重新选择了版面，需要清空之前的history
            isSelected = false;
            updateUI(lastPeriodBean);
            // The history clear is posted 500 ms later instead of running at once, so it happens
            // after loadUrlInternal has been called for the reselected issue.
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.clearHistory();
                }
            }, 500);
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_change, R.id.iv_share})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            getActivity().finish();
        } else if (id == R.id.ll_change) {
            // The picker opens only when at least one issue has loaded.
            if (periodList.size() > 0) {
                SelectedNewsPaperActivity.startPaperActivity(activity, periodList);
            }
        } else if (id == R.id.iv_share) {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.shareUrl = webView.getUrl();
            // lastPeriodBean must be set here. ivShare becomes visible only in updateUI, after an
            // issue has been stored.
            shareInfo.shareTitle = TextUtils.isEmpty(pageTitle) ? lastPeriodBean.getName() : pageTitle;
            shareInfo.shareSummary = null;
            shareInfo.id = lastPeriodBean.getId();
            shareInfo.hideReport = true;
            ShareHelper.getInstance().showShareWithCopy(getActivity(), shareInfo, false);
        }
    }

    /**
     * Shows the issue name, loads its URL into the web view and reveals the share button.
     */
    public void updateUI(LastPeriodBean lastPeriodBean) {
        tvName.setText(lastPeriodBean.getName());
        webView.loadUrlInternal(lastPeriodBean.getUrl(), true);
        ivShare.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgressChanged(int progress) {
    }

}
