/*
 * Plays one media item as a full-screen vertical video, with praise, comment, share, collect and
 * follow actions sent through a presenter. initViews reads the MediaBean from the intent, creates
 * the presenter if none was set, requests the content detail and wires the player callbacks.
 * handleMediaContentDetail then replaces mediaBean with the fetched item and either shows an empty
 * state or configures and starts the player. Click callbacks build request parameters from
 * mediaBean, and the presenter's handle* callbacks update mediaBean and the player's counters.
 * EventBus handlers keep follow state and counts in step, and onStart and onDestroy swap the
 * process-wide player and cache factories to Exo and back.
 */
package com.dravator.basic.subscribe.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.NewsPropertiesUtils;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.core.utils.PageInfoReporter;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.DeletePaiPaiLogic;
import com.dravator.basic.dao.model.events.AddCollectionEvent;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.events.PaiPraiseStateEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.subscribe.VerticalVideoPresenter;
import com.dravator.basic.dao.wrapper.subscribe.VerticalVideoWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.module_uar.bean.param.PageInfoBean;

import app.analytics.EventTracker;
import app.comment.CommentManager;
import app.comment2.CommentDialog2;
import app.channel.IntegralManager;
import app.media.FullBottomSheetDialog;
import app.media.VerticalPlayerCallbacks;
import app.media.XYVideoManager;
import app.repository.LocalDataManager;
import app.ui.widget.LoadingDialog;
import app.user2.UserManager;
import app.util.ToastUtils2;
import imageutil.LogUtils;

import router.RouterManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import com.shuyu.gsyvideoplayer.cache.CacheFactory;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;

import app.player.listener.VideoPlayCallback;

import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;

import com.yhao.floatwindow.FloatWindow;

/**
 * Opened by route; the caller must put a MediaBean under the "live_media_bean" extra, because
 * requestContentDetail reads its id as soon as initViews runs.
 */
@Route(path = "/subscribe/MediaVerticalVideoActivity")
public class MediaVerticalVideoActivity extends BaseActivity<VerticalVideoPresenter> implements VerticalVideoWrapper.View, CommentManager.MListListener, XYVerticalPlayer.ViewClickAction {
    /**
     * Assigned by MediaVerticalVideoActivity_ViewBinding from R.id.video_view.
     */
    @BindView(R.id.video_view)
    public XYVerticalPlayer videoPlayer;
    /**
     * Either injected through setPresenter or created in initViews; onDestroy destroys it and sets
     * it to null.
     */
    public VerticalVideoWrapper.Presenter presenter;

    /**
     * Starts as the intent extra and is replaced by the fetched detail in
     * handleMediaContentDetail; praise, collect, share and comment state are then kept on it
     * locally.
     */
    public MediaBean mediaBean;

    /**
     * Listens for comment lists with this activity as listener and is released in onDestroy.
     */
    public CommentManager helper;

    @Override
    public void setPresenter(VerticalVideoWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @BindView(R.id.empty_view)
    public EmptyLayout empty_view;

    /**
     * In the shown code this is only dismissed in onPause, when it is non-null.
     */
    public FullBottomSheetDialog loadingDialog;

    /**
     * Set on the first onStartPrepared so the video integral is requested once per instance;
     * initViews does not reset it, so a new intent reusing this activity leaves it set.
     */
    public boolean startNotified;
    /**
     * The factory managers that were active before the switch to Exo; both stay null until
     * bindPlayerManagers first runs.
     */
    public IPlayerManager playerManager;
    public ICacheManager cacheManager;
    /**
     * Combined with the content id to key saved play positions, so two instances of this screen
     * showing the same item store separate positions.
     */
    public int instanceId;
    public LocalDataManager progressStore;

    /**
     * At most one dialog is kept; gotoCommentDetail dismisses the old one before creating another.
     */
    public CommentDialog2 commentDialog;

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_media_vertical_video;
    }

    /**
     * Also runs again from onNewIntent. mediaBean must be read before requestContentDetail, which
     * sends its id.
     */
    @Override
    public void initViews() {
        instanceId = hashCode();
        progressStore = new LocalDataManager(this);
        RouterManager.getInstance().inject(this);
        helper = new CommentManager(activity);
        helper.setMListListener(this);
        mediaBean = getIntent().getParcelableExtra("live_media_bean");

        // On a repeated call the existing presenter is reused, so start() runs only for a newly
        // created one.
        if (null == presenter) {
            presenter = new VerticalVideoPresenter(context, this);
            presenter.start();
        }
        requestContentDetail();
        setupVideoCallbacks();
    }

    /**
     * Applies only when the event's media id matches this item; an isSubscribe of 1 shows the
     * followed state, any other value the unfollowed one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MediaFollowHandle(MediaFollowEvent event) {  //关注回调
        if (mediaBean != null && TextUtils.equals(event.getMediaId(), mediaBean.getMediaId())) {
            videoPlayer.setFollowButtonState(event.getIsSubscribe() == 1);
        }
    }

    /**
     * Hides the player's own start button and pads the top bar below the status bar. The callbacks
     * mostly toggle the progress view: it is shown on stop, completion or start error and hidden
     * on prepare or resume.
     */
    public final void setupVideoCallbacks() {
        videoPlayer.getStartButton().setVisibility(View.GONE);
        videoPlayer.getTopLayout().setVisibility(View.VISIBLE);
        StatusBarUtils.addStatusBarPadding(context, videoPlayer.getTopLayout());
        videoPlayer.setVideoAllCallBack(new VideoPlayCallback() {
            @Override
            public void onPlayError(String url, Object... objects) {
                LogUtils.debug(hashCode() + "onPlayError: ");
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
                LogUtils.debug(hashCode() + "onClickStartThumb: ");
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                LogUtils.debug(hashCode() + "onClickStartIcon: ");
                // Chooses visibility from whether the video manager reports playing when this
                // callback runs.
                if (videoPlayer.getGSYVideoManager().isPlaying()) {
                    videoPlayer.getProgress().setVisibility(View.VISIBLE);
                } else {
                    videoPlayer.getProgress().setVisibility(View.GONE);
                }
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
                LogUtils.debug(hashCode() + "onClickStartError: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                LogUtils.debug(hashCode() + "onClickStop: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                LogUtils.debug(hashCode() + "onClickResume: ");
                videoPlayer.getProgress().setVisibility(View.GONE);
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                LogUtils.debug(hashCode() + "onPrepared: ");
                videoPlayer.getProgress().setVisibility(View.GONE);
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                LogUtils.debug(hashCode() + "onClickBlank: ");
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                LogUtils.debug(hashCode() + "onAutoComplete: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            // Leaving fullscreen brings the top bar back.
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                videoPlayer.getTopLayout().setVisibility(View.VISIBLE);
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                LogUtils.debug(hashCode() + "onStartPrepared: ");
                if (!startNotified) {
                    startNotified = true;
                    IntegralManager.addVideoIntegral(MediaVerticalVideoActivity.this, mediaBean.getId(), url);
                }
            }
        });
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    /**
     * A single tap is forwarded to the hidden start button, so play and pause go through the
     * player's own start logic.
     */
    @Override
    public void oneClick() {
        videoPlayer.getStartButton().performClick();
    }

    /**
     * The result arrives in handleFollowMedia.
     */
    @Override
    public void followClick(View view) {
        FollowMediaParams params = new FollowMediaParams();
        params.mediaId = mediaBean.getMediaId();
        params.userId = UserManager.getInstance().getUserId();
        presenter.requestFollowMedia(params);
    }


    /**
     * Returns an empty PageInfoBean when mediaBean is null, so the reporters always receive an
     * object.
     */
    public final PageInfoBean buildPageInfo() {
        PageInfoBean pageInfoBean = new PageInfoBean();
        if (mediaBean != null) {
            pageInfoBean.setContentId(mediaBean.getId());
            pageInfoBean.setUrl(mediaBean.getUrl());
            pageInfoBean.setTitle(mediaBean.getTitle());
            pageInfoBean.setContentType(mediaBean.getContentType());
            pageInfoBean.setPubTime(mediaBean.getPublishTime());
            pageInfoBean.setMediaId(mediaBean.getMediaId());
        }
        return pageInfoBean;
    }

    @Override
    public void commentClick(View view) {
        gotoCommentDetail();
    }

    @Override
    public void praiseClick(View view) {
        togglePraise();
    }

    /**
     * Chooses removal when isPraise is 1 and adding otherwise. Count and integral events and
     * tracking are posted only when adding, before any response arrives.
     */
    public final void togglePraise() {
        AddPraiseParams praiseParams = new AddPraiseParams();
        praiseParams.setContentId(mediaBean.getId());
        praiseParams.setUserId(UserManager.getInstance().getUserId());
        if (mediaBean.getIsPraise() == 1) {
            presenter.requestMediaDelPraise(praiseParams);
        } else {
            presenter.requestMediaAddPraise(praiseParams);
            EventBus.getDefault().post(new AddCountEvent(mediaBean.getId(), 0, AddCountEvent.OPT_PRAISE));
            EventBus.getDefault().post(new AddIntegralEvent(mediaBean.getId(), 0, AddIntegralEvent.OPT_PRAISE));
            if (mediaBean != null) {
                EventTracker.getInstance().trackPraise(mediaBean.getId(), mediaBean.getTitle(), mediaBean.getUrl(), mediaBean.getChannelId(), mediaBean.getChannelName());
            }
        }
        // isPraise is read here before either praise handler changes it, so the flag is true when
        // this tap adds a praise.
        PageInfoReporter.reportWithFlag(mediaBean.getIsPraise() != 1, buildPageInfo());
    }

    /**
     * One callback handles both collecting and sharing. A selected type of 0 adds a collect; any
     * other type cancels it.
     */
    @Override
    public void shareClick(View view) {
        ShareInfo shareInfo = ShareInfo.getShareInfo(mediaBean);
        shareInfo.setmListPattern(8);
        ShareHelper.getInstance().setCallback2(new ShareHelper.ShareCallback() {
            @Override
            public void onItemSelected(int type) {
                MediaAddCollectParams paramsP = new MediaAddCollectParams();
                paramsP.setContentId(mediaBean.getId());
                paramsP.setMediaId(mediaBean.getMediaId());
                paramsP.setUserId(UserManager.getInstance().getUserId());
                if (type == 0) { //收藏
                    presenter.requestMediaAddCollect(paramsP);
                    PageInfoReporter.reportClick(buildPageInfo());
                } else {  //取消收藏
                    presenter.requestMediaDelCollect(paramsP);
                }
            }

            // Each call adds one to the local share count; for example 7 becomes 8, and the player
            // shows the new number.
            @Override
            public void onDismissed() {  //分享
                int shareCount = mediaBean.getShareCount();
                mediaBean.setShareCount(shareCount + 1);
                if (videoPlayer != null) {
                    videoPlayer.updateShare(mediaBean.getShareCount());
                }
            }
        });
        ShareHelper.getInstance().showShareWithCopy(activity, shareInfo, false);
    }

    /**
     * Does nothing without a mediaBean. The dialog receives the comment and shield flags plus page
     * info for reporting.
     */
    public final void gotoCommentDetail() {
        if (mediaBean == null)
            return;
        if (commentDialog != null) {
            commentDialog.dismiss();
            commentDialog = null;
        }
        commentDialog = CommentDialog2.newInstance(mediaBean.getId(), mediaBean.getIsComment(), mediaBean.getIsShield(), buildPageInfo());
        commentDialog.setCountListener((isShow, size) -> updateCommentCount(isShow, size));
        commentDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Uses the number the player currently shows as the base, not mediaBean. For example, with 10
     * shown, adding 2 gives 12 and removing 1 gives 9.
     */
    private void updateCommentCount(boolean isADD, int count) {
        int commentNum = videoPlayer.getCommentNum();
        commentNum = isADD ? commentNum + count : commentNum - count;
        videoPlayer.updateCommentNum(commentNum);
    }

    @Override
    public void handleRequestError(String errorStr, int errorCode) {
        ToastUtils2.show(errorStr);
    }

    @Override
    public void handleMComments(MNewsCommentListResponse response) {
    }

    @Override
    public void handleMChildComments(MNewsCommentListResponse response, String contentId) {
    }

    @Override
    public void handleAddComment(CommonResponse response) {
    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult newsDetailResult) {
    }

    /**
     * Marks the item collected, reports the click, posts collection and integral events and tracks
     * the collect.
     */
    @Override
    public void handleAddCollect(NewsCollectBean newsCollectBean) {
        mediaBean.setIsCollect(1);
        ToastUtils2.show(getString(R.string.coll_success));
        PageInfoReporter.reportClick(buildPageInfo());
        if (mediaBean != null) {
            EventBus.getDefault().post(new AddCollectionEvent(mediaBean.getId()));
            EventBus.getDefault().post(new AddIntegralEvent(mediaBean.getId(), 0, AddIntegralEvent.OPT_COLLECT));
            EventTracker.getInstance().trackCollect(true, mediaBean.getId(), mediaBean.getTitle(), mediaBean.getUrl(), mediaBean.getChannelId(), mediaBean.getChannelName());
        }
    }

    @Override
    public void handleCancelCollect(NewsCollectBean newsCollectBean) {
        // Only the flag, the toast and tracking change; no events are posted on cancel.
        mediaBean.setIsCollect(0);
        ToastUtils2.show(getString(R.string.coll_cancel));
        if (mediaBean != null) {
            EventTracker.getInstance().trackCollect(false, mediaBean.getId(), mediaBean.getTitle(), mediaBean.getUrl(), mediaBean.getChannelId(), mediaBean.getChannelName());
        }
    }

    /**
     * Raises the count by one before setting the flag, because refreshPraise reads both values
     * from mediaBean.
     */
    @Override
    public void handleAddPraise(NewsPraiseBean newsPraiseBean) {
        mediaBean.setPraiseCount(mediaBean.getPraiseCount() + 1);
        mediaBean.setIsPraise(1);
        refreshPraise(1);
    }

    @Override
    public void handleCancelPraise(NewsPraiseBean newsPraiseBean) {
        mediaBean.addPraise(false);
        mediaBean.setIsPraise(0);
        refreshPraise(0);
    }

    /**
     * Pushes mediaBean's current count and flag to the player, so it must run after they are
     * updated.
     */
    public final void refreshPraise(int state) {
        videoPlayer.updatePraise(mediaBean.getPraiseCount(), mediaBean.getIsPraise());
    }

    /**
     * Saves the process-wide player and cache managers once, then switches both to Exo.
     * releasePlayerManagers puts them back. The order is fixed: saving after the switch would
     * record Exo itself.
     */
    public final void bindPlayerManagers() {
        // onStart calls this on every start, so after the first call only the two setters below
        // run again.
        if (playerManager == null) {
            playerManager = PlayerFactory.getPlayManager();
            cacheManager = CacheFactory.getCacheManager();
        }
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        CacheFactory.setCacheManager(ExoPlayerCacheManager.class);
    }

    /**
     * Restores the saved managers by class. It relies on bindPlayerManagers having run, which
     * onStart does before onDestroy.
     */
    public final void releasePlayerManagers() {
        PlayerFactory.setPlayManager(playerManager.getClass());
        CacheFactory.setCacheManager(cacheManager.getClass());
    }

    @Override
    public void startTracking() {

    }

    @Override
    public void stopTracking() {

    }

    /**
     * Stores the position under the instance and content key only when it is above 0, then clicks
     * the start button.
     */
    @Override
    public void afterReleaseStopTracking(long stopWhere) {
        // 按实例和内容记录播放进度
        Map<String, Long> posMap = new HashMap<>();
        String key = instanceId + mediaBean.getId();
        posMap.put(key, stopWhere);
        if (progressStore != null && stopWhere > 0) {
            progressStore.saveLongMap(posMap, key);
        }
        videoPlayer.getStartButton().performClick();
    }

    /**
     * Pauses first if playing, then saves the current position. Unlike afterReleaseStopTracking,
     * the save runs even at position 0, with an empty map under the key. It then opens the detail
     * screen.
     */
    @Override
    public void mediaClick(View view) {
        if (videoPlayer.getGSYVideoManager().isPlaying()) {
            videoPlayer.getStartButton().performClick();
        }
        Map<String, Long> posMap = new HashMap<>();
        String key = instanceId + mediaBean.getId();
        long stopWhere = videoPlayer.getGSYVideoManager().getCurrentPosition();
        if (stopWhere > 0) {
            posMap.put(key, stopWhere);
        }
        if (progressStore != null) {
            progressStore.saveLongMap(posMap, key);
        }
        AppNavigator.openMediaDetail(mediaBean);
    }

    /**
     * Always shows the followed state; unfollows that happen elsewhere arrive through
     * MediaFollowEvent.
     */
    @Override
    public void handleFollowMedia(CommonResponse commonResponse, FollowMediaParams params) {
        videoPlayer.setFollowButtonState(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the Exo managers are in place before playback resumes.
        bindPlayerManagers();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent must replace the old one before initViews reads "live_media_bean" from
        // getIntent().
        setIntent(intent);
        // Repeats the full setup: a new CommentManager and store, a new detail request and new
        // callbacks, while instanceId keeps the same hashCode.
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes only on Wi-Fi; otherwise it stays paused from onPause.
        if (CommonUtil.isWifiConnected(context)) {//WiFi 连接时恢复播放
            XYVideoManager.resumeVideoIfNotAudio();
        }
        if (mediaBean != null) {
            EventTracker.getInstance().trackPageStay(
                    true,
                    mediaBean.getId(),
                    mediaBean.getTitle(),
                    mediaBean.getUrl(),
                    mediaBean.getChannelId(),
                    mediaBean.getChannelName()
            );
        }

    }

    @Override
    public void onDestroy() {
        // The player is released before the factories are restored. The shared video manager is
        // released only when no float window is showing.
        super.onDestroy();
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        releasePlayerManagers();
        if (!FloatWindow.isShowing()) {
            XYVideoManager.completeAndRelease();
        }
        PageInfoReporter.reportDuration(buildPageInfo(), 1.0d, enterTime);
        if (mediaBean != null) {
            EventTracker.getInstance().trackPageStay(
                    false,
                    mediaBean.getId(),
                    mediaBean.getTitle(),
                    mediaBean.getUrl(),
                    mediaBean.getChannelId(),
                    mediaBean.getChannelName()
            );
        }
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        if (helper != null) {
            helper.release();
        }

    }

    /**
     * 同步评论、点赞、分享数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleState(PaiPraiseStateEvent paipraiseEvent) {
        // Events are ignored while this activity is on top, so only updates arriving while another
        // screen is in front are applied.
        if (isTopActivity()) {
            return;
        }

        // Negative counts mean no change. Comment and praise counts accept 0, but a share count
        // must be above 0. For example, an event with comment -1 and praise 5 updates only the
        // praise.
        if (paipraiseEvent.getCommentCount() >= 0) {
            mediaBean.setCommentCount(paipraiseEvent.getCommentCount());
            videoPlayer.updateComments(paipraiseEvent.getCommentCount(), mediaBean.getIsComment(),mediaBean.getIsShield());
        }

        if (paipraiseEvent.getPraiseCount() >= 0) {
            mediaBean.setPraiseCount(paipraiseEvent.getPraiseCount());
            mediaBean.setIsPraise(paipraiseEvent.getIsPraise());
            videoPlayer.updatePraise(paipraiseEvent.getPraiseCount(), paipraiseEvent.getIsPraise());
        }

        if (paipraiseEvent.getShareCount() > 0) {
            mediaBean.setShareCount(paipraiseEvent.getShareCount());
            videoPlayer.updateShare(paipraiseEvent.getShareCount());
        }
    }

    @Override
    public void onPause() {
        // Besides pausing the player, any open loading dialog is closed and the shared video
        // manager is paused.
        super.onPause();
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        XYVideoManager.pauseVideoIfNotAudio();
    }

    /**
     * Needs mediaBean from the intent; the reply goes to handleMediaContentDetail.
     */
    public final void requestContentDetail() {
        MediaContentDetailParams params = new MediaContentDetailParams();
        params.setContentId(mediaBean.getId());
        presenter.requestMediaContentDetail(params);
    }


    @Override
    public void handleMediaContentDetail(MediaBean mediaBean) {
        this.mediaBean = mediaBean;
        EventBus.getDefault().post(new AddCountEvent(this.mediaBean.getId(), this.mediaBean.getContentType(), AddCountEvent.OPT_READ));
        EventBus.getDefault().post(new AddIntegralEvent(this.mediaBean.getId(), this.mediaBean.getContentType(), AddIntegralEvent.OPT_READ));
        PageInfoReporter.reportView(buildPageInfo());
        if (this.mediaBean.getState() == 2 || this.mediaBean.getState() == 4) {
            empty_view.setErrorType(EmptyLayout.STATE_NO_DATA);
            return;
        }

        videoPlayer.setMediaData(mediaBean);
        videoPlayer.setMediaDetail(mediaBean);
        videoPlayer.setImageUrl(mediaBean.getCoverImg_s(), R.drawable.vc_default_image_9_16);
        // The second argument of GSYVideoPlayer's setUpLazy turns on caching while playing; the
        // same URL also serves as the play tag.
        videoPlayer.setUpLazy(mediaBean.getMoVideoPath(), true, null, null, null);
        videoPlayer.setPlayTag(mediaBean.getMoVideoPath());
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPlayer.startWindowFullscreen(context, false, true);
            }
        });
        // These settings run before startPlayLogic, so the first playback already loops and
        // ignores touch gestures.
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setLooping(true);
        videoPlayer.startPlayLogic();


        // Marked as priced when the price is above 0 and as paid when isPaid is above 0; the price
        // is passed as text, for example 3 becomes "3".
        videoPlayer.setPayInfo(this.mediaBean.getPrice() > 0, this.mediaBean.getIsPaid() > 0,
                this.mediaBean.getPrice() + "", this.mediaBean.getContentType(), this.mediaBean.getId());
        // Registered only here, so the click callbacks take effect after a playable detail has
        // loaded.
        videoPlayer.setViewClickActionInterface(this);
        // 上报阅读量
        NewsPropertiesUtils.trackNewsRead(new NewsItemBean(this.mediaBean.getId(),mediaBean.getContentType()));
    }


    /**
     * Closes the loading indicator, shows the response text and leaves the screen.
     */
    @Override
    public void handleDeletePai(CommonResponse commonResponse) {
        LoadingDialog.dismissLoading();
        ToastUtils2.show(commonResponse._response);
        finish();
    }

    @Override
    public void handleError(boolean network, String path, int code, String data) {
        // Matches the failing logic's class name case-insensitively. Only these six paths show the
        // message, and errors from any other path are dropped.
        if (RequestNewsDetailLogic.class.getName().equalsIgnoreCase(path)) {
            ToastUtils2.show(data);
        } else if (AddCollectLogic.class.getName().equalsIgnoreCase(path)) {
            ToastUtils2.show(data);
        } else if (CancelCollectLogic.class.getName().equalsIgnoreCase(path)) {
            ToastUtils2.show(data);
        } else if (path.equalsIgnoreCase(NewsAddPraiseLogic.class.getName())) {
            ToastUtils2.show(data);
        } else if (path.equalsIgnoreCase(NewsCancelPraiseLogic.class.getName())) {
            ToastUtils2.show(data);
        } else if (path.equalsIgnoreCase(DeletePaiPaiLogic.class.getName())) {
            LoadingDialog.dismissLoading();
            ToastUtils2.show(data);
        }
    }

    @Override
    public void onChannelHome(View view) {
        VerticalPlayerCallbacks.onHideAction(this, view);
    }

    @Override
    public void onAlreadyPraise(View view) {
        VerticalPlayerCallbacks.onShowAction(this, view);
    }

    @Override
    public void handleMediaAddPraise(NewsPraiseBean newsPraiseBean) {
        // The value returned by addPraise(true) is used as the displayed count.
        videoPlayer.updatePraise(mediaBean.addPraise(true), 1);
    }

    @Override
    public void handleMediaDelPraise(NewsPraiseBean newsPraiseBean) {
        videoPlayer.updatePraise(mediaBean.addPraise(false), 0);
    }
}
