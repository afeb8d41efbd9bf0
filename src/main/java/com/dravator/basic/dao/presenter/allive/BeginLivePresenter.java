/*
 * Drives the screen that starts a broadcast, with two calls: uploading a cover file and creating a
 * live session. Each call hands its parameter object and logic class to the inherited request.
 * Replies are routed by matching actionType against the logic class name, ignoring case, and are
 * cast to the response type of the view callback.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.allive.CreatLiveLogic;
import com.dravator.basic.dao.logic.allive.UploadFileLogic;
import com.dravator.basic.dao.model.params.allive.CreatLiveParams;
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.response.allive.CreateLiveResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.BeginLiveWrapper;

public class BeginLivePresenter extends BasePresenter<BeginLiveWrapper.View> implements BeginLiveWrapper.Presenter {
    public BeginLivePresenter(Context context, BeginLiveWrapper.View view) {
        super(context, view);
    }


    @Override
    public void uploadCover(UploadFileParams uploadFileParams) {
        request(uploadFileParams, UploadFileLogic.class);
    }

    @Override
    public void creatLive(CreatLiveParams creatLiveParams) {
        request(creatLiveParams, CreatLiveLogic.class);
    }

    @Override
    public void handleError(boolean isHttpError, String errorCode, int requestId, String msg) {
        // Failures from the upload and the create call reach the view through this single method,
        // with requestId and errorCode passed unchanged.
        mView.handleError(isHttpError, errorCode, requestId, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String actionType, T reply, P params) {

        // equalsIgnoreCase is called on the constant class name, so a null actionType yields false
        // rather than throwing. An actionType that matches no name gets no callback.
        if (UploadFileLogic.class.getName().equalsIgnoreCase(actionType)) {
            mView.handleUploadCover((InputFileResponse) reply);
        } else if (CreatLiveLogic.class.getName().equalsIgnoreCase(actionType)) {
            mView.handleCreatLive((CreateLiveResponse) reply);
        } else if (CreatLiveLogic.class.getName().equalsIgnoreCase(actionType)) {
            mView.handleCreatLive((CreateLiveResponse) reply);
        }
    }

}
