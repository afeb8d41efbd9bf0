/*
 * Shows live-stream content in a two-column grid under a full-width header, and reports channel
 * enter and leave events for analytics. initData picks a presenter from app configuration flags,
 * and each lifecycle or refresh callback routes through loadLiveList. Results come back through
 * the view callbacks. A merged result replaces the grid with the playback list and fills one
 * reused header with the merged data. A plain page is appended to the grid. The span lookup and
 * the spacing decoration both assume that header sits at adapter position 0.
 */
package com.dravator.basic.news.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.label.LivePlaybackAdapter2;
import app.dialog.GridSpacingItemDecoration2;
import app.news.view.LiveNewAppointUpdater;
import app.analytics.EventTracker;
import app.channel.AppConfig;
import app.util.DensityUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.widget.SmartRefreshHeaderView;
import com.dravator.basic.core.base.ListFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult2;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.presenter.news.LiveNewAppointmentPresenter;
import com.dravator.basic.dao.presenter.news.NewLivePlatformPresenter;
import com.dravator.basic.dao.wrapper.news.LiveNewAppointWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.header.LiveNewFragmentRecycleViewHeader;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import androidx.annotation.NonNull;

import java.util.ArrayList;

@Route(path = "/news/fragment/liveNewFragment")
public class LiveNewFragment extends ListFragment<FragmentBaseRecyclerViewBinding> implements LiveNewAppointWrapper.View {

    /**
     * Parcelable read from the "channel" argument; it may be null, and the refresh, click and
     * analytics code each check it before use.
     */
    public ChannelBean channel;
    /**
     * Assigned in initData and released and cleared in onDestroy; loadLiveList calls it without a
     * null check.
     */
    public LiveNewAppointWrapper.Presenter presenter;

    /**
     * Built on the first non-empty merged result and then reused, so later merged results only
     * push new data into it.
     */
    public LiveNewFragmentRecycleViewHeader recycleViewHeader;

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        channel = bundle.getParcelable("channel");
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // The header count of 1 matches the single header view that handleLiveMergeResult adds;
        // there is no footer.
        GridSpacingItemDecoration2 decoration2 = new GridSpacingItemDecoration2((int) DensityUtils.dpToPx(context, 12.0f), true);
        decoration2.setHeaderCount(1);
        decoration2.setFooterCount(0);
        return decoration2;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With a header, position 0 takes both spans and every later position takes one,
                // giving two items per row; without a header, position 0 is an ordinary cell.
                return position == 0 && adapter.getHeaderLayoutCount() != 0 ? 2 : 1;
            }
        });
        return layoutManager;
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new LivePlaybackAdapter2();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Any one of the three flags selects the live-platform presenter; otherwise the
        // appointment presenter is used.
        if (AppConfig.isLivePlatformFlavor() || AppConfig.isLivePlatformEdition() || AppConfig.isLivePlatformVariant()) {
            presenter = new NewLivePlatformPresenter(context, this, this);
        } else {
            presenter = new LiveNewAppointmentPresenter(context, this, this);
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // A channel with content type 1 gets no pull-to-refresh; a null channel keeps it enabled.
        if (channel != null && channel.getContentType() == 1) {
            refreshLayout.setEnableRefresh(false);
        }
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        reportEnter();
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        reportEnter();
        // The loading state is shown before the first request; handleLiveMergeResult hides it or
        // replaces it with the empty state.
        emptyLoad.showLoading();
        loadLiveList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        loadLiveList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        loadLiveList();
    }

    public final void loadLiveList() {
        // While refreshing, only the page number is sent to the state-based request; otherwise the
        // paged request also sends pageSize and the fixed arguments 3 and 2.
        if (isRefresh) {
            presenter.requestLiveListByState(pageNum);
        } else {
            presenter.requestLiveList(pageNum, pageSize, 3, 2);
        }
    }

    @Override
    public void handleLiveResult(NewsContentResult2 result) {
        finishRefreshLayout();
        if (result != null) {
            // A page is appended, not set, so earlier items stay; a null result stops further
            // load-more.
            noMoreData(result.noMoreData());
            adapter.addData(result.getList());
        } else {
            noMoreData(true);
        }
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        reportLeave();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // The item is cast without a check, so every adapter item must be a LiveNewBean; the
        // channel id and name are stamped on it before navigation.
        LiveNewBean news = (LiveNewBean) adapter.getItem(position);
        if (channel != null) {
            news.setChannelId(channel.getId());
            news.setChannelName(channel.getName());
        }
        AppNavigator.openLiveNews(context, news);
    }

    @Override
    public void handleLiveMergeResult(NewsLiveMergeData2 data) {
        refreshLayout.finishRefresh();
        if (data == null) {
            emptyLoad.showEmpty(R.drawable.ic_no_data, "暂无内容~");
            return;
        }
        NewsContentResult2 livePlaybackResult = data.getLivePlaybackResult();
        NewsContentResult2 liveOnListResult = data.getLiveOnListResult();
        NewsContentResult2 livePreviewListResult = data.getLivePreviewListResult();
        NewsContentResult2 liveRecommendResult = data.getLiveRecommendResult();
        // A section counts as empty when its result is null, its list is null or its list has no
        // items.
        boolean emptyLiveList = livePlaybackResult == null || livePlaybackResult.getList() == null || livePlaybackResult.getList().isEmpty();
        boolean emptyOnLiveList = liveOnListResult == null || liveOnListResult.getList() == null || liveOnListResult.getList().isEmpty();
        boolean emptyPreviewList = livePreviewListResult == null || livePreviewListResult.getList() == null || livePreviewListResult.getList().isEmpty();
        boolean emptyLiveRecommendList = liveRecommendResult == null || liveRecommendResult.getList() == null || liveRecommendResult.getList().isEmpty();
        // When all four sections are empty, the method returns before touching the header, so an
        // existing header keeps its old data.
        if (emptyLiveList && emptyOnLiveList && emptyPreviewList && emptyLiveRecommendList) {
            emptyLoad.showEmpty(R.drawable.ic_no_data, "暂无内容~");
            return;
        }
        emptyLoad.hide();
        // 回放列表
        if (!emptyLiveList) {
            noMoreData(livePlaybackResult.noMoreData());
            adapter.setList(livePlaybackResult.getList());
            // The themed refresh header is installed only when config enables it and the theme is
            // neither festive nor white; it uses getThemeColor2 with white text and progress.
            if (AppConfig.useThemedLiveHeader() && !AppThemeInstance.getInstance().isFestiveMode() && !AppThemeInstance.getInstance().isWhiteTheme()) {
                int themeColor = AppThemeInstance.getInstance().getThemeColor2();
                SmartRefreshHeaderView smartHeader = new SmartRefreshHeaderView(context);
                smartHeader.setPrimaryColors(themeColor);
                smartHeader.setStatusTextColor(Color.WHITE);
                smartHeader.setProgressColor(Color.WHITE);
                refreshLayout.setRefreshHeader(smartHeader);
            }
        } else {
            // Stale playback items are cleared while the header can still show the other sections.
            adapter.setList(new ArrayList<>());
        }
        // When the header is already attached, only its data is refreshed, so it is never added
        // twice.
        if (adapter.getHeaderLayout() != null && recycleViewHeader != null) {
            recycleViewHeader.setNewsLiveMergeData(data);
            return;
        }
        if (recycleViewHeader == null) {
            recycleViewHeader = new LiveNewFragmentRecycleViewHeader(context, channel);
            recycleViewHeader.setNewsLiveMergeData(data);
        }
        adapter.addHeaderView(recycleViewHeader);
    }

    @Override
    public void handleError(boolean sendRequestSuccess, String requestMethodName, int errCode, String errMsg) {

    }

    @Override
    public void handleDoAdvance(int type, int judge) {
        // Appointment status display is handed to LiveNewAppointUpdater with the raw type and
        // judge values.
        LiveNewAppointUpdater.showAppointStatus(this, type, judge);
    }

    @Override
    public void setPresenter(LiveNewAppointWrapper.Presenter presenter) {

    }

    /**
     * Paired with reportEnter: the same channel-stay event, sent with false for leave and true for
     * enter, keyed by channel name.
     */
    public final void reportLeave() {
        if (channel != null) {
            EventTracker.getInstance().trackChannelStay(false, channel.getName());
        }
    }

    public final void reportEnter() {
        if (channel != null) {
            EventTracker.getInstance().trackChannelStay(true, channel.getName());
        }
    }

}
