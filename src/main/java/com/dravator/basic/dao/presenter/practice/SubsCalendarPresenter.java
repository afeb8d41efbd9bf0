/*
 * Drives a subscription calendar screen: adding and editing a reservation, loading the user's
 * institutes, loading the dates that have subscriptions, and loading the subscription history.
 * Each of the five request methods passes its parameters and its own logic class to the inherited
 * request call. handleSuccessReply routes each success to one view callback by comparing the
 * method string with that logic class's fully qualified name. Errors from all five go to the view
 * unchanged, and the method string identifies which request failed.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.practice.RequestAddReservationLogic;
import com.dravator.basic.dao.logic.practice.RequestEditReservationLogic;
import com.dravator.basic.dao.logic.practice.RequestMyPermissionLogic;
import com.dravator.basic.dao.logic.practice.RequestMySubsDateLogic;
import com.dravator.basic.dao.logic.practice.RequestMySubsHistoryLogic;
import com.dravator.basic.dao.model.params.practice.MyPermissionParams;
import com.dravator.basic.dao.model.params.practice.MySubsHistoryParams;
import com.dravator.basic.dao.model.params.practice.MySubsParams;
import com.dravator.basic.dao.model.params.practice.SubsCalendarParams;
import com.dravator.basic.dao.model.response.practice.MyInstituteResponse;
import com.dravator.basic.dao.model.response.practice.MySubsDateResponse;
import com.dravator.basic.dao.model.response.practice.MySubsHistoryResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.SubsCalendarWrapper;

public class SubsCalendarPresenter extends BasePresenter<SubsCalendarWrapper.View> implements SubsCalendarWrapper.Presenter {
    public SubsCalendarPresenter(Context context, SubsCalendarWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean networkError, String method, int errCode, String errorMessage) {
        mView.handleError(networkError, method, errCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String method, T result, P param) {
        // Add and edit both reply with a CommonResponse, so only the logic class name decides
        // whether handleReservationSuccess or handleEditSuccess runs.
        if (RequestAddReservationLogic.class.getName().equals(method)) {
            mView.handleReservationSuccess((CommonResponse) result);
        } else if (RequestMyPermissionLogic.class.getName().equals(method)) {
            mView.handleInstituteList((MyInstituteResponse) result);
        } else if (RequestMySubsDateLogic.class.getName().equals(method)) {
            mView.handleSubsDateList((MySubsDateResponse) result);
        } else if (RequestMySubsHistoryLogic.class.getName().equals(method)) {
            mView.handleSubsHistory((MySubsHistoryResponse) result);
        }else if (RequestEditReservationLogic.class.getName().equals(method)) {
            mView.handleEditSuccess((CommonResponse) result);
        }
    }

    @Override
    public void requestAddReservation(SubsCalendarParams param) {
        request(param, RequestAddReservationLogic.class);
    }

    /**
     * Editing takes the same SubsCalendarParams as adding; the logic class passed here is the only
     * difference from requestAddReservation.
     */
    @Override
    public void requestEditReservation(SubsCalendarParams param) {
        request(param, RequestEditReservationLogic.class);
    }

    @Override
    public void requestMyInstituteList(MyPermissionParams param) {
        request(param, RequestMyPermissionLogic.class);
    }

    @Override
    public void requestMySubsDateList(MySubsParams param) {
        request(param, RequestMySubsDateLogic.class);
    }

    @Override
    public void requestSubsHistory(MySubsHistoryParams param) {
        request(param, RequestMySubsHistoryLogic.class);
    }
}
