/*
 * Backs a station list screen with three requests: the station list, stations looked up by id, and
 * a station search. Each request method passes its parameters and logic class to the inherited
 * request call. handleSuccessReply matches the method string against each class's fully qualified
 * name and casts the result for the corresponding view callback.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.practice.RequestSearchStationsLogic;
import com.dravator.basic.dao.logic.practice.RequestStationByIdLogic;
import com.dravator.basic.dao.logic.practice.RequestStationListLogic;
import com.dravator.basic.dao.model.params.practice.SearchParams;
import com.dravator.basic.dao.model.params.practice.StationInfoParams;
import com.dravator.basic.dao.model.params.practice.StationParams;
import com.dravator.basic.dao.model.response.practice.SearchResponse;
import com.dravator.basic.dao.model.response.practice.StationListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.StationListWrapper;

public class StationListPresenter extends BasePresenter<StationListWrapper.View> implements StationListWrapper.Presenter {
    public StationListPresenter(Context context, StationListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean networkError, String method, int errCode, String errorMessage) {
        mView.handleError(networkError, method, errCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String method, T result, P param) {
        if (RequestStationListLogic.class.getName().equals(method)) {
            mView.handleStationList((StationListResponse) result);
        }else if (RequestStationByIdLogic.class.getName().equals(method)) {
            mView.handleStationsList((StationListResponse) result);
        }else if (RequestSearchStationsLogic.class.getName().equals(method)) {
            mView.hanldeSearchResult((SearchResponse) result);
        }
    }

    @Override
    public void requestStationById(StationInfoParams param) {
        request(param, RequestStationByIdLogic.class);
    }

    @Override
    public void requestStationList(StationParams param) {
        request(param, RequestStationListLogic.class);
    }

    /**
     * Search takes SearchParams and replies with a SearchResponse delivered to hanldeSearchResult.
     */
    @Override
    public void searchStations(SearchParams param) {
        request(param, RequestSearchStationsLogic.class);
    }
}
