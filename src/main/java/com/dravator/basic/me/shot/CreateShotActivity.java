/*
 * A form screen collects a title, a description, an optional phone number and location text, and
 * then either several images or one video, and uploads them through UploadShotPresenter. Picking
 * media goes through PictureSelector with request code 188. onActivityResult then replaces
 * selectedMedia and shows either the image grid or the video panel. Tapping send runs subBurst,
 * which validates the form, checks video size, and then calls submitShot. submitShot builds
 * ShotSubmitParams, calls presenter.uploadShot and shows loadingDialog. The presenter answers
 * through handleSuccess or handleError, and both dismiss the same dialog. selectedMedia, videoPath
 * and loadingDialog are the state these steps share.
 */
package com.dravator.basic.me.shot;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.adapter.FullyGridLayoutManager;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.shot.ShotSubmitParams;
import com.dravator.basic.dao.presenter.shot.UploadShotPresenter;
import com.dravator.basic.dao.wrapper.shot.UploadShotWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.luck.picture.lib.tools.PictureFileUtils;
import com.dravator.luck.picture.lib.tools.ScreenUtils;
import com.dravator.xinhuasdk.utils.PermissionUtil;

import app.util.ClickUtils;
import app.util.GlideImageLoader;
import app.util.ToastUtils2;

import app.ui.widget.LoadingDialog;

import app.ui.adapter.PictureGridAdapter;

import permission.PermissionHelper;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;

public class CreateShotActivity extends BaseActivity<UploadShotPresenter> implements UploadShotWrapper.View {


    /**
     * Starts the screen without asking for a result, putting SUB_TYPE_DEFAULT under the SUB_TYPE
     * extra.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, CreateShotActivity.class);
        intent.putExtra(SUB_TYPE, SUB_TYPE_DEFAULT);
        context.startActivity(intent);
    }

    /**
     * Starts the screen for a result with request code 0. The caller only receives RESULT_OK when
     * handleSuccess sees status 200 and finishes.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, CreateShotActivity.class);
        activity.startActivityForResult(intent, 0);
    }

    @BindView(R2.id.clear_title)
    public ImageView clearTitle;
    @BindView(R2.id.et_title)
    public EditText etTitle;
    @BindView(R2.id.et_content)
    public EditText etContent;
    @BindView(R2.id.et_phone)
    public EditText etPhone;
    @BindView(R2.id.clear_phone)
    public ImageView clearPhone;
    @BindView(R2.id.tv_length)
    public TextView tvLength;
    @BindView(R2.id.tv_location)
    public TextView tvLocation;
    @BindView(R2.id.right_tv)
    public TextView tvSend;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.left_btn)
    public ImageButton leftBtn;

    /**
     * REQUEST_CODE_PERMISSIONS is the only code onRequestPermissionsResult looks at.
     * REQUEST_CODE_LOCATION_PERMISSION tags the prompt in requestLocationPermission.
     * REQUEST_CODE_LOCATION is matched in onActivityResult to read a "Location" extra.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 0X10;
    public static final int REQUEST_CODE_LOCATION_PERMISSION = 0X11;
    public static final int REQUEST_CODE_LOCATION = 0X12;
    public static final String SUB_TYPE = "SUB_TYPE";
    public static final int SUB_TYPE_DEFAULT = 0;
    /**
     * These are the picker limits: up to 9 items in image mode and 1 item in video mode.
     */
    public static final int MAX_SELECT_NUM = 9;
    public static final int MAX_VIDEO_SELECT_NUM = 1;
    @BindView(R2.id.iv_video)
    public ImageView mVideoImg;
    @BindView(R2.id.rl_video_layout)
    public RelativeLayout mVideoLayout;

    /**
     * This is the path of the picked video. When it is non-empty, submitShot uploads only this
     * file and ignores the image list. It is reset on every new pick and when the video is
     * deleted.
     */
    public String videoPath;
    public PictureGridAdapter imageAdapter;
    /**
     * The current picks are shared by the grid adapter, the picker (as preselection), the size
     * check and submitShot. onActivityResult swaps in a new list, so the adapter has to be given
     * the new reference each time.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * The dialog is created on submit and reused while it is showing. handleSuccess, handleError
     * and onDestroy each dismiss it.
     */
    public Dialog loadingDialog;

    /**
     * This callback reopens the image picker with the current picks preselected.
     */
    public PictureGridAdapter.OnAddPicClickListener addPicListener = new PictureGridAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            openPictureSelector(PictureMimeType.ofImage(), MAX_SELECT_NUM, selectedMedia);
        }
    };

    @Override
    public int getContentView() {
        return R.layout.activity_create_shot;
    }

    @Override
    public void initViews() {
        // Sets up the title bar with a close icon on the left and send text on the right. The send
        // text starts in color_99 until the form is valid. The rest of the setup then runs through
        // initView.
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.drawable.ic_close_black);
        int padding = ScreenUtils.dip2px(context, 20);
        leftBtn.setPadding(ScreenUtils.dip2px(context, 13), padding, padding, padding);
        tvSend.setVisibility(View.VISIBLE);
        tvSend.setTextColor(ContextCompat.getColor(context, R.color.color_99));
        tvSend.setTextSize(18);
        tvSend.setText("提交");
        initView();
    }

    public final void bindTextWatchers() {
        // After each edit, the title and content watchers recompute the send color.
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSendState();
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSendState();
                // The counter shows the raw length, including spaces, against 2000. For example,
                // 15 typed characters display "15/2000".
                tvLength.setText(String.format("%d/%d", s.length(), 2000));
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public final boolean updateSendState() {
        // Send counts as ready only when both fields contain non-whitespace text. For example, a
        // title of "  " with content "x" gives false. Only the color changes here; the click still
        // reaches subBurst, which repeats the checks.
        String title = etTitle.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        boolean sendEnable = !TextUtils.isEmpty(title) && !TextUtils.isEmpty(content);
        if (sendEnable) {
            tvSend.setTextColor(ContextCompat.getColor(activity, R.color.color_tit_22_dd));
        } else {
            tvSend.setTextColor(getResources().getColor(R.color.color_99));
        }
        return sendEnable;
    }

    public final void hideKeyboard() {
        // Nothing happens when no view has focus, because the window token comes from the focused
        // view.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final void initRecyclerView() {
        // The grid has three columns and stays hidden until images are picked.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        imageAdapter = new PictureGridAdapter(this, null);
        imageAdapter.setMediaList(selectedMedia);
        imageAdapter.setMaxSelectCount(MAX_SELECT_NUM);
        recyclerView.setAdapter(imageAdapter);
        recyclerView.setVisibility(View.GONE);
        imageAdapter.setItemClickListener((position, v) -> onPictureItemClick(position, v));
        //申请权限，获得后清理图片缓存
        PermissionHelper permissionHelper = new PermissionHelper(this);
        // Storage permissions are requested here. If they are granted, the picture library's cache
        // directory is deleted; if denied, a toast is shown.
        permissionHelper.request(PermissionUtil.getStoragePermissions(this)).subscribe(
                new Observer<Boolean>() {

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(CreateShotActivity.this);
                        } else {
                            Toast.makeText(CreateShotActivity.this,
                                    getString(R.string.picture_library_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    private void onPictureItemClick(int position, View v) {
        // The size guard keeps get(position) off an empty list. The preview that opens depends on
        // the tapped item's type.
        if (selectedMedia.size() > 0) {
            LocalMedia media = selectedMedia.get(position);
            int mimeType = PictureMimeType.pictureToVideo(media.getPictureType());
            switch (mimeType) {
                case 1:
                    // 预览图片
                    PictureSelector.create(CreateShotActivity.this).externalPicturePreview(position, selectedMedia);
                    break;
                case 2:
                    // 预览视频
                    PictureSelector.create(CreateShotActivity.this).externalPictureVideo(media.getPath());
                    break;
                case 3:
                    // 预览音频
                    PictureSelector.create(CreateShotActivity.this).externalPictureAudio(media.getPath());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 显示视频的缩略图
     */
    public final void showVideoThumbnail(String path) {
        GlideImageLoader.displayImage(2, this, mVideoImg, path);
    }

    @OnClick(R2.id.btn_img)
    public void chooseImg() {
        openPictureSelector(PictureMimeType.ofImage(), MAX_SELECT_NUM, selectedMedia);
    }

    @OnClick(R2.id.btn_video)
    public void chooseVideo() {
        // Video mode allows a single pick, and the current selection is still passed in as
        // preselection.
        openPictureSelector(PictureMimeType.ofVideo(), MAX_VIDEO_SELECT_NUM, selectedMedia);
    }

    @OnClick({R2.id.iv_del_video, R2.id.iv_play_video})
    public void delVideo(View view) {
        // Delete hides the video panel and clears both videoPath and selectedMedia, so the next
        // submit sends no files. Play previews the stored videoPath.
        if (view.getId() == R.id.iv_del_video) {
            mVideoLayout.setVisibility(View.GONE);
            videoPath = null;
            selectedMedia.clear();
        } else if (view.getId() == R.id.iv_play_video) {
            PictureSelector.create(CreateShotActivity.this).externalPictureVideo(videoPath);
        }
    }

    @OnClick(R2.id.clear_title)
    public void clearTitle(View view) {
        etTitle.setText("");
    }

    @OnClick(R2.id.clear_phone)
    public void clearPhone(View view) {
        etPhone.setText("");
    }

    /**
     * 发布
     */
    @OnClick(R2.id.right_tv)
    public void subBurst(View view) {
        // Title and content must contain non-whitespace text. Each failure shows its own toast and
        // stops before anything is sent.
        if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
            ToastUtils2.show("标题未填写，请补充！");
            return;
        }
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            ToastUtils2.show("详细说明未填写，请补充！");
            return;
        }
        hideKeyboard();
        // With no picks the form is submitted straight away. Otherwise the picks first go through
        // the video size check.
        if (selectedMedia.size() == 0) {
            submitShot();
        } else {
            checkVideoSizeAndSubmit();
        }
    }

    /**
     * 不支持超过50M的视频上传
     */
    public final void checkVideoSizeAndSubmit() {
        // 52428800 bytes is 50 × 1024 × 1024. Only items whose path names an existing regular file
        // and whose type is video are measured. The first item over the limit shows a toast and
        // aborts the whole submit.
        boolean videoLarge = false;
        for (int i = 0; i < selectedMedia.size(); i++) {
            File dangerVideoFile = new File(selectedMedia.get(i).getPath());
            if (dangerVideoFile.exists() && dangerVideoFile.isFile() &&
                    PictureMimeType.isVideo(selectedMedia.get(i).getPictureType()) && dangerVideoFile.length() > 52428800L) {//判断视频不超过50M
                ToastUtils2.show("视频文件已超过50M,请重新选择");
                videoLarge = true;
                break;
            }
        }
        if (videoLarge) {
            return;
        }
        submitShot();
    }

    /**
     * 打开图片、视频选择器
     */
    public final void openPictureSelector(int chooseMode, int maxSelectNum, List<LocalMedia> mediaList) {
        // Request code 188 brings the picks back to onActivityResult. Compression is on, so image
        // items may carry a compressed path, which submitShot prefers.
        PictureSelector.create(CreateShotActivity.this)
                .openGallery(chooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(2)// 多选
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(true)// 是否可预览视频 true or false
                .enablePreviewAudio(true) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// int glide 加载宽高
                .hideBottomControls(true)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .selectionMedia(mediaList)// 传入已选图片 List<LocalMedia> list
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(1000)// 小于多少kb的图片不压缩
                .recordVideoSecond(60)//录制视频秒数
                .forResult(188);//结果回调onActivityResult code

    }

    @OnClick(R2.id.left_btn)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_btn) {
            finish();
        }
    }

    public void initView() {
        // Setup order is the location permission prompt, then the text watchers, then the media
        // grid with its storage permission request.
        requestLocationPermission();
        bindTextWatchers();
        initRecyclerView();
    }

    public final void requestLocationPermission() {
        // Runtime permission prompts exist only from API 23 onward. Before that, the permission is
        // granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        REQUEST_CODE_LOCATION_PERMISSION);
            }
        }
    }

    @Override
    public void setPresenter(UploadShotWrapper.Presenter presenter) {
        // The cast throws ClassCastException for any other presenter implementation.
        this.presenter = (UploadShotPresenter) presenter;
    }

    @OnClick(R2.id.tv_location)
    public void getLocation() {
        ClickUtils.isQuickClick();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (REQUEST_CODE_PERMISSIONS == requestCode && grantResults.length >= 1) {
            int grantResultLocation = grantResults[0];
            int grantResultWifi = grantResults[1];
            int grantResultPhone = grantResults[2];
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns are ignored, so the previous selection stays in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_LOCATION:
                    // 地址选择返回
                    if (tvLocation != null) {
                        tvLocation.setText(data.getStringExtra("Location"));
                    }
                    break;
                case 188:
                    // 图片、视频选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    videoPath = null;
                    mVideoLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    imageAdapter.setMediaList(selectedMedia);
                    imageAdapter.notifyDataSetChanged();
                    if (!selectedMedia.isEmpty()) {
                        for (LocalMedia m : selectedMedia) {
                            if (m.getMimeType() == PictureMimeType.ofImage()) {
                                recyclerView.setVisibility(View.VISIBLE);
                                imageAdapter.setMediaList(selectedMedia);
                                imageAdapter.notifyDataSetChanged();
                            } else if (m.getMimeType() == PictureMimeType.ofVideo()) {
                                mVideoLayout.setVisibility(View.VISIBLE);
                                videoPath = selectedMedia.get(0).getPath();
                                showVideoThumbnail(videoPath);
                            }
                        }

                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void handleSuccess(CommonResponse data) {
        // The dialog is dismissed first. Only status 200 reports RESULT_OK and closes the screen;
        // any other status leaves the form open.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (data.status == 200) {
            ToastUtils2.show(getResources().getString(R.string.submit_success));
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void handleError(boolean showed, String type, int code, String message) {
        // The presenter's message is shown as-is, and the dialog closes so the user can retry.
        ToastUtils2.show(message);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public final void submitShot() {
        ShotSubmitParams params = new ShotSubmitParams();

        List<String> paths = new ArrayList<>();
        // A video fills the upload list by itself. A content URI is resolved to a file path before
        // upload.
        if (!TextUtils.isEmpty(videoPath)) {
            if (paths.size() <= 0) {
                if (PictureMimeType.isContent(videoPath)) {
                    videoPath = PictureFileUtils.getPath(CreateShotActivity.this, Uri.parse(videoPath));
                }
                paths.add(videoPath);
                params.setFiles(paths);
            }
        } else {
            // Image picks use the compressed file when one was made, and otherwise the original
            // path with content URIs resolved. Files stay unset when nothing was picked.
            for (LocalMedia media : selectedMedia) {
                if (media.isCompressed()) {
                    paths.add(media.getCompressPath());
                } else {
                    String realPath = media.getPath();
                    if (PictureMimeType.isContent(media.getPath())) {
                        realPath = PictureFileUtils.getPath(CreateShotActivity.this, Uri.parse(realPath));
                    }
                    paths.add(realPath);
                }
            }
            if (paths.size() > 0) {
                params.setFiles(paths);
            }
        }

        // Phone and address are set only when non-empty. Title and content are sent untrimmed.
        if (!TextUtils.isEmpty(etPhone.getText().toString())) {
            params.setPhone(etPhone.getText().toString());
        }
        params.setTitle(etTitle.getText().toString());
        params.setContent(etContent.getText().toString());

        if (!TextUtils.isEmpty(tvLocation.getText().toString())) {
            params.setAddress(tvLocation.getText().toString());
        }
        // The presenter is created here when setPresenter was never called.
        if (presenter == null) {
            presenter = new UploadShotPresenter(CreateShotActivity.this, CreateShotActivity.this);
        }

        presenter.start();
        presenter.uploadShot(params);
        // The loading dialog appears after the request is sent, and only when none is already
        // visible, so repeated taps do not stack dialogs.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = LoadingDialog.showCancelableLoading(CreateShotActivity.this, "正在提交...", true, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps a visible dialog from outliving its window.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

}
