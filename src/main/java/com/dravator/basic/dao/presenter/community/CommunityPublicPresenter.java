/*
 * Submits a neighbourhood post with its media and controls the loading dialog shown while it
 * uploads. setCommunityPublicData sends the params with CommunityUploadfoLogic; when that reply
 * succeeds, the dialog is closed and the response is handed to the view. setSelectMedia opens the
 * image picker whose results the calling activity receives. mDialog is the one piece of state,
 * shared by setUpLoadDialog, dismissDialog and the success handler.
 */
package com.dravator.basic.dao.presenter.community;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.community.CommunityUploadfoLogic;
import com.dravator.basic.dao.model.params.community.NeighborPublicParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.community.CommunityPublicWrapper;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;

import app.ui.widget.LoadingDialog;

public class CommunityPublicPresenter extends BasePresenter<CommunityPublicWrapper.View> implements CommunityPublicWrapper.Presenter {
    public CommunityPublicPresenter(Context context, CommunityPublicWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean flag, String taskTag, int errorCode, String errorMessage) {
        // Errors go straight to the view and leave mDialog open; dismissDialog is the public way
        // to close it after a failure.
        mView.handleError(flag, taskTag, errorCode, errorMessage);
    }


    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String taskTag, T result, P requestParams) {
        if (CommunityUploadfoLogic.class.getName().equals(taskTag)) {
            CommonResponse commonResponse = (CommonResponse) result;
            // The dialog may never have been shown if the caller skipped setUpLoadDialog, hence
            // the null check before dismissing.
            if (mDialog!=null){
                mDialog.dismiss();
            }
            mView.handleSubmitBurstResult(commonResponse);
        }
    }

    @Override
    public void handleUploadProcess(String taskTag, long totalSize, long uploadedSize, boolean isBreak) {
        super.handleUploadProcess(taskTag, totalSize, uploadedSize, isBreak);
    }

    @Override
    public void setCommunityPublicData(NeighborPublicParams params) {
        request(params, CommunityUploadfoLogic.class);
    }

    /**
     * The caller passes maxSelectNum, and at least one image must be picked; the camera entry and
     * preview are enabled, and the picked images are compressed.
     */
    public void setSelectMedia(Activity activity, int maxSelectNum) {
        // selection mode 2 = multiple, request code 188 = choose request
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .selectionMode(2)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .compress(true)
                .forResult(188);
    }

    private Dialog mDialog;
    /**
     * A new dialog is created only when none exists or the current one is no longer showing, so
     * repeated calls during one upload do not stack dialogs. The context must be an Activity,
     * since it is cast to one here.
     */
    public void setUpLoadDialog() {
        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = LoadingDialog.show((Activity) context, "正在上传...", true, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
        }
    }
    /**
     * Closes only a dialog that is still showing; calling it with no dialog does nothing.
     */
    public void dismissDialog(){
        if (mDialog!=null && mDialog.isShowing()){
            mDialog.dismiss();
        }
    }

}
