/*
 * Contract pairing the upload presenter with its view. The view asks for deletePic, fastUpload and
 * uploadFiles, and results come back through the View's handle methods, one per operation. View is
 * parameterised with this Presenter type, so each side is typed against the other.
 */
package com.dravator.rmcb.dao.wrapper.work;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import com.dravator.rmcb.dao.model.params.FastUploadParams;
import com.dravator.rmcb.dao.model.params.UploadFileNewParams;
import com.dravator.rmcb.dao.model.response.work.FastUploadResult;
import com.dravator.rmcb.dao.model.response.work.UploadNewsResult;

public interface UploadFilesNewWrapper {

    interface Presenter extends IBasePresenter {

        void deletePic(UploadFileNewParams param);

        void fastUpload(FastUploadParams params);

        void uploadFiles(UploadFileNewParams params);
    }

    interface View extends IBaseView<UploadFilesNewWrapper.Presenter> {


        void handleFastUploadFiles(FastUploadResult fastUploadResult);

        void handleUploadFiles(UploadNewsResult uploadResult);

        void handleDeleteResult(BaseResponse baseResponse);

    }
}
