/*
 * Binds a header item as an inner list of top news drawn with the style-1 row layout, where
 * tapping a row opens that news item. Each bind builds a new TopNewsAdapter2 over the header's
 * item list and replaces the RecyclerView's adapter, so no adapter state carries over from earlier
 * binds.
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

import app.ui.adapter.ChannelHeaderAdapter;
import app.ui.adapter.TopNewsAdapter2;

public class TopNewsStyle1Holder extends VideoItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {


    public TopNewsStyle1Holder(ChannelHeaderAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder helper, ChannelHeaderData item, int position) {
        //noinspection unchecked
        List<NewsItemBean> itemData = (List<NewsItemBean>) item.getItemData();
        RecyclerView rv = (RecyclerView) helper.getView(R.id.rv_top_news);
        TopNewsAdapter2 adapter2 = new TopNewsAdapter2(R.layout.news_item_top_news_style_1, itemData);
        rv.setAdapter(adapter2);
        // Looks up the tapped position in the captured itemData, the list this adapter was built
        // on, so the position maps to the row shown.
        adapter2.setOnItemClickListener((adapter, view, position1) -> {
            NewsItemBean newsItemBean = itemData.get(position1);
            AppNavigator.openNewsItem(helper.getContext(), newsItemBean);
        });
    }
}
