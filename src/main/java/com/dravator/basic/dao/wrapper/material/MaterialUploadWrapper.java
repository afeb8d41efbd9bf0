/*
 * Declares the material upload contract. The Presenter sends a material record, a picture, a video
 * and a video upload callback, each from its own params type, and the View has one handler per
 * call. The material handler gets the generic CommonResponse2, while the picture, video and
 * callback handlers each get their own response type.
 */
package com.dravator.basic.dao.wrapper.material;

import com.dravator.basic.common.base.CommonResponse2;
import com.dravator.basic.dao.model.params.material.UploadMaterialParams;
import com.dravator.basic.dao.model.params.material.UploadPictureParams;
import com.dravator.basic.dao.model.params.material.UploadVideoCallbackParams;
import com.dravator.basic.dao.model.params.material.UploadVideoParams;
import com.dravator.basic.dao.model.response.material.UploadPictureResponse;
import com.dravator.basic.dao.model.response.material.UploadVideoCallbackResponse;
import com.dravator.basic.dao.model.response.material.UploadVideoResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Describe:新增素材的Wrapper
 */
public interface MaterialUploadWrapper {

    /**
     * Each call takes its own params type and returns nothing, and the interface itself fixes no
     * order among the four calls.
     */
    interface Presenter extends IBasePresenter {
        /**
         * 上传素材
         */
        void uploadMaterial(UploadMaterialParams params);

        /**
         * 上传图片
         */
        void uploadPicture(UploadPictureParams params);

        /**
         * 上传视频
         */
        void uploadVideo(UploadVideoParams params);

        /**
         * 视频上传回调
         */
        void uploadVideoCallback(UploadVideoCallbackParams params);
    }

    /**
     * Handler names pair with the Presenter calls: uploadMaterialSuccess with uploadMaterial,
     * uploadPictureSuccess with uploadPicture, uploadVideoSuccess with uploadVideo and
     * handleVideoCallback with uploadVideoCallback.
     */
    interface View extends IBaseView<Presenter> {
        //Handle代表处理返回的数据，接收请求返回的数据
        void uploadMaterialSuccess(CommonResponse2 response);//上传素材

        void uploadPictureSuccess(UploadPictureResponse response);//上传图片

        void uploadVideoSuccess(UploadVideoResponse response);//上传视频

        void handleVideoCallback(UploadVideoCallbackResponse response);//上传视频回调

    }
}
