/*
 * Contract for setting up a live. uploadCover takes UploadFileParams, and handleUploadCover takes
 * an InputFileResponse. creatLive takes CreatLiveParams, and handleCreatLive takes a
 * CreateLiveResponse. Both requests return void, and the contract imposes no order between them,
 * so any sequencing is left to the caller.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.model.params.allive.CreatLiveParams;
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.response.allive.CreateLiveResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ALLiveSubmitWrapper {

    interface View extends IBaseView<Presenter> {
        void handleUploadCover(InputFileResponse response);
        void handleCreatLive(CreateLiveResponse response);
    }

    interface Presenter extends IBasePresenter {
        void uploadCover(UploadFileParams params);
        void creatLive(CreatLiveParams params);
    }
}
