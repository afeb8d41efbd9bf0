/*
 * Activity that shows a BaseQuickAdapter list inside a SmartRefresh RefreshLayout and hides the
 * title bar and divider. Paging state is held in pageIndex2, isRefreshing and isNoMoreData.
 * Subclasses override onRefresh and onLoadMore, calling super first to reset that state, then
 * fetch data. After the fetch they call noMoreData and then finishLoading, which closes whichever
 * operation is running.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseRecyclerViewBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;

public abstract class BaseRecyclerViewActivity<VB extends ViewBinding> extends BaseTitleActivity<VB> implements com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener, OnItemClickListener {
    public BaseQuickAdapter adapter;
    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    public int pageIndex2 = 1;
    public boolean isRefreshing = true;
    public boolean isNoMoreData = false;

    /**
     * Chooses one of four finish calls from isRefreshing and isNoMoreData. For example, loading
     * more and receiving the last page means isRefreshing is false and isNoMoreData is true, which
     * calls finishLoadMoreWithNoMoreData. A null refreshLayout is skipped.
     */
    public void finishLoading() {
        if (null == refreshLayout) {
            return;
        }
        if (isRefreshing) {
            if (isNoMoreData) {
                refreshLayout.finishRefreshWithNoMoreData();//将前两个依次结束刷新或者加载并且提示没有更多数据
            } else {
                refreshLayout.finishRefresh();
            }
        } else {
            if (isNoMoreData) {
                refreshLayout.finishLoadMoreWithNoMoreData();//将前两个依次结束刷新或者加载并且提示没有更多数据
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    public abstract BaseQuickAdapter createAdapter();

    @Nullable
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        // A custom binding must have a root containing the recyclerView and refreshLayout ids. A
        // missing refreshLayout is tolerated below, but a missing recyclerView is not.
        if (binding instanceof ActivityBaseRecyclerViewBinding) {
            recyclerView = ((ActivityBaseRecyclerViewBinding) binding).recyclerView;
            refreshLayout = ((ActivityBaseRecyclerViewBinding) binding).refreshLayout;
        } else {
            View root = binding.getRoot();
            recyclerView = root.findViewById(R.id.recyclerView);
            refreshLayout = root.findViewById(R.id.refreshLayout);
        }


        // Adapter setup happens once, inside initWidget, so createAdapter must be ready by then.
        adapter = createAdapter();
        adapter.setOnItemClickListener(this);
        RecyclerView.ItemDecoration ItemDecoration = createItemDecoration();
        if (null != ItemDecoration) {
            recyclerView.addItemDecoration(ItemDecoration);//添加分割线
        }
        recyclerView.setLayoutManager(createLayoutManager());//使用线性布局
        recyclerView.setAdapter(adapter);//设置适配器
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        if (null != refreshLayout) {
            // Pull-down refresh is off by default. The listener is still attached, so load-more
            // callbacks arrive.
            refreshLayout.setEnableRefresh(false);//是否启用越界回弹
            refreshLayout.setOnRefreshLoadMoreListener(this);
        }
    }

    public void noMoreData(boolean value) {
        isNoMoreData = value;
    }

    @Override
    public void onClickEmptyLayout() {
        super.onClickEmptyLayout();
        onRefresh(refreshLayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //加载中
        noMoreData(false);
        // Advances to the next page, for example from 1 to 2, and marks the operation as load-more
        // for finishLoading.
        isRefreshing = false;
        pageIndex2++;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //加载中
        noMoreData(false);
        isRefreshing = true;
        // Restarts paging at page 1 and marks the operation as a refresh.
        pageIndex2 = 1;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }
}
