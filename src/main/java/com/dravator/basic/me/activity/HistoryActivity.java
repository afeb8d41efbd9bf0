/*
 * Reading-history page that lists the records held by HistoryCache in a NewsListAdapter inside an
 * LRecyclerView. The list is reloaded and the empty state updated each time the page resumes.
 * Tapping an item opens it through AppNavigator.openNewsItem, and this activity is the adapter's
 * click listener.
 */
package com.dravator.basic.me.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityHistoryBinding;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import app.channel.HistoryCache;
import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.NewsListAdapter;

/**
 * 阅读历史：本地记下的已读内容，最近读的在前
 */
@Route(path = "/me/HistoryActivity")
public class HistoryActivity extends BaseActivity<BasePresenter> implements BaseQuickMultiAdapter.OnItemClickListener2<NewsItemBean> {

    public ActivityHistoryBinding binding;

    public NewsListAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_history;
    }

    @Override
    public void initViews() {
        binding = ActivityHistoryBinding.bind(floatView);
        findViewById(R.id.left_btn).setOnClickListener(v -> finish());
        adapter = new NewsListAdapter(context);
        adapter.setItemClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        // Pull-to-refresh and load-more are off because the whole history is loaded at once from
        // HistoryCache.
        binding.recyclerView.setPullRefreshEnabled(false);
        binding.recyclerView.setLoadMoreEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loaded in onResume rather than initViews, so returning from an item opened here shows
        // the updated history.
        adapter.refresh(true, HistoryCache.getInstance().getRecords());
        // The empty state follows the adapter's items after the refresh: no items shows
        // STATE_NO_DATA, otherwise the empty view is hidden.
        binding.emptyView.setErrorType(adapter.getItems().isEmpty() ? EmptyLayout.STATE_NO_DATA : EmptyLayout.STATE_HIDDEN);
    }

    @Override
    public void itemClick(int position, NewsItemBean item, View view) {
        // The tapped NewsItemBean is passed to AppNavigator.openNewsItem with this activity's
        // context.
        AppNavigator.openNewsItem(context, item);
    }
}
