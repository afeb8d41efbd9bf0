/*
 * Shows one program's on-demand video page: a player, a title and summary, a horizontal
 * episode-list child fragment and a comment child fragment. initBundle reads the arguments and
 * initWidget sets up the widgets. onLazyLoadResume then binds any passed-in episode, requests
 * program info, adds both child fragments and reports the page view. From then on the episode list
 * drives playback through ChangeVodProgramEvent, and the player callbacks push the playing state
 * back to the list. The shared video manager's tag is compared with playTag, the bound episode id,
 * so pause, resume and release only touch video this page started.
 */
package com.dravator.basic.rft.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.core.utils.NewsPropertiesUtils;
import com.dravator.basic.core.utils.PageInfoReporter;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.logic.rtf.GetRftImAddrLogic;
import com.dravator.basic.dao.logic.rtf.GetRftImUserSignLogic;
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveInfoLogic;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent;
import com.dravator.basic.dao.model.events.RftStartTimeEvent;
import com.dravator.basic.dao.model.events.RtfFinishVodNettyEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.presenter.rtf.ProgramVodDetailPresenter;
import com.dravator.basic.dao.wrapper.rtf.ProgramVodDetailWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.R2;
import com.dravator.module_uar.bean.param.PageInfoBean;

import app.core.AppConstants;
import app.media.XYVideoManager;
import app.channel.AppConfigHelper;
import app.channel.IntegralManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.player.listener.VideoPlayCallback;

@Route(path = "/rft/RftVodDetailHaveCommentFragment")
public class RftVodDetailHaveCommentFragment extends BaseFragment implements ProgramVodDetailWrapper.View {
    @BindView(R2.id.video_view)
    XYVideoPlayer videoPlayer;
    @BindView(R2.id.iv_back)
    ImageView back;
    @BindView(R2.id.iv_video_share)
    ImageView ivShare;
    @BindView(R2.id.tv_title)
    TextView vodtitle;
    @BindView(R2.id.tv_summary)
    TextView summary;

    @BindView(R2.id.empty_view)
    EmptyLayout emptyLayout;
    @BindView(R2.id.tv_comment)
    TextView tv_comment;
    @BindView(R2.id.line1)
    View line1;
    @BindView(R2.id.rl_comment_list)
    RelativeLayout rlCommentList;
    @BindView(R2.id.iv_cancel)
    ImageView ivCancel;

    private ProgramVodDetailWrapper.Presenter presenter;
    /**
     * Read from the arguments. 0 makes requestProgramInfo fetch program info, and 1 makes
     * appendDetailId add a detailId query parameter to share links.
     */
    private int type;

    private String channelId;// 频道ID
    private String programId;
    private String programName;
    private String snippetId;
    private String pid;
    private String programCover;//默认封面
    private String shareUrl;
    private VodProgramBean vodProgram;
    private ChannelBean channelBean;
    private int pageNum = 1;
    private ArrayList<VodProgramBean> programList;
    /**
     * Whether the shared player was playing when onPause ran, so onResume only acts on playback
     * this page interrupted.
     */
    private boolean wasPlayingOnPause = false;

    private RftProgramCommentFragment contentFragment;

    private ProgramVodListHorFragment commentListFragment;

    private RftStartTimeEvent startTimeEvent;

    /**
     * Makes sure the play integral is granted at most once per fragment instance, on the first
     * prepared start.
     */
    private boolean hasReportedPlay;

    /**
     * True between onPause and onResume. While it is set, ChangeVodProgramEvent handling stops
     * right after the null-episode check.
     */
    private boolean paused = false;
    /**
     * Id of the bound episode, matched against the player manager's tag. It is null again after an
     * event that carries no episode.
     */
    private String playTag;

    @Override
    public void handleActivityResult(RftBaseActivityResult result) {

    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);

        presenter = new ProgramVodDetailPresenter(context, this);

        type = bundle.getInt("type");
        channelId = bundle.getString("channelId");
        programId = bundle.getString("programId");
        pid = bundle.getString("PID");
        snippetId = bundle.getString("snippetId");
        programCover = bundle.getString("programCover");
        programName = bundle.getString("programName");
        vodProgram = bundle.getParcelable("RTFFrom");
        channelBean = bundle.getParcelable("channel");
        shareUrl = bundle.getString("share_url");
        pageNum = bundle.getInt("page_num", 1);
        programList = bundle.getParcelableArrayList("KEY_DATA");
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The player and its cover image are both sized to 16:9 for one column, so the cover fills
        // the same box as the video.
        ImageLoaderHelper.getInstance().setVideoPlayerRatioByColumns(context, videoPlayer, 1, "16:9", (float) 0);
        ImageLoaderHelper.getInstance()
                .setImageRatioByColumns(context, videoPlayer.getmCoverImage(), 1, "16:9", 0);

        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        // The loading state shows until a response arrives. Tapping the layout repeats the
        // request, which does something only when type is 0.
        emptyLayout.setOnClickListener(v -> requestProgramInfo());

        // With a channel argument both back buttons are hidden and the title gets 10dp left
        // padding. Otherwise the page back button finishes the activity, and the player's back
        // button is invisible but keeps its space.
        if (null != channelBean) {
            back.setVisibility(View.GONE);
            videoPlayer.getBackButton().setVisibility(View.GONE);
            videoPlayer.getTitleTextView().setPadding(SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(40f), 0);
        } else {
            back.setOnClickListener(this::onBackClick);
            videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
            videoPlayer.getTitleTextView().setPadding(0, 0, SizeUtils.dp2px(40f), 0);
        }

        //分享
        ivShare.setOnClickListener(this::onShareClick);
    }

    private void onBackClick(View v) {
        activity.finish();
    }

    private void onShareClick(View view) {
        // With an episode, the share uses its title, summary and share URL with detailId appended.
        // Without one it falls back to the program name, the share_url argument and the program
        // id.
        if (vodProgram != null) {
            ShareInfo info = new ShareInfo();
            String url = appendDetailId(vodProgram.getShareUrl(), vodProgram.getId());
            info.setShareUrl(url);
            info.setShareTitle(vodProgram.getTitle());
            info.setShareSummary(vodProgram.getSummary());
            info.type = 22;
            info.id = vodProgram.getId();
            ShareHelper.getInstance().showShareWithCopy(activity, info, false);
        } else {
            ShareInfo info = new ShareInfo();
            info.setShareTitle(programName);
            info.setShareUrl(shareUrl);
            info.setShareTitle(programName);
            info.type = 22;
            info.id = programId;
            ShareHelper.getInstance().showShareWithCopy(activity, info, false);
        }
    }

    private void requestProgramInfo() {
        // Only type 0 sends a program-info request; for any other type this does nothing.
        if (type == 0) {
            RTFProgramInfoParams params = new RTFProgramInfoParams();
            params.setProgramId(programId);
            presenter.requestRTFProgramInfo(params);
        }
    }

    private String appendDetailId(String shareUrl, String id) {
        // Null or empty URLs come back unchanged, and only type 1 gets the id appended. For
        // example, "page?a=1" with id "7" becomes "page?a=1&detailId=7", and "page" becomes
        // "page?detailId=7".
        if (TextUtils.isEmpty(shareUrl)) {
            return shareUrl;
        }
        if (type == 1) {
            // an existing query string is continued with '&'
            if (shareUrl.contains("?")) {
                shareUrl = shareUrl + "&detailId=" + id;
            } else {
                shareUrl = shareUrl + "?detailId=" + id;
            }
        }
        return shareUrl;
    }

    private void addCommentFragment() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The episode list gets the ids, whether the page sits in a channel, the type, page
        // number, current episode and list. It goes into fl_container and is kept for
        // updateVideoListStatus.
        commentListFragment = ProgramVodListHorFragment.newInstance(programId, pid, snippetId, channelBean != null, type, pageNum, vodProgram, programList);
        transaction.add(R.id.fl_container, commentListFragment);
        transaction.commitAllowingStateLoss();

        // The comment fragment starts with the current program's vod id, or an empty one until
        // bindVodProgram reloads it for the real program.
        showContentFragment((vodProgram != null ? vodProgram.getId() : ""));
    }

    /**
     * Sets up the player around the program cover, wires callbacks that keep the episode list's
     * playing mark in step, then hides the loading state and shows the share button. It runs from
     * onLazyLoadResume and again once program info arrives.
     */
    private void initVideoPlayer() {
        videoPlayer.setAudio(false);
        videoPlayer.loadCoverCrop(programCover, R.drawable.vc_default_image_16_9);
        videoPlayer.setShowPlayBtn(true);
        videoPlayer.getStartButton().setVisibility(View.INVISIBLE);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.setVideoAllCallBack(new VideoPlayCallback() {

            @Override
            public void onComplete(String url, Object... objects) {
                super.onComplete(url, objects);
                updateVideoListStatus(false);
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                // The integral is credited with the bound episode's id, or the program id when
                // none is bound, together with the URL being prepared.
                if (!hasReportedPlay) {
                    hasReportedPlay = true;
                    IntegralManager.addVideoIntegral(context,
                            vodProgram == null ? programId : vodProgram.getId(), url);
                }
                updateVideoListStatus(true);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                updateVideoListStatus(true);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // Fullscreen is left before the shared manager is completed and released, and the
                // list then marks the episode as not playing.
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    videoPlayer.onBackFullscreen();
                }
                XYVideoManager.completeAndRelease();
                updateVideoListStatus(false);
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                updateVideoListStatus(false);
            }
        });

        videoPlayer.getFullscreenButton().setOnClickListener(this::onFullscreenClick);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.setShowSmall(false);
        videoPlayer.setThumbPlay(true);
        videoPlayer.setPlayButtonPosition(1);
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        ivShare.setVisibility(View.VISIBLE);
    }

    private void onFullscreenClick(View view) {
        videoPlayer.startWindowFullscreen(context, false, true);
    }

    /**
     * The comment fragment is added to fl_content only on the first call. Later calls reuse that
     * instance and reload it for the new vod id, so switching episodes does not stack fragments.
     */
    private void showContentFragment(String vodId) {
        if (contentFragment == null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            contentFragment = RftProgramCommentFragment.newInstance(vodId);
            transaction.add(R.id.fl_content, contentFragment);
            transaction.commitAllowingStateLoss();
        } else {
            contentFragment.reloadForVod(vodId);
        }
    }

    /**
     * Sets the episode URL lazily, without starting it, and makes playTag the episode id. The
     * summary and its divider show only for a non-empty summary, a play count is sent through the
     * presenter, and the comments switch to this episode.
     */
    private void bindVodProgram(VodProgramBean vodProgram) {
        videoPlayer.loadCoverCrop(vodProgram.getCoverImg(), R.drawable.vc_default_image_16_9);
        videoPlayer.setShowPlayBtn(true);
        videoPlayer.setUpLazy(vodProgram.getPlayUrl(), true, null, null, null);
        videoPlayer.setTitle(vodProgram.getTitle());
        summary.setText("简介：" + vodProgram.getSummary());
        setVideoPlayerTag(vodProgram.getId());
        videoPlayer.setPlayTag(getVideoPlayerTag());
        if (!TextUtils.isEmpty(vodProgram.getSummary())) {
            summary.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
        } else {
            summary.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
        }
        addPlayCount(vodProgram.getId());

        showContentFragment((vodProgram.getId()));

        // 自动播放
        if (AppConfigHelper.isNotDefaultSite()) {
            videoPlayer.getStartButton().performClick();
        }
        ivShare.setVisibility(View.VISIBLE);
    }

    public void setVideoPlayerTag(String tag) {
        playTag = tag;
    }

    public String getVideoPlayerTag() {
        return playTag;
    }

    @Override
    public void handleRTFLiveInfo(RTFLiveInfoResult result) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        if (vodProgram == null) {
            vodProgram = new VodProgramBean();
        }
        if (result != null) {
            vodProgram.setShareUrl(result.getShareUrl());
        }
        initVideoPlayer();
        if (!TextUtils.isEmpty(channelId)) {
            NewsPropertiesUtils.trackNewsRead(new NewsItemBean(channelId, 26));
        }
    }

    @Override
    public void handleVodProgramList(ProgramListResult result) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
    }

    @Override
    public void handleError(boolean netState, String desc, int errorCode, String msg) {
        // desc names the logic class whose request failed. A failed program-info request only
        // drops the loading state. Failed user-signature or IM-address requests both post a
        // RftStartTimeEvent with true, and other failures are ignored.
        if (TextUtils.equals(RequestRTFLiveInfoLogic.class.getName(), desc)) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        } else if (desc.equalsIgnoreCase(GetRftImUserSignLogic.class.getName())) {
            startTimeEvent = new RftStartTimeEvent(true);
            EventBus.getDefault().post(startTimeEvent);
        } else if (desc.equalsIgnoreCase(GetRftImAddrLogic.class.getName())) {
            startTimeEvent = new RftStartTimeEvent(true);
            EventBus.getDefault().post(startTimeEvent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rft_vod_detail_have_comment;
    }

    @Override
    public boolean onBackPressed() {
        // While the player is fullscreen, the back press is reported as handled and is not passed
        // to the base fragment.
        if (XYVideoManager.isFullscreenShowing(context)) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared player is released only when its tag is this page's episode, so video started
        // elsewhere keeps playing. Listeners are then told the vod page is finishing, and the stay
        // since enterTime is reported.
        if (XYVideoManager.getInstance().getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.completeAndRelease();
        }
        EventBus.getDefault().post(new RtfFinishVodNettyEvent());
        EventBus.getDefault().unregister(this);
        PageInfoBean pageInfoBean = buildStatisticsInfo();
        PageInfoReporter.reportDuration(pageInfoBean, 1d, enterTime);
    }

    /**
     * Events for other programs are ignored, and a null episode hides the play thumbnail and
     * clears playTag. If no episode is bound yet, the event's episode is bound. An update-data
     * event only copies the share URL, title and summary. A different episode stops playback on
     * the default site and is then bound. The same episode is resumed or started from the
     * thumbnail when selected, and paused when not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeVodProgramEvent event) {
        if (!TextUtils.equals(event.getProgramId(), programId)) {
            return;
        }
        if (event.getVodProgramBean() == null) {
            videoPlayer.getIvPlayThumb().setVisibility(View.GONE);
            setVideoPlayerTag(null);
            return;
        }
        // While paused, every event carrying an episode is dropped, metadata updates included.
        if (paused) {
            return;
        }
        if (TextUtils.isEmpty(getVideoPlayerTag())) {
            vodProgram = event.getVodProgramBean();
            bindVodProgram(vodProgram);
            return;
        }
        // Reached only when playTag is set. The bound episode is updated in place, so its id and
        // play URL stay as they were.
        if (event.isUpdateData()) {
            if (vodProgram == null) {
                vodProgram = event.getVodProgramBean();
            } else {
                vodProgram.setShareUrl(event.getVodProgramBean().getShareUrl());
                vodProgram.setTitle(event.getVodProgramBean().getTitle());
                vodProgram.setSummary(event.getVodProgramBean().getSummary());
            }
            return;
        }

        if (TextUtils.isEmpty(videoPlayer.getPlayTag())
                || !videoPlayer.getPlayTag().equals(event.getVodProgramBean().getId())) {
            if (!AppConfigHelper.isNotDefaultSite()) {
                videoPlayer.onCompletion();
            }
            vodProgram = event.getVodProgramBean();
            bindVodProgram(vodProgram);
        } else {
            //条目是否选中
            if (event.getVodProgramBean().isSelect()) {
                if (event.isMoreListClickSameProgram()) {
                    videoPlayer.onVideoResume();
                } else {
                    videoPlayer.onClick(videoPlayer.getIvPlayThumb());
                }
            } else {
                videoPlayer.onVideoPause();
            }
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        if (vodProgram != null) {
            bindVodProgram(vodProgram);
        } else {
            videoPlayer.setShowPlayBtn(false);
        }
        requestProgramInfo();
        // When an episode was passed, bindVodProgram has already added the comment fragment, so
        // this call only reloads it for the same id.
        addCommentFragment();
        initVideoPlayer();

        //统计
        PageInfoBean bean = buildStatisticsInfo();
        PageInfoReporter.reportExit(bean);

        EventBus.getDefault().post(
                new AddCountEvent(bean.getContentId(), bean.getContentType(), AddCountEvent.OPT_READ));
        EventBus.getDefault().post(new AddIntegralEvent(bean.getContentId(), bean.getContentType(), AddIntegralEvent.OPT_READ));

    }

    @Override
    public void handleGetUserSig(NewsLiveUserSigBean result) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // paused blocks episode events until onResume. The shared player is paused only when it is
        // playing and its tag is this page's episode.
        paused = true;
        XYVideoManager videoManager = XYVideoManager.getInstance();

        wasPlayingOnPause = videoManager.isPlaying();

        if (wasPlayingOnPause && videoManager.getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.pauseVideoIfNotAudio();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Only playback this page paused is touched. Sites other than the default resume it, while
        // the default site leaves it paused and clears the playing mark in the episode list.
        if (wasPlayingOnPause && XYVideoManager.getInstance().getPlayTag().equals(getVideoPlayerTag())) {
            if (AppConfigHelper.isNotDefaultSite()) {
                XYVideoManager.resumeVideoIfNotAudio();
            } else {
                updateVideoListStatus(false);
            }
        }
    }

    @OnClick({R2.id.tv_comment, R2.id.iv_cancel})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_comment) {
            rlCommentList.setVisibility(View.VISIBLE);
            tv_comment.setVisibility(View.GONE);
        } else if (id == R.id.iv_cancel) {
            rlCommentList.setVisibility(View.GONE);
            tv_comment.setVisibility(View.VISIBLE);
        }
    }

    private void addPlayCount(String vodId) {
        VodIdParams params = new VodIdParams();
        params.setVodId(vodId);
        presenter.addPlayCount(params);
    }

    private void updateVideoListStatus(boolean isPlaying) {
        // Needs both the episode list and a bound episode; the list then marks that episode id as
        // playing or not.
        if (commentListFragment != null && vodProgram != null) {
            commentListFragment.setVideoListStatus(vodProgram.getId(), isPlaying);
        }
    }

    private PageInfoBean buildStatisticsInfo() {
        // Page statistics use the program id, the share_url argument and the program name. The
        // publish time comes from the bound episode, or is empty when none is bound.
        PageInfoBean bean = new PageInfoBean();
        bean.setContentId(programId);
        bean.setUrl(shareUrl);
        bean.setTitle(programName);
        bean.setPubTime(vodProgram != null ? vodProgram.getCreatetime() : "");
        bean.setContentType(26);
        bean.setModuleCode(AppConstants.defaultString);
        return bean;
    }

    @Override
    public void setPresenter(ProgramVodDetailWrapper.Presenter presenter) {

    }
}
