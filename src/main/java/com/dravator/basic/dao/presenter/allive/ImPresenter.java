/*
 * Handles the chat side of a live room with four calls: fetching the IM request address, getting a
 * user signature, sending comments and loading finish-time live info. Each call passes its params
 * with a logic class to the inherited request. handleSuccessReply then picks the view callback by
 * comparing actionType with those class names, ignoring case. The presenter enforces no order
 * among the four calls, so the caller decides the sequence.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.allive.GetImAddrLogic;
import com.dravator.basic.dao.logic.allive.GetLiveInfoLogic;
import com.dravator.basic.dao.logic.allive.GetUserSigLogic;
import com.dravator.basic.dao.logic.allive.SendCommentLogic;
import com.dravator.basic.dao.model.params.allive.AlLiveGetUserSigParams;
import com.dravator.basic.dao.model.params.allive.FinishLiveParams;
import com.dravator.basic.dao.model.params.allive.GetImAddrParams;
import com.dravator.basic.dao.model.params.allive.SendCommentParams;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.allive.ALLiveFinishResponse;
import com.dravator.basic.dao.model.response.allive.AlLiveUserSigBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.ImWrapper;

public class ImPresenter extends BasePresenter<ImWrapper.View> implements ImWrapper.Presenter {
    public ImPresenter(Context context, ImWrapper.View view) {
        super(context, view);
    }

    @Override
    public void getIMRequestAddr(GetImAddrParams getImAddrParams) {
        request(getImAddrParams, GetImAddrLogic.class);
    }

    @Override
    public void getUserSig(AlLiveGetUserSigParams alLiveGetUserSigParams) {
        request(alLiveGetUserSigParams, GetUserSigLogic.class);
    }

    @Override
    public void sendMessage(SendCommentParams sendCommentParams) {
        request(sendCommentParams, SendCommentLogic.class);
    }

    @Override
    public void finishLiveInfo(FinishLiveParams finishLiveParams) {
        // Finish info is fetched with GetLiveInfoLogic, so its reply is matched under that class's
        // name and delivered to handFinishLiveInfo as an ALLiveFinishResponse.
        request(finishLiveParams, GetLiveInfoLogic.class);
    }

    @Override
    public void handleError(boolean isHttpError, String errorCode, int requestId, String msg) {
        // All four request kinds share this single error path, so requestId and errorCode are what
        // tell their failures apart.
        mView.handleError(isHttpError, errorCode, requestId, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String actionType, T reply, P params) {
        // Each branch casts the reply to the type its callback takes; a reply of another type
        // would throw here. A null actionType matches no branch and is dropped.
        if (GetUserSigLogic.class.getName().equalsIgnoreCase(actionType)) {
            mView.handleGetUserSig((AlLiveUserSigBean) reply);
        } else if (GetImAddrLogic.class.getName().equalsIgnoreCase(actionType)) {
            mView.handleGetIMRequestAddr((ALImAddrResponse) reply);
        } else if (SendCommentLogic.class.getName().equalsIgnoreCase(actionType)) {
            mView.handleSendMessage((CommonResponse) reply);
        } else if (GetLiveInfoLogic.class.getName().equalsIgnoreCase(actionType)) {
            mView.handFinishLiveInfo((ALLiveFinishResponse) reply);
        }
    }
}
