/*
 * Binds a card row that shows channel cards as a ViewPager2 carousel, four cards per page. The
 * pager's adapter is created on the first bind and reused afterwards. Page indicators appear only
 * when there is more than one page. The more button opens the channel for the page currently
 * shown.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.carousel.CarouselView3;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.NewsListAdapter;
import app.ui.adapter.PhotoCarouselAdapter3;

public class NewsMultiChannelHolder extends NewsCardViewHolder {

    public NewsMultiChannelHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Example: 10 cards give the pages [0,4), [4,8) and [8,10), so there are 3 pages and the last
     * holds 2 cards. A null item, a null card bean, or a null or empty card list gives an empty
     * list.
     */
    private List<List<PhotoCarouselCardBean>> getCardBeanList(NewsItemBean news) {
        List<List<PhotoCarouselCardBean>> data = new ArrayList<>();
        if (null != news && null != news.getStyleCardBean() && null != news.getStyleCardBean().getPhotoCarouselCardBeans() && !news.getStyleCardBean().getPhotoCarouselCardBeans().isEmpty()) {
            // 每四个数据为一页
            List<PhotoCarouselCardBean> photoCarouselCardBeans = news.getStyleCardBean().getPhotoCarouselCardBeans();
            final int listSize = photoCarouselCardBeans.size();
            for (int i = 0; i < listSize; i += 4) {
                int i2 = Math.min(i + 4, listSize);
                // Each page is copied into its own ArrayList instead of keeping the subList view
                // over the source list.
                data.add(new ArrayList<>(photoCarouselCardBeans.subList(i, i2)));
            }
        }
        return data;
    }

    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean news, int position) {
        super.bindData(helper, news, position);
        CarouselView3 mViewPager2 = helper.getView(R.id.cl_viewPage);
        List<List<PhotoCarouselCardBean>> data = getCardBeanList(news);
        ViewPager2 viewPager2 = mViewPager2.findViewById(R.id.viewPager2_carousel);
        PhotoCarouselAdapter3 adapter = (PhotoCarouselAdapter3) viewPager2.getAdapter();
        // The first bind creates the adapter and installs it through setPages. Later binds reuse
        // it and jump back to page 0, because a recycled view may still be on a later page.
        if (adapter == null) {
            adapter = new PhotoCarouselAdapter3(data);
            mViewPager2.setPages(adapter);
        } else {
            adapter.setItems(data);
            viewPager2.setCurrentItem(0);
        }
        // This final copy lets the click lambda capture an adapter, because the local variable
        // above is reassigned.
        PhotoCarouselAdapter3 mAdapter = adapter;
        helper.getView(R.id.fl_more).setOnClickListener(v -> mAdapter.openChannel(mViewPager2.getContext(), viewPager2.getCurrentItem()));
        // Only two or more pages show the indicators. They use black_p20 and the theme's second
        // colour.
        if (data.size() > 1) {
            mViewPager2.setIndicatorsVisibility(View.VISIBLE);
            mViewPager2.setIndicatorColors(ContextCompat.getColor(mViewPager2.getContext(), R.color.black_p20), AppThemeInstance.getInstance().getThemeColor2());
        } else {
            mViewPager2.setIndicatorsVisibility(View.GONE);
        }
    }
}
