/*
 * Declares requests for editing a profile, uploading a head image, logging out and sending a code,
 * along with the View callbacks that receive their outcomes. Every View method here is abstract,
 * so an implementer must handle all four.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.UploadHeadImgParams;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ModifyUserInfoWrapper {
    interface View extends IBaseView<Presenter> {
        /**
         * Also receives the ModifyUserInfoParams, so the handler can see which values were
         * submitted alongside the server's reply.
         */
        void handleModifyUserInfoResult(CommonResponse response, ModifyUserInfoParams params);
        void handleUploadHeadImgResult(UploadHeadImgResult result);
        void handleLoginOutResult(CommonResponse response);
        void handleSendCodeResult(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
        void modifyUserInfo(ModifyUserInfoParams params);
        void uploadHeadImg(UploadHeadImgParams params);
        void requestLoginOut();
        void sendCode(SendCodeParams params);
    }
}
