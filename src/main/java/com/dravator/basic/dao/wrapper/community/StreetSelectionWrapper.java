/*
 * Contract for managing followed streets: the presenter loads followed streets and street groups
 * and cancels a follow. The view receives each result, and the cancel callback also gets the
 * params that were sent, matching the response to its street.
 */
package com.dravator.basic.dao.wrapper.community;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.community.CancelFollowCommunityParams;
import com.dravator.basic.dao.model.params.community.RequestMyStreetParams;
import com.dravator.basic.dao.model.response.community.StreetGroupListResponse;
import com.dravator.basic.dao.model.response.community.StreetListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface StreetSelectionWrapper {
    interface Presenter extends IBasePresenter {
        void requestFollowedStreets(RequestMyStreetParams requestMyStreetParams);

        void requestStreetGroupList();

        void cancelFollowStreet(CancelFollowCommunityParams params);
    }

    /**
     * Its IBaseView type argument is CommunityWrapper.Presenter, not the Presenter declared above.
     */
    interface View extends IBaseView<CommunityWrapper.Presenter> {
        void handleMyStreetListResult(StreetListResponse streetListResponse);

        void handleStreetGroupListResult(StreetGroupListResponse streetGroupListResponse);

        void handleCancelFollowStreet(CommonResponse response, CancelFollowCommunityParams params);
    }
}
