/*
 * Lists account detail records for one month and one type, paged with a SmartRefreshLayout. The
 * host sets month and type through updateData, which refreshes only once the view exists.
 * initViews, onRefresh and loadNextPage each call getData, which fills one reused params object
 * and asks BeansDetailPresenter for the page at pageNum. The reply goes to
 * handleAccountDetailList, which closes both indicators, sets whether more pages can load, and
 * either fills the adapter or shows a no-details message. handleError closes the indicators and
 * shows the same message.
 */
package com.dravator.basic.me.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseSmartRefreshFragment;
import com.dravator.basic.dao.model.params.user.AccountDetailListParams;
import com.dravator.basic.dao.model.response.user.AccountDetailBean;
import com.dravator.basic.dao.model.response.user.AccountDetailListResponse;
import com.dravator.basic.dao.presenter.user.BeansDetailPresenter;
import com.dravator.basic.dao.wrapper.user.BeansDetailWrapper;
import com.dravator.basic.me.R;

import java.util.List;

import app.user2.UserManager;

import me.adapter.BeansDetailAdapter;

import app.ui.adapter.BaseQuickMultiAdapter;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class BeansDetailFragment extends BaseSmartRefreshFragment implements BeansDetailWrapper.View {
    /**
     * Built on the first getData and reused for every request, so only month, business code, flow
     * and page number change between calls.
     */
    public AccountDetailListParams params;
    public String month, type;
    /**
     * Created on the first getData unless setPresenter supplied one already.
     */
    public BeansDetailPresenter presenter9;
    /**
     * The same adapter that createAdapter returns, kept with this type so refresh and clearItems
     * can be called on it.
     */
    public BaseQuickMultiAdapter adapter3;

    public static BeansDetailFragment getInstance() {
        return new BeansDetailFragment();
    }

    @Override
    public void initViews() {
        super.initViews();
        getData();
    }

    /**
     * Copies the current user's token, lessee code and account id. They are set only when params
     * is first built and are not read again on later requests.
     */
    public final void initParams() {
        params = new AccountDetailListParams();
        params.setUtoken(UserManager.getInstance().getUserInfo().getUtoken());
        params.setLesseeCode(UserManager.getInstance().getUserInfo().getLesseeCode());
        params.setAccountId(UserManager.getInstance().getUserInfo().getAccountId());
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getData();
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(getContext())
                .marginResId(R.dimen.dimen12)
                .colorResId(R.color.theme_small_bg_color)
                .sizeResId(R.dimen.dimen0_5)
                .showLastDivider()
                .showFirstDivider()
                .build();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        adapter3 = new BeansDetailAdapter(getContext());
        return adapter3;
    }

    public void updateData(String month, String type) {
        this.month = month;
        this.type = type;
        // Before the view exists only the fields are stored, and initViews loads with them later.
        if (isViewCreated) {
            onRefresh();
        }
    }

    @Override
    public void loadNextPage() {
        super.loadNextPage();
        getData();
    }

    @Override
    public void handleAccountDetailList(AccountDetailListResponse response) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        hideEmptyLayout();
        List<AccountDetailBean> packetBeanList = response.getList();
        // Load more stays enabled only while the response says this is not the last page.
        smartRefreshLayout.setEnableLoadMore(!response.isLastPage());
        // A non-empty list replaces the items on refresh or appends them on a next page. An empty
        // list clears the items only on refresh, so an empty next page leaves the shown items as
        // they are.
        if (packetBeanList != null && !packetBeanList.isEmpty()) {
            adapter3.refresh(isRefresh, packetBeanList);
        } else if (isRefresh) {
            adapter3.clearItems();
            if (adapter3.getItemCount() == 0) {
                showErrorWithMessage(getString(R.string.no_beans_detail));
            }
        }
    }

    public final void getData() {
        if (params == null) {
            initParams();
        }
        params.setMonth(month);
        // Types 4 and 5 both send business code 7 and differ only in flow, 1 and -1. Type 6 sends
        // code 8 with flow 0. Any other type, null included, is sent as the business code itself
        // with flow 0. For example, type "5" sends code "7" with flow -1.
        if (TextUtils.equals(type, "4")) {
            params.setBusinessCode("7");
            params.setFlow(1);
        } else if (TextUtils.equals(type, "5")) {
            params.setBusinessCode("7");
            params.setFlow(-1);
        } else if (TextUtils.equals(type, "6")) {
            params.setBusinessCode("8");
            params.setFlow(0);
        } else {
            params.setBusinessCode(type);
            params.setFlow(0);
        }
        params.setPageNum(pageNum);

        if (presenter9 == null) {
            presenter9 = new BeansDetailPresenter(getContext(), this);
        }
        presenter9.getAccountDetailList(params);
    }

    @Override
    public void handleError(boolean isRefresh, String type, int errCode, String errMsg) {
        // Skips the UI updates when the fragment no longer has a context.
        if (getContext() != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            showErrorWithMessage(getString(R.string.no_beans_detail));
        }
    }

    @Override
    public void setPresenter(BeansDetailWrapper.Presenter presenter) {
        presenter9 = (BeansDetailPresenter) presenter;
    }
}
