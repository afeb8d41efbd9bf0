/*
 * Loads a topic page: topic detail, the topic's channel article list, a prebuilt detail JSON, live
 * programs, and follow or unfollow of media. requestTopicDetail picks between two paths. When the
 * topic has no detail JSON path, it sends an optional news-detail request followed by a channel
 * request. Otherwise it sends a single detail JSON request. Each reply is routed back by logic
 * name, and every error is passed to the view unchanged.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.NewsLiveProgramLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicChannelArticleListLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicDetailJsonLogic;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.news.TopicChannelArticleParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.topic.TopicChannelArticleListResponse;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.TopicChannelDetailWrapper;

public class TopicChannelDetailPresenter extends BasePresenter<TopicChannelDetailWrapper.View> implements TopicChannelDetailWrapper.Presenter {
    public TopicChannelDetailPresenter(Context mContext, TopicChannelDetailWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void handleError(boolean isHttpPostFail, String logicName, int status, String msg) {
        mView.handleError(isHttpPostFail, logicName, status, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P p) {
        // The RequestNewsDetailLogic reply here goes to handleTopicDetail, because
        // requestTopicDetail reuses the news detail logic to fetch the topic itself.
        if (RequestNewsDetailLogic.class.getName().equals(logicName)) {
            mView.handleTopicDetail((NewsDetailResult) response);
        } else if (RequestTopicChannelArticleListLogic.class.getName().equals(logicName)) {
            mView.handleTopicChannel((TopicChannelArticleListResponse) response);
        } else if (FollowMediaLogic.class.getName().equals(logicName)) {
            // The follow and unfollow callbacks receive the originating FollowMediaParams along
            // with the response, so p must be those params.
            mView.handleAddFollowSubscribe((CommonResponse) response, (FollowMediaParams) p);
        } else if (DelFollowMediaLogic.class.getName().equals(logicName)) {
            mView.handleCancelFollowSubscribe((CommonResponse) response, (FollowMediaParams) p);
        } else if (NewsLiveProgramLogic.class.getName().equals(logicName)) {
            mView.handleNewsLiveProgramList((NewsLiveProgramResponse) response);
        } else if (RequestTopicDetailJsonLogic.class.getName().equals(logicName)) {
            mView.handleTopicDetailJson((TopicDetailJsonResponse) response);
        }
    }

    @Override
    public void requestTopicDetail(boolean detailRequest, TopicArticleParams params) {
        // An empty or null detail JSON path selects the two-request path. For example, a null path
        // with detailRequest false sends only the channel request for five articles. A non-empty
        // path sends only RequestTopicDetailJsonLogic, whatever detailRequest is. params must not
        // be null, since its path is read first.
        if (TextUtils.isEmpty(params.getDetailJsonPath())) {
            if (detailRequest) {
                // The topic id is used as the news id, so the topic's own detail arrives through
                // the news detail logic.
                NewsDetailParams detailParams = new NewsDetailParams();
                detailParams.setId(params.getTopicId());
                // The content type is fixed at 6 for this request.
                detailParams.setContentType(6);
                request(detailParams, RequestNewsDetailLogic.class);
            }
            // The channel request goes out on every call that takes this path, including when
            // detailRequest is false. It is sent after the optional detail request.
            TopicChannelArticleParams tccParams = new TopicChannelArticleParams();
            tccParams.setTopicId(params.getTopicId());
            // The first page of channel articles is limited to a count of 5; requestTopicChannel
            // can be called directly with other params.
            tccParams.setCount(5);
            requestTopicChannel(tccParams);
        } else {
            // In this case no news-detail or channel request is sent; the view gets
            // handleTopicDetailJson instead of handleTopicDetail and handleTopicChannel.
            request(params, RequestTopicDetailJsonLogic.class);
        }
    }

    @Override
    public void requestTopicChannel(TopicChannelArticleParams params) {
        request(params, RequestTopicChannelArticleListLogic.class);
    }

    @Override
    public void requestLiveProgram(NewsLiveProgramParams params) {
        request(params, NewsLiveProgramLogic.class);
    }

    @Override
    public void addFollowSubscribe(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void cancelFollowSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }
}
