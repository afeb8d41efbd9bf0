/*
 * Fills a rotating headline header. Each news item in the channel header data becomes a two-line
 * title view added to a ViewFlipper, which then cycles through them. Tapping a title opens that
 * item and logs a list click. Tapping the surrounding container opens a virtual channel by a fixed
 * alias.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import app.ui.adapter.ChannelHeaderAdapter;
import app.analytics.EventTracker;
import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * 今日要闻
 */
public class NewsTodayHolder extends VideoItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public NewsTodayHolder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }


    private void skipChannelPage(Context mContext) {
        AppNavigator.openVirtualChannelByAlias(mContext, "jinriyaowen");
    }


    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData data, int position) {
        // The item data is cast unchecked to a list of news items. A null or empty list adds no
        // title views.
        List<NewsItemBean> newsList = (List<NewsItemBean>) data.getItemData();
        ViewFlipper flipper = (ViewFlipper) holder.findView(R.id.homepage_notice_vf);
        if (flipper != null) {
            // Clearing the flipper first keeps views from an earlier bind of this recycled holder
            // from piling up.
            flipper.removeAllViews();
        }

        if (newsList != null && !newsList.isEmpty()) {
            for (int i = 0; i < newsList.size(); i++) {
                View inflate = View.inflate(holder.getContext(), R.layout.item_today, null);
                TextView textView = inflate.findViewById(R.id.tv_title);
                // setLines and setMaxLines of 2 with an end ellipsis give every title the same
                // two-line height.
                textView.setLines(2);
                textView.setMaxLines(2);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setText(newsList.get(i).getLongTitle());
                // The loop index is copied because the lambda can only capture effectively final
                // locals.
                int index = i;
                inflate.setOnClickListener(v -> {
                    NewsItemBean newsItem = newsList.get(index);
                    AppNavigator.openNewsItem(holder.getContext(), newsItem);
                    // 统计
                    EventTracker.getInstance().trackNewsListClick(
                            newsItem.getId()
                            , newsItem.getTitle()
                            , newsItem.getChannelId()
                            , newsItem.getChannelName());
                });
                flipper.addView(inflate);
            }
        }
        flipper.startFlipping();
        holder.getView(R.id.ll_container).setOnClickListener(v -> {
            skipChannelPage(v.getContext());
        });
    }
}
