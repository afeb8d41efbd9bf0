/*
 * Binds a news card whose photos scroll sideways in a horizontal RecyclerView. After the parent
 * binder fills the common card views, the list is hidden, and it is shown again only when the item
 * has a style card with a non-empty photo list. One PhotoCarouselAdapter is built on the first
 * such bind and then reused. Each bind pushes the current ratio and photos into it, and a tap on a
 * photo opens the photo carousel for that entry.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import ui.decoration.ItemMarginDecoration;

public class NewsCarouselPhotoHorizontalHolder extends NewsCardViewHolder {

    /**
     * Created lazily in bindData and kept for every later bind of this holder object, so its click
     * listener keeps the holder captured on that first bind.
     */
    private PhotoCarouselAdapter adapter;

    public NewsCarouselPhotoHorizontalHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(final XYBaseViewHolder holder, NewsItemBean item, final int position) {
        super.bindData(holder, item, position);
        RecyclerView rv = (RecyclerView) holder.getView(R.id.rl_photo_horizontal);
        // The layout manager and margin decoration are added only once per view; a recycled view
        // already has them, and adding a decoration on each bind would stack the margins.
        if (rv.getLayoutManager() == null) {
            rv.setLayoutManager(new LinearLayoutManager(holder.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new ItemMarginDecoration(holder.getContext()));
        }
        // Any missing item, style card or photo list returns with the view hidden, before it is
        // shown again or given an adapter.
        rv.setVisibility(View.GONE);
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
        rv.setVisibility(View.VISIBLE);
        if (adapter == null) {
            // Read only when the adapter is first created: a theme list style of 2 passes 70 as
            // the last constructor argument, and any other style passes 50.
            boolean listStyle = AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2;
            adapter = new PhotoCarouselAdapter(list, sc.getPicRatio(), 2, listStyle ? 70 : 50);
            adapter.setOnItemClickListener(new OnItemClickListener<PhotoCarouselCardBean>() {
                @Override
                public void onItemClick(PhotoCarouselCardBean item, int pos) {
                    AppNavigator.openPhotoCarousel(holder.context, item);
                }
            });
        }
        // Set again on every bind, because the constructor values only reflect the first item
        // bound.
        adapter.setRatioIndex(sc.getPicRatio());
        adapter.setItems(list);
        rv.setAdapter(adapter);
    }

}
