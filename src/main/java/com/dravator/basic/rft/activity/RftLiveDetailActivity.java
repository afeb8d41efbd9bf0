/*
 * Runs a live TV or radio channel screen built around one video player. initViews reads the
 * channel and chat settings from the intent, with a passed bean taking precedence, then builds the
 * tabs and the activity popup, may play the bean's stream at once, and asks the presenter for the
 * channel info and the activity list. The presenter answers through the handle methods: channel
 * info fills liveBean, plays the stream and starts the chat handshake. In that handshake,
 * pendingCode and pendingStatus decide whether a user signature and a socket are needed. Each
 * RftStartTimeEvent posted on EventBus tells listeners whether chat may start.
 */
package com.dravator.basic.rft.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.TypefaceTransitionPagerTitleView;
import com.dravator.basic.core.gift.fragment.LivePresentActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.NewsPropertiesUtils;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.core.widget.CustomTabPageIndicator;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.rtf.GetRftImAddrLogic;
import com.dravator.basic.dao.logic.rtf.GetRftImUserSignLogic;
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveInfoLogic;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.RftStartTimeEvent;
import com.dravator.basic.dao.model.events.RtfFinishVodNettyEvent;
import com.dravator.basic.dao.model.events.RtfLiveChatReceiveMsgEvent;
import com.dravator.basic.dao.model.events.RtfUpdateActivityEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.XYMsgBean;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.rft.RTFLiveInfoParams;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.presenter.rtf.ProgramVodDetailPresenter;
import com.dravator.basic.dao.wrapper.rtf.ProgramVodDetailWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.fragment.EPGFragment;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

import app.channel.DeviceIdHelper;
import app.channel.IntegralManager;
import app.channel.PriceUrlHelper;
import app.nav.O2oNavigator;
import app.ui.adapter.ActivityAdapter;
import app.ui.adapter.TabFragmentAdapter;
import app.user2.UserManager;
import task.retry.RetryTask;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Live TV or radio channel: plays the channel's stream, with the programme guide and the chat room
 * as tabs. RTFType is 1 for TV and 2 for radio; a channel bean passed as "RTFLiveBean" plays at
 * once, otherwise the stream comes from the live channel info.
 */
@Route(path = "/rft/RftLiveDetailActivity")
public class RftLiveDetailActivity extends LivePresentActivity implements ProgramVodDetailWrapper.View {

    @BindView(R.id.video_view)
    public XYVideoPlayer videoPlayer;
    @BindView(R.id.iv_back)
    public ImageView back;
    @BindView(R.id.iv_video_share)
    public ImageView ivShare;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.empty_view)
    public EmptyLayout emptyLayout;
    @BindView(R.id.tv_activity)
    public TextView tv_activity;

    /**
     * Typed as the concrete class, so setPresenter casts whatever presenter it is given.
     */
    public ProgramVodDetailPresenter presenter;
    /**
     * Taken from the intent first, then replaced by the channel bean's id when a bean was passed.
     */
    public String channelId;
    /**
     * Defaults to 1; it also selects the cover style, the share type and the read-tracking type 26
     * or 27.
     */
    public int rtfType;
    /**
     * Null until it is passed in the intent or built by handleRTFLiveInfo; share does nothing
     * while it is null.
     */
    public RTFLiveBean liveBean;
    /**
     * URL last handed to the player; play skips a URL equal to it, and handleError shows the
     * network error only while it is empty.
     */
    public String playUrl;
    /**
     * Set on the first prepared stream, so the viewing credit is added at most once per activity
     * instance.
     */
    public boolean playReported;
    /**
     * Records whether the player was playing at onPause, so onResume resumes only a stream that
     * was paused here.
     */
    public boolean wasPlaying;
    /**
     * Last chat start event posted; it is posted again on every tab change.
     */
    public RftStartTimeEvent startTimeEvent;

    /**
     * Parallel to tabFragments: the title at index i names the fragment at index i, and both the
     * navigator and the pager count on that.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> tabFragments = new ArrayList<>();

    public LRecyclerView activityRecyclerView;
    public ActivityAdapter activityAdapter;
    /**
     * Popup listing the channel's activities; onViewClick dims the window when it opens and the
     * dismiss listener restores it.
     */
    public PopupWindow activityPopup;

    @Override
    public int getContentView() {
        // Set while the layout is chosen, so the screen stays on for the whole session.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_rft_live_detail;
    }

    @Override
    public String getStatusBarColor() {
        return "#000000";
    }

    @Override
    public void initViews() {
        presenter = new ProgramVodDetailPresenter(context, this);
        channelId = getIntent().getStringExtra("channelId");
        // Defaults to TV; chat type and chat room type below default to 1 as well.
        rtfType = getIntent().getIntExtra("RTFType", 1);
        roomId = getIntent().getStringExtra("roomId");
        pendingCode = getIntent().getIntExtra("chatType", 1);
        pendingStatus = getIntent().getIntExtra("chatRoomType", 1);
        liveBean = getIntent().getParcelableExtra("RTFLiveBean");
        // A passed bean replaces the separate extras for channel, room and chat settings.
        if (liveBean != null) {
            channelId = liveBean.getId();
            roomId = liveBean.getRoomId();
            pendingCode = liveBean.getChatType();
            pendingStatus = liveBean.getChatRoomType();
        }

        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        // Tapping the loading or error view asks for the channel info again.
        emptyLayout.setOnClickListener(v -> requestLiveInfo());
        back.setOnClickListener(v -> finish());
        ivShare.setOnClickListener(v -> share());
        // Radio plays as audio only, and the small-window option is on only for TV.
        videoPlayer.setAudio(rtfType == 2);
        videoPlayer.setShowSmall(rtfType == 1);
        videoPlayer.setLive(true);
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                // The viewing credit is reported once for each screen.
                if (!playReported) {
                    playReported = true;
                    IntegralManager.addVideoIntegral(RftLiveDetailActivity.this, channelId, url);
                }
            }
        });
        // The tabs read liveBean, channelId and rtfType, so they are built after the intent has
        // been parsed.
        initTabs();
        initActivityPopup();
        // A bean with a URL plays without waiting for the server; a later info answer for the same
        // URL is then skipped by play's equality check.
        if (liveBean != null && !TextUtils.isEmpty(liveBean.getUrl())) {
            play(liveBean.getUrl(), liveBean.getCoverImg(), liveBean.getChannelName());
            postStartTimeEvent();
        }
        // Requested even when the bean already plays; the answer refreshes the name, cover, share
        // URL and chat fields.
        requestLiveInfo();
        requestActivityList();
    }

    public final void requestLiveInfo() {
        presenter.requestRTFLiveInfo(new RTFLiveInfoParams());
    }

    public final void play(String url, String cover, String title) {
        // Hides the loading or error state even when the URL is unchanged and nothing else
        // happens.
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        // The same URL returns early, so a repeated channel info answer does not restart the
        // stream.
        if (TextUtils.equals(url, playUrl)) {
            return;
        }
        playUrl = url;
        if (rtfType == 2) {
            videoPlayer.loadCoverWithBlur(cover, R.drawable.vc_default_image_16_9, true);
        } else {
            videoPlayer.loadCover(cover, R.drawable.vc_default_image_16_9);
        }
        videoPlayer.setTitle(title);
        videoPlayer.setUpLazy(url, false, null, null, title);
        videoPlayer.setPlayTag(channelId);
        videoPlayer.startPlayLogic();
        // Records a read of the channel, with type 26 for TV and 27 otherwise.
        NewsPropertiesUtils.trackNewsRead(new NewsItemBean(channelId, rtfType == 1 ? 26 : 27));
    }

    public final void share() {
        if (liveBean == null) {
            return;
        }
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setShareUrl(liveBean.getShareUrl());
        shareInfo.setShareTitle(liveBean.getChannelName());
        shareInfo.setSharePic(liveBean.getCoverImg());
        // Share type 22 is a TV channel, 23 a radio channel.
        shareInfo.type = rtfType == 1 ? 22 : 23;
        shareInfo.id = liveBean.getId();
        ShareHelper.getInstance().showShareWithCopy(activity, shareInfo, false);
    }

    public final void initTabs() {
        tabTitles.add("节目单");
        // The guide tab is always first; with no bean, recording is off and the broadcast-image
        // value is 0.
        tabFragments.add(EPGFragment.newInstance(liveBean != null && liveBean.isOpenRecord(), channelId,
                liveBean == null ? 0 : liveBean.getIsBroadcastImg()));
        // Store-channel builds get no chat room.
        if (!AppThemeInstance.getInstance().isAndroidStoreChannel(activity)) {
            tabTitles.add("聊天室");
            Bundle bundle = new Bundle();
            bundle.putString("channelId", channelId);
            bundle.putParcelable("rtfLiveBean", liveBean);
            bundle.putInt("RTFType", rtfType);
            // The chat fragment is looked up by route and gets the channel id, bean and type as
            // arguments.
            tabFragments.add(AppNavigator.getFragment("/rft/RftChatFragment", bundle));
        }
        viewPager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), tabFragments));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A tab shown later still receives the current chat state.
                if (startTimeEvent != null) {
                    EventBus.getDefault().post(startTimeEvent);
                }
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new CustomTabPageIndicator(context);
                indicator.setColors(AppThemeInstance.getInstance().getThemeColor2());
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TypefaceTransitionPagerTitleView titleView = new TypefaceTransitionPagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.theme_black));
                titleView.setSelectedColor(AppThemeInstance.getInstance().getThemeColor2());
                titleView.setTextSize(16);
                titleView.setText(tabTitles.get(index));
                // A title tap switches the pager; ViewPagerHelper.bind below keeps the indicator
                // in step with swipes.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Posts false first, then true once no IM sign-in is needed; chat room type 1 with chat type 1
     * or 3 waits for the user signature.
     */
    public final void postStartTimeEvent() {
        // The false event goes out first, so listeners see chat as not ready while a signature may
        // still be pending.
        startTimeEvent = new RftStartTimeEvent(false);
        EventBus.getDefault().post(startTimeEvent);
        // Room type 1 with chat type 3 asks for a signature; room type 2, or chat type 2, posts
        // true at once.
        if (pendingStatus == 1 && (pendingCode == 1 || pendingCode == 3)) {
            requestUserSign();
        } else {
            startTimeEvent = new RftStartTimeEvent(true);
            EventBus.getDefault().post(startTimeEvent);
        }
    }

    /**
     * Guests send "0" and the device id, logged-in users "1" and their profile.
     */
    public final void requestUserSign() {
        LiveUserSignParams params = new LiveUserSignParams();
        params.setType(UserManager.getInstance().isIdValid() ? "1" : "0");
        // Head image and name are sent whether or not the user is signed in.
        params.setHeadImg(UserManager.getInstance().getUserInfo().getHeadimg());
        params.setChannelType(pendingCode);
        params.setUserName(UserManager.getInstance().getUserInfo().getUsername());
        if (!UserManager.getInstance().isIdValid()) {
            params.setMyUserId(DeviceIdHelper.getDeviceId());
        }
        presenter.getUserSig(params);
    }

    public final void requestActivityList() {
        RftActivityParams params = new RftActivityParams();
        params.setChannelId(channelId);
        // Only the first page of up to 60 activities is asked for, since the popup list has
        // load-more turned off.
        params.setPageNum(1);
        params.setCurrentTimeMillis(System.currentTimeMillis());
        params.setPageSize(60);
        presenter.requestActivityResult(params);
    }

    public final void initActivityPopup() {
        // Built once in initViews; its height is set again each time it is shown.
        View lv = LayoutInflater.from(context).inflate(R.layout.pop_activity_chart, null, false);
        activityRecyclerView = lv.findViewById(R.id.irc_activity);
        // activityPopup is assigned further down in this method, before any tap can reach this
        // listener.
        lv.findViewById(R.id.tv_chart_cancel).setOnClickListener(v -> activityPopup.dismiss());
        activityRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        activityAdapter = new ActivityAdapter<>(context);
        activityAdapter.setActivityType(2);
        activityRecyclerView.setAdapter(new LRecyclerViewAdapter(activityAdapter));
        activityRecyclerView.setLoadMoreEnabled(false);
        activityRecyclerView.setPullRefreshEnabled(false);
        // Full width, height fitted to the content, and focusable.
        activityPopup = new PopupWindow(lv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        activityPopup.setOutsideTouchable(false);
        activityPopup.setTouchable(true);
        activityPopup.setAnimationStyle(R.style.dialog_style);
        // Restores the full window opacity that onViewClick lowered to 0.5.
        activityPopup.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 1f;
            activity.getWindow().setAttributes(lp);
        });
        activityAdapter.setItemClickListener(this::onActivityItemClick);
    }

    private void onActivityItemClick(int position, Object object, View v) {
        if (object instanceof RftActivityListResult) {
            RftActivityListResult item = (RftActivityListResult) object;
            // A URL that O2oNavigator handles opens there and leaves the popup up; any other
            // activity opens the vote detail route and closes the popup.
            if (!O2oNavigator.handleUrl(context, item.getActivityUrl())) {
                ARouter.getInstance().build("/news/voteDetail")
                        .withString("contentId", item.getActivityId())
                        .withInt("contentType", item.getActivityType())
                        .navigation();
                activityPopup.dismiss();
            }
        }
    }

    @OnClick(R.id.tv_activity)
    public void onViewClick(View v) {
        if (v.getId() == R.id.tv_activity) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 0.5f;
            activity.getWindow().setAttributes(lp);
            // Counted from the adapter, so it reflects the last activity list received.
            int count = activityAdapter.getItemCount();
            // One to three activities take a third of the screen, none or more than three half.
            activityPopup.setHeight(count <= 3 && count != 0 ? ScreenUtils.getScreenHeight(context) / 3 : ScreenUtils.getScreenHeight(context) / 2);
            activityPopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void setPresenter(ProgramVodDetailWrapper.Presenter presenter) {
        this.presenter = (ProgramVodDetailPresenter) presenter;
    }

    @Override
    public void handleVodProgramList(ProgramListResult result) {
    }

    /**
     * The server's chat fields replace those of the intent; the stream plays unless a channel bean
     * of another channel is already playing.
     */
    @Override
    public void handleRTFLiveInfo(RTFLiveInfoResult result) {
        // Hidden before the null check, so even a null answer removes the loading state.
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        if (result == null) {
            return;
        }
        // If a bean for another channel already has a stream, it keeps playing and this whole
        // answer, chat fields included, is ignored.
        if (liveBean != null && !TextUtils.isEmpty(liveBean.getUrl()) && !TextUtils.equals(liveBean.getId(), result.getId())) {
            return;
        }
        // With no bean, the id comes from the intent's channelId, or from the answer when none was
        // given.
        if (liveBean == null) {
            liveBean = new RTFLiveBean();
            liveBean.setId(TextUtils.isEmpty(channelId) ? result.getId() : channelId);
        }
        liveBean.setChannelName(result.getChannelName());
        liveBean.setCoverImg(result.getCoverImg());
        liveBean.setShareUrl(result.getShareUrl());
        liveBean.setUrl(result.getUrl());
        // The chat settings go both into the inherited fields the handshake reads and into the
        // bean.
        pendingCode = result.getChatType();
        pendingStatus = result.getChatRoomType();
        roomId = result.getRoomId();
        liveBean.setChatType(pendingCode);
        liveBean.setChatRoomType(pendingStatus);
        liveBean.setRoomId(roomId);
        // The current programme name is the title when it is present, otherwise the channel name.
        String title = TextUtils.isEmpty(result.getLiveProgramName()) ? result.getChannelName() : result.getLiveProgramName();
        if (!TextUtils.isEmpty(result.getUrl())) {
            play(result.getUrl(), result.getCoverImg(), title);
        }
        // Runs even without a URL, so chat can start with no stream; when a bean with a URL was
        // passed in, this is the second handshake for the screen.
        postStartTimeEvent();
    }

    @Override
    public void handleActivityResult(RftBaseActivityResult result) {
        // A null answer leaves the activity button as it was, and an empty list hides it.
        if (result != null) {
            if (result.getList() != null && result.getList().size() > 0) {
                activityAdapter.refresh(true, result.getList());
                tv_activity.setVisibility(View.VISIBLE);
            } else {
                tv_activity.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Chat type 1 keeps the account id; chat type 3 decodes the socket address "host:port" from
     * the returned URL and starts the socket. Any other answer lets the chat start without one.
     */
    @Override
    public void handleGetUserSig(NewsLiveUserSigBean bean) {
        // Returns without posting, so the last start event posted stays false.
        if (bean == null || bean.getData() == null) {
            return;
        }
        // Kept in inherited fields for the chat client to use.
        userId = bean.getData().getUserId();
        token = bean.getData().getToken();
        appId = bean.getData().getAccid();
        if (pendingCode == 3 && !TextUtils.isEmpty(bean.getData().getUrl())) {
            // Decoded with the device id as key; anything that does not split into exactly two
            // parts, or has a non-numeric port, falls through to posting true.
            String address = PriceUrlHelper.decryptText(DeviceIdHelper.getDeviceId(), bean.getData().getUrl(), PriceUrlHelper.KEY_LENGTH, "string");
            String[] parts = address.split(":");
            if (parts.length == 2) {
                try {
                    socketHost = parts[0];
                    socketPort = Integer.parseInt(parts[1]);
                    // The connection flag is set before the retry task is prepared and the socket
                    // service is started.
                    connectEnabled = true;
                    RetryTask.getInstance().setup();
                    startNettyService();
                    // Returns without posting the true event from this method.
                    return;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        // Chat type 1, or a socket address that could not be used, lets chat start now.
        startTimeEvent = new RftStartTimeEvent(true);
        EventBus.getDefault().post(startTimeEvent);
    }

    @Override
    public void handleError(boolean logout, String flag, int code, String msg) {
        // Errors are told apart by the class name of the request logic that failed.
        if (TextUtils.equals(RequestRTFLiveInfoLogic.class.getName(), flag)) {
            // A failed info request shows the network error only when nothing is playing; a stream
            // started from the bean keeps the error hidden.
            if (TextUtils.isEmpty(playUrl)) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
            }
        } else if (TextUtils.equals(GetRftImUserSignLogic.class.getName(), flag)
                || TextUtils.equals(GetRftImAddrLogic.class.getName(), flag)) {
            // A failed signature or address request still posts true, so chat is not left waiting.
            startTimeEvent = new RftStartTimeEvent(true);
            EventBus.getDefault().post(startTimeEvent);
        }
    }

    @Override
    public void onChatMessage(XYMsgBean bean) {
        EventBus.getDefault().post(new RtfLiveChatReceiveMsgEvent(bean));
    }

    @Override
    public void onGiftMessage(XYMsgBean bean) {
        EventBus.getDefault().post(new RtfLiveChatReceiveMsgEvent(bean));
        // A gift tied to an activity also refreshes the activity list.
        if (bean.getDetail().getExtend().getActivityType() > 0) {
            requestActivityList();
        }
    }

    @Override
    public void onPresentMessage(XYMsgBean bean) {
        // Presents change the activity list, so it is fetched again.
        requestActivityList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        // A signed-in user gets a new IM signature; chat type 3 restarts its socket.
        if (pendingStatus == 1) {
            // Chat type 3 stops its current socket before asking again, since handleGetUserSig
            // starts a new one.
            if (pendingCode == 3) {
                stopNettyService();
                requestUserSign();
            } else if (pendingCode == 1) {
                requestUserSign();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateActivityEvent(RtfUpdateActivityEvent event) {
        requestActivityList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded because onStart runs again after each stop, while registration is undone only in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Read from the shared player manager before it is paused.
        wasPlaying = GSYVideoManager.instance().isPlaying();
        if (wasPlaying) {
            GSYVideoManager.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wasPlaying) {
            GSYVideoManager.onResume();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving full screen consumes the back press.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared player, then posts RtfFinishVodNettyEvent before unregistering from
        // the bus.
        GSYVideoManager.releaseAllVideos();
        EventBus.getDefault().post(new RtfFinishVodNettyEvent());
        EventBus.getDefault().unregister(this);
    }
}
