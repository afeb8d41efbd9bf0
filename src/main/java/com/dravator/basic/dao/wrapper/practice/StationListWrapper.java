/*
 * Lists, searches and looks up stations. requestStationList takes StationParams, searchStations
 * takes SearchParams and answers with a SearchResponse, and requestStationById takes
 * StationInfoParams. All three Presenter methods return void.
 */
package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.dao.model.params.practice.SearchParams;
import com.dravator.basic.dao.model.params.practice.StationInfoParams;
import com.dravator.basic.dao.model.params.practice.StationParams;
import com.dravator.basic.dao.model.response.practice.SearchResponse;
import com.dravator.basic.dao.model.response.practice.StationListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface StationListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleStationList(StationListResponse response);
        void hanldeSearchResult(SearchResponse response);
        /**
         * This is a second handler for the same StationListResponse type as handleStationList; the
         * implementing Presenter decides which request feeds which handler.
         */
        void handleStationsList(StationListResponse response);
    }

    interface Presenter extends IBasePresenter {
        void requestStationList(StationParams params);
        void searchStations(SearchParams params);
        void requestStationById(StationInfoParams params);
    }
}
