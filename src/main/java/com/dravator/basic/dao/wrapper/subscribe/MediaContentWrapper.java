/*
 * Contract for a media account's content page: the Presenter loads media info, grouped and
 * ungrouped content lists, and follow state changes, and the View has one handler for each
 * request.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaGatherListParams;
import com.dravator.basic.dao.model.params.subscribe.MediaInfoParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.MediaContentListGatherResult;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface MediaContentWrapper {

    interface View extends IBaseView<Presenter> {

        void handleMediaInfoResult(MediaInfoResult result);

        void handleContentGatherList(MediaContentListGatherResult result);//分组列表/全部/未分组

        void handleContentNoGatherList(NewsContentResult result);//未分组列表

        void handleFollowMedia(CommonResponse result);

        void handleDelMedia(CommonResponse result);
    }

    interface Presenter extends IBasePresenter {

        void requestMediaInfo(MediaInfoParams params);

        void requestContentGatherList(MediaGatherListParams params);

        /**
         * Uses the same MediaGatherListParams as requestContentGatherList, but the matching
         * handler receives a NewsContentResult, not a MediaContentListGatherResult.
         */
        void requestContentNoGatherList(MediaGatherListParams params);

        /**
         * Follow and unfollow share FollowMediaParams, and both of their handlers receive a
         * CommonResponse.
         */
        void requestFollowMedia(FollowMediaParams params);

        void requestDelMedia(FollowMediaParams params);

    }
}
