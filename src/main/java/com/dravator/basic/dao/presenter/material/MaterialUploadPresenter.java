/*
 * Presenter for uploading material. It sends pictures, videos, a video callback and the material
 * record itself, each through the inherited request with its own logic class. handleSuccessReply
 * maps each logic class name back to one view callback, so the four request methods and the four
 * branches pair one to one. Errors from any of them reach the view's single handleError, where the
 * logic name tells which upload failed.
 */
package com.dravator.basic.dao.presenter.material;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse2;
import com.dravator.basic.common.base.CommonResponse2;
import com.dravator.basic.dao.logic.material.UploadMaterialLogic;
import com.dravator.basic.dao.logic.material.UploadPictureLogic;
import com.dravator.basic.dao.logic.material.UploadVideoCallbackLogic;
import com.dravator.basic.dao.logic.material.UploadVideoLogic;
import com.dravator.basic.dao.model.params.material.UploadMaterialParams;
import com.dravator.basic.dao.model.params.material.UploadPictureParams;
import com.dravator.basic.dao.model.params.material.UploadVideoCallbackParams;
import com.dravator.basic.dao.model.params.material.UploadVideoParams;
import com.dravator.basic.dao.model.response.material.UploadPictureResponse;
import com.dravator.basic.dao.model.response.material.UploadVideoCallbackResponse;
import com.dravator.basic.dao.model.response.material.UploadVideoResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.material.MaterialUploadWrapper;

public class MaterialUploadPresenter extends BasePresenter<MaterialUploadWrapper.View>
        implements MaterialUploadWrapper.Presenter {
    public MaterialUploadPresenter(Context context, MaterialUploadWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showToast, String logicName, int errorCode, String desc) {
        mView.handleError(showToast, logicName, errorCode, desc);
    }

    @Override
    public <T extends BaseResponse2, P extends Parcelable> void handleSuccessReply(String logicName, T result, P extra) {
        // An if–else chain on Class.getName() lets at most one branch fire, and a reply from any
        // other logic is ignored. Each cast assumes its logic returns that response type.
        if (UploadPictureLogic.class.getName().equals(logicName)) {
            mView.uploadPictureSuccess((UploadPictureResponse) result);
        } else if (UploadVideoLogic.class.getName().equals(logicName)) {
            mView.uploadVideoSuccess((UploadVideoResponse) result);
        } else if (UploadVideoCallbackLogic.class.getName().equals(logicName)) {
            mView.handleVideoCallback((UploadVideoCallbackResponse) result);
        } else if (UploadMaterialLogic.class.getName().equals(logicName)) {
            // The material upload yields only the generic CommonResponse2, not a typed response
            // like the picture and video uploads.
            mView.uploadMaterialSuccess((CommonResponse2) result);
        }
    }

    @Override
    public void uploadMaterial(UploadMaterialParams params) {
        request(params, UploadMaterialLogic.class);
    }

    @Override
    public void uploadPicture(UploadPictureParams params) {
        request(params, UploadPictureLogic.class);
    }

    @Override
    public void uploadVideo(UploadVideoParams params) {
        request(params, UploadVideoLogic.class);
    }

    /**
     * The video callback is its own request with its own reply. It is handled by
     * handleVideoCallback, not by the video success callback.
     */
    @Override
    public void uploadVideoCallback(UploadVideoCallbackParams params) {
        request(params, UploadVideoCallbackLogic.class);
    }
}
