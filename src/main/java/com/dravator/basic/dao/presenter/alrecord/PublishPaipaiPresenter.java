/*
 * Presenter for publishing Paipai items. Each request method sends its params through the base
 * request with a logic class. The reply comes back to one of two handleSuccessReply overloads,
 * which match logicName against class names and cast the reply to the type the view expects.
 * Storage config comes first: setOSSConfig requests it, and the resulting OSSConfigBean reaches
 * the view through handleOSSConfigResult. setUpLoadImg needs such a bean to push a local file to
 * the chosen storage service, reporting to an OnUploadListener.
 */
package com.dravator.basic.dao.presenter.alrecord;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.BaseResponse2;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.base.CommonResponse2;
import com.dravator.basic.dao.logic.material.UploadShotToActivityLogic;
import com.dravator.basic.dao.logic.record.CreatALPaipaiLogic;
import com.dravator.basic.dao.logic.record.MediaLoadLogic;
import com.dravator.basic.dao.logic.record.MediaUploadFileLogic;
import com.dravator.basic.dao.logic.record.PublishPaiPaiLogic;
import com.dravator.basic.dao.logic.subscribe.OSSConfigLogic;
import com.dravator.basic.dao.model.params.alrecord.CreatALPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.params.material.UploadMaterialParams;
import com.dravator.basic.dao.model.params.subscribe.OSSConfigParams;
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.OnUploadListener;
import com.dravator.basic.dao.wrapper.alrecord.PublishPaipaiWrapper;

import obs.ObsUploader;
import upload.CosUploader;
import upload.OssUploader;

public class PublishPaipaiPresenter extends BasePresenter<PublishPaipaiWrapper.View> implements PublishPaipaiWrapper.Presenter {

    public PublishPaipaiPresenter(Context context, PublishPaipaiWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleUploadProcess(String tag, long total, long current, boolean isComplete) {

    }


    @Override
    public void handleError(boolean isLogicError, String logicName, int errorCode, String errorMsg) {
        // Errors from the base request path are forwarded to the view unchanged.
        mView.handleError(isLogicError,logicName,errorCode,errorMsg);
    }

    @Override
    public <T extends BaseResponse,P extends Parcelable> void handleSuccessReply(String logicName, T reply, P params) {
        // Names that match none of the five branches are ignored. Each cast assumes that logic's
        // reply has exactly that concrete type.
        if (MediaUploadFileLogic.class.getName().equals(logicName)){
            mView.handleMediaUploadFile((InputFileResponse)reply);
        }else if (CreatALPaipaiLogic.class.getName().equals(logicName)){
            mView.handleCreatALPaipai((CreatPaipaiResponse)reply);
        }else if (PublishPaiPaiLogic.class.getName().equals(logicName)){
            mView.handlePublishPaiPai((CommonResponse)reply);
        }else if (OSSConfigLogic.class.getName().equals(logicName)) {
            mView.handleOSSConfigResult((OSSConfigBean) reply);
        } else if (MediaLoadLogic.class.getName().equals(logicName)) {
            mView.handleMediaConfigResult((MediaUploadResponse) reply);
        }
    }

    @Override
    public void mediaUploadFile(UploadFileParams params) {
        // This takes the same params type as mediaUpload, but its result reaches the view through
        // handleMediaUploadFile instead of handleMediaConfigResult.
        request(params, MediaUploadFileLogic.class);
    }

    @Override
    public void creatALPaipai(CreatALPaipaiParams params) {
        request(params, CreatALPaipaiLogic.class);
    }

    @Override
    public void publishPaiPai(PublishPaipaiParams params) {
        request(params, PublishPaiPaiLogic.class);
    }

    @Override
    public void setOSSConfig(String extra, String channelType) {
        // extra becomes the file names sent with the config request, and the same channelType
        // value is set as both the channel type and the oss type.
        OSSConfigParams params = new OSSConfigParams();
        params.setFileNames(extra);
        params.setChannelType(channelType);
        params.setOssType(channelType);
        request(params, OSSConfigLogic.class);
    }

    @Override
    public void mediaUpload(UploadFileParams params) {
        request(params, MediaLoadLogic.class);

    }

    /**
     * Not an override. The uploader is chosen by uploadType: 1 gives the config to the shared
     * OssUploader and uploads through it, and 3 builds a new ObsUploader for each call. Any other
     * value, for example 0 or 2, goes to the shared CosUploader, which is not given albumId.
     */
    public void setUpLoadImg(OSSConfigBean result, int albumId, String localPath, String remoteKey, OnUploadListener
            onUploadListener, int uploadType) {
        if (uploadType == 1) {//oss
            OssUploader.getInstance().setConfig(result).upload(
                    context, albumId, localPath, remoteKey, onUploadListener);
        } else if (uploadType == 3) {//obs
            new ObsUploader().upload(
                    context, result, albumId, localPath, remoteKey, onUploadListener);
        } else {//cos
            CosUploader.getInstance().upload2(
                    context, result, localPath, remoteKey, onUploadListener);
        }
    }

    @Override
    public void uploadShotToActivity(UploadMaterialParams params) {
        // The reply is matched in the BaseResponse2 overload of handleSuccessReply, not the
        // BaseResponse one.
        request(params, UploadShotToActivityLogic.class);
    }

    @Override
    public <T extends BaseResponse2,P extends Parcelable> void handleSuccessReply(String logicName, T reply,P params) {
        if (UploadShotToActivityLogic.class.getName().equals(logicName)){
            mView.handleUploadShot((CommonResponse2)reply);
        }
    }

}
