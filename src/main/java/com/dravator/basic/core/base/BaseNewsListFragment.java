/*
 * Shows a paged, pull-to-refresh news list in a RecyclerView and keeps each row's praise, collect,
 * follow and extra counters in step with presenter replies and EventBus events. requestNewsList is
 * empty here and is called on refresh, load-more, lazy resume and taps on the empty view. Results
 * go to handleNewsList, which removes duplicates, fills the adapter, then starts follow-up
 * requests for items flagged isNRR and for item properties. Row control taps go through
 * itemViewClick to a lazily built presenter, and its NewsListViewCallback sends results into the
 * same counter methods the event subscribers use. On white-label builds a scroll listener and
 * AutoPlayHelper choose which video to play and trigger load-more when scrolling settles.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.databinding.FragmentBaseNewsListBinding;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.AutoPlayHelper;
import com.dravator.basic.core.utils.ListDividerUtils;
import com.dravator.basic.core.utils.NewsPropertiesUtils;
import com.dravator.basic.core.utils.NewsRequestUtils;
import com.dravator.basic.core.utils.PageInfoReporter;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.NRRPraiseData;
import com.dravator.basic.dao.model.events.AddCollectionEvent;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.events.AudioPlayChangeEvent;
import com.dravator.basic.dao.model.events.CancelCollectionEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.events.NRRPraiseEvent;
import com.dravator.basic.dao.model.events.NewsListVideoAutoPlayEvent;
import com.dravator.basic.dao.model.events.PaiPraiseStateEvent;
import com.dravator.basic.dao.model.events.ReadCountEvent;
import com.dravator.basic.dao.model.events.RefreshNewPropertiesEvent;
import com.dravator.basic.dao.model.events.StateEvent;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsNRRPraiseData;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.main.BaseNewsListFragmentPresenter;
import com.dravator.basic.dao.wrapper.main.BaseNewsListFragmentWrapper;

import app.media.XYVideoManager;

import app.util.ClickUtils;
import app.util.PreferenceUtils;
import app.util.ToastUtils2;

import router.RouterManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.analytics.EventTracker;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.NewsListAdapter;

import app.channel.AppConfigHelper;
import app.channel.AppConfig;

import app.route.ElderNavCallback;

import kotlin.jvm.functions.Function1;

import app.user2.UserManager;

import androidx.annotation.NonNull;

/**
 * Registered as the NewsListAdapter's item view listener in initData, so taps on follow, praise,
 * comment, collect and love controls inside a row reach itemViewClick instead of onItemClick.
 */
public class BaseNewsListFragment extends ThemedFragment<FragmentBaseNewsListBinding> implements BaseQuickMultiAdapter.ItemViewClickListener {
    /**
     * Built on first use by getBaseNewsPresenter, then destroyed and set to null in onDestroy, so
     * callers should use the getter because the field can be null.
     */
    public BaseNewsListFragmentWrapper.Presenter baseNewsPresenter;
    /**
     * Cached value read from preferences in initData. onRefresh compares it with the server's flag
     * to decide whether to store the new value and relaunch the splash screen.
     */
    private boolean isOpenSafeMode;
    /**
     * Starts true and is cleared before the first site info request, so that request runs at most
     * once per fragment instance however many refreshes follow.
     */
    private boolean isRequestSiteInfo = true;
    /**
     * Set once handleSpacialNews finds any isNRR item and never reset here. onLoginChangedEvent
     * reads it to decide whether the extras need redrawing.
     */
    private boolean hasNrr;

    public RelativeLayout rootView;
    /**
     * Items seen since the last refresh, used by distinct; membership depends on NewsItemBean's
     * equals and hashCode.
     */
    public Set<NewsItemBean> newsSets;
    /**
     * Created only in addScrollAutoPlayListener, which initWidget calls on white-label builds;
     * autoPlayVideo and onAutoPlayEvent use it.
     */
    public AutoPlayHelper scrollCalculatorHelper;

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        Object object = adapter.getItem(position);
        if (object instanceof NewsItemBean) {
            NewsItemBean articleBean = (NewsItemBean) object;
            AudioBean audioBean = new AudioBean();
            // Content types 5 and 15 mark the AudioBean with fromType 2; every other type passes a
            // new AudioBean whose fromType is left unset.
            if (articleBean.getContentType() == 5 || articleBean.getContentType() == 15) {
                audioBean.setFromType(2);
            }
            AppNavigator.openNewsItemWithView(view, context, articleBean, audioBean, null);
        }
        // Only adapters that are not a BaseQuickMultiAdapter get a row refresh after the click.
        if (!(adapter instanceof BaseQuickMultiAdapter)) {
            // Positions given to the click listener leave out header rows, while notifyItemChanged
            // needs the adapter position. The header count from getHeaderLayoutCount() is added;
            // for example, with 1 header, position 3 becomes adapter row 4. The position is also
            // passed as the payload.
            adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + position, position);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        requestNewsList();
        // The one-time site info check runs only on builds with safe-mode checking enabled, and
        // only after the list request has been issued.
        if (AppConfig.isSafeModeCheckEnabled()) {
            if (isRequestSiteInfo) {
                isRequestSiteInfo = false;
                AppConfig.loadSiteInfo(context, requestSiteInfoResult -> {
                    if (null != requestSiteInfoResult && null != requestSiteInfoResult.getTopNewsInfo()) {
                        // Only a server value of exactly 1 counts as enabled; a value of 0 or any
                        // other number reads as false.
                        boolean enableSystemSecurityProtection = requestSiteInfoResult.getTopNewsInfo().getEnableSystemSecurityProtection() == 1;
                        // Nothing happens when the server agrees with the cached flag. For
                        // example, cached false and server 1 stores true and relaunches the splash
                        // screen with a fade-out and no advert, while cached false and server 0
                        // does nothing.
                        if (enableSystemSecurityProtection != isOpenSafeMode) {
                            PreferenceUtils.putBoolean2(context, "KEY_IS_OPEN_SAFE_MODE", enableSystemSecurityProtection);
                            RouterManager.getInstance().build("/main/SplashActivity")
                                    .withTransition(0, R.anim.fade_out)
                                    .withBoolean("KEY_SKIP_ADVERT", true)
                                    .navigation(getContext(), new ElderNavCallback(getContext()));
                        }
                    }
                    return null;
                });
            }
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        requestNewsList();
    }

    public void requestNewsList() {
    }

    public void updateAudioPlayer() {
        // Posting defers the playlist sync until after the current adapter update call has
        // returned.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                //判断是否需要调整AudioPlayer的播放列表
                if (adapter instanceof NewsListAdapter) {
                    ListAudioPlayer listAudioPlayer = XYVideoManager.getInstance().getListAudioPlayer();
                    // The global list audio player is changed only when its page identity matches
                    // this fragment's hashCode, so another page's playback is left alone.
                    if (listAudioPlayer != null && BaseNewsListFragment.this.hashCode() == listAudioPlayer.getPageIdentityHashCode()) {
                        List<NewsItemBean> playList = adapter.getData();
                        if (!playList.isEmpty()) {
                            if (isAudioChannel()) {
                                // Audio channels replace the whole playlist and keep the current
                                // track by looking up its id in the new list. Other channels only
                                // refresh the voice playlist.
                                listAudioPlayer.setPlayList(playList, listAudioPlayer.indexOfItem(playList, listAudioPlayer.getCurrentPositionId()));
                            } else {
                                listAudioPlayer.setVoicePlayList(playList);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns false here; it decides which playlist call updateAudioPlayer makes.
     */
    public boolean isAudioChannel() {
        return false;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        requestNewsList();
    }

    public void handleNewsList(List<NewsItemBean> news) {
        hideEmptyLayout();
        if (null != news && !news.isEmpty()) {
            // distinct edits the list in place, so every later step sees the list with duplicates
            // removed. If a load-more page was all duplicates, an empty list is still appended and
            // passed on, and no no-content view appears.
            distinct(news);
            // isRefresh decides between replacing the rows, scrolling to the top and, on
            // white-label builds, auto-playing, or simply appending the page.
            if (isRefresh) {
                adapter.setList(news);
                scrollToTop();
                if (AppConfigHelper.isWhiteLabel()) {
                    autoPlayVideo();
                }
            } else {
                adapter.addData(news);
            }
            // The follow-up extras, properties and audio playlist work receive only this batch
            // after duplicate removal, not the whole list.
            handleSpacialNews(news);
            requestNewsProperties(news);
            updateAudioPlayer();
        } else {
            // A null or empty result clears the list only on refresh, and shows the no-content
            // view when the adapter then reports zero items. An empty load-more page leaves the
            // rows as they are.
            if (isRefresh) {
                adapter.setList(new ArrayList<>());
                if (adapter.getItemCount() == 0) {
                    showNoContent();
                }
            }
        }
        // The refresh or load-more indicator is stopped whether or not data arrived.
        finishRefreshLayout();
    }

    /**
     * Removes items already shown, which requires a list that supports Iterator.remove. On refresh
     * the seen set is cleared first, so a fresh first page is checked only against itself. For
     * example, with A and B already seen, a load-more page [B, C, C] becomes [C] and the set holds
     * A, B and C.
     */
    public void distinct(List<NewsItemBean> items) {
        if (null != items && !items.isEmpty()) {
            if (null == newsSets) {
                newsSets = new HashSet<>();
            }
            if (isRefresh) {
                newsSets.clear();
            }
            Iterator<NewsItemBean> iterator = items.iterator();
            while (iterator.hasNext()) {
                NewsItemBean newsItemBean = iterator.next();
                if (newsSets.contains(newsItemBean)) {
                    iterator.remove();
                } else {
                    newsSets.add(newsItemBean);
                }
            }
        }
    }

    /**
     * Each isNRR item gets its own article detail request, and the "nrr" label object from that
     * reply is merged into the adapter extras under the item's id. Afterwards a single batch
     * request fills in a "num" value for all flagged items.
     */
    public void handleSpacialNews(List<NewsItemBean> newsList) {
        List<NewsItemBean> nrrNews = new ArrayList<>();
        for (int i = 0; i < newsList.size(); i++) {
            NewsItemBean item = newsList.get(i);
            if (item.isNRR()) {
                nrrNews.add(item); //筛选出政务号文章
                NewsRequestUtils.fetchArticleDetail(this, item, new Function1<NewsArticleBean, Void>() {
                    @Override
                    public Void invoke(NewsArticleBean articleBean) {
                        HashMap<String, JsonObject> articleLables = articleBean.getLables();
                        if (articleLables != null && articleLables.containsKey("nrr")) {
                            JsonObject nrrExtra = articleLables.get("nrr");
                            if (adapter instanceof NewsListAdapter) {
                                ((NewsListAdapter) adapter).mergeExtra(item.getId(), nrrExtra);
                            }
                        }
                        return null;
                    }
                });
            }
        }
        if (!nrrNews.isEmpty()) {
            hasNrr = true;
            // The batch reply maps item ids to strings. Only items whose article bean is set and
            // whose id is in the map get a "num" extra, stored as that string.
            NewsRequestUtils.fetchNewsMapByIds(this, nrrNews, new Function1<HashMap<String, String>, Void>() {
                @Override
                public Void invoke(HashMap<String, String> map) {
                    for (NewsItemBean item : nrrNews) {
                        if (item.getArticleBean() != null && map.containsKey(item.getId())) {
                            JsonObject nrrExtra = new JsonObject();
                            nrrExtra.addProperty("num", map.get(item.getId()));
                            if (adapter instanceof NewsListAdapter) {
                                ((NewsListAdapter) adapter).mergeExtra(item.getId(), nrrExtra);
                            }
                        }
                    }
                    // The start index assumes the batch sits at the end of the list. For example,
                    // 30 items after a 10-item page gives a start of 20. The payload limits the
                    // rebind to extras.
                    adapter.notifyItemRangeChanged(adapter.getItemCount() - newsList.size(), adapter.getItemCount(), NewsListAdapter.PAYLOAD_EXTRAS_CHANGE);
                    return null;
                }
            });
        }
    }

    public BaseNewsListFragmentWrapper.Presenter getBaseNewsPresenter() {
        // After onDestroy has cleared the field, a later call here builds a new presenter with a
        // new view callback.
        if (null == baseNewsPresenter) {
            baseNewsPresenter = new BaseNewsListFragmentPresenter<>(context, new NewsListViewCallback());
        }
        return baseNewsPresenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != baseNewsPresenter) {
            baseNewsPresenter.destroy();
            baseNewsPresenter = null;
        }
    }

    public void hideEmptyLayout() {
        // The empty view lives inside nestedScrollView, so hiding the scroll view hides the
        // loading and no-data states together.
        viewBinding.nestedScrollView.setVisibility(View.GONE);
    }

    public void showLoading() {
        viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
        viewBinding.emptyView.setErrorType(EmptyLayout.STATE_LOADING);
    }

    public void showNoContent() {
        viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
        viewBinding.emptyView.setErrorType(EmptyLayout.STATE_NO_DATA);
    }


    /**
     * Turns presenter replies into the fragment's counter updates. Each "add" reply passes action
     * 1 and each "cancel" reply passes action 0, while both follow replies redraw every row.
     * handleError and setPresenter do nothing.
     */
    public class NewsListViewCallback implements BaseNewsListFragmentWrapper.View {
        @Override
        public void handleError(boolean requestNewList, String msg, int code, String api) {

        }

        @Override
        public void handleDelSubscribe(CommonResponse resultEntity, FollowMediaParams req) {
            handleFollowSubscribe();
        }

        @Override
        public void handleAddSubscribe(CommonResponse resultEntity, FollowMediaParams req) {
            handleFollowSubscribe();
        }

        @Override
        public void handleAddPraise(NewsPraiseBean bean) {
            handleNewsPraise(bean.getId(), 1);
        }

        @Override
        public void handleCancelPraise(NewsPraiseBean bean) {
            handleNewsPraise(bean.getId(), 0);
        }

        @Override
        public void handleAddPraiseByUser(NewsNRRPraiseData bean, String id) {
            // Takes the non-event path, which can show the donate toast and records the praise in
            // the local database.
            handleNewsPraiseByUser(bean, id);
        }

        @Override
        public void handleAddCollect(NewsCollectBean bean) {
            handleNewsCollect(bean.getId(), 1);
        }

        @Override
        public void handleCancelCollect(NewsCollectBean bean) {
            handleNewsCollect(bean.getId(), 0);
        }

        @Override
        public void setPresenter(BaseNewsListFragmentWrapper.Presenter presenter) {
        }
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return ListDividerUtils.createNewsListDecoration(context);
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new NewsListAdapter(context);
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Caches the stored safe-mode flag that onRefresh compares with the server value.
        isOpenSafeMode = PreferenceUtils.getBoolean(context, "KEY_IS_OPEN_SAFE_MODE");
        if (this.adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).setItemViewClickListener(this);
            ((NewsListAdapter) adapter).setSpanCount(hashCode());
            // Runtime class names decide whether videos show. With list video enabled, every page
            // except one whose class name contains "SubscribeNewsFragment" shows them. Otherwise
            // only pages hosted by an activity whose class name contains "MediaDetailActivity" do,
            // and subscribe pages still don't.
            if (AppConfig.isListVideoEnabled()) {
                ((NewsListAdapter) adapter).setShowVideo(!getClass().getName().contains("SubscribeNewsFragment"));
            } else {
                ((NewsListAdapter) adapter).setShowVideo(!getClass().getName().contains("SubscribeNewsFragment")
                        && activity.getClass().getName().contains("MediaDetailActivity"));
            }
        }
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        rootView = viewBinding.baseRoot;
        // Tapping the empty view, in its loading or no-data state, retries the list request.
        viewBinding.emptyView.setOnLayoutClickListener(v -> {
            requestNewsList();
        });
        if (AppConfigHelper.isWhiteLabel()) {
            addScrollAutoPlayListener();
        }
    }

    /**
     * Sets up auto-play for white-label builds. Both margins add the dimen49 size to a system bar
     * height, and startPositionY is the screen height minus topM. For example, a 2340 px screen
     * with dimen49 at 147 px and a 126 px navigation bar gives 2067. These values and the
     * video_view id are what AutoPlayHelper works with.
     */
    public void addScrollAutoPlayListener() {
        int screenHeight = CommonUtil.getScreenHeight(context);
        int topM = context.getResources().getDimensionPixelSize(R.dimen.dimen49) + StatusBarUtils.getNavigationBarHeight(context);
        int bottomM = context.getResources().getDimensionPixelSize(R.dimen.dimen49) + CommonUtil.getStatusBarHeight(context);
        int startPositionY = screenHeight - topM;
        scrollCalculatorHelper = new AutoPlayHelper(R.id.video_view, bottomM, startPositionY);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisible;
            int lastVisible;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (manager != null) {
                    // The visible range is pushed to the helper only when the first visible
                    // position changes. firstVisible is stored with header rows subtracted, while
                    // lastVisible keeps the raw adapter position.
                    if (this.firstVisible != manager.findFirstVisibleItemPosition()) {
                        this.firstVisible = manager.findFirstVisibleItemPosition() - adapter.getHeaderLayoutCount();
                        this.lastVisible = manager.findLastVisibleItemPosition();
                        scrollCalculatorHelper.setVisibleRange(this.firstVisible, this.lastVisible);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scroll-settle handling runs only while the refresh layout is idle or being
                // pulled down. When the helper's onScrollIdle returns true and more data remains,
                // the next page is requested.
                if (refreshLayout.getState() == RefreshState.None || refreshLayout.getState() == RefreshState.PullDownToRefresh) {
                    if (scrollCalculatorHelper.onScrollIdle(recyclerView, newState)) {
                        if (!noMoreData) {
                            onLoadMore(refreshLayout);
                        }
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioChange(AudioPlayChangeEvent audioPlayChangeEvent) {
        if (audioPlayChangeEvent != null) {
            // Every row is rebound with the audio payload, so play indicators follow the player
            // without a full rebind.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), NewsListAdapter.PAYLOAD_AUDIO_PLAY_CHANGE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void readCountChange(ReadCountEvent readCountEvent) {
        if (adapter instanceof NewsListAdapter) {
        }
    }

    /**
     * An instance hook that subclasses can override. By default it uses the static build check.
     */
    public boolean isRequestNewsPropertiesList() {
        return isRequestNewsProperties();
    }

    public static boolean isRequestNewsProperties() {
        // Properties are requested when any one of the four configuration checks is true.
        return AppConfig.isNewsPropertiesFlavor() || AppConfig.isNewsPropertiesPlatform()
                || AppConfig.isNewsPropertiesEdition() || AppConfig.isNewsPropertiesVariant();
    }

    public void requestNewsProperties(List<NewsItemBean> newsList) {
        if (!isRequestNewsPropertiesList()) {
            return;
        }
        // Does nothing when properties are disabled. Otherwise the loaded result is merged into
        // the adapter, which owns the per-item property beans.
        NewsPropertiesUtils.loadNewsProperties(newsList, new Function1<NewsPropertiesResult, Unit>() {
            @Override
            public Unit invoke(NewsPropertiesResult propertiesResult) {
                if (adapter instanceof NewsListAdapter) {
                    ((NewsListAdapter) adapter).mergeProperties(propertiesResult);
                }
                return null;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleState(PaiPraiseStateEvent praiseStateEvent) {
        // An isPraise value of 1 adds one praise, and any other value removes one, never going
        // below zero.
        handleNewsPraise(praiseStateEvent.getId(), praiseStateEvent.getIsPraise());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeItemPraiseCount(StateEvent event) {
        handleNewsPraise(event.getId(), event.getPraiseState());
    }

    public void scrollToTop() {
        // Posted so the scroll happens after the new list set by handleNewsList has been applied.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        });
    }

    public void autoPlayVideo() {
        // The 200 ms delay puts this after scrollToTop's posted scroll, so the visible range is
        // measured from the top. It subtracts headers the same way the scroll listener does.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (null != manager) {
                    int firstVisible = manager.findFirstVisibleItemPosition() - adapter.getHeaderLayoutCount();
                    int lastVisible = manager.findLastVisibleItemPosition();
                    scrollCalculatorHelper.setVisibleRange(firstVisible, lastVisible);
                    scrollCalculatorHelper.autoPlayVideo(recyclerView);
                }
            }
        }, 200);
    }

    /**
     * isFollow is the current state, so an item already followed is unfollowed and any other item
     * is followed. The reply arrives in handleDelSubscribe or handleAddSubscribe.
     */
    private void followSubscribe(String mediaId, boolean isFollow) {
        FollowMediaParams param = new FollowMediaParams();
        param.setMediaId(mediaId);
        param.setUserId(UserManager.getInstance().getUserId());
        if (isFollow) {
            getBaseNewsPresenter().requestDelSubscribe(param);
        } else {
            getBaseNewsPresenter().requestAddSubscribe(param);
        }
    }

    @Override
    public void itemViewClick(BaseQuickMultiAdapter adapter, View view, int position) {
        // position is a data index as used by getItemAt, and each branch below is chosen by the id
        // of the tapped view.
        NewsItemBean newsItem = (NewsItemBean) adapter.getItemAt(position);
        int viewId = view.getId();
        if (viewId == R.id.follow_btn) {
            // Following needs a valid user id, otherwise a login prompt opens. The status report
            // gets the new state, which is the opposite of isFollow.
            if (UserManager.getInstance().isIdValid()) {
                MediaBean mediaBean = newsItem.getMediaBean();
                if (mediaBean != null) {
                    String mediaId = mediaBean.getMediaId();
                    boolean isFollow = mediaBean.getIsSubScribe() == 1;
                    followSubscribe(mediaId, isFollow);
                    PageInfoReporter.reportStatus(!isFollow, 1, mediaId);
                }
            } else {
                AppNavigator.promptLogin(activity);
            }
        } else if (viewId == R.id.tv_praise || viewId == R.id.praiseLayout) {
            onClickPraiseBtn(position, newsItem);
        } else if (viewId == R.id.tv_comment || viewId == R.id.commentLayout) {
            gotoCommentARouter(newsItem);

        } else if (viewId == R.id.tv_collect || viewId == R.id.collectLayout) {
            onClickCollectBtn(newsItem);
        } else if (viewId == R.id.tv_nrr_love) {
            onClickNRRPraiseBtn(position, newsItem);
        }
    }

    public void gotoCommentARouter(NewsItemBean newsItem) {
        AppNavigator.openNewsItem(context, newsItem);
    }

    public void onClickPraiseBtn(int position, NewsItemBean data) {
        // Fast repeat taps are dropped before any event or request is sent.
        if (ClickUtils.isQuickClick()) {
            return;
        }
        // Assumes the adapter is a NewsListAdapter; the cast fails with any other adapter.
        NewsPropertiesBean bean = ((NewsListAdapter) adapter).getPropertiesOrDefault(data);
        // Count, integral and tracking events go out only when adding a praise, never when
        // cancelling one.
        if (!bean.isPraise()) {
            EventBus.getDefault().post((new AddCountEvent(data.getId(), 0, AddCountEvent.OPT_PRAISE)));
            EventBus.getDefault().post((new AddIntegralEvent(data.getId(), 0, AddIntegralEvent.OPT_PRAISE)));
            EventTracker.getInstance().trackPraise(data.getId(), data.getTitle(), data.getUrl(), data.getChannelId(), data.getChannelName());
        }
        // Articles use the news praise calls with the item id. Subscription items use the media
        // praise calls with the media bean's own id and the user id. Any other item sends no
        // request.
        if (data.isArticle()) {
            NewsAddPraiseParams param = new NewsAddPraiseParams();
            param.setId(data.getId());
            if (bean.isPraise()) {
                getBaseNewsPresenter().cancelPraise(param);
            } else {
                getBaseNewsPresenter().addPraise(param);
            }
        } else if (data.isSubscribe() && data.getMediaBean() != null) {
            AddPraiseParams params = new AddPraiseParams();
            params.setContentId(data.getMediaBean().getId());
            params.setUserId(UserManager.getInstance().getUserId());
            if (bean.isPraise()) {
                getBaseNewsPresenter().mediaDelPraise(params);
            } else {
                getBaseNewsPresenter().mediaAddPraise(params);
            }
        }
    }

    public void onClickCollectBtn(NewsItemBean data) {
        NewsPropertiesBean bean = ((NewsListAdapter) adapter).getPropertiesOrDefault(data);
        // Tracking receives the target state, which is the opposite of the current collected flag.
        EventTracker.getInstance().trackCollect(!bean.isCollected(), data.getId(), data.getTitle(), data.getUrl(), data.getChannelId(), data.getChannelName());
        // Articles cancel through a content-ids parameter and add through a single content id.
        // Subscription items send the item id together with the media id and the user id.
        if (data.isArticle()) {
            if (bean.isCollected()) {
                CancelCollectParams params = new CancelCollectParams();
                params.setContentIds(data.getId());
                getBaseNewsPresenter().cancelCollect(params);
            } else {
                AddCollectParams params = new AddCollectParams();
                params.setContentId(data.getId());
                getBaseNewsPresenter().addCollect(params);
            }
        } else if (data.isSubscribe() && data.getMediaBean() != null) {
            MediaAddCollectParams params = new MediaAddCollectParams();
            params.setContentId(data.getId());
            params.setMediaId(data.getMediaBean().getMediaId());
            params.setUserId(UserManager.getInstance().getUserId());
            if (bean.isCollected()) {
                getBaseNewsPresenter().requestMediaDelCollect(params);
            } else {
                getBaseNewsPresenter().requestMediaAddCollect(params);
            }
        }
    }

    public void onClickNRRPraiseBtn(int position, NewsItemBean data) {
        // Returns early when login is needed, on a fast repeat tap, or when no item is given.
        if (AppNavigator.needLogin()) {
            return;
        }
        if (ClickUtils.isQuickClick()) {
            return;
        }
        if (data == null) {
            return;
        }
        // A praise recorded in the local database for this article and user turns the tap into a
        // no-op. Only a missing record, or one with an empty id, sends a type-501 add-praise
        // request.
        NRRPraiseData nrrPraiseData = AppDataBase.getInstance(context).getServiceDao().queryPraise(data.getId(), UserManager.getInstance().getUserId());
        if (nrrPraiseData == null || TextUtils.isEmpty(nrrPraiseData.getId())) {
            NewsAddPraiseParams param2 = new NewsAddPraiseParams();
            param2.setId(data.getId());
            param2.setType(501);
            getBaseNewsPresenter().addPraise(param2);
        }
    }

    /**
     * action 1 adds one collect and any other value removes one, clamped at zero. For example, a
     * count of 0 on cancel stays 0. The bean is then written back through the adapter.
     */
    public void handleNewsCollect(String id, int action) {
        if (adapter instanceof NewsListAdapter) {
            NewsPropertiesBean bean = ((NewsListAdapter) adapter).getPropertiesById(id);
            int collectCount = bean.getCollectCount();
            if (action == 1) {
                collectCount++;
            } else {
                collectCount--;
                if (collectCount < 0) {
                    collectCount = 0;
                }
            }
            bean.setCollectCount(collectCount);
            ((NewsListAdapter) adapter).updateProperty(bean);
        }
    }

    public void handleNewsPraiseByUser(NewsNRRPraiseData data, String articleId) {
        handleNewsPraiseByUser(data, articleId, false);
    }

    /**
     * Ignores null or unsuccessful data. For the first row with a matching id, an isAttend of 1
     * only shows the donate tip, and only outside the event path. Otherwise the extra's "num"
     * string goes up by one.
     */
    public void handleNewsPraiseByUser(NewsNRRPraiseData data, String articleId, boolean isNrrEvent) {
        if (data == null) {
            return;
        }
        if (data.isSuccess()) {
            int position = -1;
            if (adapter instanceof NewsListAdapter) {
                List<NewsItemBean> data2 = adapter.getData();
                for (int i = 0; i < data2.size(); i++) {
                    NewsItemBean e = data2.get(i);
                    if (TextUtils.equals(e.getId(), articleId)) {
                        if (data.getIsAttend() == 1) {
                            if (!isNrrEvent) {
                                ToastUtils2.show(context.getString(R.string.nrr_donate_tip));
                            }
                        } else {
                            if (e.getArticleBean() != null) {
                                JsonElement extraElement = ((NewsListAdapter) adapter).getExtra(e.getId());
                                if (extraElement != null) {
                                    JSONObject object2Nrr = null;
                                    try {
                                        object2Nrr = new JSONObject(extraElement.toString());
                                        // The number is kept as a string. For example, "12"
                                        // becomes "13" and a missing "num" becomes "1". A
                                        // non-numeric value throws after the JSONObject has been
                                        // built, so the unchanged extra is merged back.
                                        object2Nrr.put("num", String.valueOf(Integer.parseInt(object2Nrr.optString("num", "0")) + 1));
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    if (object2Nrr != null) {
                                        JsonObject extraJson = JsonParser.parseString(object2Nrr.toString()).getAsJsonObject();
                                        ((NewsListAdapter) adapter).mergeExtra(articleId, extraJson);
                                    }
                                }
                            }
                        }
                        position = i;
                        break;
                    }
                }
            }
            if (!isNrrEvent) {
                // Outside the event path the praise is stored locally even when the row was not
                // found or was already attended, so later taps in onClickNRRPraiseBtn skip the
                // request.
                AppDataBase.getInstance(context).getServiceDao().insertPraise(new NRRPraiseData(articleId));
            }
            if (position >= 0) {
                // position is a data index, so headers are added before the extras-only rebind.
                adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount(), NewsListAdapter.PAYLOAD_EXTRAS_CHANGE);
            }
        }
    }

    /**
     * Same clamping rule as handleNewsCollect: action 1 adds one and any other value removes one,
     * never going below zero.
     */
    public void handleNewsPraise(String id, int action) {
        if (adapter instanceof NewsListAdapter) {
            NewsPropertiesBean bean = ((NewsListAdapter) adapter).getPropertiesById(id);
            int praiseCount = bean.getPraiseCount();
            if (action == 1) {
                praiseCount++;
            } else {
                praiseCount--;
                if (praiseCount < 0) {
                    praiseCount = 0;
                }
            }
            bean.setPraiseCount(praiseCount);
            ((NewsListAdapter) adapter).updateProperty(bean);
        }
    }

    public void handleFollowSubscribe() {
        if (adapter instanceof NewsListAdapter) {
            // Redraws every row with the base payload instead of looking for the rows of the
            // affected media.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), NewsListAdapter.PAYLOAD_ITEM_BASE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MediaFollowHandle(MediaFollowEvent followEvent) {
        handleFollowSubscribe();
    }

    //收藏
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCollectEvent(AddCollectionEvent event) {
        handleNewsCollect(event.getNewsId(), 1);
    }

    //取消收藏
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCancelCollectEvent(CancelCollectionEvent event) {
        handleNewsCollect(event.getNewsId(), 0);
    }

    //政务号
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleNrrPraiseEvent(NRRPraiseEvent event) {
        if (event != null) {
            // Wraps the event in a response with status 200 and the event's attend flag. Passing
            // isNrrEvent true skips both the toast and the database insert.
            NewsNRRPraiseData praiseData = new NewsNRRPraiseData();
            praiseData.status = 200;
            praiseData.setIsAttend(event.isAttend() ? 1 : 0);
            handleNewsPraiseByUser(praiseData, event.getId(), true);
        }
    }

    //刷新item
    public void refreshNewsItem(String newsId) {
        // Only the first row with a matching id is rebound, offset by headers and with no payload,
        // so the whole row binds again.
        if (adapter instanceof NewsListAdapter) {
            List<NewsItemBean> c = this.adapter.getData();
            for (int i = 0; i < c.size(); i++) {
                if (TextUtils.equals(c.get(i).getId(), newsId)) {
                    adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount());
                    break;
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRefreshNewPropertiesEvent(RefreshNewPropertiesEvent event) {
        if (isRequestNewsPropertiesList()) {
            // Property rebinds run only when properties are enabled and rows exist, starting after
            // the header rows.
            if (adapter instanceof NewsListAdapter && !adapter.getData().isEmpty()) {
                adapter.notifyItemRangeChanged(adapter.getHeaderLayoutCount(), adapter.getItemCount(), NewsListAdapter.PAYLOAD_PROPERTIES_CHANGE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoPlayEvent(NewsListVideoAutoPlayEvent event) {
        // Events tagged for another page's player are ignored.
        if (!TextUtils.equals(event.getVideoTag(), getVideoPlayerTag())) {
            return;
        }
        // Returning from full screen waits 300 ms before locating the player, and other cases wait
        // 10 ms.
        long delayMills = event.isBackFullScreen() ? 300 : 10;
        recyclerView.postDelayed(() -> {
            // The event's position is a data index, so header rows are added to get the adapter
            // row.
            final int playItem = event.getPosition() + adapter.getHeaderLayoutCount();
            XYVideoPlayer videoPlayer = scrollCalculatorHelper.findVideoPlayer(recyclerView,
                    playItem, R.id.video_view);
            // When no player view is found for the row, the list scrolls to it and centres it 100
            // ms later, but does not start playback. A player in another state is left as it is.
            if (videoPlayer == null) {
                //找不到播放器时先滚动到该位置再居中
                recyclerView.post(() -> recyclerView.smoothScrollToPosition(playItem));
                recyclerView.postDelayed(() -> scrollCalculatorHelper.scrollItemToCenter(recyclerView, playItem), 100);
            } else if (videoPlayer.getCurrentPlayer().getCurrentState() == 0 ||
                    videoPlayer.getCurrentPlayer().getCurrentState() == 7) {
                //播放器处于状态 0 或 7 时居中并开始播放
                scrollCalculatorHelper.scrollItemToCenter(recyclerView, playItem);
                recyclerView.post(() -> scrollCalculatorHelper.startPlay(videoPlayer));
            }
        }, delayMills);
    }

    public void refresh() {
        // Runs the full refresh path, including the one-time site info check.
        onRefresh(refreshLayout);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangedEvent(LoginSuccessEvent loginChangeEvent) {
        if (loginChangeEvent != null) {
            // Extras are redrawn after login only when isNRR items have been loaded, starting from
            // the first data row.
            if (adapter instanceof NewsListAdapter && hasNrr) {
                adapter.notifyItemRangeChanged(adapter.getHeaderLayoutCount(), adapter.getItemCount(), NewsListAdapter.PAYLOAD_EXTRAS_CHANGE);
            }
        }
    }
}
