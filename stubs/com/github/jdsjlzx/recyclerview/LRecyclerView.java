// Replacement for LRecyclerView (com.github.jdsjlzx), which no registry serves here:
// a RecyclerView with pull-to-refresh (header grown by the pull) and load-more (footer at the end),
// used with an LRecyclerViewAdapter. Own code, written from the callers.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.github.jdsjlzx.interfaces.IRefreshHeader;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.view.CustomRefreshHeader;
import com.github.jdsjlzx.view.LoadingFooter;

public class LRecyclerView extends RecyclerView {
    private boolean mPullRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingData;
    private boolean mNoMore;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private LRecyclerViewAdapter mWrapAdapter;
    private IRefreshHeader mRefreshHeader;
    private final LoadingFooter mFootView;
    private View mEmptyView;
    private int mRefreshProgressStyle;
    private int mLoadingMoreProgressStyle;
    private float mLastY = -1;
    private final AdapterDataObserver mDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeader = new CustomRefreshHeader(context);
        mFootView = new LoadingFooter(context);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (mWrapAdapter != null) {
            mWrapAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mWrapAdapter = adapter instanceof LRecyclerViewAdapter ? (LRecyclerViewAdapter) adapter : null;
        if (mWrapAdapter != null) {
            mWrapAdapter.setRefreshHeader(mPullRefreshEnabled ? mRefreshHeader.getHeaderView() : null);
            if (mLoadMoreEnabled) {
                mWrapAdapter.addFooterView(mFootView);
            }
            mWrapAdapter.registerAdapterDataObserver(mDataObserver);
        }
        super.setAdapter(adapter);
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (mEmptyView == null || mWrapAdapter == null) {
            return;
        }
        boolean empty = mWrapAdapter.getInnerAdapter().getItemCount() == 0;
        mEmptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        updateEmptyView();
    }

    public void setRefreshHeader(IRefreshHeader refreshHeader) {
        mRefreshHeader = refreshHeader;
        if (mWrapAdapter != null && mPullRefreshEnabled) {
            mWrapAdapter.setRefreshHeader(refreshHeader.getHeaderView());
        }
    }

    public View getmFootView() {
        return mFootView;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
        if (mWrapAdapter != null) {
            mWrapAdapter.setRefreshHeader(enabled ? mRefreshHeader.getHeaderView() : null);
        }
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
        if (mWrapAdapter != null) {
            if (enabled) {
                mWrapAdapter.addFooterView(mFootView);
            } else {
                mWrapAdapter.removeFooterView();
            }
        }
    }

    /**
     * The style is only stored and never reaches the header's indicator, so the refresh header
     * keeps its one turning arc; in the library this value chooses the animation shown while
     * refreshing.
     */
    public void setRefreshProgressStyle(int style) {
        mRefreshProgressStyle = style;
    }

    /**
     * The style is only stored and never reaches the footer's indicator, so the footer keeps its
     * one turning arc; in the library this value chooses the animation shown while more items
     * load.
     */
    public void setLoadingMoreProgressStyle(int style) {
        mLoadingMoreProgressStyle = style;
    }

    public void setArrowImageView(int resId) {
        if (mRefreshHeader instanceof CustomRefreshHeader) {
            ((CustomRefreshHeader) mRefreshHeader).setArrowImageView(resId);
        }
    }

    public void setFooterViewHint(String loading, String noMore, String noNetWork) {
        mFootView.setHint(loading, noMore, noNetWork);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /** Shows the network-error footer; tapping it loads again through the listener. */
    public void setOnNetWorkErrorListener(final OnNetWorkErrorListener listener) {
        mLoadingData = false;
        mFootView.setState(LoadingFooter.State.NetWorkError);
        mFootView.setOnClickListener(v -> {
            mFootView.setOnClickListener(null);
            mLoadingData = true;
            mFootView.setState(LoadingFooter.State.Loading);
            listener.reload();
        });
    }

    /** Starts a refresh from code, as if the list had been pulled. */
    public void refresh() {
        if (mRefreshing || mRefreshListener == null || !mPullRefreshEnabled) {
            return;
        }
        mRefreshing = true;
        mNoMore = false;
        mRefreshHeader.onRefreshing();
        scrollToPosition(0);
        mRefreshListener.onRefresh();
    }

    /** Ends a refresh or a load-more; pageSize is the size of a full page. */
    public void refreshComplete(int pageSize) {
        if (mRefreshing) {
            mRefreshing = false;
            mRefreshHeader.refreshComplete();
        }
        mLoadingData = false;
        if (!mNoMore) {
            mFootView.setState(LoadingFooter.State.Normal);
        }
    }

    /** As refreshComplete(pageSize), and no more loading once total items are shown. */
    public void refreshComplete(int pageSize, int total) {
        refreshComplete(pageSize);
        if (mWrapAdapter != null) {
            setNoMore(mWrapAdapter.getInnerAdapter().getItemCount() >= total);
        }
    }

    public void setNoMore(boolean noMore) {
        mLoadingData = false;
        mNoMore = noMore;
        mFootView.setState(noMore ? LoadingFooter.State.NoMore : LoadingFooter.State.Normal);
    }

    private boolean isOnTop() {
        return mPullRefreshEnabled && !canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLastY == -1) {
            mLastY = e.getRawY();
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = (e.getRawY() - mLastY) / 2;
                mLastY = e.getRawY();
                if (isOnTop() && !mRefreshing && mRefreshListener != null) {
                    mRefreshHeader.onMove(deltaY);
                    if (mRefreshHeader.getVisibleHeight() > 0) {
                        return false;
                    }
                }
                break;
            default:
                mLastY = -1;
                if (isOnTop() && !mRefreshing && mRefreshListener != null && mRefreshHeader.onRelease()) {
                    mRefreshing = true;
                    mNoMore = false;
                    mRefreshListener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadMoreListener == null || !mLoadMoreEnabled || mLoadingData
                || mNoMore || mRefreshing || mWrapAdapter == null) {
            return;
        }
        LayoutManager manager = getLayoutManager();
        int last = -1;
        if (manager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            for (int p : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, p);
            }
        }
        if (manager != null && manager.getChildCount() > 0 && last >= manager.getItemCount() - 1
                && mWrapAdapter.getInnerAdapter().getItemCount() > 0) {
            mLoadingData = true;
            mFootView.setState(LoadingFooter.State.Loading);
            mLoadMoreListener.onLoadMore();
        }
    }
}
