/*
 * Shows a coin record list read from local storage inside the shared account-list screen. The base
 * class supplies the views, the adapter and the refresh layout. This subclass fills the adapter
 * from LocalDataManager in one pass and marks paging as finished, so there is never a second page.
 */
package com.dravator.basic.me.activity.account;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.dao.model.response.user.CoinRecordListResponse;
import com.dravator.basic.dao.presenter.user.CoinRecordListPresenter;
import com.dravator.basic.dao.wrapper.user.CoinRecordWrapper;
import com.dravator.basic.me.R;

import app.repository.LocalDataManager;

import me.adapter.CoinRecordAdapter;

@Route(path = "/me/activity/account/PrepareInAccountListActivity")
public class PrepareInAccountListActivity extends AccountListBaseActivity<CoinRecordListPresenter, CoinRecordAdapter> implements CoinRecordWrapper.View {

    @Override
    public void initViews() {
        leftBtn.setVisibility(View.VISIBLE);
        titleTv.setText(R.string.prepare_in_account);
        super.initViews();
        // Set after super.initViews(), so these values override any setup the base applies to the
        // header and the selector.
        headerLayout.setSticky(false);
        llSelect.setVisibility(View.GONE);
    }

    @Override
    public void loadData() {
        adapter.addItems(new LocalDataManager(this).getCoinRecordList());
        // An empty result shows the no-data state; otherwise the empty layout is hidden.
        if (adapter.countItems() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        }

        // All records are loaded at once, so load-more is closed straight away.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void refresh() {
        // The adapter is cleared before reloading, so a refresh does not add the same local
        // records a second time.
        adapter.clearMonths();
        loadData();
    }

    @Override
    public CoinRecordAdapter getAdapter() {
        return new CoinRecordAdapter(this);
    }

    @Override
    public void setPresenter(CoinRecordWrapper.Presenter presenter) {
        this.presenter = (CoinRecordListPresenter) presenter;
    }

    @Override
    public void handleError(boolean error, String url, int errStatus, String errMsg) {

    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public void handleCoinRecordList(CoinRecordListResponse response) {

    }
}
