/*
 * Binds a subscription Q&A card: after the base card binding and bottom info, it sets the question
 * text, a pinned marker and a full relative creation time, and it hides the source label.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;

import app.channel.DateUtil;
import app.ui.adapter.NewsListAdapter;

public class NewsSubscribeQAHolder extends NewsCardViewHolder {

    public NewsSubscribeQAHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean item, int position) {
        super.bindData(helper, item, position);
        // A null item or one that is not a Q&A gets only the base binding.
        if (item == null || !item.isSubscribeQA()) {
            return;
        }
        setBottomInfo(helper, item, position);
        SubscribeQABean subscribeQABean = item.getSubscribeQABean();
        if (subscribeQABean == null) {
            return;
        }
        helper.setText(R.id.tv_title, subscribeQABean.getContent());

        // The top marker is hidden only when isTop is 0; any other value shows it.
        if (item.getIsTop() == 0) {
            helper.setVisibility(R.id.tv_top, View.GONE);
        } else {
            helper.setVisibility(R.id.tv_top, View.VISIBLE);
        }
        helper.setText(R.id.tv_news_time, DateUtil.formatRelativeDateFull(subscribeQABean.getCreateTime(), false, false));
        helper.setVisibility(R.id.tv_news_source, View.GONE);
    }
}
