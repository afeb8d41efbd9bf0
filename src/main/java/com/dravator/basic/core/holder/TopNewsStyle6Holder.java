/*
 * Binds a header item as an inner list of top news drawn with the style-6 row layout. Each bind
 * builds a new TopNewsAdapter2 over the item list and replaces the current adapter. A tap opens
 * the news item, then records a news-list click with its id, title, channel id and channel name.
 */
package com.dravator.basic.core.holder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

import app.analytics.EventTracker;

import app.ui.adapter.ChannelHeaderAdapter;
import app.ui.adapter.TopNewsAdapter2;

public class TopNewsStyle6Holder extends VideoItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {
    public TopNewsStyle6Holder(ChannelHeaderAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder helper, ChannelHeaderData item, int position) {
        //noinspection unchecked
        List<NewsItemBean> itemData = (List<NewsItemBean>) item.getItemData();
        RecyclerView rv = (RecyclerView) helper.getView(R.id.rv_top_news);
        TopNewsAdapter2 adapter2 = new TopNewsAdapter2(R.layout.news_item_top_news_style_6, itemData);
        rv.setAdapter(adapter2);
        // Navigation and tracking both use the item at the tapped position of the captured list,
        // which is the list the adapter shows.
        adapter2.setOnItemClickListener((adapter, view, position1) -> {
            NewsItemBean newsItemBean = itemData.get(position1);
            AppNavigator.openNewsItem(helper.getContext(), newsItemBean);
            EventTracker.getInstance().trackNewsListClick(
                    newsItemBean.getId(), newsItemBean.getTitle(),
                    newsItemBean.getChannelId(), newsItemBean.getChannelName());
        });
    }
}
