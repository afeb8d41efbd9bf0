/*
 * Presenter and view contract for the community screen: the presenter fetches child plates and
 * community lists from CommunityChannelParams and streets from RequestSpecifyStreetParams. The
 * view receives channel lists, an error signal or a StreetBean.
 */
package com.dravator.basic.dao.wrapper.community;

import com.dravator.basic.dao.model.params.community.CommunityChannelParams;
import com.dravator.basic.dao.model.params.community.RequestSpecifyStreetParams;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;
import com.dravator.basic.dao.model.response.community.StreetBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;

public interface CommunityWrapper {
    /**
     * Also used as the IBaseView type argument of the views in StreetSelectionWrapper and
     * StreetsWrapper.
     */
    interface Presenter extends IBasePresenter {
        void requestChildPlateResult(CommunityChannelParams communityChannelParams);

        void requestCommunityListResult(CommunityChannelParams communityChannelParams);

        void requestStreets(RequestSpecifyStreetParams params);
    }


    interface View extends IBaseView<Presenter> {
        void setCommunityChannelList(List<CommunityChannelBean> list);

        void setCommunityChannelErrpr();

        /**
         * Both default methods do nothing, so a view overrides them only if it uses Bbs channel
         * lists or the street result.
         */
        default void setBbsChannelList(List<CommunityChannelBean> list) {
        }

        default void handleOptimalStreet(StreetBean street) {
        }

    }
}
