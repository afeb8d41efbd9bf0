/*
 * Loads an action's details and enrolls in it. requestActionDetails answers through
 * handleActionDetails with an ActionResultResponse. requestActionEnroll answers through
 * handleEnrollSuccess with a CommonResponse.
 */
package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.practice.ActionParams;
import com.dravator.basic.dao.model.params.practice.EnrollParam;
import com.dravator.basic.dao.model.response.practice.ActionResultResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ActionDetailsWrapper {
    interface View extends IBaseView<Presenter> {
        void handleActionDetails(ActionResultResponse actionResultResponse);

        void handleEnrollSuccess(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
        void requestActionDetails(ActionParams params);

        /**
         * Enrollment takes its own EnrollParam rather than ActionParams, so its fields must be
         * filled separately from the detail request.
         */
        void requestActionEnroll(EnrollParam params);
    }
}
