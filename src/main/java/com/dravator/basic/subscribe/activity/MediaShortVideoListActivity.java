/*
 * Shows a full-screen vertical pager of short videos, starting at the position given in the intent
 * extras, and lets the user page through, praise, collect, share, delete or publish items. The
 * starting list is taken from NewsListParcel. User actions become requests on the
 * MediaShortVideoWrapper presenter. Results come back through the handle* callbacks, which change
 * the adapter's item beans and then rebind rows or update cached holders directly. Praise, collect
 * and share changes are also posted on EventBus tagged with activityFlag, so this instance skips
 * its own posts but still follows changes made by other screens. Playback offsets are kept in
 * LocalDataManager under activityFlag plus item id, and onStart and onDestroy pair up to snapshot
 * and restore the player and cache factories.
 */
package com.dravator.basic.subscribe.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.video.VideoItemBinder;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.utils.NetInfoModule;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.holder.MediaVerticalVideoHolder;
import com.dravator.basic.core.holder.NormalVerticalVideoHolder;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.NewsListParcel;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.core.utils.ShortDeletePopup;
import com.dravator.basic.core.utils.ShortStatusPopup;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.core.widget.MineCommonDialogFragment;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.logic.news.RequestNewsPropertiesLogic;
import com.dravator.basic.dao.logic.record.PublishPaiPaiLogic;
import com.dravator.basic.dao.logic.subscribe.DeletePaiPaiLogic;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.events.PaiCollectEvent;
import com.dravator.basic.dao.model.events.PaiDeleteEvent;
import com.dravator.basic.dao.model.events.PaiPraiseStateEvent;
import com.dravator.basic.dao.model.events.PublishSuccessEvent;
import com.dravator.basic.dao.model.events.ShortVideoResultUpdateEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.DeletePaiPaiParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.model.response.user.RuleBean;
import com.dravator.basic.dao.presenter.subscribe.MediaShortVideoPresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaShortVideoWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.R2;

import app.media.FullBottomSheetDialog;
import app.media.XYVideoManager;

import app.util.ToastUtils2;

import app.ui.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import app.repository.LocalDataManager;

import com.shuyu.gsyvideoplayer.cache.CacheFactory;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import router.RouterManager;

import app.user2.UserManager;

import app.analytics.EventTracker;

import app.ui.adapter.NewsVideoAdapter;

import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;

/**
 * Reached through this route path or through startAction. Either way the bundle must carry the
 * extras read by readIntentExtras, while the item list comes from NewsListParcel and not from the
 * bundle.
 */
@Route(path = "/subscribe/MediaShortVideoListActivity")
public class MediaShortVideoListActivity extends BaseActivity implements MediaShortVideoWrapper.View {

    @BindView(R2.id.flTop)
    public FrameLayout flTop;

    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R2.id.viewPager2)
    public ViewPager2 viewPager2;

    @BindView(R2.id.empty_view)
    public EmptyLayout empty_view;

    /**
     * Created once in initViews and destroyed and set to null in onDestroy; every request in this
     * class goes through it.
     */
    public MediaShortVideoWrapper.Presenter presenter;
    /**
     * Chooses the request that requestList builds: 209, 210 or 111. readIntentExtras defaults it
     * to 210, and any other value sends no list request at all.
     */
    public int type;
    /**
     * Starting page index from the "mPosition" extra; onSeek also overwrites it with the index of
     * the page being praised.
     */
    public int position;
    /**
     * One-based page counter for list requests. Refresh resets it to 1 and load-more increments
     * it, and pageNum == 1 is also the flag passed to adapter.refresh and checked by
     * finishRefreshLoad.
     */
    public int pageNum;
    /**
     * Read from the "pages" extra (default 0). handleMellaTec compares it with the number of items
     * held by the adapter, not with a page count.
     */
    public int totalPages;
    public String mediaId;
    public int ownerFlag;
    /**
     * Id of the item whose publish request is outstanding. It is set in publishMedia and cleared
     * both on success and on a PublishPaiPaiLogic error; an empty or null value means
     * handlePublishPaiPai does nothing.
     */
    public String pendingPublishId;
    public NewsVideoAdapter adapter;
    /**
     * Records in onPause whether a video was playing, so onResume resumes playback only in that
     * case.
     */
    public boolean resumePlayback = false;
    /**
     * The starting list handed to the adapter in initViews; the RequestNewsPropertiesLogic error
     * path feeds it to the adapter once more and then empties it.
     */
    public List<NewsItemBean> items = new ArrayList<>();
    /**
     * Dismissed in onPause and when the pager starts settling, whenever it is non-null.
     */
    public FullBottomSheetDialog dialog;
    /**
     * Play tag of the player last handled by playVideoAt; the next call removes the saved offset
     * stored for that id.
     */
    public String playTag;
    /**
     * Set through noMoreData; finishRefreshLoad uses it to pick the "no more data" variant of the
     * finishing call.
     */
    public boolean hasNoMore = false;
    /**
     * Shared with the adapter and keyed by item id. A key mapped to null marks a detail request
     * already sent; the handle*Detail callbacks replace it with the result. Refresh clears it so
     * details are fetched again.
     */
    public HashMap<String, Object> detailCache;
    /**
     * Identity hash of this instance. It prefixes every progress key (flag 12345 and id "a1" give
     * "12345a1"), so offsets from another open copy of this screen never collide. It also tags
     * posted PaiPraiseStateEvents.
     */
    public int activityFlag;
    public NetInfoModule netMonitor;
    public LocalDataManager progressCache;
    /**
     * Set when onProgress opens the media page; the next onResume consumes it and skips
     * auto-resume once.
     */
    public boolean skipResume;
    /**
     * Player manager captured in initBusHelpers; unregisterBusHelpers passes its class back to
     * PlayerFactory.
     */
    public IPlayerManager eventHelper;
    /**
     * Cache manager captured in initBusHelpers; unregisterBusHelpers passes its class back to
     * CacheFactory.
     */
    public ICacheManager analyticsHelper;

    /**
     * Copies the caller's bundle into the intent as-is, so the caller must supply the extras that
     * readIntentExtras reads.
     */
    public static void startAction(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MediaShortVideoListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_short_video_detail_media;
    }

    @Override
    public void initViews() {
        // The black status bar and the transparent overlay go together with the top padding set
        // further down, so the top bar sits under the clock area.
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        StatusBarUtils.setTransparentStatusBar(this);
        // activityFlag must be set before any progress key is built, which first happens in
        // saveProgressFor below.
        activityFlag = hashCode();
        progressCache = new LocalDataManager(this);
        RouterManager.getInstance().inject(this);
        detailCache = new HashMap<>();
        // The presenter is only created when none exists, so a second initViews call would reuse
        // the existing one and not start it again.
        if (null == presenter) {
            presenter = new MediaShortVideoPresenter(context, this);
            presenter.start();
        }
        // Must run before initRefreshAndPager and the position lookup, because it fills items,
        // position, type and pageNum.
        readIntentExtras();
        int statusHeight = StatusBarUtils.getStatusBarHeight(this);
        // Pushes the top bar down by the status bar height, for example 72 px on a device whose
        // status bar is 72 px tall.
        flTop.setPadding(0, statusHeight, 0, 0);
        initRefreshAndPager();
        // Passes true, the same flag handleMellaTec uses for page 1, so the starting list is
        // loaded as a first page.
        adapter.refresh(true, items);
        // An absent or empty list shows the empty layout. Otherwise any leftover offset for the
        // starting item is removed, so it is not sought on first play; this needs position to be a
        // valid index into items.
        if (null == items || items.size() == 0) {
            empty_view.setErrorType(EmptyLayout.STATE_NO_DATA);
        } else {
            NewsItemBean newsItemBean = items.get(position);
            saveProgressFor(newsItemBean.getId());
        }
        // Jumps without animation. This makes the pager select the page, which triggers
        // PageChangeListener.onPageSelected and with it the first playback.
        viewPager2.setCurrentItem(position, false);
        initNetMonitor();
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    /**
     * Builds the refresh footer, the pull listeners and the adapter, and must run before
     * initPageListener because that method registers on the adapter it creates.
     */
    public final void initRefreshAndPager() {
        ClassicsFooter refreshFooter = new ClassicsFooter(context);
        refreshFooter.setAccentColor(Color.WHITE);
        refreshFooter.setPrimaryColor(Color.BLACK);
        refreshLayout.setRefreshFooter(refreshFooter);
        // Load-more is enabled but not automatic, so a new page is requested only when the user
        // pulls up at the last item.
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // The adapter receives detailCache itself, so entries put there by handleNewsDetailResult
        // and handleMediaDetail are visible to it when rows are rebound with payload 100.
        adapter = new NewsVideoAdapter(context, detailCache, false, false);
        viewPager2.setAdapter(adapter);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        initPageListener();
    }

    public final void initPageListener() {
        // The page callback drives playback start, stay tracking and dialog dismissal.
        viewPager2.registerOnPageChangeCallback(new PageChangeListener());
        adapter.setPlayerListener(new NewsVideoAdapter.PlayerEventListener() {
            @Override
            public void onSeek(int position) {
                NewsItemBean newsItemBean = adapter.getItems().get(position);
                MediaShortVideoListActivity.this.position = position;
                if (newsItemBean.isSubscribe()) {
                    // 小视频点赞
                    AddPraiseParams addPraiseParams = new AddPraiseParams();
                    addPraiseParams.setContentId(newsItemBean.getId());
                    MediaBean mediaBean = newsItemBean.getMediaBean();
                    if (mediaBean.getIsPraise() == 1) {
                        presenter.mediaDelPraise(addPraiseParams);
                    } else {
                        presenter.mediaAddPraise(addPraiseParams);
                    }
                } else {
                    NewsAddPraiseParams addPraiseParams = new NewsAddPraiseParams();
                    addPraiseParams.setId(newsItemBean.getId());
                    if (newsItemBean.getArticleBean().getIsPraise() == 1) {
                        presenter.cancelPraise(addPraiseParams);
                    } else {
                        presenter.addPraise(addPraiseParams);
                    }
                }
            }

            @Override
            public void startTracking() { // 禁止滑动
                viewPager2.setUserInputEnabled(false);
            }

            @Override
            public void stopTracking() { // 恢复滑动
                viewPager2.setUserInputEnabled(true);
            }

            // Opening the media page sets skipResume so the next onResume does not auto-resume.
            // onVideoChanged then seeks to the offset saved here. Non-positive
            // offsets are not stored, so a video at zero simply restarts.
            @Override
            public void onProgress(int i, long position) {
                skipResume = true;
                HashMap<String, Long> map = new HashMap<>();
                String idString = activityFlag + adapter.getItems().get(i).getId();
                map.put(idString, position);
                if (null != progressCache && position > 0L) {
                    progressCache.saveLongMap(map, idString);
                }
                AppNavigator.openMediaDetail(adapter.getItems().get(i).getMediaBean());
            }

            @Override
            public void onVideoChanged(String idString, XYVerticalPlayer detailPlayer) {
                idString = activityFlag + idString;
                Map<String, Long> map = progressCache.getLongMap(idString);
                if (map.containsKey(idString) && !detailPlayer.getGSYVideoManager().isPlaying()) {
                    detailPlayer.setSeekOnStart(map.get(idString));
                    progressCache.removeCachedString(idString);
                }
            }

            @Override
            public void onComplete(int position) {
                postShortVideoUpdate();
                XYVideoManager.completeAndRelease();
                onBackPressed();
            }

            @Override
            public void onSeekFinished(long progress, int currentPosition) {
                Map<String, Long> map = new HashMap<>();
                String key = activityFlag + adapter.getItems().get(currentPosition).getId();
                map.put(key, progress);
                if (null != progressCache && progress > 0L) {
                    progressCache.saveLongMap(map, key);
                }
            }

            @Override
            public void onBuffering(int currentPosition) {
                NewsItemBean newsItemBean = adapter.getItems().get(currentPosition);
                FollowMediaParams followMediaParams = new FollowMediaParams();
                followMediaParams.mediaId = newsItemBean.getMediaBean().getMediaId();
                followMediaParams.userId = UserManager.getInstance().getUserId();
                presenter.requestFollowMedia(followMediaParams);
            }

            @Override
            public void onPlay(int position) {
                handleItemAction(position);
            }

            @Override
            public void onPause(int position) {
            }

            @Override
            public void onError(int position) {
            }
        });
    }

    /**
     * Clears the no-more flag and restarts from page 1. detailCache is emptied so every page
     * fetches its detail again the next time it plays.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.setNoMoreData(false);
        pageNum = 1;
        requestList();
        detailCache.clear();
    }

    /**
     * The counter is increased before the request, so requestList asks for the next page.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        requestList();
    }

    /**
     * Type 209 asks for the given media's items with page size, type 210 for the paged list across
     * all media, and type 111 for the media's content list filtered to content type 13 with the
     * owner flag and current user. Only 209 and 210 set pageSize.
     */
    public final void requestList() {
        if (type == 209) {
            // Type 209 sends nothing when the starting list was absent or empty, so the refresh
            // indicator is not finished by a response in that case.
            if (null == items || items.size() < 1) {
                return;
            }
            GetMyPaipaiParams getMyPaipaiParams = new GetMyPaipaiParams();
            getMyPaipaiParams.setPageSize(pageSize);
            getMyPaipaiParams.setPageNum(pageNum);
            getMyPaipaiParams.setMediaId(mediaId);
            presenter.requestMyMellaTec(getMyPaipaiParams);
        } else if (type == 210) {
            ObtainAllPaiParams obtainAllPaiParams = new ObtainAllPaiParams();
            obtainAllPaiParams.setPageNum(pageNum);
            obtainAllPaiParams.setPageSize(pageSize);
            presenter.requestAllMellaTec(obtainAllPaiParams);
        } else if (111 == type) {
            GetContentListByTypeParams getContentListByTypeParams = new GetContentListByTypeParams();
            getContentListByTypeParams.mediaId = mediaId;
            getContentListByTypeParams.isOwner = ownerFlag;
            getContentListByTypeParams.contentTypes = "13";
            getContentListByTypeParams.pageNum = pageNum;
            getContentListByTypeParams.userId = UserManager.getInstance().getUserId();
            presenter.requestMediaNewsList(getContentListByTypeParams);
        }
    }

    @OnClick({R2.id.share, R2.id.back})
    public void onClick(View view) {
        int id = view.getId();
        // The share button acts on the page currently shown, using the same state-based menu as
        // onPlay.
        if (id == R.id.share) {
            handleItemAction(viewPager2.getCurrentItem());
        } else if (id == R.id.back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while the fullscreen player is showing, so the activity stays open.
        if (XYVideoManager.isFullscreenShowing(context)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs on every key press, back included, so other screens get the current list before
        // this one goes away.
        postShortVideoUpdate();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A dialog left open would outlive the pause, so it is dismissed first.
        if (null != dialog) {
            dialog.dismiss();
        }
        // Only a playing video is paused, and the flag tells onResume whether to resume it.
        resumePlayback = XYVideoManager.getInstance().isPlaying();
        if (resumePlayback) {
            XYVideoManager.pauseVideoIfNotAudio();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so registration is guarded to avoid
        // registering this subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Takes a fresh snapshot of the player and cache managers on each start; onDestroy
        // restores from the latest one.
        initBusHelpers();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the stay-time record for the current page; onResume opens a new one, so each
        // visible stretch is reported as one in/out pair.
        reportItem(viewPager2.getCurrentItem(), false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A skip request from onProgress is used up here once, even when resumePlayback is true,
        // so returning from the media page does not auto-resume.
        if (skipResume) {
            skipResume = false;
        } else if (resumePlayback) {
            XYVideoManager.resumeVideoIfNotAudio();
        }
        reportItem(viewPager2.getCurrentItem(), true);
    }

    public final void postShortVideoUpdate() {
        // Sends the adapter's live list, not a copy made here, to any subscriber of
        // ShortVideoResultUpdateEvent.
        EventBus.getDefault().post(new ShortVideoResultUpdateEvent(adapter.getItems()));
    }

    @Override
    public void onDestroy() {
        // Playback is released before the presenter goes away, so no player outlives the screen.
        XYVideoManager.completeAndRelease();
        if (null != presenter) {
            presenter.destroy();
            presenter = null;
        }
        if (null != netMonitor) {
            netMonitor.onHostPause();
        }
        // Removes the saved offset of the page in view so it is not sought again; on an empty
        // adapter there is nothing to look up.
        if (adapter.getItems().size() > 0) {
            saveProgressFor(adapter.getItems().get(viewPager2.getCurrentItem()).getId());
        }
        super.onDestroy();
        // Unregistering happens after super.onDestroy, and unregisterBusHelpers needs
        // initBusHelpers to have run, since it calls getClass on both captured managers.
        EventBus.getDefault().unregister(this);
        unregisterBusHelpers();
    }

    /**
     * Despite the name, this deletes the stored offset for the id, using the key activityFlag plus
     * id, for example "12345a1". With no progressCache it does nothing.
     */
    public final void saveProgressFor(String id) {
        if (null != progressCache) {
            progressCache.removeCachedString(activityFlag + id);
        }
    }

    /*----------------------------------------------wrapper实现------------------------------------------------------*/
    @Override
    public void handleMellaTec(NewsContentResult npr) {
        // The refresh or load-more indicator is finished even when the page came back empty.
        hideLoading();
        if (npr.getList().size() > 0) {
            // The first argument is true only for page 1, the same flag initViews uses for the
            // starting list, so later pages are passed with false.
            adapter.refresh(pageNum == 1, npr.getList());
            // Stops load-more once the adapter holds at least totalPages items; with totalPages 20
            // and 20 items held, the footer switches to no more data.
            if (adapter.getItems().size() >= totalPages) {
                refreshLayout.setNoMoreData(true);
            }
        }
    }

    @Override
    public void handleDelMedia(CommonResponse cmnRes) {

    }

    @Override
    public void handleDeletePai(CommonResponse cr) {
        // Reports the remaining list and current page to other screens only when the server
        // confirms the delete.
        if (null != cr && cr._success) {
            EventBus.getDefault().post(new PaiDeleteEvent(adapter.getItems(), pageNum));
        }
        // 删除后，adapter为空，关闭页面
        if (adapter.getItemCount() == 0) {
            finish();
        }
    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult newsDetailResult) {
        if (null != adapter) {
            // 获取到新闻详细信息，更新adapter
            ArticleDetailResult articleDetailResult = newsDetailResult.getArticleDetailResult();
            detailCache.put(articleDetailResult.getId(), articleDetailResult);
            adapter.notifyItemChanged(viewPager2.getCurrentItem(), 100);
        }
    }

    @Override
    public void handleAddCollect(NewsCollectBean ncb, String id) {
        ToastUtils2.show(getString(R.string.coll_success));
        NewsItemBean newsItemBean = getCurrentItemBean(id);
        newsItemBean.getArticleBean().setIsCollect(1);
        EventTracker.getInstance().trackCollect(true, newsItemBean.getId(), newsItemBean.getTitle(), newsItemBean.getUrl(), newsItemBean.getChannelId(), newsItemBean.getChannelName());

    }

    @Override
    public void handleCancelCollect(NewsCollectBean ncb, String id) {
        // Mirrors handleAddCollect, setting the article bean's collect flag to 0 and tracking it
        // as an uncollect.
        ToastUtils2.show(getString(R.string.coll_cancel));
        NewsItemBean newsItemBean = getCurrentItemBean(id);
        newsItemBean.getArticleBean().setIsCollect(0);
        EventTracker.getInstance().trackCollect(false, newsItemBean.getId(), newsItemBean.getTitle(), newsItemBean.getUrl(), newsItemBean.getChannelId(), newsItemBean.getChannelName());
    }

    /**
     * Linear search of the adapter list. When nothing matches it returns a new, unattached bean,
     * so callers always get an object, but changes made to it reach no shown item.
     */
    public NewsItemBean getCurrentItemBean(String id) {
        for (int i = 0; i < adapter.getItems().size(); i++) {
            NewsItemBean newsItemBean = adapter.getItems().get(i);
            if (TextUtils.equals(id, newsItemBean.getId())) {
                return newsItemBean;
            }
        }
        return new NewsItemBean();
    }

    @Override
    public void handleAddPraise(NewsPraiseBean newsPraiseBean) {
        if (null != newsPraiseBean) {
            String id = newsPraiseBean.getId();
            if (!TextUtils.isEmpty(id)) {
                // Stops at the first article whose id matches, after counting and marking it as
                // praised. Only the matching item is sent to trackPraise.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    NewsItemBean newsItemBean = adapter.getItems().get(i);
                    NewsArticleBean articleBean = newsItemBean.getArticleBean();
                    if (null != articleBean && articleBean.getId().equals(id)) {
                        EventTracker.getInstance().trackPraise(newsItemBean.getId(), newsItemBean.getTitle(), newsItemBean.getUrl(), newsItemBean.getChannelId(), newsItemBean.getChannelName());
                        // The count returned by addPraise(true) is written back to the same
                        // article bean, and the praised flag is set to 1.
                        newsItemBean.getArticleBean().setPraiseCount(articleBean.addPraise(true));
                        newsItemBean.getArticleBean().setIsPraise(1);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void handleCancelPraise(NewsPraiseBean newsPraiseBean) {
        if (null != newsPraiseBean) {
            String id = newsPraiseBean.getId();
            if (!TextUtils.isEmpty(id)) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    NewsArticleBean articleBean = adapter.getItems().get(i).getArticleBean();
                    if (null != articleBean && articleBean.getId().equals(id)) {
                        adapter.getItems().get(i).getArticleBean().setPraiseCount(articleBean.addPraise(false));
                        adapter.getItems().get(i).getArticleBean().setIsPraise(0);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void handleOtherSiteInfo(OtherSiteResult otherSiteResult, String otherSite) {
        for (int i = 0; i < adapter.getItems().size(); i++) {
            NewsItemBean newsItemBean = adapter.getItems().get(i);
            if (newsItemBean.getContentType() == 13) {
                MediaBean mediaBean = newsItemBean.getMediaBean();
                if (null != mediaBean && TextUtils.equals(otherSite, mediaBean.getSiteId())) {
                    newsItemBean.setOtherSiteResult(otherSiteResult);
                    adapter.notifyItemChanged(i, 1);
                }
            } else {
                NewsArticleBean articleBean = newsItemBean.getArticleBean();
                if (null != articleBean && TextUtils.equals(otherSite, articleBean.getSiteId())) {
                    newsItemBean.setOtherSiteResult(otherSiteResult);
                    adapter.notifyItemChanged(i, 1);
                }
            }
        }
    }

    @Override
    public void handleFollowMedia(CommonResponse cr, FollowMediaParams followMediaParams) {
        String mediaId = followMediaParams.getMediaId();
        if (TextUtils.isEmpty(mediaId)) {
            return;
        }
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (i == viewPager2.getCurrentItem()) {
                MediaBean mediaBean = adapter.getItems().get(i).getMediaBean();
                if (null != mediaBean && mediaBean.getMediaId().equals(mediaId)) {
                    mediaBean.setIsSubScribe(1);
                    ((MediaVerticalVideoHolder) adapter.getCachedHolder(1, mediaBean.getId())).changeFollowState(true, mediaBean.getId());
                }
            } else {
                MediaBean mediaBean = adapter.getItems().get(i).getMediaBean();
                if (null != mediaBean && mediaBean.getMediaId().equals(mediaId)) {
                    mediaBean.setIsSubScribe(1);
                    adapter.notifyItemChanged(i);
                }
            }

        }

    }

    @Override
    public void handleMediaDetail(MediaBean mediaBeanResult) {
        if (null != adapter) {
            // 获取到短视频信息，更新adapter
            String id = mediaBeanResult.getId();
            detailCache.put(id, mediaBeanResult);
            for (int i = 0; i < adapter.getItems().size(); i++) {
                if (TextUtils.equals(id, adapter.getItems().get(i).getId())) {
                    adapter.notifyItemChanged(i, 100);
                }
            }
        }
    }

    @Override
    public void handleMediaAddPraise(NewsPraiseBean newsPraiseBean) {
        if (null != newsPraiseBean) {
            String id = newsPraiseBean.getId();
            if (!TextUtils.isEmpty(id)) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    NewsItemBean newsItemBean = adapter.getItems().get(i);
                    MediaBean mediaBean = newsItemBean.getMediaBean();
                    if (null != mediaBean && TextUtils.equals(mediaBean.getId(), id)) {
                        EventTracker.getInstance().trackPraise(newsItemBean.getId(), newsItemBean.getTitle(), newsItemBean.getUrl(), newsItemBean.getChannelId(), newsItemBean.getChannelName());
                        mediaBean.setPraiseCount(mediaBean.addPraise(true));
                        mediaBean.setIsPraise(1);
                        // Puts the same media bean back on the item; the item already holds it, so
                        // this does not change the object.
                        newsItemBean.setMediaBean(mediaBean);
                        PaiPraiseStateEvent event = new PaiPraiseStateEvent();
                        event.setIsPraise(1);
                        event.setId(mediaBean.getId());
                        event.setPraiseCount(mediaBean.getPraiseCount());
                        postPraiseStateEvent(event);
                        handleState(event);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void handleMediaDelPraise(NewsPraiseBean newsPraiseBean) {
        if (null != newsPraiseBean) {
            String id = newsPraiseBean.getId();
            if (!TextUtils.isEmpty(id)) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    MediaBean mediaBean = adapter.getItems().get(i).getMediaBean();
                    if (null != mediaBean && TextUtils.equals(mediaBean.getId(), id)) {
                        mediaBean.setPraiseCount(mediaBean.addPraise(false));
                        mediaBean.setIsPraise(0);
                        PaiPraiseStateEvent event = new PaiPraiseStateEvent();
                        event.setIsPraise(0);
                        event.setId(mediaBean.getId());
                        event.setPraiseCount(mediaBean.getPraiseCount());
                        postPraiseStateEvent(event);
                        handleState(event);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void handleMediaAddCollect(CommonResponse cr, String id) {
        ToastUtils2.show(getString(R.string.coll_success));
        NewsItemBean newsItemBean = getCurrentItemBean(id);
        newsItemBean.getMediaBean().setIsCollect(1);
        EventTracker.getInstance().trackCollect(true, newsItemBean.getId(), newsItemBean.getTitle(), newsItemBean.getUrl(), newsItemBean.getChannelId(), newsItemBean.getChannelName());
        EventBus.getDefault().post(new PaiCollectEvent(1, id));
        PaiPraiseStateEvent event = new PaiPraiseStateEvent();
        event.setIsCollect(1);
        event.setId(id);
        postPraiseStateEvent(event);
    }

    @Override
    public void handleMediaDelCollect(CommonResponse cr, String id) {
        ToastUtils2.show(getString(R.string.coll_cancel));
        NewsItemBean newsItemBean = getCurrentItemBean(id);
        newsItemBean.getMediaBean().setIsCollect(0);
        EventTracker.getInstance().trackCollect(false, newsItemBean.getId(), newsItemBean.getTitle(), newsItemBean.getUrl(), newsItemBean.getChannelId(), newsItemBean.getChannelName());
        EventBus.getDefault().post(new PaiCollectEvent(0, id));
        PaiPraiseStateEvent event = new PaiPraiseStateEvent();
        event.setIsCollect(0);
        event.setId(id);
        postPraiseStateEvent(event);
    }

    @Override
    public void handlePublishPaiPai(CommonResponse commonResponse) {
        // The loading dialog from publishMedia is closed first, even when no publish is pending.
        LoadingDialog.dismissLoading();
        if (!TextUtils.isEmpty(pendingPublishId)) {
            for (int i = 0; i < adapter.getItems().size(); i++) {
                NewsItemBean newsItemBean = adapter.getItems().get(i);
                MediaBean mediaBean = newsItemBean.getMediaBean();
                if (null != mediaBean && TextUtils.equals(pendingPublishId, mediaBean.getId())) {
                    // State 3 is the state handleItemAction answers with the share sheet, so a
                    // published item gets that menu from now on.
                    mediaBean.setState(3);
                    newsItemBean.setMediaBean(mediaBean);
                }
            }
            ToastUtils2.show(commonResponse._response);
            EventBus.getDefault().post(new PublishSuccessEvent(pendingPublishId));
            // Cleared so a later response cannot be matched to this item again.
            pendingPublishId = "";
        }
    }

    @Override
    public void handleError(boolean isTokenExpired, String requestTag, int errorCode, String msg) {
        // Dispatches on the tag naming the failed request's logic class. The first four tags are
        // compared ignoring case and the last two exactly.
        if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(requestTag)) {
            hideLoading();
            ToastUtils2.show(msg);
        } else if (RequestNewsPropertiesLogic.class.getName().equalsIgnoreCase(requestTag)) {
            hideLoading();
            // On a properties failure the starting list is shown as it is and then emptied, so the
            // same items cannot be added a second time.
            if ((null != items) && (!items.isEmpty())) {
                adapter.refresh(pageNum == 1, items);
                items.clear();
            }
        } else if (NewsAddPraiseLogic.class.getName().equalsIgnoreCase(requestTag)) {
            ToastUtils2.show(msg);
        } else if (NewsCancelPraiseLogic.class.getName().equalsIgnoreCase(requestTag)) {
            ToastUtils2.show(msg);
        } else if (DeletePaiPaiLogic.class.getName().equals(requestTag)) {
            ToastUtils2.show(msg);
        } else if (PublishPaiPaiLogic.class.getName().equals(requestTag)) {
            ToastUtils2.show(msg);
            LoadingDialog.dismissLoading();
            // Clearing the pending id means a later publish success cannot mark this item.
            pendingPublishId = "";
        }
    }

    @Override
    public void setPresenter(MediaShortVideoWrapper.Presenter presenter) {

    }

    /*----------------------------------------------初始化结束------------------------------------------------------*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeItemState(PaiPraiseStateEvent event) {
        // Posts from this instance carry its flag and were already applied locally, so they are
        // skipped here.
        if (activityFlag == event.getActivityFlag()) {
            return;
        }
        handleState(event);
        // Rebinds every row after the change, since handleState only updates cached media holders
        // directly.
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MediaFollowHandle(MediaFollowEvent event) {
        if (null == adapter) {
            return;
        }
        for (int i = 0; i < adapter.getItems().size(); i++) {
            NewsItemBean newsItemBean = adapter.getItems().get(i);
            if (null != newsItemBean.getMediaBean() && newsItemBean.isSubscribe()) {
                String mediaId = event.getMediaId();
                if (TextUtils.equals(mediaId, newsItemBean.getMediaBean().getMediaId())) {
                    newsItemBean.getMediaBean().setIsSubScribe(event.getIsSubscribe());
                    if (!isTopActivity()) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    public void hideLoading() {
        // Both refresh and load-more indicators are finished through the same page-based choice.
        finishRefreshLoad();
    }

    public void noMoreData(boolean noMore) {
        hasNoMore = noMore;
    }

    /*----------------------------------------------公共方法-----------------------------------------------------------------*/

    public final void readIntentExtras() {
        // Defaults: page 1, 0 pages, type 210, position 0, owner flag 0. Without extras every
        // field keeps its initial value and items stays the empty list it was created with.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            mediaId = extras.getString("mediaId");
            // items takes whatever takeNewsList returns, and initViews then checks it for null or
            // empty before indexing it.
            items = NewsListParcel.INSTANCE.takeNewsList();
            pageNum = extras.getInt("page_num", 1);
            totalPages = extras.getInt("pages", 0);
            type = extras.getInt("type", 210);
            position = extras.getInt("mPosition", 0);
            ownerFlag = extras.getInt("isOwner", 0);
        }
    }

    /**
     * Picks a menu by the media bean's state: 3 opens the share sheet and 5 a delete-only popup.
     * States 2 and 4 open the status popup when the user may change status, and the delete-only
     * popup otherwise. Any other state opens nothing.
     */
    public final void handleItemAction(int position) {
        NewsItemBean newsItemBean = adapter.getItems().get(position);
        MediaBean mediaBean = newsItemBean.getMediaBean();
        if (mediaBean.getState() == 3) {
            showShareDialog(position, newsItemBean, mediaBean);
        } else if (mediaBean.getState() == 5) {
            showDeleteConfirmForState(position, mediaBean);
        } else if (mediaBean.getState() == 2 || mediaBean.getState() == 4) {
            // Permission is derived from the user's own media list. For the entry matching this
            // item's media, the "PAIPAI" service's "paipaiExamine" rule grants it when its value
            // is 0. A value of 1, or no such rule, leaves it false.
            List<MediaIdListBean> mediaList = UserManager.getInstance().getUserInfo().getMediaList();
            boolean statusPermission = false;
            if (null != mediaList && mediaList.size() > 0) {
                for (int i = 0; i < mediaList.size(); i++) {
                    if (TextUtils.equals(mediaBean.getMediaId(), mediaList.get(i).getMediaId())) {
                        List<MediaServiceBean> serviceList = mediaList.get(i).getServiceList();
                        for (int j = 0; j < serviceList.size(); j++) {
                            MediaServiceBean mediaServiceBean = serviceList.get(j);
                            if (TextUtils.equals(mediaServiceBean.getCode(), "PAIPAI")) {
                                List<RuleBean> rule = mediaServiceBean.getRule();
                                for (int k = 0; k < rule.size(); k++) {
                                    RuleBean ruleBean = rule.get(k);
                                    if (TextUtils.equals(ruleBean.getCode(), "paipaiExamine")) {
                                        statusPermission = 0 == ruleBean.getValue();
                                        // This break leaves only the rule loop, so a later
                                        // matching service or media entry can still overwrite the
                                        // result.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

            }
            if (statusPermission) {
                ShortStatusPopup shortStatusPopup = new ShortStatusPopup(this, mediaBean);
                shortStatusPopup.show();
                shortStatusPopup.setStatusListener(new ShortStatusPopup.ShortStatusListener() {
                    @Override
                    public void onSubmitClick() {
                        // Wraps the media bean in a new item bean, because the publish screen
                        // reads an item bean from the "PaiPublishActivity_tag" parcel.
                        NewsItemBean paiBean = new NewsItemBean();
                        paiBean.setMediaBean(mediaBean);
                        RouterManager.getInstance().build("/subscribe/PaiPublishActivity")
                                .withParcelable("PaiPublishActivity_tag", paiBean)
                                .navigation();
                        shortStatusPopup.dismiss();
                    }

                    @Override
                    public void onDeleteClick() {
                        // Deleting from the status popup needs a second confirmation; on confirm,
                        // deleteMedia removes the item and closes both popups.
                        MineCommonDialogFragment deleteFragment = MineCommonDialogFragment.newInstance(MineCommonDialogFragment.DialogBuilder.create().setContent(getString(R.string.string_confirm_to_delete)));
                        deleteFragment.setConfirmListener(() -> {
                            deleteMedia(mediaBean, position, shortStatusPopup, deleteFragment);
                        });
                        deleteFragment.showDialog(getSupportFragmentManager());
                    }

                    @Override
                    public void onPublicClick() {
                        // Publishing also needs a confirmation; on confirm, publishMedia sends the
                        // request and closes both popups.
                        MineCommonDialogFragment publishFragment = MineCommonDialogFragment.newInstance(MineCommonDialogFragment.DialogBuilder.create().setContent(getString(R.string.string_confirm_to_public)));
                        publishFragment.setConfirmListener(() -> {
                            publishMedia(mediaBean, shortStatusPopup, publishFragment);
                        });
                        publishFragment.showDialog(getSupportFragmentManager());
                    }
                });
            } else {
                ShortDeletePopup shortDeletePopup = new ShortDeletePopup(this);
                shortDeletePopup.show();
                shortDeletePopup.setDeleteListener(() -> {
                    showDeleteConfirm(mediaBean, position, shortDeletePopup);
                });
            }


        }
    }

    /**
     * Closes the status popup and its confirmation once the delete has started.
     */
    private void deleteMedia(MediaBean mediaBean, int position, ShortStatusPopup shortStatusPopup, MineCommonDialogFragment deleteFragment) {
        deletePaiItem(mediaBean, position);
        shortStatusPopup.dismiss();
        deleteFragment.dismiss();
    }

    private void publishMedia(MediaBean mediaBean, ShortStatusPopup shortStatusPopup, MineCommonDialogFragment publishFragment) {
        // The loading dialog stays up until handlePublishPaiPai or the PublishPaiPaiLogic branch
        // of handleError closes it.
        LoadingDialog.showLoadingWithText(this, getString(R.string.publishing));
        PublishPaipaiParams publishPaipaiParams = new PublishPaipaiParams();
        publishPaipaiParams.setId(mediaBean.getId());
        presenter.publishPaiPai(publishPaipaiParams);
        // Remembered so the response can find the item, which handlePublishPaiPai marks with state
        // 3.
        pendingPublishId = mediaBean.getId();
        shortStatusPopup.dismiss();
        publishFragment.dismiss();
    }

    /**
     * Confirmation for the delete-only popup opened when the user lacks status permission.
     */
    private void showDeleteConfirm(MediaBean mediaBean, int position, ShortDeletePopup shortDeletePopup) {
        MineCommonDialogFragment deleteFragment = MineCommonDialogFragment.newInstance(MineCommonDialogFragment.DialogBuilder.create().setContent(getString(R.string.string_confirm_to_delete)));
        deleteFragment.setConfirmListener(() -> {
            deletePaiItem(mediaBean, position);
            shortDeletePopup.dismiss();
            deleteFragment.dismiss();
        });
        deleteFragment.showDialog(getSupportFragmentManager());
    }

    /**
     * Delete-only flow for items in state 5, with the same two steps: popup, then confirmation.
     */
    public final void showDeleteConfirmForState(int position, MediaBean mediaBean) {
        ShortDeletePopup shortDeletePopup = new ShortDeletePopup(this);
        shortDeletePopup.show();
        shortDeletePopup.setDeleteListener(() -> {
            showItemDeleteConfirm(mediaBean, position, shortDeletePopup);
        });
    }

    private void showItemDeleteConfirm(MediaBean mediaBean, int position, ShortDeletePopup shortDeletePopup) {
        MineCommonDialogFragment deleteFragment = MineCommonDialogFragment.newInstance(MineCommonDialogFragment.DialogBuilder.create().setContent(getString(R.string.string_confirm_to_delete)));
        deleteFragment.setConfirmListener(() -> {
            deletePaiItem(mediaBean, position);
            shortDeletePopup.dismiss();
            deleteFragment.dismiss();
        });
        deleteFragment.showDialog(getSupportFragmentManager());
    }

    /**
     * Used from the share sheet's delete action, so the sheet is closed after the item is removed.
     */
    private void deleteMediaAndClose(MediaBean mediaBean, int position) {
        deletePaiItem(mediaBean, position);
        ShareHelper.getInstance().dismissDialog();
    }

    /**
     * Confirmation shown when delete is chosen from the share sheet.
     */
    private void showDeleteConfirmForShare(MediaBean mediaBean, int position) {
        MineCommonDialogFragment deleteFragment = MineCommonDialogFragment.newInstance(MineCommonDialogFragment.DialogBuilder.create().setContent(getString(R.string.string_confirm_to_delete)));
        deleteFragment.setConfirmListener(() -> {
            deleteMediaAndClose(mediaBean, position);
        });
        deleteFragment.showDialog(getSupportFragmentManager());
    }

    /**
     * Removes the item without waiting for the server: the request goes out, a PaiDeleteEvent with
     * the id is posted, and the row is dropped at once. handleDeletePai later reports the
     * remaining list and closes the screen if it is empty.
     */
    public final void deletePaiItem(MediaBean mediaBean, int position) {
        DeletePaiPaiParams deletePaiPaiParams = new DeletePaiPaiParams();
        deletePaiPaiParams.setId(mediaBean.getId());
        presenter.deletePaiPai(deletePaiPaiParams);
        EventBus.getDefault().post(new PaiDeleteEvent(mediaBean.getId()));
        // Removing the last row is done on the list directly. With 5 items and index 4, the item
        // is removed, then notifyItemRemoved(4) and notifyItemRangeRemoved(4, 0) run. Any other
        // index goes through adapter.removeAt.
        if (position == adapter.getItems().size() - 1) {
            adapter.getItems().remove(position);
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeRemoved(position, adapter.getItemCount() - position);
        } else {
            adapter.removeAt(position);
        }
    }

    /**
     * Page 1 finishes the refresh header and later pages finish the load-more footer, each with
     * the no-more-data variant when hasNoMore is set.
     */
    public void finishRefreshLoad() {
        if (pageNum == 1) {
            if (hasNoMore) {
                refreshLayout.finishRefreshWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
            }
        } else {
            if (hasNoMore) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    public final void showShareDialog(int position, NewsItemBean newsItemBean, MediaBean mediaBean) {
        // Share data is built from the media bean, and the callback below stays registered with
        // ShareHelper until it is replaced.
        ShareInfo shareInfo = ShareInfo.getShareInfo(mediaBean);
        ShareHelper.getInstance().setCallback2(new ShareHelper.ShareCallback() {

            @Override
            public void onItemSelected(int index) {
                // Subscribe items add the collect for index 0 and remove it for any other index.
                // Other items remove it for index 1 and add it for any other index.
                if (newsItemBean.isSubscribe()) {
                    MediaAddCollectParams mediaAddCollectParams = new MediaAddCollectParams();
                    mediaAddCollectParams.setContentId(newsItemBean.getId());
                    mediaAddCollectParams.setMediaId(newsItemBean.getMediaBean().getMediaId());
                    mediaAddCollectParams.setUserId(UserManager.getInstance().getUserId());
                    if (index == 0) {
                        presenter.mediaAddCollect(mediaAddCollectParams);
                    } else {
                        presenter.mediaDelCollect(mediaAddCollectParams);
                    }
                } else {
                    if (index == 1) {
                        CancelCollectParams cancelCollectParams = new CancelCollectParams();
                        cancelCollectParams.setContentIds(newsItemBean.getId());
                        presenter.cancelCollect(cancelCollectParams);
                    } else {
                        AddCollectParams addCollectParams = new AddCollectParams();
                        addCollectParams.setContentId(newsItemBean.getId());
                        presenter.addCollect(addCollectParams);
                    }
                }
            }

            @Override
            public void onDismissed() {

                MediaBean mediaBean = newsItemBean.getMediaBean();
                int shareCount = mediaBean.getShareCount();
                shareCount += 1;
                mediaBean.setShareCount(shareCount);
                PaiPraiseStateEvent event = new PaiPraiseStateEvent();
                event.setId(newsItemBean.getId());
                event.setShareCount(shareCount);
                postPraiseStateEvent(event);
                handleState(event);
            }
        });
        // The delete action in the sheet goes through a confirmation before deleteMediaAndClose
        // runs.
        ShareHelper.getInstance().showShareSheetWithDelete(this, shareInfo, () -> showDeleteConfirmForShare(mediaBean, position), true, false);
    }

    /*-----------------------------------------数据分析-----------------------------------------------------------------*/
    public final void reportItem(int position, boolean in) {
        NewsItemBean itemAt = adapter.getItemAt(position);
        if (null != itemAt) {
            EventTracker.getInstance().trackPageStay(in, itemAt.getId(), itemAt.getTitle(), itemAt.getUrl(), itemAt.getChannelId(), itemAt.getChannelName());
        }
    }

    public final void initNetMonitor() {
        // The monitor is built only once. It is started at once with onHostResume and stopped with
        // onHostPause in onDestroy.
        if (null == netMonitor) {
            netMonitor = new NetInfoModule(context.getApplicationContext(), new NetInfoModule.NetChangeListener() {
                @Override
                public void changed(String netType) {
                    // Network changes matter only while a video plays, and only "WIFI" and
                    // "MOBILE" are handled. In both cases the item whose id equals the player's
                    // play tag gets the type on its cached holder: type 1 for subscribe items,
                    // type 2 for the rest.
                    if (XYVideoManager.getInstance().isPlaying()) {
                        if (TextUtils.equals(netType, "WIFI")) {
                            for (int i = 0; i < adapter.getItems().size(); i++) {
                                NewsItemBean newsItemBean = adapter.getItems().get(i);
                                if (TextUtils.equals(XYVideoManager.getInstance().getPlayTag(), newsItemBean.getId())) {
                                    if (newsItemBean.isSubscribe()) {
                                        ((MediaVerticalVideoHolder) adapter.getCachedHolder(1, newsItemBean.getId())).setVideoNetStatus(newsItemBean.getId(), netType);
                                    } else {
                                        ((NormalVerticalVideoHolder) adapter.getCachedHolder(2, newsItemBean.getId())).setVideoNetStatus(newsItemBean.getId(), netType);
                                    }
                                }
                            }
                        } else if (TextUtils.equals(netType, "MOBILE")) {
                            for (int i = 0; i < adapter.getItems().size(); i++) {
                                NewsItemBean newsItemBean = adapter.getItems().get(i);
                                if (TextUtils.equals(XYVideoManager.getInstance().getPlayTag(), newsItemBean.getId())) {
                                    if (newsItemBean.isSubscribe()) {
                                        ((MediaVerticalVideoHolder) adapter.getCachedHolder(1, newsItemBean.getId())).setVideoNetStatus(newsItemBean.getId(), netType);
                                    } else {
                                        ((NormalVerticalVideoHolder) adapter.getCachedHolder(2, newsItemBean.getId())).setVideoNetStatus(newsItemBean.getId(), netType);
                                    }
                                }
                            }
                        }
                    }
                }
            });
            netMonitor.onHostResume();
        }

    }

    public final void postPraiseStateEvent(PaiPraiseStateEvent event) {
        // The tag lets changeItemState in this instance skip its own post, while other subscribers
        // apply it.
        event.setActivityFlag(activityFlag);
        EventBus.getDefault().post(event);
    }

    /**
     * Fields below zero, or zero for shareCount, are treated as not set. A single event can
     * therefore update only the counts it carries. Every matching item with a media bean is
     * updated, and its cached holder too when that is a media holder.
     */
    public void handleState(PaiPraiseStateEvent event) {
        for (int i = 0; i < adapter.getItems().size(); i++) {
            NewsItemBean newsItemBean = adapter.getItems().get(i);
            if (TextUtils.equals(newsItemBean.getId(), event.getId())) {
                MediaBean mediaBean = newsItemBean.getMediaBean();
                if (null == mediaBean) {
                    continue;
                }
                // The holder is used only when the binder cached under type 1 for this id is a
                // media holder; otherwise only the bean changes, and the row shows it the next
                // time it is bound.
                VideoItemBinder binder = adapter.getCachedHolder(1, event.getId());
                MediaVerticalVideoHolder holder = binder instanceof MediaVerticalVideoHolder ? (MediaVerticalVideoHolder) binder : null;
                if (event.getCommentCount() >= 0) {
                    mediaBean.setCommentCount(event.getCommentCount());
                    if (null != holder) {
                        holder.initComment(event.getId(), event.getCommentCount(), mediaBean.getIsComment(), mediaBean.getIsShield());
                    }
                }
                if (event.getPraiseCount() >= 0) {
                    mediaBean.setPraiseCount(event.getPraiseCount());
                    mediaBean.setIsPraise(event.getIsPraise());
                    if (null != holder) {
                        holder.changePraise(mediaBean.getId(), event.getIsPraise(), event.getPraiseCount());
                    }
                }
                // Unlike the other counts, a share count of 0 counts as unset, so an event can
                // never reset it to zero.
                if (event.getShareCount() > 0) {
                    mediaBean.setShareCount(event.getShareCount());
                    if (null != holder) {
                        holder.initShare(event.getShareCount(), event.getId());
                    }
                }
            }
        }
    }

    public final void unregisterBusHelpers() {
        // Resets both factories to the classes captured in onStart; the fields must be non-null,
        // since getClass is called on them.
        PlayerFactory.setPlayManager(eventHelper.getClass());
        CacheFactory.setCacheManager(analyticsHelper.getClass());
    }

    public final void initBusHelpers() {
        // Records the managers in use when the screen starts, so unregisterBusHelpers can restore
        // those classes on destroy.
        eventHelper = PlayerFactory.getPlayManager();
        analyticsHelper = CacheFactory.getCacheManager();
    }

    public final void playVideoAt(int position) {
        // The holder is looked up by the row's view type and item id. With no cached holder, or
        // none of the two video holder types, nothing plays, which is why the first play is posted
        // until after layout.
        int type = adapter.getItemType(position);
        String id = adapter.getItems().get(position).getId();
        VideoItemBinder videoItemBinder = adapter.getCachedHolder(type, id);
        XYVerticalPlayer detailPlayer = null;
        if (videoItemBinder instanceof MediaVerticalVideoHolder) {
            MediaVerticalVideoHolder mediaVerticalVideoHolder = (MediaVerticalVideoHolder) videoItemBinder;
            detailPlayer = mediaVerticalVideoHolder.getVideoPlayer();
        } else if (videoItemBinder instanceof NormalVerticalVideoHolder) {
            NormalVerticalVideoHolder normalVerticalVideoHolder = (NormalVerticalVideoHolder) videoItemBinder;
            detailPlayer = normalVerticalVideoHolder.getVideoPlayer();
        }
        if (null == detailPlayer) {
            return;
        }
        // Removes the saved offset of the previously playing id if that item is still in the list,
        // so it is not sought again later.
        for (int i = 0; i < adapter.getItems().size(); i++) {
            NewsItemBean newsItemBean = adapter.getItems().get(i);
            if (TextUtils.equals(playTag, newsItemBean.getId())) {
                saveProgressFor(playTag);
            }
        }
        // The player's tag holds the item bean it was bound with; without it, no playback starts
        // and no detail is loaded.
        NewsItemBean newsItemBean = (NewsItemBean) detailPlayer.getTag();
        if (null != newsItemBean) {
            int payAmount = newsItemBean.getPayAmount();
            boolean fromSameOriginalSite = newsItemBean.fromSameOriginalSite();
            if (payAmount > 0 && !fromSameOriginalSite) { // 当前是付费视频,并且不是同源站点
                // A paid video from another site is not played. The player is released and the
                // site information is requested; handleOtherSiteInfo attaches the answer to the
                // matching rows.
                XYVideoManager.completeAndRelease();
                OtherSiteParams otherSiteParams = new OtherSiteParams();
                otherSiteParams.setOtherSite(newsItemBean.getDetailSiteId());
                presenter.requestOtherSiteInfo(otherSiteParams);
            } else {
                // A player that is already playing is left alone, so repeated idle callbacks on
                // the same page do not restart it.
                if (!detailPlayer.isInPlayingState()) {
                    detailPlayer.startPlayLogic();
                }
            }
            // Runs for both paid and free videos, so read counts and detail loading happen even
            // when playback was blocked.
            loadDetailIfNeeded(newsItemBean.getContentId(), newsItemBean.getId(), newsItemBean.getContentType());
        }
        // Saved even when the tag held no item, so the next call clears this id's offset.
        playTag = detailPlayer.getPlayTag();
    }

    public final void loadDetailIfNeeded(String contentId, String newsId, int contentType) {
        // Read-count and integral events are posted on every call, including repeated plays of the
        // same page.
        EventBus.getDefault().post(new AddCountEvent(contentId, contentType, AddCountEvent.OPT_READ));
        EventBus.getDefault().post(new AddIntegralEvent(contentId, contentType, AddIntegralEvent.OPT_READ));
        // The null placeholder is stored before the request, so a second call for the same id, for
        // example from another idle callback on the same page, sends nothing. Only refresh clears
        // it.
        if (!detailCache.containsKey(newsId)) {
            detailCache.put(newsId, null);
            // Subscribe content types use the media detail request, answered in handleMediaDetail;
            // all others use the news detail request, answered in handleNewsDetailResult.
            if (NewsItemBean.isSubscribe(contentType)) { // 请求详情
                MediaContentDetailParams mediaContentDetailParams = new MediaContentDetailParams();
                mediaContentDetailParams.setContentId(newsId);
                mediaContentDetailParams.setCId(contentId);
                presenter.requestMediaDetail(mediaContentDetailParams);
            } else {
                NewsDetailParams newsDetailParams = new NewsDetailParams();
                newsDetailParams.setId(newsId);
                newsDetailParams.setContentType(contentType);
                presenter.requestNewsDetailResult(newsDetailParams);
            }
        }
    }

    /**
     * Tracks the selected page and starts playback. The first selection plays once layout has
     * finished; later pages play when scrolling comes to rest.
     */
    public class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        /**
         * Stays -1 until the first selection, which keeps the idle handler from playing before any
         * page has been chosen.
         */
        public int currentPosition = -1;
        // 首次选中时等页面布局完成后再播放
        public boolean firstSelection = true;

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            // Closes stay tracking for the page being left and opens it for the new one, so each
            // selection gives one out/in pair.
            reportItem(currentPosition, false);
            reportItem(position, true);

            // Only the first selection starts playback here; later selections wait for the idle
            // state.
            if (firstSelection) {
                firstSelection = false;
                viewPager2.post(() -> playOnSettle(position));
            }
            currentPosition = position;
        }

        private void playOnSettle(int position) {
            playVideoAt(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            switch (state) {
                // When scrolling stops, the selected page plays, so swiping through pages does not
                // start each one on the way.
                case RecyclerView.SCROLL_STATE_IDLE:
                    // 滚动完毕0：调用播放
                    if (currentPosition >= 0) {
                        playVideoAt(currentPosition);
                    }
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    // 用户开始拖动的时候1：不调用播放
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    // 2：不调用播放，关闭弹窗
                    if (null != dialog) {
                        dialog.dismiss();
                    }
                    break;
            }
        }
    }
}
