/*
 * Collects a report to submit: a title, required detail text, an optional phone and location, and
 * either images (up to nine) or one video, then hands it to BurstSubmitPresenter. Text watchers
 * recolor the send view and update a character counter. Media picks go out through PictureSelector
 * with request code 188 and come back in onActivityResult, which replaces the shared selectedMedia
 * list that the grid adapter, click handlers and submit path all read. Pressing send checks title
 * and content, checks video size, builds UploadBurstInfoParams and shows a cancelable loading
 * dialog. Each presenter callback, or dismissing the dialog, makes the send view clickable again.
 */
package com.dravator.basic.me.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.adapter.FullyGridLayoutManager;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.PermissionUtils;
import com.dravator.basic.dao.model.params.burst.UploadBurstInfoParams;
import com.dravator.basic.dao.presenter.burst.BurstSubmitPresenter;
import com.dravator.basic.dao.wrapper.burst.BurstSubmitWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.luck.picture.lib.tools.PictureFileUtils;
import com.dravator.xinhuasdk.utils.PermissionUtil;

import app.media.XYVideoManager;

import app.util.ScrollableEditTouchListener;
import app.util.GlideImageLoader;
import app.util.StringUtils2;
import app.util.ToastUtils2;

import app.ui.widget.LoadingDialog;

import app.ui.adapter.PictureGridAdapter;

import router.RouterManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 提交报料界面
 */
@Route(path = "/me/BurstSubmitActivity")
public class BurstSubmitActivity extends BaseActivity<BurstSubmitPresenter> implements BurstSubmitWrapper.View {

    //爆料类型
    public static final String SUB_TYPE = "SUB_TYPE";
    /**
     * Put under SUB_TYPE by startAction(Context), and also used as the request code by
     * startAction(Activity).
     */
    public static final int SUB_TYPE_DEFAULT = 0;
    //标题最大允许长度
    public static final int MAX_TITLE_LENGTH = 18;
    //最大可上传的图片个数
    public static final int MAX_PICTURE_COUNT = 9;
    //最大可上传的视频个数
    public static final int MAX_VIDEO_COUNT = 1;


    @BindView(R2.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    public TextView titleTv;
    @BindView(R2.id.et_title)
    public EditText etTitle;
    @BindView(R2.id.clear_title)
    public ImageView clearTitle;
    @BindView(R2.id.et_content)
    public EditText etContent;
    @BindView(R2.id.tv_length)
    public TextView tvLength;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.et_phone)
    public EditText etPhone;
    @BindView(R2.id.clear_phone)
    public ImageView clearPhone;
    @BindView(R2.id.et_location)
    public EditText etLocation;
    @BindView(R2.id.right_tv)
    public TextView tvSend; //提交按钮
    @BindView(R2.id.rl_video_layout)
    public RelativeLayout mVideoLayout;
    @BindView(R2.id.iv_video)
    public ImageView mVideoImg;


    /**
     * Created in setupRecyclerView over the same list instance as selectedMedia, so it is null
     * until initViews has run.
     */
    public PictureGridAdapter pictureAdapter;
    /**
     * 当前被选择的媒体项
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Holds the loading dialog of the submit in flight. submitBurstInfo checks it so a repeat
     * submit does not open a second dialog, and the presenter callbacks and onDestroy dismiss it.
     */
    public Dialog progressDialog;
    /***经纬度**/
    public String lonLat;
    /**
     * Set from the first selected item when an mp4 result arrives, and reset to null when a video
     * is rejected or deleted. The play button opens whatever this holds.
     */
    public String videoPath;


    @Override
    public int getContentView() {
        return R.layout.activity_burst_submit;
    }

    @Override
    public void setPresenter(BurstSubmitWrapper.Presenter presenter) {
        this.presenter = (BurstSubmitPresenter) presenter;
    }

    @Override
    public void initViews() {
        // Router arguments are injected before any view setup runs.
        RouterManager.getInstance().inject(this);

        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.drawable.ic_close_black);

        tvSend.setVisibility(View.VISIBLE);
        tvSend.setText("提交");
        // Starts in the same grey that updateSendButtonState uses when fields are missing. The
        // color only signals readiness: the view stays clickable, and onViewClick re-checks title
        // and content itself.
        tvSend.setTextColor(getResources().getColor(R.color.color_tit_99_66));

        initView();

        etContent.setOnTouchListener(new ScrollableEditTouchListener(etContent));
    }

    public void initView() {
        addTextWatchers();
        setupRecyclerView();

    }

    /**
     * Caps the total text length, counting the part of the text an edit replaces as freed space.
     * It trims oversized input to what fits and warns with a toast whenever the input is cut or
     * refused.
     */
    public class LengthLimitFilter implements android.text.InputFilter {

        public int maxLength;

        public LengthLimitFilter(int max) {
            maxLength = max;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            int destLength = dest.length();
            // Space left after the replaced span is removed. With max 10000, dest length 9998 and
            // a plain insertion (dend == dstart), remaining = 10000 - 9998 = 2. Replacing a
            // 3-character selection in a full 10000-character text gives 10000 - (10000 - 3) = 3.
            int remaining = maxLength - (destLength - (dend - dstart));
            int inputLength = end - start;

            // 计算剩余长度
            // 判断剩余空间是否够用
            if (remaining < inputLength) {
                ToastUtils2.showText("字数超过限制");
            }
            // With no room left, returning an empty string drops the whole input.
            if (remaining <= 0) {
                return "";
            }
            // Pasting 5 characters with remaining 2 keeps only the first 2. An input of 1 with
            // remaining 3 is returned as null, which accepts it unchanged.
            if (remaining >= inputLength) {
                return null; // 返回null表示接受所有字符
            } else {
                // 截取可以接受的字符
                return source.subSequence(start, start + remaining);
            }
        }
    }


    /**
     * Title and content changes both re-run updateSendButtonState. The content field also gets the
     * length cap and the live counter. The phone watcher does nothing.
     */
    public final void addTextWatchers() {

        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSendButtonState();
            }
        });

        //输入内容
        int maxLength = 10000;
        // setFilters replaces the field's filter array, so this cap becomes its only InputFilter.
        etContent.setFilters(new InputFilter[]{new LengthLimitFilter(maxLength)});
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSendButtonState();

                // The counter counts trimmed text while the filter counts raw characters, so
                // leading or trailing spaces use up the limit without showing in the count.
                tvLength.setText(String.format("%d/%d", s.toString().trim().length(), maxLength));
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


    /**
     * Only recolors tvSend and reports whether both trimmed title and content are non-empty. The
     * watchers ignore the return value, and it never changes clickability.
     */
    public final boolean updateSendButtonState() {
        String title = etTitle.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        boolean enabled;
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
            enabled = true;
            tvSend.setTextColor(getResources().getColor(R.color.color_text_28_dd));
        } else {
            enabled = false;
            tvSend.setTextColor(getResources().getColor(R.color.color_tit_99_66));
        }
        return enabled;
    }

    /**
     * Picks the picker mode from what is already selected: video mode capped at MAX_VIDEO_COUNT if
     * any item is a video, otherwise image mode capped at MAX_PICTURE_COUNT. It reads the
     * selectedMedia field at click time, so it sees the list onActivityResult last stored.
     */
    public PictureGridAdapter.OnAddPicClickListener addPicClickListener =
            new PictureGridAdapter.OnAddPicClickListener() {
                @Override
                public void onAddPicClick() {
                    boolean hasSelectedVideo = false;

                    for (int k = 0; k < selectedMedia.size(); k++) {
                        if (PictureMimeType.isVideo(selectedMedia.get(k).getPictureType())) {
                            hasSelectedVideo = true;
                        }
                    }
                    if (hasSelectedVideo) {
                        openPictureSelector(PictureMimeType.ofVideo(), MAX_VIDEO_COUNT, selectedMedia);
                    } else {
                        openPictureSelector(PictureMimeType.ofImage(), MAX_PICTURE_COUNT, selectedMedia);
                    }

                }
            };

    public final void setupRecyclerView() {
        //上传文件
        FullyGridLayoutManager manager = new FullyGridLayoutManager(BurstSubmitActivity.this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        pictureAdapter = new PictureGridAdapter(BurstSubmitActivity.this, null);
        // The adapter gets the current selectedMedia list. After onActivityResult swaps in a new
        // list, the adapter is only updated in the image branch there.
        pictureAdapter.setMediaList(selectedMedia);
        pictureAdapter.setMaxSelectCount(MAX_PICTURE_COUNT);
        recyclerView.setAdapter(pictureAdapter);
        // The grid stays hidden until an image result arrives.
        recyclerView.setVisibility(View.GONE);

        pictureAdapter.setItemClickListener((position, view) -> onMediaItemClick(position, view));

        // Asks for storage permission during setup. All three callbacks are empty, so the screen
        // carries on the same way whatever the answer is.
        PermissionUtils.requestStoragePermission(this, null, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied(boolean permanently) {
            }

            @Override
            public void onOpenSettings() {
            }
        }, PermissionUtil.getStoragePermissions(this));
    }

    /**
     * The size check guards the get(position) call when the list is empty.
     */
    private void onMediaItemClick(int position, View v) {
        if (selectedMedia.size() > 0) {
            LocalMedia media = selectedMedia.get(position);
            // The case bodies show how each value is handled: 1 opens the image previewer over the
            // whole list at the tapped position, 2 plays the item as a video and 3 as audio. Other
            // values do nothing.
            int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
            switch (mediaType) {
                case 1:
                    PictureSelector.create(BurstSubmitActivity.this).externalPicturePreview(position, selectedMedia);
                    break;
                case 2:
                    // Any players held by XYVideoManager are released before playback is handed to
                    // the selector.
                    XYVideoManager.completeAndReleaseAll();
                    PictureSelector.create(BurstSubmitActivity.this).externalPictureVideo(media.getPath());
                    break;
                case 3:
                    XYVideoManager.completeAndReleaseAll();
                    PictureSelector.create(BurstSubmitActivity.this).externalPictureAudio(media.getPath());
                    break;
            }
        }
    }

    public final void openPictureSelector(int type, int mMaxSelectCount, List<LocalMedia> selected) {
        // The result comes back to onActivityResult under request code 188, so both must stay the
        // same. Passing the current selection preselects those items, and the returned list
        // replaces selectedMedia as a whole rather than adding to it.
        PictureSelector.create(BurstSubmitActivity.this)
                .openGallery(type)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(mMaxSelectCount)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)//多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true) //是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .selectionMedia(selected)// 是否传入已选图片
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(1000)// 最小压缩大小
                .recordVideoSecond(60)
                .forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and other request codes leave the current selection unchanged.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // The field now points to the selector's returned list. Later reads by the click
            // handlers and by submitBurstInfo see this new list.
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            if (!selectedMedia.isEmpty()) {
                for (LocalMedia media : selectedMedia) {
                    // For image items the grid is shown and refreshed. This happens once per image
                    // in the loop, with the same list each time.
                    if (media.getMimeType() == PictureMimeType.ofImage()) {
                        recyclerView.setVisibility(View.VISIBLE);
                        pictureAdapter.setMediaList(selectedMedia);
                        pictureAdapter.notifyDataSetChanged();
                    } else if (media.getMimeType() == PictureMimeType.ofVideo()) {
                        String type = media.getPictureType();
                        // Only the exact type string "video/mp4" is accepted. Any other video type
                        // clears the whole selection and hides the video preview.
                        if (!type.equals("video/mp4")) {
                            ToastUtils2.showText("只支持MP4、MOV 格式视频，请重新选择!");
                            selectedMedia.clear();
                            mVideoLayout.setVisibility(View.GONE);
                            videoPath = null;
                            // 列表已清空，不能继续遍历
                            break;
                        } else {
                            mVideoLayout.setVisibility(View.VISIBLE);
                            // Index 0 is used because video mode is capped at MAX_VIDEO_COUNT (1)
                            // item.
                            videoPath = selectedMedia.get(0).getPath();
                            GlideImageLoader.displayImage(2,
                                    BurstSubmitActivity.this, mVideoImg, videoPath);
                        }
                    }
                }

            }
        }
    }


    //隐藏键盘
    public final void hideKeyboard() {
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    public final void requestLocationPermission() {
        // Asks for ACCESS_COARSE_LOCATION through PermissionUtils. The callbacks are empty, so the
        // result has no effect in this class.
        PermissionUtils.requestStoragePermission(this, "定位", new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied(boolean permanently) {
            }

            @Override
            public void onOpenSettings() {
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Override
    public void handleError(boolean isNewWork, String reason, int showPageStatus, String error) {
        ToastUtils2.showText(error);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        tvSend.setClickable(true);
    }

    @Override
    public void handleSubmitBurstResult(CommonResponse commonResponse) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        tvSend.setClickable(true);
        // Any status other than 200 only re-enables send and leaves the screen open. On 200,
        // RESULT_OK reaches a caller only if it started this screen for a result.
        if (commonResponse.status == 200) {
            ToastUtils2.showText("报料已成功提交");
            setResult(RESULT_OK);
            finish();
        }
    }


    /**
     * Cancelling the loading dialog re-enables send but does not touch the presenter, so the
     * earlier request can still call back later.
     */
    private void onDialogDismiss(DialogInterface dialog) {
        tvSend.setClickable(true);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public final void checkVideoSizeThenSubmit() {
        boolean isFlagged = false;
        for (int k = 0; k < selectedMedia.size(); k++) {
            File file = new File(selectedMedia.get(k).getPath());
            if (file.exists() && file.isFile() &&
                    PictureMimeType.isVideo(selectedMedia.get(k).getPictureType()) && file.length() > 500 * 1024 * 1024) {
                ToastUtils2.showText("视频文件已超过500M,请重新选择");
                isFlagged = true;
                break;
            }
        }
        // The first oversized video stops the submit, and nothing is sent.
        if (isFlagged) return;
        submitBurstInfo();
    }

    public final void submitBurstInfo() {
        UploadBurstInfoParams params = new UploadBurstInfoParams();
        List<String> fileList = new ArrayList<>();
        for (LocalMedia media : selectedMedia) {
            // The compressed copy is used when there is one. Otherwise the original path is used.
            if (media.isCompressed()) {
                // 压缩过
                fileList.add(media.getCompressPath());
            } else {
                String path = media.getPath();
                // 原图/原视频
                //判断 content
                if (PictureMimeType.isContent(path)) {
                    // content: URIs are resolved to file paths before they go into the upload
                    // list.
                    path = PictureFileUtils.getPath(this, Uri.parse(path));
                }
                fileList.add(path);
            }
        }
        // With no media the files field is left unset, not set to an empty list.
        if (fileList.size() > 0) {
            params.setFiles(fileList);
        }

        String phodne = etPhone.getText().toString().trim();
        if (!TextUtils.isEmpty(phodne)) {
            // The phone is optional, but if it is filled in it must pass this check. An invalid
            // number aborts before the presenter is called, and send stays clickable.
            if (StringUtils2.isValidInput(String.valueOf(2), phodne)) {
                params.setPhone(phodne);
            } else {
                ToastUtils2.showRes(R.string.string_input_right_num);
                return;
            }
        }
        params.setTitle(etTitle.getText().toString().trim());
        params.setContent(etContent.getText().toString().trim());

        // Area and lonLat are sent together, and only when location text is present.
        if (!TextUtils.isEmpty(etLocation.getText().toString().trim())) {
            params.setArea(etLocation.getText().toString().trim());
            params.setLonLat(lonLat);
        }

        // Builds a presenter if none was injected, with this activity as both context and view.
        if (presenter == null) {
            presenter = new BurstSubmitPresenter(BurstSubmitActivity.this, BurstSubmitActivity.this);
        }
        // start() is called before submitBurst on every submit.
        presenter.start();
        presenter.submitBurst(params);
        // The dialog and the disabled send view appear only after the request has been issued. If
        // a dialog is already showing, a new one is not stacked.
        if (progressDialog == null || !progressDialog.isShowing()) {
            tvSend.setClickable(false);
            progressDialog = LoadingDialog.showCancelableLoading(BurstSubmitActivity.this, "正在提交...",
                    true, dialog -> onDialogDismiss(dialog));
        }
    }


    /**
     * Every bound click goes through here and is routed by view id.
     */
    @OnClick({R2.id.left_btn, R2.id.right_tv, R2.id.clear_title, R2.id.clear_phone, R2.id.btn_video, R2.id.btn_img, R2.id.iv_del_video, R2.id.iv_play_video})
    public void onViewClick(View v) {
        if (v.getId() == R.id.iv_del_video) {   // 删除视频
            mVideoLayout.setVisibility(View.GONE);
            videoPath = null;
            // Deleting the video clears the whole selection, which in video mode holds only that
            // video.
            selectedMedia.clear();
        } else if (v.getId() == R.id.iv_play_video) {  // 点击播放视频
            PictureSelector.create(BurstSubmitActivity.this).externalPictureVideo(videoPath);
        } else if (v.getId() == R.id.clear_title) {
            etTitle.setText("");
        } else if (v.getId() == R.id.clear_phone) {
            etPhone.setText("");
        } else if (v.getId() == R.id.btn_video) {
            boolean hasSelectedVideo = false;
            for (int k = 0; k < selectedMedia.size(); k++) {
                // If any selected item returns 1 from isPictureType, a toast is shown and the
                // video picker is not opened.
                if (PictureMimeType.isPictureType(selectedMedia.get(k).getPictureType()) == 1) {
                    hasSelectedVideo = true;
                }
            }

            if (hasSelectedVideo) {
                ToastUtils2.showText("不能同时选择图片或者视频");
            } else {
                openPictureSelector(PictureMimeType.ofVideo(), MAX_VIDEO_COUNT, selectedMedia);
            }

        } else if (v.getId() == R.id.btn_img) {
            boolean hasSelectedVideo = false;
            for (int k = 0; k < selectedMedia.size(); k++) {
                if (PictureMimeType.isVideo(selectedMedia.get(k).getPictureType())) {
                    hasSelectedVideo = true;
                }
            }

            if (hasSelectedVideo) {
                ToastUtils2.showText("不能同时选择图片或者视频");
            } else {
                // The image picker is not opened once nine items are selected. Below that it
                // reopens with the current items preselected.
                if (selectedMedia.size() == MAX_PICTURE_COUNT) {
                    ToastUtils2.showText("图片数量已达到9张");
                } else {
                    openPictureSelector(PictureMimeType.ofImage(), MAX_PICTURE_COUNT, selectedMedia);
                }

            }

        } else if (v.getId() == R.id.right_tv) {
            // These checks stop a submit even when the grey color already shows the fields are
            // incomplete, because the send view is never disabled by text state.
            if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
                ToastUtils2.showRes(R.string.string_input_title);
                return;
            }
            if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                ToastUtils2.showText("详细说明未填写，请补充");
                return;
            }

            hideKeyboard();
            //有媒体文件时先检查视频大小
            if (selectedMedia.size() == 0) {
                submitBurstInfo();
            } else {
                checkVideoSizeThenSubmit();
            }
        } else if (v.getId() == R.id.left_btn) {
            finish();
        }
    }


    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window does not outlive the
        // activity.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }


    /**
     * Starts the screen without a result and puts SUB_TYPE_DEFAULT under SUB_TYPE.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, BurstSubmitActivity.class);
        intent.putExtra(SUB_TYPE, SUB_TYPE_DEFAULT);
        context.startActivity(intent);
    }

    /**
     * Java picks this overload whenever the argument's static type is Activity. It uses request
     * code SUB_TYPE_DEFAULT (0) and puts no extra.
     */
    public static void startAction(Activity context) {
        Intent intent = new Intent(context, BurstSubmitActivity.class);
        context.startActivityForResult(intent, SUB_TYPE_DEFAULT);
    }
}
