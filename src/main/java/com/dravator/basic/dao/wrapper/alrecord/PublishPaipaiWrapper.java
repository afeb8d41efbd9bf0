/*
 * Declares the publishing contract between a screen and its presenter: six requests, each matched
 * by name to one of six View handlers. setOSSConfig pairs with handleOSSConfigResult
 * (OSSConfigBean), creatALPaipai with handleCreatALPaipai, publishPaiPai with handlePublishPaiPai,
 * and uploadShotToActivity with handleUploadShot. The two upload requests report through separate
 * handlers.
 */
package com.dravator.basic.dao.wrapper.alrecord;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.base.CommonResponse2;
import com.dravator.basic.dao.model.params.alrecord.CreatALPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.params.material.UploadMaterialParams;
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PublishPaipaiWrapper {

    interface View extends IBaseView<Presenter> {
        void handleOSSConfigResult(OSSConfigBean o);

        void handleCreatALPaipai(CreatPaipaiResponse resposne);

        /**
         * Takes CommonResponse2, a different base response type from the CommonResponse given to
         * handlePublishPaiPai.
         */
        void handleUploadShot(CommonResponse2 response);

        void handlePublishPaiPai(CommonResponse commonResponse);

        void handleMediaUploadFile(InputFileResponse mediaResponse);

        void handleMediaConfigResult(MediaUploadResponse response);
    }

    interface Presenter extends IBasePresenter {
        void setOSSConfig(String url, String fileName);

        void creatALPaipai(CreatALPaipaiParams params);

        void publishPaiPai(PublishPaipaiParams params);

        /**
         * mediaUpload and mediaUploadFile take the same UploadFileParams type. The View offers
         * both handleMediaConfigResult with a MediaUploadResponse and handleMediaUploadFile with
         * an InputFileResponse, so callers must pick the request whose result type they need.
         */
        void mediaUpload(UploadFileParams params);

        void uploadShotToActivity(UploadMaterialParams params);

        void mediaUploadFile(UploadFileParams params);
    }
}
