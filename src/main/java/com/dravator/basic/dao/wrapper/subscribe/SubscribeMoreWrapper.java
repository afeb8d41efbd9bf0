/*
 * Declares the contract for loading groups and the media inside a group, and for adding or
 * removing a subscription. The add and delete handlers get the FollowMediaParams back along with
 * the CommonResponse. This lets the View match a reply to its item without keeping its own record
 * of pending requests.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetGroupListByCodeParams;
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * 订阅更多
 */
public interface SubscribeMoreWrapper {

    interface View extends IBaseView<Presenter> {
        void handleGroupListByCode(MediaGroupListResult msg);

        void handleGroupMediaListByCode(SubscribeRecommendListResult msg);

        /**
         * These signatures do not tie the returned param to the one passed to requestAddSubscribe.
         * That link is up to the implementation.
         */
        void handleAddSubscribe(CommonResponse msg, FollowMediaParams param);

        void handleDelSubscribe(CommonResponse msg, FollowMediaParams param);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Group list and group media use separate params types, GetGroupListByCodeParams and
         * MediaItemListParams.
         */
        void requestGroupListByCode(GetGroupListByCodeParams params);
        void requestGroupMediaList(MediaItemListParams params);
        void requestAddSubscribe(FollowMediaParams params);
        void requestDelSubscribe(FollowMediaParams params);
    }
}
