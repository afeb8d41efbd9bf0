/*
 * Binds a news card whose photos page through a CarouselView3. After the parent binder fills the
 * shared card views, the carousel is stopped and hidden, and it comes back only for an item with a
 * style card and a non-empty photo list. A PhotoCarouselAdapter is made on the first such bind and
 * reused afterwards. Each bind refreshes its ratio and items, then hands it to the carousel as
 * pages.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.carousel.CarouselView3;
import com.dravator.carousel.OnItemClickListener;

import java.util.List;

import app.ui.adapter.NewsListAdapter;
import app.ui.adapter.PhotoCarouselAdapter;

public class NewsCarouselPhotoStandardHolder extends NewsCardViewHolder {

    /**
     * Kept across binds and created with the first qualifying item's list and ratio.
     */
    private PhotoCarouselAdapter adapter;

    public NewsCarouselPhotoStandardHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(final XYBaseViewHolder holder, NewsItemBean item, final int position) {
        super.bindData(holder, item, position);
        CarouselView3 carouselView3 = (CarouselView3) holder.getView(R.id.cv_photo_standard);
        // Auto-play is stopped and the carousel hidden first, so a recycled view never keeps
        // playing or showing the previous item's pages on the early returns below.
        carouselView3.stopAutoPlay();
        carouselView3.setVisibility(View.GONE);
        if (item == null) {
            return;
        }
        StyleCardBean sc = item.getStyleCardBean();
        if (sc == null) {
            return;
        }
        List<PhotoCarouselCardBean> list = sc.getPhotoCarouselCardBeans();
        if (list == null || list.isEmpty()) {
            return;
        }
        if (adapter == null) {
            // Read only at creation: a theme list style of 2 gives 44 as the last constructor
            // argument, and any other style gives 24.
            boolean listStyle = AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2;
            adapter = new PhotoCarouselAdapter(list, sc.getPicRatio(), 1, listStyle ? 44 : 24);
            adapter.setOnItemClickListener(new OnItemClickListener<PhotoCarouselCardBean>() {
                @Override
                public void onItemClick(PhotoCarouselCardBean item, int pos) {
                    AppNavigator.openPhotoCarousel(holder.context, item);
                }
            });
        }
        // Refreshed on each bind, since the reused adapter otherwise keeps the first item's ratio
        // and photos.
        adapter.setRatioIndex(sc.getPicRatio());
        adapter.setItems(list);
        carouselView3.setVisibility(View.VISIBLE);
        carouselView3.setPages(adapter);
        // With more than one photo, auto-play, endless paging and the indicators are turned on.
        // With exactly one, paging stays finite and the indicators are hidden. Auto-play stays off
        // because of the stop call at the top.
        if (list.size() > 1) { // 多图轮播
            carouselView3.startAutoPlay();
            carouselView3.setInfinite(true);
            carouselView3.setIndicatorsVisibility(View.VISIBLE);
        } else { // 一个不播放
            carouselView3.setInfinite(false);
            carouselView3.setIndicatorsVisibility(View.GONE);
        }
    }

}
