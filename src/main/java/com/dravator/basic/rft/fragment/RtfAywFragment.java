/*
 * Shows a carousel of live channels with an inline player, a horizontal channel strip kept in step
 * with it, and a two-column paged grid of featured programs. Refresh, lazy resume and load-more
 * send requests through the presenter. Its callbacks (handleLiveListResult,
 * handleChoiceListResult, handleEPGResult, handleError) then fill the views. Selecting a carousel
 * page tears down the old player, builds a new one 200 ms later inside that page, and requests
 * today's programme guide for the channel. The guide feeds scheduleNextEpg, which plays the slot
 * on air and arms a Timer to run again when the next slot starts. The fields player, currentLive,
 * epgList and epgTimer are shared by these paths, and onPause/onResume use resumePlayback to
 * restart playback.
 */
package com.dravator.basic.rft.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.core.base.ListFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.DateUtils2;
import com.dravator.basic.core.utils.PermissionUtils;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.core.widget.media.FloatPlayerView;
import com.dravator.basic.core.widget.media.XYTVPlayer;
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveListLogic;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.rtf.RtfListPresenter;
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.databinding.FragmentRftAywBinding;
import com.dravator.basic.rft.widget.CenterLayoutManger;
import com.dravator.carousel.OnPageChangeListener;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import app.analytics.EventTracker;
import pager.BannerItem;
import app.channel.AppConfig;
import app.channel.DateUtil;
import ui.decoration.GridSpacingItemDecoration2;
import com.yhao.floatwindow.FloatWindow;
import image.loader.ImageHelper;
import app.galnoto.RtfLivePlayer;
import app.rft.list.ChannelAdapter;
import app.rft.list.ChoiceChannelAdapter;
import app.repository.LocalDataManager;
import app.util.AppContextHolder;
import app.util.ClickUtils;
import util.ViewUtils;
import app.player.listener.VideoPlayCallback;
import app.media.XYVideoManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 频道轮播直播 + 精选节目列表 tab
 */
@Route(path = "/rft/rftAYWFragment")
public class RtfAywFragment extends ListFragment<FragmentRftAywBinding> implements RtfListWrapper.View {
    /**
     * Selects the variant. Value 2 enables audio-capable playback, the player notify flag, lazy
     * release in onDestroy and stat code 27. Value 1 is the only value that can show the
     * small-window button. Other values take the non-2 branches.
     */
    @Autowired
    public int rtfType;
    /**
     * Used only for stay tracking in reportEnter/reportLeave; when it is null, no stay event is
     * sent.
     */
    @Autowired(name = "channel")
    public ChannelBean channel;
    /**
     * Set through setPresenter or created lazily in requestLiveList. requestVodList and requestEpg
     * use it without a null check, so requestLiveList must run before them, as onRefresh and
     * onLazyLoadResume do.
     */
    public RtfListWrapper.Presenter presenter;
    /**
     * Null until the first non-empty live list arrives; playProgram, showEmpty and the page
     * listener rely on it once the carousel has data.
     */
    public ChannelAdapter channelAdapter;
    /**
     * The single inline player. The page listener releases and nulls it on every page change, and
     * postPlayerSetup replaces it.
     */
    public XYTVPlayer player;
    /**
     * The channel the current player was built for; read by the small-window button and by onPause
     * to match the floating window's channel.
     */
    public RTFLiveBean currentLive;
    /**
     * Set in onPause when inline or floating playback of this channel was running; onResume
     * consumes it to restart the player.
     */
    public boolean resumePlayback;
    /**
     * Today's guide for the selected channel. scheduleNextEpg scans it in order and stops at the
     * first match, so it expects slots ordered by start time.
     */
    public List<EPGBean> epgList = new ArrayList<>();
    /**
     * At most one refresh is pending, because armEpgRefresh cancels the previous timer before
     * creating a new one.
     */
    public Timer epgTimer;
    /**
     * The RecyclerView inside the carousel's ViewPager2, looked up in bindCarousel; it is used to
     * find the page view that holds the player container.
     */
    public RecyclerView carouselRecycler;
    /**
     * When this fires, it re-runs scheduleNextEpg on the UI thread unless the visible player is
     * paused. It plays the slot now on air and arms the timer for the next one.
     */
    public TimerTask epgRefreshTask = new TimerTask() {
        @Override
        public void run() {
            // Timer tasks run on the timer's own thread, and the refresh touches views and the
            // player, so the work is posted to the UI thread.
            activity.runOnUiThread(() -> refreshEpgSchedule());
        }
    };

    /**
     * Snaps the channel strip so that an item settles in place after a fling; it is attached only
     * once, when the strip adapter is created.
     */
    public LinearSnapHelper snapHelper;

    /**
     * Requests one page of 20 featured programs for this rtfType, using pageNum from the base list
     * fragment; the result arrives in handleChoiceListResult.
     */
    public final void requestVodList() {
        ChoiceListParams queryBean = new ChoiceListParams();
        queryBean.setPageNum(pageNum);
        queryBean.setPageSize(20);
        queryBean.setType(rtfType);
        presenter.requestVodNoCategoryList(queryBean);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Featured programs are laid out two per row.
        return new GridLayoutManager(context, 2);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Spacing between grid cells is 6 dp, converted to pixels for this device.
        return new GridSpacingItemDecoration2((int) DeviceUtils.dp2px(context, 6));
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // Grid items are ProgramBean objects, which onItemClick casts back.
        return new ChoiceChannelAdapter(context);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Both the current-program title and the guide label open the detail of the channel
        // selected in the strip.
        viewBinding.tvCurrentProgramName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipToChannelDetail();
            }
        });
        viewBinding.tvProgramGuides.setOnClickListener(v -> skipToChannelDetail());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Read from the "type" argument before injection, so any value that ARouter assigns to
        // rtfType during inject replaces this one.
        rtfType = getArguments().getInt("type");
        // The loading view stays up until a list result or an error hides it.
        emptyLoad.showLoading();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setPresenter(RtfListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleChoiceListResult(ChoiceListResult result) {
        // A refresh replaces the grid and a load-more appends to it. An empty page during
        // load-more changes nothing; an empty page during refresh hides the featured section and
        // may show the empty state.
        finishRefreshLayout();
        emptyLoad.hide();
        List<ProgramBean> list = result.getList();
        if (list != null && list.size() > 0) {
            viewBinding.rlFeaturedPrograms.setVisibility(View.VISIBLE);
            if (isRefresh)
                adapter.setList(list);
            else
                adapter.addData(list);
        } else {
            if (isRefresh) {
                viewBinding.rlFeaturedPrograms.setVisibility(View.GONE);
                showEmpty(getString(R.string.error_nodata));
            }
        }
    }

    /**
     * Shows the empty view only when both the grid and the channel strip have no items. For
     * example, an empty program list with three channels loaded keeps the carousel visible.
     */
    public final void showEmpty(String errorMsg) {
        if (adapter == null || adapter.getItemCount() <= 0) {
            if (channelAdapter == null || channelAdapter.getItemCount() <= 0) {
                emptyLoad.showEmpty(R.drawable.ic_no_data, errorMsg);
            }
        }
    }


    @Override
    public void handleNewsLiveProgramList(NewsLiveProgramResponse result) {
        // No extra handling here; the call goes to the interface's default method.
        RtfListWrapper.View.super.handleNewsLiveProgramList(result);
    }

    /**
     * Plays one guide slot on the channel at the carousel's current page. The page index is mapped
     * through carousel.getDataPosition before the adapter lookup. If no player exists yet,
     * postPlayerSetup builds one for this slot.
     */
    public void playProgram(EPGBean item) {
        if (channelAdapter == null) return;

        ViewPager2 viewPager2 = viewBinding.carousel.findViewById(R.id.viewPager2_carousel);
        if (viewPager2 == null) return;

        int position = viewPager2.getCurrentItem();
        RTFLiveBean channelItem = channelAdapter.getItem(viewBinding.carousel.getDataPosition(position));

        if (player != null) {
            // An existing player that is paused or idle is left alone, so a timer refresh never
            // restarts playback the user stopped; the title is not updated in that case either.
            if (!player.isInPlayingState()) return;
            RtfLivePlayer.INSTANCE.playWithTitle(rtfType, true, player, channelItem, item, false);
        } else {
            postPlayerSetup(carouselRecycler, position, item);
        }

        // Both branches set the program title to the slot's title.
        if (!item.isShield() && !channelItem.isOpenRecord()) {
            viewBinding.tvCurrentProgramName.setText(item.getTitle());
        } else {
            viewBinding.tvCurrentProgramName.setText(item.getTitle());
        }
    }

    @Override
    public void handleVodIsClassification(VodIsClassificationResult result) {
        RtfListWrapper.View.super.handleVodIsClassification(result);
    }

    @Override
    public void handleVodClassificationResult(VodProgramBaseResult result) {
        RtfListWrapper.View.super.handleVodClassificationResult(result);
    }

    @Override
    public void handleVodProgramList(VodProgramListResult result) {
        RtfListWrapper.View.super.handleVodProgramList(result);
    }

    @Override
    public void handleError(boolean isResult, String url, int tipsCode, String tipsDescribe) {
        // Ends the pull-to-refresh and shows the error text only if both lists are empty.
        refreshLayout.finishRefresh();
        showEmpty(tipsDescribe);
        //获取直播列表失败 释放播放器
        if (RequestRTFLiveListLogic.class.getName().equalsIgnoreCase(url)) {
            if (player != null) {
                player.release();
            }
        }
    }

    /**
     * 绑定轮播数据，获取轮播内部的 RecyclerView 并设置翻页监听
     */
    public final void bindCarousel(List<RTFLiveBean> data) {
        // Called for every live-list result before the empty check, so the carousel is made
        // visible even when the list is empty.
        viewBinding.carousel.setVisibility(View.VISIBLE);
        // Sets the carousel's margin to its parent to 16.
        viewBinding.carousel.setMarginToParent(16);
        viewBinding.carousel.setPages(new BannerItem<RTFLiveBean>() {
            @Override
            public int getLayoutId() {
                return R.layout.layout_item_rtf_cover;
            }

            @Override
            public void bindView(View view, RTFLiveBean s) {
                ImageView imgImg = view.findViewById(R.id.iv_img);
                ImageView imgShare = view.findViewById(R.id.iv_share);
                ImageHelper.newBuilder(context).placeholder(R.drawable.vc_default_image_16_9).tag(s.getCoverImg()).into(imgImg);
                // Each page's share button opens the share sheet for that page's channel.
                imgShare.setOnClickListener(v -> shareBean(s, v));
            }

            private void shareBean(RTFLiveBean s, View v) {
                ShareInfo shareInfo = ShareInfo.getShareInfo(s);
                ShareHelper.getInstance().showShareWithOptions(getActivity(), shareInfo, false, true);
            }
        }, data);

        // ViewPager2 holds its pages in an internal RecyclerView at child 0; keeping a reference
        // lets the code find a page's view by position to embed the player.
        ViewGroup viewGroup = (ViewGroup) viewBinding.carousel.findViewById(R.id.viewPager2_carousel);
        if (viewGroup != null) {
            View viewPager2 = viewGroup.getChildAt(0);
            if (viewPager2 instanceof RecyclerView) {
                carouselRecycler = (RecyclerView) viewPager2;
            }
        }
        // On every page change: the strip follows, the selection is saved, the old player is torn
        // down, a new one is built if the channel has a URL, and the guide is reloaded.
        viewBinding.carousel.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The strip scrolls to the same index after 500 ms; position is used directly as
                // an index into data here.
                viewBinding.channelRecyclerview.postDelayed(() -> smoothScrollTo(position), 500);

                channelAdapter.setSelectedId(data.get(position).getId());
                LocalDataManager localDataManager = new LocalDataManager(context);
                // The saved id lets handleLiveListResult reselect this channel on the next load.
                localDataManager.saveLastRtfChannelId(channelAdapter.getSelectedId());
                viewBinding.tvCurrentProgramName.setText(data.get(position).getChannelName());

                // Nothing below runs, not even the guide request, if the inner RecyclerView was
                // not found.
                if (carouselRecycler != null) {
                    int childCount = carouselRecycler.getChildCount();
                    // The old player is released before the containers are emptied, so no earlier
                    // player keeps running off-screen.
                    if (player != null) {
                        player.release();
                        player = null;
                    }
                    // Each attached page's container is cleared, because the previous player may
                    // sit in any of them.
                    for (int i = 0; i < childCount; i++) {
                        View child = carouselRecycler.getChildAt(i);
                        if (child != null) {
                            ViewGroup videoPlayerContainer = child.findViewById(R.id.video_player_container);
                            videoPlayerContainer.removeAllViews();
                        }
                    }
                    // Releases the shared media player and tells its current listener that
                    // playback completed, so any view bound to it resets.
                    XYVideoManager.getInstance().releaseMediaPlayer();
                    if (XYVideoManager.getInstance().listener() != null) {
                        XYVideoManager.getInstance().listener().onCompletion();
                    }
                    // A channel without a URL gets no player, but its guide is still requested.
                    if (!TextUtils.isEmpty(data.get(position).getUrl())) {
                        postPlayerSetup(carouselRecycler, position, null);
                    }

                    // The guide result goes to handleEPGResult, which calls scheduleNextEpg and
                    // may play a slot.
                    requestEpg(channelAdapter.getSelectedId());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    private void smoothScrollTo(int position) {
        viewBinding.channelRecyclerview.smoothScrollToPosition(position);
    }

    /**
     * 延迟 200ms 后找到该位置的 item，创建播放器放入其容器并开始播放
     */
    public final void postPlayerSetup(RecyclerView recyclerView, int position, EPGBean epgBean) {
        // If the fragment lost its context, the layout manager is missing, or the page has no view
        // at that position yet, the runnable does nothing and no player is created.
        recyclerView.postDelayed(() -> {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (context == null || layoutManager == null) {
                return;
            }

            View currentView = layoutManager.findViewByPosition(position);
            if (currentView != null) {
                ViewGroup videoPlayerContainer = currentView.findViewById(R.id.video_player_container);
                // Guards against two players when this runs while an earlier player still exists,
                // such as a call from playProgram.
                if (player != null) {
                    player.release();
                }
                player = new XYTVPlayer(context);
                // Notify is turned on only for rtfType 2.
                player.setNotify(rtfType == 2);
                player.setVideoAllCallBack(new VideoPlayCallback() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // When a stream ends, the player leaves fullscreen first and then releases
                        // the shared manager.
                        if (player.isIfCurrentIsFullscreen()) {
                            player.onBackFullscreen();
                        }
                        XYVideoManager.completeAndRelease();
                    }
                });
                player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        player.startWindowFullscreen(context, false, true);
                    }
                });
                player.setAutoFullWithSize(true);
                player.setShowPauseCover(true);
                player.setReleaseWhenLossAudio(true);
                player.setShowFullAnimation(false);
                player.setIsTouchWiget(false);
                player.setThumbPlay(true);
                player.getBackButton().setVisibility(View.INVISIBLE);
                videoPlayerContainer.addView(player);
                // Maps the page position through getDataPosition to the channel that this player
                // will play.
                currentLive = channelAdapter.getItem(viewBinding.carousel.getDataPosition(position));
                // The small-window button is shown only when the app config allows it and rtfType
                // is 1.
                player.setShowSmall(AppConfig.isSmallWindowEnabled() &&
                        rtfType == 1);
                player.getmIvShowSmall().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With overlay permission granted: inline playback stops, the channel is
                        // stored app-wide (onPause compares against it), and a floating player
                        // continues from the current position. The window is 224×126 dp at the
                        // bottom right: x = screen width − 224 dp, y = screen height − 226 dp,
                        // which leaves 100 dp below it.
                        if (PermissionUtils.checkFloatPermission(player.getContext())) {
                            XYVideoManager.completeAndRelease();
                            CoreApplication.instance().setRtfLiveBean(currentLive);
                            FloatPlayerView childView = new FloatPlayerView(AppContextHolder.getAppContext());
                            childView.playVideoInternal(currentLive.getUrl(), currentLive.getId(), 1001, currentLive.getTitle(), player.getGSYVideoManager().getCurrentPosition(), true);
                            FloatWindow.with(AppContextHolder.getAppContext())
                                    .setView(childView)
                                    .setWidth(ViewUtils.dpToPx(224))
                                    .setHeight(ViewUtils.dpToPx(126))
                                    .setX(ViewUtils.getScreenWidth(AppContextHolder.getAppContext()) - ViewUtils.dpToPx(224))
                                    .setY(ViewUtils.getScreenHeight(AppContextHolder.getAppContext()) - ViewUtils.dpToPx(226))
                                    .setMoveType(2)
                                    .setDesktopShow(false)
                                    .build();
                            FloatWindow.get().show();
                        }
                    }
                });
                // With no guide slot, the plain live stream is set up; with a slot, RtfLivePlayer
                // plays that slot with its title.
                if (epgBean == null) {
                    setupPlayer(player, currentLive.getIsBroadcastImg(), currentLive.getCoverImg(), currentLive.getUrl());
                } else {
                    RtfLivePlayer.INSTANCE.playWithTitle(rtfType, true, player, currentLive, epgBean, false);
                }
            }
        }, 200);
    }

    /**
     * 配置直播播放器并在可见时开始播放
     */
    public final void setupPlayer(XYTVPlayer player, int audioLive, String coverImg, String url) {
        // For rtfType 2, audio mode is on when getIsBroadcastImg is 0, and the cover is loaded
        // uncropped. Other types always use video mode with a cropped cover.
        if (rtfType == 2) {
            player.setAudio(audioLive == 0);
            player.loadCover(coverImg, R.drawable.vc_default_image_16_9);
        } else {
            player.setAudio(false);
            player.loadCoverCrop(coverImg, R.drawable.vc_default_image_16_9);
        }
        player.setLive(true);
        player.setShowSmall(AppConfig.isSmallWindowEnabled() &&
                rtfType == 1);
        player.hideProgressControls();
        player.setPlayButtonPosition(1);
        // setUpLazy only prepares the URL; playback starts when the start button is clicked below,
        // or later by the user or onResume.
        player.setUpLazy(url, false, null, null, "");
        player.getTitleTextView().setVisibility(View.VISIBLE);
        player.changeUiToNormal();
        // This replaces any callback set earlier with the same completion behavior: exit
        // fullscreen, then release the shared manager.
        player.setVideoAllCallBack(new VideoPlayCallback() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                if (player.isIfCurrentIsFullscreen()) {
                    player.onBackFullscreen();
                }
                XYVideoManager.completeAndRelease();
            }
        });
        player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.startWindowFullscreen(context, false, true);
            }
        });
        player.setAutoFullWithSize(true);
        player.setShowPauseCover(true);
        player.setReleaseWhenLossAudio(true);
        player.setShowFullAnimation(false);
        player.setIsTouchWiget(false);
        player.setThumbPlay(true);
        // Auto-starts only when the fragment is resumed and marked visible to the user, so hidden
        // tabs do not start playback.
        if (isResumed() && getUserVisibleHint()) {
            player.getStartButton().performClick();
        }
    }

    /**
     * Results go to handleLiveListResult, and errors go to handleError with the live-list logic
     * class name as the url.
     */
    public final void requestLiveList() {
        if (presenter == null) {
            presenter = new RtfListPresenter(getContext(), this);
        }
        LiveListParams queryBean = new LiveListParams();
        queryBean.setType(rtfType);
        presenter.requestLiveList(queryBean);
    }

    public String getVideoPlayerTag() {
        // Class name plus hashCode identifies this fragment instance's playback in the shared
        // XYVideoManager; onRefresh and onDestroy compare against it.
        return getClass().getSimpleName() + hashCode();
    }

    @Override
    public boolean isEventBus() {
        // Opts into EventBus registration so that refreshEvent receives RefreshEvent.
        return true;
    }

    @Override
    public void handleLiveListResult(LiveListResult result) {
        refreshLayout.finishRefresh();
        emptyLoad.hide();
        List<RTFLiveBean> list = result.getList();
        // Holds the channel ids in list order, so a saved id can be turned into a carousel index.
        List<String> strings = new ArrayList<>();
        bindCarousel(list);
        //没有数据
        if (list == null || list.isEmpty()) {
            // With no channels, the strip is cleared and hidden, and the empty view appears only
            // if the grid is empty too.
            if (channelAdapter != null) {
                channelAdapter.setList(null);
            }
            viewBinding.rlChannelContainer.setVisibility(View.GONE);
            showEmpty(getString(R.string.error_nodata));
        } else {
            viewBinding.rlChannelContainer.setVisibility(View.VISIBLE);
            // The strip is wired only once: click handler, snap helper, centering horizontal
            // layout manager and adapter; later results only replace its data.
            if (channelAdapter == null) {
                channelAdapter = new ChannelAdapter();
                channelAdapter.setOnItemClickListener((adapter, view, position) -> onChannelSelected(adapter, view, position));
                snapHelper = new LinearSnapHelper();
                snapHelper.attachToRecyclerView(viewBinding.channelRecyclerview);
                viewBinding.channelRecyclerview.setLayoutManager(new CenterLayoutManger(context, LinearLayoutManager.HORIZONTAL, false));
                viewBinding.channelRecyclerview.setAdapter(channelAdapter);
            }
            channelAdapter.setList(list);
            for (RTFLiveBean bean : list) {
                strings.add(bean.getId());
            }
            LocalDataManager localDataManager = new LocalDataManager(context);
            String lastChannelId = localDataManager.getLastRtfChannelId();
            // A saved id that is still present is restored. For example, with ids [a, b, c] and
            // saved id "c", the carousel moves to index 2. A missing or stale id falls back to the
            // first channel.
            if (!TextUtils.isEmpty(lastChannelId) && strings.contains(lastChannelId)) {
                channelAdapter.setSelectedId(lastChannelId);

                ViewPager2 viewPager2 = viewBinding.carousel.findViewById(R.id.viewPager2_carousel);
                if (viewPager2 != null) {
                    viewPager2.setCurrentItem(strings.indexOf(lastChannelId));
                }
            } else {
                channelAdapter.setSelectedId(list.get(0).getId());
            }
            // The guide for the chosen channel is requested on every non-empty result.
            requestEpg(channelAdapter.getSelectedId());
        }
    }

    /**
     * A tap in the strip only moves the carousel to the same index; the page listener handles
     * selection, playback and the guide.
     */
    private void onChannelSelected(BaseQuickAdapter adapter, View view, int position) {
        ViewPager2 viewPager2 = viewBinding.carousel.findViewById(R.id.viewPager2_carousel);
        if (viewPager2 != null) {
            viewPager2.setCurrentItem(position);
        }
    }

    /**
     * 查询epg
     */
    public final void requestEpg(String channelId) {
        EPGParams epgParams = new EPGParams();
        epgParams.setChannelId(channelId);
        // The guide is always requested for the device's current date, formatted as yyyy-MM-dd.
        epgParams.setDateTime(DateUtil.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd"));
        presenter.requestEPG(epgParams);
    }

    @Override
    public void handleEPGResult(EPGResult result) {
        // The list is cleared on every result, but a non-200 status skips rescheduling, so any
        // timer already armed stays.
        epgList.clear();
        refreshLayout.finishRefresh();
        if (result.status == 200) {
            epgList.addAll(result.getList());

            RTFLiveBean channelItem = null;
            ViewPager2 viewPager2 = viewBinding.carousel.findViewById(R.id.viewPager2_carousel);
            if (viewPager2 != null) {
                // The channel is resolved from the carousel's current page, not from the strip's
                // selected id.
                int position = viewBinding.carousel.getDataPosition(viewPager2.getCurrentItem());
                channelItem = channelAdapter.getItem(position);
            }

            //列表没数据且频道 isOpenRecord 时 按小时构建出整天数据
            if ((epgList == null || epgList.isEmpty()) && channelItem != null && channelItem.isOpenRecord()) {
                // The field is replaced with a new list; the old one was already cleared above.
                epgList = new ArrayList<>();

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateUtils2.parseDate(result.getDateTime(), "yyyy-MM-dd"));

                for (int i = 0; i < 24; i++) {
                    calendar.set(Calendar.HOUR_OF_DAY, i);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);

                    long startTime = calendar.getTimeInMillis();

                    EPGBean epgBean = new EPGBean();
                    epgBean.setId(String.valueOf(startTime));
                    epgBean.setTitle(context.getString(R.string.highlight));
                    epgBean.setChannelId(channelItem.getId());
                    epgBean.setStartTime(startTime);
                    epgBean.setIsBroadcastImg(channelItem.getIsBroadcastImg());

                    calendar.set(Calendar.MINUTE, 59);
                    calendar.set(Calendar.SECOND, 59);
                    long endTime = calendar.getTimeInMillis();
                    epgBean.setEndTime(endTime);

                    epgList.add(epgBean);
                }
            }

            // Reached for every 200 result, including an empty list, which plays nothing and arms
            // no timer.
            scheduleNextEpg();
        }
    }

    /**
     * 播放当前时段节目，并定时到下一个节目开始时再次刷新
     */
    public final void scheduleNextEpg() {
        // Finds the first slot that has not ended. If its start is after now, nothing is on air
        // and that slot is next. Otherwise it is on air and the slot after it is next. For
        // example, with slots 10:00–10:59 and 11:00–11:59 and now 10:30, slot 0 plays and the
        // timer fires in 30 minutes. At 12:30, nothing matches and no timer is armed.
        long now = System.currentTimeMillis();
        int tapePosition = -1;
        int nextPosition = -1;
        for (int i = 0; i < epgList.size(); i++) {
            if (epgList.get(i).getStartTime() > now) {
                nextPosition = i;
                break;
            } else if (epgList.get(i).getEndTime() >= now) {
                tapePosition = i;
                nextPosition = i + 1;
                break;
            }
        }

        if (tapePosition > -1) {
            EPGBean item = epgList.get(tapePosition);
            playProgram(item);
        }

        // A next slot that has already started (overlapping times) is skipped, and the first later
        // slot with a future start is used instead; if none has one, no timer is armed.
        if (nextPosition < epgList.size() && nextPosition >= 0 && epgList.get(nextPosition) != null) {
            long delay = epgList.get(nextPosition).getStartTime() - now;
            if (delay <= 0) {
                for (int i = nextPosition + 1; i < epgList.size(); i++) {
                    delay = epgList.get(i).getStartTime() - now;
                    if (delay > 0) {
                        armEpgRefresh(delay);
                        break;
                    }
                }
            } else {
                armEpgRefresh(delay);
            }
        }
    }

    /**
     * Cancels the pending refresh and arms a new timer for delay ms. A TimerTask can run on only
     * one Timer schedule. That is why a fresh task is created here rather than reusing the one
     * that was just cancelled.
     */
    private void armEpgRefresh(long delay) {
        if (epgTimer != null) {
            epgTimer.cancel();
            epgRefreshTask.cancel();
        }
        epgTimer = new Timer();
        epgRefreshTask = new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(() -> refreshEpgSchedule());
            }
        };
        epgTimer.schedule(epgRefreshTask, delay);
    }

    public final void refreshEpgSchedule() {
        // 可见且播放器处于暂停状态时不刷新
        if (isResumed() && isVisible() && getUserVisibleHint() && player != null &&
                player.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE) {
            return;
        }
        scheduleNextEpg();
    }

    public final void skipToChannelDetail() {
        // Repeated quick taps are ignored; otherwise the strip item matching the selected id is
        // handed to RFTFragment.skipChannelDetail, and nothing happens when no item matches.
        if (ClickUtils.isQuickClick()) return;
        String selectedId = channelAdapter.getSelectedId();
        if (!TextUtils.isEmpty(selectedId)) {
            for (RTFLiveBean bean : channelAdapter.getData()) {
                if (TextUtils.equals(bean.getId(), selectedId)) {
                    RFTFragment.skipChannelDetail(bean, rtfType);
                    return;
                }
            }
        }
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Shared playback is stopped only if it is playing under this fragment's tag, so playback
        // owned by another screen is left running.
        XYVideoManager instance = XYVideoManager.getInstance();
        if (instance.isPlaying() &&
                instance.getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.completeAndRelease();
        }
        // Both the carousel and the grid are reloaded on pull-to-refresh; the live list goes first
        // so the presenter exists.
        requestLiveList();
        requestVodList();
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Load-more fetches only the next grid page; the carousel is untouched.
        requestVodList();
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // The first lazy load fetches both lists, in the same order as onRefresh.
        requestLiveList();
        requestVodList();
    }

    @Override
    public void onResume() {
        super.onResume();
        reportEnter();
        if (player != null) {
            if (resumePlayback) {
                // Playback restarts when no floating window is showing; for rtfType 2 it restarts
                // even with one. The play tag is set before the start click so the shared manager
                // links the playback to this fragment.
                if (!FloatWindow.isShowing() || rtfType == 2) {
                    resumePlayback = false;
                    if (player.getCurrentState() != GSYVideoView.CURRENT_STATE_PLAYING) {
                        player.setPlayTag(getVideoPlayerTag());
                        player.getStartButton().performClick();
                    }
                }
                if (rtfType == 2) {
                    player.getmCoverImage().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        reportLeave();
        if (player != null) {
            // Records whether inline video was actually playing (in a playing state and not
            // paused), or whether the floating window is playing the same channel as currentLive.
            // The inline player is then paused either way.
            boolean videoPlaying = player.isInPlayingState() && player.getCurrentState() != GSYVideoView.CURRENT_STATE_PAUSE;
            boolean floatPlaying = FloatWindow.isShowing() && currentLive != null && CoreApplication.instance().getRtfLiveBean() != null &&
                    TextUtils.equals(currentLive.getId(), CoreApplication.instance().getRtfLiveBean().getId()) && GSYVideoManager.instance().isPlaying();
            if (videoPlaying || floatPlaying) {
                resumePlayback = true;
            }
            player.onVideoPause();
        }
    }

    public final void reportEnter() {
        if (channel != null) {
            // Sends the entry half of a channel stay event; reportLeave sends the matching exit
            // from onPause.
            EventTracker.getInstance().trackChannelStay(true, channel.getName());
        }
    }

    public final void reportLeave() {
        if (channel != null) {
            EventTracker.getInstance().trackChannelStay(false, channel.getName());
        }
    }

    @Override
    public boolean onBackPressed() {
        // While a fullscreen player is showing, the back press is consumed here.
        if (XYVideoManager.isFullscreenShowing(context)) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // For rtfType 2 the lazy player is released before teardown. The code then unregisters
        // from EventBus, destroys the presenter, cancels the EPG timer and its task, and finishes
        // shared playback only if it belongs to this fragment.
        if (rtfType == 2) {
            if (player != null) {
                player.releaseLazyPlayer();
            }
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        if (epgTimer != null) {
            epgTimer.cancel();
            epgTimer = null;
        }
        if (epgRefreshTask != null) {
            epgRefreshTask.cancel();
            epgRefreshTask = null;
        }
        if (XYVideoManager.getInstance().getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.completeAndRelease();
        }
    }

    /**
     * 刷新list
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent refreshEvent) {
        // Ignored unless this fragment is visible and marked visible to the user.
        if (!isVisible() || !this.getUserVisibleHint()) {
            return;
        }
        Fragment parentFragment = getParentFragment();

        //列表有父容器 需要父级可见再生效
        if (parentFragment != null && parentFragment.getUserVisibleHint()) {
            recyclerView.scrollToPosition(0);
            // Scrolls the grid to the top and starts a refresh after 100 ms, which leads to
            // onRefresh.
            refreshLayout.autoRefresh(100);
        } else if (parentFragment == null) {
            //列表无父容器 可见直接生效
            recyclerView.scrollToPosition(0);
            refreshLayout.autoRefresh(100);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // Items with isLiving equal to 1 open the live detail with room and chat info; all others
        // open the VOD detail route chosen by AppConfig for this rtfType.
        ProgramBean programBean = (ProgramBean) adapter.getItem(position);
        if (1 == programBean.getIsLiving()) {
            Bundle bundle = new Bundle();
            bundle.putString("channelId", programBean.getChannelId());
            bundle.putString("roomId", programBean.getRoomId());
            bundle.putInt("chatRoomType", programBean.getChatRoomType());
            bundle.putInt("chatType", programBean.getChatType());
            bundle.putInt("RTFType", rtfType);
            AppNavigator.navigate("/rft/RftLiveDetailActivity", bundle);
            //直播
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("channelId", programBean.getChannelId());
            bundle.putString("programId", programBean.getId());
            bundle.putString("programCover", programBean.getCover());
            bundle.putInt("RTFType", rtfType);
            bundle.putString("programName", programBean.getProgramName());
            bundle.putString("share_url", programBean.getShareUrl());
            bundle.putString("roomId", programBean.getRoomId());
            bundle.putInt("chatRoomType", programBean.getChatRoomType());
            bundle.putInt("chatType", programBean.getChatType());
            AppNavigator.navigate(AppConfig.resolveVodDetailRoute(rtfType), bundle);
        }

        // A read-count event is posted after navigation, with code 27 for rtfType 2 and 26
        // otherwise.
        if (2 == rtfType) {
            EventBus.getDefault().post(new AddCountEvent(programBean.getId(), 27, AddCountEvent.OPT_READ));
        } else {
            EventBus.getDefault().post(new AddCountEvent(programBean.getId(), 26, AddCountEvent.OPT_READ));
        }
    }
}
