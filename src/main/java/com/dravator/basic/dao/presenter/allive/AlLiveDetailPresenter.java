/*
 * Fetches the details of one live broadcast and hands them to the view. getLiveDetail sends its
 * params with LiveDetailLogic through the inherited request method. handleSuccessReply passes a
 * reply tagged with that class name to the view as an AlLiveDetailResponse, and errors go to the
 * view unchanged.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.allive.LiveDetailLogic;
import com.dravator.basic.dao.model.params.allive.LiveDetailParams;
import com.dravator.basic.dao.model.response.allive.AlLiveDetailResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.ALLiveDetailWrapper;

public class AlLiveDetailPresenter extends BasePresenter<ALLiveDetailWrapper.View> implements ALLiveDetailWrapper.Presenter {
    public AlLiveDetailPresenter(Context mContext, ALLiveDetailWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void handleError(boolean isServerError, String logicName, int code, String message) {
        mView.handleError(isServerError, logicName, code, message);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T reply, P logicParams) {
        // Any other logic name is ignored without a callback, and the cast expects the reply to be
        // an AlLiveDetailResponse.
        if (LiveDetailLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handLiveDetail((AlLiveDetailResponse) reply);
        }
    }

    @Override
    public void getLiveDetail(LiveDetailParams params) {
        request(params, LiveDetailLogic.class);
    }
}
