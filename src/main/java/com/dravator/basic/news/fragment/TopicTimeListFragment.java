/*
 * Lists a topic's articles in a time-styled adapter, with pull-to-refresh turned off so only
 * load-more fetches further pages. The arguments supply either a topic group (topicBean), which is
 * paged through requestTopicChannel, or topic detail data. That detail data is shown at once from
 * preloaded JSON, or else paged through requestTopicDetail. The presenter is created on first need
 * by getBaseNewsPresenter, initData or a load method, and TopicTimeCallback routes each response
 * back into the fragment. There the page number is taken from the response before the items go to
 * handleNewsList.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;
import com.dravator.basic.dao.presenter.news.TopicTimeListDetailPresenter;
import com.dravator.basic.dao.wrapper.main.BaseNewsListFragmentWrapper;
import com.dravator.basic.dao.wrapper.news.TopicTimeListDetailWrapper;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.adapter.NewsListAdapter;
import app.ui.adapter.NewsTimeAdapter;

import androidx.annotation.NonNull;

@Route(path = "/news/TopicTimeChannelListFragment")
public class TopicTimeListFragment extends BaseNewsListFragment {

    /**
     * A single shared instance: every creation site checks for null first.
     */
    public TopicTimeListDetailPresenter presenter;
    public NewsTopicBean topicBean;

    public String channelId;
    public String channelName;
    public String topicId;
    public String detailJsonPath;
    public TopicDetailResult topicDetail;
    public TopicDetailJsonResponse topicDetailJson;

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Returning null adds no dividers between the time-list rows.
        return null;
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public BaseNewsListFragmentWrapper.Presenter getBaseNewsPresenter() {
        if (presenter == null) {
            // This may be called before initData, so the presenter is created here on demand.
            this.presenter = new TopicTimeListDetailPresenter(getContext(), new TopicTimeCallback());
        }
        return presenter;
    }

    /**
     * Being an inner class, the callback forwards each topic response to the enclosing fragment,
     * while the inherited NewsListViewCallback covers the common list callbacks.
     */
    public class TopicTimeCallback extends NewsListViewCallback implements TopicTimeListDetailWrapper.View {

        @Override
        public void handleTopicList(NewsContentResult result) {
            TopicTimeListFragment.this.onTopicList(result);
        }

        @Override
        public void handleTopicDetail(NewsDetailResult result) {
            TopicTimeListFragment.this.onTopicDetail(result);
        }

        @Override
        public void handleTopicDetailJson(TopicDetailJsonResponse result) {
            TopicTimeListFragment.this.onTopicDetailJson(result);
        }

        @Override
        public void handleTopicChannelList(NewsContentResult result) {
            TopicTimeListFragment.this.onTopicChannelList(result);
        }
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        NewsListAdapter newsAdapter = new NewsTimeAdapter(getContext());
        // The base adapter field is assigned as well as returned, and the channel is built from
        // channelId and channelName as initBundle left them.
        adapter = newsAdapter;
        newsAdapter.setChannel(new ChannelBean(channelId, channelName));
        return adapter;
    }


    @Override
    public void initBundle(Bundle bundle) {
        // The fields are read before super.initBundle, so they are already set when the base class
        // processes the bundle.
        if (bundle != null) {
            topicDetail = bundle.getParcelable("topicDetail");
            topicDetailJson = bundle.getParcelable("topicDetailJsonResponse");
            topicBean = bundle.getParcelable("topicBean");
            channelId = bundle.getString("channelId");
            channelName = bundle.getString("channelName");
        }
        super.initBundle(bundle);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (topicDetailJson != null) {
            // The detail embedded in the preloaded JSON replaces any separately passed
            // topicDetail.
            topicDetail = topicDetailJson.getTopicDetail();
        }
        if (topicDetail != null) {
            topicId = topicDetail.getId();
            detailJsonPath = topicDetail.getDetailJsonPath();
            if (topicDetail.getVersion() == 0) {
                // A version of 0 is replaced with the current time in milliseconds, so later
                // requests send a nonzero version.
                topicDetail.setVersion(System.currentTimeMillis());
            }
        }
        if (presenter == null) {
            presenter = new TopicTimeListDetailPresenter(getContext(), new TopicTimeCallback());
        }
        // A topic group loads its own articles; otherwise use the preloaded detail JSON or request it
        if (topicBean != null) {
            loadTopicChildren();
        } else {
            if (topicDetailJson != null) {
                List<NewsItemBean> itemBeans = topicDetailJson.getContentList();
                handleNewsList(itemBeans);
            } else {
                // Paging is re-enabled before the first detail request, so load-more can fetch
                // later pages.
                noMoreData(false);
                loadTopicDetail(false);
            }
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Refresh is off, so onLoadMore is the usual path that fetches further pages.
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        if (topicBean != null) {
            loadTopicChildren();
        } else {
            loadTopicDetail(isRefresh);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        if (topicBean != null) {
            loadTopicChildren();
        } else {
            loadTopicDetail(isRefresh);
        }
    }

    /**
     * The parameter shadows the inherited isRefresh field and is passed straight to the presenter.
     */
    public final void loadTopicDetail(boolean isRefresh) {
        if (presenter == null) {
            presenter = new TopicTimeListDetailPresenter(getContext(), new TopicTimeCallback());
        }
        TopicArticleParams params = new TopicArticleParams();
        params.setDetailJsonPath(detailJsonPath);
        params.setTopicId(topicId);
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        if (topicDetail == null) {
            // Without topic detail, the current time is sent as the version.
            params.setVersion(System.currentTimeMillis());
        } else {
            params.setVersion(topicDetail.getVersion());
        }
        presenter.requestTopicDetail(isRefresh, params);
    }

    public final void loadTopicChildren() {
        // topicBean must be non-null here; every caller in this class checks that first.
        TopicChildrenArticleParams params = new TopicChildrenArticleParams();
        params.setGroupId(topicBean.getId());
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setGroupJsonPath(topicBean.getGroupJsonUrl());
        params.setVersion(topicBean.getVersion());
        if (presenter == null) {
            presenter = new TopicTimeListDetailPresenter(context, new TopicTimeCallback());
        }
        presenter.requestTopicChannel(params);
    }

    public void onTopicList(NewsContentResult result) {
        // The page number is taken from the response, so the next load-more continues from the
        // server's page.
        this.pageNum = result.getPageNum();
        List<NewsItemBean> data = result.getList();
        handleNewsList(data);
    }

    public void onTopicDetail(NewsDetailResult result) {
        // Only the stored detail is replaced; the list is unchanged.
        this.topicDetail = result.getTopicDetailResult();
    }

    public void onTopicDetailJson(TopicDetailJsonResponse result) {
        this.pageNum = result.getPageNum();
        // The detail is replaced only from the first page. For example, a page-3 response keeps
        // the detail stored earlier and only appends its items.
        if (pageNum == 1) {
            this.topicDetail = result.getTopicDetail();
        }
        List<NewsItemBean> data = result.getContentList();
        handleNewsList(data);
    }

    public void onTopicChannelList(NewsContentResult result) {
        this.pageNum = result.getPageNum();
        List<NewsItemBean> data = result.getList();
        handleNewsList(data);
    }

}
