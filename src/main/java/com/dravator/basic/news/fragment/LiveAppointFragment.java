/*
 * Shows live broadcasts in a two-column grid. On the first lazy resume it shows a loading state
 * and asks the presenter for data. A merged result of playback, on-air and preview lists fills the
 * grid with playback items, and the whole merged result goes to a full-width header view that is
 * created once and updated on later merges. Paged results are appended through handleLiveResult.
 * Resume and pause report entering and leaving the channel to EventTracker, and the presenter is
 * destroyed with the fragment.
 */
package com.dravator.basic.news.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.label.LivePlaybackAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.widget.SmartRefreshHeaderView;
import com.dravator.basic.core.base.ListFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.dravator.basic.dao.presenter.news.LiveAppointmentPresenter;
import com.dravator.basic.dao.wrapper.news.LiveAppointWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.header.LJLiveFragmentRecycleViewHeader;
import com.dravator.basic.news.widget.header.LiveFragmentRecycleViewHeader;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;

import app.news.view.LiveAppointUpdater;

import app.util.DensityUtils;

import java.util.ArrayList;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.dialog.GridSpacingItemDecoration2;

import app.analytics.EventTracker;

import app.channel.AppConfig;

@Route(path = "/news/fragment/liveFragment")
public class LiveAppointFragment extends ListFragment<FragmentBaseRecyclerViewBinding> implements LiveAppointWrapper.View {
    /**
     * Created in initData and set back to null in onDestroy.
     */
    public LiveAppointWrapper.Presenter presenter;
    public ChannelBean channel;
    /**
     * At most one of these two headers is added to the adapter; AppConfig.useAltLiveHeader()
     * decides which one is built.
     */
    public LiveFragmentRecycleViewHeader recycleHeader;
    public LJLiveFragmentRecycleViewHeader ljRecycleHeader;

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // getParcelable returns null for a missing key, so channel may be null; later uses check
        // it first.
        channel = bundle.getParcelable("channel");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter = new LiveAppointmentPresenter(context, this, this);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Channels with content type 1 get no pull-to-refresh, although load-more still works.
        if (channel != null && channel.getContentType() == 1) {
            refreshLayout.setEnableRefresh(false);
        }
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Uses 12dp spacing. The decoration is told that one header row and no footer surround the
        // grid items, matching the single header view this fragment adds.
        final GridSpacingItemDecoration2 divider = new GridSpacingItemDecoration2(DensityUtils.dp2px(context, 12), true);
        divider.setHeaderCount(1);
        divider.setFooterCount(0);
        return divider;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        //设置合并规则
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //0 来代表此索引属于第一个
                return (position == 0 && adapter.getHeaderLayoutCount() != 0) ? 2 : 1;
            }
        });
        return layoutManager;
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new LivePlaybackAdapter();
    }


    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        reportLiveResume();
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        reportLiveResume();
        // The loading state is shown before the first request so the empty view is replaced until
        // a result arrives.
        emptyLoad.showLoading();
        requestLiveData();
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        reportLivePause();
    }

    public final void reportLiveResume() {
        if (channel != null) {
            EventTracker.getInstance().trackChannelStay(true, channel.getName());
        }
    }

    public final void reportLivePause() {
        if (channel != null) {
            EventTracker.getInstance().trackChannelStay(false, channel.getName());
        }
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        requestLiveData();
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        requestLiveData();
    }

    public final void requestLiveData() {
        // Refresh requests go through requestLiveListByState with only the page number; all other
        // requests go through requestLiveList with the page size and the fixed arguments 3 and 2.
        if (isRefresh) {
            presenter.requestLiveListByState(pageNum);
        } else {
            presenter.requestLiveList(pageNum, pageSize, 3, 2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids a null call if the fragment is destroyed before initData, or if this
        // runs a second time.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        NewsItemBean item = (NewsItemBean) adapter.getItem(position);
        // With a channel, its id and name are passed along with the item so the opened page knows
        // its source channel.
        if (channel == null) {
            AppNavigator.openNewsItem(context, item);
        } else {
            AppNavigator.openNewsItem(context, item, null, channel.getId(), channel.getName());
        }
    }

    @Override
    public void handleLiveResult(NewsContentResult result) {
        // The refresh or load-more spinner is stopped first, so it ends even when the result is
        // null; a null result stops further paging.
        finishRefreshLayout();
        if (result != null) {
            noMoreData(result.noMoreData());
            adapter.addData(result.getList());
        } else {
            noMoreData(true);
        }
    }

    @Override
    public void handleLiveMergeResult(NewsLiveMergeData result) {
        refreshLayout.finishRefresh();
        if (result == null) {
            emptyLoad.showEmpty(R.drawable.ic_no_data, "暂无内容~");

        } else {
            NewsContentResult playbackResult = result.getLivePlaybackResult();
            NewsContentResult liveList = result.getLiveOnListResult();
            NewsContentResult livePreviewListResult = result.getLivePreviewListResult();
            // Each of the three lists counts as empty when its result is null, its list is null or
            // its list has no items.
            boolean empty1 = playbackResult == null || playbackResult.getList() == null || playbackResult.getList().isEmpty();
            boolean empty2 = liveList == null || liveList.getList() == null || liveList.getList().isEmpty();
            boolean empty3 = livePreviewListResult == null || livePreviewListResult.getList() == null || livePreviewListResult.getList().isEmpty();
            if (empty1 && empty2 && empty3) {
                emptyLoad.showEmpty(R.drawable.ic_no_data, "暂无内容~");
            } else {
                emptyLoad.hide();
                // When only the playback list is empty, the grid is cleared but the header below
                // still shows the on-air and preview data.
                if (empty1) {
                    adapter.setList(new ArrayList<>());
                } else {
                    noMoreData(playbackResult.noMoreData());
                    adapter.setList(playbackResult.getList());
                    // The themed refresh header is installed only when the config flag is on and
                    // the app is neither in festive mode nor in the white theme; it uses theme
                    // color 2 with white text and progress.
                    if (AppConfig.useThemedRefreshHeader() && !AppThemeInstance.getInstance().isFestiveMode() && !AppThemeInstance.getInstance().isWhiteTheme()) {
                        final int colorBg2 = AppThemeInstance.getInstance().getThemeColor2();
                        SmartRefreshHeaderView header = new SmartRefreshHeaderView(context);
                        header.setPrimaryColors(colorBg2);
                        header.setStatusTextColor(Color.WHITE);
                        header.setProgressColor(Color.WHITE);
                        refreshLayout.setRefreshHeader(header);
                    }
                }
                // A header already exists, so the matching header view is updated instead of
                // adding a second one.
                if (adapter.getHeaderLayout() != null) {
                    // Fall back to the default header when the alternate one was never created
                    if (AppConfig.useAltLiveHeader() && ljRecycleHeader != null) {
                        ljRecycleHeader.setNewsLiveMergeData(result);
                    } else {
                        if (recycleHeader != null) {
                            recycleHeader.setNewsLiveMergeData(result);
                        }
                    }

                } else {
                    // No header yet: the alternate header is built when the flag is on and none
                    // exists. Otherwise the default header is built, unless one already exists.
                    if (AppConfig.useAltLiveHeader() && ljRecycleHeader == null) {
                        ljRecycleHeader = new LJLiveFragmentRecycleViewHeader(context);
                        ljRecycleHeader.setNewsLiveMergeData(result);
                        adapter.addHeaderView(ljRecycleHeader);
                    } else if (recycleHeader == null) {
                        recycleHeader = new LiveFragmentRecycleViewHeader(context, channel);
                        recycleHeader.setNewsLiveMergeData(result);
                        adapter.addHeaderView(recycleHeader);
                    }
                }
            }
        }
    }

    @Override
    public void handleError(boolean isLoadMore, String msg, int errorCode, String err) {

    }

    @Override
    public void handleDoAdvance(int code) {
        // The appointment result code is passed straight to LiveAppointUpdater to update the
        // visible state.
        LiveAppointUpdater.showAppointState(this, code);
    }

    @Override
    public void handleCancelAdvance(int result) {
        LiveAppointUpdater.showAppointCount(this, result);
    }

    /**
     * The presenter is built directly in initData, so a presenter passed in here is not stored.
     */
    @Override
    public void setPresenter(LiveAppointWrapper.Presenter presenter) {
        // ignore
    }
}
