/*
 * Shows one channel's detail page, made of a banner carousel, a grid of fixed sub-channels and a
 * tabbed pager of the remaining sub-channels. initBundle reads the channel, and initWidget builds
 * the pager over the shared otherChannels list and caches the app bar's first child and its layout
 * params. onLazyLoadResume creates the presenter once and then loads the channel list. When the
 * list is flagged to show sub-channels, loadChannelList asks the presenter for banner news and
 * splits the channels between the grid and the tabs. Otherwise it hides the app bar and shows the
 * channel itself as the only page. Both paths, and handleBannerResult, finish in updateEmptyState.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.core.base.ListFragment;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper;
import com.dravator.basic.main.databinding.ActivitySubstationDetailBinding;

import app.home.adapter.ChannelPagerAdapter;
import app.home.adapter.RecommendSubstationAdapter;

import app.channel.ChannelUtil;

import router.RouterManager;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/main/SubstationDetailFragment")
public class SubstationDetailFragment extends ListFragment<ActivitySubstationDetailBinding> implements NewsFragmentWrapper.View {

    /**
     * Read from the "channel" argument. loadChannelList and the presenter requests dereference it,
     * so this fragment needs that argument.
     */
    public ChannelBean channel;
    public NewsFragmentPresenter presenter;
    public ChannelPagerAdapter pagerAdapter;
    /**
     * This is the same list instance handed to pagerAdapter in setupPager. It is therefore changed
     * in place, with clear, add and addAll followed by notifyDataSetChanged, and never reassigned.
     */
    public ArrayList<ChannelBean> otherChannels;
    /**
     * Cached once in initWidget so that showChannels can change its scroll flags and reapply them
     * on each load.
     */
    public View appBarChild;
    public AppBarLayout.LayoutParams appBarParams;

    @Override
    public void initBundle(Bundle args) {
        super.initBundle(args);
        if (args != null) {
            channel = args.getParcelable("channel");
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The pager must exist before any load, because the channel callbacks clear otherChannels
        // and notify pagerAdapter.
        setupPager();
        // Only pull-to-refresh stays enabled. Each refresh reloads the whole page through
        // onRefresh.
        refreshLayout.setEnableLoadMore(false);
        appBarChild = viewBinding.appBar.getChildAt(0);
        appBarParams = (AppBarLayout.LayoutParams) appBarChild.getLayoutParams();
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // The presenter is created on the first lazy resume only, while the channel list reloads
        // on every resume. onDestroy destroys the presenter and nulls it.
        if (presenter == null) {
            presenter = new NewsFragmentPresenter(context, this);
        }
        loadChannelList();
    }

    public final void setupPager() {
        otherChannels = new ArrayList<>();
        pagerAdapter = new ChannelPagerAdapter(getChildFragmentManager(), otherChannels);
        viewBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding.slidingTab.setViewPager(viewBinding.viewPager);
        viewBinding.slidingTab.setIndicatorColor(AppThemeInstance.getInstance().getThemeColor2());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    public void loadChannelList() {
        ChannelListParams channelListParams = new ChannelListParams();
        // The request is keyed by the channel's alias, JSON path and long code, and is allowed to
        // use the cache.
        channelListParams.setCode(channel.getAlias());
        channelListParams.setJsonPath(channel.getChannelInfoJsonPath());
        channelListParams.setUseCache(true);
        channelListParams.setLongCode(channel.getLongCode());
        ChannelUtil.loadChannelList(context, channelListParams, new ChannelUtil.ChannelCallback() {

            @Override
            public void onChannelsLoaded(ChannelListResult listResult) {
                if (listResult != null) {
                    // The full layout is used only when the presenter exists and getIsShowSub() is
                    // 1. Any other case takes the single-page branch below.
                    if (presenter != null && listResult.getIsShowSub() == 1) {
                        // Both this loading state and the showEmpty call below are replaced by
                        // updateEmptyState at the end of this callback.
                        emptyLoad.showLoading();
                        viewBinding.appBar.setVisibility(View.VISIBLE);
                        presenter.requestNewsData(true, false, false, false, channel, 1);
                        List<ChannelBean> channels = listResult.getList();
                        if (channels == null || channels.isEmpty()) {
                            emptyLoad.showEmpty();
                        } else {
                            // The tab strip is hidden when exactly one channel comes back. For
                            // example, one channel makes it GONE, while two or more make it
                            // VISIBLE.
                            viewBinding.slidingTab.setVisibility(channels.size() == 1 ? View.GONE : View.VISIBLE);
                            showChannels(channels);
                        }
                    } else {
                        // With the app bar hidden, the pager's only page is the channel itself, so
                        // the page falls back to that channel's own content.
                        viewBinding.appBar.setVisibility(View.GONE);
                        otherChannels.clear();
                        otherChannels.add(channel);
                        viewBinding.slidingTab.notifyDataSetChanged();
                        pagerAdapter.notifyDataSetChanged();
                    }
                }
                // This runs even when listResult is null, so an empty response still settles the
                // page as empty or content.
                updateEmptyState();
                finishRefreshLayout();
            }
        });
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // The starting column count only. showChannels resets the span count to between 2 and 5
        // once the fixed channels are known.
        return new GridLayoutManager(context, 4);
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new RecommendSubstationAdapter();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // loadChannelList's callback issues this same request again when the list shows
        // sub-channels.
        presenter.requestNewsData(true, false, false, false, channel, 1);
        loadChannelList();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // Grid items are the fixed channels set by showChannels, so each item is a ChannelBean.
        ChannelBean bean = (ChannelBean) adapter.getItem(position);
        RouterManager.getInstance().build("/main/NewsActivity").withParcelable("channel", bean).navigation();
    }

    @Override
    @Nullable
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    public void handleBannerResult(NewsContentResult result) {
        // An empty or missing list hides the carousel, which lets updateEmptyState count it as
        // having no content.
        List<NewsItemBean> newsItemBeans = result.getList();
        if (newsItemBeans == null || newsItemBeans.isEmpty()) {
            viewBinding.carouselView.setVisibility(View.GONE);
        } else {
            viewBinding.carouselView.setVisibility(View.VISIBLE);
            showCarousel(newsItemBeans);
        }
        updateEmptyState();
    }

    public final void showCarousel(List<NewsItemBean> list) {
        if (list != null) {
            for (NewsItemBean bean : list) {
                // Each item's carousel image URL is copied into its carousel image field before
                // the list is handed to the carousel view.
                bean.setCarouselImg(bean.getCarouselImgUrl());
            }
            if (!list.isEmpty()) {
                viewBinding.carouselView.setDataWithStyle(context, list, AppThemeInstance.getInstance().getCarouselType(),AppThemeInstance.getInstance().getThemeColor2());
            }
        }
    }

    @Override
    public void handleError(boolean enable, String msg, int page, String code) {

    }

    @Override
    public void setPresenter(NewsFragmentWrapper.Presenter presenter) {
    }

    /**
     * 频道设置
     */
    public void showChannels(List<ChannelBean> tabs) {
        // Channels with isFixed equal to 1 go to the grid and the rest become pager tabs. The
        // grid's columns follow the fixed count: 0 or 1 fixed channels give 4 columns, 3 give 3,
        // and 8 are capped at 5.
        List<ChannelBean> fixedChannels = new ArrayList<>();
        List<ChannelBean> subChannels = new ArrayList<>();
        for (ChannelBean tab : tabs) {
            if (tab.getIsFixed() == 1) {
                fixedChannels.add(tab);
            } else {
                subChannels.add(tab);
            }
        }
        // 根据栏目个数控制列表列数
        if (fixedChannels.size() < 2) {
            ((GridLayoutManager) viewBinding.recyclerView.getLayoutManager()).setSpanCount(4);
        } else {
            ((GridLayoutManager) viewBinding.recyclerView.getLayoutManager()).setSpanCount(Math.min(fixedChannels.size(), 5));
        }
        // With no fixed channels, the divider and the grid are both hidden.
        if (fixedChannels.isEmpty()) {
            viewBinding.vDivider.setVisibility(View.GONE);
            viewBinding.recyclerView.setVisibility(View.GONE);
        } else {
            viewBinding.vDivider.setVisibility(View.VISIBLE);
            viewBinding.recyclerView.setVisibility(View.VISIBLE);
        }
        // setList replaces the grid's items, so a reload does not accumulate old entries.
        adapter.setList(fixedChannels);
        otherChannels.clear();
        // When there are tab channels, the app bar child gets the scroll flag and scrolls away
        // with the content. Otherwise its flags are cleared to 0.
        if (!subChannels.isEmpty()) {
            otherChannels.addAll(subChannels);
            appBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        } else {
            appBarParams.setScrollFlags(0);
        }
        // Setting the params again applies the changed scroll flags to the child.
        appBarChild.setLayoutParams(appBarParams);
        viewBinding.slidingTab.notifyDataSetChanged();
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * 控制页面整体空布局是否显示
     * <p>
     * 当轮播图和列表都没有数据的情况显示空布局
     * </p>
     * <p>
     * 否则隐藏空布局
     * </p>
     */
    public void updateEmptyState() {
        // The page counts as empty only when all three sources are empty: the carousel is not
        // visible, the grid has no items and the pager has no channels. For example, a visible
        // carousel alone is enough to show content.
        if (viewBinding.carouselView.getVisibility() != View.VISIBLE && adapter.getItemCount() == 0 && otherChannels.size() <= 0) {
            emptyLoad.showEmpty();
        } else {
            emptyLoad.showContent();
        }
    }

    /**
     * These remaining view callbacks are empty, so those presenter results change nothing on this
     * page.
     */
    @Override
    public void handleChannelListByCode(com.dravator.basic.dao.model.response.ChannelListResult result) {
    }

    @Override
    public void handleNewsListResult(com.dravator.basic.dao.model.response.news.NewsContentResult newsContentListResult) {
    }

    @Override
    public void handleChannelInfo(com.dravator.basic.dao.model.response.main.ChannelInfoResponse result) {
    }

    @Override
    public void handleMergeEPGNewsListResult(com.dravator.basic.dao.model.response.news.NewsContentResult newsContentResult) {
    }

    @Override
    public void handleNewsLiveProgramList(com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse newsLiveProgramResponse) {
    }

    @Override
    public void updateStyleCardData(String cardData) {
    }

    @Override
    public void handleLeaderCardData(com.dravator.basic.dao.model.response.news.LeaderHomeCardBean data) {
    }

    @Override
    public void handleStyleCardContents(com.dravator.basic.dao.model.response.news.NewsContentResult newsContentResult) {
    }

    @Override
    public void handleAddFollowSubscribe(com.dravator.basic.common.base.CommonResponse response, com.dravator.basic.dao.model.params.subscribe.FollowMediaParams params) {
    }

    @Override
    public void handleCancelFollowSubscribe(com.dravator.basic.common.base.CommonResponse response, com.dravator.basic.dao.model.params.subscribe.FollowMediaParams params) {
    }

    @Override
    public void handleSignInActivity(int operator, com.dravator.basic.dao.model.response.user.SignInActivityResponse signInActivityResponse, com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean rule) {
    }
}
