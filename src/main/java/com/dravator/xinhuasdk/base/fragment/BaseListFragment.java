package com.dravator.xinhuasdk.base.fragment;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.rmcb.common.widget.EmptyLayout;

/**
 * A paged list page (BaseRecyclerFragment) whose list pages read the adapter as adapter and the
 * empty layout as emptyView.
 */
public abstract class BaseListFragment extends BaseRecyclerFragment {

    public BaseQuickAdapter adapter;
    public EmptyLayout emptyView;

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        adapter = recyclerAdapter;
        emptyView = emptyLayout;
    }
}
