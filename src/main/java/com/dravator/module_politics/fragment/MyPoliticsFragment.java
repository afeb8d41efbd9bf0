/*
 * Shows a paged list of Q&A items for one politic type, with pull-to-refresh and load-more.
 * onCreateView finds the views and calls initAdapter, which creates the presenter, reads the
 * "type" argument and requests page 1 before any listeners are bound. Results arrive in
 * handleGetQaList, which replaces the list on page 1 and appends on later pages. Both it and
 * handleError end whichever refresh animation is running. pageNum holds the page number the last
 * response reported, and load-more asks for the page after it.
 */
package com.dravator.module_politics.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment2;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.params.politics.GetQaListParams;
import com.dravator.basic.dao.model.response.politics.GetContentListResponse;
import com.dravator.basic.dao.model.response.politics.GetQaListResponse;
import com.dravator.basic.dao.model.response.politics.QaBean;
import com.dravator.basic.dao.presenter.politics.PoliticListPresenter;
import com.dravator.basic.dao.wrapper.politics.PoliticListWrapper;
import com.dravator.module_politics.R;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.politics.ui.BaseListAdapter;
import app.politics.ui.QaAdapter;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import router.RouterManager;

@Route(path = "/politics/MyPoliticsFragment")
public class MyPoliticsFragment extends BaseFragment2 implements PoliticListWrapper.View {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    /**
     * This list is handed to the adapter, which displays it; handleGetQaList clears or extends it
     * in place.
     */
    public List<QaBean> qaList = new ArrayList<>();
    public QaAdapter adapter;
    public View rootView;
    public PoliticListPresenter presenter;
    /**
     * Set from each response's page number, not from the page that was requested.
     */
    public int pageNum = 1;
    public GetQaListParams queryParams;
    /**
     * Stays 1 unless the arguments carry a "type" int.
     */
    public int politicType = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_politics_complain, container, false);
       refreshLayout =  rootView.findViewById(R.id.refresh_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyLayout = rootView.findViewById(R.id.empty_view);
        // initAdapter must run first: bindListeners reads the adapter it creates.
        initAdapter();
        bindListeners();
        RouterManager.getInstance().inject(this);
        return rootView;
    }

    public final void finishRefreshing() {
        // An active load more ends the load-more animation; otherwise the refresh animation is
        // ended.
        if (!refreshLayout.isLoading()) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();

        }
    }

    public final void initAdapter() {
        presenter = new PoliticListPresenter(getContext(), this);
        initQueryParams();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new QaAdapter(getContext(), qaList);
        recyclerView.setAdapter(adapter);
    }

    public final void bindListeners() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum is not advanced here; it changes only when a response arrives. After
                // page 2 loads, pageNum is 2 and this asks for page 3.
                requestQaList(pageNum + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The assignment resets pageNum to 1 and passes 1 as the page to load.
                requestQaList(pageNum = 1);
            }
        });
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener2<QaBean>() {
            @Override
            public void onItemClick(int position, QaBean link) {
               RouterManager.getInstance().build("/politics/politicDetailActivity")
                       .withString("contentId", link.getId())
                        .navigation();
                // Besides opening the detail screen, posts a read-count event for the tapped
                // item's id on the default bus.
                EventBus.getDefault().post(new AddCountEvent(link.getId(), 49, AddCountEvent.OPT_READ));
            }
        });
    }

    public final void initQueryParams() {
        // 解析传入的参数
        if(getArguments() != null) {
            // A missing or absent "type" key falls back to 1.
            politicType = getArguments().getInt("type", 1);
        }

        // Page size 20 here is also the threshold handleGetQaList uses to detect the last page.
        queryParams = new GetQaListParams();
        queryParams.setPageNum(pageNum);
        queryParams.setPageSize(20);
        queryParams.setPoliticType(politicType);
        queryParams.setKeyword("");


        // The presenter already exists at this point, because initAdapter creates it before
        // calling this method.
        pageNum = 1;
        requestQaList(1);
    }

    public final void requestQaList(int pageNum) {
        // The same params object is reused for every request; only the page number changes.
        queryParams.setPageNum(pageNum);
        //请求
        presenter.getQaList(queryParams);

    }


    @Override
    public void handleGetContentList(GetContentListResponse response) {

    }

    @Override
    public void handleGetQaList(GetQaListResponse response) {
        // The empty state needs both an empty current list and an empty response. A load-more that
        // returns 0 items while 20 are shown keeps the list visible.
        boolean isEmptyState = qaList.isEmpty() && (response == null || response.getList() == null || response.getList().size() == 0);
        refreshLayout.setVisibility(isEmptyState ? View.GONE:View.VISIBLE);
        emptyLayout.setErrorType(isEmptyState ? EmptyLayout.STATE_NO_DATA : EmptyLayout.STATE_HIDDEN);
        if (response != null && response.getList() != null) {
            pageNum = response.getPageNum();
            // A short page marks the end. For example, 13 items disables further load-more.
            if (response.getList().size()<20) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // Page 1, including each pull-to-refresh, replaces the list instead of appending to
            // it.
            if (pageNum == 1) {
                qaList.clear();

            }
            qaList.addAll(response.getList());
            adapter.setItems(qaList);
        }
        finishRefreshing();
    }

    @Override
    public void handleError(boolean fromUser, String message, int code, String url) {
        finishRefreshing();
        // Shows the no-data state on the empty layout but leaves refreshLayout's visibility
        // unchanged.
        emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void setPresenter(PoliticListWrapper.Presenter presenter) {

    }
}
