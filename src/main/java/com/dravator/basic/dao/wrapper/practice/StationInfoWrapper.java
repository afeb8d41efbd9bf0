/*
 * Fetches station data two ways from the same StationInfoParams type: requestStationInfo yields a
 * StationInfoResponse, and requestStationDetails yields a single StationBean. Each result goes to
 * its own View handler.
 */
package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.dao.model.params.practice.StationInfoParams;
import com.dravator.basic.dao.model.response.practice.StationBean;
import com.dravator.basic.dao.model.response.practice.StationInfoResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface StationInfoWrapper {

    interface View extends IBaseView<Presenter> {
        void handleStationInfo(StationInfoResponse response);
        void handleStationDetails(StationBean stationBean);
    }

    interface Presenter extends IBasePresenter {
        void requestStationInfo(StationInfoParams params);
        void requestStationDetails(StationInfoParams params);
    }
}
