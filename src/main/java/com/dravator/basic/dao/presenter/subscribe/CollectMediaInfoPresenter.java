/*
 * Drives a form that collects media account details: it checks whether an account is already
 * registered, loads the area list, sends an auth code, uploads the media icon and opens an image
 * picker. Each network action goes through the inherited request keyed by a logic class.
 * handleSuccessReply maps the reply back with equalClass and casts it to the response type for
 * that logic. The picker result does not come through the presenter; it returns to the activity's
 * onActivityResult under the caller's request code.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.GetAreaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaCheckRegisterLogic;
import com.dravator.basic.dao.logic.subscribe.MediaSendAuthCodeLogic;
import com.dravator.basic.dao.logic.subscribe.UploadMediaIconUrlLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaCheckRegisterParams;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.model.response.subscribe.AreaListBean;
import com.dravator.basic.dao.model.response.subscribe.CheckRegisterResponse;
import com.dravator.basic.dao.model.response.subscribe.UploadMediaIconUrlResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.CollectMediaInfoWrapper;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;

public class CollectMediaInfoPresenter extends BasePresenter<CollectMediaInfoWrapper.View> implements CollectMediaInfoWrapper.Presenter {

    public CollectMediaInfoPresenter(Context mContext, CollectMediaInfoWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void checkHasRegister(MediaCheckRegisterParams params) {
        request(params, MediaCheckRegisterLogic.class);
    }

    @Override
    public void getArea() {
        // The area lookup needs no params, so the class-only form of request is used.
        request(GetAreaLogic.class);
    }

    @Override
    public void handleError(boolean isOther, String type, int code, String msg) {
        mView.handleError(isOther, type, code, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String type, T result, P params) {
        // For uploads only the icon URL string is passed on, whereas the other three replies hand
        // the whole response object to the view.
        if (equalClass(type, UploadMediaIconUrlLogic.class)) {
            UploadMediaIconUrlResponse uploadResponse = (UploadMediaIconUrlResponse) result;
            mView.handleUploadMediaIcon(uploadResponse.getMediaIconUrl());
        } else if (equalClass(type, MediaSendAuthCodeLogic.class)) {
            CommonResponse response = (CommonResponse) result;
            mView.handleSendAuthCode(response);
        } else if (equalClass(type, GetAreaLogic.class)) {
            mView.handleGetArea((AreaListBean) result);
        } else if (equalClass(type, MediaCheckRegisterLogic.class)) {
            CheckRegisterResponse response = (CheckRegisterResponse) result;
            mView.handleCheckRegister(response);
        }
    }

    /**
     * Opens the gallery for exactly one image (min and max both 1), with a camera button and image
     * preview. Video and audio preview are off, as are cropping and GIFs, and compression runs
     * asynchronously. The picked image comes back under the caller's requestCode, so the activity
     * must check for that same value.
     */
    @Override
    public void openPictureSelector(Activity activity, int requestCode) {
        //选择图片
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .cropWH(320, 180)
                .circleDimmedLayer(true)// 是否开启圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步false或异步true 压缩
                .glideOverride(320, 180)// 长宽尺寸
                .isGif(false)// 是否显示gif图片
                .rotateEnabled(false)// 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .recordVideoSecond(10)//视频秒数录制
                .forResult(requestCode);//结果回调onActivityResult code
    }

    @Override
    public void requestSendAuthCode(MediaSendAuthCodeParams params) {
        request(params, MediaSendAuthCodeLogic.class);
    }

    @Override
    public void requestUploadMediaIcon(UploadMissiveParams params) {
        // The upload reply is handled by the UploadMediaIconUrlLogic branch above, which reads
        // getMediaIconUrl.
        request(params, UploadMediaIconUrlLogic.class);
    }
}
