/*
 * Shows a channel's short videos as a two-column grid with pull-to-refresh and load-more, fetching
 * pages through NewsFragmentPresenter. getData chooses the request by shortVideoType: 1 asks for
 * the already-praised video list, and any other value asks for the channel's news list. The
 * inherited pageStatus is the shared page counter: refresh and retry reset it to 1, load-more
 * raises it, and a failed later page lowers it. handleNewsListResult uses pageStatus to tell a
 * first page from a further one and to decide when load-more is switched off. Two EventBus
 * subscribers copy praise changes from elsewhere into the listed items, and an item click opens
 * the full short video list at that position.
 */
package com.dravator.basic.main.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.NewsPropertiesUtils;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.logic.news.RequestNewsPropertiesLogic;
import com.dravator.basic.dao.model.events.PaiPraiseStateEvent;
import com.dravator.basic.dao.model.events.ShortVideoResultUpdateEvent;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsPropertiesParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.R2;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.ShortVideoImgAdapter;
import app.analytics.EventTracker;
import app.channel.AppConfig;
import app.channel.AppConfigHelper;
import app.news.view.NewsFragmentUpdater;
import app.media.XYVideoManager;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/VerticalShortVideoFragment")
public class VerticalShortVideoFragment extends BasePresenterFragment<NewsFragmentPresenter> implements NewsFragmentWrapper.View {

    /**
     * These three views are assigned by VerticalShortVideoFragment_ViewBinding and set back to
     * null when it unbinds.
     */
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R2.id.empty_view)
    public EmptyLayout emptyView;
    /**
     * Read from the arguments in initViews; the click fallback and the stay tracking check it for
     * null before use.
     */
    public ChannelBean channel;//当前频道
    public ShortVideoImgAdapter adapter;
    public NewsPropertiesParams propertiesParams;
    /**
     * Created on the first news-list request and reused afterwards, with every field overwritten
     * on each call.
     */
    public NewsContentListParams newsListParams;
    public AlreadyPraiseVideoListParams alreadyPraiseParams;
    /**
     * Set by pull-to-refresh and by the retry tap, sent with the next news-list request, then
     * cleared again.
     */
    public boolean pullRefresh = false;
    /**
     * Taken from each news-list result and sent back as the current-time value of the next
     * news-list request.
     */
    public long version;
    /**
     * Read from the arguments with getInt, so it is 0 when the key is absent; 0 selects the
     * news-list request.
     */
    public int shortVideoType;

    /**
     * The channel is stored under the same "channel" key that initViews reads back. No
     * shortVideoType is stored, so an instance made here uses the news-list request.
     */
    public static VerticalShortVideoFragment newInstance(ChannelBean channelBean) {
        return (VerticalShortVideoFragment) ARouter.getInstance().build("/main/VerticalShortVideoFragment")
                .withParcelable("channel", channelBean)
                .navigation();
    }

    @Override
    public void setPresenter(NewsFragmentWrapper.Presenter presenter) {
        this.presenter = (NewsFragmentPresenter) presenter;
    }

    @Override
    public boolean onBackPressed() {
        // While a video is shown fullscreen, the back press is reported as handled.
        if (XYVideoManager.isFullscreenShowing(getContext())) {
            return true;
        }
        return false;
    }

    /**
     * 重试
     */
    private void onEmptyLayoutClick(View view) {
        // Sets the same state as pull-to-refresh, so the retry reloads page 1 and flags the
        // request as a refresh.
        pullRefresh = true;
        emptyView.setErrorType(EmptyLayout.STATE_LOADING);
        pageStatus = 1;
        getData();
    }

    @Override
    public void initViews() {

        // Arguments are read before initRecyclerView, because the click handler and the refresh
        // setup there depend on channel.
        if (getArguments() != null) {
            channel = getArguments().getParcelable("channel");
            shortVideoType = getArguments().getInt("shortVideoType");
        }
        initRecyclerView();
        emptyView.setOnLayoutClickListener(this::onEmptyLayoutClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vertical_shortvideo;
    }

    @Override
    public boolean isEventBus() {
        return true; //如果要使用eventbus请将此方法返回true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShortVideoResultUpdateEvent event) {
        ArrayList<NewsItemBean> list = (ArrayList) adapter.getItems();
        if (event.getmNewsList() != null && event.getmNewsList().size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < event.getmNewsList().size(); j++) {
                    if (list.get(i).getId().equals(event.getmNewsList().get(j).getId())) {
                        adapter.getItems().get(i).setPraiseCount(event.getmNewsList().get(j).getPraiseCount());
                    }
                }
            }
        }
    }

    public final void initRecyclerView() {
        // The span count of 2 gives the two-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new ShortVideoImgAdapter(activity);
        recyclerView.setAdapter(adapter);
        if (AppConfig.isLightBackground()) {
            recyclerView.setBackgroundResource(R.color.color_f6f5f5);
        }
        adapter.setItemClickListener(new BaseQuickMultiAdapter.OnItemClickListener2() {
            @Override
            public void itemClick(int position, Object data, View view) {
                // Example of the fallback: an item whose channel id is empty and whose channel
                // name is filled gets this fragment's channel id and keeps its own name. Without a
                // channel, both values stay as the item gives them.
                ArrayList<NewsItemBean> list = (ArrayList) adapter.getItems();
                NewsItemBean newsItemBean = list.get(position);
                String channelId = newsItemBean.getChannelId();
                String channelName = newsItemBean.getChannelName();
                if (channel != null) {
                    if (TextUtils.isEmpty(channelId)) {
                        channelId = channel.getId();
                    }
                    if (TextUtils.isEmpty(channelName)) {
                        channelName = channel.getName();
                    }
                }
                // The whole current item list and the current page number are passed on along with
                // the clicked position.
                AppNavigator.openShortVideoList(list, position, channelId, channelName, AppConfigHelper.shouldShowForType(shortVideoType),
                        10, pageStatus, shortVideoType);
            }
        });

        // For a channel whose content type is 1, pull-to-refresh is disabled, so only load-more
        // and the retry tap can fetch data.
        if (channel != null && channel.getContentType() == 1) {
            refreshLayout.setEnableRefresh(false);
        }

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request; a failed load-more lowers it
                // again in handleError, so the next attempt asks for the same page.
                pageStatus++;
                getData();//上拉加载数据
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes handleNewsListResult treat the result as a first
                // page.
                pageStatus = 1;
                pullRefresh = true;

                // Load-more is enabled again here because handleNewsListResult may have disabled
                // it when the previous list ended.
                refreshLayout.setEnableLoadMore(true);
                getData();//下拉刷新数据
            }
        });
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Each lazy-load resume records the channel as visible, shows the loading state and
        // requests the current page.
        reportVisible();
        emptyView.setErrorType(EmptyLayout.STATE_LOADING);
        getData();
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        // Paired with reportVisible, so each period in which the fragment is shown is reported as
        // a start and an end.
        reportHidden();
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        reportVisible();
    }

    /**
     * 通知统计显示Fragment
     */
    public final void reportVisible() {
        // Without a channel no stay event is sent, and the same holds for reportHidden.
        if (channel != null) {
            EventTracker.getInstance().trackChannelStay(true, channel.getName());
        }
    }

    /**
     * 通知统计隐藏Fragment
     */
    public final void reportHidden() {
        if (channel != null) {
            EventTracker.getInstance().trackChannelStay(false, channel.getName());
        }
    }

    public final void getData() {
        // Only the news-list branch sends the channel id, json path, version and refresh flag; the
        // already-praised request carries just the page number and page size.
        if (shortVideoType == 1) {
            if (alreadyPraiseParams == null) {
                alreadyPraiseParams = new AlreadyPraiseVideoListParams();
            }
            alreadyPraiseParams.setPageNum(pageStatus);
            alreadyPraiseParams.setPageSize(defaultPageSize);
            presenter.requestAlreadyPraise(alreadyPraiseParams);
        } else {
            if (newsListParams == null) {
                newsListParams = new NewsContentListParams();
            }

            // This branch reads channel without a null check.
            newsListParams.setChannelId(channel.getId());
            newsListParams.setPageNum(pageStatus);
            newsListParams.setPageSize(defaultPageSize);
            newsListParams.setJsonPath(channel.getJsonPath());
            newsListParams.setCurrentTimeMillis(version);
            newsListParams.setPullRefresh(pullRefresh);
            presenter.requestNewsListResult(newsListParams);
            // The flag is cleared once the request has been built, so only the first request after
            // a refresh or retry carries true.
            pullRefresh = false;
        }
    }


    @Override
    public void handleChannelListByCode(ChannelListResult channelListResult) {
        NewsFragmentUpdater.showChannelList(this, channelListResult);

    }

    @Override
    public void handleNewsListResult(NewsContentResult result) {
        // The views are null after unbind, so a result that arrives late is ignored.
        if (refreshLayout == null) {
            return;
        }
        // Both indicators are finished whatever the result holds, so neither spinner stays on
        // screen.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        version = result.getVersion();
        if (result.getList() != null && result.getList().size() > 0) {
            emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
            // The first argument is true only for page 1, which lets the adapter tell a fresh list
            // from a further page.
            adapter.refresh(pageStatus == 1 ? true : false, result.getList());
            // Properties are fetched for this page's items, and the callback passes them to the
            // adapter.
            NewsPropertiesUtils.loadNewsProperties(result.getList(), new Function1<NewsPropertiesResult, Unit>() {
                @Override
                public Unit invoke(NewsPropertiesResult propertiesResult) {
                    adapter.updateProperties(propertiesResult);
                    return null;
                }
            });
        } else {
            // An empty result shows the no-data view only if the adapter holds no items; when
            // earlier items remain and this was page 1, load-more is switched off instead.
            emptyView.setErrorType(EmptyLayout.STATE_HIDDEN);
            if (adapter.getItemCount() == 0) {
                emptyView.setErrorType(EmptyLayout.STATE_NO_DATA);
            } else {
                if (pageStatus == 1) {
                    refreshLayout.setEnableLoadMore(false);
                }
            }
        }
        // Example: with pages at 3, load-more stops once page 3 has loaded. When pages is 0, this
        // check is skipped.
        if (pageStatus >= result.getPages() && result.getPages() > 0) {
            refreshLayout.setEnableLoadMore(false);
        }

        // Example: with total at 40, load-more stops as soon as the adapter holds 40 or more
        // items, even if pages was not reached.
        if (adapter.getItemCount() >= result.getTotal()) {
            refreshLayout.setEnableLoadMore(false);
        }

    }

    @Override
    public void handleSignInActivity(int activityId, SignInActivityResponse data, ActivitySignInRuleBean ruleBean) {
        NewsFragmentUpdater.showSignInActivity(this, activityId, data, ruleBean);
    }


    @Override
    public void updateStyleCardData(String styleCardId) {
        NewsFragmentUpdater.showMessage(this, styleCardId);

    }

    @Override
    public void handleMergeEPGNewsListResult(NewsContentResult result) {
        NewsFragmentUpdater.showNewsRefresh(this, result);
    }

    @Override
    public void handleStyleCardContents(NewsContentResult result) {

    }

    @Override
    public void handleNewsLiveProgramList(NewsLiveProgramResponse responseList) {

    }

    @Override
    public void handleError(boolean isTokenError, String requestCode, int failCode, String message) {
        // The request code is compared with a logic class name, ignoring case. A failed first page
        // shows the no-data view. For a later page, for example page 3, the counter goes back to
        // 2.
        if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(requestCode)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (pageStatus == 1) {
                emptyView.setErrorType(EmptyLayout.STATE_NO_DATA);
            } else if (pageStatus > 1) {
                pageStatus--;
            }
        }
        // A failed properties request only stops the refresh and load-more indicators; the items
        // already shown are kept.
        if (RequestNewsPropertiesLogic.class.getName().equalsIgnoreCase(requestCode)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void handleBannerResult(NewsContentResult result) {

    }

    @Override
    public void handleLeaderCardData(LeaderHomeCardBean responseList) {
        NewsFragmentUpdater.showLeaderCard(this, responseList);
    }

    @Override
    public void handleChannelInfo(ChannelInfoResponse response) {

    }

    @Override
    public void handleAddFollowSubscribe(CommonResponse responseList, FollowMediaParams mFollowMediaParams) {

    }

    @Override
    public void handleCancelFollowSubscribe(CommonResponse responseList, FollowMediaParams mCancelFollowMediaParams) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePaiPraise(PaiPraiseStateEvent paiPraiseStateEvent) {
        // Only the first item whose id matches is updated before the method returns. The media
        // bean is checked first, and the article bean is checked only when an item has no media
        // bean.
        if (adapter.getItems() != null && adapter.getItems().size() > 0) {
            for (int i = 0; i < adapter.getItems().size(); i++) {
                NewsItemBean newsItemBean = adapter.getItems().get(i);
                if (newsItemBean.getMediaBean() != null) {
                    if (TextUtils.equals(paiPraiseStateEvent.getId(), newsItemBean.getMediaBean().getId())) {
                        newsItemBean.getMediaBean().setIsPraise(paiPraiseStateEvent.getIsPraise());
                        newsItemBean.getMediaBean().setPraiseCount(paiPraiseStateEvent.getPraiseCount());
                        adapter.notifyItemChanged(i);
                        return;
                    }
                } else {
                    if (newsItemBean.getArticleBean() != null) {
                        if (TextUtils.equals(paiPraiseStateEvent.getId(), newsItemBean.getArticleBean().getId())) {
                            newsItemBean.getArticleBean().setIsPraise(paiPraiseStateEvent.getIsPraise());
                            newsItemBean.getArticleBean().setPraiseCount(paiPraiseStateEvent.getPraiseCount());
                            adapter.notifyItemChanged(i);
                            return;
                        }
                    }
                }
            }
        }
    }
}
