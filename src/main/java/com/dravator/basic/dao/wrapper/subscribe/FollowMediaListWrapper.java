/*
 * Contract for a followed-media list: requestFollowMediaList takes FollowMediaListParams, and the
 * View's handleFollowMediaList receives the result typed as SubscribeRecommendListResult rather
 * than a follow-specific type.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.FollowMediaListParams;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface FollowMediaListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleFollowMediaList(SubscribeRecommendListResult result);
    }

    interface Presenter extends IBasePresenter {

        void requestFollowMediaList(FollowMediaListParams params);
    }
}
