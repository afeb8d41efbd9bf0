/*
 * Shows the user's own shots as a paged list inside the base recycler fragment. loadData,
 * onRefresh and loadMoreData each pass a page number to loadPage, which asks the presenter; the
 * answer comes back through handleShotList or handleError. The inherited pageNum holds the last
 * page the server returned, and the empty layout moves between loading, hidden, no-data and
 * network-error states. Tapping an item posts a read-count event and opens the detail screen by
 * route with the shot id.
 */
package com.dravator.basic.me.shot;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.model.response.shot.ShotListResoponse;
import com.dravator.basic.dao.presenter.shot.ShotListPresenter;
import com.dravator.basic.dao.wrapper.shot.ShotListWrapper;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.util.ToastUtils2;

import com.alibaba.android.arouter.launcher.ARouter;

import me.adapter.BurstShotAdapter;

public class MyShotListFragment extends BaseLRecyclerViewFragment implements ShotListWrapper.View {
    public Activity hostActivity;
    public BurstShotAdapter recyclerAdapter;
    public ShotListWrapper.Presenter presenter;

    public static MyShotListFragment newInstance() {
        Bundle arguments = new Bundle();
        MyShotListFragment shotListFragment = new MyShotListFragment();
        shotListFragment.setArguments(arguments);
        return shotListFragment;
    }

    /**
     * The presenter is created lazily, so a page can be requested even if setPresenter was never
     * called; each request uses the inherited pageSize and the given page.
     */
    public void loadPage(int pageNo) {
        if(this.presenter == null) {
            this.presenter = new ShotListPresenter(this.getContext(), this);
        }

        ListParams listParams = new ListParams();
        listParams.setPageSize(this.pageSize);
        listParams.setPageNum(pageNo);
        this.presenter.requestMyShotList(listParams);
    }

    @Override
    public void handleError(boolean show, String requestType, int errorCode, String errorMsg) {
        this.emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        this.recyclerView.refreshComplete(this.pageNum);
        // With items already on screen an error only shows a toast and the list stays; an empty
        // list shows the network-error page instead.
        if(this.adapter.getItemCount() != 0) {
            ToastUtils2.show(errorMsg);
        }
        else {
            this.emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        }
    }

    @Override
    public void handleShotList(ShotListResoponse shotListResoponse) {
        // pageNum follows the response, not the request, so the next loadMoreData asks for the
        // page after the one actually received; only page 1 is passed to refresh as new data.
        this.pageNum = shotListResoponse.getPageNum();
        boolean newData = this.pageNum == 1;
        this.adapter.refresh(newData, shotListResoponse.getList());
        this.emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        this.recyclerView.refreshComplete(this.pageSize, shotListResoponse.getPages());
        // Example: page 3 of 3 sets no-more, page 2 of 3 leaves loading on.
        this.recyclerView.setNoMore(this.pageNum >= shotListResoponse.getPages());
        if(this.adapter.getItemCount() == 0) {
            this.emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }

    }

    @Override
    public void itemClick(int position, Object o, android.view.View view) {
        // The position indexes the adapter's items and is cast to ShotBean, so the adapter must
        // hold ShotBean entries only.
        ShotBean shotBean = (ShotBean) this.adapter.getItems().get(position);
        EventBus.getDefault().post(new AddCountEvent(shotBean.getId(), 47, AddCountEvent.OPT_READ));
        ARouter.getInstance().build("/me/ShotDetailActivity").withString("SHOT_ID", shotBean.getId()).navigation();
    }

    @Override
    public void loadData() {
        ARouter.getInstance().inject(this);
        this.emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        this.loadPage(this.pageNum);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // createAdapter builds the adapter from this host, so it has to run after attach.
        this.hostActivity = (Activity) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(this.presenter != null) {
            this.presenter.destroy();
            this.presenter = null;
        }
    }

    @Override
    public void onRefresh() {
        // pageNum is reset before the request, so a failing refresh reports page 1 to
        // refreshComplete in handleError.
        this.pageNum = 1;
        this.loadPage(1);
    }

    @Override
    public BaseQuickMultiAdapter createAdapter() {
        recyclerAdapter=new BurstShotAdapter(this.hostActivity);
        recyclerAdapter.setDefaultViewType(2);
        return recyclerAdapter;
    }

    @Override
    public void loadMoreData() {
        this.loadPage(this.pageNum + 1);
    }

    @Override
    public void setPresenter(ShotListWrapper.Presenter shotListPresenter) {
        this.presenter = shotListPresenter;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
