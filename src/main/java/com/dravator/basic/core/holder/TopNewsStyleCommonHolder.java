/*
 * Shows one headline per channel in a nested list and rotates each channel to its next story.
 * bindData keeps only the channels that have news and shows each one's first story. It also adds
 * or removes a spacing decoration. A marquee callback counter replaces the whole list once every
 * row has reported. getNextPageNewsList moves the current index stored on each channel bean
 * forward, wrapping at the end. That stored index is the state shared between rotations.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.video.VideoItemBinder;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.common.widget.MarqueeTextView;
import com.dravator.basic.dao.model.response.main.TopNewsInfo;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;
import java.util.List;

import ui.decoration.BaseItemDecoration;

import app.ui.adapter.TopNewsAdapter;
import app.ui.adapter.ChannelHeaderAdapter;

public class TopNewsStyleCommonHolder extends VideoItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public TopNewsStyleCommonHolder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData item, int position) {
        // The two lists are parallel: firstNews[i] is the first story of channels[i], so both
        // always have the same size.
        List<TopNewsInfo.SyChannelBean> channels = new ArrayList<>();
        List<NewsItemBean> firstNews = new ArrayList<>();

        List<TopNewsInfo.SyChannelBean> dataList = (List<TopNewsInfo.SyChannelBean>) item.getItemData();
        if (dataList != null) {
            for (TopNewsInfo.SyChannelBean bean : dataList) {
                List<NewsItemBean> newsItemBeans = bean.getNewsItemBeans();
                // Skipping channels with null or empty news keeps getNextPageNewsList from later
                // calling get(0) on an empty list.
                if (newsItemBeans != null && !newsItemBeans.isEmpty()) {
                    channels.add(bean);
                    firstNews.add(newsItemBeans.get(0));
                }
            }
        }

        RecyclerView rvTopNews = (RecyclerView) holder.findView(R.id.rv_top_news);
        // With no channels the spacing is dropped. Otherwise a decoration is added only when none
        // exists, so rebinding a recycled view doesn't stack offsets.
        if (channels.isEmpty()) {
            if (rvTopNews.getItemDecorationCount() > 0) {
                rvTopNews.removeItemDecorationAt(0);
            }
        } else {
            if (rvTopNews.getItemDecorationCount() == 0) {
                rvTopNews.addItemDecoration(new BaseItemDecoration() {
                    @Override
                    public ItemOffsets getOffsets(int position, RecyclerView parent) {
                        ItemOffsets offsets = new DefaultItemOffsets();
                        // For 3 rows, row 0 gets a 6dp top, row 2 a 6dp bottom and row 1 nothing.
                        // For a single row, row 0 gets both.
                        if (position == 0) {
                            offsets.top = SizeUtils.dp2px(6.0F);
                            offsets.bottom = position == firstNews.size() - 1 ? SizeUtils.dp2px(6.0F) : 0;
                        } else if (position == firstNews.size() - 1) {
                            offsets.top = 0;
                            offsets.bottom = SizeUtils.dp2px(6.0F);
                        } else {
                            offsets.top = 0;
                            offsets.bottom = 0;
                        }
                        return offsets;
                    }
                });
            }
        }
        TopNewsAdapter adapter = new TopNewsAdapter(R.layout.news_item_top_news_common, getAdapter().headerView.getBackground(), firstNews);
        // A one-element array lets the anonymous listener change the counter, since captured
        // locals must be effectively final.
        final int[] count = {0};
        adapter.setMarqueeListener(new MarqueeTextView.OnMarqueeListener() {
            @Override
            public void onMarqueeEnd() {
                // Each end or loop event adds one. When the count reaches channels.size(), every
                // row has reported, so the count resets and each channel advances. For example,
                // with 3 channels the third event triggers the swap.
                count[0]++;
                if (count[0] == channels.size()) {
                    count[0] = 0;
                    adapter.setList(getNextPageNewsList(channels));
                }
            }

            @Override
            public void onMarqueeLoop() {
                count[0]++;
                if (count[0] == channels.size()) {
                    count[0] = 0;
                    adapter.setList(getNextPageNewsList(channels));
                }
            }
        });
        rvTopNews.setAdapter(adapter);
    }

    /**
     * Advances and stores each channel's index, wrapping to 0 past the last story. For example, a
     * channel with 2 stories at index 1 goes to 0 and contributes story 0. Every call changes the
     * beans, so calling it twice skips a story.
     */
    private List<NewsItemBean> getNextPageNewsList(List<TopNewsInfo.SyChannelBean> channels) {
        List<NewsItemBean> items = new ArrayList<>();
        if (channels != null) {
            for (TopNewsInfo.SyChannelBean bean : channels) {
                int currentShowIdx = bean.getCurrentShowIdx() + 1;
                List<NewsItemBean> newsItemBeans = bean.getNewsItemBeans();
                if (currentShowIdx >= newsItemBeans.size()) {
                    bean.setCurrentShowIdx(0);
                    items.add(newsItemBeans.get(0));
                } else {
                    bean.setCurrentShowIdx(currentShowIdx);
                    items.add(newsItemBeans.get(currentShowIdx));
                }
            }
        }
        return items;
    }

}
