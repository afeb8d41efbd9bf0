/*
 * Plays a channel's on-demand programs on a page without a live stream. It loads the program list
 * page by page and shows it both as a card carousel and in a full-list popup, binds the chosen
 * program to the video player, and hosts a tab pager with a program list fragment and, unless the
 * app-store check holds, a chat fragment. Data comes back through the presenter callbacks and
 * EventBus subscriptions. A ChangeVodProgramEvent on the bus sets currentVodProgram and starts
 * playback. The state shared across callbacks is programList, which backs both adapters;
 * pageIndex, totalPages and hasPendingLoad, which drive paging; and one reused startTimeEvent.
 * initViews must build the popups and adapters before any request result arrives, and the bus is
 * registered in onStart and unregistered in onDestroy.
 */
package com.dravator.basic.rft.activity;

import com.dravator.basic.core.utils.AppNavigator;
import app.ui.adapter.TabFragmentAdapter;
import app.ui.adapter.ActivityAdapter;
import app.ui.adapter.BaseQuickMultiAdapter;
import app.rft.list.ProgramAdapter;
import app.media.XYVideoManager;
import app.util.AppContextHolder;
import app.util.ViewUtils2;
import app.util.ToastUtils2;
import app.nav.O2oNavigator;
import app.channel.IntegralManager;
import app.channel.DeviceIdHelper;
import app.channel.PriceUrlHelper;
import app.channel.AppConfig;
import app.user2.UserManager;
import com.yhao.floatwindow.FloatWindow;
import app.player.listener.VideoPlayCallback;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.TypefaceTransitionPagerTitleView;
import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.gift.fragment.LivePresentActivity;
import com.dravator.basic.core.utils.NewsPropertiesUtils;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.core.utils.PermissionUtils;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.core.widget.CustomTabPageIndicator;
import com.dravator.basic.core.widget.media.FloatPlayerView;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.rtf.GetRftImAddrLogic;
import com.dravator.basic.dao.logic.rtf.GetRftImUserSignLogic;
import com.dravator.basic.dao.logic.rtf.RequestAllProgramListLogic;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent;
import com.dravator.basic.dao.model.events.FilterProgramByDateEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.RftChatRefreshEvent;
import com.dravator.basic.dao.model.events.RftStartTimeEvent;
import com.dravator.basic.dao.model.events.RtfFinishVodNettyEvent;
import com.dravator.basic.dao.model.events.RtfLiveChatReceiveMsgEvent;
import com.dravator.basic.dao.model.events.RtfUpdateActivityEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.XYMsgBean;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.presenter.rtf.RftWithOutLivePresenter;
import com.dravator.basic.dao.wrapper.rtf.RftWithOutLiveWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.R2;
import com.dravator.basic.rft.discretescrollview.DiscreteScrollLayoutManager;
import com.dravator.basic.rft.discretescrollview.DiscreteScrollView;
import com.dravator.basic.rft.discretescrollview.ProgramCardAdapter;
import com.dravator.basic.rft.fragment.RftProgramVodListFragment;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened through the router by path; every input (channel, program, type, chat settings, live
 * bean) is read from intent extras in initViews, and the inherited roomId, pendingCode and
 * pendingStatus fields carry the chat settings.
 */
@Route(path = "/rft/RftWithOutLiveActivity")
public class RftWithOutLiveActivity extends LivePresentActivity implements RftWithOutLiveWrapper.View {

    @BindView(R2.id.allProgramCardRecycleView)
    public DiscreteScrollView allProgramCardRecycleView;
    @BindView(R2.id.viewpager)
    public ViewPager viewPager;
    @BindView(R2.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R2.id.iv_gray_down)
    public ImageView mIvGrayDown;
    @BindView(R2.id.video_player)
    public XYVideoPlayer videoPlayer;
    @BindView(R2.id.iv_share)
    public ImageView ivShare;
    @BindView(R2.id.iv_close)
    public ImageView ivClose;
    @BindView(R2.id.tv_activity)
    public TextView tv_activity;
    @BindView(R2.id.empty_layout)
    public EmptyLayout emptyLayout;
    @BindView(R2.id.iv_back)
    public ImageView back;
    @BindView(R2.id.rl_description)
    public RelativeLayout mRlDescription;
    @BindView(R2.id.tv_description)
    public TextView mTvDescription;
    @BindView(R2.id.tv_show_all_program)
    public TextView tvShowAllProgram;
    @BindView(R2.id.rl_all_program)
    public RelativeLayout mRlAllProgram;
    @BindView(R2.id.tv_more_program)
    public TextView mTvMoreProgram;
    @BindView(R2.id.calendarView)
    public MaterialCalendarView mCalendarView;
    @BindView(R2.id.rl_content)
    public RelativeLayout mRlContent;
    @BindView(R2.id.rl_no_content)
    public RelativeLayout mRlNoContent;
    @BindView(R2.id.llCalendarContainer)
    public LinearLayout llCalendarContainer;
    /**
     * Parallel lists: the title at index i labels the fragment at index i, because the indicator
     * reads tabTitles and the pager adapter reads tabFragments.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> tabFragments = new ArrayList<>();
    public TabFragmentAdapter pagerAdapter;
    /**
     * Created in initViews when setPresenter was not called first, and set to null in onDestroy;
     * requestActivities checks it for null so late calls after destruction do nothing.
     */
    public RftWithOutLiveWrapper.Presenter presenter;
    public String channelId;
    /**
     * Program id from the intent; when it is non-empty, the first page of results selects the
     * program with this id instead of the saved position.
     */
    public String programId;
    /**
     * Set in onPause only when the player was playing; onResume resumes playback only when it is
     * true and then clears it.
     */
    public boolean wasPlayingOnPause = false;

    public ProgramListParams programListParams;
    public String programCover;
    /**
     * Channel kind from the intent, default 1: value 2 switches the player to audio mode and uses
     * count and share codes 26/23, any other value uses 27/22; value 1 also enables the
     * small-window button.
     */
    public int rtfType;
    /**
     * Backing list for both the card carousel and the popup list; a page-1 result replaces its
     * contents and any later page is appended.
     */
    public List<ProgramBean> programList = new ArrayList<>();
    /**
     * Built once by setupViewPager; once it is non-null, later selections refresh it instead of
     * rebuilding the tabs.
     */
    public RftProgramVodListFragment vodListFragment;
    public ProgramCardAdapter cardAdapter;

    public String summaryText;
    public PopupWindow summaryPopup;
    public PopupWindow allProgramPopup;
    public PopupWindow activityPopup;

    public LRecyclerView allProgramList;
    public LRecyclerView activityList;
    public ProgramAdapter programListAdapter;
    public ActivityAdapter activityAdapter;
    public TextView chartCancelView;

    /**
     * Set only by a ChangeVodProgramEvent, so it stays null until the first one arrives; sharing,
     * the summary popup and the vod list status all read it.
     */
    public VodProgramBean currentVodProgram;
    public RTFLiveBean rftLiveBean;

    /**
     * One event object reused for every start-time post: created with false on the first
     * checkLiveStart, then flipped to true and reposted when playback may start.
     */
    public RftStartTimeEvent startTimeEvent;
    public ProgramBean currentProgram;

    /**
     * Page count from the last list result; together with pageIndex it decides whether the
     * carousel may load more and whether the popup list shows its end footer.
     */
    public int totalPages;
    /**
     * Only the very first program request uses page size 20; every result clears this, so later
     * requests use the inherited pageSize.
     */
    public boolean isFirstPageLoad = true;
    /**
     * Guards against repeated scroll-triggered loads: set when a next page is requested, cleared
     * by any list result and by a program-list error.
     */
    public boolean hasPendingLoad;
    /**
     * Makes the video integral award happen at most once per activity instance; see
     * onStartPrepared.
     */
    public boolean playReported;

    @Override
    public String getStatusBarColor() {
        return "#000000";
    }

    @Override
    public int getContentView() {
        // Adds the keep-screen-on flag to the window before handing back the layout id, so the
        // screen stays on while this page is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_new_rft_detail;
    }

    @Override
    public void setPresenter(RftWithOutLiveWrapper.Presenter presenter) {
        // The cast means only an RftWithOutLivePresenter may be passed in; any other
        // implementation throws ClassCastException here.
        this.presenter = (RftWithOutLivePresenter) presenter;
    }

    @Override
    public void initViews() {
        // The presenter must exist before requestRTFProgramInfo, requestPrograms and
        // requestActivities below.
        if (null == presenter) {
            presenter = new RftWithOutLivePresenter(context, this);
        }
        // A floating player left over from another page is destroyed and the shared player
        // released, so only this page plays.
        if (FloatWindow.isShowing()) {
            FloatWindow.destroy();
        }
        CoreApplication.instance().removeMsg();
        XYVideoManager.completeAndRelease();
        //init all program popup window
        initAllProgramPopup();
        // Extras with defaults: RTFType 1, chatType 1 (stored in pendingCode) and chatRoomType 1
        // (stored in pendingStatus).
        channelId = getIntent().getStringExtra("channelId");
        programCover = getIntent().getStringExtra("programCover");
        rtfType = getIntent().getIntExtra("RTFType", 1);
        pendingCode = getIntent().getIntExtra("chatType", 1);
        pendingStatus = getIntent().getIntExtra("chatRoomType", 1);
        roomId = getIntent().getStringExtra("roomId");
        // The caller must pass rftBean; the next three lines write the chat settings into it
        // without a null check.
        rftLiveBean = getIntent().getParcelableExtra("rftBean");
        rftLiveBean.setChatRoomType(pendingStatus);
        rftLiveBean.setChatType(pendingCode);
        rftLiveBean.setRoomId(roomId);
        //load rft program single data
        programId = getIntent().getStringExtra("programId");
        // With a program id, the shared live bean is replaced by one holding only this channel id,
        // so handleChoiceListResult sees a channel match and searches the first page for
        // programId.
        if (!TextUtils.isEmpty(programId)) {
            RTFLiveBean rtfLiveBean = new RTFLiveBean();
            rtfLiveBean.setId(channelId);
            CoreApplication.instance().setRtfLiveBean(rtfLiveBean);
            presenter.requestRTFProgramInfo(programId);
        }

        cardAdapter = new ProgramCardAdapter();
        // Type 2 is treated as audio, so the player is switched to audio mode before any program
        // is bound.
        boolean isRFTAudio = rtfType == 2;
        if (isRFTAudio) {
            videoPlayer.setAudio(true);
        }
        // Player and cover image are both sized to a 16:9 ratio at one column, so the cover fills
        // exactly the player area.
        ImageLoaderHelper.getInstance().setVideoPlayerRatioByColumns(context, videoPlayer, 1, "16:9", 0.0F);
        ImageLoaderHelper.getInstance().setImageRatioByColumns(context, videoPlayer.getmCoverImage(), 1, "16:9", 0);
        // Shows the loading state until the first program result or error replaces it.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        emptyLayout.setOnClickListener(this::onEmptyLayoutClick);
        back.setOnClickListener(this::onBackClick);
        // Limits calendar selection to the current month's last day, as computed by
        // getLastDayOfMonth.
        mCalendarView.state().edit().setMaximumDate(getLastDayOfMonth()).commit();
        mCalendarView.setWeekDayLabels(new String[]{"日", "一", "二", "三", "四", "五", "六"});
        mCalendarView.setSelectionColor(ContextCompat.getColor(this, R.color.color_theme_red));
        // Selecting a day posts a FilterProgramByDateEvent and hides the calendar; see
        // onDateSelected.
        mCalendarView.setOnDateChangedListener(this::onDateSelected);
        // Runs after initAllProgramPopup, so programListAdapter and allProgramList exist when
        // handleChoiceListResult uses them.
        requestPrograms();
        // Must come after cardAdapter and the popup's programListAdapter are created, since it
        // attaches listeners to both.
        setupListeners();
        allProgramCardRecycleView.setSlideOnFling(true);
        allProgramCardRecycleView.setAdapter(cardAdapter);
        allProgramCardRecycleView.setOverScrollEnabled(false);
        // Only channel type 1 gets the small-window button whose click handler is set in
        // playVodProgram.
        videoPlayer.setShowSmall(rtfType == 1);
        // These callbacks keep the vod list fragment's play status in step with the player: true
        // on prepared start, resume and completion, false on stop.
        videoPlayer.setVideoAllCallBack(new VideoPlayCallback() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                // On completion the status is set, fullscreen is left first if active, and the
                // shared player is released so the next selection starts clean.
                super.onAutoComplete(url, objects);
                forwardVodListStatus(RftWithOutLiveActivity.this, true);
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    videoPlayer.onBackFullscreen();
                }
                XYVideoManager.completeAndRelease();
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                forwardVodListStatus(RftWithOutLiveActivity.this, true);
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                forwardVodListStatus(RftWithOutLiveActivity.this, false);
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                forwardVodListStatus(RftWithOutLiveActivity.this, true);
                // Only the first prepared start in this activity adds the video integral;
                // playReported then blocks all later ones, whatever URL is played.
                if (!peekPlayReported(RftWithOutLiveActivity.this)) {
                    setPlayReported(RftWithOutLiveActivity.this, true);
                    IntegralManager.addVideoIntegral(RftWithOutLiveActivity.this, peekChannelId(RftWithOutLiveActivity.this), url);
                }
            }
        });
        // Builds the activity popup and requests the activity list; handleActivityResult then
        // shows or hides the activity entry.
        requestActivities();
    }

    /**
     * Wires the share button, card clicks, popup-list clicks and the carousel's near-end paging;
     * needs cardAdapter and programListAdapter to exist already.
     */
    public final void setupListeners() {
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing prefers the current on-demand program; only when none has been chosen
                // yet does it fall back to the live bean. Share type is 22 for channel type 1 (or
                // live bean type 1) and 23 otherwise, and the two branches call different
                // ShareHelper methods.
                if (peekVodProgram(RftWithOutLiveActivity.this) != null) {
                    //分享
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setShareUrl(peekVodProgram(RftWithOutLiveActivity.this).getShareUrl());
                    shareInfo.setShareTitle(peekVodProgram(RftWithOutLiveActivity.this).getTitle());
                    shareInfo.setShareSummary(peekVodProgram(RftWithOutLiveActivity.this).getSummary());
                    shareInfo.setSharePic(peekVodProgram(RftWithOutLiveActivity.this).getCoverImg());
                    if (peekRtfType(RftWithOutLiveActivity.this) == 1) {
                        shareInfo.type = 22;
                    } else {
                        shareInfo.type = 23;
                    }
                    shareInfo.id = peekVodProgram(RftWithOutLiveActivity.this).getId();
                    ShareHelper.getInstance().showShareWithCopy(peekActivity(RftWithOutLiveActivity.this), shareInfo, false);
                } else if (peekLiveBean(RftWithOutLiveActivity.this) != null) {
                    //分享
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setShareUrl(peekLiveBean(RftWithOutLiveActivity.this).getShareUrl());
                    shareInfo.setShareTitle(peekLiveBean(RftWithOutLiveActivity.this).getChannelName());
                    shareInfo.setSharePic(peekLiveBean(RftWithOutLiveActivity.this).getCoverImg());
                    if (peekLiveBean(RftWithOutLiveActivity.this).getType() == 1) {
                        shareInfo.type = 22;
                    } else {
                        shareInfo.type = 23;
                    }
                    shareInfo.id = peekLiveBean(RftWithOutLiveActivity.this).getId();

                    ShareHelper.getInstance().showShareWithOptions(peekHostActivity(RftWithOutLiveActivity.this), shareInfo, false, true);
                }
            }
        });
        cardAdapter.setOnItemClickListener(new ProgramCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ProgramBean item, int pos) {
                CoreApplication.instance().setRftOutLiveSelectPos(pos);
                ProgramBean programBean = peekCardAdapter(RftWithOutLiveActivity.this).getList().get(pos);
                // Tapping the card that is already selected does nothing more, which avoids
                // restarting the same program.
                if (programBean.isSelect()) {
                    return;
                }
                // Marks only the tapped index as selected in programList; the loop below then
                // clears the adapter's own flags before the tapped bean is set.
                forwardSelectProgram(RftWithOutLiveActivity.this, pos);
                ProgramBean bean = peekCardAdapter(RftWithOutLiveActivity.this).getList().get(pos);
                // Posts a read count for the program: category 26 for audio channels (type 2), 27
                // for all others.
                if (2 == peekRtfType(RftWithOutLiveActivity.this)) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new AddCountEvent(item.getId(), 26, AddCountEvent.OPT_READ));
                } else {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new AddCountEvent(item.getId(), 27, AddCountEvent.OPT_READ));
                }
                for (int i = 0; i < peekCardAdapter(RftWithOutLiveActivity.this).getItemCount(); i++) {
                    peekCardAdapter(RftWithOutLiveActivity.this).getList().get(i).setSelect(false);
                }
                // RecyclerView throws an IllegalStateException if notified while it is computing
                // layout, so in that case the select and notify are posted to run after the
                // current pass.
                if (allProgramCardRecycleView.isComputingLayout()) {
                    allProgramCardRecycleView.post(new Runnable() {
                        @Override
                        public void run() {
                            bean.setSelect(true);
                            peekCardAdapter(RftWithOutLiveActivity.this).notifyDataSetChanged();
                        }
                    });
                } else {
                    bean.setSelect(true);
                    peekCardAdapter(RftWithOutLiveActivity.this).notifyDataSetChanged();
                }
                // Releases whatever is playing before binding the new program, then applyProgram
                // resets the player and chat settings and refreshFragmentProgram reloads the
                // program tab and chat.
                XYVideoManager.completeAndRelease();
                forwardBindProgram(RftWithOutLiveActivity.this, bean);
                forwardRefreshFragment(RftWithOutLiveActivity.this, bean);
            }
        });
        programListAdapter.setItemClickListener(new BaseQuickMultiAdapter.OnItemClickListener2() {
            @Override
            public void itemClick(int position, Object data, View itemView) {
                // Same flow as a card tap, except there is no early return for an already selected
                // item, no saved position, and the notify is always immediate.
                forwardSelectProgram(RftWithOutLiveActivity.this, position);
                ProgramBean bean = peekProgramAdapter(RftWithOutLiveActivity.this).getItems().get(position);
                if (2 == peekRtfType(RftWithOutLiveActivity.this)) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new AddCountEvent(bean.getId(), 26, AddCountEvent.OPT_READ));
                } else {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new AddCountEvent(bean.getId(), 27, AddCountEvent.OPT_READ));
                }
                for (int i = 0; i < peekProgramAdapter(RftWithOutLiveActivity.this).getItemCount(); i++) {
                    peekProgramAdapter(RftWithOutLiveActivity.this).getItems().get(i).setSelect(false);
                }
                peekProgramAdapter(RftWithOutLiveActivity.this).getItems().get(position).setSelect(true);
                peekProgramAdapter(RftWithOutLiveActivity.this).notifyDataSetChanged();
                XYVideoManager.completeAndRelease();
                forwardBindProgram(RftWithOutLiveActivity.this, bean);
                forwardRefreshFragment(RftWithOutLiveActivity.this, bean);
            }
        });
        allProgramCardRecycleView.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScroll(float currentItemOffset, int adapterPosition, int newAdapterPosition, @Nullable RecyclerView.ViewHolder currentItemHolder, @Nullable RecyclerView.ViewHolder newItemHolder) {
                // Loads ahead when the new position is within three of the end: with 20 cards,
                // reaching position 17 gives 20 >= 20 and triggers. The guard and page check stop
                // duplicate loads and loading past the last page.
                if ((newAdapterPosition + 3) >= peekCardAdapter(RftWithOutLiveActivity.this).getItemCount()) {
                    if (!hasPendingLoad && peekTotalPages(RftWithOutLiveActivity.this) > peekPageNum(RftWithOutLiveActivity.this)) {
                        hasPendingLoad = true;
                        // The page index is advanced first because requestPrograms sends the
                        // current pageIndex; the value returned by takeNextPage is the old one and
                        // is not used.
                        takeNextPage(RftWithOutLiveActivity.this);
                        forwardRequestPrograms(RftWithOutLiveActivity.this);
                    }
                }
            }

            @Override
            public void onScrollStart(@NonNull RecyclerView.ViewHolder currentHolder, int adapterPosition) {

            }

            @Override
            public void onScrollEnd(@NonNull RecyclerView.ViewHolder currentHolder, int adapterPosition) {

            }
        });
    }

    /**
     * After this, exactly one item is selected when pos is in range; a pos outside the list leaves
     * every item unselected.
     */
    public final void selectProgramAt(int pos) {
        for (int i = 0; i < programList.size(); i++) {
            if (pos == i) {
                programList.get(i).setSelect(true);
            } else {
                programList.get(i).setSelect(false);
            }
        }
    }

    /**
     * One handler for all bound click targets, dispatched by view id.
     */
    @OnClick({R2.id.iv_gray_down, R2.id.tv_more_program, R2.id.iv_close, R2.id.tv_activity,
            R2.id.tv_show_all_program, R2.id.iv_select_time, R2.id.llCalendarContainer})
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_gray_down) {
            showSummaryPopup();
        } else if (view.getId() == R.id.tv_show_all_program) {
            // no action for this button
        } else if (view.getId() == R.id.tv_more_program) {
            // The popup and its list view are rebuilt on every open, while the program adapter is
            // reused so its items stay.
            initAllProgramPopup();
            // From Android N the popup height is set to the space below the player: screenHeight +
            // statusBarHeight - rect.bottom; for example 2000 + 60 - 700 = 1360 pixels. Before N
            // it keeps the MATCH_PARENT height given at creation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Rect rect = new Rect();
                videoPlayer.getGlobalVisibleRect(rect);
                int statusBarHeight = ViewUtils2.getStatusBarHeight(AppContextHolder.getApp());
                int screenHeight = videoPlayer.getResources().getDisplayMetrics().heightPixels;
                int height = screenHeight + statusBarHeight - rect.bottom;
                allProgramPopup.setHeight(height);
                allProgramPopup.showAsDropDown(videoPlayer, 0, 0);
            } else {
                allProgramPopup.showAsDropDown(videoPlayer, 0, 0);
            }
            // Repopulates the popup list from the full programList, including pages loaded through
            // the carousel.
            programListAdapter.refresh(true, programList);
        } else if (view.getId() == R.id.iv_close) {
            finish();
        } else if (view.getId() == R.id.tv_activity) {
            // The current item count decides the popup height in showActivityPopup.
            showActivityPopup(activityAdapter.getItemCount());
        } else if (view.getId() == R.id.iv_select_time) {
            // The select-time icon opens the calendar; a tap on the container itself, a date
            // choice or the back key closes it.
            llCalendarContainer.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.llCalendarContainer) {
            llCalendarContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Marks the inherited live state active and makes sure startTimeEvent exists, posting it once
     * with false when first created.
     */
    public final void checkLiveStart() {
        liveActive = true;
        if (null == startTimeEvent) {
            startTimeEvent = new RftStartTimeEvent(false);
            org.greenrobot.eventbus.EventBus.getDefault().post(startTimeEvent);
        }
        // For chat room type 1 with chat type 1 or 3, a user signature is requested and the true
        // flag is left to handleGetUserSig or handleError; every other combination posts the true
        // flag now.
        if (pendingStatus == 1) {
            if (pendingCode == 3) {
                requestUserSign();
            } else if (pendingCode == 1) {
                requestUserSign();
            } else {
                startTimeEvent.setStartTime(true);
                org.greenrobot.eventbus.EventBus.getDefault().post(startTimeEvent);
            }
        } else {
            startTimeEvent.setStartTime(true);
            org.greenrobot.eventbus.EventBus.getDefault().post(startTimeEvent);
        }
    }

    /**
     * The first call builds the tabs, pager, page listener and indicator; any later call only
     * reloads the program tab and posts a chat refresh, like refreshFragmentProgram.
     */
    public final void setupViewPager(ProgramBean item) {

        if (null == vodListFragment) {
            currentProgram = item;
            // The program tab is always first, which updateVodListStatus relies on; the chat tab
            // is added only when the app-store channel check returns false.
            tabTitles.add("精彩节目");
            vodListFragment = RftProgramVodListFragment.newInstance(item.getId(), CoreApplication.instance().getContentId(), rtfType);
            vodListFragment.setFromNewRft(true);
            tabFragments.add(vodListFragment);
            if (!AppThemeInstance.getInstance().isAndroidStoreChannel(activity)) {
                tabTitles.add("聊天室");
                tabFragments.add(createChatFragment(item));
            }
            // The adapter is created once and keeps the fragment list given here.
            if (null == pagerAdapter) {
                pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), tabFragments);
            }
            viewPager.setAdapter(pagerAdapter);
            // Each page switch reposts startTimeEvent so the newly shown tab receives the current
            // flag; it is already non-null because handleChoiceListResult calls applyProgram, and
            // so checkLiveStart, before this method.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(peekStartTimeEvent(RftWithOutLiveActivity.this));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Must run after the titles are added, since the navigator adapter takes its count
            // from tabTitles.
            setupMagicIndicator();
            // Passes true to setEmptyViewState on the program tab once the tabs are built.
            vodListFragment.setEmptyViewState(true);
        } else {
            if (null != vodListFragment) {
                vodListFragment.reFresh(item.getId(), rtfType);
                currentProgram = item;
                org.greenrobot.eventbus.EventBus.getDefault().post(new RftChatRefreshEvent(item.getChannelId(), item.getId(), rtfType));
            }
        }
    }

    /**
     * Builds the chat fragment through the router path with the program's channel id, program id
     * and the channel type as arguments.
     */
    public final Fragment createChatFragment(ProgramBean item) {
        Bundle bundle = new Bundle();
        bundle.putString("channelId", item.getChannelId());
        bundle.putString("programId", item.getId());
        bundle.putInt("RTFType", rtfType);
        return AppNavigator.getFragment("/rft/RftChatFragment", bundle);
    }

    /**
     * Builds the tab indicator: one title view per entry in tabTitles, theme-colored line
     * indicator and selected text, with taps switching the pager page.
     */
    public final void setupMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return peekTabTitles(RftWithOutLiveActivity.this).size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new CustomTabPageIndicator(context);
                indicator.setColors(AppThemeInstance.getInstance().getThemeColor2());
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TypefaceTransitionPagerTitleView colorTransitionPagerTitleView = new TypefaceTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(peekThemeContext(RftWithOutLiveActivity.this), R.color.theme_black));
                colorTransitionPagerTitleView.setSelectedColor(AppThemeInstance.getInstance().getThemeColor2());
                colorTransitionPagerTitleView.setTextSize(16.0f);
                colorTransitionPagerTitleView.setText((CharSequence) peekTabTitles(RftWithOutLiveActivity.this).get(index));
                colorTransitionPagerTitleView.setOnClickListener(v -> selectPage(index, v));
                return colorTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator position in step with pager scrolling and page changes.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void selectPage(int index, View v) {
        viewPager.setCurrentItem(index);
    }

    /**
     * Needs currentVodProgram to be set, since the summary is read from it without a null check.
     */
    public final void showSummaryPopup() {
        summaryText = currentVodProgram.getSummary();

        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_rtf, null, false);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final TextView contentView = (TextView) view.findViewById(R.id.tv_content);

        // A non-empty summary becomes the summary label, the text and two trailing spaces; for
        // example "abc" gives a text of length 8.
        contentView.setText(TextUtils.isEmpty(summaryText) ? "暂无简介" : "简介：" + summaryText + "  ");

        SpannableString spannableString = new SpannableString(contentView.getText());
        //展开的图标
        Drawable drawable = getResources().getDrawable(R.drawable.ic_gray_up_row);
        drawable.setBounds(3, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
        ImageSpan colorSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        // The arrow image replaces the last two characters; for a non-empty summary these are the
        // two trailing spaces, so with length 8 it covers indexes 6 to 8.
        spannableString.setSpan(colorSpan, contentView.getText().length() - 2, contentView.getText().length(), 33);

        // Focusable and full-parent sized, so it takes touches until dismissed.
        summaryPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        summaryPopup.setClippingEnabled(false);
        // The arrow becomes a click target that dismisses the popup, in addition to outside
        // touches.
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //图标的点击操作
                if (summaryPopup.isShowing()) {
                    summaryPopup.dismiss();
                }
            }
        };

        int startPos_1 = spannableString.getSpanStart(colorSpan);
        int endPos_1 = spannableString.getSpanEnd(colorSpan);
        int current_start = startPos_1;

        ClickableSpan[] clickableSpans_1 = spannableString.getSpans(current_start, endPos_1, ClickableSpan.class);
        if (clickableSpans_1.length != 0) {
            //清除超链接，防止重复创建
            for (ClickableSpan span : clickableSpans_1) {
                spannableString.removeSpan(span);
            }
        }

        // 然后再创建ClickSpan并设置到SpannableString上
        spannableString.setSpan(span1, startPos_1, endPos_1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what makes the clickable span receive taps; the transparent
        // highlight hides the press color over the arrow.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setHighlightColor(Color.TRANSPARENT);
        contentView.setText(spannableString);
        summaryPopup.setOutsideTouchable(true);
        summaryPopup.setTouchable(true);

        summaryPopup.setAnimationStyle(R.style.dialog_style);
        // Same below-the-player height calculation as the all-program popup, so the popup covers
        // only the area under the video.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            videoPlayer.getGlobalVisibleRect(rect);
            int statusBarHeight = ViewUtils2.getStatusBarHeight(AppContextHolder.getApp());
            int screenHeight = videoPlayer.getResources().getDisplayMetrics().heightPixels;
            int height = screenHeight + statusBarHeight - rect.bottom;
            ///setHeight 表示popupwindow 需要显示的高度
            summaryPopup.setHeight(height);
            summaryPopup.showAsDropDown(videoPlayer, 0, 0);
        } else {
            summaryPopup.showAsDropDown(videoPlayer, 0, 0);
        }
    }

    /**
     * Dims the window to half opacity while the popup shows; resetWindowAlpha restores it on
     * dismiss.
     */
    public final void showActivityPopup(int size) {
        //popupwindow弹出时，activity背景半透明
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);
        int heightType;
        // Height is half the screen for more than three items or none, and a third otherwise: on a
        // 1800-pixel screen, five items give 900 and two give 600.
        if ((size > 3 || size == 0)) {
            heightType = ScreenUtils.getScreenHeight(context) / 2;
        } else {
            heightType = ScreenUtils.getScreenHeight(context) / 3;
        }
        activityPopup.setHeight(heightType);
        activityPopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Returns the current month's last day at the current time of day, used as the calendar's
     * maximum date.
     */
    public Date getLastDayOfMonth() {
        // Date.getMonth is zero-based, so February is 1 and the check below compares month + 1
        // with 2.
        int month = new Date().getMonth();
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MONTH, month);
        // February uses the least maximum day of month, 28; every other month uses its actual
        // maximum, for example 30 for April or 31 for May.
        if ((month + 1) == 2) {
            cal.set(Calendar.DAY_OF_MONTH, cal.getLeastMaximum(Calendar.DAY_OF_MONTH));
        } else {
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        return cal.getTime();
    }

    /**
     * Builds a fresh popup view and list each call while reusing programListAdapter, so a reopened
     * popup still holds the loaded items.
     */
    public final void initAllProgramPopup() {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_all_program, null, false);
        allProgramList = (LRecyclerView) view.findViewById(R.id.rv_all_program);
        ImageView programCancel = (ImageView) view.findViewById(R.id.iv_close);
        // The close icon first copies programList into the carousel and then dismisses, so pages
        // loaded inside the popup also appear as cards.
        programCancel.setOnClickListener(v -> refreshAllProgramList(v));
        allProgramList.setLayoutManager(new LinearLayoutManager(context));
        if (null == programListAdapter) {
            programListAdapter = new ProgramAdapter(context);
        }
        allProgramList.setAdapter(new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(programListAdapter));
        allProgramList.setRefreshProgressStyle(23);
        allProgramList.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        allProgramList.setLoadingMoreProgressStyle(23);
        allProgramList.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));
        // Load-more in the popup advances pageIndex and requests the next page; the end footer
        // shows once pageIndex reaches totalPages.
        allProgramList.setOnLoadMoreListener(this::onLoadMore);
        allProgramList.setNoMore(pageIndex >= totalPages);
        allProgramList.setPullRefreshEnabled(false);
        allProgramPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Outside touches do not dismiss it; the close icon is the way out.
        allProgramPopup.setOutsideTouchable(false);
        allProgramPopup.setTouchable(true);
        allProgramPopup.setAnimationStyle(R.style.dialog_style);
    }

    /**
     * Syncs the carousel with programList, which may have grown while the popup was open, then
     * closes the popup.
     */
    private void refreshAllProgramList(View v) {
        cardAdapter.setList(programList);
        cardAdapter.notifyDataSetChanged();
        allProgramPopup.dismiss();
    }

    /**
     * Builds the activity list popup; it is rebuilt by requestActivities whenever it is not
     * showing.
     */
    public final void initActivityPopup() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_activity_chart, null, false);
        activityList = (LRecyclerView) view.findViewById(R.id.irc_activity);
        chartCancelView = (TextView) view.findViewById(R.id.tv_chart_cancel);
        chartCancelView.setOnClickListener(this::onChartCancelClick);
        activityList.setLayoutManager(new LinearLayoutManager(context));
        if (null == activityAdapter) {
            activityAdapter = new ActivityAdapter<>(context);
        }
        // Passes type 2 to setActivityType on the activity adapter before it is attached to the
        // list.
        activityAdapter.setActivityType(2);
        activityList.setAdapter(new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(activityAdapter));
        activityList.setRefreshProgressStyle(23);
        activityList.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        activityList.setLoadingMoreProgressStyle(23);
        activityList.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));
        activityList.setLoadMoreEnabled(false);
        activityList.setPullRefreshEnabled(false);
        // Its WRAP_CONTENT height is overridden by showActivityPopup before every show.
        activityPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        activityPopup.setOutsideTouchable(false);
        activityPopup.setTouchable(true);
        activityPopup.setAnimationStyle(R.style.dialog_style);
        // Dismissal restores full window opacity, undoing the dimming set in showActivityPopup.
        activityPopup.setOnDismissListener(this::resetWindowAlpha);
        activityAdapter.setItemClickListener(this::onActivityItemClick);
    }

    /**
     * Sets the window alpha back to 1.0 after the activity popup closes.
     */
    private void resetWindowAlpha() {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1.0f;
        activity.getWindow().setAttributes(params);
    }

    /**
     * Acts only on RftActivityListResult items. When O2oNavigator handles the activity URL it
     * returns and the popup stays open; otherwise the vote detail page is opened by route with the
     * activity id and type, and the popup is closed.
     */
    private void onActivityItemClick(int position, Object data, View itemView) {
        if (data instanceof RftActivityListResult) {
            RftActivityListResult receiverInfo = (RftActivityListResult) data;
            String activityUrl = receiverInfo.getActivityUrl();

            if (O2oNavigator.handleUrl(context, activityUrl)) {
                return;
            } else {
                String activityType = receiverInfo.getActivityId();
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/news/voteDetail")
                        .withString("contentId", activityType)
                        .withInt("contentType", receiverInfo.getActivityType())
                        .navigation();
                activityPopup.dismiss();
            }
        }
    }

    /**
     * The cancel text in the activity popup only closes it; the dismiss listener then restores
     * window opacity.
     */
    private void onChartCancelClick(View v) {
        activityPopup.dismiss();
    }

    /**
     * Reuses one params object and sends the current pageIndex, so callers must set or advance
     * pageIndex before calling. The first request asks for 20 items; later ones use pageSize.
     */
    public final void requestPrograms() {
        if (null == programListParams) {
            programListParams = new ProgramListParams();
        }
        programListParams.setChannelId(channelId);
        programListParams.setPageNum(pageIndex);
        programListParams.setPageSize(isFirstPageLoad ? 20 : pageSize);
        presenter.requestProgramList(programListParams);
    }

    /**
     * Builds the signature request from the current user: type "1" with a valid user id, "0"
     * otherwise, plus head image, user name and the chat type from pendingCode. Guests send a
     * device id as their user id.
     */
    public final void requestUserSign() {
        LiveUserSignParams liveUserSignParams = new LiveUserSignParams();
        liveUserSignParams.setType(UserManager.getInstance().isIdValid() ? "1" : "0");
        liveUserSignParams.setHeadImg(UserManager.getInstance().getUserInfo().getHeadimg());
        liveUserSignParams.setChannelType(pendingCode);
        liveUserSignParams.setUserName(UserManager.getInstance().getUserInfo().getUsername());
        if(!UserManager.getInstance().isIdValid()){
            liveUserSignParams.setMyUserId(DeviceIdHelper.getDeviceId3());
        }
        presenter.getUserSig(liveUserSignParams);
    }

    /**
     * Any result, even an empty one, ends the first-load phase and clears the pending-load guard.
     */
    @Override
    public void handleChoiceListResult(ChoiceListResult choiceListResult) {
        this.isFirstPageLoad = false;
        this.hasPendingLoad = false;
        if (null != choiceListResult && choiceListResult.getList().size() > 0) {
            mRlNoContent.setVisibility(View.GONE);
            // Page 1 replaces the list and any other page appends, so a pull from the popup or the
            // carousel grows the same list.
            if (choiceListResult.getPageNum() == 1) {
                programList.clear();
                programList.addAll(choiceListResult.getList());
            } else {
                programList.addAll(choiceListResult.getList());
            }
            // Page index and page count come from the response, so they track what the server
            // actually returned.
            pageIndex = choiceListResult.getPageNum();
            totalPages = choiceListResult.getPages();
            programListAdapter.refresh(choiceListResult.getPageNum() == 1, programList);
            cardAdapter.setList(programList);
            // A default program is chosen and bound only on page 1; later pages leave the
            // selection alone.
            if (choiceListResult.getPageNum() == 1) {
                // When the shared live bean belongs to this channel, the default comes from
                // programId (index 0 if no match) or from the saved card position; for any other
                // channel index 0 is used.
                if (null != CoreApplication.instance().getRtfLiveBean() && this.channelId.equals(CoreApplication.instance().getRtfLiveBean().getId())) {
                    int defaultPos = 0;
                    if (!TextUtils.isEmpty(programId)) {
                        for (int i = 0; i < programList.size(); i++) {
                            ProgramBean item = programList.get(i);
                            if (TextUtils.equals(programId, item.getId())) {
                                defaultPos = i;
                                break;
                            }
                        }
                    } else {
                        defaultPos = CoreApplication.instance().getRftOutLiveSelectPos();
                    }
                    // A saved position past the loaded items falls back to 0: with position 25 and
                    // 20 items, item 0 is selected.
                    if (defaultPos < programList.size()) {
                        programList.get(defaultPos).setSelect(true);
                        // applyProgram must run before setupViewPager, because it creates
                        // startTimeEvent, which the pager's page listener reposts.
                        applyProgram(programList.get(defaultPos));
                        setupViewPager(programList.get(defaultPos));
                    } else {
                        programList.get(0).setSelect(true);
                        applyProgram(programList.get(0));
                        setupViewPager(programList.get(0));
                    }
                } else {
                    programList.get(0).setSelect(true);
                    applyProgram(programList.get(0));
                    setupViewPager(programList.get(0));
                }
            }
            // The popup footer shows the end once the last page is loaded; for example page 3 of
            // 3.
            allProgramList.setNoMore(pageIndex >= choiceListResult.getPages());
            // Records a read of this channel with type 22 for channel type 1 and 23 otherwise.
            NewsPropertiesUtils.trackNewsRead(new NewsItemBean(channelId, rtfType == 1 ? 22 : 23));
        } else {
            // A null or empty result shows the no-content view and the no-data state, and leaves
            // programList unchanged.
            mRlNoContent.setVisibility(View.VISIBLE);
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
    }

    /**
     * Advances the page and requests it; called by the popup list's load-more.
     */
    private void onLoadMore() {
        pageIndex++;
        requestPrograms();
    }

    /**
     * Retries the current page after an error or empty result.
     */
    private void onEmptyLayoutClick(View view) {
        requestPrograms();
    }

    @Override
    public void handleError(boolean hasData, String action, int errCode, String errMsg) {
        // The action is the failing logic class name. User-signature and IM-address failures post
        // the start flag as true so playback proceeds without chat.
        if (action.equalsIgnoreCase(GetRftImUserSignLogic.class.getName())) {//报错不影响播放
            startTimeEvent.setStartTime(true);
            org.greenrobot.eventbus.EventBus.getDefault().post(startTimeEvent);
        } else if (action.equalsIgnoreCase(GetRftImAddrLogic.class.getName())) {
            startTimeEvent.setStartTime(true);
            org.greenrobot.eventbus.EventBus.getDefault().post(startTimeEvent);
        } else {
            // Any other failure shows its message; a program-list failure also shows the network
            // error state and clears the pending-load guard so scrolling can try again.
            ToastUtils2.showShort(errMsg);
            if (TextUtils.equals(RequestAllProgramListLogic.class.getName(), action)) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
                hasPendingLoad = false;
            }
        }
    }

    @Override
    public void handleGetUserSig(NewsLiveUserSigBean userSigBean) {
        // Stores the returned user id, token and account id in inherited fields; chat type 1 also
        // uses the account id as className, while chat type 3 needs a socket address.
        if (userSigBean != null) {
            userId = userSigBean.getData().getUserId();
            token = userSigBean.getData().getToken();
            appId = userSigBean.getData().getAccid();
            if (pendingCode == 1) {
                className = userSigBean.getData().getAccid();
            } else if (pendingCode == 3) {
                // With no address the start flag is posted as true at once.
                if (TextUtils.isEmpty(userSigBean.getData().getUrl())) {
                    startTimeEvent.setStartTime(true);
                    org.greenrobot.eventbus.EventBus.getDefault().post(startTimeEvent);
                } else {
                    // the decrypted address has the form host:port
                    String[] hostAndPort = PriceUrlHelper.decryptText(DeviceIdHelper.getDeviceId3(), userSigBean.getData().getUrl(),
                            PriceUrlHelper.KEY_LENGTH, "string").split(":");
                    // The decrypted text must split on ':' into exactly two parts with a numeric
                    // second part; for example "h:9000" gives host h and port 9000, which enables
                    // the connection and starts the socket service. Three parts, one part or a
                    // non-numeric port post the start flag as true instead.
                    if (hostAndPort.length == 2) {
                        socketHost = hostAndPort[0];
                        try {
                            socketPort = Integer.parseInt(hostAndPort[1]);
                            connectEnabled = true;
                            startNettyService();
                        } catch (Exception e) {
                            startTimeEvent.setStartTime(true);
                            org.greenrobot.eventbus.EventBus.getDefault().post(startTimeEvent);
                        }
                    } else {
                        startTimeEvent.setStartTime(true);
                        org.greenrobot.eventbus.EventBus.getDefault().post(startTimeEvent);
                    }
                }
            }
        }
    }

    /**
     * The toolbar back icon behaves like the back key, including closing the calendar first.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Formats the chosen day as a zero-padded year-month-day string, posts it as a filter event
     * for the program list, then hides the calendar.
     */
    private void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        String dateString = new SimpleDateFormat("yyyy-MM-dd").format(date.getDate());
        org.greenrobot.eventbus.EventBus.getDefault().post(new FilterProgramByDateEvent(dateString));
        llCalendarContainer.setVisibility(View.GONE);
    }

    /**
     * Back first closes an open calendar. When isFullscreenShowing returns true the press is
     * consumed without leaving; otherwise the shared player is released and the page finishes.
     */
    @Override
    public void onBackPressed() {
        if (llCalendarContainer.getVisibility() == View.VISIBLE) {
            llCalendarContainer.setVisibility(View.GONE);
            return;
        }
        if (XYVideoManager.isFullscreenShowing(this)) {
            return;
        }
        XYVideoManager.completeAndRelease();
        super.onBackPressed();
    }

    /**
     * Releases the player and leaves the bus before the base teardown; the presenter is then
     * destroyed and set to null, so requestActivities returns early on any later call.
     */
    @Override
    public void onDestroy() {
        XYVideoManager.completeAndRelease();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (this.presenter != null) {
            this.presenter.destroy();
            this.presenter = null;
        }
    }

    /**
     * Sends the program id to the presenter's play-count request; called each time playVodProgram
     * starts a program.
     */
    public final void recordPlayCount(String programId) {
        VodIdParams vodIdParams = new VodIdParams();
        vodIdParams.setVodId(programId);
        presenter.addPlayCount(vodIdParams);
    }

    /**
     * Works only when the first tab is the program list fragment and a vod program is current;
     * passes that program id with the playing status so the list can mark it.
     */
    public final void updateVodListStatus(boolean status) {
        if (null != tabFragments && tabFragments.size() > 0) {
            if (!(tabFragments.get(0) instanceof RftProgramVodListFragment)) {
                return;
            }
            RftProgramVodListFragment vodListFragment = (RftProgramVodListFragment) tabFragments.get(0);
            if (vodListFragment != null && null != currentVodProgram) {
                vodListFragment.setVideoListStatus(currentVodProgram.getId(), status);
            }
        }
    }

    /**
     * Turns carousel scrolling on or off when its layout manager is the discrete-scroll one;
     * otherwise does nothing.
     */
    public final void updateCardScrollState(boolean enabled) {
        if (allProgramCardRecycleView.getLayoutManager() != null
                && allProgramCardRecycleView.getLayoutManager() instanceof DiscreteScrollLayoutManager) {
            ((DiscreteScrollLayoutManager) allProgramCardRecycleView.getLayoutManager()).setScrollEnabled(enabled);
        }
    }

    //点播播放
    public final void playVodProgram(VodProgramBean item) {
        // Shows the start button that applyProgram hid, and prepares the URL lazily before the
        // playback start below.
        videoPlayer.getStartButton().setVisibility(View.VISIBLE);
        videoPlayer.setUpLazy(item.getPlayUrl(), true, null, null, null);
        // Reads the summary from currentVodProgram; onEvent passes that same object, so it matches
        // item.
        mTvDescription.setText(String.format("%s%s", getString(R.string.string_summary), currentVodProgram.getSummary()));
        videoPlayer.setPlayTag(item.getId());
        // The description row is hidden for an empty summary; otherwise the expand arrow appears
        // only when the first line is ellipsized, checked after layout by the posted task below.
        if (TextUtils.isEmpty(item.getSummary())) {
            mRlDescription.setVisibility(View.GONE);
        } else {
            mRlDescription.setVisibility(View.VISIBLE);
            // This reads the layout of the summary text view after it has been laid out, to show
            // the expand arrow only when the first line is cut short with an ellipsis.
            mTvDescription.post(() -> mIvGrayDown.setVisibility(mTvDescription.getLayout() != null
                    && mTvDescription.getLayout().getEllipsisCount(0) > 0 ? View.VISIBLE : View.INVISIBLE));
        }
        recordPlayCount(item.getId());
        // Starts from the position held by the shared GS instance rather than from zero.
        videoPlayer.setSeekOnStart(CoreApplication.getGsInstance().getCurrentPosition());
        videoPlayer.startPlayLogic();

        //设置标题
        videoPlayer.setTitle(item.getTitle());
        // The small-window button works only with overlay permission: playback pauses, the live
        // bean is stored in the application, a floating player resumes the same URL at the current
        // position, and this page finishes.
        videoPlayer.getmIvShowSmall().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionUtils.checkFloatPermission(videoPlayer.getContext())) {
                    videoPlayer.getGSYVideoManager().pause();
                    CoreApplication.instance().setRtfLiveBean(peekLiveBean(RftWithOutLiveActivity.this));
                    FloatPlayerView floatPlayerView = new FloatPlayerView(AppContextHolder.getApp());
                    floatPlayerView.playVideoInternal(item.getPlayUrl(), item.getId(), 1003, item.getTitle(), videoPlayer.getGSYVideoManager().getCurrentPosition(), false);
                    // The window is 224 by 126 dp; x = screen width - 224 dp puts its right edge
                    // on the screen edge, and y = screen height - 226 dp leaves 100 dp below it.
                    FloatWindow.with(AppContextHolder.getApp()).setView(floatPlayerView).setWidth(ViewUtils2.dpToPx(224.0F)).setHeight(ViewUtils2.dpToPx(126.0F)).setX(ViewUtils2.getScreenWidth(AppContextHolder.getApp()) - ViewUtils2.dpToPx(224.0F)).setY(ViewUtils2.getScreenHeight(AppContextHolder.getApp()) - ViewUtils2.dpToPx(226.0F)).setMoveType(2).setDesktopShow(false).build();
                    FloatWindow.get().show();
                    finish();
                }
            }
        });

    }

    /**
     * The static helpers from here down each read or write one field, or call one instance method,
     * for the anonymous listeners above.
     */
    public static void forwardRequestPrograms(RftWithOutLiveActivity rftWithOutLiveActivity) {
        rftWithOutLiveActivity.requestPrograms();
    }

    /**
     * Post-increment: pageIndex goes up by one but the old value is returned; for example 2
     * becomes 3 and 2 is returned.
     */
    public static int takeNextPage(RftWithOutLiveActivity rftWithOutLiveActivity) {
        return rftWithOutLiveActivity.pageIndex++;
    }

    public static int peekTotalPages(RftWithOutLiveActivity rftWithOutLiveActivity) {
        return rftWithOutLiveActivity.totalPages;
    }

    public static int peekPageNum(RftWithOutLiveActivity rftWithOutLiveActivity) {
        return rftWithOutLiveActivity.pageIndex;
    }

    public static ProgramAdapter peekProgramAdapter(RftWithOutLiveActivity rftWithOutLiveActivity) {
        return rftWithOutLiveActivity.programListAdapter;
    }

    public static RTFLiveBean peekLiveBean(RftWithOutLiveActivity rftWithOutLiveActivity) {
        return rftWithOutLiveActivity.rftLiveBean;
    }

    public static void forwardVodListStatus(RftWithOutLiveActivity rftWithOutLiveActivity, boolean status) {
        rftWithOutLiveActivity.updateVodListStatus(status);
    }

    public static void forwardBindProgram(RftWithOutLiveActivity rftWithOutLiveActivity, ProgramBean bean) {
        rftWithOutLiveActivity.applyProgram(bean);
    }

    public static void forwardRefreshFragment(RftWithOutLiveActivity rftWithOutLiveActivity, ProgramBean bean) {
        rftWithOutLiveActivity.refreshFragmentProgram(bean);
    }

    public static void forwardSelectProgram(RftWithOutLiveActivity rftWithOutLiveActivity, int pos) {
        rftWithOutLiveActivity.selectProgramAt(pos);
    }

    public static ProgramCardAdapter peekCardAdapter(RftWithOutLiveActivity rftWithOutLiveActivity) {
        return rftWithOutLiveActivity.cardAdapter;
    }

    /**
     * Returns the same inherited activity field as peekActivity; the share branches use one or the
     * other.
     */
    public static Activity peekHostActivity(RftWithOutLiveActivity rftWithOutLiveActivity) {
        return rftWithOutLiveActivity.activity;
    }

    public static Activity peekActivity(RftWithOutLiveActivity rftWithOutLiveActivity) {
        return rftWithOutLiveActivity.activity;
    }

    public static int peekRtfType(RftWithOutLiveActivity rftWithOutLiveActivity) {
        return rftWithOutLiveActivity.rtfType;
    }

    public static VodProgramBean peekVodProgram(RftWithOutLiveActivity rftWithOutLiveActivity) {
        return rftWithOutLiveActivity.currentVodProgram;
    }

    public static String peekChannelId(RftWithOutLiveActivity rftWithOutLiveActivity) {
        return rftWithOutLiveActivity.channelId;
    }

    public static PopupWindow peekSummaryPopup(RftWithOutLiveActivity rftWithOutLiveActivity) {
        return rftWithOutLiveActivity.summaryPopup;
    }

    /**
     * Returns the inherited context, the same field as peekContext.
     */
    public static Context peekThemeContext(RftWithOutLiveActivity rftWithOutLiveActivity) {
        return rftWithOutLiveActivity.context;
    }

    /**
     * Returns the value it stores, so it can be used inline.
     */
    public static boolean setPlayReported(RftWithOutLiveActivity rftWithOutLiveActivity, boolean playReported) {
        rftWithOutLiveActivity.playReported = playReported;
        return playReported;
    }

    public static boolean peekPlayReported(RftWithOutLiveActivity rftWithOutLiveActivity) {
        return rftWithOutLiveActivity.playReported;
    }

    public static List peekTabTitles(RftWithOutLiveActivity rftWithOutLiveActivity) {
        return rftWithOutLiveActivity.tabTitles;
    }

    public static RftStartTimeEvent peekStartTimeEvent(RftWithOutLiveActivity rftWithOutLiveActivity) {
        return rftWithOutLiveActivity.startTimeEvent;
    }

    public static Context peekContext(RftWithOutLiveActivity rftWithOutLiveActivity) {
        return rftWithOutLiveActivity.context;
    }


    /**
     * After login, chat room type 1 fetches a new signature for the new identity; chat type 3
     * first stops the running socket service so it can restart with the new address.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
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
     * Pauses the player and records whether it was playing. When an audio channel (type 2) was
     * playing and either float option is on, and the top page is a BaseActivity, the stream is
     * handed to a single-item list audio player that starts at once, and a floating window is
     * shown after a delay.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            if (videoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                wasPlayingOnPause = true;
            }
        }
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
            if (wasPlayingOnPause && rtfType == 2 &&
                    (AppConfig.isAudioFloatEnabled() || AppConfig.isFloatWindowEnabled())) {
                Activity topPage = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                if (topPage instanceof BaseActivity) {///启动悬浮层
                    String playUrl = videoPlayer.getPlayUrl();
                    ListAudioPlayer mb = new ListAudioPlayer(topPage);
                    NewsItemBean newsItemBean = new NewsItemBean();
                    // The audio item is built as content type 5 with the player's cover, its
                    // current URL and the channel name as title, and tagged with the channel id.
                    newsItemBean.setContentType(5);
                    NewsArticleBean newsArticleBean = new NewsArticleBean();
                    newsArticleBean.setMCoverImg_s(videoPlayer.getmCoverOriginUrl());
                    newsArticleBean.setMoVideoPath(playUrl);
                    newsArticleBean.setTitle(rftLiveBean.getChannelName());
                    newsItemBean.setArticleBean(newsArticleBean);
                    List<NewsItemBean> results = new ArrayList<>();
                    results.add(newsItemBean);

                    mb.setUp(results, true, 0);
                    mb.setMediaTypeAndTag(MediaType.audio, channelId);
                    mb.getStartButton().performClick();
                    XYVideoManager.getInstance().setListAudioPlayer(mb);
                    ((BaseActivity) topPage).showFloatWindowDelay();
                }
            }

        }
    }

    /**
     * Closes any floating window first, which requires the inherited activity to be a
     * BaseActivity; playback resumes only if it was playing at pause time.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity) activity).closeFloatWindow();
        if (videoPlayer != null) {
            if (wasPlayingOnPause) {
                wasPlayingOnPause = false;
                videoPlayer.onVideoResume();
            }
            // For audio channels the intent's program cover is shown again on return, since the
            // audio view has no picture of its own.
            if (rtfType == 2) {//当前是音频，回到前台时显示封面
                videoPlayer.getmCoverImage().setVisibility(View.VISIBLE);
                videoPlayer.loadCoverFit(programCover, R.drawable.vc_default_image_16_9);
                videoPlayer.getmCoverImage().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Registers only once, since onStart runs on every return to the foreground; onDestroy
     * unregisters.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    /**
     * Does nothing until setupViewPager has created the program tab; afterwards it reloads that
     * tab for the program and posts a chat refresh with its channel, id and channel type.
     */
    public final void refreshFragmentProgram(ProgramBean item) {
        if (null != vodListFragment) {
            vodListFragment.reFresh(item.getId(), rtfType);
            currentProgram = item;
            org.greenrobot.eventbus.EventBus.getDefault().post(new RftChatRefreshEvent(item.getChannelId(), item.getId(), rtfType));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeVodProgramEvent event) {
        // A null event or program hides the play thumbnail and changes nothing else.
        if (event == null || event.getVodProgramBean() == null) {
            videoPlayer.getIvPlayThumb().setVisibility(
                    View.GONE);
            return;
        }
        ///显示播放按钮
        videoPlayer.getIvPlayThumb().setVisibility(View.VISIBLE);
        currentVodProgram = event.getVodProgramBean();
        videoPlayer.setPaid(true, currentVodProgram);
        // When the player's tag already equals the new program id, its start button is clicked
        // instead of reloading; otherwise the cover is loaded (fit style for audio) and
        // playVodProgram sets up and starts the new URL.
        if (!TextUtils.isEmpty(videoPlayer.getPlayTag()) && videoPlayer.getPlayTag().equals(currentVodProgram.getId())) {
            videoPlayer.getStartButton().performClick();
        } else {
            boolean isRFTAvdio = rtfType == 2;
            if (isRFTAvdio) {
                videoPlayer.getmCoverImage().setVisibility(View.VISIBLE);//显示封面图片
                videoPlayer.loadCoverFit(currentVodProgram.getCoverImg(), R.drawable.vc_default_image_16_9);
            } else {
                videoPlayer.loadCover(currentVodProgram.getCoverImg(), R.drawable.vc_default_image_16_9);
            }
            playVodProgram(currentVodProgram);
        }
    }

    /**
     * Gift messages go to the chat tab, and the activity list is reloaded only when the message
     * carries an activity type above zero.
     */
    @Override
    public void onGiftMessage(XYMsgBean xyMsgBean) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new RtfLiveChatReceiveMsgEvent(xyMsgBean));
        if (xyMsgBean.getDetail().getExtend().getActivityType() > 0) {
            requestActivities();
        }
    }

    /**
     * Every present message reloads the activity list.
     */
    @Override
    public void onPresentMessage(XYMsgBean xyMsgBean) {
        requestActivities();
    }

    /**
     * Chat messages are only forwarded to the chat tab through the bus.
     */
    @Override
    public void onChatMessage(XYMsgBean xyMsgBean) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new RtfLiveChatReceiveMsgEvent(xyMsgBean));
    }

    /**
     * Copies the program's room id and chat settings into the inherited fields before
     * checkLiveStart, which reads them, then resets the player to this program's cover and title.
     * The start button stays hidden until playVodProgram shows it.
     */
    public final void applyProgram(ProgramBean bean) {
        roomId = bean.getRoomId();
        pendingStatus = bean.getChatRoomType();
        pendingCode = bean.getChatType();
        checkLiveStart();
        mRlDescription.setVisibility(View.GONE);
        if (rtfType == 2) {
            videoPlayer.setAudio(true);
            videoPlayer.getmCoverImage().setVisibility(View.VISIBLE);
            videoPlayer.loadCoverFit(bean.getCover_s(), R.drawable.vc_default_image_16_9);
        } else {
            videoPlayer.loadCover(bean.getCover_s(), R.drawable.vc_default_image_16_9);
        }
        videoPlayer.setPlayButtonPosition(1);
        videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getTitleTextView().setPadding(0, 0, SizeUtils.dp2px(40.0F), 0);
        videoPlayer.setTitle(bean.getProgramName());
        // The tag is the program id until playVodProgram replaces it with the on-demand item id;
        // onEvent compares it with that id to decide between resume and new playback.
        videoPlayer.setPlayTag(bean.getId());
        // Fullscreen is opened through this activity's context, with no action bar and with the
        // status bar hidden.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPlayer.startWindowFullscreen(peekContext(RftWithOutLiveActivity.this), false, true);
            }
        });
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getStartButton().setVisibility(View.GONE);
    }

    /**
     * Any update request on the bus reloads the activity list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateActivityEvent(RtfUpdateActivityEvent event) {
        requestActivities();
    }

    /**
     * Needs a presenter; returns quietly once onDestroy has cleared it.
     */
    public final void requestActivities() {
        if (null == presenter) {
            return;
        }
        // The popup and its list are rebuilt before each request unless the popup is showing, so
        // the result is shown in a freshly created list or in the one on screen.
        if (null == activityPopup || !activityPopup.isShowing()) {
            initActivityPopup();
        }
        // Always asks for page 1 with 60 items and the current time, so the whole list is replaced
        // on each update.
        RftActivityParams activityParams = new RftActivityParams();
        activityParams.setChannelId(channelId);
        activityParams.setPageNum(1);
        activityParams.setCurrentTimeMillis(System.currentTimeMillis());
        activityParams.setPageSize(60);
        presenter.requestActivityResult(activityParams);
    }

    public final void handleReservedState(boolean isAdd){

    }

    public final void handleReservedFlag(boolean isReserved){

    }

    /**
     * Copies only the share URL and the program name, as channel name, into the live bean, which
     * the live-bean share branch then uses.
     */
    @Override
    public void handleRTFLiveInfo(RTFLiveInfoResult rftLiveInfoResult) {
        if (rftLiveBean != null && rftLiveInfoResult != null) {
            rftLiveBean.setShareUrl(rftLiveInfoResult.getShareUrl());
            rftLiveBean.setChannelName(rftLiveInfoResult.getProgramName());
        }
    }

    /**
     * A null result is ignored. A non-empty list replaces the popup items and shows the activity
     * entry; an empty or missing list hides it.
     */
    @Override
    public void handleActivityResult(RftBaseActivityResult rftBaseActivityResult) {
        if (null == rftBaseActivityResult) {
            return;
        }
        if (null != rftBaseActivityResult.getList() && rftBaseActivityResult.getList().size() > 0) {
            activityAdapter.refresh(true, rftBaseActivityResult.getList());
            tv_activity.setVisibility(View.VISIBLE);
        } else {
            tv_activity.setVisibility(View.GONE);
        }
    }

    /**
     * Handles RtfFinishVodNettyEvent by posting a chat refresh for the program last stored in
     * currentProgram, with the current channel type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(RtfFinishVodNettyEvent finishVodNettyEvent) {
        // This relies on currentProgram, which is set when the first program is bound and
        // whenever the program list fragment is refreshed.
        org.greenrobot.eventbus.EventBus.getDefault().post(new RftChatRefreshEvent(currentProgram.getChannelId(), currentProgram.getId(), rtfType));
    }
}
