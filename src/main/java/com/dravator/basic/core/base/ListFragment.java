/*
 * Base list screen: initWidget hides the title bar, finds a RecyclerView and refresh layout in the
 * view binding, installs the subclass adapter and listens for refresh, load-more and item clicks.
 * onRefresh and onLoadMore only reset paging state (pageNum, isRefresh, noMoreData) and load
 * nothing, so an overriding subclass calls super first and then fetches its data. After loading,
 * the subclass sets noMoreData and calls finishRefreshLayout, which picks the matching finish call
 * from those two flags. A RefreshEvent received on the main thread scrolls to the top and starts
 * an automatic refresh, but only while this page is actually showing.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.Subscribe;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;

import java.util.ArrayList;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.NonNull;

public abstract class ListFragment<VB extends ViewBinding> extends BaseTitleFragment<VB>
        implements OnRefreshLoadMoreListener, OnItemClickListener {

    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    public BaseQuickAdapter adapter;
    public View emptyView;
    public int pageNum = 1;
    public int pageSize = 10;
    public boolean isRefresh = true;
    public boolean noMoreData = false;

    /**
     * 分割线
     */
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Overridable; an override may return null to skip the divider, since initWidget checks
        // for null.
        return new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    public abstract BaseQuickAdapter getRecyclerAdapter();

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }


    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setVisibility(View.GONE);
        viewDivider.setVisibility(View.GONE);
        rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.login_register_bg));
        //布局
        setRefreshListWidget();
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter comes from the subclass before the click listener is set on it, so
        // getRecyclerAdapter must not return null.
        adapter = getRecyclerAdapter();
        adapter.setOnItemClickListener(this);
        RecyclerView.ItemDecoration decoration = getDividerItemDecoration();
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setAdapter(adapter);
        if (refreshLayout != null) {
            // The pull-to-refresh gesture is disabled here; a subclass that wants it re-enables it
            // after calling super.initWidget.
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setOnRefreshLoadMoreListener(this);
        }
    }

    public void setRefreshListWidget() {
        // The shared recycler layout binding gives typed fields; any other binding must contain
        // views with ids recyclerView and refreshLayout, otherwise recyclerView stays null and
        // initWidget fails on the next call, while a null refreshLayout is tolerated there.
        if (viewBinding instanceof FragmentBaseRecyclerViewBinding) {
            FragmentBaseRecyclerViewBinding binding = (FragmentBaseRecyclerViewBinding) viewBinding;
            recyclerView = binding.recyclerView;
            refreshLayout = binding.refreshLayout;
        } else {
            View view = viewBinding.getRoot();
            recyclerView = view.findViewById(R.id.recyclerView);
            refreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        }
    }

    public void noMoreData(boolean enable) {
        noMoreData = enable;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        noMoreData(false);
        isRefresh = true;
        // Paging is 1-based: a refresh resets to page 1 and each load-more advances by one, e.g.
        // 1, 2, 3.
        pageNum = 1;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        noMoreData(false);
        isRefresh = false;
        pageNum++;
    }

    /**
     * Two flags give four outcomes: isRefresh decides whether the refresh or the load-more gesture
     * ends, and noMoreData decides whether the footer is marked as finished; refreshLayout must be
     * non-null here.
     */
    public void finishRefreshLayout() {
        if (isRefresh) {
            if (noMoreData) {
                refreshLayout.finishRefreshWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
            }
        } else {
            if (noMoreData) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onClickEmptyLayout() {
        super.onClickEmptyLayout();
        // Tapping the global empty layout restarts from page 1 through onRefresh.
        onRefresh(refreshLayout);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }

    public void showEmptyRecyclerNoData(String noDate) {
        // The list is cleared first so the adapter shows the empty view.
        adapter.setList(new ArrayList<>());
        // The empty view is inflated once and then reused, so its text is set only on the first
        // call.
        if (emptyView == null) {
            emptyView = getLayoutInflater().inflate(R.layout.layout_empty_global_no_data, null, false);
            TextView tvNoData = emptyView.findViewById(R.id.tvEmptyNoData);
            tvNoData.setText(noDate);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            emptyView.setLayoutParams(lp);
            // Tapping the empty view resets paging the same way a pull-to-refresh does.
            emptyView.setOnClickListener(v -> onRefresh(refreshLayout));
        }
        adapter.setEmptyView(emptyView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent event) {
        // Ignored unless the fragment is resume-loaded, resumed, visible and user-visible, so
        // pages that are not showing do not refresh.
        if (!isResumeLoaded() || !isResumed() || !isVisible() || !getUserVisibleHint()) {
            return;
        }
        Fragment parentFragment = getParentFragment();
        // A nested page also needs its parent to be user-visible; a page without a parent needs no
        // further check.
        if (parentFragment != null && parentFragment.getUserVisibleHint()) {
            recyclerView.smoothScrollToPosition(0);
            // autoRefresh runs 200 ms after the smooth scroll starts, posted through the
            // RecyclerView's message queue.
            recyclerView.postDelayed(() -> refreshLayout.autoRefresh(), 200L);
        } else if (parentFragment == null) {
            recyclerView.smoothScrollToPosition(0);
            recyclerView.postDelayed(() -> refreshLayout.autoRefresh(), 200L);
        }

    }

}
