/*
 * Shows the contents of one style card as a paged two-column staggered grid of short videos. The
 * card comes from the "styleCardBean" argument. loadData creates the presenter, switches the list
 * to the grid, shows a loading state and requests page pageNum. Results come back through
 * handleStyleCardContents, which forwards them to handleNewsListResult to fill the adapter and set
 * the no-more flag. An event subscriber copies praise counts from matching items onto the
 * adapter's items. Callbacks for channel info, follow, banner, live, EPG, card data, leader and
 * sign-in results have empty bodies.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.model.events.ShortVideoResultUpdateEvent;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper;
import com.dravator.basic.main.R;

import app.media.XYVideoManager;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.ShortVideoImgAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import net.NetworkUtils2;

@Route(path = "/main/NewsShortVideoFragment")
public class NewsShortVideoFragment extends BaseLRecyclerViewFragment implements NewsFragmentWrapper.View {
    /**
     * getData and itemClick read its channel id, card id and card type.
     */
    public StyleCardBean styleCard;
    public NewsFragmentWrapper.Presenter presenter;

    @Override
    public void initRecyclerView() {
        // The card is read before super.initRecyclerView runs, so it is set before the base setup.
        if (getArguments() != null) {
            styleCard = getArguments().getParcelable("styleCardBean");
        }
        super.initRecyclerView();
    }

    public final void initRecyclerView2() {
        // Two vertical columns. GAP_HANDLING_NONE stops the manager from moving items between
        // spans to fill gaps, so items keep their column while scrolling.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // The base class's item decoration is removed before the grid layout is installed.
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);

        recyclerView.setEmptyView(emptyLayout);
    }

    @Override
    public BaseQuickMultiAdapter createAdapter() {
        // One adapter instance is kept across calls.
        if (adapter == null) {
            adapter = new ShortVideoImgAdapter(context);
        }
        return adapter;
    }

    @Override
    public void loadData() {
        // The presenter is created only if none exists; setPresenter can also replace it.
        if (presenter == null) {
            presenter = new NewsFragmentPresenter(context, this);
        }
        initRecyclerView2();
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        getData();
    }

    @Override
    public void onRefresh() {
        // A refresh goes back to page 1 and clears the no-more flag so load-more works again.
        pageNum = 1;
        recyclerView.setNoMore(false);
        getData();
    }

    /**
     * The request is built from the card and the current pageNum and pageSize. The result arrives
     * later through handleStyleCardContents.
     */
    public final void getData() {
        StyleCardContentsParams paramss = new StyleCardContentsParams();
        paramss.setChannelId(styleCard.getChannelId());
        paramss.setStyleCardId(styleCard.getId());
        paramss.setStyleCardType(styleCard.getCardType());
        paramss.setPageNum(pageNum);
        paramss.setPageSize(pageSize);
        presenter.requestStyleCardContents(paramss);
    }

    @Override
    public void loadMoreData() {
        // The page counter moves forward before the request, so handleNewsListResult sees the new
        // page number.
        pageNum++;
        getData();
    }

    @Override
    public void itemClick(int position, Object data, View view) {
        // Passes the full item list, the tapped position and the current paging state. Requires
        // the adapter's item list to be an ArrayList because of the cast.
        AppNavigator.openShortVideoDetail((ArrayList<NewsItemBean>) adapter.getItems(), position, styleCard.getChannelId(), styleCard.getFromChannelName(), false, pageSize, pageNum, 4, styleCard.getId());
    }

    @Override
    public void handleNewsListResult(NewsContentResult newsContentResult) {
        // Stops the refresh or load-more indicator before any branch, including the empty-result
        // branches.
        recyclerView.refreshComplete(pageSize);
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        // Empty result: with no items and no headers, the no-data state is shown. On page 1, the
        // no-more flag is set. On later pages the method returns and leaves the loaded items
        // unchanged.
        if (newsContentResult.getList() == null || newsContentResult.getList().size() <= 0) {
            if (adapter.getItemCount() == 0 && wrapperAdapter.getHeaderViewsCount() <= 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
                return;
            }
            if (pageNum == 1) {
                recyclerView.setNoMore(true);
                return;
            }
            return;
        }
        adapter.refresh(pageNum == 1, newsContentResult.getList());
        // Example: with pages = 3, loading page 3 sets no-more, while pages 1 and 2 leave
        // load-more open.
        recyclerView.setNoMore(pageNum == newsContentResult.getPages());
    }

    @Override
    public void handleStyleCardContents(NewsContentResult newsContentResult) {
        handleNewsListResult(newsContentResult);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The shared player is released only when the page is hidden and
        // NetworkUtils2.isPlayAllowed() is false.
        if (!getUserVisibleHint()
                && !NetworkUtils2.isPlayAllowed()) {
            //在不可见的时候释放
            XYVideoManager.completeAndRelease();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Reports the back press as handled while a fullscreen video is showing.
        if (XYVideoManager.isFullscreenShowing(context)) {
            //返回全屏不触发
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShortVideoResultUpdateEvent event) {
        // The cast assumes the adapter stores its items in an ArrayList. Every item is compared by
        // id against every event item, and only the praise count is copied onto the existing
        // objects.
        List<NewsItemBean> mNewsList = (ArrayList<NewsItemBean>) adapter.getItems();
        if (event.getmNewsList() != null && event.getmNewsList().size() > 0) {
            for (int m = 0; m < mNewsList.size(); m++) {
                for (int r = 0; r < event.getmNewsList().size(); r++) {
                    if (mNewsList.get(m).getId().equals(event.getmNewsList().get(r).getId())) {
                        mNewsList.get(m).setPraiseCount(event.getmNewsList().get(r).getPraiseCount());
                    }
                }
            }
        }
    }


    @Override
    public void setPresenter(NewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void handleError(boolean addOrCancel, String key, int code, String msg) {
        // Only errors whose key matches the news-list logic class name, ignoring case, reach the
        // base handler. Other keys are ignored.
        if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(key)) {
            super.handleError(code, msg);
        }
    }


    @Override
    public void handleChannelInfo(ChannelInfoResponse channelInfoResponse) {

    }

    @Override
    public void handleAddFollowSubscribe(CommonResponse response, FollowMediaParams params) {

    }

    @Override
    public void handleBannerResult(NewsContentResult newsContentResult) {

    }

    @Override
    public void handleCancelFollowSubscribe(CommonResponse response, FollowMediaParams params) {

    }

    @Override
    public void handleNewsLiveProgramList(NewsLiveProgramResponse newsLiveProgramListResult) {

    }

    @Override
    public void handleChannelListByCode(com.dravator.basic.dao.model.response.ChannelListResult result) {
    }

    @Override
    public void handleMergeEPGNewsListResult(com.dravator.basic.dao.model.response.news.NewsContentResult newsContentResult) {
    }

    @Override
    public void updateStyleCardData(String cardData) {
    }

    @Override
    public void handleLeaderCardData(com.dravator.basic.dao.model.response.news.LeaderHomeCardBean data) {
    }

    @Override
    public void handleSignInActivity(int operator, com.dravator.basic.dao.model.response.user.SignInActivityResponse signInActivityResponse, com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean rule) {
    }
}
