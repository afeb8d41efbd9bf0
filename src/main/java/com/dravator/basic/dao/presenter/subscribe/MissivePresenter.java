/*
 * Fetches a missive URL, uploads a missive and opens an image picker, then relays the results to
 * the view. Both replies arrive as GetMissiveUrlResponse. The URL request succeeds only with a
 * non-empty url, and the upload only with a non-empty id. Any other reply is passed to the view's
 * error handler with the response's own code and message.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.GetMissiveUrlLogic;
import com.dravator.basic.dao.logic.subscribe.UploadMissiveLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.model.response.subscribe.GetMissiveUrlResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.MissiveUrlWrapper;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;

public class MissivePresenter extends BasePresenter<MissiveUrlWrapper.View> implements MissiveUrlWrapper.Presenter {
    public MissivePresenter(Context context, MissiveUrlWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestMissiveUrl(CommonParams params) {
        request(params, GetMissiveUrlLogic.class);
    }

    @Override
    public void uploadMissive(UploadMissiveParams params) {
        request(params, UploadMissiveLogic.class);

    }

    /**
     * Opens the gallery limited to images, with a capture button enabled. A minimum and maximum of
     * 1 mean exactly one image is picked. The selection comes back through the activity's result
     * callback under requestCode.
     */
    @Override
    public void openCamera(Activity activity,int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .cropWH(320,180)// 裁剪宽、高比
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步false或异步true 压缩
                .glideOverride(320,180)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .isGif(false)// 是否显示gif图片
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .recordVideoSecond(10)//录制视频秒数
                .forResult(requestCode);
    }

    @Override
    public void handleError(boolean showLoadingView, String url, int statusCode, String message) {
        mView.handleError(showLoadingView, url, statusCode, message);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String url, T response, P params) {
        // url is matched against each logic class through the inherited equalClass helper.
        if (equalClass(url, GetMissiveUrlLogic.class)) {
            GetMissiveUrlResponse getMissiveUrlResponse = (GetMissiveUrlResponse) response;
            // TextUtils.isEmpty treats both null and an empty string as missing. Either one sends
            // the reply to handleError, with _success in the showLoadingView slot.
            if (!TextUtils.isEmpty(getMissiveUrlResponse.getUrl())) {
                mView.handleMissiveUrl(getMissiveUrlResponse.getUrl());
            } else {
                mView.handleError(response._success, url, getMissiveUrlResponse._responseCode, getMissiveUrlResponse._response);

            }
        } else if (equalClass(url, UploadMissiveLogic.class)) {
            // The upload reply reuses GetMissiveUrlResponse, but here the id, not the url, must be
            // present.
            GetMissiveUrlResponse getMissiveUrlResponse = (GetMissiveUrlResponse) response;
            if (!TextUtils.isEmpty(getMissiveUrlResponse.getId())) {
                mView.handleUpLoadMissive(getMissiveUrlResponse.getId());
            } else {
                mView.handleError(response._success, url, getMissiveUrlResponse._responseCode, getMissiveUrlResponse._response);

            }
        }
    }

}
