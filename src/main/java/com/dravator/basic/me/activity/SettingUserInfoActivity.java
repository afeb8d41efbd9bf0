/*
 * Screen for setting a new user's nickname and avatar; it is opened with a UserInfoBean extra and
 * finishes at once without one. A tap on the avatar opens a single-image picker with circular crop
 * and compression. The picked image's compressed path goes to the presenter for upload, and the
 * returned URL is shown in the avatar view. A tap on finish sends the trimmed nickname through the
 * presenter; on success it dismisses the loading dialog, posts a RegisterSuccessEvent carrying the
 * user's phone and closes. The upload and modify requests each show a loading dialog that their
 * result callback or handleError dismisses.
 */
package com.dravator.basic.me.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.RegisterSuccessEvent;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;
import com.dravator.basic.dao.model.params.user.UploadHeadImgParams;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.user.ModifyUserInfoPresenter;
import com.dravator.basic.dao.wrapper.user.ModifyUserInfoWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import app.util.GlideImageLoader;
import app.util.ResUtils;
import app.util.ToastUtils2;

import app.ui.widget.LoadingDialog;

import app.user2.UserManager;

import router.RouterManager;

import java.io.File;
import java.util.List;

/**
 * Implements ModifyUserInfoWrapper.View so the presenter can deliver request outcomes through the
 * handle callbacks below, which drive the dialog, toast and navigation steps.
 */
@Route(path = "/me/activity/SettingUserInfoActivity")
public class SettingUserInfoActivity extends BaseActivity<ModifyUserInfoPresenter>
        implements ModifyUserInfoWrapper.View {

    /**
     * These fields are filled by SettingUserInfoActivity_ViewBinding and are null again after its
     * unbind.
     */
    @BindView(R2.id.right_btn)
    public ImageButton rightBtn;
    @BindView(R2.id.iv_avatar)
    public ImageView avatarIv;
    @BindView(R2.id.et_nickname)
    public EditText nicknameEt;
    @BindView(R2.id.btn_finish)
    public Button finishBtn;

    /**
     * Non-null once initViews returns without finishing; submitUserInfo writes the new name into
     * it and the modify callback reads its phone.
     */
    public UserInfoBean userInfo;
    /**
     * Latest nickname text with surrounding whitespace removed, kept in step with the field by
     * nicknameWatcher.
     */
    public String nickname;
    /**
     * Set from the upload response and loaded into the avatar view.
     */
    public String avatarUrl;


    @Override
    public int getContentView() {
        return R.layout.activity_setting_user_info;
    }

    @Override
    public void setPresenter(ModifyUserInfoWrapper.Presenter presenter) {
        // Assumes the presenter passed in is a ModifyUserInfoPresenter; any other implementation
        // throws ClassCastException here.
        this.presenter = (ModifyUserInfoPresenter) presenter;
    }

    @Override
    public void initViews() {
        RouterManager.getInstance().inject(this);
        initRightBtn();
        userInfo = getIntent().getParcelableExtra("user_info");
        // A missing extra ends the screen, and the return keeps the listener and button styling
        // below from running.
        if (userInfo == null) {
            finish();
            return;
        }

        nicknameEt.addTextChangedListener(nicknameWatcher);
        finishBtn.setEnabled(true);
        // The cast requires the button background to be a GradientDrawable; its fill colour is
        // parsed from the login button colour string in the app theme's personal style.
        GradientDrawable drawable = (GradientDrawable) finishBtn.getBackground();
        drawable.setColor(ResUtils.parseColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
    }

    public TextWatcher nicknameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimming means a typed "  Tom " is stored as "Tom".
            nickname = nicknameEt.getText().toString().trim();
        }
    };

    public final void initRightBtn() {
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.ic_close_black);
    }


    public final void submitUserInfo() {

        // A nickname that is empty after trimming, such as "   ", does nothing: no request is sent
        // and no dialog appears.
        if (!TextUtils.isEmpty(nicknameEt.getText().toString().trim())) {
            // userInfo takes the new name before the request is sent, so it holds that name even
            // if the request later fails.
            userInfo.setUsername(nicknameEt.getText().toString().trim());
            ModifyUserInfoParams modifyUserInfoParams = new ModifyUserInfoParams();
            modifyUserInfoParams.setUserName(userInfo.getUsername());
            presenter.modifyUserInfo(modifyUserInfoParams);
            // Shown after the request is issued; handleModifyUserInfoResult or handleError
            // dismisses it.
            LoadingDialog.showCancelableLoading(this, "正在提交...", false, dialog -> { });
        }
    }

    public final void openPictureSelector() {
        // Allows exactly one image (min and max 1) from the gallery or camera, cropped to 200x200
        // under a circular dim layer and compressed; the pick returns to onActivityResult under
        // request code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(true)
                .cropWH(200,200)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .isGif(false)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .freeStyleCropEnabled(false)
                .previewEggs(true)
                .minimumCompressSize(100)
                .recordVideoSecond(10)
                .forResult(188);
    }

    public final void uploadAvatar(String path) {
        UploadHeadImgParams params = new UploadHeadImgParams();
        params.setFile(new File(path));
        // File type is the text after the last dot, so "/a/b/head.jpg" gives "jpg"; with no dot,
        // lastIndexOf returns -1 and the whole path is used.
        params.setFileType(path.substring(path.lastIndexOf(".")+1));
        presenter.uploadHeadImg(params);
        LoadingDialog.showCancelableLoading(this, "正在上传头像...", false, dialog -> { });
    }

    /**
     * Clicks on et_nickname match no branch below and are ignored here.
     */
    @OnClick({R2.id.right_btn, R2.id.iv_avatar, R2.id.et_nickname, R2.id.btn_finish})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.right_btn) {
            finish();
        } else if (id == R.id.iv_avatar) {
            openPictureSelector();
        } else if (id == R.id.btn_finish) {
            submitUserInfo();
        }
    }

    @Override
    public void handleLoginOutResult(CommonResponse commonResponse) {

    }

    @Override
    public void handleError(boolean isCommonError, String msg, int recode, String rstate) {
        LoadingDialog.dismissLoading();
        // Shows the code and state joined with no separator, so 500 and "fail" give "500fail"; msg
        // is not shown.
        ToastUtils2.showToast(recode + rstate);

    }

    @Override
    public void handleModifyUserInfoResult(CommonResponse commonResponse,
                                           ModifyUserInfoParams modifyUserInfoParams) {
        LoadingDialog.dismissLoading();
        ToastUtils2.showToast("设置成功");
        // Subscribers on the default EventBus receive the phone number from userInfo before the
        // screen closes.
        EventBus.getDefault().post(new RegisterSuccessEvent(userInfo.getPhone()));
        finish();

    }

    @Override
    public void handleUploadHeadImgResult(UploadHeadImgResult uploadHeadImgResult) {
        LoadingDialog.dismissLoading();
        ToastUtils2.showToast("上传成功");
        // The returned URL is kept and displayed in avatarIv through GlideImageLoader.
        avatarUrl = uploadHeadImgResult.getUrl();
        GlideImageLoader.displayImage(3, context,avatarIv,avatarUrl);
    }

    @Override
    public void handleSendCodeResult(CommonResponse commonResponse) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, with a result other than RESULT_OK, is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // An empty result list is skipped; only the first item is used, and its
                    // compressed path is uploaded because the picker was set to compress.
                    if (!selectList.isEmpty() && selectList.get(0).getMimeType() == PictureMimeType.ofImage()) {
                        uploadAvatar(selectList.get(0).getCompressPath());
                    }

                    break;
            }
        }
    }

    public final void doNothing() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes null to UserManager on every destroy, including the early finish when the extra
        // was missing.
        UserManager.getInstance().updateUserInfo(null);
    }
}
