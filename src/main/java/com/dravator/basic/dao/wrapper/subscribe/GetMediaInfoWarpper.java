/*
 * Contract for a media account page: the Presenter loads media info by params or by code, follows
 * and unfollows the account, and loads a channel list by code, while the View declares a handler
 * for each outcome.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoByCodeParams;
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface GetMediaInfoWarpper {

    interface View extends IBaseView<Presenter> {

        void handleMediaInfo(MediaBean mediaBean);

        void handleAddSubscribe(CommonResponse result);

        void handleDelSubscribe(CommonResponse result);

        void handleChannelListByCode(ChannelListResult result);

        /**
         * Takes a MediaBean like handleMediaInfo; by name it matches getMediaInfoByCode, giving
         * the lookup by code its own callback.
         */
        void handleOtherSiteMedia(MediaBean mediaBean);
    }

    interface Presenter extends IBasePresenter {

        void getMediaInfo(GetMediaInfoParams params);

        /**
         * addSubscribe and delSubscribe share FollowMediaParams, so only the method chosen decides
         * between following and unfollowing.
         */
        void addSubscribe(FollowMediaParams params);

        void delSubscribe(FollowMediaParams params);

        void requestChannelListByCode(ChannelListParams params);

        void getMediaInfoByCode(GetMediaInfoByCodeParams params);
    }
}
