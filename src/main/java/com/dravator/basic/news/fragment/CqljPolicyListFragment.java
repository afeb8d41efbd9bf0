/*
 * A paged, pull-to-refresh policy list for one label. getInstance stores the label in the fragment
 * arguments, and initViews reads it back and starts the first refresh. onRefresh and loadNextPage
 * both send the base class's pageStatus and the label to the presenter. handleList then replaces
 * or appends items depending on isRefresh. Tapping an item opens a web page built from the item's
 * id and its creation date.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseSmartRefreshFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.UrlParamUtils;
import com.dravator.basic.dao.model.response.news.CqljPolicyBean;
import com.dravator.basic.dao.presenter.main.CqljPolicyPresenter;
import com.dravator.basic.dao.wrapper.main.CqljPolicyWrapper;
import com.dravator.basic.news.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import app.ui.adapter.PolicyListAdapter;
import app.util.ToastUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.presenter.CqljPolicyViewUpdater;
import com.dravator.basic.dao.model.others.InstitutionBean;
import java.util.Map;

public class CqljPolicyListFragment extends BaseSmartRefreshFragment<CqljPolicyPresenter> implements CqljPolicyWrapper.View {
    /**
     * Passing the label through arguments lets it come back when the system recreates the
     * fragment.
     */
    public static CqljPolicyListFragment getInstance(String label) {

        CqljPolicyListFragment fragment = new CqljPolicyListFragment();
        Bundle args = new Bundle();
        args.putString("label", label);
        fragment.setArguments(args);
        return fragment;
    }

    public String label = "";

    @Override
    public void initViews() {
        // Arguments exist only when the fragment was created through getInstance. The label is
        // null if the key is absent.
        label = getArguments().getString("label");
        onRefresh();
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Dividers are 0.5dp lines with a 20dp start margin and no end margin.
        return new HorizontalDividerItemDecoration.Builder(getContext())
                .marginResId(R.dimen.dimen20, R.dimen.dimen0)
                .colorResId(R.color.theme_small_bg_color)
                .sizeResId(R.dimen.dimen0_5)
                .build();
    }

    @Override
    public void setPresenter(CqljPolicyWrapper.Presenter presenter) {
        this.presenter = (CqljPolicyPresenter) presenter;
    }


    @Override
    public BaseQuickAdapter createAdapter() {
        return new PolicyListAdapter();
    }


    @Override
    public void onRefresh() {
        // pageStatus is read after the base call, so whatever the base class sets for the first
        // page is what reaches the presenter.
        super.onRefresh();
        presenter.requestList(pageStatus, label);
    }

    @Override
    public void loadNextPage() {
        // Same order as onRefresh: the base class advances the page state before the request goes
        // out.
        super.loadNextPage();
        presenter.requestList(pageStatus, label);
    }


    @Override
    public void handleError(boolean isProcessError, String errorCode, int position, String info) {
        // Both finish calls run because either a refresh or a load-more may be in progress.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        ToastUtils2.showToast(info);
    }

    @Override
    public void handleLabel(List<InstitutionBean> institutionBeanList) {
        CqljPolicyViewUpdater.renderPolicyDetail(this, institutionBeanList);
    }

    @Override
    public void handleList(List<CqljPolicyBean> lifeArchivesValues) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        hideEmptyLayout();
        // A non-empty page replaces the list on refresh and is appended on load-more.
        if (lifeArchivesValues != null && !lifeArchivesValues.isEmpty()) {
            if (isRefresh) {
                adapter.setList(lifeArchivesValues);
            } else {
                adapter.addData(lifeArchivesValues);
            }
        } else {
            // An empty load-more page leaves the list unchanged. An empty refresh clears it and
            // shows the no-content view if the adapter then has no items.
            if (isRefresh) {
                adapter.setList(new ArrayList<CqljPolicyBean>());
                if (adapter.getItemCount() == 0) showNoContent();
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        CqljPolicyBean bean = (CqljPolicyBean) adapter.getData().get(position);
        // createTime is parsed with TimeUtils' default pattern and reformatted as yyyy/MM/dd for
        // the page.
        String time = com.blankj.utilcode.util.TimeUtils.date2String(TimeUtils.string2Date(bean.getCreateTime()), "yyyy/MM/dd");
        Map<String, Object> params = new HashMap<>();
        params.put("id", bean.getId());
        params.put("time", time);
        // id and time are appended as query parameters to a fixed web page address.
        String url = UrlParamUtils.appendParams("https://h5.example/statics/h5-lemma/index.html#/pages/policy/policy", params);
        AppNavigator.openUrl(requireContext(), url);
    }
}
