/*
 * Submits a report for a live. postReportInfo sends the params with AddinformLogic, and the
 * success reply carrying that logic's code reaches the view as a CommonResponse. Failures are
 * forwarded to the view as they are.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.allive.AddinformLogic;
import com.dravator.basic.dao.model.params.allive.ALAddInformParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.ALLiveReportWrapper;

public class ALLiveReportPresenter extends BasePresenter<ALLiveReportWrapper.View> implements ALLiveReportWrapper.Presenter {

    public ALLiveReportPresenter(Context context, ALLiveReportWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isNetwork, String code, int errId, String errMsg) {
        mView.handleError(isNetwork, code, errId, errMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String code, T response, P param) {
        // Any other code is ignored. The response is cast without a check, so a different response
        // type would throw ClassCastException.
        if (AddinformLogic.class.getName().equalsIgnoreCase(code)) {
            mView.handlePostReportInfo((CommonResponse) response);
        }
    }

    @Override
    public void postReportInfo(ALAddInformParams params) {
        request(params, AddinformLogic.class);
    }

}
