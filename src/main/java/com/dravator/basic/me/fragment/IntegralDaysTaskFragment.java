/*
 * Shows the daily points tasks as one unpaged list. Load more is switched off, and both loadData
 * and onRefresh request the whole task list through loadIntegralDaysTask, which creates the
 * presenter on first use. The answer arrives in handleIntegralDaysTaskResponse and is passed to
 * the adapter as a refresh. Errors go to the base handling.
 */
package com.dravator.basic.me.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.response.integral.IntegralDaysTaskResponse;
import com.dravator.basic.dao.presenter.user.IntegralDaysTaskPresenter;
import com.dravator.basic.dao.wrapper.user.IntegralDaysTaskWrapper;

import me.adapter.IntegralAdapter;

import app.ui.adapter.BaseQuickMultiAdapter;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;

@Route(path = "/me/IntegralDaysTaskFragment")
public class IntegralDaysTaskFragment extends BaseLRecyclerViewFragment implements IntegralDaysTaskWrapper.View {

    public IntegralDaysTaskWrapper.Presenter presenter;


    @Override
    public void loadData() {
        loadIntegralDaysTask();
    }

    @Override
    public void onRefresh() {
        loadIntegralDaysTask();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public BaseQuickMultiAdapter createAdapter() {
        return new IntegralAdapter(getActivity());
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // There is only one request, so paging is disabled and loadMoreData stays empty.
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.removeItemDecoration(itemDecoration);
        // Swaps the base decoration for a divider that takes its height and color from the core
        // module and its padding from the me module's dimensions.
        DividerDecoration mGridDividerItemDecoration = new DividerDecoration.Builder(context2)
                .setHeight(R.dimen.lrecyclerview_divider_height)
                .setPadding(com.dravator.basic.me.R.dimen.dimen20)
                .setColorResource(R.color.common_line).build();
        recyclerView.addItemDecoration(mGridDividerItemDecoration);
    }

    @Override
    public void itemClick(int position, Object item, View view) {

    }

    @Override
    public void loadMoreData() {

    }

    @Override
    public void setPresenter(IntegralDaysTaskWrapper.Presenter presenter) {
        this.presenter = presenter;

    }

    /**
     * Declared final, so subclasses cannot override it. The presenter is created here only when
     * none has been set.
     */
    public final void loadIntegralDaysTask() {
        if (null == presenter) {
            presenter = new IntegralDaysTaskPresenter(getContext(), this);
        }
        presenter.requestIntegralDaysTask();
    }

    @Override
    public void handleError(boolean isNetError, String reqType, int errCode, String errMsg) {
        super.handleError(errCode, errMsg);
    }

    @Override
    public void handleIntegralDaysTaskResponse(IntegralDaysTaskResponse result) {
        // The empty layout is hidden before the adapter is filled. It is shown again as no-data
        // only if the adapter is still empty afterward.
        recyclerView.refreshComplete(pageSize);
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        adapter.refresh(true, result.getList());
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
    }


}
