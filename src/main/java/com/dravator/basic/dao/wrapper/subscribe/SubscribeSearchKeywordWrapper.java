/*
 * Declares keyword search for media in two forms, a media list and a style card result, plus
 * subscribe toggling. Both searches take the same SearchMediaItemParams, so one params object can
 * feed both. Their results differ: SubscribeRecommendListResult for the list and NewsContentResult
 * for the style card.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface SubscribeSearchKeywordWrapper {

    interface View extends IBaseView<Presenter> {

        void handleMediaList(SubscribeRecommendListResult msg);

        void handleStyleCardMediaResult(NewsContentResult msg);

        /**
         * The FollowMediaParams come back with the response, so the View can match a reply to the
         * item it belongs to.
         */
        void handleAddSubscribe(CommonResponse msg, FollowMediaParams param);

        void handleDelSubscribe(CommonResponse msg, FollowMediaParams param);

    }

    interface Presenter extends IBasePresenter {
        void requestMediaList(SearchMediaItemParams params);
        void requestStyleCardMedia(SearchMediaItemParams params);
        void requestAddSubscribe(FollowMediaParams params);
        void requestDelSubscribe(FollowMediaParams params);
    }
}
