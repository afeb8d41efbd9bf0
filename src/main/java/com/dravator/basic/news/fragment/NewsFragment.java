/*
 * Shows one channel's news list under a header view that holds a carousel and two lists of header
 * cards: one placed on the banner and one placed below it. It fetches data through a presenter,
 * which reports back through the handle* callbacks. requestNewsList calls getData, which picks a
 * style-card, virtual-channel or regular request. A regular result goes through
 * handleNewsListResult, which also requests sub-channels and, when TV or radio programs are
 * present, asks for today's EPG before displayNewsResult runs. displayNewsResult moves pinned and
 * marked items into newsList, rebuilds the header cards, hands the remaining items to the list and
 * updates the empty state. The header is built lazily and only once by initBannerView, and every
 * method that touches the header adapters or recyclers must run after it. The fragment also shows
 * a draggable floating ad, a one-time popup dialog, and autoplays the first fully visible advert
 * video.
 */
package com.dravator.basic.news.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.NewsPropertiesUtils;
import com.dravator.basic.core.utils.ListDividerUtils;
import com.dravator.basic.core.utils.ViewTouchHelper;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.core.widget.media.AdvertVideoPlayer;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.rft.EPGParams2;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper;
import com.dravator.basic.news.R;
import com.dravator.carousel.OnItemClickListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.ChannelHeaderAdapter;
import app.ui.adapter.NewsHorVideoAdapter;
import app.ui.adapter.NewsListAdapter;
import app.analytics.EventTracker;
import app.news.view.NewsFragmentUpdater;
import app.channel.AdvertManager;
import app.channel.AppConfig;
import app.channel.AppConfigHelper;
import app.channel.ChannelUtil;
import app.channel.DateUtil;
import app.util.GlideImageLoader;
import app.util.ResUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Registered under this ARouter path so it can be created by path; the OnItemClickListener
 * interface receives clicks on NewsItemBean entries in the carousel.
 */
@Route(path = "/news/fragment/NewsFragment")
public class NewsFragment extends BaseNewsListFragment implements NewsFragmentWrapper.View , OnItemClickListener<NewsItemBean> {

    /**
     * Stays -1 only when initBundle gets no bundle; Bundle.getInt returns 0 for a missing key, so
     * a bundle without "channel_type" sets it to 0.
     */
    public int channelType = -1;
    /**
     * Read from the bundle; most lifecycle, tracking and request methods return early while it is
     * null.
     */
    public ChannelBean channel;

    /**
     * When set, getData loads this card's contents instead of the channel's own news.
     */
    public StyleCardBean styleCard;
    public NewsFragmentWrapper.Presenter presenter;
    /**
     * Created together with belowBannerAdapter in initBannerView; both stay null until the header
     * view exists, so isListEmpty and showFloatDialog-time code treat null as empty.
     */
    public ChannelHeaderAdapter onBannerAdapter;
    public ChannelHeaderAdapter belowBannerAdapter;

    public View bannerView;
    public CommonCarouselView<NewsItemBean> carouselView;
    public RecyclerView onBannerRecycler;
    public RecyclerView belowBannerRecycler;
    /**
     * Set from handleBannerResult; a non-empty list counts as content in isListEmpty and changes
     * the divider choice in handleChannelListByCode.
     */
    public List<NewsItemBean> bannerList;
    /**
     * Sub-channels from handleChannelListByCode, possibly replaced by a single local scan entry.
     */
    public List<ChannelBean> channelList;
    /**
     * Pinned and marked items split out of a page by splitStickyNews, capped at the preview count;
     * the same list is cleared and refilled on each split.
     */
    public List<NewsItemBean> newsList;
    //直播节目，以频道 id 为键
    public HashMap<String, NewsLiveProgramResponse> liveProgramMap = new HashMap<>();
    /**
     * Pending floating ad, shown by initWidget or restoreFloatPopup and cleared to null right
     * after it is shown.
     */
    public PopDataBean popData;

    public ChannelBean getChannel() {
        return channel;
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            channel = bundle.getParcelable("channel");
            channelType = bundle.getInt("channel_type");
            styleCard = bundle.getParcelable("styleCardBean");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A fresh presenter per data init; setPresenter can replace it later, and getData does
        // nothing while it is null.
        presenter = new NewsFragmentPresenter(context, this);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // A channel with content type 1 cannot be pulled to refresh.
        if (channel != null && channel.getContentType() == 1) {
            refreshLayout.setEnableRefresh(false);
        }
        // Only a NewsListAdapter gets list mode and channel; a recommend channel gets a
        // NewsHorVideoAdapter from getRecyclerAdapter and skips this setup.
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).setListMode(channelType);
            ((NewsListAdapter) adapter).setChannel(channel);
        }
        // isTopCardEnabled returns false in this class, so the stored ad is shown here only when
        // an override returns true.
        if (popData != null && isTopCardEnabled()) {
            showFloatView(popData);
            popData = null;
        }
        // recyclerView must already exist, which super.initWidget is relied on to provide.
        addAutoPlayScrollListener();
    }

    public boolean isTopCardEnabled() {
        return false;
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        showLoading();
        trackPageEnter();
        // 恢复浮动窗口弹窗状态
        restoreFloatPopup();
        // 智能弹框
        showFloatDialog();
    }

    /**
     * 恢复浮动窗口弹窗状态
     */
    public void restoreFloatPopup() {
        // Fetches the float ad for the channel id again on each lazy resume; rootView is required
        // because showFloatView attaches the overlay to it.
        ChannelBean channel = getChannel();
        if(channel == null){
            return;
        }
        popData = AdvertManager.getInstance().getFloatAd(channel.getId());
        if(popData == null){
            return;
        }
        if(rootView == null){
            return;
        }
        showFloatView(popData);
        // 恢复浮动窗口弹窗状态, 不再弹出浮窗
        this.popData = null;
    }

    public void showFloatDialog() {
        // Returns early without a channel, without a popup ad for its id, before rootView exists,
        // or once a dialog has been created.
        ChannelBean channel = getChannel();
        if (channel == null) {
            return;
        }
        PopDataBean popDataBean = AdvertManager.getInstance().getPopupAd(channel.getId());
        if (popDataBean == null) {
            return;
        }
        if (rootView == null) {
            return;
        }
        // floatDialog is assigned only below and never reset in this class, so the popup is
        // created at most once per fragment instance.
        if(floatDialog != null){
            return;
        }
        floatDialog = PopNewsDialogFragment.newInstance(popDataBean);
        floatDialog.show(getChildFragmentManager(), PopNewsDialogFragment.class.getSimpleName());
    }

    @Override
    public void onPauseLoaded() {
        // Ends the stay timer and stops carousel auto-scroll; carouselView is null until
        // initBannerView runs, hence the check.
        super.onPauseLoaded();
        trackPageLeave();
        if (carouselView != null) {
            carouselView.pauseCarousel();
        }
    }

    @Override
    public void onResumeLoaded() {
        // Mirrors onPauseLoaded: restarts stay tracking and carousel auto-scroll.
        super.onResumeLoaded();
        trackPageEnter();
        if (carouselView != null) {
            carouselView.restartCarousel();
        }
    }

    /**
     * 埋点：频道页面进入
     */
    public void trackPageEnter() {
        ChannelBean channel = getChannel();
        if (channel == null) {
            return;
        }
        // Paired with trackPageLeave: true marks entry and false marks exit, both keyed by channel
        // name.
        EventTracker.getInstance().trackChannelStay(true, channel.getName());
    }

    /**
     * 埋点：频道页面退出
     */
    public final void trackPageLeave() {
        ChannelBean channel = getChannel();
        if (channel == null) {
            return;
        }
        EventTracker.getInstance().trackChannelStay(false, channel.getName());
    }

    @Override
    public boolean isRequestNewsPropertiesList() {
        // Recommend channels always load news properties, even when the base class would not.
        return super.isRequestNewsPropertiesList() || ChannelUtil.isRecommendChannel(channel);
    }

    @Override
    public void requestNewsList() {
        // The base request step runs first, then the channel-specific request below.
        super.requestNewsList();
        getData();
    }

    public void getData() {
        if (presenter == null) {
            return;
        }
        ChannelBean channel = getChannel();
        if (channel == null) {
            return;
        }
        // Request choice in order: a style card wins, then a virtual channel, then a regular
        // channel. The style-card path uses the card's own channel id, yet still needs a non-null
        // channel to get here.
        if (styleCard != null) {
            StyleCardContentsParams params = new StyleCardContentsParams();
            params.setChannelId(styleCard.getChannelId());
            params.setStyleCardId(styleCard.getId());
            params.setStyleCardType(styleCard.getCardType());
            params.setPageNum(pageNum);
            params.setPageSize(pageSize);
            presenter.requestStyleCardContents(params);
        } else {
            if (channel.isVirtual()) {
                // Virtual channels are requested by alias as the channel code, with explicit page
                // number and size.
                GetChannelAllContentsParams params = new GetChannelAllContentsParams();
                params.setChannelCode(channel.getAlias());
                params.setPageNum(pageNum);
                params.setPageSize(pageSize);
                presenter.requestChannelAllContents(params);
            } else {
                // Regular channels pass the bean and the page number only.
                presenter.requestNewsData(channel, pageNum);
            }
        }
    }

    public void openAudioNews(View itemView, NewsItemBean item) {
        AudioBean audioBean = new AudioBean();
        // Content types 5 and 15 mark the AudioBean with from-type 2; other items pass a bean with
        // default fields.
        if (item.getContentType() == 5 || item.getContentType() == 15) {
            audioBean.setFromType(2);
        }
        // Passes the full adapter data so the opened item can be placed within its list.
        AppNavigator.openNewsItemWithView(itemView, context, adapter.getData(), item, audioBean, getChannel());
    }

    /**
     * 首页请求时加载子频道列表
     */
    public void requestChannelList() {
        // Runs only for the first page of a channel with isShowSub equal to 1 that is not virtual;
        // handleNewsListResult calls it on every result, so later pages skip it. The cache flag
        // keeps repeat first-page requests cheap.
        if (pageNum == 1 && channel.getIsShowSub() == 1 && !channel.isVirtual()) {
            ChannelListParams params = new ChannelListParams();
            params.setCode(channel.getAlias());
            params.setJsonPath(channel.getChannelInfoJsonPath());
            params.setUseCache(true);
            params.setLongCode(channel.getLongCode());
            params.setSourceType(channel.getSourceType());
            params.setOtherChannel(channel.getOtherChannel());
            params.setOtherSite(channel.getOtherSite());
            presenter.requestChannelListByCode(params);
        }
    }

    @Override
    public void handleChannelListByCode(ChannelListResult channelListResult) {
        // Keeps the result's list object itself, so the clear and add below change that same list.
        this.channelList = channelListResult.getList();
        boolean isAndroidStoreChannel = AppThemeInstance.getInstance().isAndroidStoreChannel(activity);
        // For the store build, a non-empty sub-channel list is swapped for one local scan entry;
        // for example five returned sub-channels become a single item with the scan alias.
        if (null != channelList && !channelList.isEmpty() && isAndroidStoreChannel) {
            ChannelBean channelBean = new ChannelBean();
            channelBean.setName(getString(R.string.client_scan));
            channelBean.setThumb("ic_me_cancel_record");
            channelBean.setAlias("self_define_scan");
            channelList.clear();
            channelList.add(channelBean);
        }

        // Must run before belowBannerRecycler and belowBannerAdapter are used below.
        initBannerView();
        int channelHeaderType = getChannelHeaderType();

        if (null != channelList && !channelList.isEmpty()) {
            belowBannerRecycler.setVisibility(View.VISIBLE);
            ChannelHeaderData channelHeaderData = new ChannelHeaderData(channelHeaderType, channelList);
            belowBannerAdapter.addOrUpdate(channelHeaderData);
            // In legacy style, when there is neither a carousel list nor any on-banner card, the
            // sub-channel row comes first in the container, so a leading divider is shown as well
            // as middle ones.
            if (AppConfig.isLegacyStyle()) {
                LinearLayout container = bannerView.findViewById(R.id.container);
                if ((bannerList == null || bannerList.size() == 0) && onBannerAdapter.getItemCount() == 0) {
                    container.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE);
                } else {
                    container.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                }
            }
        } else {
            // Removes only this channel's header type, and hides the row only when no other card
            // is left in it.
            belowBannerAdapter.removeByType(channelHeaderType);
            if (belowBannerAdapter.getItemCount() == 0) {
                belowBannerRecycler.setVisibility(View.GONE);
            }
        }
        updateEmptyState();
    }


    /**
     * Four aliases select their own header card type and any other alias, or a null channel, falls
     * back to 20003; for example alias "rencai" returns 20015.
     */
    public int getChannelHeaderType() {
        ChannelBean channel = this.channel;
        if (channel != null) {
            String alias = channel.getAlias();
            if (TextUtils.equals(alias, "touzi")) {
                return 20014;
            }
            if (TextUtils.equals(alias, "rencai")) {
                return 20015;
            }
            if (TextUtils.equals(alias, "shequ")) {
                return 20016;
            }
            if (TextUtils.equals(alias, "zmhddh")) {
                return 20021;
            }
        }
        return 20003;
    }

    @Override
    public void handleNewsListResult(NewsContentResult newsContentResult) {
        // The sub-channel request goes out first; then the page is shown at once, or only after
        // the EPG merge when it holds TV or radio programs.
        requestChannelList();
        String channelIds = buildTvRadioChannelIds(newsContentResult);
        if (TextUtils.isEmpty(channelIds)) {
            displayNewsResult(newsContentResult);
        } else {
            // The presenter returns the merged page through handleMergeEPGNewsListResult, which
            // then displays it.
            requestEpgList(channelIds, newsContentResult);
        }
    }

    @Override
    public void handleMergeEPGNewsListResult(NewsContentResult newsContentResult) {
        displayNewsResult(newsContentResult);
    }

    /**
     * Paging state is set first; splitStickyNews must run before handleNewsList because it removes
     * the pinned items from the result, so they appear only in the header and not twice.
     */
    public void displayNewsResult(NewsContentResult newsContentResult) {
        noMoreData(newsContentResult.noMoreData());
        splitStickyNews(newsContentResult);
        handleNewsList(newsContentResult.getList());
        updateEmptyState();
    }

    /**
     * Joins the distinct channel ids of TV and radio program items with commas, checking for
     * repeats by searching the text built so far. Items with ids 7, 9, 7 give "7," then "7,9,",
     * the second 7 is found and skipped, and the trailing comma is cut to give "7,9".
     */
    public final String buildTvRadioChannelIds(NewsContentResult newsContentResult) {
        StringBuilder channelIds = new StringBuilder();
        if (newsContentResult.getList() == null || newsContentResult.getList().size() <= 0) {
            return "";
        }
        for (NewsItemBean newsItemBean : newsContentResult.getList()) {
            TelevisionRadioProgramBean programBean = newsItemBean.getTvRadioProgramBean();
            if (programBean != null
                    && !TextUtils.isEmpty(programBean.getChannelId())
                    && newsItemBean.isRadioAndTelevisionProgram()
                    && channelIds.indexOf(programBean.getChannelId()) < 0) {
                channelIds.append(programBean.getChannelId()).append(",");
            }
        }
        if (channelIds.length() > 0) {
            // Drops the single trailing comma left by the last append.
            return channelIds.substring(0, channelIds.length() - 1);
        }
        return "";
    }

    /**
     * Asks for the program guide of today's date on the device clock, formatted yyyy-MM-dd, and
     * passes the page along so the presenter can merge the guide into it.
     */
    public final void requestEpgList(String channelIds, NewsContentResult newsContentResult) {
        EPGParams2 epgParams = new EPGParams2();
        epgParams.setChannelIds(channelIds);
        epgParams.setDateTime(DateUtil.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd"));
        presenter.requestEPG(epgParams, newsContentResult);
    }

    /**
     * 置顶或推荐到置顶，书记稿，市长稿
     *
     * @param newsContentResult newsContentResult
     */
    public void splitStickyNews(NewsContentResult newsContentResult) {
        // When the presenter reports no sticky news for this page, the method stops here; newsList
        // and the header cards keep their previous state.
        boolean isRecommendChannel = presenter instanceof NewsFragmentPresenter
                && ((NewsFragmentPresenter) presenter).isNoStickyNews(newsContentResult);
        if (isRecommendChannel) {
            return;
        }
        if (newsList == null) {
            newsList = new ArrayList<>();
        } else {
            newsList.clear();
        }
        // The loop stops as soon as the cap is reached, so later matching items stay in the main
        // list. With a cap of 3 and items [top, top, normal, top, top], the first two are taken,
        // the normal one is skipped, the fourth is taken, and the fifth stays.
        int previewMaxCount = AppConfigHelper.getMaxPreviewCount();
        Iterator<NewsItemBean> iterator = newsContentResult.getList().iterator();
        while (iterator.hasNext() && newsList.size() < previewMaxCount) {
            NewsItemBean newsItemBean = iterator.next();
            // Any isTop value of 1 or more counts as pinned.
            if (newsItemBean.getIsTop() >= 1) {
                newsList.add(newsItemBean);
                // Removal goes through the iterator so the result list can be edited while it is
                // being walked; that list must therefore be mutable.
                iterator.remove();
                continue;
            }
            // Only non-recommended items with a tally are checked, and those whose tally contains
            // either of the two marker strings move to the header.
            if (!newsItemBean.isRecommend() && !TextUtils.isEmpty(newsItemBean.getTally())) {
                if(newsItemBean.getTally().contains("书记稿")) {
                    newsList.add(newsItemBean);
                    iterator.remove();
                } else if (newsItemBean.getTally().contains("市长稿")) {
                    newsList.add(newsItemBean);
                    iterator.remove();
                }
            }
        }
        // The header view must exist before updateHeaderCards, which does nothing while bannerView
        // is null, for example when context is null.
        initBannerView();
        updateHeaderCards();
    }

    public final void updateHeaderCards() {
        if (bannerView == null) {
            return;
        }
        // 1. 无置顶内容时应该移除置顶内容
        if (newsList.size() == 0) {
            onBannerAdapter.removeByType(20006);
            onBannerAdapter.removeByType(20007);
            belowBannerAdapter.removeByType(20001);
            belowBannerAdapter.removeByType(20002);
            onBannerAdapter.removeByType(20009);
            onBannerAdapter.removeByType(20010);
            onBannerAdapter.removeByType(20013);
            onBannerAdapter.removeByType(20022);
            if(onBannerAdapter.getItemCount() == 0){
                onBannerRecycler.setVisibility(View.GONE);
            }
            if(belowBannerAdapter.getItemCount() == 0){
                belowBannerRecycler.setVisibility(View.GONE);
            }
            return;
        }

        // 2. 有置顶内容时根据配置的模式选择卡片类型及所在列表
        if(AppConfigHelper.getDefaultMode() != 2
                && AppConfigHelper.getDefaultMode() != 4
                && AppConfigHelper.getDefaultMode() != 7){
            onBannerRecycler.setVisibility(View.VISIBLE);
            int type;
            if(AppConfigHelper.getDefaultMode() == 3){
                type = 20007;
            } else if(AppConfigHelper.getDefaultMode() == 5
                    || AppConfigHelper.getDefaultMode() == 8){
                type = AppConfigHelper.getDefaultMode() == 5 ? 20009 : 20022;
                if (isRequestNewsPropertiesList()) {
                    // Properties arrive asynchronously, so the callback reads the adapter field at
                    // that moment and skips it if null; it returns null where Kotlin expects Unit.
                    NewsPropertiesUtils.loadNewsProperties(newsList, new Function1<NewsPropertiesResult, Unit>() {
                        @Override
                        public Unit invoke(NewsPropertiesResult result) {
                            ChannelHeaderAdapter onBannerAdapter = NewsFragment.this.onBannerAdapter;
                            if (onBannerAdapter != null) {
                                onBannerAdapter.setProperties(result);
                            }
                            return null;
                        }
                    });
                }
            } else if(AppConfigHelper.getDefaultMode() == 6){
                type = 20010;
            } else {
                type = 20006;
            }
            ChannelHeaderData channelHeaderData = new ChannelHeaderData(type, newsList);
            // addOrUpdate is keyed by card type, so a later page replaces the same card instead of
            // adding another.
            onBannerAdapter.addOrUpdate(channelHeaderData);
        } else {
            belowBannerRecycler.setVisibility(View.VISIBLE);
            int type;
            if(AppConfigHelper.getDefaultMode() == 4){
                type = 20002;
            } else if(AppConfigHelper.getDefaultMode() == 7){
                type = 20013;
            } else {
                type = 20001;
            }
            ChannelHeaderData channelHeaderData = new ChannelHeaderData(type, newsList);
            belowBannerAdapter.addOrUpdate(channelHeaderData);
        }
    }

    public void updateEmptyState() {
        // Shows the no-content layout only when every part of the list and header is empty.
        if (isListEmpty()) {
            showNoContent();
        } else {
            hideEmptyLayout();
        }
    }

    public boolean isListEmpty() {
        // Empty only when the list, the carousel, the sub-channels and both header adapters are
        // all empty; a null value counts as empty.
        if (adapter.getData().size() == 0) {
            if (bannerList == null || bannerList.isEmpty()) {
                if (channelList == null || channelList.isEmpty()) {
                    if (onBannerAdapter == null || onBannerAdapter.getItemCount() == 0) {
                        if (belowBannerAdapter == null || belowBannerAdapter.getItemCount() == 0) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public void initBannerView() {
        // Builds the header once and adds it to the list adapter once; with a null context nothing
        // is built and every header field stays null.
        if (bannerView == null && context != null) {
            bannerView = View.inflate(context, R.layout.news_item_banner, null);
            bannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            /*
                置顶轮播卡片
             */
            carouselView = bannerView.findViewById(R.id.banner);
            onBannerRecycler = bannerView.findViewById(R.id.rv_on_banner);
            belowBannerRecycler = bannerView.findViewById(R.id.rv_below_banner);
            onBannerAdapter = new ChannelHeaderAdapter(context);
            onBannerAdapter.setChannel(getChannel());
            onBannerRecycler.setAdapter(onBannerAdapter);
            //频道列表
            belowBannerAdapter = new ChannelHeaderAdapter(context);
            belowBannerAdapter.setChannel(getChannel());
            belowBannerRecycler.setAdapter(belowBannerAdapter);
            // Attached as the list adapter's header, which is why list positions elsewhere are
            // offset by getHeaderLayoutCount.
            adapter.addHeaderView(bannerView);
            onBannerRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).drawable(R.drawable.divider_header_list_card).build());
            belowBannerRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).drawable(R.drawable.divider_header_list_card).build());
            // List style 2 draws the card divider between the container's children.
            if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
                LinearLayout container = bannerView.findViewById(R.id.container);
                container.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.divider_header_list_card));
                container.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            }
            View view = bannerView.findViewById(R.id.v_white_shadow);
            // The white shadow shows for legacy and alt styles, and for top-card mode when cards
            // are supported, where it also gets a background looked up by resource name.
            if (AppConfig.isLegacyStyle() || AppConfig.isAltStyle()) {
                view.setVisibility(View.VISIBLE);
            }
            if (isTopCardEnabled()) {
                if (AppConfig.isCardSupported()) {
                    view.setVisibility(View.VISIBLE);
                    view.setBackgroundResource(ResUtils.getDrawableId(context, "icon_main_header_bottom"));
                }
            }
        }
    }

    public void startBannerCarousel() {
        // Expects carouselView to exist; handleBannerResult calls initBannerView before this.
        carouselView.setDataWithStyle(context, bannerList,
                AppThemeInstance.getInstance().getCarouselType(),
                AppThemeInstance.getInstance().getThemeColor2()
        );
    }

    /**
     * Set once a downward scroll has slid the float half out; while it is true, further scrolls
     * are ignored and the next tap slides the float back instead of opening the ad.
     */
    public boolean isFloatPaused = false;
    public View midNewsView;
    public ObjectAnimator floatAnimator;
    public PopNewsDialogFragment floatDialog;

    /**
     * Builds the float from a layout and places it at the bottom-end of rootView, 100dp above the
     * bottom; rootView must be non-null and accept RelativeLayout parameters.
     */
    public void showFloatView(PopDataBean dataBean) {
        //构建图片
        View midNews = LayoutInflater.from(context).inflate(R.layout.layout_news_first, null);
        midNewsView = midNews.findViewById(R.id.cl_mid_news);
        ImageView imageView = midNews.findViewById(R.id.iv_news);
        GlideImageLoader.displayImage(0, context, imageView, dataBean.getFloatUrl());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        params.bottomMargin = SizeUtils.dp2px(100.0F);

        //若已有floatView，先移除
        View viewToRemove = rootView.findViewById(R.id.cl_mid_news);
        if (viewToRemove != null)
            rootView.removeView(viewToRemove);

        //添加浮窗
        rootView.addView(midNews, params);

        //设置关闭按钮
        View closeBtn = rootView.findViewById(R.id.iv_news_close);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                midNewsView.setVisibility(View.GONE);
                midNewsView.setOnTouchListener(null);
            }
        });

        //设置拖动及点击监听
        ViewTouchHelper.setMarginDraggable(midNewsView, v -> onFloatClick(dataBean, v));

        //设置滚动监听，向下滚动时将浮窗移出一半并暂停
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isFloatPaused)
                    return;
                // Only a downward scroll (dy > 0) slides the float while it is visible and not
                // already paused.
                if (dy > 0) {
                    if (midNewsView.getVisibility() != View.VISIBLE) {
                        // 浮窗已关闭
                        return;
                    }
                    // Slides right by half the view width using integer division; a width of 201px
                    // moves it 100px.
                    PropertyValuesHolder transHolder = PropertyValuesHolder.ofFloat("translationX", 0
                            , (midNewsView.getRight() - midNewsView.getLeft()) / 2);
                    floatAnimator = ObjectAnimator.ofPropertyValuesHolder(midNewsView, transHolder).setDuration(500);
                    // One forward run of 500ms followed by one reverse run back to 0.
                    floatAnimator.setRepeatMode(ValueAnimator.REVERSE);
                    floatAnimator.setRepeatCount(1);
                    floatAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    floatAnimator.start();
                    floatAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationRepeat(@NonNull Animator animation) {
                            super.onAnimationRepeat(animation);
                            // Pausing at the repeat point holds the float half out; onFloatClick
                            // resumes it, which plays the reverse run back into place.
                            animation.pause();
                        }

                        @Override
                        public void onAnimationStart(@NonNull Animator animation) {
                            super.onAnimationStart(animation);

                        }
                    });
                    // Marks the float as parked so scrolling does not start another animation.
                    isFloatPaused = true;
                }
            }
        });
    }

    private void onFloatClick(PopDataBean dataBean, View v) {
        // While parked, a tap only brings the float back; otherwise it opens the ad target.
        if (isFloatPaused) {
            floatAnimator.resume();
            isFloatPaused = false;
        } else {
            AppNavigator.openPopData(context, dataBean);
        }
    }

    @Override
    public void setPresenter(NewsFragmentWrapper.Presenter presenter) {
        // Lets the presenter install itself, replacing the one made in initData.
        this.presenter = presenter;
    }

    @Override
    public void handleNewsLiveProgramList(NewsLiveProgramResponse newsLiveProgramResponse) {
        List<NewsLiveProgramResponse> list = newsLiveProgramResponse.getList();
        // An empty or null reply changes nothing, not even on refresh.
        if (list == null || list.isEmpty()) {
            return;
        }
        if (isRefresh) {
            // A refresh starts the map over; paging merges into it, and a later entry with the
            // same channel id overwrites an earlier one.
            liveProgramMap.clear();
        }
        for (NewsLiveProgramResponse liveProgramResponse : list) {
            liveProgramMap.put(liveProgramResponse.getChannelId(), liveProgramResponse);
        }
        refreshLiveProgramNames();
    }

    @Override
    public void handleBannerResult(NewsContentResult newsContentResult) {
        // Makes sure the header exists, then shows and starts the carousel for a non-empty list or
        // hides it otherwise.
        bannerList = newsContentResult.getList();
        initBannerView();
        if (bannerList != null && !bannerList.isEmpty()) {
            carouselView.setVisibility(View.VISIBLE);
            startBannerCarousel();
        } else {
            carouselView.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleChannelInfo(ChannelInfoResponse channelInfoResponse) {
        if (channelInfoResponse == null) {
            return;
        }
        // Only the json path is copied onto the current channel.
        channel.setJsonPath(channelInfoResponse.getJsonPath());
    }

    @Override
    public void handleError(boolean refresh, String msg, int totalPage, String refreshTime) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ChannelBean channel = getChannel();
        if (channel == null) {
            return;
        }
        Object data = adapter.getItem(position);
        if (data instanceof NewsItemBean) {
            // Routes in order: channel type 106 plays audio; a non-virtual channel of type 2 with
            // video channels on opens the video list; a horizontal video adapter with media cards
            // on, or type 2 with video recommend on, opens the short video list; everything else
            // opens the item.
            if (channelType == 106) {
                AppNavigator.playAudio((ArrayList<NewsItemBean>) adapter.getData(), position, false, getChannel());
            } else if (AppConfig.isVideoChannelEnabled() && channel.getChannelType() == 2 && !channel.isVirtual()) {
                AppNavigator.openVideoList((ArrayList<NewsItemBean>) adapter.getData(), position, pageNum, getChannel());
            } else if (AppConfig.isMediaCardEnabled() && adapter instanceof NewsHorVideoAdapter) {
                AppNavigator.openShortVideoList((ArrayList<NewsItemBean>) adapter.getData(), position, channel.getId(), channel.getName(), false, pageSize, pageNum, 0);
            } else if (channel.getChannelType() == 2 && AppThemeInstance.getInstance().isOpenVideoRecommend()) {
                AppNavigator.openShortVideoList((ArrayList<NewsItemBean>) adapter.getData(), position, channel.getId(), channel.getName(), false, pageSize, pageNum, 0);
            } else {
                openAudioNews(view, (NewsItemBean) data);
            }
        }
        if (!(adapter instanceof BaseQuickMultiAdapter)) {
            // Adapter positions include header rows, so with one header a tap at data position 3
            // refreshes row 4, passing the position as payload; multi-type adapters are left
            // alone.
            adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount(), position);
        }
    }

    @Override
    public void onItemClick(NewsItemBean item, int position) {
        // Carousel taps open the item and log a news list click with its channel.
        AppNavigator.openNewsItem(context, item);
        EventTracker.getInstance().trackNewsListClick(item.getId(), item.getTitle(), item.getChannelId(), item.getChannelName());
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Recommend channels use card-style spacing that matches their horizontal video adapter.
        if (ChannelUtil.isRecommendChannel(channel)) {
            return ListDividerUtils.createCardDecoration(context);
        }
        return super.getDividerItemDecoration();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // Because this adapter is not a NewsListAdapter, initWidget skips list mode and channel
        // setup for recommend channels.
        if (ChannelUtil.isRecommendChannel(channel)) {
            return new NewsHorVideoAdapter(context);
        }
        return super.getRecyclerAdapter();
    }

    public final void addAutoPlayScrollListener() {
        // When scrolling stops, the visible rows are scanned and the first advert video that
        // checkPlayerVisible finds fully visible starts if it is not already playing. The first
        // onScrolled call runs the same check once through autoPlayVisibleVideo.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // One flag per listener, so the onScrolled start runs only once for each call to
            // addAutoPlayScrollListener.
            public boolean autoPlayTriggered = false; // 标志位，防止重复触发

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager == null) return;

                    // Assumes the list uses a LinearLayoutManager; any other manager would fail
                    // this cast.
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    int count = adapter.getData().size();

                    for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                        // 计算数据在 adapter 中的索引（去掉头部）
                        int itemAdapterIndex = i - adapter.getHeaderLayoutCount();
                        if (itemAdapterIndex < 0 || itemAdapterIndex >= count) {
                            continue;
                        }
                        View itemView = layoutManager.findViewByPosition(i);
                        if (null != itemView) {
                            // 获取RecyclerView的ViewHolder
                            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(itemView);
                            if (null == viewHolder) {
                                continue;
                            }
                            // 使用ViewHolder的根视图查找目标控件
                            View baseItemView = viewHolder.itemView;

                            Object data = adapter.getItem(itemAdapterIndex);

                            if (data instanceof NewsItemBean
                                    && ((NewsItemBean) data).getContentType() == 40000
                                    && baseItemView.findViewById(R.id.video_view) != null) {

                                AdvertVideoPlayer videoPlayer = baseItemView.findViewById(R.id.video_view);
                                if (checkPlayerVisible(videoPlayer)) {
                                    // 找到完全可见的视频，自动播放
                                    if (!videoPlayer.isInPlayingState()) {
                                        videoPlayer.startPlayLogic();
                                    }
                                    // At most one video starts per idle event: the topmost fully
                                    // visible one.
                                    return; // 一旦播放成功，直接退出
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView also calls onScrolled after a layout pass, so this can start a
                // video when content first appears, before the user scrolls.
                if (!autoPlayTriggered) {
                    autoPlayVisibleVideo();
                    autoPlayTriggered = true;
                }
            }
        });
    }

    @Override
    public String getVideoPlayerTag() {
        // Keys player state by channel id, or the empty string with no channel.
        return null == channel ? "" : channel.getId();
    }

    @Override
    public void handleAddFollowSubscribe(CommonResponse commonResponse, FollowMediaParams followMediaParams) {
        // Following and unfollowing both end in the same base-class update.
        handleFollowSubscribe();
    }

    @Override
    public void handleCancelFollowSubscribe(CommonResponse commonResponse, FollowMediaParams followMediaParams) {
        handleFollowSubscribe();
    }

    @Override
    public boolean isAudioChannel() {
        // Only channel type 4 counts as an audio channel.
        return channel != null && channel.getChannelType() == 4;
    }

    @Override
    public void gotoCommentARouter(NewsItemBean item) {
        // With a horizontal video adapter and media cards on, comments open in the short video
        // list; the item carries sign type 2 only for this call and is set back to 0 right after.
        if (adapter instanceof NewsHorVideoAdapter && AppConfig.isMediaCardEnabled()) {
            ChannelBean channelBean = getChannel();
            if (channelBean == null) {
                return;
            }
            item.setSignType(2);
            AppNavigator.openShortVideoList((ArrayList<NewsItemBean>) adapter.getData(), adapter.getItemPosition(item), channelBean.getId(), channelBean.getName(), false, pageSize, pageNum, 0);
            item.setSignType(0);
        } else {
            super.gotoCommentARouter(item);
        }
    }

    @Override
    public void onDestroyView() {
        if (midNewsView != null) {
            // Drops the float's drag listener before the base class tears the view down.
            midNewsView.setOnTouchListener(null);
        }
        super.onDestroyView();
    }

    public final void autoPlayVisibleVideo() {
        // 获取RecyclerView的LayoutManager
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            int count = adapter.getData().size();

            // 从第一个可见项开始遍历，找到第一个完全可见的视频控件进行播放
            for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                int itemAdapterIndex = i - adapter.getHeaderLayoutCount();
                if (itemAdapterIndex < 0 || itemAdapterIndex >= count) {
                    continue;
                }
                View itemView = layoutManager.findViewByPosition(i);
                if (itemView != null) {
                    // 获取对应的ViewHolder
                    RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(itemView);
                    if (null == viewHolder) {
                        continue;
                    }
                    // 使用ViewHolder的根视图查找目标控件
                    View baseItemView = viewHolder.itemView;

                    // 检查视频控件是否在屏幕范围内
                    Object data = adapter.getItem(itemAdapterIndex);
                    if (data instanceof NewsItemBean
                            && ((NewsItemBean) data).getContentType() == 40000
                            && baseItemView.findViewById(R.id.video_view) != null) {
                        AdvertVideoPlayer videoPlayer = baseItemView.findViewById(R.id.video_view);

                        Rect localRect = new Rect();
                        Rect globalRect = new Rect();
                        videoPlayer.getLocalVisibleRect(localRect);
                        videoPlayer.getGlobalVisibleRect(globalRect);
                        int height = videoPlayer.getHeight();

                        // 判断是否完全显示：可见高度 == 视频控件高度
                        boolean isViewVisible = (localRect.bottom - localRect.top == height) && (globalRect.bottom > 0);
                        if (isViewVisible) {
                            // 播放视频
                            if (!videoPlayer.isInPlayingState()) {
                                videoPlayer.startPlayLogic();
                            }
                            // Stops after the first qualifying video, whether or not it was
                            // already playing.
                            return;
                        }
                    }
                }
            }
        }
    }

    public final boolean checkPlayerVisible(XYVideoPlayer videoPlayer) {
        // 判断控件是否完全可见
        Rect localRect = new Rect();
        Rect globalRect = new Rect();

        videoPlayer.getLocalVisibleRect(localRect);
        videoPlayer.getGlobalVisibleRect(globalRect);

        int height = videoPlayer.getHeight();

        // 判断是否完全显示：可见高度等于视频控件高度
        boolean isViewVisible = (localRect.top == 0) && (localRect.bottom == height);
        return isViewVisible;
    }

    public void refreshLiveProgramNames() {
        // 填充直播节目名称
        fillLiveProgramNames(adapter.getData());
        // 通知 Header 更新
        onBannerRecycler.getAdapter().notifyDataSetChanged();
        belowBannerRecycler.getAdapter().notifyDataSetChanged();
        // 通知 列表更新
        if (adapter instanceof NewsListAdapter) {
            // Sends a payload so rows can rebind only the program name instead of fully rebinding.
            adapter.notifyItemRangeChanged(adapter.getHeaderLayoutCount(), adapter.getItemCount(), NewsListAdapter.PAYLOAD_RESERVED_B);
        }
    }

    public void fillLiveProgramNames(List<NewsItemBean> items) {
        // Only content types 22 and 23 with a radio or TV bean are updated, and the program is
        // looked up by the item's id; items with no entry keep their current name.
        if (items == null) {
            return;
        }
        for (NewsItemBean item : items) {
            if (!(item.getContentType() == 22 || item.getContentType() == 23)) {
                continue;
            }
            if (item.getRadioTelevisionBean() == null) {
                continue;
            }
            NewsLiveProgramResponse liveProgramResponse = liveProgramMap.get(item.getId());
            if (liveProgramResponse != null) {
                item.getRadioTelevisionBean().setLiveProgramName(liveProgramResponse.getLiveProgramName());
            }
        }
    }

    @Override
    public void handleStyleCardContents(NewsContentResult newsContentResult) {
        // Style-card pages use the same display path but skip the EPG step.
        displayNewsResult(newsContentResult);
    }

    @Override
    public void updateStyleCardData(String contentId) {
        // Refreshes only the first row whose id matches, offset by the header rows; no match means
        // no refresh.
        List<NewsItemBean> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getId(), contentId)) {
                adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount());
                break;
            }
        }
    }

    @Override
    public void handleSignInActivity(int action, SignInActivityResponse bean, ActivitySignInRuleBean ruleBean) {
        // Sign-in activity display is delegated, with this fragment passed as the host.
        NewsFragmentUpdater.showSignInActivity(this, action, bean, ruleBean);
    }

    @Override
    public void handleLeaderCardData(LeaderHomeCardBean responseItem) {
        // The leader card is shown through the same delegate, with this fragment as its host.
        NewsFragmentUpdater.showLeaderCard(this, responseItem);
    }

}
