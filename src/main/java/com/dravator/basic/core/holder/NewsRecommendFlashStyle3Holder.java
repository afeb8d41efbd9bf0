/*
 * Binds a type-20 card. It sets a themed icon, sends taps on the root or the "more" view to the
 * hot-detail activity, and lists at most the first three of the card's items in a vertical
 * RecyclerView through HotNewsAdapter. Unlike the other holders here, it does not call
 * super.bindData. The layout manager, the adapter and the item click listener are created only on
 * the first bind of a given RecyclerView and are reused after that. A card with no items hides the
 * list.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.ui.adapter.HotNewsAdapter;
import app.ui.adapter.NewsListAdapter;
import app.analytics.EventTracker;
import app.channel.ThemeImageLoader;

import router.RouterManager;

import java.util.List;

/**
 * 热点
 */
public class NewsRecommendFlashStyle3Holder extends NewsCardViewHolder {
    public NewsRecommendFlashStyle3Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Both tap targets pass the entire StyleCardBean rather than the three-item slice shown in the
     * list.
     */
    private void skipMore(StyleCardBean styleCardBean) {
        RouterManager.getInstance()
                .build("/news/JiaXiuGuiYangHotDetailActivity")
                .withParcelable("styleCardBean", styleCardBean)
                .navigation();
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        if (newsItemBean != null && newsItemBean.getContentType() == 20) {
            StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
            ImageView iv_hot = holder.getView(R.id.iv_hot);
            // The icon is set by asset file name through ThemeImageLoader.
            ThemeImageLoader.setImageIcon(iv_hot, "icon_jia_xiu_gui_yang_hot.png");

            holder.getView(R.id.tv_more).setOnClickListener(v -> skipMore(styleCardBean));
            holder.getView(R.id.rl_item_root).setOnClickListener(v -> skipMore(styleCardBean));

            RecyclerView recyclerView = holder.getView(R.id.recycler_view);

            List<NewsItemBean> contentList = styleCardBean.getContentList();
            if (contentList != null && !contentList.isEmpty()) {
                recyclerView.setVisibility(View.VISIBLE);
                // Set only once, so a recycled RecyclerView keeps its existing manager.
                if (recyclerView.getLayoutManager() == null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
                }
                // Items are supplied on every bind, so a recycled holder shows the current card.
                BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
                // The click listener is attached only when the adapter is first created. It reads
                // the item from the adapter by position, so it stays correct after replaceData
                // swaps the items on later binds.
                if (adapter == null) {
                    adapter = new HotNewsAdapter();
                    adapter.setOnItemClickListener((baseQuickAdapter, view, position1) -> {
                        NewsItemBean bean = (NewsItemBean) baseQuickAdapter.getItem(position1);
                        AppNavigator.openNewsItem(holder.getContext(), bean);
                        EventTracker.getInstance().trackNewsListClick(
                                bean.getId(),
                                bean.getTitle(),
                                bean.getChannelId(),
                                bean.getChannelName());
                    });
                    recyclerView.setAdapter(adapter);
                }
                // At most three items are shown. A list of 5 passes subList(0, 3), which is items
                // 0 to 2, and a list of 2 is passed whole. subList is a view backed by
                // contentList.
                if (contentList.size() > 3) {
                    adapter.replaceData(contentList.subList(0, 3));
                } else {
                    adapter.replaceData(contentList);
                }
            } else {
                // Only the list is hidden; the root and "more" taps still navigate.
                recyclerView.setVisibility(View.GONE);
            }

        }
    }
}
