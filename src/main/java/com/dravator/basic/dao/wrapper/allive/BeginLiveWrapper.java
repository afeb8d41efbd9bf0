/*
 * Pairs a live-creation screen with its presenter through two round trips: creatLive answers
 * through handleCreatLive with a CreateLiveResponse, and uploadCover answers through
 * handleUploadCover with an InputFileResponse.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.model.params.allive.CreatLiveParams;
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.response.allive.CreateLiveResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface BeginLiveWrapper {

    interface View extends IBaseView<Presenter> {
        void handleCreatLive(CreateLiveResponse o);
        void handleUploadCover(InputFileResponse response);
    }

    interface Presenter extends IBasePresenter {
        void creatLive(CreatLiveParams params);

        /**
         * The parameter is named base64 but is typed UploadFileParams, so callers pass the whole
         * params object.
         */
        void uploadCover(UploadFileParams base64);
    }
}
