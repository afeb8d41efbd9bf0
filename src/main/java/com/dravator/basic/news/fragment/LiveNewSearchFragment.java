/*
 * Searches live items by the keyword passed as "searchKey" and lists the results with refresh and
 * paging. initData picks one of two presenters from the AppConfig checks and starts it once.
 * requestNewsList sends the current page and keyword, and handleLiveResult replaces the list on
 * refresh or appends to it on load-more. Errors and empty results go to showNoContent, which shows
 * a search-specific empty state whenever a keyword is set.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.params.live.LiveNewSearchListParams;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult2;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.presenter.news.LiveNewAppointmentPresenter;
import com.dravator.basic.dao.presenter.news.NewLivePlatformPresenter;
import com.dravator.basic.dao.wrapper.news.LiveNewAppointWrapper;

import app.label.LiveOnListAdapter;
import app.news.view.LiveNewAppointUpdater;
import app.channel.AppConfig;

import java.util.List;

@Route(path = "/news/LiveNewSearchFragment")
public class LiveNewSearchFragment extends BaseNewsListFragment implements LiveNewAppointWrapper.View {


    public LiveNewAppointWrapper.Presenter presenter;
    /**
     * May be null or empty; in that case showNoContent falls back to the base empty view.
     */
    public String searchKey;

    @Override
    public void initBundle(Bundle bundle) {
        // The keyword is stored before the base call, so it is already set if the base class runs
        // code that reads it during that call.
        if (bundle != null) {
            searchKey = bundle.getString("searchKey");
        }
        super.initBundle(bundle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The null check keeps a presenter already given through setPresenter and stops a second
        // one from being created if initData runs again.
        if (presenter == null) {
            // If any of the three checks is true, NewLivePlatformPresenter is used; otherwise
            // LiveNewAppointmentPresenter. Both report back to this fragment.
            if (AppConfig.isLivePlatformFlavor() || AppConfig.isLivePlatformEdition() || AppConfig.isLivePlatformVariant()) {
                presenter = new NewLivePlatformPresenter(context, this, this);
            } else {
                presenter = new LiveNewAppointmentPresenter(context, this, this);
            }
            presenter.start();
        }
    }


    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new LiveOnListAdapter();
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
        LiveNewBean liveNewBean = (LiveNewBean) adapter.getItem(position);
        AppNavigator.openLiveNews(context, liveNewBean);
    }

    @Override
    public void requestNewsList() {
        // The base call runs first, and pageNum and pageSize are read after it. The keyword may be
        // null.
        super.requestNewsList();
        LiveNewSearchListParams liveNewSearchListParams = new LiveNewSearchListParams();
        liveNewSearchListParams.setPageNum(pageNum);
        liveNewSearchListParams.setPageSize(pageSize);
        liveNewSearchListParams.setKeyword(searchKey);
        // This needs a non-null presenter, so it only works between initData and onDestroy.
        presenter.requestSearchLiveList(liveNewSearchListParams);
    }

    @Override
    public void handleDoAdvance(int code, int result) {
        LiveNewAppointUpdater.showAppointStatus(this, code, result);
    }

    @Override
    public void handleLiveResult(NewsContentResult2 newsContentResult) {
        if (newsContentResult != null) {
            List<LiveNewBean> list = newsContentResult.getList();
            // 刷新
            if (isRefresh) {
                if (list != null && !list.isEmpty()) {
                    adapter.setList(list);
                } else {
                    // On refresh with no items, only the empty state is shown; the adapter keeps
                    // whatever it already holds.
                    showNoContent();
                }
                finishRefreshLayout();
            } else {// 加载更多
                // A load-more with no items appends nothing and simply ends the indicator.
                if (list != null && !list.isEmpty()) {
                    adapter.addData(list);
                }
                finishRefreshLayout();
            }
        } else {
            // A null result shows the empty state on both refresh and load-more.
            showNoContent();
            finishRefreshLayout();
        }
    }

    @Override
    public void handleError(boolean refresh, String msg, int errorCode, String errorType) {
        // Every error shows the empty state, whatever the refresh flag is.
        showNoContent();
    }

    @Override
    public void handleLiveMergeResult(NewsLiveMergeData2 newsLiveMergeData2) {
        LiveNewAppointUpdater.showLiveMergeData(this, newsLiveMergeData2);
    }

    @Override
    public void setPresenter(LiveNewAppointWrapper.Presenter presenter) {
        // An injected presenter replaces the field, and initData's null check then keeps it.
        this.presenter = presenter;
    }

    @Override
    public void showNoContent() {
        // With no keyword the base empty view is used. Otherwise the scroll container is made
        // visible and the empty view is set to the no-search-result state.
        if (TextUtils.isEmpty(searchKey)) {
            super.showNoContent();
        } else {
            viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
            viewBinding.emptyView.setErrorType(EmptyLayout.STATE_NO_SEARCH);
        }
    }

}
