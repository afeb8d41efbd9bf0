/*
 * Backs a list of the user's own live broadcasts: fetching the list, deleting an entry and asking
 * whether a broadcast may start. Each action passes its params with a logic class to the inherited
 * request method. handleSuccessReply matches the reply's logic name against those classes and
 * calls the view with the list response or a CommonResponse, while errors reach the view
 * unchanged.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.allive.CanLiveLogic;
import com.dravator.basic.dao.logic.allive.DeleteLiveLogic;
import com.dravator.basic.dao.logic.allive.GetMyLiveListLogic;
import com.dravator.basic.dao.model.params.allive.ALCanLiveParams;
import com.dravator.basic.dao.model.params.allive.DeleteLiveParams;
import com.dravator.basic.dao.model.params.allive.GetAlMyLiveListParams;
import com.dravator.basic.dao.model.response.allive.ALLiveListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.AlMyLiveListWrapper;

public class AlMyLiveListPresenter extends BasePresenter<AlMyLiveListWrapper.View> implements AlMyLiveListWrapper.Presenter {
    public AlMyLiveListPresenter(Context mContext, AlMyLiveListWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void handleError(boolean isServerError, String logicName, int code, String message) {
        mView.handleError(isServerError, logicName, code, message);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T reply, P logicParams) {
        // Names that match none of the three logics are ignored. Delete and can-live results share
        // the CommonResponse type, so the view tells them apart only by which callback fires.
        if (GetMyLiveListLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleMyLiveList((ALLiveListResponse) reply);
        } else if (CanLiveLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleCanLive((CommonResponse) reply);
        } else if (DeleteLiveLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleDeleteLive((CommonResponse) reply);
        }
    }

    @Override
    public void getMyLiveList(GetAlMyLiveListParams params) {
        request(params, GetMyLiveListLogic.class);
    }

    @Override
    public void deleteLive(DeleteLiveParams params) {
        request(params, DeleteLiveLogic.class);
    }

    @Override
    public void canLive(ALCanLiveParams params) {
        request(params, CanLiveLogic.class);
    }


}
