/*
 * Binds a topic style card: a header styled by app flavor, a logo or a themed text label, a title,
 * and a horizontal RecyclerView of the card's content items. bindData reuses the nested
 * RecyclerView's layout manager, decoration and adapter across recycles, adding each only when
 * missing, and only swaps in the new content list. The nested list is kept in a public field so
 * setScrollHor and subclasses can reach it after binding. Tapping an item opens it with the outer
 * adapter's channel id and name; tapping the header opens the style card's "more" screen.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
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
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import image.loader.ImageHelper;

import app.util.ViewUtils2;
import app.util.ResUtils;

import router.RouterManager;

import java.util.List;

import ui.decoration.PositionalSpacingItemDecoration;

import app.ui.adapter.NewsListAdapter;
import app.ui.adapter.NewsMultiTypeAdapter;

import app.channel.ThemeImageLoader;
import app.channel.AppConfig;

public class TopicWithPicRootHolder extends NewsCardViewHolder {

    /**
     * Assigned by each bind that passes the null checks; null before that, otherwise holding the
     * list from the last such bind.
     */
    public RecyclerView recyclerView;

    public TopicWithPicRootHolder(NewsListAdapter listAdapter) {
        super(listAdapter);
    }

    /**
     * With the special flavor this shows the background image, makes the header 41dp tall, gives
     * the container a 10dp top margin and top-aligns the "more" text; otherwise it hides the image
     * and uses 50dp, no margin and vertical centering. Both branches set every value, so a
     * recycled view never keeps the other branch's sizes. The casts need rl_container inside a
     * FrameLayout and the other two views inside LinearLayouts.
     */
    private void setJiaXiuBackground(XYBaseViewHolder helper) {
        RelativeLayout rlContainer = helper.getView(R.id.rl_container);
        FrameLayout.LayoutParams containerLayoutParams = (FrameLayout.LayoutParams) rlContainer.getLayoutParams();
        LinearLayout itemContainer = helper.getView(R.id.topic_style_card_root);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemContainer.getLayoutParams();
        TextView tvTopicMore = helper.getView(R.id.tv_topic_more);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tvTopicMore.getLayoutParams();
        ImageView ivBg = helper.getView(R.id.iv_bg);
        if (AppConfig.isSpecialFlavor()) {
            ivBg.setVisibility(View.VISIBLE);
            ThemeImageLoader.setImageIcon(ivBg, "icon_jia_xiu_topic_horizontal_blue.png");
            params.height = ViewUtils2.dpToPx(41.0F);
            containerLayoutParams.topMargin = ViewUtils2.dpToPx(10.0F);
            params1.gravity = Gravity.TOP;
        } else {
            ivBg.setVisibility(View.GONE);
            params.height = ViewUtils2.dpToPx(50.0F);
            containerLayoutParams.topMargin = ViewUtils2.dpToPx(0.0F);
            params1.gravity = Gravity.CENTER_VERTICAL;
        }
        // The edited params are written back so the views lay out again with the new values.
        rlContainer.setLayoutParams(containerLayoutParams);
        itemContainer.setLayoutParams(params);
        tvTopicMore.setLayoutParams(params1);
    }

    /**
     * Scrolls the nested list horizontally by hor pixels; a no-op until a bind has set
     * recyclerView.
     */
    @Override
    public void setScrollHor(int hor) {
        if (recyclerView != null) {
            recyclerView.scrollBy(hor, 0);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder helper, final NewsItemBean item, int position) {
        super.bindData(helper, item, position);
        final StyleCardBean styleCard = item.getStyleCardBean();
        if (styleCard == null || styleCard.getContentList() == null) {
            // Returns before the header, label and nested list are touched, so those views keep
            // what an earlier bind put there.
            return;
        }
        setJiaXiuBackground(helper);
        String logo = styleCard.getLogo();
        // A logo replaces the text label. Without one, the label gets a transparent rounded shape
        // in theme color 2, with a radius of 4 passed through SizeUtils.dp2px.
        if (!TextUtils.isEmpty(logo)) {
            helper.setViewVisibility(R.id.tv_label, View.GONE);
            helper.setViewVisibility(R.id.iv_topic_more_logo, View.VISIBLE);
            ImageHelper.newBuilder(helper.getContext()).tag(logo).into(helper.getImageView(R.id.iv_topic_more_logo));
        } else {
            helper.setViewVisibility(R.id.tv_label, View.VISIBLE);
            helper.setViewVisibility(R.id.iv_topic_more_logo, View.GONE);
            final int themeColor2 = AppThemeInstance.getInstance().getThemeColor2();
            TextView tvLabel = helper.getView(R.id.tv_label);
            tvLabel.setBackground(ResUtils.createRoundShape(Color.TRANSPARENT, themeColor2, themeColor2, SizeUtils.dp2px(4.0F)));
        }
        helper.setTextOrHide(R.id.tv_topic_more_title, styleCard.getTitle());
        recyclerView = helper.getView(R.id.rv_topic);
        // Added once per view; the decoration count check stops spacing from stacking up each time
        // a recycled holder is bound again.
        if (recyclerView.getLayoutManager() == null) {
            final LinearLayoutManager manager = new LinearLayoutManager(helper.getContext());
            manager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(manager);
        }
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new PositionalSpacingItemDecoration(helper.context));
        }
        final List<NewsItemBean> list = styleCard.getContentList();
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        NewsMultiTypeAdapter multiTypeAdapter;
        // The adapter is created once with item type 4 and then reused; later binds only replace
        // its list and click listener.
        if (adapter == null) {
            multiTypeAdapter = new NewsMultiTypeAdapter(helper.getContext());
            multiTypeAdapter.setItemType(4);
            recyclerView.setAdapter(multiTypeAdapter);
        } else {
            multiTypeAdapter = (NewsMultiTypeAdapter) adapter;
        }
        multiTypeAdapter.setList(list);
        // Replaced on every bind, so clicks use the helper and outer adapter of the latest bind.
        multiTypeAdapter.setItemClickListener((i, o, view) -> {
            final NewsItemBean item1 = o;
            AppNavigator.openNewsItem(helper.getContext(), item1, null, getAdapter().getChannelId(), getAdapter().getChannelName());
        });

        // Passes the whole card as the styleCardBean parcelable to the routed screen.
        helper.setOnClick(R.id.topic_style_card_root, v -> {
            if (styleCard != null) {
                RouterManager.getInstance().build("/main/styleCardMoreActivity")
                        .withParcelable("styleCardBean", styleCard).navigation();
            }

        });
    }
}
