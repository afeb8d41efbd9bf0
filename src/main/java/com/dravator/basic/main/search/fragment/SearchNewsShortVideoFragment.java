/*
 * Shows short-video search results in a two-column grid and pages through them via a presenter.
 * loadData reads the arguments written by newInstance, then getData builds a request from the
 * current pageNum, the keyword, the theme color, the title-search preference and an optional date
 * range. Results arrive in handleChannelAllContentsResult, which fills the adapter and sets the
 * footer's no-more state. Pull-to-refresh resets pageNum to 1, while load-more increments it
 * before requesting. When a grid cell holding a playing, non-fullscreen player scrolls away, the
 * shared video manager is released.
 */
package com.dravator.basic.main.search.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.XYVideoManager;
import app.presenter.SearchNewsFragmentViewUpdater;
import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.ShortVideoImgAdapter;
import app.util.PreferenceUtils;
import app.channel.AppConfig;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.model.events.SearchEvent;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.main.SearchNewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.main.SearchNewsFragmentWrapper;
import com.dravator.basic.main.R;

import java.util.ArrayList;
import java.util.List;

public class SearchNewsShortVideoFragment extends BaseLRecyclerViewFragment implements SearchNewsFragmentWrapper.View {

    public SearchNewsFragmentWrapper.Presenter presenter;
    public String channelId;
    public String channelAlias;
    public String searchKey;
    public SearchEvent searchEvent;
    /**
     * Holds only the most recent non-empty page: each result clears it before adding the new
     * items, so it never accumulates across pages.
     */
    public final List<NewsItemBean> newsList = new ArrayList<>();

    /**
     * The four keys written here are the ones loadData reads back, so a fragment built this way
     * arrives with channel, alias, keyword and date range set.
     */
    public static SearchNewsShortVideoFragment newInstance(String channelId, String channelAlias, String searchKey,
            SearchEvent searchEvent) {
        SearchNewsShortVideoFragment textChannelFragment = new SearchNewsShortVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putString("channel_alias", channelAlias);
        bundle.putString("search_key", searchKey);
        bundle.putSerializable("search_event", searchEvent);
        textChannelFragment.setArguments(bundle);
        return textChannelFragment;
    }

    /**
     * loadData reads neither json_path nor channel_type, so a fragment built with this factory
     * gets null for channelAlias and searchKey.
     */
    public static SearchNewsShortVideoFragment newInstance(String channelId, String jsonPath, int channelType,
            SearchEvent searchEvent) {
        SearchNewsShortVideoFragment textChannelFragment = new SearchNewsShortVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putString("json_path", jsonPath);
        bundle.putInt("channel_type", channelType);
        bundle.putSerializable("search_event", searchEvent);
        textChannelFragment.setArguments(bundle);
        return textChannelFragment;
    }

    /**
     * Bound to the list's load-more callback; pageNum must move first because loadMoreData
     * re-requests with whatever value it finds, e.g. from page 2 this requests page 3.
     */
    private void loadNextPage() {
        pageNum++;
        loadMoreData();
    }

    private void refreshPage() {
        // Routes pull-to-refresh through onRefresh, so it gets the same page reset and no-more
        // reset.
        onRefresh();
    }

    @Override
    public BaseQuickMultiAdapter createAdapter() {
        // Returns the existing instance when there is one, so initRecyclerView and later callers
        // share one adapter.
        if (adapter == null) {
            adapter = new ShortVideoImgAdapter(context);
        }
        return adapter;
    }

    @Override
    public void loadData() {
        // Built lazily because setPresenter may already have injected one; onDestroy nulls it, so
        // a later loadData makes a fresh presenter.
        if (presenter == null) {
            presenter = new SearchNewsFragmentPresenter(context, this);
        }
        channelId = getArguments().getString("channelId");
        channelAlias = getArguments().getString("channel_alias");
        searchKey = getArguments().getString("search_key");
        searchEvent = (SearchEvent) getArguments().getSerializable("search_event");
        // Stays in the loading state until handleChannelAllContentsResult hides it, or until
        // handleError reports a failure.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        getData();
    }

    /**
     * Reads pageNum at call time, so the caller must set it first: loadNextPage increments it and
     * onRefresh sets it to 1.
     */
    public final void getData() {
        GetChannelAllContentsParams params = new GetChannelAllContentsParams();
        params.setChannelId(channelId);
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setKeyword(searchKey);
        params.setColor(AppThemeInstance.getInstance().getThemeColorHex());
        // Sends 1 when the stored KEY_IS_TITLE_SEARCH flag is true and 0 when it is false.
        params.setSearchType(PreferenceUtils.getBoolean(context, "KEY_IS_TITLE_SEARCH") ? 1 : 0);
        // Without a search event, no dates are set on the request.
        if (searchEvent != null) {
            params.setStartDate(searchEvent.getStartDate());
            params.setEndDate(searchEvent.getEndDate());
        }
        // Needs presenter to be set first, by loadData or setPresenter.
        presenter.requestChannelAllContents(params);
    }

    @Override
    public void setPresenter(SearchNewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press while a full-screen video is showing; otherwise
        // the host handles it.
        if (XYVideoManager.isFullscreenShowing(context)) {
            return true;
        }
        return false;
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
    public void itemClick(int position, Object data, View view) {
        // Passes the whole adapter list plus the tapped index so the opened list can start at that
        // item. The cast requires getItems to return an ArrayList.
        AppNavigator.openShortVideoList((ArrayList<NewsItemBean>) adapter.getItems(), position, channelId,
                channelAlias);
    }


    @Override
    public void handleChannelAllContentsResult(NewsContentResult newsContentResult) {
        // The empty layout is hidden first on every result, so the no-result state below only
        // appears when this branch chooses it.
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        recyclerView.refreshComplete(pageSize);
        int pageCount = newsContentResult.getTotal() / pageSize;
        int totalCount = newsContentResult.getTotal();
        if (newsContentResult.getList() != null && newsContentResult.getList().size() > 0) {
            newsList.clear();
            newsList.addAll(newsContentResult.getList());
            // The first argument is true only for page 1.
            adapter.refresh(pageNum == 1, newsContentResult.getList());
            // Marks the end once the page just loaded equals the server's page count, e.g. pages =
            // 3 and pageNum = 3 shows the end footer.
            recyclerView.setNoMore(pageNum == newsContentResult.getPages());
        } else {
            // An empty page with no items and no header views means the search found nothing. An
            // empty later page leaves the no-more state untouched, and an empty first page with
            // headers marks the list as ended.
            if (adapter.getItemCount() == 0 && wrapperAdapter.getHeaderViewsCount() <= 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_SEARCH_RESULT);
            } else {
                if (pageNum == 1) {
                    recyclerView.setNoMore(true);
                }
            }
        }
    }

    // 供内部类访问宿主 Activity
    public static Activity activityOf(SearchNewsShortVideoFragment x) {
        return x.activity;
    }

    /**
     * Paging forward relies on loadNextPage advancing pageNum before this runs; this method only
     * re-requests with the current value.
     */
    @Override
    public void loadMoreData() {
        getData();
    }

    @Override
    public void initRecyclerView() {

        // Two columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        if (AppConfig.useGrayListBackground()){
            recyclerView.setBackgroundResource(R.color.color_f6f5f5);
        }

        // Reuses the adapter that createAdapter may already have built.
        if (adapter == null) {
            adapter = createAdapter();
        }
        adapter.setItemClickListener(this);
        // Kept in a field because handleChannelAllContentsResult checks its header count.
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(com.dravator.basic.core.R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(com.dravator.basic.core.R.string.list_footer_loading),
                getString(com.dravator.basic.core.R.string.list_footer_end),
                getString(com.dravator.basic.core.R.string.list_footer_network_error));
        recyclerView.setOnLoadMoreListener(this::loadNextPage);
        recyclerView.setOnRefreshListener(this::refreshPage);
        emptyLayout.setOnLayoutClickListener(this);
        // Flags the base class that the list is ready.
        isRecyclerViewInitialized = true;

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                XYVideoPlayer videoPlayer = view.findViewById(com.dravator.basic.core.R.id.video_view);
                // Cells without a player, and the one in full screen, are skipped. If the activity
                // has a full-screen player, nothing is released, so a full-screen video survives
                // its cell scrolling away.
                if (videoPlayer != null && !videoPlayer.isIfCurrentIsFullscreen()) {
                    if (XYVideoManager.hasFullscreenPlayer(activityOf(SearchNewsShortVideoFragment.this))) {
                        return;
                    }
                    if (videoPlayer.isInPlayingState()) {
                        // A playing video whose cell leaves the screen is stopped, and the shared
                        // player is released.
                        XYVideoManager.completeAndRelease();
                    }
                }
            }
        });
    }

    @Override
    public void handleSearchVodResult(VodProgramListResult result) {
        // Video-program results are handed to SearchNewsFragmentViewUpdater rather than shown
        // here.
        SearchNewsFragmentViewUpdater.showVodPrograms(this, result);
    }

    @Override
    public void handleError(boolean isRelogin, String cls, int errorCode, String errorInfo) {
        // Only errors from RequestNewsListResultLogic, matched by class name ignoring case, reach
        // the base error display; errors from other sources are ignored.
        if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(cls)) {
            super.handleError(errorCode, errorInfo);
        }
    }

    @Override
    public void onRefresh() {
        // The page reset and the no-more reset must come before getData, which sends the current
        // pageNum; clearing no-more re-enables load-more after a previous end.
        pageNum = 1;
        recyclerView.setNoMore(false);
        getData();
    }

}
