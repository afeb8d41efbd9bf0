/*
 * Submits an appraisal of a live session through the inherited request. On success it hands the
 * view a CommonResponse; on failure it passes on the raw error fields.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.allive.AlLiveAppraiseLogic;
import com.dravator.basic.dao.model.params.allive.AlLiveAppraiseParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.FinishLiveWrapper;

public class FinishLivePresenter extends BasePresenter<FinishLiveWrapper.View> implements FinishLiveWrapper.Presenter {
    public FinishLivePresenter(Context context, FinishLiveWrapper.View view) {
        super(context, view);
    }


    @Override
    public void appraise(AlLiveAppraiseParams liveAppraiseParams) {
        request(liveAppraiseParams, AlLiveAppraiseLogic.class);
    }

    @Override
    public void handleError(boolean isHttpError, String errorCode, int requestId, String msg) {
        mView.handleError(isHttpError, errorCode, requestId, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String actionType, T reply, P params) {
        // Only the appraisal logic's name is recognized here, compared without case. Any other or
        // null actionType reaching this presenter produces no view callback.
        if (AlLiveAppraiseLogic.class.getName().equalsIgnoreCase(actionType)) {
            mView.handleAppraise((CommonResponse) reply);
        }
    }
}
