/*
 * Binds a style card: a header with a logo image or a themed label plus a title, above a
 * horizontal strip of news items. bindData runs the parent bind, applies the style-dependent
 * layout, then fills the strip. The strip's layout manager, decoration and adapter are reused
 * across binds; only the list is replaced. The strip is kept in a public field so setScrollHor can
 * scroll it from outside. Tapping an item opens it with the outer adapter's channel; tapping the
 * header opens the card's own channel.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import image.loader.ImageHelper;

import app.util.ViewUtils2;
import app.util.ResUtils;

import java.util.List;

import ui.decoration.PositionalSpacingItemDecoration;

import app.ui.adapter.NewsListAdapter;
import app.ui.adapter.NewsMultiTypeAdapter;

import app.channel.ThemeImageLoader;
import app.channel.AppConfig;

public class TopicFlashHolder extends NewsCardViewHolder {

    /**
     * Set by bindData once a card with content is bound. It stays null until then, which
     * setScrollHor checks.
     */
    public RecyclerView recyclerView;

    public TopicFlashHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * In JiaXiu style the background image is shown, the header is 41dp tall, the container gets a
     * 10dp top margin and the "more" text sits at the top. Otherwise the image is hidden, the
     * header is 50dp, there is no margin and the text is centered. Both branches set every value,
     * so a recycled view never keeps the other style.
     */
    private void setJiaXiuBackground(XYBaseViewHolder holder) {
        RelativeLayout rlContainer = (RelativeLayout) holder.getView(R.id.rl_container);
        FrameLayout.LayoutParams lp0 = (FrameLayout.LayoutParams) rlContainer.getLayoutParams();

        LinearLayout topicStyleCardRoot = (LinearLayout) holder.getView(R.id.topic_style_card_root);
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) topicStyleCardRoot.getLayoutParams();

        TextView tvTopicMore = (TextView) holder.getView(R.id.tv_topic_more);
        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) tvTopicMore.getLayoutParams();

        ImageView ivBg = (ImageView) holder.getView(R.id.iv_bg);

        if (AppConfig.isJiaXiuStyle()) {
            ivBg.setVisibility(View.VISIBLE);
            ThemeImageLoader.setImageIcon(ivBg, "icon_jia_xiu_topic_horizontal_blue.png");
            lp1.height = ViewUtils2.dpToPx(41.0F);
            lp0.topMargin = ViewUtils2.dpToPx(10.0F);
            lp2.gravity = Gravity.TOP;
        } else {
            ivBg.setVisibility(View.GONE);
            lp1.height = ViewUtils2.dpToPx(50.0F);
            lp0.topMargin = ViewUtils2.dpToPx(0.0F);
            lp2.gravity = Gravity.CENTER_VERTICAL;
        }
        // The changed params are set back on each view so the new sizes, margin and gravity take
        // effect.
        rlContainer.setLayoutParams(lp0);
        topicStyleCardRoot.setLayoutParams(lp1);
        tvTopicMore.setLayoutParams(lp2);
    }

    @Override
    public void setScrollHor(int scrollX) {
        if (recyclerView != null) {
            recyclerView.scrollBy(scrollX, 0);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean itemData, int position) {
        super.bindData(holder, itemData, position);
        setJiaXiuBackground(holder);
        StyleCardBean styleCardBean = itemData.getStyleCardBean();
        if (styleCardBean != null) {
            // A card without a content list gets only the parent bind and the background layout;
            // the header and strip are left untouched.
            if (styleCardBean.getContentList() == null) {
                return;
            }
            String logo = styleCardBean.getLogo();
            // A logo replaces the text label, and only one of the two is visible. Without a logo,
            // the label gets a 4dp rounded background built from the theme's second color.
            if (!TextUtils.isEmpty(logo)) {
                holder.setVisibility(R.id.tv_label, View.GONE);
                holder.setVisibility(R.id.iv_topic_more_logo, View.VISIBLE);
                ImageHelper.newBuilder(holder.getContext())
                        .tag(logo)
                        .into(holder.getImageView(R.id.iv_topic_more_logo));
            } else {
                holder.setVisibility(R.id.tv_label, View.VISIBLE);
                holder.setVisibility(R.id.iv_topic_more_logo, View.GONE);
                int themeColor = AppThemeInstance.getInstance().getThemeColor2();
                TextView tvLabel = (TextView) holder.getView(R.id.tv_label);
                tvLabel.setBackground(ResUtils.createRoundShape(0, themeColor, themeColor, SizeUtils.dp2px(4.0F)));
            }
            holder.setText(R.id.tv_topic_more_title, styleCardBean.getTitle());
            // The chained assignment stores the strip in the field as well as the local, so
            // setScrollHor can reach it.
            RecyclerView topicRv = recyclerView = (RecyclerView) holder.getView(R.id.rv_topic);
            // The layout manager, decoration and adapter are each created only when missing, so a
            // recycled strip keeps them and the spacing is not added twice.
            if (topicRv.getLayoutManager() == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(holder.getContext());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                topicRv.setLayoutManager(layoutManager);
            }
            if (topicRv.getItemDecorationCount() == 0) {
                topicRv.addItemDecoration(new PositionalSpacingItemDecoration(holder.context));
            }
            List<NewsItemBean> contentList = styleCardBean.getContentList();
            NewsMultiTypeAdapter adapter = (NewsMultiTypeAdapter) topicRv.getAdapter();
            if (adapter == null) {
                adapter = new NewsMultiTypeAdapter(holder.getContext());
                adapter.setItemType(4);
                topicRv.setAdapter(adapter);
            }
            // The list and the click listener are replaced on every bind, so the listener uses
            // this bind's holder context.
            adapter.setList(contentList);
            adapter.setItemClickListener((position1, item, view) ->
                    AppNavigator.openNewsItem(holder.getContext(), item, null, getAdapter().getChannelId(), getAdapter().getChannelName()));
            // Builds a channel from the card: its channel id, its channel code as the alias, its
            // title as the name, and source type "inner". It then opens that channel.
            holder.setOnClick(R.id.topic_style_card_root, v -> {
                ChannelBean channelBean = new ChannelBean();
                channelBean.setId(styleCardBean.getChannelId());
                channelBean.setAlias(styleCardBean.getChannelCode());
                channelBean.setName(styleCardBean.getTitle());
                channelBean.setSourceType("inner");
                AppNavigator.openChannel(holder.getContext(), channelBean);
            });
        }
    }
}
