/*
 * Binds a header item as an inner list of top news drawn with the style-3 row layout, with 12dp
 * horizontal dividers between rows; a tap opens the news item. The divider is added once per
 * RecyclerView, while the adapter is rebuilt over the current item list on every bind and replaces
 * the previous one.
 */
package com.dravator.basic.core.holder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.video.VideoItemBinder;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import app.ui.adapter.ChannelHeaderAdapter;
import app.ui.adapter.TopNewsAdapter2;

public class TopNewsStyle3Holder extends VideoItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {


    public TopNewsStyle3Holder(ChannelHeaderAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder helper, ChannelHeaderData item, int position) {
        //noinspection unchecked
        List<NewsItemBean> itemData = (List<NewsItemBean>) item.getItemData();
        RecyclerView rv = (RecyclerView) helper.getView(R.id.rv_top_news);
        // Item decorations stack, so checking the count keeps a recycled view from gaining a
        // second 12dp divider on rebind.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(helper.getContext())
                    .size(SizeUtils.dp2px(12))
                    .build());
        }
        TopNewsAdapter2 adapter2 = new TopNewsAdapter2(R.layout.news_item_top_news_style_3, itemData);
        rv.setAdapter(adapter2);
        // Looks up the tapped position in the list captured for this adapter, so it matches the
        // row shown.
        adapter2.setOnItemClickListener((adapter, view, position1) -> {
            NewsItemBean newsItemBean = itemData.get(position1);
            AppNavigator.openNewsItem(helper.getContext(), newsItemBean);
        });
    }
}
