/*
 * Restyles the topic card after the base binding. In the horizontal strip it shows a background
 * image, sets the container margin, header height and "more" gravity, and picks logo and
 * background images by file name from the title and a site flag. It then starts carousel scrolling
 * on the nested list. In the vertical list it replaces the logo for one fixed title. Its strip
 * adapter uses item type 6.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.CarouselCardUtil;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import app.util.ViewUtils2;

import app.ui.adapter.NewsListAdapter;

import app.channel.AppConfig;
import app.channel.ThemeImageLoader;

/**
 * 专题logo及背景的独特样式
 */
public class TopicStyleJiaXiuHolder extends TopicStyleHolder {

    public TopicStyleJiaXiuHolder(NewsListAdapter newsListAdater) {
        super(newsListAdater);
    }

    @Override
    public void handleHorizontalStyle(XYBaseViewHolder holder, NewsItemBean itemBean) {
        // The base call runs first so the nested list already has its layout manager and adapter
        // when the carousel starts at the end.
        super.handleHorizontalStyle(holder, itemBean);
        final NewsTopicBean topicBean = itemBean.getTopicBean();
        TextView tvTitle = holder.getView(R.id.tv_title);
        ImageView ivLogo = holder.getView(R.id.iv_logo);
        RelativeLayout parentAppLayout = holder.getView(R.id.rl_container);
        // These casts require the container, logo, header and "more" views to sit in LinearLayouts
        // in this holder's strip layout. The vertical override instead casts the logo params to
        // ConstraintLayout.
        LinearLayout.LayoutParams parentAppParams = (LinearLayout.LayoutParams) parentAppLayout.getLayoutParams();
        ImageView ivBg = holder.getView(R.id.iv_bg);
        LinearLayout.LayoutParams logoParams = (LinearLayout.LayoutParams) ivLogo.getLayoutParams();
        LinearLayout llTitle = holder.getView(R.id.ll_header);
        LinearLayout.LayoutParams llTitleParams = (LinearLayout.LayoutParams) llTitle.getLayoutParams();
        TextView tvRecommendMore = holder.getView(R.id.recommend_more);
        LinearLayout.LayoutParams recommendTitleParams = (LinearLayout.LayoutParams) tvRecommendMore.getLayoutParams();

        ivBg.setVisibility(View.VISIBLE);
        parentAppParams.topMargin = ViewUtils2.dpToPx(10);
        ivLogo.setBackgroundColor(ContextCompat.getColor(holder.getContext(), R.color.trans));
        llTitleParams.height = ViewUtils2.dpToPx(41);
        recommendTitleParams.gravity = Gravity.TOP;
        // For this exact title, the text title is hidden and a wide logo 30dp high is shown over
        // the red background. Any other title keeps the text visible with a 20dp square logo.
        if (TextUtils.equals("贵安新区", topicBean.getTitle())) {
            tvTitle.setVisibility(View.INVISIBLE);
            logoParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            logoParams.height = ViewUtils2.dpToPx(30);
            ThemeImageLoader.setImageIcon(ivLogo, "icon_jia_xiu_jing_an_topic_tag.png");
            ThemeImageLoader.setImageIcon(ivBg, "icon_jia_xiu_topic_horizontal_red.png");
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            logoParams.width = ViewUtils2.dpToPx(20);
            logoParams.height = ViewUtils2.dpToPx(20);
            // On the alternate site only the background image is loaded, so the logo keeps the
            // image that bindData set earlier.
            if (AppConfig.isAlternateSite()) {
                ThemeImageLoader.setImageIcon(ivBg, "icon_yi_wu_topic_horizontal_blue.png");
            } else {
                ThemeImageLoader.setImageIcon(ivLogo, "icon_jia_xiu_topic_tag.png");
                ThemeImageLoader.setImageIcon(ivBg, "icon_jia_xiu_topic_horizontal_blue.png");
            }
        }
        // The parameter objects were changed in place and are set back here so the views pick up
        // the new sizes and margins.
        ivLogo.setLayoutParams(logoParams);
        parentAppLayout.setLayoutParams(parentAppParams);
        tvRecommendMore.setLayoutParams(recommendTitleParams);
        // Called last, after the base method has filled the strip's adapter.
        CarouselCardUtil.INSTANCE.startCarousel(recyclerView);
    }

    @Override
    public void handleVerticalStyle(XYBaseViewHolder holder, NewsItemBean newsItemBean) {
        super.handleVerticalStyle(holder, newsItemBean);
        NewsTopicBean topicBean = newsItemBean.getTopicBean();
        // Applies only when the title matches exactly. Other vertical topics keep the base logo
        // styling.
        if (TextUtils.equals("要闻", topicBean.getTitle())) {
            ImageView ivLogo = holder.getView(R.id.iv_logo);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivLogo.getLayoutParams();
            ivLogo.setBackgroundColor(ContextCompat.getColor(holder.getContext(), R.color.trans));
            ivLogo.setImageResource(R.drawable.icon_important_news);
            layoutParams.leftMargin = 0;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            ivLogo.setLayoutParams(layoutParams);
        }
    }

    /**
     * Makes the base strip adapter render its items with type 6 when it is first created.
     */
    @Override
    public int getAdapterType() {
        return 6;
    }

}
