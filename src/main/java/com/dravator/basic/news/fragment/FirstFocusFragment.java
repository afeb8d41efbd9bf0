/*
 * Variant of the first news page that puts a non-looping horizontal banner carousel above the news
 * list and asks the presenter for news with all three request flags set. handleBannerResult
 * creates one carousel and reuses it, adds it as the adapter header only once, and makes the root
 * background transparent; an empty or null banner list instead removes the headers and sets a
 * white background. Float and popup adverts for the current channel are looked up in AdvertManager
 * by channel id and shown only when rootView exists. Sub-channel results are ignored, and news
 * results go straight to displayNewsResult.
 */
package com.dravator.basic.news.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.SmartRefreshHeaderView;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView2;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

import app.channel.AdvertManager;
import app.dialog.CarouselBinder;
import app.ui.adapter.NewsListAdapter;
import app.util.DensityUtils;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

import java.util.List;

@Route(path = "/news/fragment/FirstFocusFragment")
public class FirstFocusFragment extends FirstNewsFragment {

    public CarouselView2<NewsItemBean> carouselView2;

    /**
     * Returns false; initWidget then calls setBgColor itself once the base setup has finished.
     */
    @Override
    public boolean isSettingBgColor() {
        return false;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setBgColor();
    }

    @Override
    public void handleBannerResult(NewsContentResult result) {
        List<NewsItemBean> bannerList = result.getList();
        if (bannerList != null && !bannerList.isEmpty()) {
            // The carousel is created once and reused, so later banner results update its data
            // instead of building new views.
            if (carouselView2 == null) {
                carouselView2 = new CarouselView2<>(context);
            }
            carouselView2.setData(new CarouselBinder(), bannerList);
            carouselView2.setScale(1f);
            carouselView2.setCarouselTopMargin(16);
            carouselView2.setCarouselBottomMargin(16);
            // Reaches into the ViewPager2's first child, its internal RecyclerView, to pad it.
            // With clipToPadding false the neighbouring pages draw into that padding.
            ViewPager2 viewPager = carouselView2.findViewById(R.id.viewPager2_carousel);
            View childView = viewPager.getChildAt(0);
            if (childView instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) childView;
                recyclerView.setClipToPadding(false);
                // A single banner gets 16dp on both sides, so it is centred. With several banners
                // the padding is 12dp on the left and 40dp on the right, so part of the next
                // banner shows at the right edge.
                if (bannerList.size() == 1) {
                    recyclerView.setPadding((int) DensityUtils.dpToPx(context, 16), 0, (int) DensityUtils.dpToPx(context, 16), 0);
                } else {
                    recyclerView.setPadding((int) DensityUtils.dpToPx(context, 12), 0, (int) DensityUtils.dpToPx(context, 40), 0);
                }
            }
            carouselView2.setInfinite(false);
            carouselView2.setItemInterval(12.0f);
            carouselView2.setScrollDuration(10000);
            carouselView2.setIndicatorsVisibility(View.GONE);
            carouselView2.setOnItemClickListener(this::onBannerItemClick);
            // The header count check stops the carousel from being added a second time when
            // banners arrive again on refresh.
            if (adapter.getHeaderLayoutCount() < 1) {
                adapter.addHeaderView(carouselView2);
            }
            ((NewsListAdapter) adapter).setRefreshing(true);
            // The transparent background here is switched back to white in the empty-banner
            // branch.
            rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.trans));
            // Both branches pass false, which gives the grey status text and the default progress
            // colour.
            updateRefreshHeaderStyle(false);
        } else {
            updateRefreshHeaderStyle(false);
            // Removes every header view, not only the carousel.
            adapter.removeAllHeaderView();
            ((NewsListAdapter) adapter).setRefreshing(false);
            rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    private void onBannerItemClick(NewsItemBean bean, int position) {
        AppNavigator.openNewsItem(context, bean);
    }

    /**
     * true sets white status text and a white progress colour; false sets color_66 text and
     * SmartRefreshHeaderView's default progress colour. The method does nothing unless the current
     * header is a SmartRefreshHeaderView.
     */
    public final void updateRefreshHeaderStyle(boolean isLightRefreshHeader) {
        RefreshHeader refreshHeader = refreshLayout.getRefreshHeader();
        if (refreshHeader instanceof SmartRefreshHeaderView) {
            SmartRefreshHeaderView headerView = ((SmartRefreshHeaderView) refreshHeader);
            if (isLightRefreshHeader) {
                headerView.setStatusTextColor(Color.WHITE);
                headerView.setProgressColor(Color.WHITE);
            } else {
                headerView.setStatusTextColor(ContextCompat.getColor(context, com.dravator.basic.common.R.color.color_66));
                headerView.setProgressColor(SmartRefreshHeaderView.defaultProgressColor);
            }
        }
    }

    @Override
    public void restoreFloatPopup() {
        ChannelBean channel = getChannel();
        if (null != channel) {
            // popData is cleared only after the ad has been shown. If rootView is still null, the
            // fetched ad stays in popData.
            popData = AdvertManager.getInstance().getFloatAd(channel.getId());
            if (null != popData && null != rootView) {
                showFloatView(popData);
                popData = null;
            }
        }
    }

    @Override
    public void showFloatDialog() {
        ChannelBean channel = getChannel();
        if (null != channel) {
            PopDataBean popDataBean = AdvertManager.getInstance().getPopupAd(channel.getId());
            // No popup is shown while floatDialog is non-null. Otherwise each call that finds an
            // ad creates a new dialog, tagged with the class's simple name.
            if (null != popDataBean && null != rootView && null == floatDialog) {
                PopNewsDialogFragment
                        .newInstance(popDataBean).show(getChildFragmentManager(),
                        PopNewsDialogFragment.class.getSimpleName());
            }
        }
    }

    @Override
    public void getData() {
        // All three flags are true here, whereas CustomRatioNewsFragment passes false for each.
        presenter.requestNewsData(true, true, true, channel, pageNum);
    }

    @Override
    public void handleNewsListResult(NewsContentResult result) {
        displayNewsResult(result);
    }

    @Override
    public void handleChannelListByCode(ChannelListResult result) {
        //不处理二级频道
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context)
                .showLastDivider()
                .drawableProvider(new FlexibleDividerDecoration.DrawableProvider() {
                    @Override
                    public Drawable drawableProvider(int position, RecyclerView recyclerView) {
                        // Position 0 gets the transparent divider and every later item gets the
                        // normal one; showLastDivider also draws a divider after the last item.
                        if (position == 0) {
                            return ContextCompat.getDrawable(context, R.drawable.divider_news_list_tran);
                        }
                        return ContextCompat.getDrawable(context, R.drawable.divider_news_list);
                    }
                })
                .build();
    }
}
