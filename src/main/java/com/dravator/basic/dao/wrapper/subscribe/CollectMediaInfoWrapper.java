/*
 * Contract for collecting a media account's registration details: the Presenter checks
 * registration, sends an auth code, loads areas, opens a picture selector and uploads an icon, and
 * the View declares a handler for each result. openPictureSelector has no View handler of its own,
 * and handleUploadMediaIcon takes a String path rather than a response object.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import android.app.Activity;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.MediaCheckRegisterParams;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.model.response.subscribe.AreaListBean;
import com.dravator.basic.dao.model.response.subscribe.CheckRegisterResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface CollectMediaInfoWrapper {

    interface View extends IBaseView<Presenter> {

        /**
         * 注册校验
         *
         * @param result result
         */
        void handleCheckRegister(CheckRegisterResponse result);

        /**
         * 发送验证码
         */
        void handleSendAuthCode(CommonResponse result);

        /**
         * 获取地区列表
         */
        void handleGetArea(AreaListBean result);

        /**
         * 上传自媒体图标
         *
         * @param path path
         */
        void handleUploadMediaIcon(String path);
    }

    interface Presenter extends IBasePresenter {


        /**
         * Its counterpart by name, handleCheckRegister, receives a CheckRegisterResponse rather
         * than a plain CommonResponse.
         */
        void checkHasRegister(MediaCheckRegisterParams params);

        /**
         * Its counterpart by name, handleSendAuthCode, receives only a plain CommonResponse.
         */
        void requestSendAuthCode(MediaSendAuthCodeParams params);

        /**
         * 获取地区列表
         */
        void getArea();

        /**
         * 打开图片选择器
         *
         * @param act activity
         * @param requestCode 图片选择requestCode
         */
        void openPictureSelector(Activity act, int requestCode);


        /**
         * Takes UploadMissiveParams, while the handler it matches by name, handleUploadMediaIcon,
         * takes only a String path.
         */
        void requestUploadMediaIcon(UploadMissiveParams params);
    }
}
