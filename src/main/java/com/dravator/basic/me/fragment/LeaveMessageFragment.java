/*
 * Shows a paged list of LeaveMessageBean items and opens a detail screen for the tapped one.
 * initRecyclerView creates the presenter with this fragment as its view, shows the loading state
 * and asks for the first page. The presenter answers through handleRefreshList or
 * handleLoadMoreList, and each hands the page to the adapter, ends the list's loading indicator
 * and uses the page size to decide whether more pages exist. Pull-to-refresh, a tap on the empty
 * layout and scrolling to the end all call back into the presenter.
 */
package com.dravator.basic.me.fragment;

import android.os.Bundle;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageBean;
import com.dravator.basic.dao.presenter.subscribe.LeaveMessagePresenter;
import com.dravator.basic.dao.wrapper.subscribe.LeaveMessageWrapper;

import router.RouterManager;

import java.util.ArrayList;

import me.adapter.LeaveMessageAdapter;

import app.ui.adapter.BaseQuickMultiAdapter;

@Route(path = "/me/activity/LeaveMessageFragment")
public class LeaveMessageFragment extends BaseLRecyclerViewFragment implements LeaveMessageWrapper.View {
    public LeaveMessagePresenter mPresenter;

    @Override
    public void loadData() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Passes true to the adapter, where handleLoadMoreList passes false. An empty page shows the
     * no-data state. A short page ends paging: with a pageSize of 20 and 7 items, setNoMore(true)
     * is called.
     */
    @Override
    public void handleRefreshList(ArrayList<LeaveMessageBean> subscrList) {
        adapter.refresh(true, subscrList);
        recyclerView.refreshComplete(subscrList.size());
        if (subscrList.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);

        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
            if (subscrList.size() < pageSize) {
                recyclerView.setNoMore(true);
            }
        }

    }

    /**
     * Only the error code and message reach the base handler, so a failed refresh and a failed
     * load-more are handled the same way.
     */
    @Override
    public void handleError(boolean isRefresh, String simpleMessage, int errorCode, String msg) {
        super.handleError(errorCode, msg);
    }

    @Override
    public void handleLoadMoreList(ArrayList<LeaveMessageBean> list) {
        adapter.refresh(false, list);
        recyclerView.refreshComplete(list.size());
        if (list.size() < pageSize) {
            recyclerView.setNoMore(true);
        }
    }

    /**
     * The item must be a LeaveMessageBean, or the cast throws ClassCastException. The read event
     * is posted before navigating, and the detail screen gets the item's id and mediaId under
     * those keys.
     */
    @Override
    public void itemClick(int position, Object item, View view) {
        LeaveMessageBean bean = (LeaveMessageBean) item;
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getId());
        bundle.putString("mediaId", bean.getMediaId());
        EventBus
                .getDefault().post(new AddCountEvent(bean.getId(), 42, AddCountEvent.OPT_READ));
        AppNavigator
                .navigate("/subscribe/PrivateLettersDetailActivity", bundle);
    }

    /**
     * The presenter field is cleared after destroy, so no later callback from this fragment
     * reaches the destroyed presenter through it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroy();
            mPresenter = null;
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.refresh();
    }

    @Override
    public BaseQuickMultiAdapter createAdapter() {
        return new LeaveMessageAdapter(getActivity());
    }

    /**
     * The base setup must run first because it supplies recyclerView and emptyLayout. The
     * presenter must exist before the refresh call at the end.
     */
    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        RouterManager.getInstance().inject(this);
        mPresenter = new LeaveMessagePresenter(getActivity(), this);

        recyclerView.removeItemDecoration(itemDecoration);
        emptyLayout.setOnLayoutClickListener(this::onEmptyLayoutClick);
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        mPresenter.refresh();
    }

    /**
     * Retry path: puts the loading state back before asking the presenter to refresh again.
     */
    private void onEmptyLayoutClick(View v) {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        mPresenter.refresh();
    }

    @Override
    public void loadMoreData() {
        mPresenter.loadMore();
    }

    /**
     * The cast fails unless the presenter given is a LeaveMessagePresenter.
     */
    @Override
    public void setPresenter(LeaveMessageWrapper.Presenter presenter) {
        mPresenter = (LeaveMessagePresenter) presenter;
    }
}
