/*
 * Drives a time-ordered topic detail screen that combines topic detail and article loading with
 * the channel loading of TopicChannelListPresenter. It extends BaseNewsListFragmentPresenter,
 * whose success handler runs before the topic dispatch here, and it leaves error handling to that
 * base class. Requests go through the inherited request method with a logic class, and replies are
 * matched by class name against those classes. Both detail and channel data come from a JSON file
 * when a path is set, and from API requests otherwise.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.topic.ClearTopicChannelJsonLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicArticleListLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicChannelJsonLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicChildrenArticleListLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicDetailJsonLogic;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.presenter.main.BaseNewsListFragmentPresenter;
import com.dravator.basic.dao.wrapper.news.TopicTimeListDetailWrapper;

public class TopicTimeListDetailPresenter extends BaseNewsListFragmentPresenter<TopicTimeListDetailWrapper.View> implements TopicTimeListDetailWrapper.Presenter {
    public TopicTimeListDetailPresenter(Context context, TopicTimeListDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestTopicDetail(boolean isRequestDetail, TopicArticleParams topicArticleParams) {
        // With no detail JSON path, the news-style detail is requested if isRequestDetail is true,
        // with the topic id and content type 6, and the article list is always requested. With a
        // path, only the detail JSON is requested.
        if(TextUtils.isEmpty(topicArticleParams.getDetailJsonPath())){
            if (isRequestDetail) {
                NewsDetailParams newsDetailParams = new NewsDetailParams();
                newsDetailParams.setId(topicArticleParams.getTopicId());
                newsDetailParams.setContentType(6);
                request(newsDetailParams, RequestNewsDetailLogic.class);
            }
            requestTopicNews(topicArticleParams);
        } else {
            request(topicArticleParams, RequestTopicDetailJsonLogic.class);
        }
    }

    @Override
    public void requestTopicNews(TopicArticleParams topicArticleParams) {
        request(topicArticleParams, RequestTopicArticleListLogic.class);
    }

    @Override
    public void requestTopicChannel(TopicChildrenArticleParams params) {
        if(TextUtils.isEmpty(params.getGroupJsonPath())){
            request(params, RequestTopicChildrenArticleListLogic.class);
        } else {
            // Channel JSON requests take TopicArticleParams, so the group JSON path, paging,
            // version and group id are copied over, with the group id becoming the topic id.
            TopicArticleParams topicArticleParams = new TopicArticleParams();
            topicArticleParams.setDetailJsonPath(params.getGroupJsonPath());
            topicArticleParams.setPageNum(params.getPageNum());
            topicArticleParams.setPageSize(params.getPageSize());
            topicArticleParams.setVersion(params.getVersion());
            topicArticleParams.setTopicId(params.getGroupId());
            request(topicArticleParams, RequestTopicChannelJsonLogic.class);
        }
    }

    @Override
    public void clearTopicChannelCache() {
        // No branch in this class's handleSuccessReply matches this logic class, so its reply
        // produces no topic callback here.
        request(ClearTopicChannelJsonLogic.class);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String className, T t, P p) {
        // This runs for every reply before the branches below, so the base class also sees the
        // topic replies, and it sees them before this class calls the view.
        super.handleSuccessReply(className, t, p);
        if (RequestNewsDetailLogic.class.getName().equals(className)) {
            mView.handleTopicDetail((NewsDetailResult) t);
        } else if (RequestTopicArticleListLogic.class.getName().equals(className)) {
            mView.handleTopicList((NewsContentResult) t);
        } else if (RequestTopicChildrenArticleListLogic.class.getName().equals(className)) {
            mView.handleTopicChannelList((NewsContentResult) t);
        } else if (RequestTopicDetailJsonLogic.class.getName().equals(className)) {
            mView.handleTopicDetailJson((TopicDetailJsonResponse) t);
        } else if (RequestTopicChannelJsonLogic.class.getName().equals(className)) {
            mView.handleTopicDetailJson((TopicDetailJsonResponse) t);
        }
    }
}
