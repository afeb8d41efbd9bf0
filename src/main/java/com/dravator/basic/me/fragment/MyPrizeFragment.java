/*
 * Lists the user's prizes with pull-to-refresh and paging, and handles phone binding. getData
 * builds a page request from the base class's pageStatus and defaultPageSize and hands it to
 * PrizeListPresenter. handlePrizeList replaces or appends rows depending on the base isRefresh
 * flag. A BindPhoneEvent with a phone number triggers bindO2OPhone, and a successful bind calls
 * the base refreshEvent.
 */
package com.dravator.basic.me.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.Subscribe;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.core.base.BaseSmartRefreshFragment;
import com.dravator.basic.dao.logic.user.PrizeListLogic;
import com.dravator.basic.dao.model.events.BindPhoneEvent;
import com.dravator.basic.dao.model.params.user.PrizeListParam;
import com.dravator.basic.dao.model.response.user.PrizeListBean;
import com.dravator.basic.dao.model.response.user.PrizeListData;
import com.dravator.basic.dao.model.response.user.PrizeListResponse;
import com.dravator.basic.dao.presenter.user.PrizeListPresenter;
import com.dravator.basic.dao.wrapper.user.PrizeListWrapper;
import com.dravator.basic.me.R;

import app.nav.O2oNavigator;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import router.RouterManager;

import java.util.ArrayList;
import java.util.List;

import me.adapter.PrizeListAdapter;

import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class MyPrizeFragment extends BaseSmartRefreshFragment<PrizeListPresenter> implements PrizeListWrapper.View, OnItemChildClickListener {

    /**
     * A typed reference to the adapter returned from createAdapter, so handlers can call
     * PrizeListAdapter methods without casting.
     */
    public PrizeListAdapter prizeAdapter;

    public static MyPrizeFragment newInstance() {
        return new MyPrizeFragment();
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(context).sizeResId(R.dimen.dimen0_5)
                .colorResId(R.color.color_bg_ee_313136)
                .showLastDivider()
                .build();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        prizeAdapter = new PrizeListAdapter();
        prizeAdapter.setOnItemChildClickListener(this);
        return prizeAdapter;
    }

    /**
     * Requests whatever page pageStatus holds. onRefresh and loadNextPage let the base class
     * update paging state first and only then call this.
     */
    public final void getData() {
        PrizeListParam prizeListParam = new PrizeListParam();
        prizeListParam.setPageNum(pageStatus);
        prizeListParam.setPageSize(defaultPageSize);
        presenter.requestPrizeList(prizeListParam);
    }

    @Override
    public void initViews() {
        super.initViews();
        rootView.setBackgroundColor(Color.TRANSPARENT);
        // The first page is loaded directly from initViews, without waiting for a refresh gesture.
        getData();
    }

    @Override
    public void setPresenter(PrizeListWrapper.Presenter presenter) {
        this.presenter = (PrizeListPresenter) presenter;
    }

    @Override
    public void handlePrizeList(PrizeListResponse response) {
        // The refresh and empty indicators are cleared before the response is examined, so every
        // outcome ends the spinner.
        finishRefreshLayout();
        hideEmptyLayout();
        if (response != null && response.isSuccess()) {
            PrizeListBean prizeListBean = response.getData();
            List<PrizeListData> data = prizeListBean == null ? null : prizeListBean.getList();
            // A missing or empty list on a refresh clears the adapter and shows the no-content
            // view. On a load-more it returns and leaves existing rows untouched.
            if (data == null || data.isEmpty()) {
                if (isRefresh) {
                    prizeAdapter.setNewData(new ArrayList<>());
                    if (prizeAdapter.getItemCount() == 0) {
                        showNoContent();
                    }
                }
                return;
            }
            if (isRefresh) {
                prizeAdapter.setNewData(data);
            } else {
                prizeAdapter.addData(data);
            }
        } else {
            // A null or unsuccessful response shows the no-data view, whether this was a refresh
            // or a load-more.
            showNoData();
        }
    }

    @Override
    public void handleBindPhone(BaseResponse response) {
        if (response != null && response.isSuccess()) {
            // Only a successful bind goes on to refreshEvent; failures are ignored here.
            refreshEvent(null);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The item is read before the id is checked. The bind button ignores it, while the two
        // containers open its lottery URL or its lottery-detail URL.
        PrizeListData item = prizeAdapter.getItem(position);
        int id = view.getId();
        if (id == R.id.tv_bind) {
            RouterManager.getInstance().build("/me/bindPhone").navigation();
        } else if (id == R.id.ll_activity_container) {
            O2oNavigator.openO2o(context, item.getLotteryUrl());
        } else if (id == R.id.cl_prize_container) {
            O2oNavigator.openO2o(context, item.getLotteryDetailUrl());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindPhoneNum(BindPhoneEvent event) {
        // Only an event carrying a non-empty phone number triggers the bind call. The request is a
        // fresh PrizeListParam with nothing set on it here.
        if (event != null && !TextUtils.isEmpty(event.getPhoneNum())) {
            PrizeListParam prizeListParam = new PrizeListParam();
            presenter.bindO2OPhone(prizeListParam);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getData();
    }

    @Override
    public void loadNextPage() {
        super.loadNextPage();
        getData();
    }

    @Override
    public void handleError(boolean isLoadMore, String name, int errorCode, String errorMsg) {
        finishRefreshLayout();
        // Only errors reported under PrizeListLogic's class name switch to the no-data view. Other
        // errors, such as a failed bind, just end the refresh.
        if (TextUtils.equals(name, PrizeListLogic.class.getName())) {
            showNoData();
        }
    }

    @Override
    public boolean isEventBus() {
        // Returns true; onBindPhoneNum is the @Subscribe handler that takes BindPhoneEvent on the
        // main thread.
        return true;
    }
}
