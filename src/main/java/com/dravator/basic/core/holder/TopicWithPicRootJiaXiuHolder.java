/*
 * Topic card variant that always shows the header background image, chosen by city, scenic or
 * default flavor, and always uses the 41dp header, 10dp top margin and top-aligned "more" text.
 * After the parent binds, it starts a carousel on the nested list the parent stored.
 */
package com.dravator.basic.core.holder;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.CarouselCardUtil;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.util.ViewUtils2;

import app.ui.adapter.NewsListAdapter;

import app.channel.ThemeImageLoader;
import app.channel.AppConfig;

public class TopicWithPicRootJiaXiuHolder extends TopicWithPicRootHolder {


    public TopicWithPicRootJiaXiuHolder(NewsListAdapter listAdapter) {
        super(listAdapter);
    }

    /**
     * Private, so it does not override the parent's method of the same name: that one runs inside
     * super.bindData, then this one runs afterwards and overwrites the same layout values, so the
     * fixed layout wins whatever the special-flavor check decided.
     */
    private void setJiaXiuBackground(XYBaseViewHolder helper) {
        RelativeLayout rlContainer = helper.getView(R.id.rl_container);
        FrameLayout.LayoutParams containerLayoutParams = (FrameLayout.LayoutParams) rlContainer.getLayoutParams();
        LinearLayout itemContainer = helper.getView(R.id.topic_style_card_root);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemContainer.getLayoutParams();
        TextView tvTopicMore = helper.getView(R.id.tv_topic_more);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tvTopicMore.getLayoutParams();
        ImageView ivBg = helper.getView(R.id.iv_bg);
        ivBg.setVisibility(View.VISIBLE);
        if (AppConfig.isCityFlavor()) {
            ThemeImageLoader.setImageIcon(ivBg, "icon_yi_wu_topic_horizontal_blue.png");
        } else if (AppConfig.isScenicFlavor()) {
            ThemeImageLoader.setImageIcon(ivBg, "icon_zhang_jia_jie_topic_horizontal_blue.png");
        } else {
            ThemeImageLoader.setImageIcon(ivBg, "icon_jia_xiu_topic_horizontal_blue.png");
        }
        params.height = ViewUtils2.dpToPx(41.0F);
        containerLayoutParams.topMargin = ViewUtils2.dpToPx(10.0F);
        params1.gravity = Gravity.TOP;
        rlContainer.setLayoutParams(containerLayoutParams);
        itemContainer.setLayoutParams(params);
        tvTopicMore.setLayoutParams(params1);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, final NewsItemBean item, int position) {
        super.bindData(helper, item, position);
        final StyleCardBean styleCard = item.getStyleCardBean();
        // Mirrors the parent's early-return checks, so the header is restyled only when the parent
        // bound the card.
        if (styleCard != null && styleCard.getContentList() != null) {
            setJiaXiuBackground(helper);
        }
        // Called on every bind with whatever list the parent last stored in recyclerView.
        CarouselCardUtil.INSTANCE.startCarousel(recyclerView);
    }

}
