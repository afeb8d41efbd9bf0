/*
 * Binds a photo-group card as a RecyclerView of pictures from the item's style card. It reuses the
 * PhotoCarouselAdapter already attached to a recycled list and creates one only when the list has
 * none. A missing item, a missing style card or an empty picture list ends the bind before the
 * list is made visible.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.carousel.OnItemClickListener;

import java.util.List;

import app.ui.adapter.NewsListAdapter;
import app.ui.adapter.PhotoCarouselAdapter;
import ui.decoration.GridSpacingItemDecoration2;

/**
 * 图组多图
 */
public class NewsTwoVerticalPhotoHolder extends NewsCardViewHolder {
    /**
     * Reassigned, on each bind that has pictures, to the adapter attached to the bound list.
     */
    private PhotoCarouselAdapter adapter;

    public NewsTwoVerticalPhotoHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        RecyclerView rv = (RecyclerView) holder.getView(R.id.rl_photo_two_vertical);
        // The decoration is added only when none exists, because decorations persist across
        // rebinds and a second copy would double the 9dp and 12dp spacing.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new GridSpacingItemDecoration2(SizeUtils.dp2px(9.0F), SizeUtils.dp2px(12.0F)));
        }

        if (item == null) return;
        StyleCardBean styleCardBean = item.getStyleCardBean();
        if (styleCardBean == null) return;
        List<PhotoCarouselCardBean> list = styleCardBean.getPhotoCarouselCardBeans();
        if (list == null || list.isEmpty()) return;

        rv.setVisibility(View.VISIBLE);
        // A recycled list keeps its adapter, so that adapter is reused. A new one is built only
        // when the list has none, passing 53 for list style 2 and 33 otherwise, and its click
        // handler opens the tapped photo group.
        adapter = rv.getAdapter() instanceof PhotoCarouselAdapter ? (PhotoCarouselAdapter) rv.getAdapter() : null;
        if (adapter == null) {
            boolean isListStyle2 = AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2;
            adapter = new PhotoCarouselAdapter(list, styleCardBean.getPicRatio(), 2, isListStyle2 ? 53 : 33);
            adapter.setOnItemClickListener(new OnItemClickListener<PhotoCarouselCardBean>() {
                @Override
                public void onItemClick(PhotoCarouselCardBean bean, int photoIndex) {
                    AppNavigator.openPhotoCarousel(holder.context, bean);
                }
            });
        }
        // Ratio and items are set on every bind because a reused adapter still holds the previous
        // item's pictures.
        adapter.setRatioIndex(styleCardBean.getPicRatio());
        adapter.setItems(list);
        rv.setAdapter(adapter);
    }
}
