/*
 * Handles the official letter step of media certification: the user copies a template download
 * link, takes a photo of the letter, uploads it and continues with the uploaded letter's id.
 * initViews restores any earlier letter from the MediaDetailBean extra and asks the presenter for
 * the template URL. handleMissiveUrl and handleUpLoadMissive are the presenter's success
 * callbacks, and handleError is its failure callback. The photo path flows from the camera result
 * through result() to the upload, and the returned id is what the next button forwards. missiveId
 * and identityFilePath together decide whether continuing is allowed.
 */
package com.dravator.certification.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.subscribe.GetMissiveUrlLogic;
import com.dravator.basic.dao.logic.subscribe.UploadMissiveLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.presenter.subscribe.MissivePresenter;
import com.dravator.basic.dao.wrapper.subscribe.MissiveUrlWrapper;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.luck.picture.lib.tools.PictureFileUtils;
import com.dravator.modle_media_certification.R;
import com.dravator.modle_media_certification.R2;

import app.util.GlideImageLoader;
import app.util.ToastUtils2;

import app.ui.widget.LoadingDialog;

import router.RouterManager;

import java.io.File;
import java.util.List;

@Route(path = "/mc/activity/LetterOfResidenceActivity")
public class LetterOfResidenceActivity extends BaseActivity<MissivePresenter> implements MissiveUrlWrapper.View {

    /**
     * Request code passed to openCamera and matched again in onActivityResult.
     */
    public static final int REQUEST_PICK_IMAGE  = 10001; // 请求码

    public MediaDetailBean mediaDetail;
    /**
     * The intent's extras, kept so that the same bundle, with missive_id added, is forwarded to
     * the next screen.
     */
    public Bundle  routeExtras;
    @BindView(R2.id.left_btn)
    public ImageButton left_btn;
    @BindView(R2.id.title_tv)
    public TextView title_tv;


    @BindView(R2.id.tv_copy_download_link)
    public TextView tvDownLoadLink;
    @BindView(R2.id.iv_official)
    public ImageView iv_official;
    @BindView(R2.id.iv_positive_delete)
    public ImageView iv_positive_delete;
    @BindView(R2.id.tv_btn)
    public TextView tv_btn;

    public String missiveUrl; // 介绍信模板下载路径
    public String identityFilePath; // 介绍信路径
    public String missiveId; // 介绍信ID

    @Override
    public int getContentView() {
        return R.layout.activity_residence;
    }

    @Override
    public void initViews() {
        RouterManager.getInstance().inject(this);

        if (getIntent()!=null){
            routeExtras = getIntent().getExtras();
            // An earlier letter is restored from the authenticate_response parcelable; its file
            // path and id let the user continue without uploading again.
            mediaDetail = routeExtras.getParcelable("authenticate_response");
            if (mediaDetail!=null){
                identityFilePath = mediaDetail.getIdentityFile1();
                missiveId = mediaDetail.getIdentityFileId1();
                ((GradientDrawable) tvDownLoadLink.getBackground()).setStroke(1, ContextCompat.getColor(activity, R.color.color_F54D42));      // 设置边框粗细及颜色
                ((GradientDrawable) tvDownLoadLink.getBackground()).setColor(ContextCompat.getColor(activity, R.color.login_register_bg));
                tvDownLoadLink.setTextColor(ContextCompat.getColor(activity, R.color.color_F54D42));

                // With a stored file, the preview is shown and the next button is enabled in the
                // theme colour.
                if (!TextUtils.isEmpty(identityFilePath)){
                    iv_official.setVisibility(View.VISIBLE);
                    GlideImageLoader.displayImageWithRadius(0,activity, iv_official, identityFilePath, R.drawable.vc_default_image_16_9);

                    ((GradientDrawable)tv_btn.getBackground()).setColor(AppThemeInstance.getInstance().getThemeColor2());
                    tv_btn.setEnabled(true);
                }
            }
        }else{
            tv_btn.setEnabled(false);
        }

        left_btn.setVisibility(View.VISIBLE);
        title_tv.setText(getString(R.string.mc_official_letter));

        // The template URL is fetched on each start; until handleMissiveUrl stores it, the copy
        // button only shows an error toast.
        presenter.requestMissiveUrl(new CommonParams());
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @OnClick({R2.id.left_btn,R2.id.tv_copy_download_link,R2.id.tv_btn,R2.id.tv_official_photo,R2.id.iv_positive_delete,R2.id.iv_official})
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.left_btn == id) {
            finish();
        }else if (R.id.tv_copy_download_link==id){
            if (TextUtils.isEmpty(missiveUrl)){
                ToastUtils2.showToast(R.string.mc_link_request_error);
            }else{
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("text", missiveUrl);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtils2.showToast(R.string.mc_copy_success);
            }
        }else if (R.id.tv_btn==id){
            // Continuing needs both the incoming extras and a letter id; the id is added to the
            // same bundle, so the next screen also receives authenticate_response.
            if (routeExtras == null)return;
            if (TextUtils.isEmpty(missiveId))return;
            routeExtras.putString("missive_id",missiveId);
            AppNavigator.navigate("/mc/activity/MCertificationActivity", routeExtras);
        }else if (R.id.tv_official_photo==id){
            // The presenter opens the camera for a result, and the photo comes back in
            // onActivityResult under REQUEST_PICK_IMAGE.
            presenter.openCamera(activity, REQUEST_PICK_IMAGE);
        }else if (R.id.iv_positive_delete==id){
            // Deleting clears both the id and the path, so the next button and a tap on the
            // preview do nothing until a new upload succeeds; the button's background resource is
            // replaced rather than recoloured.
            iv_official.setVisibility(View.GONE);
            iv_positive_delete.setVisibility(View.GONE);

            missiveId = "";
            identityFilePath = "";
            tv_btn.setEnabled(false);
            tv_btn.setBackgroundResource(R.drawable.next_btn);
        }else if (R.id.iv_official==id){
            // Opens the photo detail route with the current letter path at index 0.
            if (TextUtils.isEmpty(identityFilePath))return;
            RouterManager.getInstance()
                    .build("/news/photoDetail")
                    .withString("picString", identityFilePath)
                    .withInt("photo_index", 0)
                    .navigation();
        }
    }

    @Override
    public void setPresenter(MissiveUrlWrapper.Presenter presenter) {
        this.presenter = (MissivePresenter) presenter;
    }

    @Override
    public void handleMissiveUrl(String respData) {
        ((GradientDrawable) tvDownLoadLink.getBackground()).setStroke(1, ContextCompat.getColor(activity, R.color.color_F54D42));      // 设置边框粗细及颜色
        ((GradientDrawable) tvDownLoadLink.getBackground()).setColor(ContextCompat.getColor(activity, R.color.login_register_bg));
        tvDownLoadLink.setTextColor(ContextCompat.getColor(activity, R.color.color_F54D42));
        // Stored for the copy button; the link's red border and text are set again because a
        // failed request greys them in handleError.
        missiveUrl = respData;
    }

    @Override
    public void handleUpLoadMissive(String respData) {
        LoadingDialog.dismiss();
        // The server's id for the upload replaces missiveId, while identityFilePath was already
        // set in result() before the upload, so the preview shows the local file.
        missiveId = respData;

        GlideImageLoader.displayImageWithRadius(0,activity, iv_official,identityFilePath, R.drawable.vc_default_image_16_9);
        iv_official.setVisibility(View.VISIBLE);
        iv_positive_delete.setVisibility(View.VISIBLE);

        ((GradientDrawable)tv_btn.getBackground()).setColor(AppThemeInstance.getInstance().getThemeColor2());
        tv_btn.setEnabled(true);
    }

    @Override
    public void handleError(boolean z, String s, int i, String s1) {
        // s names the logic class that failed. Both failures grey the download link and show the
        // server message in s1, and only the upload case has a loading dialog to dismiss.
        if (TextUtils.equals(GetMissiveUrlLogic.class.getName(),s)) {
            ((GradientDrawable) tvDownLoadLink.getBackground()).setStroke(1, ContextCompat.getColor(activity, R.color.color_dd));      // 设置边框粗细及颜色
            ((GradientDrawable) tvDownLoadLink.getBackground()).setColor(ContextCompat.getColor(activity, R.color.login_register_bg));
            tvDownLoadLink.setTextColor(ContextCompat.getColor(activity, R.color.color_dd));
            ToastUtils2.showToast(s1);
        } else if (TextUtils.equals(UploadMissiveLogic.class.getName(),s)) {
            LoadingDialog.dismiss();
            ((GradientDrawable) tvDownLoadLink.getBackground()).setStroke(1, ContextCompat.getColor(activity, R.color.color_dd));      // 设置边框粗细及颜色
            ((GradientDrawable) tvDownLoadLink.getBackground()).setColor(ContextCompat.getColor(activity, R.color.login_register_bg));
            tvDownLoadLink.setTextColor(ContextCompat.getColor(activity, R.color.color_dd));
            ToastUtils2.showToast(s1);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results carrying the camera request code are handled, so a cancelled
        // capture leaves the current letter as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PICK_IMAGE) {
                result(PictureSelector.obtainMultipleResult(data));
            }
        }
    }

    private void result(List<LocalMedia> selectList) {
        // Only the first selected item is used. A content URI is turned into a file path because
        // the upload takes a File, and identityFilePath is set before the upload completes so the
        // preview after success can use it.
        if (!selectList.isEmpty()) {
            // The loading dialog stays up until handleUpLoadMissive or the upload error branch
            // dismisses it; its dismiss listener does nothing.
            LoadingDialog.show(activity, getString(R.string.missive_uploading), true, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });

            identityFilePath = selectList.get(0).getPath();
            if (PictureMimeType.isContent(identityFilePath)) {
                identityFilePath = PictureFileUtils.getPath(this, Uri.parse(identityFilePath));
            }

            UploadMissiveParams params = new UploadMissiveParams();
            params.setFile(new File(identityFilePath));
            presenter.uploadMissive(params);
        }
    }
}
