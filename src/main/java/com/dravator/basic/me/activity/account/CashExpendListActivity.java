/*
 * Lists the user's cash expenditure records one page at a time, on top of a shared account-list
 * base activity that owns the list, filters and paging state. loadData builds a request from the
 * selected end date, the cash type and the current page number, advances the page counter and
 * calls the presenter. The presenter answers through handleCashRecordList or handleError, which
 * append rows, switch the empty layout and tell the refresh layout whether more pages remain.
 */
package com.dravator.basic.me.activity.account;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.CashRecordListResponse;
import com.dravator.basic.dao.presenter.user.CashRecordListPresenter;
import com.dravator.basic.dao.wrapper.user.CashRecordWrapper;
import com.dravator.basic.me.R;

import app.util.ToastUtils2;

import me.adapter.CashRecordAdapter;

@Route(path = "/me/activity/account/CashExpendListActivity")
public class CashExpendListActivity extends AccountListBaseActivity<CashRecordListPresenter, CashRecordAdapter> implements CashRecordWrapper.View {


    public String[] tabTitles = new String[]{"全部", "赞赏", "内容付费", "付费问答"};

    @Override
    public void initViews() {
        leftBtn.setVisibility(View.VISIBLE);
        titleTv.setText(R.string.cash_expend);
        super.initViews();
    }

    @Override
    public void setPresenter(CashRecordWrapper.Presenter presenter) {
        // The cast throws ClassCastException if any other Presenter implementation is passed.
        this.presenter = (CashRecordListPresenter) presenter;
    }

    @Override
    public View getHeaderView() {
        // Returning null means no header row is placed above the list.
        return null;
    }

    @Override
    public void handleCashRecordList(CashRecordListResponse response) {
        // Items are appended, so the empty check below counts every page loaded so far, not just
        // this response.
        adapter.addItems(response.getList());
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        }
        if (response.isNextPage()) {
            refreshLayout.finishLoadMore(true);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


    @Override
    public void handleError(boolean success, String interfaceName, int resultCode, String resultMsg) {
        // With no rows shown, a full-screen error state replaces the list. Otherwise the loaded
        // rows stay and only the failed page is reported.
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_REQUEST_ERROR);
        } else {
            ToastUtils2.show(resultMsg);
            refreshLayout.finishLoadMore(false);
            // Undoes the post-increment in loadData so the next load-more asks for the same page
            // again. For example, page 2 is sent, the counter moves to 3, and an error sets it
            // back to 2.
            pageIndex3--;
        }
    }

    @Override
    public void initView() {
        llSelect.setBackgroundColor(getResources().getColor(R.color.color_bg_f6_262628));
        cardChoice.setCardBackgroundColor(getResources().getColor(R.color.empty_bg));
        cardMonth.setCardBackgroundColor(getResources().getColor(R.color.empty_bg));
        super.initView();
    }

    @Override
    public void loadData() {
        MyAccountListParams params = new MyAccountListParams();
        params.setEndTime(selectedDate);
        params.setCashType(choiceType);
        params.setClientType(2);
        // Sends the current page number and then advances the counter, which is why handleError
        // steps it back by one.
        params.setPageNum(pageIndex3++);
        params.setPageSize(pageSize2);
        presenter.getCashRecordList(params);
    }

    @Override
    public void refresh() {
        // Clears the adapter's month data before the base class's refresh runs.
        adapter.clearMonths();
        super.refresh();
    }

    @Override
    public CashRecordAdapter getAdapter() {
        // Each call builds a new adapter bound to this activity.
        return new CashRecordAdapter(this);
    }
}
