/*
 * Report contract. postReportInfo sends ALAddInformParams, and the View's handlePostReportInfo
 * takes a plain CommonResponse, with failures going to handleError.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.ALAddInformParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ALLiveReportWrapper {
    interface View extends IBaseView<Presenter> {
        void handlePostReportInfo(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
        void postReportInfo(ALAddInformParams params);
    }
}
