/*
 * Extends the base news page for the first channel. It puts a server-supplied leader card into the
 * feed and tints the header and pull-to-refresh header from the current carousel slide. It also
 * posts ScrollAlphaEvent values as the carousel scrolls off screen. Two header lists, the onBanner
 * and belowBanner adapters, hold sections keyed by integer type: service shortcuts, a countdown
 * block, today's headlines, sticky top-channel news and leader-special news. Network work runs on
 * the io scheduler, results are applied on the main thread, and each stream is bound to the
 * fragment's or context's lifecycle; popup and float adverts arrive as sticky EventBus events.
 */
package com.dravator.basic.news.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.widget.SmartRefreshHeaderView;
import com.dravator.basic.core.utils.EventBusUtils;
import com.dravator.basic.core.utils.NewsRequestUtils;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.dao.model.events.CarouselColorStateEvent;
import com.dravator.basic.dao.model.events.CommonServiceUpdateEvent;
import com.dravator.basic.dao.model.events.FloatEvent;
import com.dravator.basic.dao.model.events.PopEvent;
import com.dravator.basic.dao.model.events.ScrollAlphaEvent;
import com.dravator.basic.dao.model.events.TwoLevelRefreshEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.TopNewsInfo;
import com.dravator.basic.dao.model.response.news.ActivityCountdownResult;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;

import app.ui.adapter.ChannelHeaderAdapter;
import app.api.NewsApi;
import app.api.RemoteApi;
import app.persistence.dao.ServiceDao;
import app.channel.AdvertManager;
import app.channel.AppConfig;
import app.channel.AppConfigHelper;
import app.channel.ChannelUtil;
import app.channel.LifecycleBinder;
import app.channel.ResponseParser;
import imageutil.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import io.reactivex.Observer;
import io.reactivex.Observable;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/news/fragment/FirstNewsFragment")
public class FirstNewsFragment extends NewsFragment {
    /**
     * The leader card row, kept across refreshes so insertLeaderCard can add it back into each
     * refreshed list; it is null while no card exists.
     */
    public NewsItemBean leaderCardItem;
    /**
     * Data index of the leader card in the adapter, not counting header views; -1 means no card is
     * present. handleLeaderCardData keeps it matched to every insert, move and removal.
     */
    public int leaderCardPosition = -1;
    /**
     * Current pull-to-refresh header. updateRefreshHeader replaces it with a new instance rather
     * than restyling it, and setHeaderColor recolors it when it exists.
     */
    public SmartRefreshHeaderView refreshHeader;
    public RecyclerView headerRecyclerView;
    /**
     * Whether the current refresh header uses white text and progress. updateRefreshHeader
     * compares the requested style against it so the header is rebuilt only when the style
     * changes.
     */
    public boolean headerLight;
    /**
     * The one listener attached to the feed, kept so attachScrollListener can remove it before
     * adding a new one.
     */
    public HeaderScrollListener scrollListener;

    /**
     * Posts the header alpha according to how far the carousel has been scrolled out of view.
     */
    public class HeaderScrollListener extends RecyclerView.OnScrollListener {

        /**
         * One Rect is reused by both visible-rect queries on every scroll event. The local query
         * overwrites the global one, so the global top is read out first.
         */
        public Rect visibleRect = new Rect();
        /**
         * Pixel distance over which alpha climbs from 0 to 1. It starts at 200dp and only grows,
         * up to the carousel's local visible bottom.
         */
        public int headerThreshold = SizeUtils.dp2px(200.0f);

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Scroll steps under 2 px post nothing, so tiny jitters don't churn events.
            if (Math.abs(dy) < 2) {
                return;
            }
            // With no visible, attached carousel there is nothing to fade against, so full alpha
            // 1.0 is posted.
            if (carouselView == null || carouselView.getVisibility() != View.VISIBLE || !carouselView.isAttachedToWindow()) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new ScrollAlphaEvent(1.0f));
                return;
            }
            // The global top is where the carousel sits on screen. The local top below is how many
            // of the carousel's own pixels are clipped off its top, which is how far it has
            // scrolled out.
            carouselView.getGlobalVisibleRect(visibleRect);
            int top = visibleRect.top;
            carouselView.getLocalVisibleRect(visibleRect);
            int scrollY = visibleRect.top;
            // Both tops being 0 means the carousel is flush with the screen top and unclipped;
            // this case posts 1.0.
            boolean isTop = scrollY == 0 && top == 0;
            if (isTop) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new ScrollAlphaEvent(1.0f));
                return;
            }
            // The rate stays within 0..1 because the local top never exceeds the local bottom, and
            // the threshold is at least that bottom. Example: a 600 px carousel with 150 px
            // scrolled off gives top 150 and bottom 600; if 200dp is under 600 px, the threshold
            // becomes 600 and 0.25 is posted.
            if (scrollY >= 0) {
                LogUtils.debug("white-scrollY: " + (scrollY));
                headerThreshold = Math.max(visibleRect.bottom, headerThreshold);
                float rate = Math.abs(scrollY * 1.0f) / headerThreshold;
                org.greenrobot.eventbus.EventBus.getDefault().post(new ScrollAlphaEvent(rate));
            } else {
                org.greenrobot.eventbus.EventBus.getDefault().post(new ScrollAlphaEvent(1.0f));
            }
        }
    }

    /**
     * On a refresh, the leader card goes back into the new list before the base class consumes it.
     * With two-level refresh on, a finish-status TwoLevelRefreshEvent is posted after the list is
     * handled.
     */
    @Override
    public void handleNewsList(List<NewsItemBean> newsItemBeanList) {
        if (isRefresh && isTopCardEnabled()) {
            insertLeaderCard(newsItemBeanList);
        }
        super.handleNewsList(newsItemBeanList);
        if (AppConfig.useTwoLevelRefresh()) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new TwoLevelRefreshEvent(TwoLevelRefreshEvent.statusFinishRefresh));
        }
    }

    /**
     * Requests fresh card data, then puts back the card already held. It goes at its stored index
     * when that index is inside the list, and is appended otherwise. Example: stored index 3 in a
     * 10-item list inserts at 3, while index 12 appends. With no card held and index -1, the list
     * is unchanged.
     */
    public void insertLeaderCard(List<NewsItemBean> newsItemBeanList) {
        presenter.requestLeaderCardData();
        if (leaderCardPosition > -1 && newsItemBeanList != null && leaderCardPosition < newsItemBeanList.size()) {
            newsItemBeanList.add(leaderCardPosition, leaderCardItem);
        } else if (leaderCardItem != null && newsItemBeanList != null) {
            newsItemBeanList.add(leaderCardItem);
        }
    }

    /**
     * Keeps at most one leader card in the adapter and keeps leaderCardPosition equal to its data
     * index. Null or empty data removes any card and resets both fields. The first non-empty reply
     * creates the card. Later replies replace its beans and either redraw it in place or move it.
     */
    @Override
    public void handleLeaderCardData(LeaderHomeCardBean leaderHomeCardBean) {
        if (leaderHomeCardBean == null || leaderHomeCardBean.getList() == null || leaderHomeCardBean.getList().isEmpty()) {
            if (leaderCardPosition > -1) {
                adapter.removeAt(leaderCardPosition);
                leaderCardPosition = -1;
                leaderCardItem = null;
            }
            return;
        }
        // A non-empty card means the page has content, so the empty layout is hidden before the
        // card is shown.
        hideEmptyLayout();
        if (leaderCardItem == null) {
            leaderCardItem = new NewsItemBean("2", 6000);
            leaderCardItem.setLeaderCardBeans(leaderHomeCardBean.getList());
            int position = leaderHomeCardBean.getPosition();
            // A position past the current data goes to the end. In that case the stored position
            // is the card's index in the data after appending.
            if (position > adapter.getData().size()) {
                adapter.addData(leaderCardItem);
                leaderCardPosition = adapter.getData().size() - 1;
            } else {
                leaderCardPosition = Math.max(0, position);
                // Insert positions are data indexes, and negative server
                // positions are clamped to 0.
                adapter.addData(leaderCardPosition, leaderCardItem);
            }
        } else {
            leaderCardItem.setLeaderCardBeans(leaderHomeCardBean.getList());
            int position = leaderHomeCardBean.getPosition();
            // Target past the end: a card already in the last data slot is only redrawn, otherwise
            // it is moved to the end. notifyItemChanged takes an adapter position, so the header
            // view count is added to the data index.
            if (position > adapter.getItemCount()) {
                if (leaderCardPosition == adapter.getData().size() - 1) {
                    adapter.notifyItemChanged(leaderCardPosition + adapter.getHeaderLayoutCount());
                } else {
                    adapter.removeAt(leaderCardPosition);
                    adapter.addData(leaderCardItem);
                }
                leaderCardPosition = adapter.getData().size() - 1;
            } else {
                // The clamped target equals the current slot, so the card is only redrawn.
                // Otherwise it is removed and reinserted, with the target clamped to the shortened
                // data size. Example: card at 5 and server position 2 means removal at 5,
                // insertion at 2, and stored position 2.
                if (leaderCardPosition == Math.max(0, position)) {
                    adapter.notifyItemChanged(leaderCardPosition + adapter.getHeaderLayoutCount());
                } else {
                    adapter.removeAt(leaderCardPosition);
                    adapter.addData(Math.min(Math.max(0, position), adapter.getData().size()), leaderCardItem);
                }
                // The stored index is clamped to the last data index, so it never points past the
                // data.
                leaderCardPosition = Math.min(Math.max(0, position), adapter.getData().size() - 1);
            }
        }
    }

    /**
     * Fixed to true here, so each isTopCardEnabled check in this class passes unless a subclass
     * overrides it.
     */
    @Override
    public boolean isTopCardEnabled() {
        return true;
    }

    /**
     * Sticky subscriber on the main thread. The event's bean is used first, then the advert
     * manager's popup ad for the current channel. A dialog is shown only when the view exists and
     * floatDialog is still null, so repeated events don't stack dialogs.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handlePopAdvert(PopEvent floatEvent) {
        PopDataBean bean = floatEvent.getBean();
        if (bean == null) {
            ChannelBean channel = getChannel();
            if (channel != null) {
                bean = AdvertManager.getInstance().getPopupAd(channel.getId());
            }
        }
        if (bean != null && rootView != null && floatDialog == null) {
            if (isTopCardEnabled()) {
                floatDialog = PopNewsDialogFragment.newInstance(bean);
                floatDialog.show(getChildFragmentManager(), PopNewsDialogFragment.class.getSimpleName());
            }
        }
    }

    /**
     * No-op, so the base class's float dialog path does nothing here. Float content is shown
     * through handleFloatNews and initData instead.
     */
    @Override
    public void showFloatDialog() {
        // do nothing
    }

    /**
     * No-op, so the base class's float popup restore does nothing on this page.
     */
    @Override
    public void restoreFloatPopup() {
        // do nothing
    }

    /**
     * On special, non-custom sites outside festive mode, the carousel uses style 2 and tints the
     * header from slide colors. The first slide's color is applied right away, alpha is reset to
     * 0, and each page change re-tints. bannerList must have an entry at index 0 here, because
     * applyCarouselColor(0) reads it before the data is set.
     */
    @Override
    public void startBannerCarousel() {
        if (AppConfigHelper.isSpecialSite() && isTopCardEnabled() && AppConfigHelper.isNotCustomSite() && !AppThemeInstance.getInstance().isFestiveMode()) {
            applyCarouselColor(0);
            org.greenrobot.eventbus.EventBus.getDefault().post(new ScrollAlphaEvent(0.0f));
            carouselView.setOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    applyCarouselColor(position);
                }
            });
            carouselView.setDataWithStyle(context, bannerList, 2, AppThemeInstance.getInstance().getThemeColor2());
        } else {
            super.startBannerCarousel();
        }
    }

    /**
     * Takes the slide's color string, or the theme carousel color when that string is empty,
     * parses it and blends 30% toward black. Example: white gives about 178 per channel, near
     * #B2B2B2. A string that Color.parseColor rejects falls back to a fixed hex color or the theme
     * color, depending on config.
     */
    public final void applyCarouselColor(int position) {
        String topColor = bannerList.get(position).getCarouselColor();
        int toColor;
        try {
            toColor = ColorUtils.blendARGB(Color.parseColor(TextUtils.isEmpty(topColor) ? AppThemeInstance.getInstance().getCarouselThemeColor() : topColor), Color.BLACK, 0.3f);
        } catch (Exception e) {
            toColor = AppConfig.hasLeaderSpecial() ? Color.parseColor("#FF5E4F") : AppThemeInstance.getInstance().getThemeColor2();
        }
        setCarouselColor(toColor);
    }

    public final void setCarouselColor(int color) {
        setHeaderColor(color, true);
    }

    /**
     * Sends one color to each header surface. The carousel float background changes only for
     * carousel colors and only when today's headlines are off. A CarouselColorStateEvent is
     * dispatched, and the refresh header and onBanner list are recolored when they exist.
     */
    public final void setHeaderColor(int color, boolean isCarousel) {
        if (!AppConfig.showTodayHeadlines() && isCarousel) {
            carouselView.setFloatBackground(color);
        }
        EventBusUtils.dispatchEvent(new CarouselColorStateEvent(color));
        if (refreshHeader != null) {
            refreshHeader.setPrimaryColors(color);
        }
        if (onBannerRecycler != null) {
            onBannerRecycler.setBackgroundColor(color);
        }
    }

    /**
     * On special sites, the local flag named isEmpty is true when the banner list has entries, and
     * that selects the white refresh-header style. The header style is set before the base class
     * handles the banners. Today's headlines, when enabled, are loaded and the scroll listener
     * attached; otherwise only special sites get the listener.
     */
    @Override
    public void handleBannerResult(NewsContentResult newsContentResult) {
        if (isTopCardEnabled()) {
            if (AppConfigHelper.isSpecialSite() && AppConfigHelper.isNotCustomSite() && !AppThemeInstance.getInstance().isFestiveMode()) {
                boolean isEmpty = newsContentResult.getList() != null && !newsContentResult.getList().isEmpty();
                updateRefreshHeader(isEmpty);
            }
            super.handleBannerResult(newsContentResult);
            if (AppConfig.showTodayHeadlines()) {
                loadTodayHeadlines();
                attachScrollListener();
            } else {
                if (AppConfigHelper.isSpecialSite()) {
                    attachScrollListener();
                }
            }
        } else {
            super.handleBannerResult(newsContentResult);
        }
    }

    /**
     * With no banners, CarouselColorStateEvent(true) is dispatched. The previous listener is
     * removed first because this runs on each banner result; without that, listeners would pile up
     * and post duplicate alpha events.
     */
    public final void attachScrollListener() {
        if (bannerList == null || bannerList.isEmpty()) {
            EventBusUtils.dispatchEvent(new CarouselColorStateEvent(true));
        }
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        scrollListener = new HeaderScrollListener();
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Fetches a fixed content code and shows up to 10 items as section 20005 in the below-banner
     * list; 25 items, for example, show the first 10. An empty result hides the list and drops the
     * section only when the adapter is already empty. If the adapter has other items, an empty
     * section is written instead.
     */
    public void loadTodayHeadlines() {
        NewsRequestUtils.fetchContent(this, "jinriyaowen", result -> {
            List<NewsItemBean> list = result.getList();
            if ((list == null || list.isEmpty()) && belowBannerAdapter.getItemCount() == 0) {
                belowBannerRecycler.setVisibility(View.GONE);
                belowBannerAdapter.removeByType(20005);
            } else {
                belowBannerRecycler.setVisibility(View.VISIBLE);
                List<NewsItemBean> itemList = new ArrayList<>();
                if (list != null) {
                    itemList.addAll(list.subList(0, Math.min(list.size(), 10)));
                }
                ChannelHeaderData data = new ChannelHeaderData(20005, itemList);
                belowBannerAdapter.insertOrUpdate(true, data);
            }
            return null;
        });
    }

    /**
     * After the base class handles the channel list, the leader-special and notice loads start
     * independently of each other.
     */
    @Override
    public void handleChannelListByCode(ChannelListResult channelListResult) {
        super.handleChannelListByCode(channelListResult);
        loadLeaderSpecial();
        loadNoticeJson();
    }

    /**
     * Sticky subscriber on the main thread, skipped when config hides float news or float adverts.
     * The item is stored in popData, falling back to the channel's float ad. It is shown and
     * cleared at once if the view exists; otherwise it stays pending for initData.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleFloatNews(FloatEvent floatEvent) {
        if (!AppConfig.hideFloatNews() && !AppConfig.hideFloatAdvert()) {
            popData = floatEvent.getBean();
            if (popData == null) {
                ChannelBean channel = getChannel();
                if (channel != null) {
                    popData = AdvertManager.getInstance().getFloatAd(channel.getId());
                }
            }
            if (popData != null && rootView != null && isTopCardEnabled()) {
                showFloatView(popData);
                popData = null;
            }
        }
    }

    /**
     * Any non-null service update event reloads the shortcuts from the database.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void handleState(CommonServiceUpdateEvent event) {
        if (event != null) {
            loadServicesFromDb();
        }
    }

    /**
     * When the database has rows, each ServiceData becomes a content-type 21 item, and the list
     * goes to showServiceList. An empty database falls back to loading the service channel over
     * the network.
     */
    public final void loadServicesFromDb() {
        ServiceDao rewardGiftDao = AppDataBase.getInstance(context).getRewardGiftDao();
        if (!rewardGiftDao.getAll().isEmpty()) {
            List<ServiceData> serviceDataList = rewardGiftDao.getAll();
            if (serviceDataList != null && serviceDataList.size() > 0) {
                NewsContentResult result = new NewsContentResult();
                List<NewsItemBean> list1 = new ArrayList<>();
                for (ServiceData data : serviceDataList) {
                    NewsItemBean rewardItem = new NewsItemBean();
                    rewardItem.setContentType(21);
                    rewardItem.setServiceBean(data.getServiceBean());
                    list1.add(rewardItem);
                }
                result.setList(list1);
                showServiceList(result);
            }
        } else {
            loadServiceChannel();
        }
    }

    /**
     * After the base scroll, alpha is reset to 0 to match the carousel being fully in view.
     */
    @Override
    public void scrollToTop() {
        super.scrollToTop();
        org.greenrobot.eventbus.EventBus.getDefault().post(new ScrollAlphaEvent(0.0f));
    }

    /**
     * On a refresh with top-channel config present, sticky news comes from the per-channel
     * requests in loadTopChannelNews. The given result is not passed to the base split in that
     * case.
     */
    @Override
    public void splitStickyNews(NewsContentResult result) {
        if (isRefresh && isTopCardEnabled() && AppThemeInstance.getInstance().hasSyChannel()) {
            loadTopChannelNews();
        } else {
            super.splitStickyNews(result);
        }
    }

    /**
     * After the base refresh, live program names are filled into this fragment's newsList.
     */
    @Override
    public void refreshLiveProgramNames() {
        super.refreshLiveProgramNames();
        fillLiveProgramNames(newsList);
    }

    /**
     * Fetches countdown data and renders it through showCountdownNews. Errors are ignored, so an
     * existing countdown section stays as it was.
     */
    public void loadNoticeJson() {
        if (!isTopCardEnabled()) {
            return;
        }
        String url = "https://news.example/json/notice/data.json";
        RetrofitManager.getInstance().createService(NewsApi.class)
                .getActivityCountdown(url)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindViewOrFragment(null, this))
                .subscribe(new Observer<ActivityCountdownResult>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(ActivityCountdownResult activityCountdownResult) {
                        showCountdownNews(activityCountdownResult);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Places section 20020 next to an anchor: the channel header section, or else the service
     * section 20004. With the carousel visible it goes just after the anchor. Otherwise it goes at
     * the anchor, or keeps its slot when it sits directly before the anchor. No anchor means
     * appending a new section or replacing the old one in place. An empty result removes the
     * section and hides the list once the list is empty.
     */
    public final void showCountdownNews(ActivityCountdownResult result) {
        initBannerView();
        int type = 20020;
        Integer countdownIndex = null;
        if (result == null || result.getList() == null || result.getList().isEmpty()) {
            belowBannerAdapter.removeByType(type);
            if (belowBannerAdapter.getItemCount() == 0) {
                belowBannerRecycler.setVisibility(View.GONE);
            }
        } else {
            belowBannerRecycler.setVisibility(View.VISIBLE);
            countdownIndex = belowBannerAdapter.findPositionByType(type);
            List<ChannelHeaderData> items = belowBannerAdapter.getItems();
            ChannelHeaderData data = new ChannelHeaderData(type, result.getList());
            Integer index = belowBannerAdapter.findPositionByType(getChannelHeaderType());
            if (index == null) {
                index = belowBannerAdapter.findPositionByType(20004);
            }
            Integer addIndex = null;
            if (index != null) {
                if (carouselView.getVisibility() == View.VISIBLE) {
                    // Example: anchor at 2 with the carousel visible gives addIndex 3. A countdown
                    // already at 3 is then replaced in place.
                    addIndex = index + 1;
                } else if (countdownIndex != null && countdownIndex == index - 1) {
                    addIndex = countdownIndex;
                } else {
                    addIndex = index;
                }
            }
            if (countdownIndex == null) {
                if (addIndex == null) {
                    items.add(data);
                    belowBannerAdapter.notifyItemInserted(items.size() - 1);
                } else {
                    items.add(addIndex, data);
                    belowBannerAdapter.notifyItemInserted(addIndex);
                }
            } else {
                if (addIndex == null || countdownIndex.equals(addIndex)) {
                    items.set(countdownIndex, data);
                    belowBannerAdapter.notifyItemChanged(countdownIndex, type);
                } else {
                    // The int cast selects List.remove(int index) rather than remove(Object).
                    // Removing shifts later indexes, so the anchor is looked up again before
                    // reinserting, and the whole range is notified.
                    items.remove((int) countdownIndex);
                    index = belowBannerAdapter.findPositionByType(getChannelHeaderType());
                    if (index == null) {
                        index = belowBannerAdapter.findPositionByType(20004);
                    }
                    items.add(carouselView.getVisibility() == View.VISIBLE ? index + 1 : index, data);
                    belowBannerAdapter.notifyItemRangeChanged(0, items.size(), type);
                }
            }
        }
        updateEmptyState();
    }

    /**
     * Sends one request per configured top channel. Each keeps only items with isTop above 0 and,
     * when any remain, stores the channel bean with them in the map under its channel id.
     * doFinally runs mergeTopChannel for each request after success or error. Because it sits
     * after observeOn, the shared list and map are touched on the main thread.
     */
    public final void loadTopChannelNews() {
        TopNewsInfo topNewsInfo = AppThemeInstance.getInstance().getTopNewsInfo();
        List<TopNewsInfo.SyChannelBean> syChannelBeans = topNewsInfo.getSyChannel();
        if (syChannelBeans != null) {
            List<String> channelList = new ArrayList<>();
            HashMap<String, TopNewsInfo.SyChannelBean> topChannelMap = new HashMap<>();
            for (TopNewsInfo.SyChannelBean bean : syChannelBeans) {
                RetrofitManager.getInstance().createService(NewsApi.class)
                        .fetchBaseUrlNav(String.format("https://news.example/json/channel/%s/list.json", bean.getChannelCode()))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .map(ResponseParser::parseNewsContent)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .compose(LifecycleBinder.bindViewOrFragment(null, FirstNewsFragment.this))
                        .doFinally(() -> mergeTopChannel(channelList, bean, syChannelBeans, topChannelMap, topNewsInfo))
                        .subscribe(new Observer<NewsContentResult>() {
                            @Override
                            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                            }

                            @Override
                            public void onNext(NewsContentResult result) {
                                List<NewsItemBean> newsItemBeanList = result.getList();
                                List<NewsItemBean> stickyList = new ArrayList<>();
                                if (newsItemBeanList != null) {
                                    for (NewsItemBean item : newsItemBeanList) {
                                        if (item.getIsTop() > 0) {
                                            stickyList.add(item);
                                        }
                                    }
                                }
                                if (!stickyList.isEmpty()) {
                                    bean.setNewsItemBeans(stickyList);
                                    topChannelMap.put(bean.getChannelId(), bean);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        }
    }

    /**
     * Records each finished channel id once. When the count reaches the configured count, it
     * builds the list in configured order, skipping channels without sticky items, and shows it.
     * Example: with 3 channels where the second had none, channels 1 and 3 are shown after the
     * third finishes.
     */
    private void mergeTopChannel(List<String> ids, TopNewsInfo.SyChannelBean bean, List<TopNewsInfo.SyChannelBean> syChannelBeans, HashMap<String, TopNewsInfo.SyChannelBean> topChannelMap, TopNewsInfo topNewsInfo) throws Exception {
        if (!ids.contains(bean.getChannelId())) {
            ids.add(bean.getChannelId());
        }
        if (ids.size() == syChannelBeans.size()) {
            List<TopNewsInfo.SyChannelBean> topChannels = new ArrayList<>();
            for (TopNewsInfo.SyChannelBean b : syChannelBeans) {
                if (topChannelMap.get(b.getChannelId()) != null) {
                    topChannels.add(topChannelMap.get(b.getChannelId()));
                }
            }
            showTopNews(topNewsInfo, topChannels);
        }
    }

    /**
     * Builds section 20000. A syPosition of "1" puts it in the onBanner list, and in festive mode
     * the header also turns white and gets a fixed red with isCarousel false, so the carousel
     * background is untouched. Any other syPosition puts it in the below-banner list.
     */
    public final void showTopNews(TopNewsInfo topNewsInfo, List<TopNewsInfo.SyChannelBean> syChannelBeans) {
        initBannerView();
        ChannelHeaderData pushData = new ChannelHeaderData(20000, syChannelBeans);
        if (TextUtils.equals(topNewsInfo.getSyPosition(), "1")) {
            if (AppThemeInstance.getInstance().isFestiveMode()) {
                updateRefreshHeader(true);
                setHeaderColor(Color.parseColor("#E02717"), false);
            }
            onBannerRecycler.setVisibility(View.VISIBLE);
            onBannerAdapter.insertOrUpdate(true, pushData);
        } else {
            belowBannerRecycler.setVisibility(View.VISIBLE);
            belowBannerAdapter.insertOrUpdate(true, pushData);
        }
    }

    /**
     * Returns early when a header exists with the requested style. Otherwise it builds a new
     * header, whitens text and progress for the color style, and installs it. The first call
     * always builds, because refreshHeader starts null.
     */
    public final void updateRefreshHeader(boolean isColorStyle) {
        if (refreshHeader != null && headerLight == isColorStyle) {
            return;
        }
        headerLight = isColorStyle;
        refreshHeader = new SmartRefreshHeaderView(context);
        if (isColorStyle) {
            refreshHeader.setStatusTextColor(Color.WHITE);
            refreshHeader.setProgressColor(Color.WHITE);
        }
        refreshLayout.setRefreshHeader(refreshHeader);
    }

    /**
     * Shows a float item that arrived by event before the view existed, then clears it so it shows
     * only once.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (popData != null && isTopCardEnabled()) {
            showFloatView(popData);
            popData = null;
        }
    }

    /**
     * With two-level refresh on, normal pull-to-refresh is turned off.
     */
    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        if (AppConfig.useTwoLevelRefresh()) {
            if (isTopCardEnabled()) {
                refreshLayout.setEnableRefresh(false);
            }
        }
    }

    /**
     * Extended sites load service shortcuts instead of a channel list. When two-level refresh is
     * on and the database already holds services, they are synced with the server first; otherwise
     * the service channel is fetched. Other sites load by code when configured, or fall back to
     * the base request.
     */
    @Override
    public void requestChannelList() {
        if (isTopCardEnabled()) {
            if (AppConfigHelper.isExtendedSite()) {
                if (AppConfig.useTwoLevelRefresh() && !AppDataBase.getInstance(context).getRewardGiftDao().getAll().isEmpty()) {
                    syncServiceList();
                } else {
                    loadServiceChannel();
                }
            } else if (AppConfig.useChannelListByCode()) {
                loadChannelListByCode();
            } else {
                super.requestChannelList();
            }
        } else {
            super.requestChannelList();
        }
    }

    /**
     * Runs only for page 1. It requests a fixed channel code and allows a cached reply.
     */
    public final void loadChannelListByCode() {
        if (pageNum != 1) {
            return;
        }
        ChannelListParams params = new ChannelListParams();
        params.setCode("nantaihuhao");
        params.setUseCache(true);
        presenter.requestChannelListByCode(params);
    }

    /**
     * Runs unless pageNum is above 1. Parsing and filtering happen on the io thread, keeping only
     * content-type 21 items. On success the shortcuts are shown and then the notice data loads;
     * errors are ignored.
     */
    public final void loadServiceChannel() {
        if (pageNum > 1) {
            return;
        }
        RetrofitManager.getInstance().createService(NewsApi.class)
                .fetchBaseUrlNav(String.format("https://news.example/json/channel/%s/list.json", "service"))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<ResponseBody, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                        NewsContentResult result = ResponseParser.parseNewsContent(responseBody);
                        List<NewsItemBean> list = result.getList();
                        if (list != null && !list.isEmpty()) {
                            // Items are removed through the iterator; calling list.remove during a
                            // for-each loop would throw ConcurrentModificationException.
                            for (Iterator<NewsItemBean> iterator = list.iterator(); iterator.hasNext(); ) {
                                NewsItemBean item = iterator.next();
                                if (item.getContentType() != 21) {
                                    iterator.remove();
                                }
                            }
                        }
                        return result;
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindViewOrFragment(null, this))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(NewsContentResult result) {
                        showServiceList(result);
                        loadNoticeJson();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the server's service groups and flattens their non-empty service lists. It then
     * deletes each stored row whose ServiceBean is not in that list, using ServiceBean equality;
     * no rows are added. The database is reloaded after both success and error, so the shortcuts
     * always refresh.
     */
    public final void syncServiceList() {
        RetrofitManager.getInstance().createService(RemoteApi.class)
                .getLevelAndServiceListObservable(new ServiceParams().getMapNotNull())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindContext(context))
                .subscribe(new Observer<AppServiceResult>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(AppServiceResult appServiceResult) {
                        if (appServiceResult != null && appServiceResult.isSuccess() && appServiceResult.getList() != null) {
                            List<ServiceBean> allServiceBeans = new ArrayList<>();
                            List<ServiceGroupBean> allGroupBeans = appServiceResult.getList();
                            for (ServiceGroupBean bean : allGroupBeans) {
                                List<ServiceBean> list = bean.getServiceList();
                                if (list == null || list.isEmpty()) {
                                    continue;
                                }
                                allServiceBeans.addAll(list);
                            }
                            ServiceDao rewardGiftDao = AppDataBase.getInstance(context).getRewardGiftDao();
                            List<ServiceData> serviceDataList = rewardGiftDao.getAll();
                            for (ServiceData serviceData : serviceDataList) {
                                if (!allServiceBeans.contains(serviceData.getServiceBean())) {
                                    rewardGiftDao.deleteById(serviceData.getId());
                                }
                            }
                        }
                        loadServicesFromDb();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadServicesFromDb();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * On the store channel, a non-empty list is cleared and replaced by a single scan entry; the
     * caller's list is changed. The target adapter depends on config. An empty list removes
     * section 20004; otherwise the section is added or updated and one list is made visible, with
     * onBanner taking precedence.
     */
    public final void showServiceList(NewsContentResult result) {
        boolean isAndroidStore = AppThemeInstance.getInstance().isAndroidStoreChannel(activity);
        List<NewsItemBean> list = result.getList();
        if (list != null && !list.isEmpty() && isAndroidStore) {
            NewsItemBean newsItemBean = new NewsItemBean();
            ServiceBean scanBean = new ServiceBean();
            scanBean.setServicename(getString(com.dravator.basic.news.R.string.client_scan));
            scanBean.setIcon("ic_me_cancel_record");
            scanBean.setUrl("innerModule:7");
            scanBean.setType(1);
            newsItemBean.setContentType(21);
            newsItemBean.setServiceBean(scanBean);
            list.clear();
            list.add(newsItemBean);
        }
        ChannelHeaderAdapter channelHeaderAdapter = AppConfig.showServiceOnBanner() ? onBannerAdapter : belowBannerAdapter;
        if (list == null || list.isEmpty()) {
            channelHeaderAdapter.removeByType(20004);
        } else {
            channelHeaderAdapter.addOrUpdate(new ChannelHeaderData(20004, list));
            if (onBannerAdapter.getItemCount() > 0) {
                onBannerRecycler.setVisibility(View.VISIBLE);
            } else if (belowBannerAdapter.getItemCount() > 0) {
                belowBannerRecycler.setVisibility(View.VISIBLE);
            }
        }
        updateEmptyState();
    }

    /**
     * Zips the channel's content with its channel info. Only content-type 6 items with a cover
     * image for that channel are kept, and each is tagged with the channel id inside the filter.
     * Fewer than 2 matches gives a null list. Example: 3 matches of 5 items gives 3, of which
     * showChannelNews shows 2. Errors pass null, which removes the section.
     */
    public final void loadLeaderSpecial() {
        if (!AppConfig.hasLeaderSpecial()) {
            return;
        }
        if (pageNum <= 1 && isTopCardEnabled()) {
            Observable.zip(NewsRequestUtils.fetchChannelList("dzbl_3_1_leaderspecial"), ChannelUtil.fetchChannelInfo("dzbl_3_1_leaderspecial"), new io.reactivex.functions.BiFunction<NewsContentResult, ChannelBean, NewsContentResult>() {
                @Override
                public NewsContentResult apply(NewsContentResult newsContentResult, ChannelBean channel) throws Exception {
                    List<NewsItemBean> leaders = null;
                    if (newsContentResult != null && newsContentResult.getList() != null) {
                        leaders = CollectionsKt.filter(newsContentResult.getList(), new Function1<NewsItemBean, Boolean>() {
                            @Override
                            public Boolean invoke(NewsItemBean newsItemBean) {
                                if (newsItemBean.getContentType() == 6) {
                                    newsItemBean.setChannelId(channel.getId());
                                    return !TextUtils.isEmpty(newsItemBean.getChannelCoverImg(channel.getId()));
                                }
                                return false;
                            }
                        });
                    }
                    if (newsContentResult != null) {
                        if (leaders == null || leaders.size() < 2) {
                            newsContentResult.setList(null);
                        } else {
                            newsContentResult.setList(leaders);
                        }
                    }
                    return newsContentResult;
                }
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(LifecycleBinder.bindViewOrFragment(null, this))
                    .subscribe(new Observer<NewsContentResult>() {
                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        }

                        @Override
                        public void onNext(NewsContentResult newsContentResult) {
                            showChannelNews(newsContentResult.getList());
                        }

                        @Override
                        public void onError(Throwable e) {
                            showChannelNews(null);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Needs at least 2 items and shows the first 2 as section 20018. With fewer, the section is
     * removed and the list is hidden once it is empty.
     */
    public final void showChannelNews(List<NewsItemBean> list) {
        if (list == null || list.isEmpty() || list.size() == 1) {
            belowBannerAdapter.removeByType(20018);
            if (belowBannerAdapter.getItemCount() == 0) {
                belowBannerRecycler.setVisibility(View.GONE);
            }
        } else {
            belowBannerRecycler.setVisibility(View.VISIBLE);
            List<NewsItemBean> channelList = new ArrayList<>(list.subList(0, Math.min(list.size(), 2)));
            ChannelHeaderData data = new ChannelHeaderData(20018, channelList);
            belowBannerAdapter.addOrUpdate(data);
        }
    }
}
