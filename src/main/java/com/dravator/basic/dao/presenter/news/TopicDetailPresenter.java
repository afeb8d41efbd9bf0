/*
 * Loads a topic's detail and adds or removes it from the user's collection. Each request goes
 * through the inherited request method with a logic class, and successful replies are routed back
 * to the view by comparing the reply's class name with those classes. Topic detail comes from a
 * JSON file when a detail JSON path is set, or from the general news detail request otherwise. The
 * two routes end in different view callbacks, so the view must handle either form, and errors pass
 * through unchanged.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicDetailJsonLogic;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.TopicDetailWrapper;

public class TopicDetailPresenter extends BasePresenter<TopicDetailWrapper.View> implements TopicDetailWrapper.Presenter {
    public TopicDetailPresenter(Context context, TopicDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestTopicDetail(TopicArticleParams topicArticleParams) {
        // With no detail JSON path, the topic is fetched like a news item: its topic id becomes
        // the detail id, and the content type is fixed at 6.
        if(TextUtils.isEmpty(topicArticleParams.getDetailJsonPath())){
            NewsDetailParams newsDetailParams = new NewsDetailParams();
            newsDetailParams.setId(topicArticleParams.getTopicId());
            newsDetailParams.setContentType(6);
            request(newsDetailParams, RequestNewsDetailLogic.class);
        } else {
            // The whole TopicArticleParams is forwarded, so paging and version values set by the
            // caller travel with the JSON request.
            request(topicArticleParams, RequestTopicDetailJsonLogic.class);
        }
    }

    @Override
    public void addCollect(AddCollectParams params) {
        request(params, AddCollectLogic.class);
    }

    @Override
    public void cancelCollect(CancelCollectParams params) {
        request(params, CancelCollectLogic.class);
    }

    @Override
    public void handleError(boolean isBusiness, String className, int code, String s) {
        mView.handleError(isBusiness, className, code, s);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String className, T t, P p) {
        // Add and cancel collect both reply with a NewsCollectBean, and only the class name
        // decides which of the two view callbacks receives it.
        if (RequestNewsDetailLogic.class.getName().equals(className)) {
            mView.handleTopicDetail((NewsDetailResult) t);
        } else if (RequestTopicDetailJsonLogic.class.getName().equals(className)) {
            mView.handleTopicDetailJson((TopicDetailJsonResponse) t);
        } else if (AddCollectLogic.class.getName().equals(className)) {
            mView.handleAddCollect((NewsCollectBean) t);
        } else if (CancelCollectLogic.class.getName().equals(className)) {
            mView.handleCancelCollect((NewsCollectBean) t);
        }
    }
}
