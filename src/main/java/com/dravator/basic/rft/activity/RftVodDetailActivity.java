/*
 * Shows one on-demand program: a player at the top, a tab pager with the program list and
 * sometimes a chat tab, a calendar that filters the list by date, and a popup listing the
 * channel's activities. initViews reads the intent, builds the views and sends the program-info
 * and activity-list requests through the presenter, which answers through handleRTFLiveInfo,
 * handleActivityResult, handleGetUserSig and handleError. After program info arrives,
 * postStartTimeEvent either requests a chat user signature or posts a ready event at once, and
 * handleGetUserSig may start a socket service. Fragments and this screen talk through EventBus
 * events. The shared GSYVideoManager is paused, resumed or released only when its play tag equals
 * this screen's vodId.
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
import android.widget.LinearLayout;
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
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.TypefaceTransitionPagerTitleView;
import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.core.gift.fragment.LivePresentActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.NewsPropertiesUtils;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.core.utils.PermissionUtils;
import com.dravator.basic.core.utils.PageInfoReporter;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.core.widget.CustomTabPageIndicator;
import com.dravator.basic.core.widget.media.FloatPlayerView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.rtf.GetRftImAddrLogic;
import com.dravator.basic.dao.logic.rtf.GetRftImUserSignLogic;
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveInfoLogic;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent;
import com.dravator.basic.dao.model.events.FilterProgramByDateEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.RftStartTimeEvent;
import com.dravator.basic.dao.model.events.RtfFinishVodNettyEvent;
import com.dravator.basic.dao.model.events.RtfLiveChatReceiveMsgEvent;
import com.dravator.basic.dao.model.events.RtfUpdateActivityEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.XYMsgBean;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.presenter.rtf.ProgramVodDetailPresenter;
import com.dravator.basic.dao.wrapper.rtf.ProgramVodDetailWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.fragment.RftProgramVodListFragment;
import com.dravator.luck.picture.lib.tools.ScreenUtils;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.yhao.floatwindow.FloatWindow;

import app.util.AppContextHolder;
import util.ViewUtils;

import app.nav.O2oNavigator;

import app.user2.UserManager;

import app.core.AppConstants;

import app.channel.DeviceIdHelper;
import app.channel.IntegralManager;
import app.channel.PriceUrlHelper;

import app.ui.adapter.ActivityAdapter;
import app.ui.adapter.TabFragmentAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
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

import task.retry.RetryTask;

/**
 * Opened through ARouter by this path. The extras read in initViews are "channelId", "programId",
 * "programCover", "programName", "RTFType", "chatType", "chatRoomType", "roomId", "RTFFrom",
 * "share_url" and "PID".
 */
@Route(path = "/rft/RftVodDetailActivity")
public class RftVodDetailActivity extends LivePresentActivity implements ProgramVodDetailWrapper.View {

    @BindView(R.id.fl_audio)
    public XYVideoPlayer videoPlayer;

    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @BindView(R.id.backButton)
    public ImageView back;
    @BindView(R.id.iv_share)
    public ImageView ivShare;

    @BindView(R.id.view4)
    public View line1;

    @BindView(R.id.tv_vod_title)
    public TextView vodtitle;

    @BindView(R.id.tv_desc)
    public TextView summary;

    @BindView(R.id.llCalendarContainer)
    public LinearLayout llCalendarContainer;

    @BindView(R.id.mCalendarView)
    public MaterialCalendarView mCalendarView;

    @BindView(R.id.tv_activity)
    public TextView tv_activity;

    @BindView(R.id.empty_layout)
    public EmptyLayout emptyLayout;

    /**
     * Kept parallel with tabFragments, so the title at an index names the fragment at the same
     * index. initTabs fills both lists, and initMagicIndicator reads the titles.
     */
    public List<String> tabTitles = new ArrayList<>();
    /**
     * Index 0 always holds the program list fragment, and updateVideoListStatus relies on that.
     */
    public List<Fragment> tabFragments = new ArrayList<>();

    public TabFragmentAdapter pagerAdapter;
    /**
     * Created in initViews before any request is sent. requestActivityList returns early while it
     * is still null.
     */
    public ProgramVodDetailWrapper.Presenter presenter;

    /**
     * Mirrors the intent extras and the chat fields from handleRTFLiveInfo, and is stored on the
     * application when playback moves to the float window.
     */
    public RadioTelevisionBean radioTelevisionBean;
    //频道id
    public String channelId;
    //视频节目id
    public String programId;
    //视频节目名
    public String programName;
    //视频节目封面
    public String programCover;
    //视频类型
    public int rtfType;
    //节目信息
    public VodProgramBean programBean;
    /**
     * Used for the fallback share and as the page URL in buildPageInfo.
     */
    public String shareUrl;
    //是否已上报开始播放
    public boolean videoStarted;

    /**
     * Play tag of the program now loaded into the player. showProgram sets it to the program id,
     * and onPause, onResume and onDestroy compare it with the manager's tag.
     */
    public String vodId;

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onRetryClick(View v) {
        requestProgramInfo();
    }

    /**
     * Handles a tap in the calendar. It posts the picked day formatted as "yyyy-MM-dd" for
     * whichever subscriber filters the list, then closes the calendar panel.
     */
    private void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String str2 = df.format(date.getDate());
        EventBus.getDefault().post(new FilterProgramByDateEvent(str2));
        llCalendarContainer.setVisibility(View.GONE);
    }

    /**
     * Moves playback into a floating window. This happens only when the float permission check
     * passes; otherwise the method does nothing.
     */
    private void onFloatWindowClick(VodProgramBean bean, View v) {

        if (PermissionUtils.checkFloatPermission(videoPlayer.getContext())) {
            videoPlayer.getGSYVideoManager().pause();

            // Stores both beans on the application object so that they outlive this activity,
            // which finishes at the end of this branch.
            CoreApplication.instance().setRadioTelevisionBean(radioTelevisionBean);
            CoreApplication.instance().setVodProgramBean(bean);

            FloatPlayerView floatPlayerView = new FloatPlayerView(AppContextHolder.getContext());
            // The float player resumes from the embedded player's current position, so playback
            // continues where it stopped.
            floatPlayerView.playVideoInternal(bean.getPlayUrl(), channelId, 1002, bean.getTitle(),
                    videoPlayer.getGSYVideoManager().getCurrentPosition(), false);

            int mScreenWidth = ViewUtils.getScreenWidth(AppContextHolder.getContext());
            int mScreenHeight = ViewUtils.getScreenHeight(AppContextHolder.getContext());
            // The window is 224 by 126 dp. With x set to screen width minus 224 dp, its right edge
            // meets the screen edge. With y set to screen height minus 226 dp, its bottom sits 100
            // dp above the bottom of the screen. For example, at density 3 on a 1080 px wide
            // screen, x is 1080 - 672 = 408 px.
            int width = ViewUtils.dpToPx(224);
            int height = ViewUtils.dpToPx(126);
            FloatWindow.with(AppContextHolder.getContext())
                    .setView(floatPlayerView)
                    .setWidth(width)
                    .setHeight(height)
                    .setX(mScreenWidth - ViewUtils.dpToPx(224))
                    .setY(mScreenHeight - ViewUtils.dpToPx(226))
                    .setMoveType(2)
                    .setDesktopShow(false)
                    .build();
            FloatWindow.get().show();
            finish();

        }
    }


    @Override
    public void initViews() {
        // Created first because every request in the rest of this method goes through it.
        presenter = new ProgramVodDetailPresenter(context, this);

        channelId = getIntent().getStringExtra("channelId");
        programId = getIntent().getStringExtra("programId");
        programCover = getIntent().getStringExtra("programCover");
        programName = getIntent().getStringExtra("programName");
        // Each numeric extra defaults to 1 when it is absent.
        rtfType = getIntent().getIntExtra("RTFType", 1);
        // The chat type and chat room type go into the inherited pendingCode and pendingStatus
        // fields. handleRTFLiveInfo later replaces them with server values.
        pendingCode = getIntent().getIntExtra("chatType", 1);
        pendingStatus = getIntent().getIntExtra("chatRoomType", 1);
        roomId = getIntent().getStringExtra("roomId");
        programBean = getIntent().getParcelableExtra("RTFFrom");
        shareUrl = getIntent().getStringExtra("share_url");


        radioTelevisionBean = new RadioTelevisionBean();
        radioTelevisionBean.setChannelId(channelId);
        radioTelevisionBean.setProgramId(programId);
        radioTelevisionBean.setCoverImg(programCover);
        radioTelevisionBean.setLiveProgramName(programName);
        radioTelevisionBean.setType(rtfType);
        radioTelevisionBean.setShareUrl(shareUrl);
        radioTelevisionBean.setChatType(pendingCode);
        radioTelevisionBean.setChatRoomType(pendingStatus);
        radioTelevisionBean.setRoomId(roomId);

        ImageLoaderHelper.getInstance().setVideoPlayerRatioByColumns(context, videoPlayer, 1, "16:9", 0f);

        ImageLoaderHelper.getInstance().setImageRatioByColumns(context, videoPlayer.getmCoverImage(), 1, "16:9", 0);

        // The loading state stays until handleRTFLiveInfo, handleVodProgramList, initVideo or an
        // RTFLiveInfo error hides it. Tapping the layout resends the program-info request.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);

        emptyLayout.setOnClickListener(this::onRetryClick);
        back.setOnClickListener(this::onBackClick);
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A program bean, passed in the intent or filled by handleRTFLiveInfo, supplies
                // the share data. Without one, the intent's name, URL and cover are used. Share
                // type is 22 when rtfType is 1 and 23 otherwise.
                if (programBean != null) {
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setShareUrl(programBean.getShareUrl());
                    shareInfo.setShareTitle(programBean.getTitle());
                    shareInfo.setShareSummary(programBean.getSummary());
                    shareInfo.setSharePic(programBean.getCoverImg());
                    if (rtfType == 1) {
                        shareInfo.type = 22;
                    } else {
                        shareInfo.type = 23;
                    }
                    shareInfo.id = programBean.getId();
                    ShareHelper.getInstance().showShareWithCopy(activity, shareInfo, false);
                } else {
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setShareTitle(programName);
                    shareInfo.setShareUrl(shareUrl);
                    shareInfo.setShareTitle(programName);
                    shareInfo.setSharePic(programCover);
                    if (rtfType == 1) {
                        shareInfo.type = 22;
                    } else {
                        shareInfo.type = 23;
                    }
                    shareInfo.id = programId;
                    ShareHelper.getInstance().showShareWithCopy(activity, shareInfo, false);
                }
            }
        });

        // The calendar allows no date after the last day of the current month.
        mCalendarView.state().edit().setMaximumDate(getLastDayOfMonth()).commit();
        mCalendarView.setWeekDayLabels(new String[]{"日", "一", "二", "三", "四", "五", "六"});
        mCalendarView.setSelectionColor(ContextCompat.getColor(this, R.color.color_theme_red));
        mCalendarView.setOnDateChangedListener(this::onDateSelected);

        // A bean from the intent starts playback at once. Without one, the play button stays
        // hidden until program info arrives.
        if (programBean != null) {
            showProgram(programBean);
        } else {
            videoPlayer.setShowPlayBtn(false);
        }

        // The request is asynchronous, so initTabs below still sees only the intent's bean. That
        // is why the list fragment gets its parent id from the "PID" extra when no bean was
        // passed.
        requestProgramInfo();
        initTabs();

        initVideo();


        // Only type 1 offers the small-window button that leads to onFloatWindowClick.
        if (rtfType != 1) { //如果是广播 隐藏切换到小屏按钮
            videoPlayer.setShowSmall(false);
        } else {
            videoPlayer.setShowSmall(true);
        }

        // This callback is set after initVideo, so it replaces the one initVideo installed. It
        // stays in effect until handleRTFLiveInfo calls initVideo again.
        videoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onClickStartThumb(String url, Object... objects) {

            }

            @Override
            public void onClickBlank(String url, Object... objects) {

            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {

            }

            @Override
            public void onClickStartError(String url, Object... objects) {

            }

            @Override
            public void onClickStop(String url, Object... objects) {
                updateVideoListStatus(false);
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickResume(String url, Object... objects) {
                updateVideoListStatus(true);
            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                updateVideoListStatus(true);
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {

            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {

            }

            @Override
            public void onPlayError(String url, Object... objects) {

            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                updateVideoListStatus(true);
                addVideoIntegralOnce(url);
            }

            @Override
            public void onPrepared(String url, Object... objects) {

            }

            @Override
            public void onComplete(String url, Object... objects) {

            }
        });

        // On entry the screen reports page info, then posts read-count and integral events keyed
        // by the program id and content type.
        PageInfoBean pageInfoBean = buildPageInfo();
        PageInfoReporter.reportExit(pageInfoBean);
        EventBus.getDefault().post(new AddCountEvent(pageInfoBean.getContentId(), pageInfoBean.getContentType(), AddCountEvent.OPT_READ));
        EventBus.getDefault().post(new AddIntegralEvent(pageInfoBean.getContentId(), pageInfoBean.getContentType(), AddIntegralEvent.OPT_READ));

        requestActivityList();
    }

    /**
     * Tells the list fragment which program is playing, so that it can mark the row. It does
     * nothing without tabs, when the first tab is not the list fragment, or when no program is
     * loaded.
     */
    public final void updateVideoListStatus(boolean isStarted) {

        if (tabFragments == null || tabFragments.size() <= 0) {
            return;
        }
        if (tabFragments.get(0) instanceof RftProgramVodListFragment) {
            RftProgramVodListFragment listFragment = (RftProgramVodListFragment) tabFragments.get(0);
            if (listFragment != null && programBean != null) {
                listFragment.setVideoListStatus(programBean.getId(), isStarted);
            }
        }
    }

    /**
     * Called from showProgram each time a program is loaded, so replaying the same program through
     * a new load counts again.
     */
    public final void addPlayCount(String vodId) {
        VodIdParams params = new VodIdParams();
        params.setVodId(vodId);
        presenter.addPlayCount(params);

    }

    /**
     * 上报时调用
     */
    public final PageInfoBean buildPageInfo() {
        // Content type is 27 for rtfType 2 and 26 for every other type. Publish time is empty
        // until a program bean exists.
        PageInfoBean pageInfoBean = new PageInfoBean();
        pageInfoBean.setContentId(programId);
        pageInfoBean.setUrl(shareUrl);
        pageInfoBean.setTitle(programName);
        pageInfoBean.setPubTime(programBean != null ? programBean.getCreatetime() : "");
        pageInfoBean.setContentType(rtfType == 2 ? 27 : 26);
        pageInfoBean.setParentId(AppConstants.defaultString);
        return pageInfoBean;
    }

    /**
     * 节目信息
     */
    public final void requestProgramInfo() {
        RTFProgramInfoParams params = new RTFProgramInfoParams();
        params.setProgramId(programId);
        presenter.requestRTFProgramInfo(params);
    }

    /**
     * Type is "1" for a user with a valid id and "0" otherwise. A guest also sends the device id
     * as its user id. The answer arrives in handleGetUserSig, or in handleError on failure.
     */
    public final void requestUserSign() {
        LiveUserSignParams params = new LiveUserSignParams();
        params.setType(UserManager.getInstance().isIdValid() ? "1" : "0");
        params.setHeadImg(UserManager.getInstance().getUserInfo().getHeadimg());
        params.setChannelType(pendingCode);
        params.setUserName(UserManager.getInstance().getUserInfo().getUsername());
        if (!UserManager.getInstance().isIdValid()) {
            params.setMyUserId(DeviceIdHelper.getDeviceId());
        }
        presenter.getUserSig(params);
    }

    public String getPlayTag() {
        return vodId;
    }

    public void setPlayTag(String vodId) {
        this.vodId = vodId;
    }

    public LRecyclerView activityRecyclerView;
    public ActivityAdapter activityAdapter;
    public PopupWindow activityPopup;
    public TextView cancelView;

    /**
     * The videoStarted flag limits the integral grant to one per activity instance, however many
     * programs start. The id is the loaded program's id, or the intent's program id when none is
     * loaded.
     */
    private void addVideoIntegralOnce(String url) {
        if (!videoStarted) {
            videoStarted = true;
            IntegralManager.addVideoIntegral(this, programBean == null ? programId : programBean.getId(), url);
        }
    }

    /**
     * Rebuilds the popup on every refresh unless it is showing, and reuses the adapter. Loads one
     * page of up to 60 activities for the channel.
     */
    public final void requestActivityList() {
        // A null presenter means initViews has not run yet, so the views this method touches may
        // not exist.
        if (presenter == null) {
            return;
        }
        if (activityPopup == null || !activityPopup.isShowing()) {
            initActivityPopup();
        }
        RftActivityParams params = new RftActivityParams();
        params.setChannelId(channelId);
        params.setPageNum(1);
        params.setCurrentTimeMillis(System.currentTimeMillis());
        params.setPageSize(60);
        presenter.requestActivityResult(params);

    }

    public final void initActivityPopup() {
        // The popup content is inflated without a parent. The popup window later supplies the
        // layout size.
        View lv = LayoutInflater.from(context).inflate(R.layout.pop_activity_chart, null, false);
        activityRecyclerView = lv.findViewById(R.id.irc_activity);
        cancelView = lv.findViewById(R.id.tv_chart_cancel);
        cancelView.setOnClickListener(this::dismissPopup);

        activityRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is created only once, so rebuilding the popup keeps the items already loaded
        // and keeps the adapter that onViewClick counts.
        if (activityAdapter == null) {
            activityAdapter = new ActivityAdapter<>(context);
        }
        activityAdapter.setActivityType(2);
        activityRecyclerView.setAdapter(new LRecyclerViewAdapter(activityAdapter));
        activityRecyclerView.setRefreshProgressStyle(23);
        activityRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        activityRecyclerView.setLoadingMoreProgressStyle(23);
        activityRecyclerView.setFooterViewHint(getString(R.string.list_footer_loading),
                getString(R.string.list_footer_end),
                getString(R.string.list_footer_network_error)
        );
        // Refresh and load-more are off because requestActivityList fetches only the first page.
        activityRecyclerView.setLoadMoreEnabled(false);
        activityRecyclerView.setPullRefreshEnabled(false);

        // A focusable popup takes key and touch focus while it shows.
        activityPopup = new PopupWindow(lv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);// 最后一个参数获取焦点
        activityPopup.setOutsideTouchable(false);
        activityPopup.setTouchable(true);
        activityPopup.setAnimationStyle(R.style.dialog_style);
        // Undoes the 0.5 window dimming that showActivityPopup applies, however the popup is
        // dismissed.
        activityPopup.setOnDismissListener(this::restoreWindowAlpha);
        //事件
        activityAdapter.setItemClickListener(this::onActivityItemClick);
    }


    private void dismissPopup(View v) {
        activityPopup.dismiss();
    }

    /**
     * Resets the window alpha to fully opaque.
     */
    private void restoreWindowAlpha() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public int getContentView() {
        //防止息屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_rft_vod_detail;
    }

    /**
     * 设置日历的最后一天
     */
    public Date getLastDayOfMonth() {
        // Date.getMonth is zero-based, so month + 1 == 2 means February. In that month the day is
        // the calendar's least maximum for DAY_OF_MONTH, which is 28 for the Gregorian calendar.
        // In any other month it is the real last day; for April, getActualMaximum gives 30. The
        // time of day is left as the current time.
        Date date = new Date();
        int month = date.getMonth();
        Calendar cal = Calendar.getInstance();//获取当前日期
        cal.set(Calendar.MONTH, month);
        int day = 0;
        day = month + 1 == 2 ? cal.getLeastMaximum(Calendar.DAY_OF_MONTH) : cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, day);
        return cal.getTime();
    }

    /**
     * The last chat-readiness state posted. onPageSelected posts it again, so a tab shown later
     * still receives it.
     */
    public RftStartTimeEvent startTimeEvent;

    /**
     * Posts "not ready" first. For chat room type 1 with chat type 3 or 1, readiness then waits
     * for the user signature, and handleGetUserSig or handleError posts the final event. Every
     * other combination posts "ready" at once.
     */
    public final void postStartTimeEvent() {
        startTimeEvent = new RftStartTimeEvent(false);
        EventBus.getDefault().post(startTimeEvent);
        if (pendingStatus == 1) {
            if (pendingCode == 3) {
                requestUserSign();
            } else if (pendingCode == 1) {
                requestUserSign();
            } else {
                startTimeEvent = new RftStartTimeEvent(true);
                EventBus.getDefault().post(startTimeEvent);
            }
        } else {
            startTimeEvent = new RftStartTimeEvent(true);
            EventBus.getDefault().post(startTimeEvent);
        }
    }


    @Override
    public void handleError(boolean logout, String flag, int code, String msg) {
        // The flag is the class name of the request logic that failed. A failed program-info load
        // only hides the loading layout. A failed signature or address request posts "ready", so
        // waiting fragments are not left on "not ready".
        if (TextUtils.equals(RequestRTFLiveInfoLogic.class.getName(), flag)) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        } else if (flag.equalsIgnoreCase(GetRftImUserSignLogic.class.getName())) {
            startTimeEvent = new RftStartTimeEvent(true);
            EventBus.getDefault().post(startTimeEvent);
        } else if (flag.equalsIgnoreCase(GetRftImAddrLogic.class.getName())) {
            startTimeEvent = new RftStartTimeEvent(true);
            EventBus.getDefault().post(startTimeEvent);
        }
    }

    @Override
    public void setPresenter(ProgramVodDetailWrapper.Presenter presenter) {
        // The cast requires the concrete ProgramVodDetailPresenter; any other implementation
        // throws ClassCastException.
        this.presenter = (ProgramVodDetailPresenter) presenter;
    }

    @Override
    public void handleVodProgramList(ProgramListResult result) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
    }

    @Override
    public void handleRTFLiveInfo(RTFLiveInfoResult result) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        // A bean is created when none came with the intent, so the share button and
        // updateVideoListStatus have an id to use.
        if (programBean == null) {
            programBean = new VodProgramBean();
        }

        if (result != null) {

            // Server chat settings replace the intent values, and postStartTimeEvent below decides
            // from them.
            pendingCode = result.getChatType();
            pendingStatus = result.getChatRoomType();
            roomId = result.getRoomId();

            programBean.setShareUrl(result.getShareUrl());
            programBean.setType(result.getType());
            programBean.setId(result.getId());
            // The program name becomes the title, or the channel name when the program name is
            // empty. The summary is always the channel name.
            programBean.setTitle(TextUtils.isEmpty(result.getLiveProgramName()) ? result.getChannelName() : result.getLiveProgramName());
            programBean.setSummary(result.getChannelName());
            programBean.setChatType(pendingCode);
            programBean.setChatRoomType(pendingStatus);
            programBean.setRoomId(roomId);

            radioTelevisionBean.setChatType(pendingCode);
            radioTelevisionBean.setChatRoomType(pendingStatus);
            radioTelevisionBean.setRoomId(roomId);
        }
        // initVideo must run before postStartTimeEvent so that the player is configured before
        // chat setup starts.
        initVideo();
        postStartTimeEvent();

        // For this tracking, rtfType 1 maps to 26 and any other value to 27.
        NewsPropertiesUtils.trackNewsRead(
                new NewsItemBean(channelId, rtfType == 1 ? 26 : 27));
    }

    public final void initTabs() {

        tabTitles.add("精彩节目");

        // The list fragment's parent id comes from the loaded bean, or from the "PID" extra when
        // there is none.
        tabFragments.add(RftProgramVodListFragment.newInstance(programId, programBean == null ? getIntent().getStringExtra("PID") : programBean.getId(), rtfType));

        // The chat tab is added only when the app is not on the Android store channel, so the
        // pager has one or two pages.
        if (!AppThemeInstance.getInstance().isAndroidStoreChannel(activity)) {
            tabTitles.add("聊天室");
            tabFragments.add(createChatFragment());
        }

        // Created once and bound to tabFragments, the same list the code filled above.
        if (pagerAdapter == null) {
            pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), tabFragments);
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Posts the last readiness state again on every page change.
                if (startTimeEvent != null) {
                    EventBus.getDefault().post(startTimeEvent);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        initMagicIndicator();

    }

    public final void initVideo() {

        // Type 2 plays as audio with a fitted cover. Every other type plays as video with the
        // standard cover.
        if (rtfType == 2) {
            videoPlayer.setAudio(true);
            videoPlayer.loadCoverFit(programCover, R.drawable.vc_default_image_16_9);

        } else {
            videoPlayer.setAudio(false);
            videoPlayer.loadCover(programCover, R.drawable.vc_default_image_16_9);
        }

        videoPlayer.setShowPlayBtn(true);
        // The start button is hidden, but showProgram and onEvent still trigger it with
        // performClick to start or toggle playback.
        videoPlayer.getStartButton().setVisibility(View.INVISIBLE);
        videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.setTitle(programName);
        // These handlers update the list's playing mark. On completion they also leave fullscreen
        // and release all videos, so the player returns to its cover state.
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                updateVideoListStatus(false);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                updateVideoListStatus(true);
            }
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                updateVideoListStatus(true);
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    videoPlayer.onBackFullscreen();
                }
                GSYVideoManager.releaseAllVideos();
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                updateVideoListStatus(true);
                addVideoIntegralOnce(url);
            }
        });

        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens fullscreen through the player's own method, in place of the button's
                // default handling.
                videoPlayer.startWindowFullscreen(context, false, true);
            }
        });

        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        //音频焦点冲突时是否释放
        videoPlayer.setReleaseWhenLossAudio(false);
        //全屏动画
        videoPlayer.setShowFullAnimation(false);
        //小屏时可触摸滑动
        videoPlayer.setIsTouchWiget(true);
        //点击封面播放
        videoPlayer.setThumbPlay(true);
        videoPlayer.setPlayButtonPosition(1);

        // Hides the loading layout, because a configured player is enough to use the screen.
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        ivShare.setVisibility(View.VISIBLE);
    }

    public final void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // The navigator reads tabTitles at build time, so initTabs must fill the list before
        // calling initMagicIndicator.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The underline and the selected title use the app's theme color.
                LinePagerIndicator linePagerIndicator = new CustomTabPageIndicator(context);
                linePagerIndicator.setColors(AppThemeInstance.getInstance().getThemeColor2());
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TypefaceTransitionPagerTitleView simplePagerTitleView = new TypefaceTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(RftVodDetailActivity.this.context, R.color.theme_black));
                simplePagerTitleView.setSelectedColor(AppThemeInstance.getInstance().getThemeColor2());
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setPadding(ViewUtils.dpToPx(30), 0, ViewUtils.dpToPx(30), 0);
                simplePagerTitleView.setText(tabTitles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the pager to the same index.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator and the pager in step as the user swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    public final Fragment createChatFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putString("programId", programId);
        bundle.putInt("RTFType", rtfType);
        // The chat fragment is built by route path with channel, program and type arguments.
        return AppNavigator.getFragment("/rft/RftChatFragment", bundle);
    }


    @Override
    public void onBackPressed() {
        // Back first closes the calendar panel, then leaves fullscreen playback, and only then
        // closes the screen.
        if (llCalendarContainer.getVisibility() == View.VISIBLE) {
            llCalendarContainer.setVisibility(View.GONE);
            return;
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared player only if it still plays this screen's program. Ownership moves
        // to the float window when onFloatWindowClick runs, for example.
        if (GSYVideoManager.instance().getPlayTag().equals(getPlayTag())) {
            GSYVideoManager.releaseAllVideos();
        }

        // Tells subscribers that the screen is closing. The duration report uses the inherited
        // enterTime.
        EventBus.getDefault().post(new RtfFinishVodNettyEvent());
        EventBus.getDefault().unregister(this);
        PageInfoBean pageInfoBean = buildPageInfo();
        PageInfoReporter.reportDuration(pageInfoBean, 1.0, enterTime);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeVodProgramEvent event) {

        // If the chosen program is the one already loaded, clicking the start button toggles
        // playback. Otherwise the new program is loaded and started.
        if (!TextUtils.isEmpty(videoPlayer.getPlayTag()) && videoPlayer.getPlayTag().equals(event.getVodProgramBean().getId())) {
            videoPlayer.getStartButton().performClick();
        } else {
            programBean = event.getVodProgramBean();
            showProgram(programBean);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        // After login, chat is set up again for room type 1. Type 3 stops the running socket
        // service before asking for a new signature, and type 1 only asks again.
        if (pendingStatus == 1) {
            if (pendingCode == 3) {
                stopNettyService();
                requestUserSign();
            } else if (pendingCode == 1) {
                requestUserSign();
            }
        }
    }

    /**
     * Records whether the shared manager was playing at the last pause, so onResume restarts only
     * what was running.
     */
    public boolean wasPlaying = false;

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager instance = GSYVideoManager.instance();
        wasPlaying = instance.isPlaying();
        // Pauses only when the manager is playing this screen's program. Playback belonging to
        // another screen is left alone.
        if (wasPlaying && instance.getPlayTag().equals(getPlayTag())) {
            GSYVideoManager.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wasPlaying) {
            if (GSYVideoManager.instance().getPlayTag().equals(getPlayTag())) {
                GSYVideoManager.onResume();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on each return to the foreground, so the isRegistered check prevents
        // registering twice. Unregistering happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @OnClick({R.id.tv_activity, R.id.iv_select_time, R.id.llCalendarContainer})
    public void onViewClick(View v) {
        int vId = v.getId();
        if (vId == R.id.tv_activity) {
            // The adapter's item count sets the popup height. The adapter exists because initViews
            // builds the popup through requestActivityList.
            int count = activityAdapter.getItemCount();
            showActivityPopup(count);
        } else if (vId == R.id.iv_select_time) {
            llCalendarContainer.setVisibility(View.VISIBLE);
        } else if (vId == R.id.llCalendarContainer) {
            llCalendarContainer.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateActivityEvent(RtfUpdateActivityEvent event) {
        requestActivityList();
    }

    public final void showProgram(VodProgramBean bean) {

        // Makes this bean the loaded program: it prepares the URL lazily, sets the play tag on
        // both the screen and the player, and captures the bean for the float-window button.
        videoPlayer.loadCover(bean.getCoverImg(), R.drawable.vc_default_image_16_9);
        if (rtfType == 2) {
            videoPlayer.loadCoverFit(bean.getCoverImg(), R.drawable.vc_default_image_16_9);
        } else {
            videoPlayer.loadCover(bean.getCoverImg(), R.drawable.vc_default_image_16_9);
        }
        videoPlayer.setShowPlayBtn(true);
        videoPlayer.setUpLazy(bean.getPlayUrl(), true, null, null, null);
        vodtitle.setText(bean.getTitle());
        summary.setText(bean.getSummary());
        setPlayTag(bean.getId());
        videoPlayer.setPlayTag(getPlayTag());
        videoPlayer.getmIvShowSmall().setOnClickListener(v -> onFloatWindowClick(bean, v));
        // The title is shown when it is not empty and is never hidden here. The summary is shown
        // or hidden by its own text. The divider hides only when both are empty.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            vodtitle.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(bean.getSummary())) {
            summary.setVisibility(View.VISIBLE);
        } else {
            summary.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(bean.getTitle()) && TextUtils.isEmpty(bean.getSummary())) {
            line1.setVisibility(View.GONE);
        } else {
            line1.setVisibility(View.VISIBLE);
        }
        // Counts a play and then starts the player, so loading a program always begins playback.
        addPlayCount(bean.getId());
        videoPlayer.getStartButton().performClick();
        ivShare.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleGetUserSig(NewsLiveUserSigBean bean) {
        // Copies the signature data into inherited fields. Chat type 1 also stores the account id
        // in className. Chat type 3 needs a socket address.
        if (bean != null) {
            userId = bean.getData().getUserId();
            token = bean.getData().getToken();
            appId = bean.getData().getAccid();
            if (pendingCode == 1) {
                className = bean.getData().getAccid();
            } else if (pendingCode == 3) {
                if (TextUtils.isEmpty(bean.getData().getUrl())) {
                    startTimeEvent = new RftStartTimeEvent(true);
                    EventBus.getDefault().post(startTimeEvent);
                } else {
                    // The decrypted text must split on ':' into exactly two parts, used as host
                    // and integer port. An empty URL, a text with more or fewer parts, or any
                    // exception during parsing or start-up posts "ready" in place of connecting.
                    String s1 = PriceUrlHelper.decryptText(DeviceIdHelper.getDeviceId(), bean.getData().getUrl(), PriceUrlHelper.KEY_LENGTH, "string");
                    String[] strs = s1.split(":");
                    if (strs.length == 2) {
                        socketHost = strs[0];
                        try {
                            socketPort = Integer.parseInt(strs[1]);
                            connectEnabled = true;
                            // After RetryTask is set up, the calling thread waits one second
                            // before the socket service starts.
                            RetryTask.getInstance().setup();
                            try {
                                Thread.sleep(1 * 1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            startNettyService();
                        } catch (Exception e) {
                            startTimeEvent = new RftStartTimeEvent(true);
                            EventBus.getDefault().post(startTimeEvent);
                        }
                    } else {
                        startTimeEvent = new RftStartTimeEvent(true);
                        EventBus.getDefault().post(startTimeEvent);
                    }
                }
            }
        }

    }

    public final void showActivityPopup(int count) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        int targetPopHeight = 0;
        // 计算popupWindow高度
        if (count <= 3 && count != 0) {
            targetPopHeight = ScreenUtils.getScreenHeight(context) / 3;
        } else {
            targetPopHeight = ScreenUtils.getScreenHeight(context) / 2;
        }
        activityPopup.setHeight(targetPopHeight);
        // 显示位置
        activityPopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onPresentMessage(XYMsgBean bean) {
        // Any incoming present message reloads the activity list.
        requestActivityList();
    }


    @Override
    public void handleActivityResult(RftBaseActivityResult result) {

        if (result != null) {
            // A non-empty list replaces the adapter's items and shows the entry button. An empty
            // or missing list hides the button. A null result changes nothing.
            if (result.getList() != null && result.getList().size() > 0) {
                activityAdapter.refresh(true, result.getList());
                tv_activity.setVisibility(View.VISIBLE);
            } else {
                tv_activity.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onChatMessage(XYMsgBean bean) {
        EventBus.getDefault().post(new RtfLiveChatReceiveMsgEvent(bean));
    }

    @Override
    public void onGiftMessage(XYMsgBean bean) {
        // Gift messages go to the chat like chat messages. A positive activity type on the message
        // also reloads the activity list.
        EventBus.getDefault().post(new RtfLiveChatReceiveMsgEvent(bean));
        if (bean.getDetail().getExtend().getActivityType() > 0) { //有活动更新
            requestActivityList();
        }
    }

    @Override
    public String getStatusBarColor() {
        return "#000000";
    }

    private void onActivityItemClick(int position, Object object, View v) {
        if (object instanceof RftActivityListResult) {
            String voteId = ((RftActivityListResult) object).getActivityId();
            int voteType = ((RftActivityListResult) object).getActivityType();
            String activityUrl = ((RftActivityListResult) object).getActivityUrl();

            // A URL handled by O2oNavigator leaves the popup open. Otherwise the vote detail opens
            // with the item's id and type, and the popup closes.
            if (!O2oNavigator.handleUrl(context, activityUrl)) {
                ARouter.getInstance().build("/news/voteDetail")
                        .withString("contentId", voteId)
                        .withInt("contentType", voteType)
                        .navigation();
                activityPopup.dismiss();
            }
        }
    }
}
