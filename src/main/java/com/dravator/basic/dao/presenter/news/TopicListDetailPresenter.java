/*
 * Runs a topic detail screen with a topic header, its article list, a live program list, and
 * follow and praise actions. Every action forwards its params through the inherited request method
 * with a logic class. Successful replies are dispatched back to the view by matching the reply's
 * class name against those classes. requestTopicDetail chooses between a single JSON file request
 * and a pair of API requests, depending on whether a detail JSON path is set. Media praise and
 * news praise use different logic classes but share the same view callbacks, and so do their
 * cancel counterparts.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsLiveProgramLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicArticleListLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicDetailJsonLogic;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.TopicListDetailWrapper;

public class TopicListDetailPresenter extends BasePresenter<TopicListDetailWrapper.View> implements TopicListDetailWrapper.Presenter {
    public TopicListDetailPresenter(Context context, TopicListDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestTopicDetail(boolean isRequestDetail,TopicArticleParams topicArticleParams) {
        // Without a detail JSON path, the screen is built from API calls: an optional news-style
        // detail request, then the article list request, which this branch always sends.
        if(TextUtils.isEmpty(topicArticleParams.getDetailJsonPath())){
            // Passing false skips only the detail request; the article list below is still
            // requested with the same params.
            if (isRequestDetail) {
                NewsDetailParams newsDetailParams = new NewsDetailParams();
                newsDetailParams.setId(topicArticleParams.getTopicId());
                // The topic id doubles as the detail id, and the content type is fixed at 6, the
                // same mapping TopicDetailPresenter uses.
                newsDetailParams.setContentType(6);
                request(newsDetailParams, RequestNewsDetailLogic.class);
            }
            // The two requests are separate, and their replies come back through separate
            // handleSuccessReply calls, to handleTopicDetail and handleTopicList.
            requestTopicNews(topicArticleParams);
        } else {
            // With a JSON path, only the JSON logic is used. Neither the detail request nor the
            // article list request is sent, whatever isRequestDetail is.
            request(topicArticleParams, RequestTopicDetailJsonLogic.class);
        }
    }

    @Override
    public void requestTopicNews(TopicArticleParams topicArticleParams) {
       request(topicArticleParams, RequestTopicArticleListLogic.class);
    }

    @Override
    public void requestLiveProgram(NewsLiveProgramParams newsLiveProgramParams) {
        request(newsLiveProgramParams, NewsLiveProgramLogic.class);
    }

    @Override
    public void addFollowSubscribe(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void cancelFollowSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }

    @Override
    public void mediaAddPraise(AddPraiseParams addPraiseParams) {
        // Media praise takes AddPraiseParams and news praise takes NewsAddPraiseParams, yet both
        // replies are read as NewsPraiseBean below.
        request(addPraiseParams, MediaAddPraiseLogic.class);
    }

    @Override
    public void mediaDelPraise(AddPraiseParams addPraiseParams) {
        request(addPraiseParams, MediaDelPraiseLogic.class);
    }

    @Override
    public void addPraise(NewsAddPraiseParams newsAddPraiseParams) {
        request(newsAddPraiseParams, NewsAddPraiseLogic.class);
    }

    @Override
    public void cancelPraise(NewsAddPraiseParams newsAddPraiseParams) {
        request(newsAddPraiseParams, NewsCancelPraiseLogic.class);
    }

    @Override
    public void handleError(boolean isBusiness, String className, int code, String s) {
        mView.handleError(isBusiness, className, code, s);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String className, T t, P p) {
        // Unlike the follow branches, the praise callbacks receive only the response and not the
        // params, so this call does not tell the view which item was praised.
        if (RequestNewsDetailLogic.class.getName().equals(className)) {
            mView.handleTopicDetail((NewsDetailResult) t);
        } else if (RequestTopicArticleListLogic.class.getName().equals(className)) {
            mView.handleTopicList((NewsContentResult) t);
        } else if (FollowMediaLogic.class.getName().equals(className)) {
            mView.handleAddFollowSubscribe((CommonResponse) t, (FollowMediaParams) p);
        } else if (DelFollowMediaLogic.class.getName().equals(className)) {
            mView.handleCancelFollowSubscribe((CommonResponse) t, (FollowMediaParams) p);
        } else if (NewsLiveProgramLogic.class.getName().equals(className)) {
            mView.handleNewsLiveProgramList((NewsLiveProgramResponse) t);
        } else if (RequestTopicDetailJsonLogic.class.getName().equals(className)) {
            mView.handleTopicDetailJson((TopicDetailJsonResponse) t);
        } else if (MediaAddPraiseLogic.class.getName().equals(className) || NewsAddPraiseLogic.class.getName().equals(className)) {
            mView.handleAddPraise((NewsPraiseBean) t);
        }else if (MediaDelPraiseLogic.class.getName().equals(className) || NewsCancelPraiseLogic.class.getName().equals(className)) {
            mView.handleCancelPraise((NewsPraiseBean) t);
        }
    }

}
