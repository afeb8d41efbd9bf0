/*
 * Binds a hot-ranking card for style cards of content type 20. Up to five items from the card's
 * content list are shown in a nested RecyclerView. Tapping the "more" button or the card root
 * opens the hot detail page with the whole card. The nested list's layout manager and adapter are
 * created once per view and reused on later binds, with only the data replaced.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import router.RouterManager;

import java.util.List;

import app.analytics.EventTracker;

import app.ui.adapter.HotRankAdapter;
import app.ui.adapter.NewsListAdapter;

/**
 * 热点卡片
 */
public class NewsRecommendFlashDGHotHolder extends NewsCardViewHolder {
    public NewsRecommendFlashDGHotHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder holder, NewsItemBean info, int position) {
        if (info == null) {
            return;
        }

        // Other content types leave the card unbound.
        if (info.getContentType() == 20) {
            StyleCardBean styleCardBean = info.getStyleCardBean();

            holder.getView(R.id.tv_more).setOnClickListener((v -> {
                skipMore(styleCardBean);
            }));

            holder.getView(R.id.rl_item_root).setOnClickListener((v -> {
                skipMore(styleCardBean);
            }));

            // An empty or missing list hides the nested list instead of leaving a blank area.
            RecyclerView notice_vf = (RecyclerView) holder.getView(R.id.recycler_view);

            List<NewsItemBean> notices = styleCardBean.getContentList();
            if (notices == null || notices.isEmpty()) {
                notice_vf.setVisibility(View.GONE);
            } else {
                notice_vf.setVisibility(View.VISIBLE);

                // The layout manager is set only once, so rebinding a recycled view keeps the
                // existing one.
                if (notice_vf.getLayoutManager() == null) {
                    notice_vf.setLayoutManager(new LinearLayoutManager(holder.getContext()));
                }

                // The adapter is created only the first time; its data is replaced on every bind
                // so a recycled holder shows the new card's items.
                if (notice_vf.getAdapter() == null) {
                    BaseQuickAdapter mAdapter = new HotRankAdapter();

                    // Tapping a row opens that item and records a list-click event with its id,
                    // title and channel.
                    mAdapter.setOnItemClickListener((adapter, view1, position1) -> {
                        NewsItemBean newsItemBean = (NewsItemBean) adapter.getItem(position1);
                        AppNavigator.openNewsItem(holder.getContext(), newsItemBean);
                        EventTracker
                                .getInstance()
                                .trackNewsListClick(newsItemBean.getId(), newsItemBean.getTitle(),
                                        newsItemBean.getChannelId(), newsItemBean.getChannelName());
                    });

                    notice_vf.setAdapter(mAdapter);
                }
                BaseQuickAdapter mAdapter = (BaseQuickAdapter) notice_vf.getAdapter();

                // Caps the list at five items. A card with 8 items shows items 0 to 4 through
                // subList, while a card with 3 shows all 3.
                if (notices.size() > 5) {
                    mAdapter.replaceData(notices.subList(0, 5));
                } else {
                    mAdapter.replaceData(notices);
                }
            }
        }
    }

    /**
     * Routes to the hot detail screen with the card as a Parcelable extra.
     */
    private void skipMore(StyleCardBean styleCardBean) {
        RouterManager.getInstance().build("/news/JiaXiuGuiYangHotDetailActivity")
                .withParcelable("styleCardBean", styleCardBean)
                .navigation();
    }
}
