/*
 * Contract for a street group's list: the presenter loads a group's streets and follows one, and
 * the view gets the list, or the follow response with the FollowCommunityParams that were sent.
 */
package com.dravator.basic.dao.wrapper.community;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.community.FollowCommunityParams;
import com.dravator.basic.dao.model.params.community.RequestGroupStreetListParams;
import com.dravator.basic.dao.model.response.community.StreetListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface StreetsWrapper {
    interface Presenter extends IBasePresenter {
        void requestGroupStreetList(RequestGroupStreetListParams requestMyStreetParams);

        void addFollowStreet(FollowCommunityParams params);
    }

    /**
     * Its IBaseView type argument is CommunityWrapper.Presenter.
     */
    interface View extends IBaseView<CommunityWrapper.Presenter> {
        void handleGroupStreetListResult(StreetListResponse streetListResponse);

        void handleFollowStreet(CommonResponse response, FollowCommunityParams params);
    }
}
