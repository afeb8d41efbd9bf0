/*
 * Pages through the topic list. initRecyclerView injects the route's searchKey and creates the
 * presenter and a single TopicListParams. loadData, onRefresh and loadMoreData all go through
 * requestTopicList, and the presenter answers through handleTopicResult or handleError. pageNum is
 * the shared cursor: a refresh resets it to 1 and each non-empty page advances it, so the next
 * request asks for the page after it.
 */
package com.dravator.basic.news.fragment;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.params.news.TopicListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.presenter.news.TopicFragmentPresenter;
import com.dravator.basic.dao.wrapper.news.TopicFragmentWrapper;

import java.util.List;

import app.ui.adapter.BaseQuickMultiAdapter;
import app.ui.adapter.NewsListAdapter;

/**
 * The topic tab and the topic tab of the search page: the topic list, paged, filtered by the
 * "searchKey" extra when one is given. A tap opens the topic.
 */
@Route(path = "/news/topicFragment")
public class TopicFragment extends BaseLRecyclerViewFragment<NewsItemBean, XYBaseViewHolder> implements TopicFragmentWrapper.View {

    @Autowired
    public String searchKey;

    public TopicFragmentWrapper.Presenter presenter;
    public TopicListParams topicListParams;

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // Fills searchKey from the route arguments; requestTopicList reads it on every request.
        ARouter.getInstance().inject(this);
        presenter = new TopicFragmentPresenter(context2, this);
        // Reused for every request, so once a keyword is set it stays on later requests.
        topicListParams = new TopicListParams();
    }

    @Override
    public BaseQuickMultiAdapter createAdapter() {
        return new NewsListAdapter(context2);
    }

    public void requestTopicList() {
        // A key that is empty or is the literal text "null" sends no keyword.
        if (!TextUtils.isEmpty(searchKey) && !"null".equals(searchKey)) {
            topicListParams.setKeyword(searchKey);
        }
        topicListParams.setPageNum(pageNum);
        topicListParams.setPageSize(pageSize);
        presenter.requestTopicResult(topicListParams);
    }

    @Override
    public void loadData() {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        requestTopicList();
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        requestTopicList();
    }

    @Override
    public void loadMoreData() {
        requestTopicList();
    }

    @Override
    public void handleTopicResult(TopicDetailJsonResponse topicListResponse) {
        // Stops the refresh or load-more indicator before the result is checked, so it also stops
        // for empty answers.
        recyclerView.refreshComplete(pageSize);
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        List<NewsItemBean> list = topicListResponse == null ? null : topicListResponse.getContentList();
        if (list != null && !list.isEmpty()) {
            // A page shorter than pageSize is taken as the last one; with pageSize 20, a page of 7
            // items ends load-more.
            recyclerView.setNoMore(list.size() < pageSize);
            // The first argument is true only for page 1, the page a refresh asks for.
            adapter.refresh(pageNum == 1, list);
            // Advances only after a non-empty page, so an empty answer leaves the next request on
            // the same page.
            pageNum += 1;
        } else {
            recyclerView.setNoMore(true);
        }
        // When nothing is shown at all, a search gets the no-result state and a plain list gets
        // the no-data state.
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(TextUtils.isEmpty(searchKey) ? EmptyLayout.STATE_NO_DATA : EmptyLayout.STATE_NO_SEARCH);
        }
    }

    @Override
    public void handleAddFollowSubscribe(CommonResponse response, FollowMediaParams subscribeParams) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void handleCancelFollowSubscribe(CommonResponse response, FollowMediaParams subscribeParams) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void handleError(boolean apiException, String message, int responseCode, String tag) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        // The loading state is hidden first, and the base class then handles the response code and
        // tag.
        super.handleError(responseCode, tag);
    }

    @Override
    public void itemClick(int position, NewsItemBean item, View view) {
        AppNavigator.openNewsItem(context2, item);
    }

    @Override
    public void setPresenter(TopicFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if initRecyclerView never ran; cleared afterwards so later callbacks find no
        // presenter.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns false so this fragment does not consume the back press.
        return false;
    }
}
