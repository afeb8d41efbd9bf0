/*
 * Declares the contract for a topic card: the Presenter requests topic info and follows or
 * unfollows media, and each call returns void. Each result comes back through a View handle
 * method. The View is tied to this Presenter type through IBaseView.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.TopicInfoParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface TopicStyleCardWrapper {

    interface View extends IBaseView<Presenter> {
        void handleTopicInfoResult(NewsContentResult result);

        /**
         * The FollowMediaParams of the request is handed back beside the response, so the View can
         * match a follow or unfollow result to the media it targeted.
         */
        void handleAddFollowSubscribe(CommonResponse response, FollowMediaParams params);

        void handleCancelFollowSubscribe(CommonResponse response, FollowMediaParams params);
    }

    interface Presenter extends IBasePresenter {
        void requestTopicInfo(TopicInfoParams params);

        void addFollowSubscribe(FollowMediaParams params);

        void cancelFollowSubscribe(FollowMediaParams params);
    }
}
