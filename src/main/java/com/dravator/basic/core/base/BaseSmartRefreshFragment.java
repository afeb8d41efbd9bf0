/*
 * On the first onCreateView, the fragment finds its views by id, builds the adapter and wires the
 * pull-to-refresh, load-more and empty-layout callbacks. These callbacks drive onRefresh and
 * loadNextPage, which only reset or advance pageNum and pageStatus; the loading is done by the
 * subclass overrides after their super call. The show and hide methods switch the EmptyLayout's
 * state, and finishRefreshLayout stops both refresh indicators. A RefreshEvent scrolls to the top
 * and reloads from page 1.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * List page in a SmartRefreshLayout with an empty layout. Paging: onRefresh starts again at page 1,
 * loadNextPage moves to the next page; subclasses load after calling super.
 */
public abstract class BaseSmartRefreshFragment<P extends BasePresenter> extends BasePresenterFragment<P>
        implements OnItemClickListener {
    public SmartRefreshLayout smartRefreshLayout;
    public NestedScrollView nestedScrollView;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public View contentView;
    public BaseQuickAdapter adapter;
    /**
     * The page the next load should fetch, counting from 1.
     */
    public int pageNum = 1;
    /**
     * True after onRefresh and false after loadNextPage, so a subclass can tell whether a result
     * starts the list again or adds to it.
     */
    public boolean isRefresh = true;

    public abstract BaseQuickAdapter createAdapter();

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_smart;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Checked before calling super, so the lookup and wiring below run only on the view's
        // first creation; a later call returns the kept view with its listeners already set.
        boolean first = rootView == null;
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (first) {
            contentView = view.findViewById(R.id.base_root);
            smartRefreshLayout = view.findViewById(R.id.smart_refresh);
            nestedScrollView = view.findViewById(R.id.nested_scrollView);
            recyclerView = view.findViewById(R.id.recyclerview);
            emptyLayout = view.findViewById(R.id.empty_view);
            // The adapter is built even if the layout has no RecyclerView, and the item-click
            // wiring below needs only the adapter.
            adapter = createAdapter();
            if (recyclerView != null) {
                // The layout manager and decoration are set before the adapter, so the first
                // layout pass already has them.
                recyclerView.setLayoutManager(getLayoutManager());
                RecyclerView.ItemDecoration decoration = getItemDecoration();
                if (decoration != null) {
                    recyclerView.addItemDecoration(decoration);
                }
                recyclerView.setAdapter(adapter);
            }
            if (adapter != null) {
                adapter.setOnItemClickListener(this);
            }
            if (smartRefreshLayout != null) {
                smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
                smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadNextPage());
            }
            if (emptyLayout != null) {
                // Tapping the empty layout shows the loading state and then starts again from page
                // 1.
                emptyLayout.setOnLayoutClickListener(v -> {
                    showLoading();
                    onRefresh();
                });
            }
        }
        return view;
    }

    @Override
    public void initViews() {
    }

    public void onRefresh() {
        isRefresh = true;
        // The pageStatus counter is reset together with pageNum, so the next loadNextPage asks for
        // page 2.
        pageStatus = 1;
        pageNum = 1;
    }

    public void loadNextPage() {
        isRefresh = false;
        // After onRefresh, pageStatus is 1; one call here makes both pageStatus and pageNum 2, and
        // a second call makes them 3.
        pageStatus++;
        pageNum = pageStatus;
    }

    public void finishRefreshLayout() {
        if (smartRefreshLayout != null) {
            // Both indicators are finished, so one call serves both a refresh and a load-more.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    public void showLoading() {
        if (emptyLayout != null) {
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        }
    }

    public void showNoContent() {
        if (emptyLayout != null) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
            // Unlike showNoData, this also calls showNoContent on the layout after setting the
            // state.
            emptyLayout.showNoContent();
        }
    }

    public void showNoData() {
        if (emptyLayout != null) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
    }

    public void showErrorWithMessage(String message) {
        if (emptyLayout != null) {
            // The message is shown with the no-data state, not with a separate error state.
            emptyLayout.showState(EmptyLayout.STATE_NO_DATA, message);
        }
    }

    public void hideEmptyLayout() {
        if (emptyLayout != null) {
            emptyLayout.hide();
        }
    }

    /**
     * Scrolls back to the top and loads the first page again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent event) {
        // Scrolls first, so the reloaded page 1 is shown from its top.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        onRefresh();
    }

    /**
     * Does nothing by default; subclasses override it to react to taps on list items.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }
}
