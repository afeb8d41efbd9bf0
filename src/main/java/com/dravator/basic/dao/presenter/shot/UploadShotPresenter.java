/*
 * Submits a shot through UploadShotLogic and reports the outcome to the view. A reply tagged with
 * that logic's class name is cast to CommonResponse and passed to handleSuccess, and every error
 * is forwarded. Upload progress callbacks go to the base presenter and are also logged.
 */
package com.dravator.basic.dao.presenter.shot;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.shot.UploadShotLogic;
import com.dravator.basic.dao.model.params.shot.ShotSubmitParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.shot.UploadShotWrapper;

import app.util.AppLogger;

public class UploadShotPresenter extends BasePresenter<UploadShotWrapper.View> implements UploadShotWrapper.Presenter {
    public UploadShotPresenter(Context context, UploadShotWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showDialog, String tag, int errorCode, String errorMessage) {
        mView.handleError(showDialog, tag, errorCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String tag, T response, P reParams) {
        if (UploadShotLogic.class.getName().equals(tag)) {
            mView.handleSuccess((CommonResponse) response);
        }
    }

    /**
     * Runs the base handling first, then logs the sizes in bytes. For example, totalSize 1000 and
     * transferredBytes 250 log "UploadShotPresenter,total:1000,current:250". The done flag is only
     * passed on, not logged.
     */
    @Override
    public void handleUploadProcess(String tag, long transferredBytes, long totalSize, boolean done) {
        super.handleUploadProcess(tag, transferredBytes, totalSize, done);
        AppLogger.info("UploadShotPresenter,total:" + totalSize + ",current:" + transferredBytes);
    }

    @Override
    public void uploadShot(ShotSubmitParams params) {
        request(params, UploadShotLogic.class);
    }
}
