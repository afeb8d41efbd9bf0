/*
 * Binds a topic card (content type 6) in a news list. bindData styles the header logo and title
 * and wires a header click, then fills the card's nested RecyclerView as either a vertical news
 * list or a horizontal strip, chosen by the topic's cover style. The recyclerView field is taken
 * from the holder during bindData and must be set before handleVerticalStyle,
 * handleHorizontalStyle or bindDataPayloads run, since all three read it. Item clicks in either
 * nested list write the topic id to the shared static AppConstants.topicId before navigating and
 * logging the click. Subclasses change the strip's item type through getAdapterType.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.ListDividerUtils;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import app.util.ResUtils;

import app.ui.widget.DividerDecoration;

import java.util.List;

import ui.decoration.PositionalSpacingItemDecoration;

import app.core.AppConstants;

import app.analytics.EventTracker;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.NewsListAdapter;
import app.ui.adapter.NewsMultiTypeAdapter;

import app.channel.AppConfig;
import app.channel.TagBitmapFactory;

public class TopicStyleHolder extends NewsCardViewHolder {

    /**
     * Nested list of the card being bound. It is assigned from R.id.recyclerView in bindData and
     * is null until the first content-type-6 bind.
     */
    public RecyclerView recyclerView;

    public TopicStyleHolder(NewsListAdapter newsListAdater) {
        super(newsListAdater);
    }

    /**
     * Fills the nested list as a horizontal strip of the topic's cover items. The layout manager,
     * spacing decoration and adapter are created only when missing, so a recycled view keeps them
     * and only the list data and click listener are replaced. A reused adapter keeps the item type
     * it was created with.
     */
    public void handleHorizontalStyle(XYBaseViewHolder holder, NewsItemBean itemBean) {
        final NewsTopicBean topicBean = itemBean.getTopicBean();
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.getContext());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);

        }

        // Adding the decoration only when none exists keeps spacing from stacking up each time a
        // recycled view is rebound.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new PositionalSpacingItemDecoration(holder.context));
        }

        List<NewsItemBean> newsItemBeans = topicBean.getCoverList();
        NewsMultiTypeAdapter adapter;
        RecyclerView.Adapter tempAdapter = recyclerView.getAdapter();
        if (tempAdapter == null) {
            adapter = new NewsMultiTypeAdapter(holder.getContext());
            adapter.setItemType(getAdapterType());
            recyclerView.setAdapter(adapter);
        } else {
            adapter = (NewsMultiTypeAdapter) tempAdapter;
        }
        adapter.setList(newsItemBeans);
        // The topic id is written to the static field before navigation, so it holds the topic of
        // the most recently clicked item.
        adapter.setItemClickListener((i, obj, view) -> {
            AppConstants.topicId = topicBean.getId();
            NewsItemBean itemBean1 = obj;
            AppNavigator.openNewsItem(holder.getContext(), itemBean1);
            EventTracker.getInstance().trackNewsListClick(itemBean1.getId(), itemBean1.getTitle(), itemBean1.getChannelId(), itemBean1.getChannelName());
        });
    }

    /**
     * Fills the nested list as a vertical news list. Unlike the strip path, it builds a new layout
     * manager and NewsListAdapter on every call. The decoration is still added only once. The
     * child adapter copies the outer adapter's properties map and channel.
     */
    public void handleVerticalStyle(XYBaseViewHolder holder, NewsItemBean newsItemBean) {
        TextView mTVTitle = (TextView) holder.getView(R.id.tv_title);
        mTVTitle.setVisibility(View.VISIBLE);

        NewsTopicBean topicBean = newsItemBean.getTopicBean();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        if (recyclerView.getItemDecorationCount() == 0) {
            // List style 2 selects the news-list divider from ListDividerUtils, and any other
            // style uses a plain DividerDecoration. Because the choice is made only when no
            // decoration exists, a recycled view keeps the divider it got on its first bind.
            if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
                recyclerView.addItemDecoration(ListDividerUtils.createNewsListDecoration(holder.getContext()));
            } else {
                recyclerView.addItemDecoration(new DividerDecoration(holder.getContext()));
            }
        }

        NewsListAdapter adapter = new NewsListAdapter(holder.getContext());
        adapter.setPropertiesMap(getAdapter().getPropertiesMap());
        adapter.setChannel(getAdapter().getChannel());
        recyclerView.setAdapter(adapter);
        adapter.setLoadMoreEnabled(true);
        adapter.refresh(true, topicBean.getCoverList());
        adapter.setItemClickListener(new BaseQuickMultiAdapter.OnItemClickListener2() {
            @Override
            public void itemClick(int position, Object itemBean, View view) {
                AppConstants.topicId = topicBean.getId();
                NewsItemBean itemBean1 = (NewsItemBean) itemBean;
                AppNavigator.openNewsItemWithView(view, holder.getContext(), itemBean1, null, null, null);
                EventTracker.getInstance().trackNewsListClick(itemBean1.getId(), itemBean1.getTitle(), itemBean1.getChannelId(), itemBean1.getChannelName());
            }
        });

        // Forwards to the outer adapter's listener, passing the child adapter and the position
        // inside the topic's list rather than the outer feed position.
        adapter.setItemViewClickListener(((baseAdapter, view, position) -> {
            if (getAdapter().getItemViewClickListener() != null)
                getAdapter().getItemViewClickListener().itemViewClick(adapter, view, position);
        }));

        View mViewDivider = holder.getViewOrNull(R.id.v_divider);
        // Layouts without a v_divider view stop here, after the list is fully set up.
        if (null == mViewDivider) return;
        // With style 2 the color is 0, which is fully transparent, so the divider disappears.
        // Otherwise it takes the card background color.
        mViewDivider.setBackgroundColor(AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2 ?
                0 :
                holder.getContext().getResources().getColor(R.color.color_card_bg));
    }

    /**
     * Only items of content type 6 that carry a topic bean are styled. Other items get just the
     * base binding, and the recyclerView field is not updated for them.
     */
    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        super.bindData(holder, itemBean, position);

        if (itemBean.getContentType() == 6) {
            NewsTopicBean topicBean = itemBean.getTopicBean();

            if (topicBean == null) return;

            int theme = AppThemeInstance.getInstance().getThemeColor2();
            ImageView logo = holder.findView(R.id.iv_logo);
            if (logo != null) {
                ViewGroup.LayoutParams logoParams = logo.getLayoutParams();
                // The icon-style check comes first. With both config flags on and cover style 1,
                // the tinted topic drawable wins over the 30dp app icon.
                if (AppConfig.isIconStyleEnabled() && (topicBean.getCoverStyle() == 1 || topicBean.getCoverStyle() == 2)) {
                    logo.setImageDrawable(ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_yw_topic));
                    logo.setColorFilter(theme);
                    logoParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    logoParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else if (AppConfig.isAltCoverStyle() && topicBean.getCoverStyle() == 1) {
                    logo.setImageResource(R.mipmap.icon);
                    logoParams.width = SizeUtils.dp2px(30f);
                    logoParams.height = SizeUtils.dp2px(30f);
                } else {
                    // Fallback logo: a tag layout is inflated without a parent, its label gets a
                    // rounded shape in the theme color with a 4dp radius, and the view is rendered
                    // to a bitmap for the ImageView.
                    View view = LayoutInflater.from(holder.getContext()).inflate(R.layout.news_item_topic_tag, null);
                    TextView tvLabel = view.findViewById(R.id.tv_label);
                    if (tvLabel != null) {
                        Drawable drawable = ResUtils.createRoundShape(Color.TRANSPARENT, theme, theme, SizeUtils.dp2px(4f));
                        tvLabel.setBackground(drawable);
                    }
                    // A transparent filter replaces any theme tint left by the first branch when a
                    // recycled view switches to the bitmap tag.
                    logo.setColorFilter(Color.TRANSPARENT);
                    logo.setImageBitmap(TagBitmapFactory.toBitmap(view));
                    logoParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    logoParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                logo.setLayoutParams(logoParams);
            }
            TextView mTVTitle = (TextView) holder.getView(R.id.tv_title);
            // Only non-empty titles are parsed as HTML. An empty title is set as it is.
            if (!TextUtils.isEmpty(topicBean.getTitle())) {
                mTVTitle.setText(Html.fromHtml(topicBean.getTitle()));
            } else {
                mTVTitle.setText(topicBean.getTitle());
            }
            // The header opens the topic item itself, using the outer adapter's channel id and
            // name.
            holder.getView(R.id.ll_header).setOnClickListener(v -> {
                AppConstants.topicId = topicBean.getId();
                AppNavigator.openNewsItem(holder.getContext(), itemBean, null, getAdapter().getChannelId(), getAdapter().getChannelName());
            });
            // Must be assigned before the style handlers, which read this field rather than the
            // holder.
            recyclerView = holder.getView(R.id.recyclerView);

            // cover_style == 1 表示列表样式，cover_style == 2表示条带样式
            if (topicBean.getCoverStyle() == 1) {
                handleVerticalStyle(holder, itemBean);
            } else if (topicBean.getCoverStyle() == 2) {
                handleHorizontalStyle(holder, itemBean);
            } else {
                // Any cover style other than 1 or 2, for example 0, also falls back to the
                // horizontal strip.
                handleHorizontalStyle(holder, itemBean);
            }
        }
    }

    /**
     * For each payload, a nested NewsListAdapter (the vertical style) is told that its whole range
     * changed with that payload. Strip adapters get no payload updates here.
     */
    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean item, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object o : payloads) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter instanceof NewsListAdapter) {
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount(), o);
                }
            }
        }
    }

    /**
     * Item type given to NewsMultiTypeAdapter when handleHorizontalStyle first creates the strip
     * adapter. The subclass returns 6 instead of 3.
     */
    public  int getAdapterType() {
        return 3;
    }


}
