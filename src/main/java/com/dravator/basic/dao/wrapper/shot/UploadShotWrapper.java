/*
 * Upload contract: uploadShot sends ShotSubmitParams and returns nothing, and a finished upload
 * reaches the View as a CommonResponse in handleSuccess.
 */
package com.dravator.basic.dao.wrapper.shot;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.shot.ShotSubmitParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface UploadShotWrapper {

    interface Presenter extends IBasePresenter {

        void uploadShot(ShotSubmitParams shotSubmitParams);

    }

    interface View extends IBaseView<Presenter> {

        void  handleSuccess(CommonResponse response);

    }
}
