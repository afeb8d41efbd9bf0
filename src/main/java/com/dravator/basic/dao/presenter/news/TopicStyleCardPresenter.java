/*
 * Supports a topic card by fetching the topic's info and letting the user follow or unfollow
 * media. Each action sends its params through the inherited request method with a logic class.
 * Successful replies are routed to the view by comparing the reply's class name with those
 * classes. Topic info arrives as NewsContentResult, and follow replies carry the original
 * FollowMediaParams back with the response.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.RequestTopicInfoLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.model.params.news.TopicInfoParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.TopicStyleCardWrapper;

public class TopicStyleCardPresenter extends BasePresenter<TopicStyleCardWrapper.View> implements TopicStyleCardWrapper.Presenter {
    public TopicStyleCardPresenter(Context context, TopicStyleCardWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestTopicInfo(TopicInfoParams params) {
        request(params, RequestTopicInfoLogic.class);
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
        // Errors are not filtered, so failures from all three requests reach this one callback,
        // and the view must use className to tell them apart.
        mView.handleError(isBusiness, className, code, s);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String className, T t, P p) {
        if(RequestTopicInfoLogic.class.getName().equals(className)){
            mView.handleTopicInfoResult((NewsContentResult) t);
        } else if (FollowMediaLogic.class.getName().equals(className)) {
            mView.handleAddFollowSubscribe((CommonResponse) t, (FollowMediaParams) p);
        } else if (DelFollowMediaLogic.class.getName().equals(className)) {
            mView.handleCancelFollowSubscribe((CommonResponse) t, (FollowMediaParams) p);
        }
    }
}
