/*
 * Base for an activity that shows one RecyclerView list with pull-to-refresh. onCreate sets the
 * subclass's layout, binds ButterKnife, then runs initWidget and initData in that order.
 * initWidget finds the views, installs the subclass's adapter and optional item decoration, and
 * makes this activity the listener for item clicks, refresh and load-more. onRefresh and
 * onLoadMore only update mPageNum and mIsRefresh, so an override has to call super before fetching
 * if it is to read the updated page.
 */
package com.dravator.xinhuasdk.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.rmcb.common.widget.EmptyLayout;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.delegate.ActivityDelegate;
import butterknife.ButterKnife;

/**
 * A screen holding one list: the layout getContentLayoutId names, with a RecyclerView
 * (recyclerView) in a pull-to-refresh layout (refreshLayout) and optionally an empty layout
 * (error_empty_layout). A pull down asks for page 1, a pull up for the next page.
 */
public abstract class HBaseRecyclerViewActivity extends AppCompatActivity implements ActivityDelegate,
        OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    public RecyclerView mRecyclerView;
    public RefreshLayout mRefreshLayout;
    public EmptyLayout mEmptyLayout;
    public BaseQuickAdapter mAdapter;
    /**
     * Starts at page 1 with mIsRefresh true, the same state onRefresh sets.
     */
    public int mPageNum = 1;
    public boolean mIsRefresh = true;

    public abstract int getContentLayoutId();

    public abstract BaseQuickAdapter createAdapter();

    /**
     * Returning null, the default, adds no decoration.
     */
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean useFragment() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentLayoutId());
        // Binding runs before initWidget, so a subclass's ButterKnife fields are already set when
        // initWidget and initData run.
        ButterKnife.bind(this);
        initWidget(savedInstanceState);
        initData(savedInstanceState);
    }

    public void initWidget(Bundle savedInstanceState) {
        mRecyclerView = findViewById(R.id.recyclerView);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        // findViewById returns null when the layout has no error_empty_layout, so mEmptyLayout may
        // be null. The recycler and refresh views are used at once below and must exist.
        mEmptyLayout = findViewById(R.id.error_empty_layout);
        mAdapter = createAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.ItemDecoration decoration = createItemDecoration();
        if (decoration != null) {
            mRecyclerView.addItemDecoration(decoration);
        }
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void setRecyclerMode(RecyclerMode mode) {
        // Only BOTH enables pulling; any other mode turns off both refresh and load-more.
        mRefreshLayout.setEnableRefresh(mode == RecyclerMode.BOTH);
        mRefreshLayout.setEnableLoadMore(mode == RecyclerMode.BOTH);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mIsRefresh = true;
        // For example, after pages 1 to 3 have loaded, a refresh sets mPageNum back to 1, and the
        // next load-more makes it 2.
        mPageNum = 1;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mIsRefresh = false;
        // Incremented before the subclass loads, so an override that calls super first asks for
        // the next page.
        mPageNum++;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }
}
