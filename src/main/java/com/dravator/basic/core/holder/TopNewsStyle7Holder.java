/*
 * Binds a header item as a marquee of top news. Each bind builds a TopNewsAdapter with the style-7
 * layout and the outer adapter's header background. A counter shared by the two marquee callbacks
 * counts finished scrolls. Once every item has had its turn, it re-sets the same list so the cycle
 * starts over.
 */
package com.dravator.basic.core.holder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.common.widget.MarqueeTextView;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

import app.ui.adapter.ChannelHeaderAdapter;
import app.ui.adapter.TopNewsAdapter;

/**
 * 跑马灯循环播放
 */
public class TopNewsStyle7Holder extends VideoItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public TopNewsStyle7Holder(ChannelHeaderAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder helper, ChannelHeaderData item, int position) {
        //noinspection unchecked
        final List<NewsItemBean> itemData = (List<NewsItemBean>) item.getItemData();
        RecyclerView rv = (RecyclerView) helper.getView(R.id.rv_top_news);
        final TopNewsAdapter adapter = new TopNewsAdapter(R.layout.news_item_top_news_style_7, getAdapter().headerView.getBackground(), itemData);
        // A one-element array lets the anonymous listener change the counter; each bind gets a
        // fresh one starting at 0.
        final int[] index = {0};
        adapter.setMarqueeListener(new MarqueeTextView.OnMarqueeListener() {
            @Override
            public void onMarqueeEnd() {
                // End and loop advance the counter alike. Example with 3 items: the third callback
                // brings it to 3, so it resets to 0 and the list is set again.
                index[0]++;
                if (index[0] == itemData.size()) {
                    index[0] = 0;
                    adapter.setList(itemData);
                }
            }

            @Override
            public void onMarqueeLoop() {
                index[0]++;
                if (index[0] == itemData.size()) {
                    index[0] = 0;
                    adapter.setList(itemData);
                }
            }
        });
        // The adapter is attached only after its marquee listener is in place.
        rv.setAdapter(adapter);
    }
}
