/*
 * Serves a live list screen with two independent requests: the list itself and a can-live check,
 * each sent through the inherited request with its own logic class. Success replies come back
 * through handleSuccessReply and are routed by code to one of two view callbacks. Failures of
 * either request reach the view through the single handleError.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.allive.CanLiveLogic;
import com.dravator.basic.dao.logic.allive.GetLiveListLogic;
import com.dravator.basic.dao.model.params.allive.ALCanLiveParams;
import com.dravator.basic.dao.model.params.allive.GetALLiveListParams;
import com.dravator.basic.dao.model.response.allive.ALLiveListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.ALGetLiveListWrapper;

public class ALGetLiveListPresenter extends BasePresenter<ALGetLiveListWrapper.View>
        implements ALGetLiveListWrapper.Presenter {
    public ALGetLiveListPresenter(Context context, ALGetLiveListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void getLiveList(GetALLiveListParams params) {
        request(params, GetLiveListLogic.class);
    }

    @Override
    public void handleError(boolean isNetwork, String code, int errId, String errMsg) {
        mView.handleError(isNetwork, code, errId, errMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String code, T response, P param) {
        // The branches are chained with else-if, so at most one view method runs per reply. A code
        // matching neither logic class name leaves the view uncalled.
        if (GetLiveListLogic.class.getName().equalsIgnoreCase(code)) {
            mView.handleLiveList((ALLiveListResponse) response);
        } else if (CanLiveLogic.class.getName().equalsIgnoreCase(code)) {
            mView.handleCanLive((CommonResponse) response);
        }
    }

    @Override
    public void canLive(ALCanLiveParams params) {
        request(params, CanLiveLogic.class);
    }

}
