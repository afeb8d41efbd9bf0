/*
 * Backs a screen for writing a question or answer: it creates questions, uploads image files and
 * voice recordings, submits answers and opens an image picker. Requests go through the inherited
 * request keyed by a logic class. handleSuccessReply sorts replies by comparing the type with each
 * class name and casts every handled reply to InputQuestionResponse. Picked images return to the
 * activity's onActivityResult with request code 188, which both selectPic overloads share.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.AnswerQuestionLogic;
import com.dravator.basic.dao.logic.subscribe.CreateQuestionLogic;
import com.dravator.basic.dao.logic.subscribe.InputQuestionUploadFileLogic;
import com.dravator.basic.dao.logic.subscribe.UploadMediaVoiceLogic;
import com.dravator.basic.dao.logic.user.CreateQuestionFeeLogic;
import com.dravator.basic.dao.model.params.subscribe.AnswerQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.CreateQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.InputQuestionUploadFileParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.InputQuestionWrapper;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class InputQuestionPresenter extends BasePresenter<InputQuestionWrapper.View> implements InputQuestionWrapper.Presenter {

    public InputQuestionPresenter(Context mContext, InputQuestionWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void handleError(boolean isOther, String type, int code, String msg) {
        mView.handleError(isOther, type, code, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String type, T result, P params) {
        if (TextUtils.equals(type, CreateQuestionLogic.class.getName())) {
            mView.handleCreateQuestion((InputQuestionResponse) result);
        } else if (TextUtils.equals(type, CreateQuestionFeeLogic.class.getName())) {
            mView.handleCreateQuestion((InputQuestionResponse) result);
        } else if (TextUtils.equals(type, InputQuestionUploadFileLogic.class.getName())) {
            // File and voice uploads share the params type InputQuestionUploadFileParams, so only
            // the logic class, and hence the callback, separates handleUploadFile from
            // handleRecord.
            mView.handleUploadFile((InputQuestionResponse) result);
        } else if (TextUtils.equals(type, UploadMediaVoiceLogic.class.getName())) {
            mView.handleRecord((InputQuestionResponse) result);
        }
    }

    /**
     * Opens the gallery for one to three images in PNG format, with camera, preview and
     * compression on, and with cropping and GIFs off. The result comes back under the fixed
     * request code 188, so the activity must test for 188. No earlier selection is passed in,
     * unlike the overload that takes a list.
     */
    @Override
    public void selectPic(Activity activity) {
        //选择图片
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(3)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .imageFormat(".png")
                .selectionMode(2)
                .previewImage(true)// 是否可预览图片
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步false或异步true 压缩
                .glideOverride(160, 160)// 长宽尺寸
                .hideBottomControls(true)
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    public void createQuestion(CreateQuestionParams params) {
        request(params, CreateQuestionLogic.class);
    }

    @Override
    public void upLoadRecord(InputQuestionUploadFileParams params) {
        // Voice uploads use UploadMediaVoiceLogic, whose reply goes to handleRecord.
        request(params, UploadMediaVoiceLogic.class);
    }

    @Override
    public void uploadFile(InputQuestionUploadFileParams params) {
        request(params, InputQuestionUploadFileLogic.class);
    }

    @Override
    public void answerQuestion(AnswerQuestionParams params) {
        request(params, AnswerQuestionLogic.class);
    }

    /**
     * Uses the same picker settings as the single-argument selectPic, but selectList is handed to
     * selectionMedia so the images already chosen go to the picker. Results again return under
     * request code 188.
     */
    @Override
    public void selectPic(Activity activity, List<LocalMedia> selectList) {
        //选择图片
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(3)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .imageFormat(".png")
                .selectionMode(2)
                .previewImage(true)// 是否可预览图片
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .selectionMedia(selectList)
                .synOrAsy(true)//同步false或异步true 压缩
                .glideOverride(160, 160)// 长宽尺寸
                .hideBottomControls(true)
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);//结果回调onActivityResult code

    }
}
