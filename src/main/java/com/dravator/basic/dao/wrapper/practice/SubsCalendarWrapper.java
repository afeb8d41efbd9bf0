/*
 * Covers a subscription calendar: it lists institutes, subscription dates and history, and adds or
 * edits reservations. Every Presenter call returns void, and each result goes to the matching View
 * handler.
 */
package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.practice.MyPermissionParams;
import com.dravator.basic.dao.model.params.practice.MySubsHistoryParams;
import com.dravator.basic.dao.model.params.practice.MySubsParams;
import com.dravator.basic.dao.model.params.practice.SubsCalendarParams;
import com.dravator.basic.dao.model.response.practice.MyInstituteResponse;
import com.dravator.basic.dao.model.response.practice.MySubsDateResponse;
import com.dravator.basic.dao.model.response.practice.MySubsHistoryResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface SubsCalendarWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * The institute pair repeats MyPermissionWrapper's, with the same MyPermissionParams and
         * MyInstituteResponse types.
         */
        void  handleInstituteList(MyInstituteResponse response);
        void  handleSubsDateList(MySubsDateResponse response);
        void handleReservationSuccess(CommonResponse response);
        void handleEditSuccess(CommonResponse response);
        void handleSubsHistory(MySubsHistoryResponse response);
    }

    interface Presenter extends IBasePresenter {
        void requestMyInstituteList(MyPermissionParams params);
        void requestMySubsDateList(MySubsParams params);
        /**
         * Adding and editing share SubsCalendarParams and both answer with a bare CommonResponse.
         * The View tells the two outcomes apart only by which handler is called.
         */
        void requestAddReservation(SubsCalendarParams params);
        void requestEditReservation(SubsCalendarParams params);
        /**
         * History is fetched with its own MySubsHistoryParams and returned as a
         * MySubsHistoryResponse, apart from the date list.
         */
        void requestSubsHistory(MySubsHistoryParams params);
    }
}
