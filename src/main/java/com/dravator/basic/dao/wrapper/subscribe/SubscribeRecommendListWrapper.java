/*
 * Declares the contract for recommended media, group media, a channel list and subscribe toggling.
 * Unlike SubscribeMoreWrapper and SubscribeSearchKeywordWrapper, the add and delete handlers here
 * take only the CommonResponse, without the FollowMediaParams. A View therefore has to track for
 * itself which item it toggled.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface SubscribeRecommendListWrapper {

    interface View extends IBaseView<Presenter> {

        /**
         * This handler and handleGroupMediaListByCode share SubscribeRecommendListResult, so the
         * method called tells them apart.
         */
        void handleRecommendListResult(SubscribeRecommendListResult msg);

        void handleGroupMediaListByCode(SubscribeRecommendListResult msg);

        void handleChannelListByCode(ChannelListResult msg);

        void handleAddSubscribe(CommonResponse msg);

        void handleDelSubscribe(CommonResponse msg);
    }

    interface Presenter extends IBasePresenter {
        void requestRecommendList();

        void requestGroupMediaList(MediaItemListParams params);

        /**
         * ChannelListParams comes from the main params package rather than the subscribe one.
         */
        void requestChannelListByCode(ChannelListParams params);

        void requestAddSubscribe(FollowMediaParams params);

        void requestDelSubscribe(FollowMediaParams params);
    }
}
