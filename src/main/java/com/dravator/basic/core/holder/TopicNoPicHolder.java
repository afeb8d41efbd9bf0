/*
 * Binds a style card: a header with a logo or a themed label plus a title, above a horizontal
 * strip of topics. Each bind creates a new layout manager and TopicAdapter for the strip, but adds
 * the spacing decoration only once. Tapping the header routes to a "more" page and passes the card
 * as a parcelable. Tapping a topic opens it and records a click event with its id, title and
 * channel. setScrollHor scrolls the strip stored by the last bind.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.util.AppContextHolder;
import app.util.ResUtils;

import router.RouterManager;

import java.util.List;

import ui.decoration.PositionalSpacingItemDecoration;

import app.analytics.EventTracker;

import app.ui.adapter.NewsListAdapter;
import app.ui.adapter.TopicAdapter;

public class TopicNoPicHolder extends NewsCardViewHolder {
    /**
     * Stored by bindData; null until a card with content has been bound.
     */
    private RecyclerView recyclerView;
    /**
     * Replaced with a new adapter on every bind, together with its click listener.
     */
    private TopicAdapter styleRecyclerAdapter;

    public TopicNoPicHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void setScrollHor(int scrollX) {
        // Scrolls horizontally by scrollX pixels; does nothing before the first bind with content.
        if (recyclerView != null) {
            recyclerView.scrollBy(scrollX, 0);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean itemData, int position) {
        super.bindData(holder, itemData, position);
        StyleCardBean styleCardBean = itemData.getStyleCardBean();
        if (styleCardBean != null) {
            // A card without a content list gets only the parent bind; the header and strip keep
            // their earlier content.
            if (styleCardBean.getContentList() == null) {
                return;
            }
            String logo = styleCardBean.getLogo();
            // Shows a logo when one is given. Otherwise it shows the label with a 4dp rounded
            // background from the theme's second color, and only one of the two is visible.
            if (!TextUtils.isEmpty(logo)) {
                holder.setVisibility(R.id.tv_label, View.GONE);
                holder.setVisibility(R.id.iv_topic_more_logo, View.VISIBLE);
                holder.loadDefaultImage(R.id.iv_topic_more_logo, logo);
            } else {
                holder.setVisibility(R.id.tv_label, View.VISIBLE);
                holder.setVisibility(R.id.iv_topic_more_logo, View.GONE);
                int themeColor = AppThemeInstance.getInstance().getThemeColor2();
                TextView tvLabel = (TextView) holder.getView(R.id.tv_label);
                tvLabel.setBackground(ResUtils.createRoundShape(0, themeColor, themeColor, SizeUtils.dp2px(4.0F)));
            }
            holder.setText(R.id.tv_topic_more_title, styleCardBean.getTitle());
            RecyclerView topicRv = recyclerView = (RecyclerView) holder.getView(R.id.rv_topic);
            // Built with the application context from AppContextHolder rather than the holder's
            // context.
            LinearLayoutManager layoutManager = new LinearLayoutManager(AppContextHolder.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            topicRv.setLayoutManager(layoutManager);
            List<NewsItemBean> contentList = styleCardBean.getContentList();
            styleRecyclerAdapter = new TopicAdapter(contentList);
            topicRv.setAdapter(styleRecyclerAdapter);
            // Views keep their decorations across binds, so the spacing is added only when none
            // exists.
            if (topicRv.getItemDecorationCount() == 0) {
                topicRv.addItemDecoration(new PositionalSpacingItemDecoration(holder.context));
            }
            holder.setOnClick(R.id.topic_style_card_root, v -> {
                if (styleCardBean != null) {
                    // The whole card is passed to the "more" page under the key "styleCardBean".
                    RouterManager.getInstance().build("/main/styleCardMoreActivity").withParcelable("styleCardBean", styleCardBean).navigation();
                }
            });
            styleRecyclerAdapter.setListener(new TopicAdapter.OnTopicClickListener() {
                @Override
                public void onClick2(NewsItemBean bean) {
                    // Opens the item first, then records the click with its id, title, channel id
                    // and channel name.
                    AppNavigator.openNewsItem(holder.getContext(), bean);
                    EventTracker.getInstance().trackNewsListClick(bean.getId(), bean.getTitle(),
                            bean.getChannelId(), bean.getChannelName());
                }
            });
        }
    }
}
