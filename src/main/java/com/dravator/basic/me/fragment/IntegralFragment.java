/*
 * Shows the user's points history as a paged list, 20 entries per request. loadData does the
 * setup: it injects route arguments, builds the request params and presenter if missing, and wires
 * the empty layout. It requests page 1 only when the profile is complete; otherwise it hides the
 * list behind a prompt. onRefresh, loadMoreData and the empty-layout tap go through
 * requestIntegral2, and the presenter answers through handleIntegral or handleError. onDestroy
 * destroys and clears the presenter.
 */
package com.dravator.basic.me.fragment;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.logic.integral.IntegralDetailLogic;
import com.dravator.basic.dao.model.params.user.IntegralDetailParams;
import com.dravator.basic.dao.model.response.integral.IntegralDetailBaseResponse;
import com.dravator.basic.dao.presenter.user.IntegralDetailPresenter;
import com.dravator.basic.dao.wrapper.user.IntegralDetailWrapper;
import com.dravator.basic.me.R;

import app.util.ToastUtils2;

import app.user2.UserManager;

import router.RouterManager;

import me.adapter.IntegralAdapter;

import app.ui.adapter.BaseQuickMultiAdapter;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;

/**
 * 我的积分
 */
@Route(path = "/me/activity/IntegralFragment")
public class IntegralFragment extends BaseLRecyclerViewFragment implements IntegralDetailWrapper.View {
    public IntegralDetailPresenter presenter;
    /**
     * Created once by initParams and reused for every page, with only the page number changed per
     * request.
     */
    public IntegralDetailParams params;


    @Override
    public int getContentView() {
        return R.layout.fragment_integral;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void itemClick(int position, Object item, View view) {

    }

    @Override
    public void loadData() {
        RouterManager.getInstance().inject(this);
        initParams();
        if (presenter == null) {
            presenter = new IntegralDetailPresenter(getActivity(), this);
        }
        emptyLayout.setOnLayoutClickListener(this::refreshOnEmptyLayoutClick);
        // Users whose profile is incomplete see the prompt string in the empty layout instead of a
        // list, and no request is sent.
        if (UserManager.getInstance().isProfileComplete()) {
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
            requestIntegral2(1);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.showState(EmptyLayout.STATE_NO_DATA, getResources().getString(R.string.bind_phone_prompt));
        }
    }

    private void refreshOnEmptyLayoutClick(View v) {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onRefresh() {
        requestIntegral2(1);
    }

    @Override
    public void setPresenter(IntegralDetailWrapper.Presenter presenter) {
        this.presenter = (IntegralDetailPresenter) presenter;
    }

    @Override
    public BaseQuickMultiAdapter createAdapter() {
        return new IntegralAdapter(getActivity());
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        recyclerView.removeItemDecoration(itemDecoration);
        DividerDecoration mGridDividerItemDecoration = new DividerDecoration.Builder(context2)
                .setHeight(com.dravator.basic.core.R.dimen.lrecyclerview_divider_height)
                .setPadding(R.dimen.dimen20)
                .setColorResource(com.dravator.basic.core.R.color.common_line).build();
        recyclerView.addItemDecoration(mGridDividerItemDecoration);
    }

    @Override
    public void loadMoreData() {
        // pageNum is advanced before the request, and handleIntegral then overwrites it with the
        // page the server reports.
        requestIntegral2(++pageNum);
    }

    /**
     * Reuses params, setting the page and a fixed size of 20. It relies on loadData having run
     * initParams first, since null params are passed on unchanged.
     */
    public final void requestIntegral2(int num) {
        if (params != null) {
            params.setPageNum(num);
            params.setPageSize(20);
        }
        presenter.requestIntegral(params);
    }

    public final void initParams() {
        if (params == null) {
            params = new IntegralDetailParams();
            params.setPageNum(1);
            params.setPageSize(20);
        }
    }

    @Override
    public void handleError(boolean isNetError, String reqType, int errCode, String errMsg) {
        ToastUtils2.show(errMsg);
        // Every error gets a toast. Only failures of the points-detail request switch the empty
        // layout to the network-error state.
        if (TextUtils.equals(reqType, IntegralDetailLogic.class.getName())) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        }
    }

    @Override
    public void handleIntegral(IntegralDetailBaseResponse baseResponse) {
        // Takes the page number from the response, and passes true to adapter.refresh only for
        // page 1.
        pageNum = baseResponse.getPageNum();
        adapter.refresh(pageNum == 1, baseResponse.getList());
        recyclerView.refreshComplete(pageSize);
        // For example, page 2 of 5 keeps loading on, while page 5 of 5 sets no-more.
        recyclerView.setNoMore(pageNum >= baseResponse.getPages());
        // The empty state follows this response's list size, not the adapter's total count.
        if (baseResponse.getList().size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        }
    }
}
