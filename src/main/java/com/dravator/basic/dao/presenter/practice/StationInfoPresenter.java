/*
 * Loads station information in two forms for its view. requestStationInfo sends StationInfoParams
 * with RequestStationInfoLogic and gets a StationInfoResponse. requestStationDetails sends the
 * same parameter type with RequestStationsInfoLogic and gets a single StationBean.
 * handleSuccessReply tells the two replies apart by logic class name.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.practice.RequestStationInfoLogic;
import com.dravator.basic.dao.logic.practice.RequestStationsInfoLogic;
import com.dravator.basic.dao.model.params.practice.StationInfoParams;
import com.dravator.basic.dao.model.response.practice.StationBean;
import com.dravator.basic.dao.model.response.practice.StationInfoResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.StationInfoWrapper;

public class StationInfoPresenter extends BasePresenter<StationInfoWrapper.View> implements StationInfoWrapper.Presenter {
    public StationInfoPresenter(Context context, StationInfoWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean networkError, String method, int errCode, String errorMessage) {
        mView.handleError(networkError, method, errCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String method, T result, P param) {
        if (RequestStationInfoLogic.class.getName().equals(method)) {
            mView.handleStationInfo((StationInfoResponse) result);
        } else if (RequestStationsInfoLogic.class.getName().equals(method)) {
            mView.handleStationDetails((StationBean) result);
        }
    }

    @Override
    public void requestStationDetails(StationInfoParams param) {
        request(param, RequestStationsInfoLogic.class);
    }

    @Override
    public void requestStationInfo(StationInfoParams param) {
        request(param, RequestStationInfoLogic.class);
    }
}
