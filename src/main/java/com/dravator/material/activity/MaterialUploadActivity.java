/*
 * Lets the user title the photos or the single video picked earlier, link them to a chosen
 * activity with an introduction, and submit everything as one material record. initViews turns the
 * LocalMedia list from the intent into MaterialBean rows for the adapter, and the adapter reports
 * focus and clicks back through selectPosition and previewMaterial. The upload button starts a
 * chain of presenter calls in which each callback starts the next step: pictures one at a time, or
 * a cover image, then the video and its confirmation, and finally uploadMaterial2. currentIndex
 * and the materials list are the state that chain shares.
 */
package com.dravator.material.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.button.MaterialButton;
import com.dravator.basic.common.base.CommonResponse2;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.material.UploadMaterialParams;
import com.dravator.basic.dao.model.params.material.UploadPictureParams;
import com.dravator.basic.dao.model.params.material.UploadVideoCallbackParams;
import com.dravator.basic.dao.model.params.material.UploadVideoParams;
import com.dravator.basic.dao.model.response.material.MaterialBean;
import com.dravator.basic.dao.model.response.material.PictureBean;
import com.dravator.basic.dao.model.response.material.UploadPictureResponse;
import com.dravator.basic.dao.model.response.material.UploadVideoCallbackBean;
import com.dravator.basic.dao.model.response.material.UploadVideoCallbackResponse;
import com.dravator.basic.dao.model.response.material.UploadVideoResponse;
import com.dravator.basic.dao.presenter.material.MaterialUploadPresenter;
import com.dravator.basic.dao.wrapper.material.MaterialUploadWrapper;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.luck.picture.lib.tools.PictureFileUtils;
import com.dravator.material.R;
import com.dravator.material.R2;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import app.material.MaterialUploadAdapter;

import app.util.MediaUtils;
import app.util.FileSizeFormatter;
import app.util.ToastUtils2;

import app.ui.widget.LoadingDialog;

import router.RouterManager;

import app.user2.UserManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

@Route(path = "/material/MaterialUploadActivity")
public class MaterialUploadActivity extends BaseActivity<MaterialUploadPresenter> implements MaterialUploadWrapper.View {
    /**
     * Set once from the first media item's type and read by every later step; if that type is
     * neither image nor video, it stays false.
     */
    public boolean isImageMode;
    public MaterialUploadAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * One row per selected item, in selection order; the upload callbacks fill in each bean's file
     * id, url and cover url before the list is sent as attachments.
     */
    public ArrayList<MaterialBean> materials = new ArrayList<>();
    /**
     * The row whose picture is being uploaded in image mode; it is reset to 0 when a chain starts,
     * fails or finishes, and stays 0 throughout video mode.
     */
    public int currentIndex = 0;
    public String activityId = "";
    public String activityName = "";
    /**
     * Where the video cover was written in the external cache, so onDestroy can delete it.
     */
    public String tempFilePath = "";
    public ArrayList<LocalMedia> selectedMedia;
    /**
     * Used to launch the activity picker; onActivityResult compares against the same value, 100.
     */
    public final int requestCode = 100;
    /**
     * -1 means no row has had focus yet, so the keyboard listener has nothing to scroll.
     */
    public int selectedPosition = -1;   // 当前选中的 position
    public int pendingShowPosition = -1; // 下次应执行显示逻辑的 position
    public int pendingHidePosition = -1; // 下次应执行隐藏逻辑的 position

    @BindView(R2.id.left_btn)
    public ImageView leftBtn;
    @BindView(R2.id.title_tv)
    public TextView titleTv;
    @BindView(R2.id.rv_material)
    public RecyclerView recyclerView;
    @BindView(R2.id.tv_activity)
    public TextView tvActivity;
    @BindView(R2.id.et_introduce)
    public EditText etIntroduce;
    @BindView(R2.id.btn_upload)
    public MaterialButton btnUpload;

    @Override
    public int getContentView() {
        return R.layout.activity_material_upload;
    }

    @Override
    public void initViews() {
        leftBtn.setVisibility(View.VISIBLE);
        // Missing or empty extras end setup here, and the list, the button colour and the keyboard
        // listener are never set up.
        selectedMedia = getIntent().getParcelableArrayListExtra("material_data"); //获取选择的媒体文件
        if (null == selectedMedia || selectedMedia.isEmpty()) {
            return;
        }
        // The first item decides the mode for all of them, so every item is handled as that item's
        // type.
        if (selectedMedia.get(0).getMimeType() == PictureMimeType.ofImage()) {
            titleTv.setText(getResources().getString(R.string.upload_photo));
            isImageMode = true;
        } else if (selectedMedia.get(0).getMimeType() == PictureMimeType.ofVideo()) {
            titleTv.setText(getResources().getString(R.string.upload_video));
            isImageMode = false;
        }

        for (LocalMedia media : selectedMedia) {
            MaterialBean materialBean = new MaterialBean();
            String path;
            // Images use the compressed copy; videos use the original, with a content URI turned
            // into a file path because the upload later opens it as a File.
            if (isImageMode) {
                path = media.getCompressPath();
            } else {
                path = media.getPath();
                if (PictureMimeType.isContent(path)) {
                    path = PictureFileUtils.getPath(this, Uri.parse(path));
                }
            }
            materialBean.setPath(path);
            // Type 1 marks a picture and 2 a video; a portrait video is switched to 3 when its
            // cover is made.
            materialBean.setType(isImageMode ? 1 : 2);
            materials.add(materialBean);
        }
        btnUpload.setBackgroundColor(AppThemeInstance.getInstance().getThemeColor2());
        initRecyclerView();
        // Registered after initRecyclerView because the listener scrolls through layoutManager.
        observeKeyboard();

    }

    private void observeKeyboard() {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Keyboard height is the root view's height minus the bottom of the visible frame,
                // and the keyboard counts as open above a quarter of the screen: a 2000 px root
                // with the frame ending at 1100 gives 900 > 500, so open.
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int screenHeight = decorView.getRootView().getHeight();
                int keyboardHeight = screenHeight - r.bottom;
                boolean isOpen = keyboardHeight > screenHeight / 4;
                if (isOpen) {
                    // The upload button is hidden while typing; the checks avoid setting the same
                    // visibility on every layout pass.
                    if (btnUpload.getVisibility() != View.GONE) {
                        btnUpload.setVisibility(View.GONE);
                    }
                    // The two pending positions alternate so that each open or close scrolls the
                    // focused row to the top once: handling one clears it and arms the other with
                    // the current selection, and later layout passes in the same state do nothing.
                    if (pendingHidePosition != -1) {
                        layoutManager.scrollToPositionWithOffset(pendingHidePosition, 0);
                        pendingHidePosition = -1;
                        pendingShowPosition = selectedPosition;
                    }
                } else {
                    if (btnUpload.getVisibility() != View.VISIBLE) {
                        btnUpload.setVisibility(View.VISIBLE);
                    }
                    if (pendingShowPosition != -1) {
                        layoutManager.scrollToPositionWithOffset(pendingShowPosition, 0);
                        pendingShowPosition = -1;
                        pendingHidePosition = selectedPosition;
                    }
                }
            }
        });
    }

    /**
     * Arms both pending scrolls, so the next keyboard change, open or close, brings this row to
     * the top.
     */
    private void selectPosition(int position) {
        selectedPosition = position;
        pendingShowPosition = position;
        pendingHidePosition = position;
    }

    /**
     * Stops at the first row without a title, then requires a chosen activity; each failure shows
     * its own toast. The introduction is not checked.
     */
    private boolean validateInput() {
        for (MaterialBean materialBean : materials) {
            if (TextUtils.isEmpty(materialBean.getTitle())) {
                ToastUtils2.showRes(R.string.please_complete_title);
                return false;
            }
        }
        if (TextUtils.isEmpty(activityId)) {
            ToastUtils2.showRes(R.string.please_link_activity);
            return false;
        }
        return true;
    }

    private void previewMaterial(int position) {
        MaterialBean materialBean = materials.get(position);
        if (isImageMode) {
            Bundle bundle = new Bundle();
            // The path goes in as a Serializable String, which PhotoPreviewActivity reads back
            // with getStringExtra.
            bundle.putSerializable("photo_path", materialBean.getPath());
            RouterManager.getInstance().build("/material/PhotoPreviewActivity").with(bundle).navigation();
        } else {
            // Videos play in the picker library's external player rather than in a screen of this
            // module.
            PictureSelector.create(MaterialUploadActivity.this).externalPictureVideo(materialBean.getPath());
        }
    }

    private void initRecyclerView() {
        adapter = new MaterialUploadAdapter(this, materials);
        // Focus on a row's input arms the keyboard scroll for that row; a click on a row opens its
        // preview.
        adapter.setFocusChangeListener(this::selectPosition);
        adapter.setItemClickListener(this::previewMaterial);
        recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .sizeResId(R.dimen.dimen0_5)
                        .colorResId(R.color.color_ee)
                        .showLastDivider()
                        .build()
        );
        recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    @OnClick({R2.id.btn_upload, R2.id.ll_choose_activity, R2.id.left_btn})
    public void myClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_upload) {
            if (!validateInput()) {
                return;
            }
            // Every attempt starts again from the first row and uploads every file again.
            currentIndex = 0;
            // The dialog cannot be cancelled, so the user waits until handleError, a rejected
            // uploadVideoSuccess or uploadMaterialSuccess dismisses it.
            LoadingDialog.show(this, getString(R.string.uploading)).setCancelable(false);
            if (isImageMode) {
                // Only the first picture is sent here; uploadPictureSuccess sends the rest one at
                // a time.
                File file = new File(materials.get(0).getPath());
                UploadPictureParams params = new UploadPictureParams();
                params.setFile(file);
                params.setFileName(file.getName());
                presenter.uploadPicture(params);
            } else {
                // Video mode uses only the first row, and a frame from the video becomes its
                // cover.
                Bitmap bitmap = MediaUtils.getVideoThumbnail(this, materials.get(0).getPath());
                if (bitmap == null) {
                    // No frame to take as the cover: the video goes up without one.
                    uploadPictureSuccess(null);
                    return;
                }
                // A frame taller than it is wide, such as 720x1280, marks the video as type 3.
                if (bitmap.getWidth() < bitmap.getHeight()) {
                    materials.get(0).setType(3);
                }
                File file = saveBitmapToCache(bitmap);
                // If the cover could not be saved, the video is still uploaded, with no cover url.
                if (file == null) {
                    uploadPictureSuccess(null);
                    return;
                }
                UploadPictureParams params = new UploadPictureParams();
                params.setFile(file);
                params.setFileName(file.getName());
                presenter.uploadPicture(params);
            }

        } else if (id == R.id.ll_choose_activity) {
            Bundle bundle = new Bundle();
            bundle.putString("ACTIVITY_ID", activityId);
            bundle.putString("ACTIVITY_NAME", activityName);
            // The current choice is passed in so the picker can show it; the result comes back
            // through onActivityResult under requestCode.
            RouterManager.getInstance().build("/material/ActivityChooseActivity").with(bundle).navigation(this, requestCode);
        } else if (id == R.id.left_btn) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick that carries data replaces the activity; a cancelled picker keeps
        // the previous id and name.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                activityId = data.getStringExtra("ACTIVITY_ID");
                activityName = data.getStringExtra("ACTIVITY_NAME");
                tvActivity.setText(activityName);
            }
        }
    }

    private File saveBitmapToCache(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = null;
        boolean canWrite = true;
        // The name comes from the bitmap's config, so ARGB_8888 gives ARGB_8888.jpg; covers with
        // the same config reuse one file, and the old file is removed first.
        String fileName = bitmap.getConfig().name() + ".jpg";
        String path = getExternalCacheDir() + File.separator + "material";
        File dir = new File(path);
        if (!dir.exists()) {
            // If the folder cannot be created, null is returned and the caller uploads the video
            // without a cover.
            canWrite = dir.mkdirs();
        }
        if (canWrite) {
            file = new File(dir, fileName);
            if (file.exists()) {
                file.delete();
            }
            // Recorded before writing, so onDestroy removes the file even if the write failed.
            tempFilePath = file.getPath();
            try {
                OutputStream os = new FileOutputStream(file);
                // The JPEG is written at quality 100; a write error is only logged, and the file
                // is still returned.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                os.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    private void uploadMaterial2() {
        UploadMaterialParams params = new UploadMaterialParams();
        params.setActivityId(activityId);
        params.setInfo(etIntroduce.getText().toString().trim());
        params.setSource(getString(R.string.app_name));
        params.setUploaderId(UserManager.getInstance().getUserId());
        params.setUploaderName(UserManager.getInstance().getUserInfo().getUsername());
        // The beans carry the ids and urls filled in by the earlier callbacks, so this must run
        // after the last file upload.
        params.setAttachs(materials);
        params.setOrgId(AppThemeInstance.getInstance().getSiteInfoId());
        params.setOrgName(AppThemeInstance.getInstance().getSiteInfoName());
        presenter.uploadMaterial(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The video cover is the only file this screen writes, so it is the only one cleaned up.
        if (TextUtils.isEmpty(tempFilePath)) {
            return;
        }
        File file = new File(tempFilePath);
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    public void handleError(boolean rspSuc, String rspDesc, int apiCode, String errorMsg) {
        // Any failed call ends the chain, and the next tap on upload starts over from the first
        // file.
        ToastUtils2.showText(errorMsg);
        currentIndex = 0;
        LoadingDialog.dismiss();
    }

    @Override
    public void uploadPictureSuccess(UploadPictureResponse response) {
        // Image mode stores the result on the current row, then uploads the next picture or, after
        // the last one, submits the material; with three pictures the uploads go to rows 0, 1 and
        // 2, and the third success calls uploadMaterial2.
        if (isImageMode) {
            // A null response or null data still moves on, leaving that row without a file id or
            // url.
            if (response != null) {
                PictureBean data = response.getData();
                if (data != null) {
                    materials.get(currentIndex).setFileId(data.getFileId());
                    materials.get(currentIndex).setUrl(data.getUrl());
                }
            }
            currentIndex++;
            if (currentIndex < materials.size()) {
                File file = new File(materials.get(currentIndex).getPath());
                UploadPictureParams params = new UploadPictureParams();
                params.setFile(file);
                params.setFileName(file.getName());
                presenter.uploadPicture(params);
            } else {
                currentIndex = 0;
                uploadMaterial2();
            }
        } else {
            // Video mode reaches this after the cover upload, or directly with null when there is
            // no cover, and then sends the video itself.
            if (response != null) {
                PictureBean data = response.getData();
                if (data != null) {
                    materials.get(currentIndex).setCoverUrl(data.getUrl());
                }
            }
            File file = new File(materials.get(0).getPath());
            UploadVideoParams params = new UploadVideoParams();
            params.setFile(file);
            params.setFileName(file.getName());
            // The current time is sent as the last-modified date, and the size is the video file's
            // formatted size.
            params.setLastModifiedDate(String.valueOf(System.currentTimeMillis()));
            params.setFileSize(FileSizeFormatter.getFileSize(materials.get(0).getPath()));
            presenter.uploadVideo(params);
        }
    }

    @Override
    public void uploadVideoSuccess(UploadVideoResponse response) {
        // Only status 1 counts as accepted; the returned file key is then confirmed through the
        // callback request.
        if (response != null && response.getData() != null && response.getData().getStatus() == 1) {
            //回调
            UploadVideoCallbackParams params = new UploadVideoCallbackParams();
            params.setFileKey(response.getData().getFileKey());
            presenter.uploadVideoCallback(params);

        } else {
            // Any other outcome closes the dialog without a message and leaves the chain stopped.
            currentIndex = 0;
            LoadingDialog.dismiss();
        }
    }

    @Override
    public void handleVideoCallback(UploadVideoCallbackResponse response) {
        if (response != null) {
            UploadVideoCallbackBean data = response.getData();
            if (data != null) {
                // currentIndex is 0 in video mode, so the confirmed id and url land on the single
                // video row.
                materials.get(currentIndex).setFileId(data.getFileId());
                materials.get(currentIndex).setUrl(data.getUrl());
            }
        }
        uploadMaterial2();
    }

    @Override
    public void uploadMaterialSuccess(CommonResponse2 response) {
        LoadingDialog.dismiss();
        ToastUtils2.showRes(R.string.upload_success);
        // RESULT_OK tells the screen that launched this one that a material was submitted.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setPresenter(MaterialUploadWrapper.Presenter presenter) {
        // The cast requires a MaterialUploadPresenter; any other implementation throws
        // ClassCastException.
        this.presenter = (MaterialUploadPresenter) presenter;
    }
}
