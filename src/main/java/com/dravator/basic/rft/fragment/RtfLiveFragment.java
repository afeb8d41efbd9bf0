/*
 * Shows a carousel of live channels with a matching horizontal channel strip, plays the selected
 * channel inline, and lists featured and catch-up programs below it. onLazyLoadResume and
 * onRefresh call loadLiveList and loadVodPrograms through the presenter, and the results come back
 * through the handle* callbacks. handleLiveListResult builds the carousel and strip, restores the
 * last selected channel and requests live-program names and today's schedule; handleEPGResult
 * stores the schedule, and scheduleEpgRefresh arms a Timer for the next program start. The shared
 * state is videoPlayer, currentLiveBean, selectedChannelId, liveProgramMap and epgList, and the
 * channel adapter's selected id is the current channel. loadLiveList creates the presenter when
 * none is set, so it must run before loadVodPrograms and requestEpg, which use the presenter
 * without a null check.
 */
package com.dravator.basic.rft.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.base.ListFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.PermissionUtils;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.core.utils.DateUtils2;
import com.dravator.basic.core.widget.media.FloatPlayerView;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.core.widget.media.XYTVPlayer;
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveListLogic;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.rtf.RtfListPresenter;
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.databinding.FragmentRftEerduosBinding;
import com.dravator.basic.rft.widget.CenterLayoutManger;
import com.dravator.carousel.OnPageChangeListener;
import com.dravator.xinhuasdk.base.AppStateMonitor;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import app.rft.list.ChannelAdapter;
import app.rft.list.ProgramCardAdapter;
import app.rft.list.VodListAdapter;
import app.analytics.EventTracker;
import androidx.annotation.NonNull;
import pager.BannerItem;
import app.player.listener.VideoPlayCallback;
import app.channel.AppConfig;
import app.channel.DateUtil;
import app.repository.LocalDataManager;
import ui.decoration.CardEdgeItemDecoration;
import com.yhao.floatwindow.FloatWindow;
import image.loader.ImageHelper;
import app.media.XYVideoManager;
import app.galnoto.RtfLivePlayer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import router.RouterManager;
import app.util.AppContextHolder;
import app.util.ClickUtils;
import app.util.ViewUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 广电-电视直播、广电-广播直播
 */
@Route(path = "/rft/rftEEDSFragment")
public class RtfLiveFragment extends ListFragment<FragmentRftEerduosBinding> implements RtfListWrapper.View {

    /**
     * Attached to the channel strip once, when the channel adapter is first created, so a fling
     * settles on a single channel.
     */
    public LinearSnapHelper snapHelper;
    /**
     * Created lazily on the first non-empty live list; its selected id decides which channel the
     * schedule, title and detail screens use, which is why several methods stop when it is null.
     */
    public ChannelAdapter channelAdapter;
    /**
     * Created on the first non-empty featured-program result and reused after that.
     */
    public ProgramCardAdapter programAdapter;
    /**
     * Set only from a liveProgramMap entry, so it keeps its previous value when the selected
     * channel has no entry; it feeds the featured-list filter, the "more" screen, the float player
     * and the audio tag.
     */
    public String selectedChannelId;
    /**
     * Keyed by channel id and filled by handleNewsLiveProgramList; an entry is replaced when its
     * id comes again and is not removed here.
     */
    public HashMap<String, NewsLiveProgramResponse> liveProgramMap = new HashMap<>();


    /**
     * Compared with 1 and 2: type 2 turns on audio mode, notify mode and the background audio
     * hand-off, while type 1 gets the small-window button and pauses at once in onPause.
     */
    @Autowired
    public int rtfType;
    /**
     * Optional; a content type of 1 turns off pull-to-refresh, and its name is what the stay-time
     * tracking reports.
     */
    @Autowired(name = "channel")
    public ChannelBean channel;

    /**
     * Fires once, when the next scheduled program starts; armRefreshTimer replaces it each time,
     * and onDestroy cancels it.
     */
    public Timer refreshTimer;
    /**
     * This first instance is never handed to a Timer; armRefreshTimer builds a fresh task each
     * time because a TimerTask can be scheduled only once.
     */
    public TimerTask refreshTask = new TimerTask() {
        @Override
        public void run() {
            // Timer callbacks run on a background thread, so the schedule check is moved to the UI
            // thread, where it can touch views and the player.
            activity.runOnUiThread(() -> rescheduleEpg());
        }
    };

    /**
     * At most one player at a time, built inside the current carousel page's container by
     * startPlayerInItem and released and nulled when the page changes.
     */
    public XYTVPlayer videoPlayer;
    /**
     * Created lazily by the delayed background path in onPause; onResume compares it with the
     * media manager's list player to decide whether to close the float window.
     */
    public ListAudioPlayer audioPlayer;
    public String playingUrl;
    /**
     * Taken in onCreate and read by the delayed pause check to tell whether the app has gone to
     * the background.
     */
    public AppStateMonitor mediaManager;
    /**
     * Set in onPause when inline or floating playback of this channel was running, and cleared in
     * onResume once playback is restarted.
     */
    public boolean resumePlayPending;

    /**
     * ViewPager2's internal RecyclerView; page item views, and the player containers inside them,
     * are found through its layout manager.
     */
    public RecyclerView carouselRecyclerView;

    public int currentPage = 1;
    public RtfListWrapper.Presenter presenter;
    /**
     * Today's schedule for the selected channel; scheduleEpgRefresh reads it as sorted by
     * ascending start time.
     */
    public List<EPGBean> epgList = new ArrayList<>();

    /**
     * 是否让悬浮窗显示
     */
    public final boolean isVip() {
        // Reads the app-wide float-play switch; in onPause it gates handing playback to the
        // background audio player.
        return AppConfig.isFloatPlayEnabled();
    }


    @Override
    public void initWidget(Bundle savedInstanceState) {
        // A content type of 1 locks pull-to-refresh; the other paths leave the base list's setting
        // as it is.
        super.initWidget(savedInstanceState);
        if (channel != null && channel.getContentType() == 1) {
            refreshLayout.setEnableRefresh(false);
        }
        // Both the current-program title and the program-guide link open the selected channel's
        // detail screen.
        viewBinding.tvCurrentProgramName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChannelDetail();
            }
        });
        viewBinding.tvProgramGuides.setOnClickListener(v -> openChannelDetail());
        viewBinding.tvFeaturedProgramsMore.setOnClickListener(this::onMoreClick);
    }

    /**
     * 打开频道详情
     */
    public final void openChannelDetail() {
        // Repeated quick taps are dropped so the detail screen is not opened twice.
        if (ClickUtils.isQuickClick()) {
            return;
        }
        if (channelAdapter == null) {
            return;
        }
        // Finds the bean whose id matches the selection; if the selection is empty or no bean
        // matches, nothing opens.
        String selectedId = channelAdapter.getSelectedId();
        if (!TextUtils.isEmpty(selectedId)) {
            for (RTFLiveBean bean : channelAdapter.getData()) {
                if (TextUtils.equals(bean.getId(), selectedId)) {
                    RFTFragment.skipChannelDetail(bean, rtfType);
                    break;
                }
            }
        }
    }

    @Override
    public boolean isEventBus() {
        // Returning true asks the base class to register for EventBus, which refreshEvent needs;
        // onDestroy unregisters.
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // rtfType is first read from the "type" argument, and injection then fills the @Autowired
        // fields, channel among them.
        rtfType = getArguments().getInt("type");
        // The loading view stays until a list, schedule or error result hides it or replaces it
        // with the empty state.
        emptyLoad.showLoading();
        RouterManager.getInstance().inject(this);
    }

    @Override
    public void setPresenter(RtfListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Thin full-width dividers with side margins, drawn before the first row and after the
        // last one as well.
        return new HorizontalDividerItemDecoration.Builder(context).sizeResId(R.dimen.dimen0_5).colorResId(R.color.theme_small_bg_color).marginResId(R.dimen.dimen12).showLastDivider().showFirstDivider().build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // The base list uses VodListAdapter, and handleVodProgramList casts the adapter back to
        // that type.
        return new VodListAdapter();
    }

    @Override
    public void handleEPGResult(EPGResult result) {
        // The list is cleared before the status check, so a non-200 result leaves it empty, skips
        // rescheduling, and leaves any timer already armed.
        epgList.clear();
        refreshLayout.finishRefresh();
        if (result.status == 200) {
            epgList.addAll(result.getList());
            RTFLiveBean item = null;
            // The carousel's page index is mapped through getDataPosition to a data index before
            // the adapter is read, so item is the channel on screen.
            ViewPager2 viewPager2 = viewBinding.carousel.findViewById(R.id.viewPager2_carousel);
            if (viewPager2 != null) {
                int currentItem = viewPager2.getCurrentItem();
                item = channelAdapter.getItem(viewBinding.carousel.getDataPosition(currentItem));
            }

            if (epgList == null || epgList.isEmpty()) {
                // 已开启回看但没有节目单时，按24小时生成“精彩回放”
                if (item != null && item.isOpenRecord()) {
                    epgList = new ArrayList<>();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(DateUtils2.parseDate(result.getDateTime(), "yyyy-MM-dd"));
                    for (int i = 0; i < 24; i++) {
                        calendar.set(Calendar.HOUR_OF_DAY, i);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        long startTime = calendar.getTimeInMillis();
                        EPGBean bean = new EPGBean();
                        bean.setId(String.valueOf(startTime));
                        bean.setTitle(context.getString(R.string.highlight));
                        bean.setChannelId(item.getId());
                        bean.setStartTime(startTime);
                        bean.setIsBroadcastImg(item.getIsBroadcastImg());
                        calendar.set(Calendar.MINUTE, 59);
                        calendar.set(Calendar.SECOND, 59);
                        long endTime = calendar.getTimeInMillis();
                        bean.setEndTime(endTime);
                        epgList.add(bean);
                    }
                }
            }

            // Runs for both real and generated schedules; an empty list shows no program and arms
            // no timer.
            scheduleEpgRefresh();
        }
    }

    @Override
    public void handleNewsLiveProgramList(NewsLiveProgramResponse result) {
        // Each program entry is stored by its channel id, so later page changes can read it
        // without a new request.
        List<NewsLiveProgramResponse> list = result.getList();
        if (list != null && !list.isEmpty()) {
            for (NewsLiveProgramResponse bean : list) {
                liveProgramMap.put(bean.getChannelId(), bean);
            }
        }
        // Only the selected channel's entry is used here; it sets selectedChannelId and reloads
        // the featured list, and loadChoiceList decides whether to filter by channel.
        NewsLiveProgramResponse example = liveProgramMap.get(channelAdapter.getSelectedId());
        if (example != null) {
            selectedChannelId = example.getChannelId();
            loadChoiceList();
        }
        // The title changes only when the entry has a program name; otherwise the current text
        // stays.
        if (example != null && !TextUtils.isEmpty(example.getLiveProgramName())) {
            viewBinding.tvCurrentProgramName.setText(example.getLiveProgramName());
        }
    }

    /**
     * Finds the program on air now and arms a timer for the next start. Example: A runs
     * 10:00–10:59 and B 11:00–11:59, and at 10:30 A is shown and the timer fires in 30 minutes. In
     * a gap, A 10:00–10:50 and B from 11:00, at 10:55 nothing is shown and the timer waits 5
     * minutes for B. When every program has ended, nothing happens.
     */
    public final void scheduleEpgRefresh() {
        long now = System.currentTimeMillis();
        int currentIndex = -1;
        int nextIndex = -1;
        for (int i = 0; i < epgList.size(); i++) {
            if (epgList.get(i).getStartTime() > now) {
                nextIndex = i;
                break;
            } else {
                if (epgList.get(i).getEndTime() >= now) {
                    currentIndex = i;
                    nextIndex = currentIndex + 1;
                    break;
                }
            }
        }

        // The title and player change only when a program covers the current time.
        if (currentIndex > -1) {
            updateCurrentProgram(epgList.get(currentIndex));
        }

        if (nextIndex < epgList.size() && nextIndex >= 0) {
            EPGBean nextProgram = epgList.get(nextIndex);
            if (nextProgram != null) {
                long delay = nextProgram.getStartTime() - now;
                // A next program starting at or before now, as with overlapping entries, is
                // skipped, and the first later start is used; if none exists, no timer is armed.
                if (delay <= 0) {
                    for (int i = nextIndex + 1; i < epgList.size(); i++) {
                        EPGBean item = epgList.get(i);
                        delay = item.getStartTime() - now;
                        if (delay > 0) {
                            armRefreshTimer(delay);
                            return;
                        }
                    }
                } else {
                    armRefreshTimer(delay);
                }
            }
        }
    }

    /**
     * Cancels the running timer and task before a new one is built for delay ms, so only one
     * pending switch exists at a time.
     */
    private void armRefreshTimer(long delay) {
        // Cancelling the Timer also ends its thread, so replaced timers do not pile up.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTask.cancel();
        }
        refreshTimer = new Timer();
        refreshTask = new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(() -> rescheduleEpg());
            }
        };
        refreshTimer.schedule(refreshTask, delay);
    }

    /**
     * Only reruns scheduleEpgRefresh against the current list.
     */
    public final void onEpgTimer() {
        scheduleEpgRefresh();
    }


    private void rescheduleEpg() {
        // While the user has paused the visible player, the program is not switched and no new
        // timer is armed, so the schedule stops moving until another schedule result arrives.
        if (videoPlayer != null && isResumed() && isVisible() && getUserVisibleHint() && videoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE) {
            // 用户已暂停播放时不切换节目
        } else {
            onEpgTimer();
        }
    }


    private void startPlayerInItem(RecyclerView recyclerView, int position, EPGBean epgBean) {
        // The page's view can still be missing right after a page change; playWithDelay waits 200
        // ms for that, and if the view is still absent nothing plays.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (context == null || layoutManager == null) return;
        View view = layoutManager.findViewByPosition(position);
        if (view == null) return;

        ViewGroup container = view.findViewById(R.id.video_player_container);
        // Any earlier player is released before the new one is created, so only one holds the
        // shared media manager.
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        videoPlayer = new XYTVPlayer(context);
        // Notify mode is turned on only for type 2 channels.
        videoPlayer.setNotify(rtfType == 2);
        // At stream end the player leaves fullscreen and the shared manager completes and
        // releases.
        videoPlayer.setVideoAllCallBack(new VideoPlayCallback() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // 清除url缓存
                playingUrl = null;
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    videoPlayer.onBackFullscreen();
                }
                XYVideoManager.completeAndRelease();
            }
        });
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the player's own fullscreen window.
                videoPlayer.startWindowFullscreen(context, false, true);
            }
        });

        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setThumbPlay(true);
        videoPlayer.getBackButton().setVisibility(View.INVISIBLE);

        container.addView(videoPlayer);

        // Stored for the float window and for onPause's check whether the float window is playing
        // this same channel.
        currentLiveBean = channelAdapter.getItem(viewBinding.carousel.getDataPosition(position));

        // The small-window button appears only for type 1 channels when float play is enabled.
        videoPlayer.setShowSmall(AppConfig.isFloatPlayEnabled() && rtfType == 1);
        videoPlayer.getmIvShowSmall().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs the overlay permission. In-page playback stops, the channel is saved
                // app-wide, and a 224×126 dp float player resumes at the current position in the
                // bottom-right corner: x is the screen width minus 224 dp, and y is the screen
                // height minus 226 dp, which leaves 100 dp below the window.
                if (PermissionUtils.checkFloatPermission(videoPlayer.getContext())) {
                    XYVideoManager.completeAndRelease();
                    CoreApplication.instance().setRtfLiveBean(currentLiveBean);

                    FloatPlayerView floatPlayerView = new FloatPlayerView(AppContextHolder.getContext());
                    floatPlayerView.playVideoInternal(currentLiveBean.getUrl(), selectedChannelId, 1001, currentLiveBean.getTitle(),
                            videoPlayer.getGSYVideoManager().getCurrentPosition(), true);
                    FloatWindow.with(AppContextHolder.getContext()).setView(floatPlayerView).setWidth(ViewUtils2.dp2px(224.0F)).setHeight(ViewUtils2.dp2px(126.0F)).setX(ViewUtils2.getScreenWidth(AppContextHolder.getContext()) - ViewUtils2.dp2px(224.0F)).setY(ViewUtils2.getScreenHeight(AppContextHolder.getContext()) - ViewUtils2.dp2px(226.0F)).setMoveType(2).setDesktopShow(false).build();
                    FloatWindow.get().show();
                }
            }
        });

        // With no schedule entry this plays the channel's live stream. With an entry, playback
        // goes through RtfLivePlayer for that program.
        if (epgBean == null) {
            setupVideoPlayer(videoPlayer, currentLiveBean.getIsBroadcastImg(), currentLiveBean.getCoverImg(), currentLiveBean.getUrl());
        } else {
            RtfLivePlayer.INSTANCE.configurePlayer(rtfType, true, videoPlayer, currentLiveBean, epgBean, false, isResumed() && getUserVisibleHint());
        }
    }

    /**
     * Type 2 uses audio mode when isBroadcastImg is 0 and loads the cover uncropped, while the
     * other types always show video and crop the cover; every call sets up a lazy live stream
     * without a progress bar.
     */
    public final void setupVideoPlayer(XYTVPlayer videoPlayer, int isBroadcastImg, String logoImg, String url) {
        if (rtfType == 2) {
            videoPlayer.setAudio(isBroadcastImg == 0);
            videoPlayer.loadCover(logoImg, R.drawable.vc_default_image_16_9);
        } else {
            videoPlayer.setAudio(false);
            videoPlayer.loadCoverCrop(logoImg, R.drawable.vc_default_image_16_9);
        }
        videoPlayer.setLive(true);
        videoPlayer.setShowSmall(AppConfig.isFloatPlayEnabled() && rtfType == 1);
        videoPlayer.hideProgressControls();
        videoPlayer.setPlayButtonPosition(1);
        // A lazy setup delays preparing the stream until start is pressed, so a player built
        // off-screen does not open the stream.
        videoPlayer.setUpLazy(url, false, null, null, "");
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);

        videoPlayer.changeUiToNormal();

        videoPlayer.setVideoAllCallBack(new VideoPlayCallback() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // 清除url缓存
                playingUrl = null;
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    videoPlayer.onBackFullscreen();
                }
                XYVideoManager.completeAndRelease();
            }
        });
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPlayer.startWindowFullscreen(context, false, true);
            }
        });

        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setThumbPlay(true);
        // Playback starts by clicking start only when the fragment is resumed and visible;
        // otherwise the cover stays until the user or onResume starts it.
        if (isResumed() && getUserVisibleHint()) {
            videoPlayer.getStartButton().performClick();
        }
    }

    public RTFLiveBean currentLiveBean;

    /**
     * A running player is switched to the new program. A player that exists but is not playing
     * makes the method return before the title changes. With no player, one is built for the
     * program after the usual delay, using the pager index as the RecyclerView position.
     */
    public void updateCurrentProgram(EPGBean epgBean) {
        if (channelAdapter == null) {
            // channelAdapter已经不存在
            return;
        }

        ViewPager2 viewPager2 = viewBinding.carousel.findViewById(R.id.viewPager2_carousel);
        if (viewPager2 != null) {
            int item = viewPager2.getCurrentItem();
            RTFLiveBean rftLiveBean = channelAdapter.getItem(viewBinding.carousel.getDataPosition(item));

            if (videoPlayer != null) {
                if (videoPlayer.isInPlayingState()) {
                    // playWithTitle switches the running player to the program that has just
                    // started, for the channel on screen.
                    RtfLivePlayer.INSTANCE.playWithTitle(rtfType, true, videoPlayer, rftLiveBean, epgBean, false);
                } else {
                    return;
                }
            } else {
                playWithDelay(carouselRecyclerView, item, epgBean);
            }

            if (epgBean.isShield() || rftLiveBean.isOpenRecord()) {
                viewBinding.tvCurrentProgramName.setText(epgBean.getTitle());
            } else {
                viewBinding.tvCurrentProgramName.setText(epgBean.getTitle());
            }
        }
    }

    public final void playWithDelay(RecyclerView recyclerView, int position, EPGBean epgBean) {
        // The 200 ms delay gives the selected page time to lay out its item view before
        // startPlayerInItem looks it up.
        recyclerView.postDelayed(() -> startPlayerInItem(recyclerView, position, epgBean), 200);
    }

    /**
     * Programs on air (isLiving 1) open the live detail screen with the chat room keys; the others
     * open the replay detail route chosen by rtfType, with cover, name and share link. A
     * read-count event is then posted, with a type code that depends on rtfType.
     */
    private void onProgramItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProgramBean item = programAdapter.getItem(position);
        if (1 == item.getIsLiving()) {
            Bundle bundle = new Bundle();
            bundle.putString("channelId", item.getChannelId());
            bundle.putString("roomId", item.getRoomId());
            bundle.putInt("chatRoomType", item.getChatRoomType());
            bundle.putInt("chatType", item.getChatType());
            bundle.putInt("RTFType", rtfType);
            AppNavigator.navigate("/rft/RftLiveDetailActivity", bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("channelId", item.getChannelId());
            bundle.putString("programId", item.getId());
            bundle.putString("programCover", item.getCover());
            bundle.putInt("RTFType", rtfType);
            bundle.putString("programName", item.getProgramName());
            bundle.putString("share_url", item.getShareUrl());
            bundle.putString("roomId", item.getRoomId());
            bundle.putInt("chatRoomType", item.getChatRoomType());
            bundle.putInt("chatType", item.getChatType());
            AppNavigator.navigate(AppConfig.resolveVodDetailRoute(rtfType), bundle);
        }
        if (2 == rtfType) {
            EventBus.getDefault().post(new AddCountEvent(item.getId(), 27, AddCountEvent.OPT_READ));
        } else {
            EventBus.getDefault().post(new AddCountEvent(item.getId(), 26, AddCountEvent.OPT_READ));
        }
    }

    /**
     * A tap only moves the pager; the page listener then does the selection, playback and schedule
     * work.
     */
    private void onChannelItemClick(BaseQuickAdapter adapter, View view, int position) {
        ViewPager2 viewPager2 = viewBinding.carousel.findViewById(R.id.viewPager2_carousel);
        if (viewPager2 != null) {
            viewPager2.setCurrentItem(position);
        }
    }

    /**
     * The channel filter is passed only when featured programs are listed per channel.
     */
    private void onMoreClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("RTFType", rtfType);
        bundle.putString("title", getString(R.string.rft_choice_channel));
        if (!AppConfig.isChoiceForAllChannels()) {
            bundle.putString("channelId", selectedChannelId);
        }
        AppNavigator.navigate("/rft/RftVodMoreActivity", bundle);
    }

    @Override
    public void handleLiveListResult(LiveListResult result) {
        // 直播列表
        refreshLayout.finishRefresh();
        emptyLoad.hide();
        List<RTFLiveBean> list = result.getList();
        List<String> channelIds = new ArrayList<>();
        // The carousel is set up even for a null or empty list, so an empty result replaces the
        // old pages.
        setupCarousel(list);

        if (list != null && !list.isEmpty()) {
            // Ids are joined with commas and the trailing comma is dropped: ids a and b become
            // "a,b".
            StringBuilder builder = new StringBuilder();
            for (RTFLiveBean bean : list) {
                channelIds.add(bean.getId());
                builder.append(bean.getId()).append(",");
            }
            String channelIdList = "";
            if (builder.length() > 0) {
                channelIdList = builder.substring(0, builder.length() - 1);
            }
            if (!TextUtils.isEmpty(channelIdList)) {
                NewsLiveProgramParams param = new NewsLiveProgramParams();
                param.setChannelIds(channelIdList);
                if (presenter != null) {
                    presenter.requestLiveProgram(param);
                }
            }

            viewBinding.rlChannelContainer.setVisibility(View.VISIBLE);

            // The adapter, snap helper and centring layout manager are created once and reused by
            // later refreshes, which only replace the list.
            if (channelAdapter == null) {
                channelAdapter = new ChannelAdapter();
                channelAdapter.setOnItemClickListener(this::onChannelItemClick);
                snapHelper = new LinearSnapHelper();
                snapHelper.attachToRecyclerView(viewBinding.channelRecyclerview);
                viewBinding.channelRecyclerview.setLayoutManager(new CenterLayoutManger(context, LinearLayoutManager.HORIZONTAL, false));
                viewBinding.channelRecyclerview.setAdapter(channelAdapter);
            }
            channelAdapter.setList(list);
            // The channel saved by onPageSelected is selected again when it is still in the list;
            // its index in the list is used as the pager position.
            LocalDataManager localDataManager = new LocalDataManager(context);
            String lastRtfChannelId = localDataManager.getLastRtfChannelId();
            if (!TextUtils.isEmpty(lastRtfChannelId) && channelIds.contains(lastRtfChannelId)) {
                channelAdapter.setSelectedId(lastRtfChannelId);
                ViewPager2 viewPager2 = viewBinding.carousel.findViewById(R.id.viewPager2_carousel);
                if (viewPager2 != null) {
                    viewPager2.setCurrentItem(channelIds.indexOf(lastRtfChannelId));
                }
            } else {
                // The first channel is the default when no saved channel matches.
                channelAdapter.setSelectedId(list.get(0).getId());
            }

            // The schedule is requested for whichever channel ended up selected.
            requestEpg(channelAdapter.getSelectedId());
        } else {
            // The strip is hidden and the empty state is shown, unless another list still has
            // items.
            if (channelAdapter != null) {
                channelAdapter.setList(null);
            }
            viewBinding.rlChannelContainer.setVisibility(View.GONE);
            showEmpty(getString(R.string.error_nodata));
        }
    }

    /**
     * 轮播栏
     *
     * @param list 数据列表
     */
    public final void setupCarousel(List<RTFLiveBean> list) {
        // 轮播栏容器
        viewBinding.carousel.setVisibility(View.VISIBLE);
        // Pages are inset 16 from the parent's edges.
        viewBinding.carousel.setMarginToParent(16.0F);
        // 轮播栏数据

        viewBinding.carousel.setData(new BannerItem<RTFLiveBean>() {
            @Override
            public int getLayoutId() {
                return R.layout.layout_item_rtf_cover;
            }

            @Override
            public void bindView(View view, final RTFLiveBean bean) {
                ImageView iv_img = view.findViewById(R.id.iv_img);
                ImageView iv_share = view.findViewById(R.id.iv_share);
                // The cover image is loaded with a placeholder; the image URL is given through
                // tag.
                ImageHelper.newBuilder(context).placeholder(R.drawable.vc_default_image_16_9).tag(bean.getCoverImg()).into(iv_img);

                iv_share.setOnClickListener(v -> openShare(bean, v));
            }

            private void openShare(RTFLiveBean bean, View v) {
                ShareInfo shareInfo = ShareInfo.getShareInfo(bean);
                ShareHelper.getInstance().showShareWithOptions(getActivity(), shareInfo, false, true);
            }
        }, list);

        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, and that view
        // is kept for finding player containers.
        ViewPager2 viewPager2 = viewBinding.carousel.findViewById(R.id.viewPager2_carousel);
        if (viewPager2 != null) {
            View view = viewPager2.getChildAt(0);
            if (view instanceof RecyclerView) {
                carouselRecyclerView = (RecyclerView) view;
            }
        }
        viewBinding.carousel.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Here the position indexes the list passed to setupCarousel directly.
                currentPage = 1;
                playingUrl = null;
                // The strip is scrolled after 500 ms so it follows the carousel once the page
                // settles.
                viewBinding.channelRecyclerview.postDelayed(() -> scrollChannel(position), 500);
                channelAdapter.setSelectedId(list.get(position).getId());
                LocalDataManager localDataManager = new LocalDataManager(context);
                // Saved so the next live-list result can select this channel again.
                localDataManager.saveLastRtfChannelId(channelAdapter.getSelectedId());

                NewsLiveProgramResponse example = liveProgramMap.get(channelAdapter.getSelectedId());
                if (example != null) {
                    selectedChannelId = example.getChannelId();
                    // When featured programs are shared by all channels, the list is not reloaded
                    // on a page change.
                    if (!AppConfig.isChoiceForAllChannels()) {
                        loadChoiceList();
                    }
                }

                // The live program name is shown when known; otherwise the channel name is.
                if (example != null && !TextUtils.isEmpty(example.getLiveProgramName())) {
                    viewBinding.tvCurrentProgramName.setText(example.getLiveProgramName());
                } else {
                    viewBinding.tvCurrentProgramName.setText(list.get(position).getChannelName());
                }

                if (carouselRecyclerView != null) {
                    int childCount = carouselRecyclerView.getChildCount();
                    // The player is released and every visible page's container is emptied, then
                    // the shared manager is released and its listener is told playback finished,
                    // so no page keeps an old player view.
                    if (videoPlayer != null) {
                        videoPlayer.release();
                        videoPlayer = null;
                    }
                    for (int i = 0; i < childCount; i++) {
                        View child = carouselRecyclerView.getChildAt(i);
                        if (child != null) {
                            ViewGroup viewGroup = child.findViewById(R.id.video_player_container);
                            viewGroup.removeAllViews();
                        }
                    }
                    XYVideoManager.getInstance().releaseMediaPlayer();
                    if (XYVideoManager.getInstance().listener() != null) {
                        XYVideoManager.getInstance().listener().onCompletion();
                    }

                    // A new player is built only for channels with a stream URL; passing no
                    // schedule entry plays the live stream.
                    if (!TextUtils.isEmpty(list.get(position).getUrl())) {
                        playWithDelay(carouselRecyclerView, position, null);
                    }
                    // This request runs only when the internal RecyclerView was found.
                    requestEpg(channelAdapter.getSelectedId());
                }
            }

            private void scrollChannel(int position) {
                viewBinding.channelRecyclerview.smoothScrollToPosition(position);
            }
        });
    }

    /**
     * The date comes from the device clock in yyyy-MM-dd, so the schedule is always today's.
     */
    public final void requestEpg(String channelId) {
        EPGParams param = new EPGParams();
        param.setChannelId(channelId);
        param.setDateTime(DateUtil.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd"));
        presenter.requestEPG(param);
    }

    /**
     * On refresh the list is replaced, and on load-more it is appended. An empty first page clears
     * the list and tries the empty state; an empty later page leaves the list unchanged.
     */
    @Override
    public void handleVodProgramList(VodProgramListResult result) {
        // 回看节目列表
        finishRefreshLayout();
        emptyLoad.hide();
        List<VodProgramBean> list = result.getList();
        if (list != null && list.size() > 0) {
            if (isRefresh) {
                ((VodListAdapter) adapter).setList(list);
            } else {
                ((VodListAdapter) adapter).addData(list);
            }
        } else {
            if (isRefresh) {
                ((VodListAdapter) adapter).setList(new ArrayList<>());
                showEmpty(getString(R.string.error_nodata));
            }
        }
    }

    /**
     * The featured row is shown with the results or hidden when there are none; it always holds
     * page 1 only.
     */
    @Override
    public void handleChoiceListResult(ChoiceListResult result) {
        // 精选列表
        finishRefreshLayout();
        emptyLoad.hide();
        List<ProgramBean> list = result.getList();
        if (list != null && list.size() > 0) {
            viewBinding.rlFeaturedPrograms.setVisibility(View.VISIBLE);
            if (programAdapter == null) {
                programAdapter = new ProgramCardAdapter();
                programAdapter.setOnItemClickListener(this::onProgramItemClick);
                viewBinding.programRecyclerview.setAdapter(programAdapter);
                // The edge decoration is added only when none is present, so it is not applied
                // twice.
                if (viewBinding.programRecyclerview.getItemDecorationCount() == 0) {
                    viewBinding.programRecyclerview.addItemDecoration(new CardEdgeItemDecoration(context));
                }
            }
            programAdapter.setList(result.getList());
        } else {
            if (programAdapter != null) {
                programAdapter.setList(null);
            }
            viewBinding.rlFeaturedPrograms.setVisibility(View.GONE);
            showEmpty(getString(R.string.error_nodata));
        }
    }

    /**
     * Every error ends the refresh and tries the empty state; when the live-list request failed,
     * the inline player is also released.
     */
    @Override
    public void handleError(boolean needLogin, String key, int code, String msg) {
        refreshLayout.finishRefresh();
        showEmpty(getString(R.string.error_nodata));
        if (RequestRTFLiveListLogic.class.getName().equalsIgnoreCase(key)) {
            // 直播列表
            if (videoPlayer != null) {
                videoPlayer.release();
            }
        }

    }

    /**
     * The empty view appears only when the replay, channel and featured lists are all empty, so
     * any one of them with items keeps the view hidden.
     */
    public final void showEmpty(String text) {
        if (adapter != null && adapter.getItemCount() > 0) return;
        if (channelAdapter != null && channelAdapter.getItemCount() > 0) return;
        if (programAdapter != null && programAdapter.getItemCount() > 0) return;
        emptyLoad.showEmpty(R.drawable.ic_no_data, text);
    }

    /**
     * Creates the presenter when none was set, so later requests in the same refresh can use it.
     */
    public final void loadLiveList() {
        if (presenter == null) {
            presenter = new RtfListPresenter(getContext(), this);
        }
        LiveListParams liveListParams = new LiveListParams();
        liveListParams.setType(rtfType);
        presenter.requestLiveList(liveListParams);
    }

    public final void loadVodPrograms() {
        VodProgramListParams param = new VodProgramListParams();
        // pageNum and pageSize come from the base list, which sets pageNum before onRefresh and
        // onLoadMore reach this call.
        param.setPageNum(pageNum);
        param.setPageSize(pageSize);
        param.setProgramId("");
        param.setType(rtfType);
        presenter.requestVodProgramList(param);
    }

    public final void loadChoiceList() {
        ChoiceListParams param = new ChoiceListParams();
        // Always page 1, with the channel filter only in per-channel mode.
        param.setPageNum(1);
        param.setPageSize(pageSize);
        param.setType(rtfType);
        if (!AppConfig.isChoiceForAllChannels()) {
            param.setChannelId(selectedChannelId);
        }
        presenter.requestVodNoCategoryList(param);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The base class moves the page on before the next page of replays is requested.
        super.onLoadMore(refreshLayout);
        loadVodPrograms();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // The shared player is released only when it is playing with this fragment's tag, so
        // another screen's playback is left alone.
        XYVideoManager manager = XYVideoManager.getInstance();
        if (manager.isPlaying() && manager.getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.completeAndRelease();
        }
        loadLiveList();
        loadVodPrograms();

    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // The first lazy resume loads the channels and the replay list.
        loadLiveList();
        loadVodPrograms();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The monitor is taken from the application instance so it survives this fragment.
        mediaManager = AppStateMonitor.getInstance(BaseApplication.instance());
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // The replay type sent is the item's own type, while the route is chosen by this
        // fragment's rtfType, and the whole item is passed as a parcelable.
        VodProgramBean item = (VodProgramBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("channelId", item.getChannelId());
        bundle.putString("programId", item.getProgramId());
        bundle.putString("PID", item.getId());
        bundle.putString("programCover", item.getCoverImg());
        bundle.putInt("RTFType", item.getType());
        bundle.putString("programName", item.getTitle());
        bundle.putString("share_url", item.getShareUrl());
        bundle.putString("roomId", item.getRoomId());
        bundle.putInt("chatRoomType", item.getChatRoomType());
        bundle.putInt("chatType", item.getChatType());
        bundle.putString("roomId", item.getRoomId());
        bundle.putParcelable("RTFFrom", item);
        AppNavigator.navigate(AppConfig.resolveVodDetailRoute(rtfType), bundle);
    }

    @Override
    public void onDestroy() {
        // Type 2 players release their lazy player here.
        if (rtfType == 2) {
            if (videoPlayer != null) {
                videoPlayer.releaseLazyPlayer();
            }
        }
        // The bus is unregistered here because isEventBus asked for registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        // Both the timer and its task are cancelled so no schedule callback reaches a destroyed
        // fragment.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
        // The shared manager is released only when its tag matches this fragment's.
        if (XYVideoManager.getInstance().getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.completeAndRelease();
        }
    }

    @Override
    public boolean onBackPressed() {
        // While a fullscreen player is showing, the back press is consumed here and not handed on.
        if (XYVideoManager.isFullscreenShowing(context)) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        reportPause();
        // 播放器正在播放且未暂停，或悬浮窗正在播放同一频道
        boolean isPlayerPlaying = videoPlayer != null && videoPlayer.isInPlayingState() && videoPlayer.getCurrentState() != GSYVideoView.CURRENT_STATE_PAUSE;
        boolean isPipPlaying = FloatWindow.isShowing() && currentLiveBean != null && CoreApplication.instance().getRtfLiveBean() != null && TextUtils.equals(currentLiveBean.getId(), CoreApplication.instance().getRtfLiveBean().getId()) && com.shuyu.gsyvideoplayer.GSYVideoManager.instance().isPlaying();
        if (videoPlayer != null && (isPlayerPlaying || isPipPlaying)) {
            resumePlayPending = true;
        }
        if (videoPlayer != null) {
            // Type 1 pauses at once; the other types wait 600 ms and pause only if the app has
            // gone to the background and the player is still playing.
            if (rtfType == 1) {
                videoPlayer.onVideoPause();
            } else {
                videoPlayer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mediaManager.isInBackground() && videoPlayer.isInPlayingState() && videoPlayer.getCurrentState() != GSYVideoView.CURRENT_STATE_PAUSE) {
                            videoPlayer.onVideoPause();
                            // Hands playback to the list audio player on the top activity. Every
                            // channel becomes a playlist entry, only the selected one carries the
                            // current cover and URL, and the start index is the selected channel's
                            // position. A channel map goes with it, then playback starts and the
                            // float window is shown.
                            if (isVip() && rtfType == 2) {
                                Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                                if (activity instanceof BaseActivity) {
                                    String url = videoPlayer.getPlayUrl();
                                    if (audioPlayer == null) {
                                        audioPlayer = new ListAudioPlayer(activity);
                                    }
                                    if (isVip()) {
                                        List<NewsItemBean> playList = new ArrayList<>();
                                        HashMap<String, RTFLiveBean> liveChannelHashMap = new HashMap<>();
                                        int initIndex = 0;
                                        for (RTFLiveBean bean : channelAdapter.getData()) {
                                            NewsItemBean item = new NewsItemBean();
                                            item.setContentType(5);
                                            NewsArticleBean articleBean = new NewsArticleBean();
                                            if (TextUtils.equals(bean.getId(), channelAdapter.getSelectedId())) {
                                                initIndex = channelAdapter.getItemPosition(bean);
                                                articleBean.setMCoverImg_s(videoPlayer.getmCoverOriginUrl());
                                                articleBean.setMoVideoPath(url);
                                            }
                                            item.setArticleBean(articleBean);
                                            item.setChannelId(bean.getId());
                                            playList.add(item);
                                            liveChannelHashMap.put(bean.getId(), bean);
                                        }
                                        audioPlayer.setLiveChannelHashMap(liveChannelHashMap);
                                        audioPlayer.setUp(playList, true, initIndex);
                                        audioPlayer.setMediaTypeAndTag(MediaType.rftMedia, selectedChannelId);
                                    } else {
                                        NewsItemBean item = new NewsItemBean();
                                        item.setContentType(5);
                                        NewsArticleBean articleBean = new NewsArticleBean();
                                        articleBean.setMCoverImg_s(videoPlayer.getmCoverOriginUrl());
                                        articleBean.setMoVideoPath(url);
                                        item.setArticleBean(articleBean);
                                        List<NewsItemBean> playList = new ArrayList<>();
                                        playList.add(item);
                                        audioPlayer.setUp(playList, true, 0);
                                        audioPlayer.setMediaTypeAndTag(MediaType.audio, selectedChannelId);
                                    }
                                    audioPlayer.getStartButton().performClick();
                                    XYVideoManager.getInstance().setListAudioPlayer(audioPlayer);
                                    ((BaseActivity) activity).showFloatWindowDelay();
                                }
                            }
                        }
                    }
                }, 600);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        reportResume();
        // When this fragment's audio player is the active list player, the float window is closed
        // on return.
        if (audioPlayer != null && XYVideoManager.getInstance().getListAudioPlayer() == audioPlayer) {
            ((BaseActivity) context).closeFloatWindow();
        }
        // A pending resume is used when no float window is showing, or always for type 2.
        if (videoPlayer != null && resumePlayPending) {
            if (!FloatWindow.isShowing() || rtfType == 2) {
                resumePlayPending = false;
                // Only a player that is not already playing is started; it is tagged first so the
                // tag checks in onRefresh and onDestroy find it.
                if (videoPlayer.getCurrentState() != GSYVideoView.CURRENT_STATE_PLAYING) {
                    videoPlayer.setPlayTag(getVideoPlayerTag());
                    videoPlayer.getStartButton().performClick();
                }
            }

            if (rtfType == 2) {
                // Type 2 shows the cover image again after resuming.
                videoPlayer.getmCoverImage().setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void refreshEvent(RefreshEvent event) {
        // Refreshes only when this fragment, and its parent if any, is visible: the list scrolls
        // to the top and refresh starts after 100 ms.
        if (isVisible() && getUserVisibleHint()) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null && parentFragment.getUserVisibleHint()) {
                recyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh(100);
            } else if (parentFragment == null) {
                recyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh(100);
            }
        }
    }

    /**
     * Ends the stay-time record for the channel, if one was given.
     */
    public final void reportPause() {
        if (channel != null) {
            EventTracker.getInstance().trackChannelStay(false, channel.getName());
        }
    }

    /**
     * Starts the stay-time record for the channel, if one was given.
     */
    public final void reportResume() {
        if (channel != null) {
            EventTracker.getInstance().trackChannelStay(true, channel.getName());
        }
    }

    /**
     * The class's simple name plus this instance's hash code, so each fragment instance gets its
     * own tag for the shared player.
     */
    public String getVideoPlayerTag() {
        return getClass().getSimpleName() + hashCode();
    }
}
