/*
 * Connects a live-streaming screen's view to backend requests. Each public call pairs its
 * parameter object with a logic class and passes both to the inherited request method. Results
 * come back through handleSuccessReply or handleError. A successful reply is routed by comparing
 * actionType with a logic class's fully qualified name, then cast to the response type that the
 * view's matching callback takes. Errors go straight to the view with no routing.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.allive.CancelKickMemberLogic;
import com.dravator.basic.dao.logic.allive.FansJoinAVRoomInfoLogic;
import com.dravator.basic.dao.logic.allive.GetLivePushUrlLogic;
import com.dravator.basic.dao.logic.allive.PKIntoLogic;
import com.dravator.basic.dao.logic.user.FinishCastLogic;
import com.dravator.basic.dao.model.params.allive.FansJoinAVRoomParams;
import com.dravator.basic.dao.model.params.allive.KickMemberParams;
import com.dravator.basic.dao.model.params.allive.LiveDetailParams;
import com.dravator.basic.dao.model.params.allive.PKIntoParams;
import com.dravator.basic.dao.model.params.user.FinishCastParams;
import com.dravator.basic.dao.model.response.allive.CreateLiveResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.AlLiveWrapper;

public class AliLivePresenter extends BasePresenter<AlLiveWrapper.View> implements AlLiveWrapper.Presenter {
    public AliLivePresenter(Context context, AlLiveWrapper.View view) {
        super(context, view);
    }

    @Override
    public void stopCast(FinishCastParams finishCastParams) {
        // stopCast uses FinishCastLogic from the user module, so its reply is matched under that
        // class's name and reaches handleStopCastResult.
        request(finishCastParams, FinishCastLogic.class);
    }

    @Override
    public void getPushUrl(LiveDetailParams liveDetailParams) {
        request(liveDetailParams, GetLivePushUrlLogic.class);
    }



    @Override
    public void fansJoinAVRoom(FansJoinAVRoomParams fansJoinAVRoomParams) {
        // The matching success branch calls the view with no arguments, so nothing in the reply is
        // passed on.
        request(fansJoinAVRoomParams, FansJoinAVRoomInfoLogic.class);
    }

    @Override
    public void pkInto(PKIntoParams pkIntoParams) {
        request(pkIntoParams, PKIntoLogic.class);
    }

    @Override
    public void cancelKickMember(KickMemberParams kickMemberParams) {
        request(kickMemberParams, CancelKickMemberLogic.class);
    }

    @Override
    public void handleError(boolean isHttpError, String errorCode, int requestId, String msg) {
        // Errors are not sorted by actionType; the view receives all four values unchanged,
        // including requestId.
        mView.handleError(isHttpError, errorCode, requestId, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String actionType, T reply, P params) {
        // TextUtils.equals accepts a null actionType and compares with case. The CancelKickMember
        // branch below calls equalsIgnoreCase on the class name instead, which also yields false
        // for null. Only the first match runs, and an actionType that matches none of the four
        // names produces no callback.
        if (TextUtils.equals(actionType, FinishCastLogic.class.getName())) {
            // The cast assumes the reply is a CommonResponse; a reply of another BaseResponse
            // subtype would throw ClassCastException here.
            mView.handleStopCastResult((CommonResponse) reply);
        }   else if (TextUtils.equals(actionType, GetLivePushUrlLogic.class.getName())) {
            mView.handlePushUrl((CreateLiveResponse) reply);
        } else if (TextUtils.equals(actionType, FansJoinAVRoomInfoLogic.class.getName())) {
            mView.handleFansJoinAVRoom();
        } else if (CancelKickMemberLogic.class.getName().equalsIgnoreCase(actionType)) {
            mView.handleCancelKickMember((CommonResponse)reply);
        }
    }
}
