/*
 * Lists short-video search results in a two-column grid with pull-to-refresh and paging. loadData
 * creates the presenter, reads the keyword and calls getData, which sends one page request; the
 * presenter answers through handleChannelAllContentsResult, handleSearchVodResult or handleError.
 * pageNum, pageSize, the adapter and the recycler view come from the base class and are shared
 * across these callbacks: onRefresh resets pageNum to 1, and handleEmptyResult advances it after
 * each non-empty page. Video playback is released when an item scrolls out of view or the page is
 * hidden.
 */
package com.dravator.basic.main.search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.SearchNewsFragmentViewUpdater;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.ListDividerUtils;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.logic.news.RequestNewsPropertiesLogic;
import com.dravator.basic.dao.model.params.news.ClassifySearchNewsParam;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.main.SearchNewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.main.SearchNewsFragmentWrapper;

import app.media.XYVideoManager;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.ShortVideoImgAdapter;

import net.NetworkUtils2;

public class ClassifySearchShortVideoFragment extends BaseLRecyclerViewFragment implements SearchNewsFragmentWrapper.View {

    /**
     * Created in loadData unless setPresenter supplied one first, then destroyed and nulled in
     * onDestroy.
     */
    public SearchNewsFragmentWrapper.Presenter presenter;
    public String searchKey;
    /**
     * Total item count from the latest response, compared with the adapter's count to decide when
     * paging ends.
     */
    public int total;
    public int totalPages;

    /**
     * Holds only the items of the latest non-empty response: it is cleared before each copy, and
     * again once handleEmptyResult has used it.
     */
    public List<NewsItemBean> newsList = new ArrayList<>();

    public static ClassifySearchShortVideoFragment newInstance(String searchKey) {
        ClassifySearchShortVideoFragment fragment = new ClassifySearchShortVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("search_key", searchKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadData() {
        if (presenter == null) {
            presenter = new SearchNewsFragmentPresenter(context2, this);
        }
        searchKey = getArguments().getString("search_key");
        // The loading state stays up until a response or an error arrives.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        getData();
    }

    public final void getData() {
        ClassifySearchNewsParam param = new ClassifySearchNewsParam(String.valueOf(13), searchKey);
        param.setPageNum(pageNum);
        param.setPageSize(pageSize);
        param.setColor(AppThemeInstance.getInstance().getThemeColorHex());
        presenter.requestNewsListByType(param);
    }

    @Override
    public void handleChannelAllContentsResult(NewsContentResult result) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        // Stops the refresh or load-more indicator whether or not the page has items.
        recyclerView.refreshComplete(pageSize);
        total = result.getTotal();
        // page count, rounded up
        totalPages = result.getTotal() / pageSize;
        // For example, 25 items with a page size of 10 give 25 / 10 = 2, and because 2 * 10 < 25
        // the count becomes 3.
        if (totalPages * pageSize < result.getTotal()) {
            totalPages += 1;
        }
        if (result.getList() != null && result.getList().size() > 0) {
            newsList.clear();
            newsList.addAll(result.getList());
            // A first page replaces the adapter's contents, and later pages are appended.
            adapter.refresh(pageNum == 1, result.getList());
            // pageNum has not advanced yet, so this ends paging exactly when the page just shown
            // is the last one the server reports.
            recyclerView.setNoMore(pageNum == result.getPages());
            handleEmptyResult(result);
        } else {
            recyclerView.refreshComplete(pageSize);
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
            // An empty page with no items listed and no header shows the no-result state, while an
            // empty first page over items already listed only ends paging.
            if (adapter.getItemCount() == 0 && wrapperAdapter.getHeaderViewsCount() <= 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_SEARCH_RESULT);
            } else if (pageNum == 1) {
                recyclerView.setNoMore(true);
            }
        }
    }

    // advances the page; the empty-state handling only acts when none of the returned items carries an id
    public final void handleEmptyResult(NewsContentResult result) {
        // The ids are joined with commas, and the joined text only decides whether any returned
        // item had an id.
        String newsIds = "";
        for (NewsItemBean newsItemBean : result.getList()) {
            if (!TextUtils.isEmpty(newsItemBean.getId())) {
                newsIds += newsItemBean.getId() + ",";
            }
        }
        if (newsIds.length() > 0) {
            newsIds.substring(0, newsIds.length() - 1);
        }
        if (TextUtils.isEmpty(newsIds)) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
            if (newsList.size() == 0 && adapter.getItemCount() == 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
            } else {
                // A buffered first page is shown again (later pages were already appended), then
                // cleared so it is not added a second time.
                if (pageNum == 1) {
                    adapter.refresh(true, newsList);
                }
                newsList.clear();
            }
            // Paging also ends once the adapter holds at least as many items as the reported
            // total.
            if (adapter.getItemCount() >= total) {
                recyclerView.setNoMore(true);
            }
        }
        // pageNum advances here for every non-empty page; handleChannelAllContentsResult never
        // increments it itself.
        pageNum++;
    }

    @Override
    public void handleSearchVodResult(VodProgramListResult result) {
        SearchNewsFragmentViewUpdater.showVodPrograms(this, result);
    }

    @Override
    public void handleError(boolean isCancel, String method, int code, String data) {
        // The method name is matched against the request classes ignoring case. A failed list
        // request goes to the base class handler, and a failed properties request still shows the
        // items buffered from the last response.
        if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(method)) {
            super.handleError(code, data);
        } else if (RequestNewsPropertiesLogic.class.getName().equalsIgnoreCase(method)) {
            recyclerView.refreshComplete(pageSize);
            if (newsList != null && !newsList.isEmpty()) {
                emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
                adapter.refresh(pageNum == 1, newsList);
            }
        }
    }

    @Override
    public void itemClick(int position, Object o, View view) {
        // Opens the video list over every loaded item, starting at the tapped position; the
        // adapter's items must be an ArrayList for this cast to succeed.
        AppNavigator.openShortVideoList((ArrayList<NewsItemBean>) adapter.getItems(), position, "", "");
    }

    @Override
    public boolean onBackPressed() {
        // Reports whether a fullscreen video is showing in this context.
        return XYVideoManager.isFullscreenShowing(context2);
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
    public void onRefresh() {
        // Restarting at page 1 makes the next response replace the list, and load-more is turned
        // back on.
        this.pageNum = 1;
        recyclerView.setNoMore(false);
        getData();
    }

    @Override
    public BaseQuickMultiAdapter createAdapter() {
        // The adapter is created once and reused, so initRecyclerView and later calls share the
        // same instance.
        if (adapter == null) {
            adapter = new ShortVideoImgAdapter(context2);
        }
        return adapter;
    }

    @Override
    public void initRecyclerView() {
        // Two columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        if (adapter == null) {
            adapter = createAdapter();
        }
        adapter.setItemClickListener(this);
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);

        itemDecoration = ListDividerUtils.createListDivider(context2);
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);

        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading),
                getString(R.string.list_footer_end),
                getString(R.string.list_footer_network_error));

        // Both load-more and pull-to-refresh end in getData, which requests the page at the
        // current pageNum.
        recyclerView.setOnLoadMoreListener(this::loadMoreData);

        recyclerView.setOnRefreshListener(this::onRefresh);
        emptyLayout.setOnLayoutClickListener(this);
        isRecyclerViewInitialized = true;

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            // stops playback when a playing, non-fullscreen item scrolls out of view
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                XYVideoPlayer videoPlayer = view.findViewById(R.id.video_view);

                if (videoPlayer == null || videoPlayer.isIfCurrentIsFullscreen()) return;

                // While any fullscreen player is open, detached items are left alone so that
                // playback keeps running.
                if (XYVideoManager.hasFullscreenPlayer(activity)) return;

                if (videoPlayer.isInPlayingState()) {
                    XYVideoManager.completeAndRelease();
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Playback is released when the page is hidden, unless it may keep playing.
        if (!getUserVisibleHint() && !NetworkUtils2.isPlayAllowed()) {
            XYVideoManager.completeAndRelease();
        }
    }

    @Override
    public void loadMoreData() {
        // Requests the page at pageNum, which handleEmptyResult already advanced after the last
        // non-empty page.
        getData();
    }

    @Override
    public void setPresenter(SearchNewsFragmentWrapper.Presenter presenter) {
        // A presenter set here before loadData runs is kept, and loadData then does not create its
        // own.
        this.presenter = presenter;
    }


}
