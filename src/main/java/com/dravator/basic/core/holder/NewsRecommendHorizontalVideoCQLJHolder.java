/*
 * Binds the card's content items into a horizontal RecyclerView, using NewsMultiTypeAdapter in
 * item type 1 and hiding the header. The RecyclerView is kept in a public field so setScrollHor
 * can scroll it from outside. Each bind installs a new layout manager and adapter, but the spacing
 * decoration is added only once. Tapping an item opens it and records the click.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.NewsListAdapter;
import app.ui.adapter.NewsMultiTypeAdapter;
import app.analytics.EventTracker;
import app.util.AppContextHolder;
import ui.decoration.PositionalSpacingItemDecoration;

import java.util.List;

public class NewsRecommendHorizontalVideoCQLJHolder extends NewsCardViewHolder {

    /**
     * Assigned in bindData and null until the first bind, which is why setScrollHor checks it.
     */
    public RecyclerView recyclerView;

    public NewsRecommendHorizontalVideoCQLJHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void setScrollHor(int scrollTo) {
        if (recyclerView != null) {
            recyclerView.scrollBy(scrollTo, 0);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, final NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);
        holder.getView(R.id.ll_header).setVisibility(View.GONE);
        recyclerView = holder.getView(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppContextHolder.getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        NewsMultiTypeAdapter adapter = new NewsMultiTypeAdapter(holder.getContext());
        recyclerView.setAdapter(adapter);
        List<NewsItemBean> contentList = newsItemBean.getStyleCardBean().getContentList();
        // Decorations accumulate across binds, so this count check keeps exactly one spacing
        // decoration on a reused RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new PositionalSpacingItemDecoration(holder.context));
        }
        // The item type is set before refresh. The vertical video holder uses type 2 with the same
        // adapter class.
        adapter.setItemType(1);
        adapter.refresh(true, contentList);
        adapter.setItemClickListener(new BaseQuickMultiAdapter.OnItemClickListener2() {
            @Override
            public void itemClick(int position, Object object, View view) {
                // The item comes from the object the adapter passes in, not from indexing
                // contentList.
                NewsItemBean newsItemBean = (NewsItemBean) object;
                AppNavigator.openNewsItem(holder.getContext(), newsItemBean);
                EventTracker.getInstance().trackNewsListClick(
                        newsItemBean.getId(),
                        newsItemBean.getTitle(),
                        newsItemBean.getChannelId(),
                        newsItemBean.getChannelName());
            }
        });
    }
}
