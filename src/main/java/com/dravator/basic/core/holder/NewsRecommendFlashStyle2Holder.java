/*
 * Binds a type-20 card whose items appear in a RecyclerView through a FlashListAdapter, then
 * starts a carousel on that list. Both the logo and the "more" view route to the flash activity
 * with the card's StyleCardBean. The adapter is created once per RecyclerView and reused on later
 * binds. Its item data and click listener are replaced on every bind, so taps index into the
 * current card's list.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.CarouselCardUtil;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.ui.adapter.FlashListAdapter;
import app.ui.adapter.NewsListAdapter;
import app.analytics.EventTracker;

import router.RouterManager;

import java.util.List;

public class NewsRecommendFlashStyle2Holder extends NewsCardViewHolder {

    public NewsRecommendFlashStyle2Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Both tap targets call this, so they navigate to the same place with the same extra.
     */
    private void skipToNewsFlashDetail(StyleCardBean styleCardBean) {
        RouterManager.getInstance()
                .build("/news/NewsFlashActivity")
                .withParcelable("styleCardBean", styleCardBean)
                .navigation();
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);
        if (newsItemBean != null && newsItemBean.getContentType() == 20) {
            StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();

            holder.getView(R.id.iv_news_pic).setOnClickListener(v -> skipToNewsFlashDetail(styleCardBean));
            holder.getView(R.id.tv_more).setOnClickListener(v -> skipToNewsFlashDetail(styleCardBean));

            RecyclerView recyclerView = holder.getView(R.id.rv_flash);

            List<NewsItemBean> contentList = styleCardBean.getContentList();
            if (contentList != null && !contentList.isEmpty()) {
                FlashListAdapter flashListAdapter;
                // A recycled holder's RecyclerView still has the adapter from an earlier bind, and
                // that adapter is cast back and reused instead of being rebuilt.
                if (recyclerView.getAdapter() != null) {
                    flashListAdapter = (FlashListAdapter) recyclerView.getAdapter();
                } else {
                    flashListAdapter = new FlashListAdapter(holder.getContext());
                    recyclerView.setAdapter(flashListAdapter);
                }

                // Runs on every bind, including with a reused adapter, so the strip shows this
                // card's items rather than the previous card's.
                flashListAdapter.refresh(true, contentList);
                // The position is looked up in this bind's contentList. The item is then opened,
                // and the click is recorded with its id, title and channel.
                flashListAdapter.setItemClickListener((position1, object, view) -> {
                    NewsItemBean bean = contentList.get(position1);
                    AppNavigator.openNewsItem(holder.getContext(), bean);
                    EventTracker.getInstance().trackNewsListClick(
                            bean.getId(),
                            bean.getTitle(),
                            bean.getChannelId(),
                            bean.getChannelName());
                });

            }
            // This call sits outside the content check, so the carousel starts even when the list
            // is null or empty.
            CarouselCardUtil.INSTANCE.startCarousel(recyclerView);
        }
    }
}
