/*
 * Lists news for the leader passed in the fragment arguments. initBundle reads that detail before
 * the base class continues, and requestNewsList relies on it. Source 2 loads the leader's channel
 * JSON through a NewsFragmentPresenter. Any other source makes a paged request by label code
 * through a LeaderNewsContentPresenter. Both presenters are created on first use, and both paths
 * end in handleLeaderNewsContent, which passes the items to the base list.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;

import app.news.view.NewsFragmentUpdater;
import app.util.ToastUtils2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.dao.model.params.main.LeaderNewsContentParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.presenter.main.LeaderNewsContentPresenter;
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.main.LeaderNewsContentWrapper;
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper;

import java.util.List;

@Route(path = "/main/LeaderNewsContentFragment")
public class LeaderNewsContentFragment extends BaseNewsListFragment implements LeaderNewsContentWrapper.View {

    /**
     * Null when there are no arguments or the key is missing; requestNewsList then takes the label
     * path with an empty code.
     */
    public LeaderDetailBean leaderDetail;
    public LeaderNewsContentPresenter presenter;
    public NewsFragmentPresenter newsPresenter;
    public ChannelBean channel;

    /**
     * Stores the detail under LEADER_DETAIL, the key initBundle reads back.
     */
    public static LeaderNewsContentFragment newInstance(LeaderDetailBean leaderDetail) {
        LeaderNewsContentFragment fragment = new LeaderNewsContentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("LEADER_DETAIL", leaderDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        // The detail is read before delegating to the base class, so it is already set when
        // super.initBundle runs.
        if (bundle != null) {
            leaderDetail = bundle.getParcelable("LEADER_DETAIL");
        }
        super.initBundle(bundle);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
    }

    @Override
    public void requestNewsList() {
        super.requestNewsList();
        // Source 2 uses the channel path; null details and all other sources use the label path.
        if (leaderDetail != null && leaderDetail.getSource() == 2) {
            // Built once from the detail and reused for every later page.
            if (channel == null) {
                channel = new ChannelBean();
                channel.setId(leaderDetail.getChannelId());
                channel.setAlias(leaderDetail.getChannelCode());
                channel.setJsonPath(String.format("https://content.newsapp.example/json/channel/%s/list.json", leaderDetail.getChannelCode()));
            }
            getNewsPresenter().requestNewsData(false, false, false, true, channel, pageNum);
        } else {
            if (presenter == null) {
                presenter = new LeaderNewsContentPresenter(getContext(), this);
            }
            LeaderNewsContentParams params = new LeaderNewsContentParams();
            params.setPageNum(pageNum);
            // 15 items per page on the label path.
            params.setPageSize(15);
            params.setLabelCode(leaderDetail != null ? leaderDetail.getCode() : "");
            presenter.requestLeaderNewsContent(params);
        }

    }

    /**
     * Created with the inner callback so channel results go to handleLeaderNewsContent and not to
     * the outer fragment's view methods.
     */
    public final NewsFragmentPresenter getNewsPresenter() {
        if (newsPresenter == null) {
            newsPresenter = new NewsFragmentPresenter(context, new NewsFragmentCallback(), this);
        }
        return newsPresenter;
    }

    @Override
    public void setPresenter(LeaderNewsContentWrapper.Presenter presenter) {
        // Any presenter that is not a LeaderNewsContentPresenter makes this cast throw
        // ClassCastException.
        this.presenter = (LeaderNewsContentPresenter) presenter;
    }

    @Override
    public void handleError(boolean navigateToErrorPage, String errorMsg, int status, String url) {
        // The presenter passes the message last. The failed page is asked for again on the next
        // pull; the empty view (a tap reloads) shows only when nothing has loaded.
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            // Only the load-more path steps the page back; a refresh leaves pageNum unchanged.
            pageNum--;
            refreshLayout.finishLoadMore(false);
        }
        if (adapter.getData().isEmpty()) {
            showNoContent();
        } else {
            ToastUtils2.show(url);
        }
    }

    @Override
    public void handleLeaderNewsContent(NewsContentResult result) {
        // A null result returns before noMoreData or handleNewsList run.
        if (result == null) {
            return;
        }
        // The no-more-data flag is applied before the items are handed to the list.
        noMoreData(result.noMoreData());

        List<NewsItemBean> data = result.getList();
        handleNewsList(data);
    }

    /**
     * Receives NewsFragmentPresenter callbacks for the channel path. News list results go to the
     * outer handleLeaderNewsContent; most other callbacks are forwarded to NewsFragmentUpdater
     * with this callback as the first argument.
     */
    public class NewsFragmentCallback implements NewsFragmentWrapper.View {

        @Override
        public void setPresenter(NewsFragmentWrapper.Presenter presenter) {
            // nothing to do
        }

        @Override
        public void handleError(boolean navigateToErrorPage, String errorMsg, int status, String url) {
            // nothing to do
        }

        @Override
        public void handleChannelInfo(ChannelInfoResponse commonResponse) {
            NewsFragmentUpdater.showChannelInfo(this, commonResponse);
        }

        @Override
        public void handleNewsListResult(NewsContentResult result) {
            // Uses the same handler as the label path, so both sources update paging and the list
            // the same way.
            handleLeaderNewsContent(result);
        }

        @Override
        public void handleChannelListByCode(ChannelListResult channelListResult) {
            NewsFragmentUpdater.showChannelList(this, channelListResult);
        }

        @Override
        public void handleAddFollowSubscribe(CommonResponse response, FollowMediaParams bean) {
            NewsFragmentUpdater.onFollowMediaResult(this, response, bean);
        }

        @Override
        public void handleBannerResult(NewsContentResult result) {
            NewsFragmentUpdater.showNewsContent(this, result);
        }

        @Override
        public void handleCancelFollowSubscribe(CommonResponse response, FollowMediaParams bean) {
            NewsFragmentUpdater.onCancelFollowMediaResult(this, response, bean);
        }

        @Override
        public void handleLeaderCardData(LeaderHomeCardBean bean) {
            NewsFragmentUpdater.showLeaderCard(this, bean);
        }

        @Override
        public void handleNewsLiveProgramList(NewsLiveProgramResponse newsLiveProgramResponse) {
            NewsFragmentUpdater.showLiveProgram(this, newsLiveProgramResponse);
        }

        @Override
        public void handleSignInActivity(int signCode, SignInActivityResponse response, ActivitySignInRuleBean bean) {
            NewsFragmentUpdater.showSignInActivity(this, signCode, response, bean);
        }

        @Override
        public void handleStyleCardContents(NewsContentResult result) {
            NewsFragmentUpdater.showNewsTop(this, result);
        }

        @Override
        public void updateStyleCardData(String cardId) {
            NewsFragmentUpdater.showMessage(this, cardId);
        }

        @Override
        public void handleMergeEPGNewsListResult(NewsContentResult result) {
            NewsFragmentUpdater.showNewsRefresh(this, result);
        }
    }
}
