/*
 * Shows a news list in one of three modes chosen by type: latest (0), followed (1) or search (2).
 * requestNewsList sends each page to the presenter call for the mode. Every result passes through
 * handleResult, which hands the list to the base class and posts RefreshOrMoreEvent for the type.
 * In latest mode with recommendType 1, each first page is followed by a recommend request. Its
 * items are wrapped into one card kept in subListBean at position 0 and put back in front of
 * refreshed lists. A FollowListChangeEvent reloads the list and scrolls to the top.
 */
package com.dravator.basic.subscribe.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.events.FollowListChangeEvent;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.events.RefreshOrMoreEvent;
import com.dravator.basic.dao.model.params.subscribe.FollowListParams;
import com.dravator.basic.dao.model.params.subscribe.HotListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.subscribe.SubscribeNewsListPresenter;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeNewsListWrapper;

import router.RouterManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.ThreadMode;

import app.analytics.EventTracker;

import app.ui.adapter.NewsListAdapter;

import app.channel.UnreadCountHelper;
import app.channel.AppConfigHelper;

import app.ui.adapter.BaseQuickMultiAdapter;

/**
 * 订阅列表（最新，关注，搜索）
 */
@Route(path = "/subscribe/fragment/SubscribeNewsFragment")
@Keep
public class SubscribeNewsFragment extends BaseNewsListFragment implements SubscribeNewsListWrapper.View, BaseQuickMultiAdapter.ItemViewClickListener, BaseQuickMultiAdapter.OnItemClickListener2 {
    /**
     * Created and started once in initData; setPresenter ignores what it is given.
     */
    private SubscribeNewsListWrapper.Presenter presenter;
    /**
     * 0 ： 最新
     * 1 ： 关注
     * 2 ： 搜索
     */
    public int type;
    public String searchKey;
    /**
     * Passed as the cache flag in latest and followed requests, but not in search requests.
     */
    private boolean needCache = false;

    /**
     * 1 turns on the recommend card in latest mode, and 3 turns off auto load-more and makes
     * refreshEvent only scroll to the top.
     */
    private int recommendType;

    /**
     * initBundle appends "-" and the type to this channel's id, and the result is used as the
     * video player tag.
     */
    @Nullable
    public ChannelBean channelBean;

    public String channelName;
    public String channelCode;

    /**
     * The synthetic recommend card shown at position 0, or null when no card is shown.
     */
    private NewsItemBean subListBean;

    /**
     * The argument keys written here are the ones initBundle reads.
     */
    public static SubscribeNewsFragment getNewInstance(int type, String keyword, boolean needCache) {
        return (SubscribeNewsFragment) RouterManager.getInstance().build("/subscribe/fragment/SubscribeNewsFragment").withInt("type", type).withString("searchKey", keyword).withBoolean("needCache", needCache).navigation();
    }

    /**
     * Also passes recommendType and the channel as a parcelable under "channel".
     */
    public static SubscribeNewsFragment getNewInstance(int type, String keyword, int recommendType, boolean needCache, ChannelBean channelBean) {
        return (SubscribeNewsFragment) RouterManager.getInstance().build("/subscribe/fragment/SubscribeNewsFragment").withInt("type", type).withInt("recommendType", recommendType).withString("searchKey", keyword).withBoolean("needCache", needCache).withParcelable("channel", channelBean).navigation();
    }

    /**
     * Returns the type-suffixed channel id, or an empty string when no channel was given.
     */
    @Override
    public String getVideoPlayerTag() {
        return channelBean != null ? channelBean.getId() : "";
    }

    /**
     * Always posts RefreshOrMoreEvent with true for this type, then posts it again with false once
     * pageNum reaches the page count; for example, page 2 of 2 posts both events.
     */
    private void handleResult(NewsContentResult newsContentResult) {
        handleNewsList(newsContentResult.getList());
        EventBus.getDefault().post(new RefreshOrMoreEvent(true, type));
        if (pageNum >= newsContentResult.getPages()) {
            EventBus.getDefault().post(new RefreshOrMoreEvent(false, type));
        }
    }

    /**
     * Stops both the refresh and load-more indicators and posts the same true event as a success.
     * The empty view appears only if no items are loaded.
     */
    @Override
    public void handleError(boolean netError, String method, int errorCode, String message) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        EventBus.getDefault().post(new RefreshOrMoreEvent(true, type));
        if (adapter != null && adapter.getItemCount() == 0) {
            showNoContent();
        }
    }

    @Override
    public void handleNewsList(NewsContentResult newsContentResult) {
        handleResult(newsContentResult);
    }

    /**
     * An empty recommend list removes the card and clears the field. Otherwise each SubscribeBean
     * is wrapped in a NewsItemBean. The first time, a card with a random UUID id, content type 20
     * and card type 4 is inserted at index 0; the list scrolls to the top and the empty layout is
     * hidden. Later, only the card's content is replaced and position 0 is redrawn with a payload,
     * which relies on the card still being first.
     */
    @Override
    public void handleRecommendListResult(SubscribeRecommendListResult recommendListResult) {
        if (recommendListResult.getList() == null || recommendListResult.getList().isEmpty()) {
            adapter.remove(subListBean);
            subListBean = null;
            return;
        }
        List<NewsItemBean> list = new ArrayList<>();
        for (SubscribeBean newsItemBean : recommendListResult.getList()) {
            NewsItemBean newsItem = new NewsItemBean();
            newsItem.setSubscribeBean(newsItemBean);
            list.add(newsItem);
        }
        if (subListBean == null) {
            subListBean = new NewsItemBean();
            subListBean.setId(UUID.randomUUID().toString());
            subListBean.setContentType(20);
            StyleCardBean styleCardBean = new StyleCardBean();
            styleCardBean.setTitle(getString(com.dravator.basic.subscribe.R.string.recommend_follow));
            styleCardBean.setLogoRes(com.dravator.basic.subscribe.R.drawable.icon_recommend_subscribe_red);
            styleCardBean.setCardType(4);
            styleCardBean.setContentList(list);
            subListBean.setStyleCardBean(styleCardBean);
            adapter.addData(0, subListBean);
            recyclerView.scrollToPosition(0);
            hideEmptyLayout();
        } else {
            subListBean.getStyleCardBean().setContentList(list);
            adapter.notifyItemChanged(0, NewsListAdapter.PAYLOAD_RESERVED_C);
        }
    }

    /**
     * Besides showing the list, resets the unread count.
     */
    @Override
    public void handleFollowListResult(NewsContentResult newsContentResult) {
        handleResult(newsContentResult);
        UnreadCountHelper.reset();
    }

    /**
     * On a refresh with an existing card, the card is put at index 0 of the new list so that
     * replacing the list keeps it. After the list is handled, page 1 in latest mode with
     * recommendType 1 triggers a recommend request.
     */
    @Override
    public void handleHotListResult(NewsContentResult newsContentResult) {
        if (subListBean != null && isRefresh) {
            List<NewsItemBean> list = newsContentResult.getList();
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(0, subListBean);
        }
        handleResult(newsContentResult);
        if (type == 0 && recommendType == 1 && pageNum == 1) {
            loadRecommend();
        }
    }

    @Override
    public void handleSearchListResult(NewsContentResult newsContentResult) {
        handleResult(newsContentResult);
    }


    /**
     * Search mode shows the no-search-result state; other modes show no-data.
     */
    @Override
    public void showNoContent() {
        viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
        viewBinding.emptyView.setErrorType(type == 2 ? EmptyLayout.STATE_NO_SEARCH_RESULT : EmptyLayout.STATE_NO_DATA);
    }

    /**
     * Appending the type to the channel id lets the same channel in two modes get different ids;
     * for example, "12" in mode 1 becomes "12-1". The name and alias are read before the id
     * changes.
     */
    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        type = bundle.getInt("type");
        needCache = bundle.getBoolean("needCache");
        recommendType = bundle.getInt("recommendType");
        searchKey = bundle.getString("searchKey");
        channelBean = bundle.getParcelable("channel");
        if (channelBean != null) {
            channelName = channelBean.getName();
            channelCode = channelBean.getAlias();
            channelBean.setId(channelBean.getId() + "-" + type);
        }
    }

    /**
     * The null check ensures only one presenter is created and started.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (presenter == null) {
            presenter = new SubscribeNewsListPresenter(getContext(), this);
            presenter.start();
        }
    }

    /**
     * Sets the adapter's list mode to 111 and gives it the channel.
     */
    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        ((NewsListAdapter) adapter).setListMode(111);
        ((NewsListAdapter) adapter).setChannel(channelBean);
        // recommendType 3 turns off automatic loading; every other value enables load-more.
        if (recommendType == 3) {
            refreshLayout.setEnableAutoLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }


    /**
     * Runs the base pull-to-refresh handler through the refresh layout.
     */
    @Override
    public void refresh() {
        onRefresh(refreshLayout);
    }

    /**
     * The base request runs first, then the mode picks the presenter call. A type outside 0 to 2
     * sends no request.
     */
    @Override
    public void requestNewsList() {
        super.requestNewsList();
        switch (type) {
            case 0://最新
                initHotList(pageNum);
                break;
            case 1://关注
                initFollowList(pageNum);
                break;
            case 2://搜索
                initSearchList(pageNum);
                break;
        }
    }

    /**
     * With recommendType 3 a refresh event only scrolls to the top and does not reload.
     */
    @Override
    public void refreshEvent(RefreshEvent event) {
        if (recommendType != 3) {
            super.refreshEvent(event);
        } else {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Sends the search key with the current page and size.
     */
    private void initSearchList(int pageNum) {
        HotListParams hotListParams = new HotListParams();
        hotListParams.setKeyword(searchKey);
        hotListParams.setPageNum(pageNum);
        hotListParams.setPageSize(pageSize);
        if (presenter != null) {
            presenter.requestSearchList(hotListParams);
        }
    }

    /**
     * A channel code that AppConfigHelper treats as a media category is sent, with its prefix
     * stripped, to the by-code request with only the page number. Any other code uses the hot list
     * params.
     */
    private void initHotList(int pageNum) {
        HotListParams hotListParams = new HotListParams();
        hotListParams.setPageNum(pageNum);
        hotListParams.setPageSize(pageSize);
        hotListParams.setNeedCache(needCache);
        if (presenter != null) {
            if (AppConfigHelper.isMediaCategory(channelCode)) {
                presenter.requestMediaNewsByCode(AppConfigHelper.stripMediaPrefix(channelCode), pageNum);
            } else {
                presenter.requestHotList(hotListParams);
            }
        }
    }

    /**
     * Follows the same media-category rule as initHotList, but with the attention and follow-list
     * requests.
     */
    private void initFollowList(int pageNum) {
        FollowListParams followListParams = new FollowListParams();
        followListParams.setPageNum(pageNum);
        followListParams.setPageSize(pageSize);
        followListParams.setNeedCache(needCache);
        if (presenter != null) {
            if (AppConfigHelper.isMediaCategory(channelCode)) {
                presenter.requestAttentionNewsList(AppConfigHelper.stripMediaPrefix(channelCode), pageNum);
            } else {
                presenter.requestFollowList(followListParams);
            }
        }
    }

    /**
     * Repeats the mode check, so a call from any other state sends nothing.
     */
    private void loadRecommend() {
        if (type == 0 && recommendType == 1) {
            presenter.requestRecommendList();
        }
    }

    /**
     * Content types 5 and 15 get an AudioBean whose source is chosen in order: a non-empty search
     * key gives 0, then mode 0 gives 5 and mode 1 gives 4. Search mode with no key leaves the
     * default. The click is then tracked with the channel name.
     */
    @Override
    public void itemClick(int position, Object itemData, View view) {
        NewsItemBean newsItemBean = (NewsItemBean) itemData;
        AudioBean audioBean = null;
        if (newsItemBean.getContentType() == 5 || newsItemBean.getContentType() == 15) {
            audioBean = new AudioBean();
            if (!TextUtils.isEmpty(searchKey)) {
                audioBean.setFromType(0);
            } else if (type == 0) {
                audioBean.setFromType(5);
            } else if (type == 1) {
                audioBean.setFromType(4);
            }
        }
        AppNavigator.openNewsItem(context, newsItemBean, audioBean);
        EventTracker.getInstance().trackNewsListClick(newsItemBean.getId(), newsItemBean.getTitle(), newsItemBean.getChannelId(), channelName);
    }

    /**
     * Ignored, because initData builds the presenter itself.
     */
    @Override
    public void setPresenter(SubscribeNewsListWrapper.Presenter presenter) {

    }

    /**
     * Delivered on the main thread; reloads the list from the refresh layout and scrolls back to
     * the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FollowListChangeEvent event) {
        refresh();
        recyclerView.scrollToPosition(0);
    }
}
