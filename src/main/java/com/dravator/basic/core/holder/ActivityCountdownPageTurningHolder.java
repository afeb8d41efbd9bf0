/*
 * Binds a header row that shows activity banners in a CarouselView3 and opens a banner's link when
 * it is tapped. bindData stops autoplay and creates a CountdownAdapter the first time a non-empty
 * list arrives. With two or more banners it sets up infinite looping with indicators; a single
 * banner gets a static page, and then the items and adapter go to the carousel. bindDataPayloads
 * reruns the full bind when an Integer payload equal to 20020 is delivered.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.ActivityCountdownResult;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.carousel.CarouselView3;

import java.util.List;

import app.ui.adapter.CountdownAdapter;
import app.ui.adapter.ChannelHeaderAdapter;

public class ActivityCountdownPageTurningHolder extends
        VideoItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {


    /**
     * Shared by every row this binder binds; created on the first bind with a non-empty list.
     */
    private CountdownAdapter adapter;

    public ActivityCountdownPageTurningHolder(ChannelHeaderAdapter adapterChannelHeader) {
        super(adapterChannelHeader);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData item, int position) {
        // The cast is unchecked, so a list of another element type fails only when its elements
        // are read.
        List<ActivityCountdownResult.ActivityBean> bannerList = (List<ActivityCountdownResult.ActivityBean>) item.getItemData();

        CarouselView3 carouselView = (CarouselView3) holder.findView(R.id.cv_countdown_activity);
        // Autoplay is stopped on every bind, and nothing here restarts it; a null or empty list
        // leaves the carousel stopped with its previous pages.
        carouselView.stopAutoPlay();
        if (bannerList != null && !bannerList.isEmpty()) {

            // The adapter is created only once per binder, so the click listener keeps reading the
            // first bannerList it captured, even after setItems supplies a new one.
            if (null == adapter) {
                adapter = new CountdownAdapter(bannerList);
                adapter.setOnItemClickListener((view, position1) -> {
                    String url = bannerList.get(position1).getLink();
                    // Banners with a null or empty link ignore the tap.
                    if(!TextUtils.isEmpty(url)){
                        AppNavigator.openUrl(holder.getContext(), url);
                    }
                });
            }
            carouselView.setIndicatorColors(Color.parseColor("#ffdedede"),
                    AppThemeInstance.getInstance().getThemeColor2());
            // Example: 3 banners loop infinitely with a 10 bottom margin and visible indicators; 1
            // banner does not loop, has no margin and hides the indicators.
            if (bannerList.size() > 1) {
                carouselView.setInfinite(true);
                carouselView.setCarouselBottomMargin(10);
                carouselView.setIndicatorsVisibility(View.VISIBLE);
            } else {
                carouselView.setInfinite(false);
                carouselView.setCarouselBottomMargin(0);
                carouselView.setIndicatorsVisibility(View.GONE);
            }
            adapter.setItems(bannerList);
            carouselView.setPages(adapter);
        }

    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, ChannelHeaderData item, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        // Each matching payload triggers a full bind, so two 20020 payloads bind twice. Payloads
        // of any other type or value get only the base handling.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    if ((Integer) payload == 20020) {
                        bindData(holder, item, position);
                    }
                }
            }
        }
    }
}
