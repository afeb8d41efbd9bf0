/*
 * Binds a topic card that shows a single cover image, sized by the item's list pattern, after the
 * base card binding has run.
 */
package com.dravator.basic.core.holder;

import app.ui.adapter.NewsListAdapter;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

public class NewsTopicOnlyImageHolder extends NewsCardViewHolder {
    public NewsTopicOnlyImageHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        int listpattern = item.getMListpattern();
        ImageLoaderHelper.getInstance().adjustListImageSize(holder.getContext(), holder.getImageView(R.id.iv_news_pic), listpattern);
        NewsTopicBean topicBean = item.getTopicBean();
        // The list pattern also picks the placeholder: 2 uses vc_default_image_2_1, 7 uses
        // vc_default_image_4_1, and any other value uses vc_default_image_16_9. For example,
        // pattern 5 falls through to the 16_9 drawable.
        if (listpattern == 2) {
            holder.loadImage(R.id.iv_news_pic, topicBean.getMCoverImg_s(), R.drawable.vc_default_image_2_1);
        } else if (listpattern == 7) {
            holder.loadImage(R.id.iv_news_pic, topicBean.getMCoverImg_s(), R.drawable.vc_default_image_4_1);
        } else {
            holder.loadImage(R.id.iv_news_pic, topicBean.getMCoverImg_s(), R.drawable.vc_default_image_16_9);
        }
    }
}
