/*
 * Shows a paged, refreshable list of live items in this appointment page. initData creates the
 * presenter and either shows the list passed in the "liveOnList" bundle entry or asks the
 * presenter for a page. Refresh and load-more both call loadLiveList, and the presenter's answer
 * comes back through handleLiveResult. That answer feeds displayLiveList, which replaces the
 * adapter contents on refresh and appends them otherwise. The presenter exists only between
 * initData and onDestroy.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult2;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.presenter.news.LiveNewAppointmentPresenter;
import com.dravator.basic.dao.wrapper.news.LiveNewAppointWrapper;
import com.dravator.basic.news.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import app.label.LiveOnListAdapter;
import app.news.view.LiveNewAppointUpdater;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * description:预约页
 */
@Route(path = "/news/fragment/LiveNewOnListFragment")
public class LiveNewOnListFragment extends BaseNewsListFragment implements LiveNewAppointWrapper.View {

    /**
     * Created in initData and set to null in onDestroy; loadLiveList dereferences it without a
     * check, so it may only run inside that window.
     */
    public LiveNewAppointWrapper.Presenter presenter;

    /**
     * Taken from the "channel" bundle entry; it stays null when no bundle is given.
     */
    public ChannelBean channel;
    /**
     * Preloaded items from "liveOnList"; when this list is non-empty, initData shows it and skips
     * the first request.
     */
    public List<LiveNewBean> liveList;

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // A null bundle leaves both fields null, so initData falls back to a network request.
        if (bundle != null) {
            channel = bundle.getParcelable("channel");
            liveList = bundle.getParcelableArrayList("liveOnList");
        }
    }


    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(context).sizeResId(R.dimen.dimen0_5).marginResId(R.dimen.dimen12).drawable(R.drawable.shape_divider).build();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The presenter must be assigned before the else branch below, because loadLiveList uses
        // it at once.
        presenter = new LiveNewAppointmentPresenter(context, this, this);
        // 直接用传进来的数据
        if (liveList != null && !liveList.isEmpty()) {
            displayLiveList(liveList);
        } else {
            loadLiveList();
        }
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new LiveOnListAdapter();
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        // The request reads pageNum and pageSize when it is sent, so any change the base handler
        // makes to them applies to this request.
        super.onLoadMore(refreshLayout);
        loadLiveList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        loadLiveList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    public final void loadLiveList() {
        // The last two arguments are fixed. The result is delivered to the View callbacks, mainly
        // handleLiveResult.
        presenter.requestLiveList(pageNum, pageSize, 2, 2);
    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast holds because displayLiveList only gives the adapter lists of LiveNewBean.
        LiveNewBean liveNewBean = (LiveNewBean) adapter.getItem(position);
        AppNavigator.openLiveNews(context, liveNewBean);
    }

    @Override
    public void handleDoAdvance(int code, int result) {
        LiveNewAppointUpdater.showAppointStatus(this, code, result);
    }

    @Override
    public void handleLiveMergeResult(NewsLiveMergeData2 newsLiveMergeData2) {
        LiveNewAppointUpdater.showLiveMergeData(this, newsLiveMergeData2);
    }

    /**
     * Errors cause no change in the UI here.
     */
    @Override
    public void handleError(boolean refresh, String msg, int errorCode, String errorType) {

    }

    @Override
    public void handleLiveResult(NewsContentResult2 newsContentResult) {
        // The refresh indicator stops even for a null result; a null result leaves the current
        // list as it is.
        finishRefreshLayout();
        if (newsContentResult != null) {
            displayLiveList(newsContentResult.getList());
        }
    }

    /**
     * Left empty, because initData assigns the presenter field directly.
     */
    @Override
    public void setPresenter(LiveNewAppointWrapper.Presenter presenter) {

    }

    /**
     * With 10 new items, a refresh replaces the list with those 10, and a load-more turns 20 shown
     * items into 30. An empty or null list on refresh clears the list and shows the no-content
     * state; on load-more it changes nothing.
     */
    public void displayLiveList(List<LiveNewBean> list) {
        hideEmptyLayout();
        finishRefreshLayout();
        if (list == null || list.isEmpty()) {
            if (isRefresh) {
                adapter.setList(new ArrayList<>());
                // In this adapter library the item count can include non-data rows such as
                // headers, so the no-content view is shown only when nothing remains at all.
                if (adapter.getItemCount() == 0) {
                    showNoContent();
                }
            }
        } else {
            if (isRefresh) {
                adapter.setList(list);
            } else {
                adapter.addData(list);
            }
        }
    }
}
