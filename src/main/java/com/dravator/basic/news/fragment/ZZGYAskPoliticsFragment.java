/*
 * Adds a header above the inherited news list with a carousel of top news and a channel navigation
 * list. initBannerView inflates that header once and attaches it only if the adapter has no header
 * yet. Both handleBannerResult and handleChannelListByCode call it first, so the header views
 * exist whichever result arrives first. getData requests news for the inherited channel and page,
 * and list results go to the inherited displayNewsResult.
 */
package com.dravator.basic.news.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.label.AskPoliticsNavAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView2;

import app.util.GlideImageLoader;
import pager.BannerItem;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/fragment/ZZGYAskPoliticsFragment")
public class ZZGYAskPoliticsFragment extends NewsFragment {
    /**
     * Found inside the inflated header; it shows the channel list from handleChannelListByCode.
     */
    public RecyclerView navRecyclerView;
    public AskPoliticsNavAdapter channelAdapter;

    /**
     * Taken from the header layout; if that lookup gives null, handleBannerResult creates one that
     * is not attached to the header.
     */
    public CarouselView2<NewsItemBean> carouselView3;

    @Override
    public void initBannerView() {
        // The header is inflated once; later calls reuse the same view.
        if (bannerView == null) {
            bannerView = LayoutInflater.from(context).inflate(R.layout.layout_header_zzgy_ask_politics, null);
            carouselView3 = bannerView.findViewById(R.id.carousel);
            navRecyclerView = bannerView.findViewById(R.id.rv_mid_nav);
        }
        // This adds the banner only when the adapter has no header at all, so repeated calls never
        // add it twice.
        if (adapter.getHeaderLayoutCount() < 1) {
            adapter.addHeaderView(bannerView);
        }
    }

    @Override
    public void getData() {
        presenter.requestNewsData(channel, pageNum);
    }

    @Override
    public void handleBannerResult(NewsContentResult newsContentResult) {
        initBannerView();
        // newsContentResult is dereferenced without a null check, so callers must pass a non-null
        // result.
        List<NewsItemBean> topNews = newsContentResult.getList();
        // An empty banner list hides the carousel.
        if (topNews == null || topNews.isEmpty()) {
            carouselView3.setVisibility(View.GONE);
        } else {
            if (carouselView3 == null) {
                carouselView3 = new CarouselView2<>(context);
            }
            carouselView3.setVisibility(View.VISIBLE);
            carouselView3.setData(new BannerItem<NewsItemBean>() {
                @Override
                public int getLayoutId() {
                    return R.layout.layout_carousel_img;
                }

                @Override
                public void bindView(View view, NewsItemBean data) {
                    // The same 16:9 default image is used for both of the last two arguments; the
                    // first argument is fixed at 0.
                    GlideImageLoader.displayWithSize(0, ZZGYAskPoliticsFragment.this.getContext(), view.findViewById(R.id.iv_img), data.getCarouselImg(), R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
                }
            }, topNews);
            // Items are shown without indicators, and a tap opens the item's detail. The root
            // background is set to the trans color only when there are banner items.
            carouselView3.setScale(1.f);
            carouselView3.setIndicatorsVisibility(View.GONE);
            carouselView3.setOnItemClickListener(this::openNewsDetail);
            rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.trans));
        }
    }

    @Override
    public void handleChannelListByCode(ChannelListResult result) {
        initBannerView();
        // This overwrites the inherited channelList; result must not be null.
        channelList = result.getList();
        if (channelAdapter == null) {
            channelAdapter = new AskPoliticsNavAdapter();
        }
        // The adapter is set again on every call, even when it is the same instance.
        navRecyclerView.setAdapter(channelAdapter);
        if (channelList != null && channelList.size() > 0) {
            navRecyclerView.setVisibility(View.VISIBLE);
            //显示
            channelAdapter.setList(channelList);
        } else {
            // A null or empty result hides the navigation list and clears its old entries.
            navRecyclerView.setVisibility(View.GONE);
            channelAdapter.setList(new ArrayList<>());
        }
    }

    /**
     * The position is unused; the signature only has to match the carousel click listener.
     */
    private void openNewsDetail(NewsItemBean newsItemBean, int position) {
        AppNavigator.openNewsItem(context, newsItemBean);
    }

    @Override
    public void handleNewsListResult(NewsContentResult result) {
        displayNewsResult(result);
    }

}
