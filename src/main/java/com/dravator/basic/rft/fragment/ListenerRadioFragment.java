/*
 * Lists the live radio channels of one listing type in a horizontal strip, plays the selected
 * channel in an embedded audio player, and shows a tabbed pager of pages for that channel. Loading
 * starts from onLazyLoadResume or a pull-to-refresh: requestLiveList3 asks the presenter, which
 * calls back handleLiveListResult or handleError. A successful result fills the adapter and passes
 * one channel to selectLive, which keeps the adapter selection, the pager's channel, the player
 * and the page report in step. ChangeProgramEvent from EventBus switches the player to a program
 * of the selected channel. onPause and onResume pause playback when the app goes to the background
 * and resume it later.
 */
package com.dravator.basic.rft.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.base.ListFragment;
import com.dravator.basic.core.utils.PageInfoReporter;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.core.widget.media.XYRadioPlayer;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveListLogic;
import com.dravator.basic.dao.model.events.ChangeProgramEvent;
import com.dravator.basic.dao.model.events.RftStartTimeEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.rtf.RtfListPresenter;
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.databinding.FragmentRftListenerRadioBinding;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.dravator.xinhuasdk.base.AppStateMonitor;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import app.media.XYVideoManager;
import app.util.ClickUtils;
import app.rft.list.RadioChannelAdapter;
import app.rft.list.RtfPagerAdapter;
import app.analytics.EventTracker;
import app.channel.AppConfig;
import router.RouterManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import androidx.annotation.NonNull;
import com.yhao.floatwindow.FloatWindow;
import app.player.listener.VideoPlayCallback;
import app.galnoto.RtfLivePlayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/rft/rftListenerRadioFragment")
public class ListenerRadioFragment extends ListFragment<FragmentRftListenerRadioBinding> implements RtfListWrapper.View {
    /**
     * Listing type sent with every live-list request. In updatePageInfo, value 2 selects the
     * content-type codes 23/27 and any other value selects 22/26. On resume, value 2 also makes
     * the cover image visible.
     */
    @Autowired
    public int type;

    /**
     * Preferred channel. handleLiveListResult selects the list entry whose id equals its id, and
     * reportLiveStart/reportLiveStop track stay time under its name. Read from the bundle in
     * initBundle and possibly reassigned by router injection.
     */
    @Autowired(name = "channel")
    public ChannelBean channel;
    /**
     * Created lazily in requestLiveList3 when setPresenter has not supplied one; destroyed and
     * nulled in onDestroy.
     */
    public RtfListWrapper.Presenter presenter;
    public RtfPagerAdapter pagerAdapter;
    public AppStateMonitor mediaHelper;
    /**
     * Set by the delayed check in onPause when a background pause interrupted active playback;
     * cleared only when onResume actually resumes.
     */
    public boolean playingOnPause;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // App-wide monitor, used only by the delayed check in onPause so that playback is paused
        // only once the whole app is in the background.
        mediaHelper = AppStateMonitor.getInstance(BaseApplication.instance());
    }

    /**
     * Builds fresh params on each call, so a refresh always requests the current type. Results
     * come back asynchronously through handleLiveListResult or handleError.
     */
    public final void requestLiveList3() {
        if (presenter == null) {
            presenter = new RtfListPresenter(getContext(), this);
        }

        LiveListParams params = new LiveListParams();
        params.setType(type);
        presenter.requestLiveList(params);
    }

    public String getFragmentName() {
        return getClass().getSimpleName();
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Inserts 12dp transparent gaps between items and also before the first item and after the
        // last one.
        return new HorizontalDividerItemDecoration.Builder(context).sizeResId(R.dimen.dimen12)
                .colorResId(R.color.trans).showFirstDivider().showLastDivider().build();
    }

    @Override
    public boolean isEventBus() {
        // Opts this fragment into EventBus so that onEvent receives ChangeProgramEvent; onDestroy
        // unregisters it if it is still registered.
        return true;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    }

    @Override
    public BaseQuickAdapter<RTFLiveBean, BaseViewHolder> getRecyclerAdapter() {
        return new RadioChannelAdapter();
    }

    @Override
    public void setPresenter(RtfListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleError(boolean needToast, String RequestCode, int code, String msg) {
        // The refresh spinner is stopped on every failure. The empty view appears only when no
        // channels are already listed, so a failed refresh keeps the old list.
        refreshLayout.finishRefresh();
        showEmptyState(getString(R.string.error_nodata));
        // Only a failure of the live-list request releases the player, so a channel loaded earlier
        // does not keep playing after its list could not be reloaded.
        if (RequestRTFLiveListLogic.class.getName().equalsIgnoreCase(RequestCode)) {
            if (viewBinding.audioPlayer != null) {
                viewBinding.audioPlayer.release();
            }
        }
    }

    @Override
    public void handleLiveListResult(LiveListResult liveListResult) {
        refreshLayout.finishRefresh();
        emptyLoad.hide();
        List<RTFLiveBean> list = liveListResult.getList();
        // Example with list ids [a, b, c] and a preferred channel id of c: the loop sets liveBean
        // to c and position to 2, and the scroll targets index 1 so one channel stays visible
        // before it. With no match, the first entry is selected at position 0. With duplicate ids,
        // the last match wins.
        if (list != null && !list.isEmpty()) {
            ((RadioChannelAdapter) adapter).setList(list);

            RTFLiveBean liveBean = list.get(0);
            int position = 0;
            ChannelBean channelBean = channel;
            if (channelBean != null) {
                String channelId = channelBean.getId();
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.equals(list.get(i).getId(), channelId)) {
                        liveBean = list.get(i);
                        position = i;
                    }
                }
            }

            selectLive(liveBean);
            recyclerView.scrollToPosition(position > 0 ? position - 1 : position);
        } else {
            ((RadioChannelAdapter) adapter).setList(null);
        }
        // showEmptyState acts only when the adapter has no items, so after a non-empty result this
        // call does nothing.
        showEmptyState(getString(R.string.error_no_live_data));
    }

    @Override
    public void handleVodClassificationResult(VodProgramBaseResult vodProgramBaseResult) {
        // Delegates to the interface's default handling; this screen adds nothing of its own.
        RtfListWrapper.View.super.handleVodClassificationResult(vodProgramBaseResult);
    }

    @Override
    public void handleVodProgramList(VodProgramListResult vodProgramListResult) {
        RtfListWrapper.View.super.handleVodProgramList(vodProgramListResult);
    }

    @Override
    public void handleEPGResult(EPGResult epgResult) {
        RtfListWrapper.View.super.handleEPGResult(epgResult);
    }

    @Override
    public void handleNewsLiveProgramList(NewsLiveProgramResponse newsLiveProgramList) {
        RtfListWrapper.View.super.handleNewsLiveProgramList(newsLiveProgramList);
    }

    @Override
    public void handleChoiceListResult(ChoiceListResult choiceListResult) {

    }

    @Override
    public void handleVodIsClassification(VodIsClassificationResult vodRequestWrapper) {
        RtfListWrapper.View.super.handleVodIsClassification(vodRequestWrapper);
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // The channel can also arrive as a parcelable under "channel", which takes effect before
        // initData runs router injection.
        if (bundle != null) {
            channel = bundle.getParcelable("channel");
        }
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Requires arguments to be present, otherwise this throws. The loading view stays up until
        // a list result or an error replaces it.
        type = getArguments().getInt("type");

        emptyLoad.showLoading();
        RouterManager.getInstance().inject(this);
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);

        final int rftThemeColor = AppThemeInstance.getInstance().getThemeColor2();
        pagerAdapter = new RtfPagerAdapter(this);
        // Stops ViewPager2 from saving and restoring its own state, so a recreated view rebuilds
        // its pages from pagerAdapter.
        viewBinding.viewPager.setSaveEnabled(false);
        viewBinding.viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild them.
        viewBinding.viewPager.setOffscreenPageLimit(3);

        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Selecting the page at index 2 posts RftStartTimeEvent(true) for other
                // subscribers; the other pages post nothing.
                if (position == 2) {
                    RftStartTimeEvent event = new RftStartTimeEvent(true);
                    EventBus.getDefault().post(event);
                }
            }
        });

        viewBinding.tlTabs.setTabTextColors(ContextCompat.getColor(context, R.color.black), rftThemeColor);
        viewBinding.tlTabs.setSelectedTabIndicatorColor(rftThemeColor);
        // In alternate mode the tab strip is hidden but still linked to the pager, with titles
        // from a different array. Both title functions index the array by page position, so each
        // array needs at least as many entries as the pager has pages.
        if (AppConfig.isAlternateChannelMode()) {
            viewBinding.tlTabs.setVisibility(View.GONE);

            new TabLayoutMediator(viewBinding.tlTabs, viewBinding.viewPager, (tab, position) -> {
                setAlternateChannelTabTitle(tab, position);
            }).attach();
        } else {
            viewBinding.tlTabs.setVisibility(View.VISIBLE);

            new TabLayoutMediator(viewBinding.tlTabs, viewBinding.viewPager, (tab, position) -> {
                setChannelTabTitle(tab, position);
            }).attach();
        }
        viewBinding.ivAllChannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isQuickClick())
                    return;
                // Example: a container top at screen y=300 and a status bar 60px high give an
                // offset of 240, so the dialog opens aligned with the channel strip. It also
                // receives the current selection and all listed channels.
                int[] location = new int[2];
                viewBinding.llChannelContainer.getLocationOnScreen(location);
                ChannelListDialog dialog = ChannelListDialog.newInstance(location[1] - StatusBarUtils.getStatusBarHeight(getHostContext(ListenerRadioFragment.this)), ((RadioChannelAdapter) getAdapterForSelection(ListenerRadioFragment.this)).getSelectedChannel(), (ArrayList<RTFLiveBean>) getAdapterForItems(ListenerRadioFragment.this).getData());
                dialog.setListener(new ChannelListDialog.OnChannelSelectListener() {
                    @Override
                    public void onChannelSelected(RTFLiveBean channelBean) {
                        openChannel(channelBean);
                    }
                });
                dialog.show(getChildFragmentManager(), getClass().getSimpleName());
            }

            private void openChannel(RTFLiveBean channelBean) {
                // Channels with link type 1 open their other URL in the web page route instead of
                // playing. Any other type scrolls the strip to that channel and selects it.
                if (channelBean.getLinkType() == 1) {
                    RouterManager.getInstance().build("/main/url")
                            .withParcelable("web_bean", new WebBean(4, channelBean.getTitle(),
                                    channelBean.getOtherUrl())).
                            withBoolean("getHtmlTitle", true)
                            .navigation();
                } else {
                    getRecyclerViewForScroll(ListenerRadioFragment.this).scrollToPosition(getAdapterForIndex(ListenerRadioFragment.this).getItemPosition(channelBean));
                    selectLive(channelBean);
                }
            }
        });

        viewBinding.ivShare.setOnClickListener(view -> shareCurrentLive(view));
    }

    private void setChannelTabTitle(TabLayout.Tab tab, int position) {
        String[] channels = context.getResources().getStringArray(R.array.rtf_radio_channels);
        tab.setText(channels[position]);
    }

    private void setAlternateChannelTabTitle(TabLayout.Tab tab, int position) {
        String[] channels = context.getResources().getStringArray(R.array.ayw_rtf_radio_channels);
        tab.setText(channels[position]);
    }

    private void shareCurrentLive(View view) {
        // Shares whatever channel the adapter currently marks as selected.
        RTFLiveBean currentPlayItem = ((RadioChannelAdapter) adapter).getSelectedChannel();
        ShareInfo shareInfo = ShareInfo.getShareInfo(currentPlayItem);
        ShareHelper.getInstance().showShareWithOptions(getActivity(), shareInfo, false, true);

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);

        RTFLiveBean channelBean = (RTFLiveBean) adapter.getItem(position);
        // Tapping the channel that is already selected does nothing. Otherwise link type 1 opens
        // the web route and any other type goes through selectLive.
        if (!TextUtils.equals(channelBean.getId(), ((RadioChannelAdapter) adapter).getSelectedChannel().getId())) {
            if (channelBean.getLinkType() == 1) {
                RouterManager.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(4, channelBean.getTitle(),
                        channelBean.getOtherUrl())).
                        withBoolean("getHtmlTitle", true)
                        .navigation();
            } else {
                selectLive(channelBean);
            }
        }
    }

    /**
     * Reconfigures the shared player for one channel: live mode, no progress controls, cover image
     * and callbacks. Playback starts only when the fragment is resumed. An empty URL leaves the
     * player configured but released.
     */
    public final void playLiveAudio(final RTFLiveBean channelBean) {
        String url = channelBean.getUrl();

        XYRadioPlayer switchPlayVideo = viewBinding.audioPlayer;

        // 音频效果
        switchPlayVideo.setAudio(channelBean.getIsBroadcastImg() == 0);
        switchPlayVideo.hideFullscreenButton();

        // Lazy setup only records the URL and title; nothing streams until the start button is
        // clicked.
        switchPlayVideo.setUpLazy(url, false, null, null, channelBean.getChannelName());
        switchPlayVideo.loadCover(channelBean.getCoverImg(), R.drawable.vc_default_image_16_9);
        //设置为直播模式
        switchPlayVideo.setLive(true);
        switchPlayVideo.setThumbPlay(true);
        switchPlayVideo.setShowSmall(false);

        switchPlayVideo.hideProgressControls();
        switchPlayVideo.setPlayButtonPosition(1);
        switchPlayVideo.getBackButton().setVisibility(View.INVISIBLE);
        switchPlayVideo.getTitleTextView().setVisibility(View.VISIBLE);
        switchPlayVideo.changeUiToNormal();

        switchPlayVideo.setVideoAllCallBack(new VideoPlayCallback() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // On completion, fullscreen is left before the global video manager releases, so
                // the released player is not left inside the fullscreen window.
                if (switchPlayVideo.isIfCurrentIsFullscreen()) {
                    switchPlayVideo.onBackFullscreen();
                }
                XYVideoManager.completeAndRelease();
            }
        });

        switchPlayVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchPlayVideo.startWindowFullscreen(getFullscreenContext(ListenerRadioFragment.this), false, true);
            }
        });
        switchPlayVideo.setAutoFullWithSize(true);
        switchPlayVideo.setShowPauseCover(true);
        //音频焦点冲突时是否释放
        switchPlayVideo.setReleaseWhenLossAudio(false);
        //是否使用全屏动画
        switchPlayVideo.setShowFullAnimation(false);
        //是否需要全屏锁定屏幕功能
        switchPlayVideo.setIsTouchWiget(false);

        // Starting through a simulated start-button click reuses the player's own start path.
        // Checking isResumed keeps a selection made while hidden from starting audio.
        if (isResumed()) {
            switchPlayVideo.getStartButton().performClick();
        }

        // Done after setup so the player still shows the channel title and cover but holds no
        // stream.
        if (TextUtils.isEmpty(url)) {
            switchPlayVideo.release();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeProgramEvent event) {
        final EPGBean epgBean = event.getEpgBean();
        final RTFLiveBean selectedChannel = ((RadioChannelAdapter) adapter).getSelectedChannel();
        // Ignores program changes for any channel other than the one selected, and all changes
        // while nothing is selected.
        if (selectedChannel == null || !TextUtils.equals(selectedChannel.getId(), event.getBelongToChannelId())) {
            return;
        }
        final boolean live = event.isLive();
        final RTFLiveBean currentPlayItem = ((RadioChannelAdapter) adapter).getSelectedChannel();


        // Hands playback of the chosen program to RtfLivePlayer, passing this screen's type, the
        // live flag and the player view.
        RtfLivePlayer.INSTANCE.playWithTitle(type, live, viewBinding.audioPlayer, currentPlayItem, epgBean, true);

        // Reports the program rather than the channel, because epg is true.
        updatePageInfo(true, currentPlayItem, epgBean);
    }


    /**
     * Order matters: the adapter selection and the pager channel are set before playback starts,
     * so the pages refresh for the same channel that is playing. The report comes last and
     * describes that channel.
     */
    public void selectLive(RTFLiveBean currentPlayItem) {
        ((RadioChannelAdapter) adapter).setSelectedChannel(currentPlayItem);
        pagerAdapter.setChannel(currentPlayItem);
        pagerAdapter.notifyDataSetChanged();
        playLiveAudio(currentPlayItem);
        updatePageInfo(false, currentPlayItem, null);
    }

    public final void showEmptyState(String desc) {
        // A null adapter counts as empty.
        if (adapter == null || adapter.getItemCount() <= 0) {
            emptyLoad.showEmpty(R.drawable.ic_no_data, desc);
        }
    }

    public final void reportLiveStop() {
        if (null != channel) {
            EventTracker.getInstance().trackChannelStay(false, channel.getName());
        }
    }

    public final void reportLiveStart() {
        if (null != channel) {
            EventTracker.getInstance().trackChannelStay(true, channel.getName());
        }
    }


    /**
     * When epg is true, the report uses the program's id, title, playback URL and time; otherwise
     * it uses the channel's. If the chosen bean is null, an empty PageInfoBean is still reported.
     */
    public final void updatePageInfo(boolean epg, RTFLiveBean liveBean, EPGBean epgBean) {
        PageInfoBean info = new PageInfoBean();
        if (epg) {
            if (epgBean != null) {
                info.setContentId(epgBean.getId());
                info.setTitle(epgBean.getTitle());
                info.setUrl(epgBean.getPlayBackUrl());
                info.setPubTime(epgBean.getCreatetime());
                info.setContentType(type == 2 ? 27 : 26);
            }
        } else {
            if (liveBean != null) {
                info.setContentId(liveBean.getId());
                info.setTitle(liveBean.getChannelName());
                info.setUrl(liveBean.getUrl());
                info.setPubTime(liveBean.getCreatetime());
                info.setContentType(type == 2 ? 23 : 22);
            }
        }
        PageInfoReporter.reportExit(info);
    }


    @Override
    public boolean onBackPressed() {
        // Consumes the back press while a fullscreen player is showing, so the fragment does not
        // handle back until fullscreen is closed.
        if (XYVideoManager.isFullscreenShowing(this.context)) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        reportLiveStop();
        // Waits 600 ms before deciding. If only this fragment paused while the app stayed in the
        // foreground, playback continues. If the app went to the background, a playing state is
        // remembered and playback is paused.
        viewBinding.audioPlayer.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mediaHelper.isInBackground()) {
                    // 2 is the player's playing state
                    if (viewBinding.audioPlayer.getCurrentState() == 2) {
                        playingOnPause = true;
                    }
                    viewBinding.audioPlayer.onVideoPause();
                }
            }
        }, 600);
    }

    @Override
    public void onResume() {
        super.onResume();
        reportLiveStart();
        // Playback resumes only if it was playing when paused and no floating window is showing.
        // Otherwise the flag stays set so a later resume can retry.
        if (playingOnPause) {
            if (!FloatWindow.isShowing()) {
                playingOnPause = false;
                viewBinding.audioPlayer.onVideoResume();
            }
            // With type 2 the cover is shown whenever a resume was owed, even when a floating
            // window deferred the resume itself.
            if (type == 2) {
                viewBinding.audioPlayer.getmCoverImage().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (pagerAdapter != null) {
            // Refreshes only the current pager page on each start so that it can redraw for the
            // selected channel.
            pagerAdapter.notifyItemChanged(viewBinding.viewPager.getCurrentItem());
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Both first visibility and pull-to-refresh reload the channel list.
        requestLiveList3();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        requestLiveList3();
    }

    @Override
    public void onDestroy() {
        // The subscription is dropped and the lazy player released before super.onDestroy runs.
        // The presenter is destroyed afterwards and nulled, so a later requestLiveList3 would
        // create a new one.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        viewBinding.audioPlayer.releaseLazyPlayer();
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    /**
     * These static accessors return this instance's fields as they stand and are used by the
     * anonymous click listener in initWidget; none of them copies or checks anything.
     */
    public static Context getHostContext(ListenerRadioFragment listenerRadioFragment) {
        return listenerRadioFragment.context;
    }

    public static Context getFullscreenContext(ListenerRadioFragment listenerRadioFragment) {
        return listenerRadioFragment.context;
    }

    public static BaseQuickAdapter getAdapterForSelection(ListenerRadioFragment listenerRadioFragment) {
        return listenerRadioFragment.adapter;
    }

    public static BaseQuickAdapter getAdapterForItems(ListenerRadioFragment listenerRadioFragment) {
        return listenerRadioFragment.adapter;
    }

    public static BaseQuickAdapter getAdapterForIndex(ListenerRadioFragment listenerRadioFragment) {
        return listenerRadioFragment.adapter;
    }

    public static RecyclerView getRecyclerViewForScroll(ListenerRadioFragment listenerRadioFragment) {
        return listenerRadioFragment.recyclerView;
    }

    public static AppStateMonitor getMediaHelper(ListenerRadioFragment listenerRadioFragment) {
        return listenerRadioFragment.mediaHelper;
    }

    public static ViewBinding getBindingForPause(ListenerRadioFragment listenerRadioFragment) {
        return listenerRadioFragment.viewBinding;
    }

    public static ViewBinding getBindingForPauseCheck(ListenerRadioFragment listenerRadioFragment) {
        return listenerRadioFragment.viewBinding;
    }

    public static ViewBinding getBindingForChannelContainer(ListenerRadioFragment listenerRadioFragment) {
        return listenerRadioFragment.viewBinding;
    }

    /**
     * Writes the flag and returns the value written.
     */
    public static boolean setPlayingOnPause(ListenerRadioFragment listenerRadioFragment, boolean z) {
        listenerRadioFragment.playingOnPause = z;
        return z;
    }
}
