/*
 * Shows the gold-coin records as a paged list on top of AccountListBaseActivity. loadData sends
 * the selected end date, the record type and the next page number to the presenter, and
 * handleCoinRecordList or handleError receive the result. The page counter pageIndex3 advances on
 * each request and steps back when a later page fails, so the next load-more retries that page. A
 * right-hand entry leading to the prepare-in account list is shown only when locally stored coin
 * records exist.
 */
package com.dravator.basic.me.activity.account;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.CoinRecordBean;
import com.dravator.basic.dao.model.response.user.CoinRecordListResponse;
import com.dravator.basic.dao.presenter.user.CoinRecordListPresenter;
import com.dravator.basic.dao.wrapper.user.CoinRecordWrapper;
import com.dravator.basic.me.R;

import app.util.ToastUtils2;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import app.repository.LocalDataManager;

import me.adapter.CoinRecordAdapter2;

@Route(path = "/me/activity/account/GoldDetailListActivity")
public class GoldDetailListActivity extends AccountListBaseActivity<CoinRecordListPresenter, CoinRecordAdapter2> implements CoinRecordWrapper.View {

    @BindView(R.id.right_tv)
    public TextView rightTv;
    public String[] tabTitles = new String[]{"全部", "支出", "充值"};
    public Badge badgeView;

    /**
     * Has the View.OnClickListener shape so it can be passed as the right text's click action; the
     * view argument is ignored.
     */
    public static void openPrepareInAccountList(View view) {
        AppNavigator.navigate("/me/activity/account/PrepareInAccountListActivity");
    }

    @Override
    public CoinRecordAdapter2 getAdapter() {
        return new CoinRecordAdapter2(this);
    }

    @Override
    public void initViews() {
        leftBtn.setVisibility(View.VISIBLE);
        titleTv.setText(R.string.gold_detail);
        LocalDataManager localDataManager = new LocalDataManager(this);
        List<CoinRecordBean> coinRecordBeans = localDataManager.getCoinRecordList();
        if (coinRecordBeans != null && coinRecordBeans.size() > 0) {
            rightTv.setText(getString(R.string.prepare_in_account));
            rightTv.setVisibility(View.VISIBLE);
            // Created once, so a repeated initViews reuses the badge instead of binding a second
            // one to the same view.
            if (badgeView == null) {
                badgeView = new QBadgeView(this).bindTarget(rightTv)
                        .setGravityOffset(8.0F, 18.0F, true)
                        .setBadgePadding(2.5f, true)
                        .setBadgeGravity(Gravity.END | Gravity.TOP)
                        .setBadgeNumber(-1);
            }
            rightTv.setOnClickListener(view -> openPrepareInAccountList(view));
        }
        super.initViews();
    }

    @Override
    public void handleCoinRecordList(CoinRecordListResponse coinRecordListResponse) {
        // Pages are appended, and refresh clears the month groups first so that a reload starts
        // from an empty list.
        adapter.addItems(coinRecordListResponse.getList());
        // The empty state is judged on the whole adapter, not just this page, so an empty later
        // page keeps the rows already shown.
        if (adapter.getGroupCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        }
        if (coinRecordListResponse.isNextPage()) {
            refreshLayout.finishLoadMore(true);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void handleError(boolean isCons, String tag, int errorCode, String errMsg) {
        // With nothing shown, the error fills the screen; otherwise the failed load-more is
        // undone: loadData already advanced pageIndex3, so decrementing it makes the next attempt
        // request the same page.
        if (adapter.getGroupCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_REQUEST_ERROR);
        } else {
            ToastUtils2.show(errMsg);
            pageIndex3--;
            refreshLayout.finishLoadMore(false);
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
        params.setType(choiceType);
        params.setClientType(2);
        // Post-increment: with pageIndex3 at 1, this request asks for page 1 and the next load
        // asks for page 2.
        params.setPageNum(pageIndex3++);
        params.setPageSize(pageSize2);
        presenter.getCoinRecordList(params);
    }

    @Override
    public void refresh() {
        adapter.clearMonths();
        super.refresh();
    }

    @Override
    public void setPresenter(CoinRecordWrapper.Presenter presenter) {
        this.presenter = (CoinRecordListPresenter) presenter;
    }

    @Override
    public View getHeaderView() {
        // No header view is placed above the list.
        return null;
    }
}
