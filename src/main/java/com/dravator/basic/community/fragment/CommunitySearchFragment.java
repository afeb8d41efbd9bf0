/*
 * Shows paged community search results for a keyword. loadData reads the keyword, creates the
 * presenter, shows the loading state and requests the first page. Refresh, load-more and
 * setSearchData ask the presenter for pages, and the presenter returns each page in
 * setNeighborTotalList. Tapping a result opens its detail screen by route path.
 */
package com.dravator.basic.community.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.response.community.CommunityListBean;
import com.dravator.basic.dao.presenter.community.CommunitySearchPresenter;
import com.dravator.basic.dao.wrapper.community.CommunitySearchWrapper;

import router.RouterManager;

import java.util.List;

import app.community.CommunityListAdapter;

import app.ui.adapter.BaseQuickMultiAdapter;

/**
 * 搜索社区列表
 */
@Route(path = "/community/fragment/CommunitySearchFragment")
public class CommunitySearchFragment extends BaseLRecyclerViewFragment implements CommunitySearchWrapper.View {
    /**
     * Taken from the "search_key" argument in loadData, or replaced through setSearchData; it
     * stays null without either.
     */
    public String searchKey;
    public CommunitySearchPresenter presenter;

    @Override
    public BaseQuickMultiAdapter createAdapter() {
        return new CommunityListAdapter(context);
    }

    @Override
    public void onRefresh() {
        // Clears the no-more flag so paging can resume after a refresh.
        recyclerView.setNoMore(false);
        presenter.requestSearchCommunity(true, searchKey);

    }

    @Override
    public void loadMoreData() {
        presenter.requestSearchCommunity(false, searchKey);
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        // Casts the item to CommunityListBean and passes its id under "detailed_key".
        RouterManager.getInstance().build("/community/activity/NeighborDetailedActivity")
                .withString("detailed_key", ((CommunityListBean) item).getId()).navigation();
    }

    @Override
    public void loadData() {
        if (getArguments() != null) {
            searchKey = getArguments().getString("search_key");
        }
        // The presenter is created here, so onRefresh, loadMoreData and setSearchData require
        // loadData to have run first.
        presenter = new CommunitySearchPresenter(activity, this);
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        presenter.requestSearchCommunity(true, searchKey);
        ((CommunityListAdapter) adapter).setCurrentId(searchKey);
    }

    @Override
    public void handleError(boolean idLoadDataError, String requestCode, int errorType, String errorMsg) {
    }

    @Override
    public void setPresenter(CommunitySearchWrapper.Presenter presenter) {
        this.presenter = (CommunitySearchPresenter) presenter;
    }

    @Override
    public void setNeighborTotalList(boolean isRefresh, List<CommunityListBean> list) {
        // Ends the list's loading state before the results are applied.
        recyclerView.refreshComplete(pageSize);
        if (isRefresh) {
            // An empty first page shows the no-results state and returns before the adapter is
            // refreshed.
            if (list == null || list.size() <= 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_SEARCH);
                return;
            } else {
                emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
            }
        }
        // Example: with a total of 25 and pages of 10, the counts go 10, 20, 25, and only the
        // third page sets no-more.
        adapter.refresh(isRefresh, list);
        // Checked after this page is added, so the "no more" flag is set once the total is
        // reached.
        if (adapter.getItemCount() >= presenter.getTotal()) {
            recyclerView.setNoMore(true);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Starts a new search from the first page; unlike loadData, it does not update the adapter's
     * current id.
     */
    public void setSearchData(String keyWord) {
        searchKey = keyWord;
        recyclerView.setNoMore(false);
        presenter.requestSearchCommunity(true, searchKey);
    }
}
