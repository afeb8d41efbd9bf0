/*
 * Shows short videos one per page in a vertically paged ViewPager2, with pull-to-refresh and
 * load-more, and acts as the view that the presenter calls back with results. initBundle reads the
 * starting list, position and mode; initData builds the adapter, registers the page callback and
 * then either refreshes or loads more. From then on, page selection drives playback, play timers
 * and detail fetches. Praise, collect, share and follow results change the item beans in place,
 * update cached holders and are broadcast as PaiPraiseStateEvent stamped with activityFlag, so
 * changeItemState skips this fragment's own events. loadedDetails both caches fetched details by
 * item id and stops duplicate detail requests.
 */
package com.dravator.basic.main.shortvideo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.video.VideoItemBinder;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.core.holder.MediaVerticalVideoHolder;
import com.dravator.basic.core.holder.NormalVerticalVideoHolder;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.NewsListParcel;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.core.utils.PageInfoReporter;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.events.PaiCollectEvent;
import com.dravator.basic.dao.model.events.PaiPraiseStateEvent;
import com.dravator.basic.dao.model.events.ShortVideoResultUpdateEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.RecommendVideoListParam;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.main.NewsShortVideoFragmentPresenter;
import com.dravator.basic.dao.wrapper.main.NewsShortVideoFragmentWrapper;
import com.dravator.basic.main.R;

import app.media.XYVideoManager;

import app.util.StringUtils2;
import app.util.ToastUtils2;

import app.analytics.EventTracker;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.user2.UserManager;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.adapter.NewsVideoAdapter;

import app.channel.IntegralManager;

import router.RouterManager;

/**
 * Registered under a router path so it can be built by path; newInstance is the direct way to
 * create it with arguments.
 */
@Route(path = "/main/ShortVideoListFragment")
public class ShortVideoListFragment
        extends BaseFragment
        implements OnRefreshLoadMoreListener, NewsShortVideoFragmentWrapper.View {

    /**
     * Gets status-bar padding in initWidget so the top bar content sits below the status bar.
     */
    @BindView(11609)
    public FrameLayout flTop;

    /**
     * Hidden whenever a list result or list error arrives, and switched to the no-data state only
     * when a refresh comes back empty.
     */
    @BindView(11487)
    public EmptyLayout emptyLayout;

    /**
     * This fragment is its refresh and load-more listener; finishRefreshLayout closes whichever
     * gesture the refreshing flag names.
     */
    @BindView(12539)
    public RefreshLayout refreshLayout;

    /**
     * Given the already-praised title only when shortVideoType is 1.
     */
    @BindView(13271)
    public TextView tvTitle;

    /**
     * Set to vertical orientation in initWidget; getVideoPlayer reaches into its inner
     * RecyclerView to find a page's player.
     */
    @BindView(13421)
    public ViewPager2 viewPager2;

    /**
     * Created in initData and destroyed and set to null in onDestroy; reportViewAndLoadDetail
     * returns early while it is null.
     */
    public NewsShortVideoFragmentWrapper.Presenter presenter;

    /**
     * Page counter sent with every list request. onRefresh resets it to 1 and onLoadMore adds one
     * first, so the first load-more asks for page 2. initBundle sets it to 0 for shortVideoType 3,
     * so a load-more there asks for page 1.
     */
    public int pageNum = 1;

    /**
     * Read from the bundle, with 10 used when the value is missing or not positive; initData also
     * compares it with currentPosition to decide on an early load-more.
     */
    public int pageSize = 10;

    /**
     * Starting page taken from the bundle key mPosition; onSeek overwrites it through
     * setCurrentPosition.
     */
    public int currentPosition;

    /**
     * True while the request in flight replaces the list and false for a load-more. It decides
     * whether results replace or append, which finish call finishRefreshLayout makes, and whether
     * a list error steps pageNum back.
     */
    public boolean refreshing = true;

    /**
     * Set by the adapter's onProgress callback just before it opens media detail; the next
     * onResume clears it instead of resuming playback.
     */
    public boolean skipResume = false;

    /**
     * Cleared when each refresh or load-more starts and set when a load-more returns an empty
     * list; loadMoreIfAllowed does nothing while it is true.
     */
    public boolean noMoreData = false;

    /**
     * Taken from the player manager in onPause, so onResume restarts the current page only if a
     * video was playing when the fragment paused.
     */
    public boolean wasPlaying = false;

    // 用于过滤本页面自己发出的状态事件
    public int activityFlag;

    // 是否显示频道按钮
    public boolean showChannelHomeBtn;

    /**
     * Play timers keyed by adapter position, created lazily by setItemPlaybackState; stopping a
     * timer disposes it but leaves its entry in the map.
     */
    public HashMap<Integer, Disposable> playbackDisposables;

    /**
     * List handed over through NewsListParcel in initBundle. It seeds the adapter in initData, and
     * its first item's id anchors recommend requests.
     */
    public List<NewsItemBean> newsList;

    /**
     * In channel mode an empty value stops loadPage from sending a request, and initData only
     * enables refresh and load-more when it is set.
     */
    public String channelId;

    public String channelName;

    /**
     * Used only by shortVideoType 4 requests.
     */
    public String styleCardId;

    /**
     * Built by createAdapter and given the same loadedDetails map, so details cached here are
     * visible to it.
     */
    public NewsVideoAdapter adapter;

    /**
     * Keys are list item ids. A null value marks a detail request in flight; otherwise the value
     * is the MediaBean or ArticleDetailResult received. Cleared on refresh and in onPause, so
     * details are fetched again afterwards.
     */
    public HashMap<String, Object> loadedDetails;

    /**
     * Non-null from registerPageCallback until unregisterPageCallback; switchToPage checks it so
     * delayed work posted before teardown does nothing.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * Chooses the source in loadPage: 1 already-praised list, 3 recommended list, 4 style card
     * contents, 2 no request, and anything else the channel list.
     */
    public int shortVideoType;

    /**
     * Keeps three pages on each side of the current one attached, then starts the page at
     * currentPosition. initData posts this call so it runs after the pager has laid out the seeded
     * items, which playItem needs because it looks up cached holders.
     */
    private void setupPager() {
        int offscreenPageLimit = 3;
        viewPager2.setOffscreenPageLimit(offscreenPageLimit);
        playItem(currentPosition);
    }

    /**
     * The arguments are read back in initBundle under keys such as mPosition, page_num, channelId,
     * pageSize, shortVideoType and styleCardId.
     */
    public static ShortVideoListFragment newInstance(Bundle bundle) {
        ShortVideoListFragment fragment = new ShortVideoListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only the id and collect flag are set; postStateEvent broadcasts it to other instances
     * without applying it here.
     */
    public final void postCollectState(String id, int isCollect) {
        PaiPraiseStateEvent event = new PaiPraiseStateEvent();
        event.setId(id);
        event.setIsCollect(isCollect);
        postStateEvent(event);
    }

    /**
     * Stamping activityFlag lets this fragment's own changeItemState recognise and skip the event
     * while other instances apply it.
     */
    public final void postStateEvent(PaiPraiseStateEvent event) {
        event.setActivityFlag(activityFlag);
        EventBus.getDefault().post(event);
    }

    /**
     * Broadcasts the state and then applies it locally through handleState, because
     * changeItemState drops events that carry this fragment's flag.
     */
    public final void postPraiseState(String id, int isPraise, int praiseCount) {
        PaiPraiseStateEvent event = new PaiPraiseStateEvent();
        event.setId(id);
        event.setIsPraise(isPraise);
        event.setPraiseCount(praiseCount);
        postStateEvent(event);
        handleState(event);
    }

    /**
     * 分享
     */
    public final void shareItem(int position) {
        // The position must be valid in the adapter list; share clicks pass the pager's current
        // item.
        NewsItemBean item = adapter.getItems().get(position);
        // && binds tighter than ||, so an item can be shared if it is a subscribe item whose media
        // state is 3, or if it is an article. For example, a subscribe item with state 2 that is
        // not an article returns without showing the sheet.
        boolean playable = NewsItemBean.isSubscribe(item.getContentType()) && item.getMediaBean().getState() == 3
                || item.isArticle();
        if (!playable) {
            return;
        }
        ShareInfo shareInfo;
        // Share details come from the media bean for subscribe items and from the article bean for
        // all others.
        if (NewsItemBean.isSubscribe(item.getContentType())) {
            shareInfo = ShareInfo.getShareInfo(item.getMediaBean());
        } else {
            shareInfo = ShareInfo.getShareInfo(item.getArticleBean());
        }
        shareInfo.setmListPattern(8);
        shareInfo.setChannelId(channelId);
        shareInfo.setChannelName(channelName);

        // On a successful share the bean's share count goes up by one and the new value is
        // broadcast and applied. For example, a count of 4 becomes 5 and handleState writes 5 to
        // the bean and holder. Items of neither kind send 0, which handleState ignores because it
        // only applies counts above zero.
        ShareHelper.getInstance().setShareListener(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                int shareCount;
                if (NewsItemBean.isSubscribe(item.getContentType())) {
                    MediaBean mediaBean = item.getMediaBean();
                    shareCount = mediaBean.getShareCount() + 1;
                    mediaBean.setShareCount(shareCount);
                } else if (item.isArticle()) {
                    NewsArticleBean articleBean = item.getArticleBean();
                    shareCount = articleBean.getShareCount() + 1;
                    articleBean.setShareCount(shareCount);
                } else {
                    shareCount = 0;
                }
                PaiPraiseStateEvent event = new PaiPraiseStateEvent();
                event.setId(item.getId());
                event.setShareCount(shareCount);
                postStateEvent(event);
                handleState(event);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
            }
        });
        // Shows the share sheet for the activity with a copy option; the listener set just above
        // receives the share outcome.
        ShareHelper.getInstance().showShareWithCopy(activity, shareInfo, false);
        // The sheet reports a selected option as an int. For subscribe items type 0 adds a media
        // collect and any other value deletes it; for other items type 1 cancels the collect and
        // any other value adds it.
        ShareHelper.getInstance().setCallback2(new ShareHelper.ShareCallback() {
            @Override
            public void onItemSelected(int type) {
                if (NewsItemBean.isSubscribe(item.getContentType())) {
                    MediaAddCollectParams params = new MediaAddCollectParams();
                    params.setContentId(item.getId());
                    params.setMediaId(item.getMediaBean().getMediaId());
                    params.setUserId(UserManager.getInstance().getUserId());
                    if (type == 0) {
                        presenter.mediaAddCollect(params);
                    } else {
                        presenter.mediaDelCollect(params);
                    }
                } else {
                    if (type == 1) {
                        CancelCollectParams params = new CancelCollectParams();
                        params.setContentIds(item.getId());
                        presenter.cancelCollect(params);
                    } else {
                        AddCollectParams params = new AddCollectParams();
                        params.setContentId(item.getId());
                        presenter.addCollect(params);
                    }
                }
            }

            @Override
            public void onDismissed() {
            }
        });
    }

    /**
     * showChannelHomeBtn is passed for two constructor arguments, and loadedDetails is shared so
     * the adapter sees cached details.
     */
    public NewsVideoAdapter createAdapter() {
        adapter = new NewsVideoAdapter(context3, loadedDetails, showChannelHomeBtn, showChannelHomeBtn);
        return adapter;
    }

    /**
     * Sends one list request for the current pageNum and pageSize, chosen by shortVideoType.
     * Callers set pageNum and refreshing first, and results come back in the presenter callbacks.
     */
    public void loadPage() {
        int shortPlayType = shortVideoType;
        if (shortPlayType == 2) {
            return;
        }
        if (shortPlayType == 1) {
            AlreadyPraiseVideoListParams params = new AlreadyPraiseVideoListParams();
            params.setPageNum(pageNum);
            params.setPageSize(pageSize);
            presenter.requestAlreadyPraise(params);
        } else if (shortPlayType == 4) {
            StyleCardContentsParams param = new StyleCardContentsParams();
            param.setChannelId(channelId);
            param.setStyleCardId(styleCardId);
            param.setStyleCardType(3);
            param.setPageNum(pageNum);
            param.setPageSize(pageSize);
            presenter.requestStyleCardContents(param);
        } else if (shortPlayType == 3) {
            RecommendVideoListParam param = new RecommendVideoListParam();
            // Recommend requests are anchored on the first handed-over item's id, or on an empty
            // id when no list was handed over.
            String contentId = newsList != null && newsList.size() > 0 ? newsList.get(0).getId() : "";
            param.setChannelId(channelId);
            param.setContentId(contentId);
            param.setPageNum(pageNum);
            param.setPageSize(pageSize);
            presenter.requestRecommendVideoList(param);
        } else {
            // Channel mode needs a channel id; without one no request is sent and no callback will
            // finish the refresh gesture.
            if (TextUtils.isEmpty(channelId)) {
                return;
            }
            NewsContentListParams params = new NewsContentListParams();
            params.setChannelId(channelId);
            params.setPageNum(pageNum);
            params.setPageSize(pageSize);
            presenter.requestNewsListResult(params);
        }
    }

    /**
     * Goes through onLoadMore so pageNum, refreshing and noMoreData change exactly as they do for
     * a user's load-more gesture.
     */
    public void loadMoreIfAllowed() {
        if (!noMoreData) {
            onLoadMore(refreshLayout);
        }
    }

    /**
     * Finds the cached holder by view type and item id and takes its player, which only media and
     * normal vertical holders have. Returns quietly when the list is empty, no such holder exists,
     * or the player carries no item bean as its tag.
     */
    public void playItem(int position) {
        if (adapter.getData().size() == 0) {
            return;
        }
        VideoItemBinder holder = adapter.getCachedHolder(adapter.getItemType(position),
                adapter.getItems().get(position).getId());
        XYVerticalPlayer videoPlayer = null;
        if (holder instanceof MediaVerticalVideoHolder) {
            videoPlayer = ((MediaVerticalVideoHolder) holder).getVideoPlayer();
        } else if (holder instanceof NormalVerticalVideoHolder) {
            videoPlayer = ((NormalVerticalVideoHolder) holder).getVideoPlayer();
        }
        if (videoPlayer == null) {
            return;
        }
        // 视频播放
        NewsItemBean newsItemBean = (NewsItemBean) videoPlayer.getTag();
        if (newsItemBean == null) {
            return;
        }
        // Paid items from another site stop current playback and request that site's info, which
        // handleOtherSiteInfo attaches to the matching items. Other items start only if not
        // already playing, so the repeated calls from scroll-idle do not restart a running video.
        if (newsItemBean.getPayAmount() > 0 && !newsItemBean.fromSameOriginalSite()) {
            XYVideoManager.completeAndRelease();

            OtherSiteParams otherSiteParams = new OtherSiteParams();
            otherSiteParams.setOtherSite(newsItemBean.getDetailSiteId());
            presenter.requestOtherSiteInfo(otherSiteParams);
        } else {
            if (!videoPlayer.isInPlayingState()) {
                videoPlayer.startPlayLogic();
            }
        }
        // Posted so the view report and the detail request run after the current frame instead of
        // inside it.
        viewPager2.post(new Runnable() {
            @Override
            public void run() {
                reportViewAndLoadDetail(newsItemBean.getContentId(), newsItemBean.getId(), newsItemBean.getContentType());
            }
        });
    }

    /**
     * Broadcasts the adapter's current item list, for example when the adapter reports completion.
     */
    public final void postResultUpdate() {
        EventBus.getDefault().post(new ShortVideoResultUpdateEvent(adapter.getItems()));
    }

    /**
     * Safe to call twice, because the field is cleared after the first unregister.
     */
    public final void unregisterPageCallback() {
        if (pageChangeCallback != null) {
            viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
            pageChangeCallback = null;
        }
    }

    /**
     * Posts a read-integral event on every call, but sends a detail request at most once per
     * article id until loadedDetails is cleared. The null placeholder goes in before the request,
     * so calls made while it is in flight skip. Subscribe types request media detail with both
     * ids; all others request news detail with the content type.
     */
    public final void reportViewAndLoadDetail(String channelNewsId, String articleId, int contentType) {
        EventBus.getDefault().post(new AddIntegralEvent(channelNewsId, contentType, AddIntegralEvent.OPT_READ));
        if (loadedDetails.containsKey(articleId) || presenter == null) return;

        loadedDetails.put(articleId, null);
        if (NewsItemBean.isSubscribe(contentType)) {
            MediaContentDetailParams param = new MediaContentDetailParams();
            param.setContentId(articleId);
            param.setCId(channelNewsId);
            presenter.requestMediaDetail(param);
        } else {
            NewsDetailParams param = new NewsDetailParams();
            param.setId(articleId);
            param.setContentType(contentType);
            presenter.requestNewsDetailResult(param);
        }
    }

    /**
     * Static helpers that reach a given fragment's fields and methods; the adapter's player
     * listener and the page callback call through them.
     */
    public static NewsShortVideoFragmentWrapper.Presenter getPresenter(ShortVideoListFragment fragment) {
        return fragment.presenter;
    }

    public static int setCurrentPosition(ShortVideoListFragment fragment, int position) {
        return fragment.currentPosition = position;
    }

    public static void triggerResultUpdate(ShortVideoListFragment fragment) {
        fragment.postResultUpdate();
    }

    public static void triggerShare(ShortVideoListFragment fragment, int position) {
        fragment.shareItem(position);
    }

    public static boolean setSkipResume(ShortVideoListFragment fragment, boolean value) {
        return fragment.skipResume = value;
    }

    public static int getActivityFlag(ShortVideoListFragment fragment) {
        return fragment.activityFlag;
    }

    public static void dispatchState(ShortVideoListFragment fragment, PaiPraiseStateEvent event) {
        fragment.postStateEvent(event);
    }

    public static ViewPager2.OnPageChangeCallback getPageCallback(ShortVideoListFragment fragment) {
        return fragment.pageChangeCallback;
    }

    public static void setItemPlayback(ShortVideoListFragment fragment, int position, boolean started) {
        fragment.setItemPlaybackState(position, started);
    }

    public static void triggerViewReport(ShortVideoListFragment fragment, String contentId, String articleId, int type) {
        fragment.reportViewAndLoadDetail(contentId, articleId, type);
    }

    /**
     * Applies a follow change to every subscribe item of that media, but only when another
     * activity is on top. When this fragment's own activity is showing, the event is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MediaFollowHandle(MediaFollowEvent event) {
        if (adapter == null) {
            return;
        }
        if (ActivityUtils.getTopActivity() != activity) {
            for (int i = 0; i < adapter.getItems().size(); i++) {
                NewsItemBean newsItemBean = adapter.getItems().get(i);
                if (NewsItemBean.isSubscribe(newsItemBean.getContentType()) && TextUtils.equals(event.getMediaId(), newsItemBean.getMediaBean().getMediaId())) {
                    newsItemBean.getMediaBean().setIsSubScribe(event.getIsSubscribe());
                    adapter.notifyDataSetChanged();
                }
            }

        }
    }

    /**
     * Records page-stay tracking for the item, then starts or stops its play timer. A position
     * with no item returns before tracking.
     */
    public final void setItemPlaybackState(int position, boolean playing) {
        NewsItemBean itemAt = adapter.getItemAt(position);
        if (itemAt == null) {
            return;
        }
        EventTracker.getInstance().trackPageStay(playing, itemAt.getId(), itemAt.getTitle(), itemAt.getUrl(), itemAt.getChannelId(), itemAt.getChannelName());

        if (playbackDisposables == null) {
            playbackDisposables = new HashMap<>();
        }
        if (playing) {
            // The new timer is stored under the page position so the matching stop call can find
            // it.
            Disposable disposable = IntegralManager.startPlayTimer(context3, itemAt.getId(), itemAt.getPlayUrl());
            playbackDisposables.put(position, disposable);
        } else {
            // Stopping disposes the timer only if it is still active; a position with no stored
            // timer is ignored.
            Disposable disposable = playbackDisposables.get(position);
            if (disposable != null) {
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }

            }
        }
    }

    /**
     * Events stamped with this fragment's flag are skipped because the sender has already applied
     * them through handleState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeItemState(PaiPraiseStateEvent event) {
        if (activityFlag == event.getActivityFlag()) {
            return;
        }
        handleState(event);
        adapter.notifyDataSetChanged();
    }

    /**
     * Closes whichever gesture is running. refreshing picks refresh or load-more, and noMoreData
     * picks the variant that shows the end of the list.
     */
    public void finishRefreshLayout() {
        if (refreshing) {
            if (noMoreData) {
                refreshLayout.finishRefreshWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
            }
        } else {
            if (noMoreData) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }


    /**
     * Returns a new empty bean instead of null when no item has the id, so callers never receive
     * null.
     */
    public NewsItemBean getCurrentItemBean(String id) {
        int position = findItemPosition(id);
        return position < 0 ? new NewsItemBean() : adapter.getItems().get(position);
    }

    /**
     * Linear scan that returns the first index whose id equals the given one, or -1;
     * TextUtils.equals treats two nulls as equal.
     */
    private int findItemPosition(String id) {
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (TextUtils.equals(id, adapter.getItems().get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    @Nullable
    public XYVerticalPlayer getVideoPlayer(ViewPager2 pager, int position, int viewId) {
        View videoPlayer = null;
        View childAt = pager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) childAt;
            RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
            if (layoutManager != null) {
                View view = layoutManager.findViewByPosition(position);
                if (view == null) {
                    return null;
                }
                RecyclerView.ViewHolder holder = rv.getChildViewHolder(view);
                if (holder == null) {
                    return null;
                }
                videoPlayer = holder.itemView.findViewById(viewId);
            }
        }
        return (XYVerticalPlayer) videoPlayer;
    }

    /**
     * Empty hook called from onPageSelected after lastPosition has been updated.
     */
    public void onPageChanged(int position) {
    }

    /**
     * Runs after an article collect succeeds. The bean found by id is changed in place and no
     * adapter notification is made here.
     */
    @Override
    public void handleAddCollect(NewsCollectBean result, String contentId) {
        ToastUtils2.show(getString(R.string.coll_success));
        NewsItemBean currentItemBean = getCurrentItemBean(contentId);
        currentItemBean.getArticleBean().setIsCollect(1);
        // The flag sent here is 1 after a successful add, matching handleMediaAddCollect.
        // Receivers see these values as they are.
        postCollectState(contentId, 1);
        EventTracker.getInstance().trackCollect(true, currentItemBean.getId(), currentItemBean.getTitle(), currentItemBean.getUrl(), currentItemBean.getChannelId(), currentItemBean.getChannelName());

    }

    /**
     * Finds the first item whose article bean has the praised id, marks it praised and stores the
     * count returned by the adapter's addPraiseById. It then broadcasts and applies the state,
     * tracks the praise, and stops at that first match. A null result or empty id does nothing.
     */
    @Override
    public void handleAddPraise(NewsPraiseBean result, NewsAddPraiseParams param) {
        if (null != result) {
            String id = param.getId();
            if (!TextUtils.isEmpty(id)) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    NewsItemBean article = adapter.getItems().get(i);
                    NewsArticleBean newsArticleBean = article.getArticleBean();
                    if (null != newsArticleBean && newsArticleBean.getId().equals(id)) {
                        newsArticleBean.setIsPraise(1);
                        newsArticleBean.setPraiseCount(adapter.addPraiseById(id, true));
                        postPraiseState(id, 1, newsArticleBean.getPraiseCount());
                        EventTracker.getInstance().trackPraise(article.getId(), article.getTitle(), article.getUrl(), article.getChannelId(), article.getChannelName());
                        return;
                    }
                }
            }
        }
    }

    /**
     * Runs after an article collect is cancelled; it mirrors handleAddCollect with the flag set to
     * 0 and the tracking call marked false.
     */
    @Override
    public void handleCancelCollect(NewsCollectBean result, String contentId) {
        ToastUtils2.show(getString(R.string.coll_cancel));
        NewsItemBean currentItemBean = getCurrentItemBean(contentId);
        currentItemBean.getArticleBean().setIsCollect(0);
        postCollectState(contentId, 0);
        EventTracker.getInstance().trackCollect(false, currentItemBean.getId(), currentItemBean.getTitle(), currentItemBean.getUrl(), currentItemBean.getChannelId(), currentItemBean.getChannelName());

    }

    /**
     * Mirrors handleAddPraise with a decrement through addPraiseById and the flag set to 0, and
     * also stops at the first matching article. No tracking call is made.
     */
    @Override
    public void handleCancelPraise(final NewsPraiseBean result, NewsAddPraiseParams param) {
        if (null != result) {
            String id = param.getId();
            if (!TextUtils.isEmpty(id)) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    NewsItemBean article = adapter.getItems().get(i);
                    NewsArticleBean newsArticleBean = article.getArticleBean();
                    if (null != newsArticleBean && newsArticleBean.getId().equals(id)) {
                        newsArticleBean.setPraiseCount(adapter.addPraiseById(id, false));
                        newsArticleBean.setIsPraise(0);
                        postPraiseState(id, 0, newsArticleBean.getPraiseCount());
                        return;
                    }
                }
            }
        }

    }

    /**
     * The tag is the name of the failing logic class, compared without regard to case. Praise
     * failures show the server message, list failures end the spinner, and errors with any other
     * tag are ignored here.
     */
    @Override
    public void handleError(boolean isCode, String tag, int code, String message) {
        if (NewsAddPraiseLogic.class.getName().equalsIgnoreCase(tag)) {
            ToastUtils2.show(message);
        } else if (NewsCancelPraiseLogic.class.getName().equalsIgnoreCase(tag)) {
            ToastUtils2.show(message);
        } else if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(tag)) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
            finishRefreshLayout();
            // A failed load-more steps the page back, so the next attempt asks for the same page.
            if (!refreshing) {
                pageNum--;
            }
        }
    }

    /**
     * Marks every item of the followed media as subscribed. The page the pager is showing is
     * updated directly through its cached holder, found under type 1 for subscribe items and type
     * 2 for others, to avoid a rebind. Other pages are refreshed through notifyItemChanged. The
     * cast holder is assumed to be cached.
     */
    @Override
    public void handleFollowMedia(CommonResponse result, FollowMediaParams param) {
        if (!TextUtils.isEmpty(param.getMediaId())) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                NewsItemBean article = adapter.getItems().get(i);
                MediaBean mediaBean = article.getMediaBean();
                if (null != mediaBean && TextUtils.equals(mediaBean.getMediaId(), param.getMediaId())) {
                    mediaBean.setIsSubScribe(1);
                    if (i == viewPager2.getCurrentItem()) {
                        if (NewsItemBean.isSubscribe(article.getContentType())) {
                            ((MediaVerticalVideoHolder) adapter.getCachedHolder(1, article.getId())).changeFollowState(true, mediaBean.getId());
                        } else {
                            ((NormalVerticalVideoHolder) adapter.getCachedHolder(2, article.getId())).changeFollowState(true, article.getId());
                        }
                    } else {
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * After a media collect succeeds, posts a PaiCollectEvent with 1 in addition to the collect
     * state broadcast, then updates the media bean in place.
     */
    @Override
    public void handleMediaAddCollect(CommonResponse result, String contentId) {
        EventBus.getDefault().post(new PaiCollectEvent(1, contentId));
        ToastUtils2.show(getString(R.string.coll_success));
        NewsItemBean currentItemBean = getCurrentItemBean(contentId);
        currentItemBean.getMediaBean().setIsCollect(1);
        postCollectState(contentId, 1);
        EventTracker.getInstance().trackCollect(true, currentItemBean.getId(), currentItemBean.getTitle(), currentItemBean.getUrl(), currentItemBean.getChannelId(), currentItemBean.getChannelName());
    }

    /**
     * Matches by media bean id and updates every matching item, not only the first, each through
     * addPraiseById and postPraiseState.
     */
    @Override
    public void handleMediaAddPraise(NewsPraiseBean result) {
        if (null != result) {
            String id = result.getId();
            if (!TextUtils.isEmpty(id)) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    NewsItemBean article = adapter.getItems().get(i);
                    EventTracker.getInstance().trackPraise(article.getId(), article.getTitle(), article.getUrl(), article.getChannelId(), article.getChannelName());

                    MediaBean mediaBean = article.getMediaBean();
                    if (null != mediaBean && mediaBean.getId().equals(id)) {
                        mediaBean.setPraiseCount(adapter.addPraiseById(id, true));
                        mediaBean.setIsPraise(1);
                        postPraiseState(id, 1, mediaBean.getPraiseCount());
                    }
                }
            }
        }
    }

    /**
     * Mirror of handleMediaAddCollect for removal: a PaiCollectEvent with 0 and collect flag 0.
     */
    @Override
    public void handleMediaDelCollect(CommonResponse result, String contentId) {
        EventBus.getDefault().post(new PaiCollectEvent(0, contentId));
        ToastUtils2.show(getString(R.string.coll_cancel));
        NewsItemBean currentItemBean = getCurrentItemBean(contentId);
        currentItemBean.getMediaBean().setIsCollect(0);
        postCollectState(contentId, 0);
        EventTracker.getInstance().trackCollect(false, currentItemBean.getId(), currentItemBean.getTitle(), currentItemBean.getUrl(), currentItemBean.getChannelId(), currentItemBean.getChannelName());
    }

    /**
     * Mirror of handleMediaAddPraise with a decrement and flag 0, applied to every matching media
     * item.
     */
    @Override
    public void handleMediaDelPraise(final NewsPraiseBean result) {
        if (null != result) {
            String id = result.getId();
            if (!TextUtils.isEmpty(id)) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    NewsItemBean article = adapter.getItems().get(i);
                    MediaBean mediaBean = article.getMediaBean();
                    if (null != mediaBean && mediaBean.getId().equals(id)) {
                        mediaBean.setPraiseCount(adapter.addPraiseById(id, false));
                        mediaBean.setIsPraise(0);
                        postPraiseState(id, 0, mediaBean.getPraiseCount());
                    }
                }
            }
        }
    }

    /**
     * The result is applied to the list item whose id matches it, and is dropped when none
     * matches. Title and text are normalised before being cached.
     */
    @Override
    public void handleMediaDetail(MediaBean result) {
        if (adapter != null) {
            final int current = findItemPosition(result.getId());
            if (current < 0) {
                return;
            }
            NewsItemBean newsItemBean = adapter.getItem(current);
            result.setDescription(StringUtils2.normalize(result.getDescription()));
            result.setTitle(StringUtils2.normalize(result.getLongTitle()));
            result.setMediaName(StringUtils2.normalize(result.getMediaName()));
            // The normalised detail is cached under the list item's id, so reportViewAndLoadDetail
            // will not request it again.
            loadedDetails.put(newsItemBean.getId(), result);
            // An item without a play url gets the fetched media bean and a full rebind, so its
            // holder is rebuilt from the detail; the posted step then starts playback for it.
            final boolean playUrlEmpty = TextUtils.isEmpty(newsItemBean.getPlayUrl());
            if (playUrlEmpty) {
                newsItemBean.setMediaBean(result);
                adapter.notifyItemChanged(current);
            }
            // Posted so a full rebind queued above is processed before the partial notify with
            // payload 100 and before playItem looks up the holder.
            viewPager2.post(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyItemChanged(current, 100);
                    if (playUrlEmpty) {
                        playItem(current);
                    }
                }
            });
        }
    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult result) {
        // The detail is cached under the article id before the list lookup, so it stays cached
        // even when no item matches.
        if (adapter != null) {
            ArticleDetailResult article = result.getArticleDetailResult();
            loadedDetails.put(article.getId(), article);

            final int current = findItemPosition(article.getId());
            if (current < 0) {
                return;
            }
            NewsItemBean newsItemBean = adapter.getItem(current);
            // Only items with no play url take the fetched fields and a full rebind, followed by
            // playback in the posted step, the same as handleMediaDetail.
            final boolean playUrlEmpty = TextUtils.isEmpty(newsItemBean.getPlayUrl());
            if (playUrlEmpty) {
                applyArticleDetail(newsItemBean, newsItemBean.getArticleBean(), article);
                adapter.notifyItemChanged(current);
            }
            viewPager2.post(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyItemChanged(current, 100);
                    if (playUrlEmpty) {
                        playItem(current);
                    }
                }
            });
        }
    }

    /**
     * Copies praise and comment counts and the praise flag onto the list item itself, and copies
     * those plus display, pay and link fields onto its article bean. User name, description and
     * title are normalised; the title comes from the long title.
     */
    public final void applyArticleDetail(NewsItemBean newsItemBean, NewsArticleBean newsArticleBean, ArticleDetailResult article) {
        newsItemBean.setPraiseCount(article.getPraiseCount());
        newsItemBean.setCommentCount(article.getCommentCount());
        newsItemBean.setNewsIsPraise(article.getIsPraise());

        newsArticleBean.setIsPraise(article.getIsPraise());
        newsArticleBean.setPraiseCount(article.getPraiseCount());
        newsArticleBean.setCommentCount(article.getCommentCount());
        newsArticleBean.setIsComment(article.getIsComment());
        newsArticleBean.setIsShield(article.getIsShield());
        newsArticleBean.setPayAmount(article.getPayAmount());
        newsArticleBean.setMoVideoPath(article.getMoVideoPath());
        newsArticleBean.setLinkType(article.getLinkType());
        newsArticleBean.setUserName(StringUtils2.normalize(article.getUserName()));
        newsArticleBean.setDescription(StringUtils2.normalize(article.getDescription()));
        newsArticleBean.setCoverImg(article.getCoverImg());
        newsArticleBean.setCoverImg_s(article.getMCoverImg_s());
        newsArticleBean.setOpenPraise(article.getOpenPraise());
        newsArticleBean.setCreatetime(article.getCreatetime());
        newsArticleBean.setPublishTime(article.getPublishTime());
        newsArticleBean.setId(article.getId());
        newsArticleBean.setPayAmount(article.getPayAmount());
        newsArticleBean.setTitle(StringUtils2.normalize(article.getLongTitle()));
        newsArticleBean.setShorttitle(article.getShorttitle());
        newsArticleBean.setShareCount(article.getShareCount());
        newsArticleBean.setUrl(article.getUrl());
    }

    /**
     * Empty result on refresh: clear the list and show no-data. Empty result on load-more: set
     * noMoreData and turn load-more off. Otherwise a refresh replaces the list, jumps to page 0
     * and plays it after layout, while a load-more appends. finishRefreshLayout runs last so it
     * sees noMoreData; for example, an empty page 3 during load-more ends with
     * finishLoadMoreWithNoMoreData.
     */
    @Override
    public void handleNewsListResult(NewsContentResult result) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        List<NewsItemBean> newsList = result.getList();
        if (newsList == null || newsList.isEmpty()) {
            if (refreshing) {
                adapter.setList(new ArrayList<>());
                if (adapter.getItemCount() == 0) {
                    emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA_NIGHT);
                }
            } else {
                noMoreData(true);
                refreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (refreshing) {
                adapter.setList(result.getList());
                viewPager2.setCurrentItem(0, false);
                viewPager2.post(new Runnable() {
                    @Override
                    public void run() {
                        playItem(0);
                    }
                });
            } else {
                adapter.addAll2(result.getList());
            }
        }
        finishRefreshLayout();
    }

    /**
     * Banner results are not used by this list.
     */
    @Override
    public void handleBannerResult(NewsContentResult result) {

    }

    /**
     * Attaches the site info to every item from that site and notifies it with payload 1. Items of
     * content type 13 are matched on the media bean's site id, all others on the article bean's
     * site id.
     */
    @Override
    public void handleOtherSiteInfo(OtherSiteResult result, String otherSite) {
        for (int i = 0; i < adapter.getItems().size(); i++) {
            NewsItemBean newsItemBean = adapter.getItems().get(i);
            if (newsItemBean.getContentType() == 13) {
                MediaBean mediaBean = newsItemBean.getMediaBean();
                if (null != mediaBean && TextUtils.equals(otherSite, mediaBean.getSiteId())) {
                    newsItemBean.setOtherSiteResult(result);
                    adapter.notifyItemChanged(i, 1);
                }
            } else {
                NewsArticleBean articleBean = newsItemBean.getArticleBean();
                if (null != articleBean && TextUtils.equals(otherSite, articleBean.getSiteId())) {
                    newsItemBean.setOtherSiteResult(result);
                    adapter.notifyItemChanged(i, 1);
                }
            }
        }
    }

    /**
     * For each item with the event's id, subscribe types update the media bean and the holder
     * cached under type 1, others the article bean and the holder under type 2. Comment and praise
     * values apply when they are 0 or more, share counts only above 0. Holders are null-checked,
     * so a page with no cached holder gets only its bean updated.
     */
    public void handleState(PaiPraiseStateEvent event) {
        for (int i = 0; i < adapter.getItems().size(); i++) {
            NewsItemBean newsItemBean = adapter.getItems().get(i);
            if (TextUtils.equals(newsItemBean.getId(), event.getId())) {
                if (NewsItemBean.isSubscribe(newsItemBean.getContentType())) {
                    MediaBean mediaBean = newsItemBean.getMediaBean();
                    MediaVerticalVideoHolder mediaHolder = (MediaVerticalVideoHolder) adapter.getCachedHolder(1, event.getId());
                    if (event.getCommentCount() >= 0) {
                        mediaBean.setCommentCount(event.getCommentCount());
                        if (mediaHolder != null) {
                            mediaHolder.initComment(event.getId(), event.getCommentCount(), mediaBean.getIsComment(), mediaBean.getIsShield());
                        }
                    }
                    if (event.getPraiseCount() >= 0) {
                        mediaBean.setPraiseCount(event.getPraiseCount());
                        mediaBean.setIsPraise(event.getIsPraise());
                        if (mediaHolder != null) {
                            mediaHolder.changePraise(mediaBean.getId(), mediaBean.getIsPraise(), event.getPraiseCount());
                        }

                    }
                    if (event.getShareCount() > 0) {
                        mediaBean.setShareCount(event.getShareCount());
                        if (mediaHolder != null) {
                            mediaHolder.initShare(event.getShareCount(), event.getId());
                        }
                    }
                } else {
                    NewsArticleBean articleBean = newsItemBean.getArticleBean();
                    NormalVerticalVideoHolder normalHolder = (NormalVerticalVideoHolder) adapter.getCachedHolder(2, event.getId());
                    if (event.getCommentCount() >= 0) {
                        articleBean.setCommentCount(event.getCommentCount());
                        if (normalHolder != null) {
                            normalHolder.initComment(event.getId(), event.getCommentCount(), articleBean.getIsComment(), articleBean.getIsShield());
                        }
                    }
                    if (event.getPraiseCount() >= 0) {
                        articleBean.setPraiseCount(event.getPraiseCount());
                        articleBean.setIsPraise(event.getIsPraise());
                        if (normalHolder != null) {
                            normalHolder.changePraise(articleBean.getId(), articleBean.getIsPraise(), event.getPraiseCount());
                        }
                    }
                    if (event.getShareCount() > 0) {
                        articleBean.setShareCount(event.getShareCount());
                        if (normalHolder != null) {
                            normalHolder.initShare(event.getShareCount(), event.getId());
                        }
                    }
                }
            }
        }
    }

    /**
     * takeNewsList supplies the starting list. pageSize is read with a default of 0 and then
     * replaced by 10 unless it is positive, so a pageSize of 0 or -5 becomes 10.
     */
    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        newsList = NewsListParcel.INSTANCE.takeNewsList();
        currentPosition = bundle.getInt("mPosition", 0);
        pageNum = bundle.getInt("page_num", pageNum);
        channelId = bundle.getString("channelId");
        channelName = bundle.getString("channelName");
        showChannelHomeBtn = bundle.getBoolean("showChannelHomeBtn");
        pageSize = bundle.getInt("pageSize", 0);
        shortVideoType = bundle.getInt("shortVideoType", 0);
        styleCardId = bundle.getString("styleCardId");
        pageSize = pageSize > 0 ? pageSize : 10;
        if (shortVideoType == 3) {
            pageNum = 0;
        }
    }

    /**
     * Order matters: loadedDetails must exist before createAdapter passes it on and before
     * onRefresh clears it, and the adapter must exist before registerPageCallback sets its player
     * listener. The instance's hashCode serves as activityFlag to tell this fragment's events from
     * other instances'.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        activityFlag = ShortVideoListFragment.this.hashCode();
        loadedDetails = new HashMap<>();
        presenter = new NewsShortVideoFragmentPresenter(context3, this);
        viewPager2.setAdapter(createAdapter());
        if (newsList != null && !newsList.isEmpty()) {
            adapter.addAll2(newsList);
            viewPager2.setCurrentItem(currentPosition, false);
            // The seeded page is selected without animation, and playback starts in a posted step
            // once the pager has laid it out.
            viewPager2.post(() -> setupPager());
        }
        if (!TextUtils.isEmpty(channelId) && shortVideoType != 2) {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
        }

        registerPageCallback();
        // Loads more right away when the start page is near the end of a full page. For example,
        // pageSize 10 and position 8 give 2, which is less than 3, so a load-more runs; position 5
        // gives 5 and does not.
        boolean loadMore = pageSize - currentPosition < 3;
        if (adapter.getData().isEmpty()) {
            onRefresh(refreshLayout);
        } else if (loadMore) {
            loadMoreIfAllowed();
        }
    }

    /**
     * Registers this fragment for refresh and load-more, pages vertically and pads the top bar
     * below the status bar.
     */
    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        StatusBarUtils.addStatusBarPadding(context3, flTop);
        if (shortVideoType == 1) {
            tvTitle.setText(R.string.alreadyPraise);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_short_video_list;
    }

    /**
     * Only stores the flag; finishRefreshLayout and loadMoreIfAllowed read it later.
     */
    public void noMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    /**
     * While the player manager reports a fullscreen video, back returns true here instead of going
     * to the base class.
     */
    @Override
    public boolean onBackPressed() {
        if (XYVideoManager.isFullscreenShowing(context3)) {
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Handles the two bound click targets by view id: share acts on the page the pager is showing,
     * and back finishes the host activity.
     */
    @OnClick({12027, 11774})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_share) {
            int position = viewPager2.getCurrentItem();
            shareItem(position);
        } else if (viewId == R.id.ic_back) {
            activity.finish();
        }
    }

    @Override
    public void onDestroy() {
        // The callback is removed first so that switchToPage calls already posted return early.
        // The presenter is destroyed before the EventBus subscription ends.
        unregisterPageCallback();
        XYVideoManager.completeAndRelease();
        if (null != presenter) {
            presenter.destroy();
            presenter = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * For example, with pageNum 2 this clears noMoreData, marks the request as a load-more and
     * asks for page 3.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        noMoreData(false);
        refreshing = false;
        pageNum++;
        loadPage();
    }

    /**
     * Clearing the cache means onResume requests the current page's detail again. Playback is
     * paused only if something was playing, and that flag is kept for onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (loadedDetails != null) {
            loadedDetails.clear();
        }
        wasPlaying = XYVideoManager.getInstance().isPlaying();
        if (wasPlaying) {
            XYVideoManager.pauseVideoIfNotAudio();
        }
    }

    /**
     * Resets to page 1 and clears cached details so every item's detail is fetched again after the
     * new list arrives.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        noMoreData(false);
        refreshing = true;
        pageNum = 1;
        loadedDetails.clear();
        loadPage();
    }

    /**
     * Reports the visible item again and fetches its detail if needed. Unless skipResume is set, a
     * player that was playing is resumed: state 5 calls onVideoResume and any other state clicks
     * the start button. Finally the play timer for the current page starts again.
     */
    @Override
    public void onResume() {
        super.onResume();
        int position = viewPager2.getCurrentItem();
        if (position >= 0 && !adapter.getData().isEmpty()) {
            NewsItemBean newsItemBean = adapter.getData().get(position);
            reportViewAndLoadDetail(newsItemBean.getContentId(), newsItemBean.getId(), newsItemBean.getContentType());
        }
        if (skipResume) {
            skipResume = false;
        } else if (wasPlaying) {
            XYVerticalPlayer videoPlayer = getVideoPlayer(viewPager2, position, R.id.video_view);
            if (videoPlayer != null) {
                if (videoPlayer.getCurrentState() == 5) {
                    videoPlayer.onVideoResume();
                } else {
                    videoPlayer.getStartButton().performClick();
                }
            }
        }

        setItemPlaybackState(viewPager2.getCurrentItem(), true);
    }

    /**
     * Stops the play timer for the page showing when the fragment leaves the screen, pairing with
     * the start in onResume.
     */
    @Override
    public void onStop() {
        super.onStop();
        int position = viewPager2.getCurrentItem();
        setItemPlaybackState(position, false);
    }

    /**
     * Must run after createAdapter, because it sets the adapter's player listener. Each listener
     * method below acts on the adapter item at the given position.
     */
    public final void registerPageCallback() {
        pageChangeCallback = new PageChangeListener();
        viewPager2.registerOnPageChangeCallback(pageChangeCallback);
        adapter.setPlayerListener(new NewsVideoAdapter.PlayerEventListener() {
            @Override
            public void onPlay(int position) {
                triggerShare(ShortVideoListFragment.this, position);
            }

            @Override
            public void onPause(int position) {
                if (!AppNavigator.needLogin()) {
                    RouterManager.getInstance().build("/main/AlreadyPraiseVideoActivity")
                            .withInt("shortVideoType", 1)
                            .navigation();
                }
            }

            @Override
            public void onComplete(int position) {
                triggerResultUpdate(ShortVideoListFragment.this);
                XYVideoManager.completeAndRelease();
                onBackPressed();
            }

            @Override
            public void onError(int position) {
                NewsItemBean item = adapter.getItems().get(position);
                RouterManager.getInstance().build("/main/ShortVideoChannelHomeActivity")
                        .withString("channelId", item.getArticleBean().getChannelId())
                        .navigation();
            }

            @Override
            public void onVideoChanged(String id, XYVerticalPlayer player) {
            }

            @Override
            public void onBuffering(int position) {
                NewsItemBean currentItemBean = adapter.getItems().get(position);
                FollowMediaParams mediaParams = new FollowMediaParams();
                mediaParams.mediaId = currentItemBean.getMediaBean().getMediaId();
                mediaParams.userId = UserManager.getInstance().getUserId();
                presenter.requestFollowMedia(mediaParams);
                PageInfoReporter.reportStatus(true, 1, mediaParams.mediaId);
            }

            @Override
            public void onProgress(int position, long progress) {
                setSkipResume(ShortVideoListFragment.this, true);
                NewsItemBean newsItemBean = adapter.getItems().get(position);
                HashMap<String, Long> currentVideoPositionMap = new HashMap<>();
                currentVideoPositionMap.put(getActivityFlag(ShortVideoListFragment.this) + adapter.getItems().get(position).getId(), progress);
                if (newsItemBean.getContentType() == 18) {
                    MediaBean mediaBean = newsItemBean.getMediaBean();
                    if (mediaBean.getCastState() == 2 || mediaBean.getCastState() == 5) {
                        AppNavigator.openMediaDetail(newsItemBean.getMediaBean());
                    }
                } else {
                    AppNavigator.openMediaDetail(newsItemBean.getMediaBean());
                }
            }


            @Override
            public void onSeek(int position) {
                NewsItemBean currentItemBean = adapter.getItems().get(position);
                setCurrentPosition(ShortVideoListFragment.this, position);
                if (NewsItemBean.isSubscribe(currentItemBean.getContentType())) {
                    AddPraiseParams param = new AddPraiseParams();
                    param.setContentId(currentItemBean.getId());
                    if (currentItemBean.isPraise() == 1) {
                        presenter.mediaDelPraise(param);
                    } else {
                        presenter.mediaAddPraise(param);
                        EventBus.getDefault().post(new AddCountEvent(currentItemBean.getId(), 0, AddCountEvent.OPT_PRAISE));
                        EventBus.getDefault().post(new AddIntegralEvent(currentItemBean.getId(), 0, AddIntegralEvent.OPT_PRAISE));
                    }
                } else {
                    NewsAddPraiseParams addPraiseParams = new NewsAddPraiseParams();
                    addPraiseParams.setId(currentItemBean.getId());
                    if (currentItemBean.isPraise() == 1) {
                        presenter.cancelPraise(addPraiseParams);
                    } else {
                        presenter.addPraise(addPraiseParams);
                        EventBus.getDefault().post(new AddCountEvent(currentItemBean.getId(), 0, AddCountEvent.OPT_PRAISE));
                        EventBus.getDefault().post(new AddIntegralEvent(currentItemBean.getId(), 0, AddIntegralEvent.OPT_PRAISE));

                    }
                }
            }

            @Override
            public void onSeekFinished(long progress, int position) {

            }


            @Override
            public void startTracking() {
                viewPager2.setUserInputEnabled(false);
            }

            @Override
            public void stopTracking() {
                viewPager2.setUserInputEnabled(true);
            }
        });
    }

    /**
     * Selecting a page records it and schedules switchToPage after 100 ms. When scrolling settles,
     * the last selected page gets a partial rebind and a call to playItem.
     */
    public class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        /**
         * Most recently selected page, or -1 before any selection, so idle events before the first
         * selection do nothing.
         */
        public int lastPosition = -1;

        /**
         * Page whose play timer was started last, or -1 before the first switch.
         */
        private int timerPosition = -1;

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            if (state == RecyclerView.SCROLL_STATE_IDLE) {

                if (lastPosition >= 0) {
                    // playItem leaves a running player alone, so settling on the same page again
                    // does not restart it.
                    adapter.notifyItemChanged(lastPosition, 100);
                    playItem(lastPosition);
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            // Delayed by 100 ms; the posted call still runs after teardown, which is why
            // switchToPage checks the callback first.
            viewPager2.postDelayed(() -> switchToPage(position), 100L);

            lastPosition = position;
            onPageChanged(position);
        }

        /**
         * Runs 100 ms after selection, so lastPosition already holds the newly selected page. The
         * stop call below therefore uses timerPosition, the page whose timer was last started.
         */
        private void switchToPage(int position) {
            // Returns when the callback has been unregistered, which happens in onDestroy.
            if (getPageCallback(ShortVideoListFragment.this) == null) {
                return;
            }
            // Loads more when fewer than three items remain from this position. For example, with
            // 20 items, position 18 gives 2, so a load-more runs unless noMoreData is set.
            if (adapter.getData().size() - position < 3) {
                loadMoreIfAllowed();
            }
            // The previous page's timer is stopped before the new one starts, so only one page is
            // timed at a time.
            if (timerPosition >= 0) {
                setItemPlayback(ShortVideoListFragment.this, timerPosition, false);
            }
            setItemPlayback(ShortVideoListFragment.this, position, true);
            timerPosition = position;
        }
    }

    /**
     * Replaces the presenter created in initData with the one given.
     */
    @Override
    public void setPresenter(NewsShortVideoFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }
}
