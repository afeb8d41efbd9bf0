/*
 * Builds a paged list page: initWidget finds the RecyclerView, the refresh layout and the optional
 * empty layout, then wires the subclass's adapter and sets this fragment as item-click, refresh
 * and load-more listener, and finally enables both pulls. A pull only updates isRefresh and
 * pageNum here. The subclass overrides the pull callbacks, calls super first, loads page pageNum,
 * fills the adapter and ends the pull with hideLoading.
 */
package com.dravator.xinhuasdk.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.rmcb.common.widget.EmptyLayout;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.delegate.FragmentDelegate;

/**
 * A page holding one list: a RecyclerView in a pull-to-refresh layout with an empty/error layout
 * over it (ids recyclerView, refreshLayout, error_empty_layout). A pull down asks for page 1, a
 * pull up for the next page; the subclass loads pageNum and calls hideLoading when done.
 */
public abstract class BaseRecyclerFragment extends BaseFragment implements FragmentDelegate,
        OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    public View contentView;
    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    public BaseQuickAdapter recyclerAdapter;
    public EmptyLayout emptyLayout;
    /**
     * 1-based page to load next: a refresh resets it to 1 and each load more raises it by one
     * first, so a refresh followed by two pulls up gives 3.
     */
    public int pageNum = 1;
    /**
     * True when the current load replaces the list (refresh), false when it appends a page (load
     * more).
     */
    public boolean isRefresh = true;

    /**
     * Called once in initWidget and must not return null, since the adapter gets a click listener
     * right away.
     */
    public abstract BaseQuickAdapter getRecyclerAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.xinhua_fragment_base_recycler;
    }

    /**
     * Null adds no divider.
     */
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        contentView = rootView;
        // The layout must contain recyclerView and refreshLayout, which are used without null
        // checks; error_empty_layout may be missing.
        recyclerView = rootView.findViewById(R.id.recyclerView);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        emptyLayout = rootView.findViewById(R.id.error_empty_layout);
        recyclerAdapter = getRecyclerAdapter();
        recyclerView.setLayoutManager(getLayoutManager());
        RecyclerView.ItemDecoration decoration = getDividerItemDecoration();
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        if (emptyLayout != null) {
            emptyLayout.setOnLayoutClickListener(v -> onClickEmptyLayout());
        }
        // Both pulls start enabled; a subclass may call setRecyclerMode(NONE) afterwards to turn
        // them off.
        setRecyclerMode(RecyclerMode.BOTH);
    }

    /**
     * BOTH enables refresh and load more together; NONE disables both.
     */
    public void setRecyclerMode(RecyclerMode mode) {
        refreshLayout.setEnableRefresh(mode == RecyclerMode.BOTH);
        refreshLayout.setEnableLoadMore(mode == RecyclerMode.BOTH);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        pageNum = 1;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefresh = false;
        pageNum++;
    }

    /**
     * Ends the pull that is running, if any.
     */
    public void hideLoading() {
        // Both are finished so callers need not track which pull started the load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
