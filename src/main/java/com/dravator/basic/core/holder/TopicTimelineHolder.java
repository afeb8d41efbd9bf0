/*
 * Binds a timeline topic card: a theme-colored label, an HTML title, a "more" link, an optional
 * cover background, and a carousel whose pages each hold a group of timeline items. Grouping
 * depends on the item count and a site flag. Up to three items, or the first three off the
 * alternate site, make one page. On the alternate site, longer lists are cut into pages of three.
 * Each bind builds a new carousel adapter tagged with the topic id.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.carousel.CarouselView2;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

import app.core.AppConstants;

import app.ui.adapter.NewsListAdapter;
import app.ui.adapter.NewsTimelineAdapter;

import app.channel.AppConfig;

import image.loader.ImageHelper;

/**
 * 专题-时间轴
 */
public class TopicTimelineHolder extends NewsCardViewHolder {

    /**
     * Created on each bind with the card's groups and source tag.
     */
    private NewsTimelineAdapter carouselAdapter;

    public TopicTimelineHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Prefers the item's own channel and falls back to the outer adapter's channel for each field
     * on its own. For example, an item with an empty channel id but a set channel name gets the
     * adapter's id and keeps its own name.
     */
    private void startDetailActivity(Context context, NewsItemBean item) {
        String channelId = item.getChannelId();
        String channelName = item.getChannelName();
        AppNavigator.openNewsItem(context, item, null, TextUtils.isEmpty(channelId) ? getAdapter().getChannelId() : channelId,
                TextUtils.isEmpty(channelName) ? getAdapter().getChannelName() : channelName);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        super.bindData(holder, itemBean, position);
        NewsTopicBean topicBean = itemBean.getTopicBean();
        // Without a topic bean the method returns before touching any view, so the views keep
        // whatever the last bind put there.
        if (topicBean == null) return;
        int theme = AppThemeInstance.getInstance().getThemeColor2();
        TextView tvLabel = holder.getView(R.id.tv_label);
        Drawable drawable = ResUtils.createRoundShape(Color.TRANSPARENT, theme, theme, SizeUtils.dp2px(4f));
        tvLabel.setBackground(drawable);

        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvMore = holder.getView(R.id.tv_more);
        if (!TextUtils.isEmpty(topicBean.getTitle())) {
            tvTitle.setText(Html.fromHtml(topicBean.getTitle()));
        } else {
            tvTitle.setText(topicBean.getTitle());
        }
        // The "more" link records the topic id in the shared static before opening the topic's
        // detail.
        tvMore.setOnClickListener(v -> {
            AppConstants.topicId = topicBean.getId();
            startDetailActivity(holder.getContext(), itemBean);
        });
        // The small cover is preferred and the full cover is the fallback. If both are empty, the
        // background view is hidden.
        String cover = TextUtils.isEmpty(topicBean.getmCoverImg_s()) ? topicBean.getmCoverImg() : topicBean.getmCoverImg_s();
        RCImageView ivBg = (RCImageView) holder.getView(R.id.iv_bg);
        if (TextUtils.isEmpty(cover)) {
            ivBg.setVisibility(View.GONE);
        } else {
            ivBg.setVisibility(View.VISIBLE);
            ImageHelper.newBuilder(holder.getContext())
                    .placeholder(R.drawable.vc_default_image_4_1)
                    .tag(cover)
                    .into(ivBg);
        }
        // 组合数据
        List<NewsItemBean> data = topicBean.getTimeLineList();
        final List<List<NewsItemBean>> groupedList = new ArrayList<>();
        CarouselView2 carousel = (CarouselView2) holder.getView(R.id.clView);

        if (data != null) {
            int dataCount = data.size();
            // Three or fewer items fill one page with the whole list, and the "more" link is
            // hidden.
            if (dataCount <= 3) {
                tvMore.setVisibility(View.GONE);
                // 如果数据小于等于3，直接添加一组数据
                groupedList.add(data);
            } else {
                tvMore.setVisibility(View.VISIBLE);
                if (AppConfig.isAlternateSite()) {
                    carousel.setInfinite(true);
                    List<NewsItemBean> currentGroup = new ArrayList<>();
                    // 否则，每三个数据组成一组轮播
                    for (int i = 0; i < dataCount; i++) {
                        // A new group starts at indexes 0, 3, 6 and so on. For example, 7 items
                        // become pages [0-2], [3-5] and [6], so the last page can hold fewer than
                        // three.
                        if (i % 3 == 0) {
                            currentGroup = new ArrayList<>();
                            groupedList.add(currentGroup);
                        }
                        currentGroup.add(data.get(i));
                    }
                } else {
                    // Off the alternate site only the first three items are shown, as one page,
                    // and the "more" link leads to the rest. The subList is a view backed by the
                    // topic's list.
                    groupedList.add(data.subList(0, 3));
                }
            }
        } else {
            // With no timeline list the group list stays empty, so the carousel gets an adapter
            // with no pages.
            tvMore.setVisibility(View.GONE);
        }

        // A new adapter on each bind, so two cards on screen do not share one adapter's groups.
        carouselAdapter = new NewsTimelineAdapter(groupedList);
        // The adapter is tagged with this topic's id.
        carouselAdapter.setSourceTag(topicBean.getId());
        carousel.setAdapter(carouselAdapter, groupedList);
    }
}
