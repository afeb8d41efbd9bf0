/*
 * Binds a topic row: its title, a channel strip shown unless the topic hides it, and a two-column
 * grid of the topic's content. Tapping a cell opens a short-video list at that cell, tagged with
 * the outer item's id and title.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import java.util.ArrayList;

import app.ui.adapter.NewsListAdapter;
import app.ui.adapter.ShortVideoImgAdapter;

public class TopicChannelHolder extends VideoItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    public TopicChannelHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean itemData, int position) {
        // The item must carry a topic bean, since getTitle is called on it without a check.
        NewsTopicBean bean = itemData.getTopicBean();
        holder.setText(R.id.tv_name, bean.getTitle());
        holder.setVisible(R.id.ll_topic_channel, !bean.isHideChannel());
        if (bean.getContentList() != null && !bean.getContentList().isEmpty()) {
            holder.setVisible(R.id.recycler_view, true);
            RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.recycler_view);
            // A new layout manager and adapter are built on every bind, so the grid starts fresh
            // each time the row is shown.
            recyclerView.setLayoutManager(new GridLayoutManager(holder.getContext(), 2));
            ShortVideoImgAdapter adapter = new ShortVideoImgAdapter(holder.getContext());
            recyclerView.setAdapter(adapter);
            // The whole item list is passed with the tapped position, so the video list can page
            // through all cells. The cast requires getItems to return an ArrayList.
            adapter.setItemClickListener((position1, itemData1, view) ->
                    AppNavigator.openShortVideoList((ArrayList<NewsItemBean>) adapter.getItems(), position1, itemData.getId(), itemData.getTitle()));
            adapter.addAll2(bean.getContentList());
        } else {
            holder.setVisible(R.id.recycler_view, false);
        }
    }
}
