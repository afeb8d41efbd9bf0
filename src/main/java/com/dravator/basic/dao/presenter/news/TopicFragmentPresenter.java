/*
 * Backs a topic list fragment that asks for the topic list and follows or unfollows media. Each
 * action goes through the inherited request method with a logic class, and successful replies are
 * dispatched by matching the reply's class name against those classes. The topic list reply is
 * cast to TopicDetailJsonResponse, the same type the detail JSON screens receive. Follow replies
 * hand back the original FollowMediaParams, so the view can tell which media the response belongs
 * to.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicListLogic;
import com.dravator.basic.dao.model.params.news.TopicListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.TopicFragmentWrapper;

public class TopicFragmentPresenter extends BasePresenter<TopicFragmentWrapper.View> implements TopicFragmentWrapper.Presenter {

    public TopicFragmentPresenter(Context context, TopicFragmentWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestTopicResult(TopicListParams topicListParams) {
        // The params are forwarded as given. Unlike requestTopicDetail in the detail presenters,
        // there is no branching on a JSON path here.
        request(topicListParams, RequestTopicListLogic.class);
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
    public void handleError(boolean isBusiness, String className, int code, String s) {
        mView.handleError(isBusiness, className, code, s);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String className, T t, P p) {
        // A class name with no matching branch falls through silently, so each new logic class
        // needs its own branch.
        if (FollowMediaLogic.class.getName().equals(className)) {
            mView.handleAddFollowSubscribe((CommonResponse) t, (FollowMediaParams) p);
        }else if (DelFollowMediaLogic.class.getName().equals(className)) {
            mView.handleCancelFollowSubscribe((CommonResponse) t, (FollowMediaParams) p);
        } else if (RequestTopicListLogic.class.getName().equals(className)) {
            mView.handleTopicResult((TopicDetailJsonResponse) t);
        }
    }
}
