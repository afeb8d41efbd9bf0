package com.dravator.rmcb.work.fragment;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureConfig;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.rmcb.R;
import com.dravator.rmcb.work.activity.CreateManuscriptActivity;

import java.lang.ref.WeakReference;

/**
 * Holds the fragment through a WeakReference so the WebView's JS object does not keep the fragment
 * alive.
 */
public class UploadJsBridge {


    public WeakReference<CreateManusFragment> fragmentRef;

    public UploadJsBridge(CreateManusFragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * The picker result goes to the fragment's onActivityResult with request code 188, which
     * starts the upload.
     */
    public final void openImagePicker() {
        // 选择图片

        PictureSelector.create(fragmentRef.get()).openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)  // 最多多图
                .minSelectNum(1)  // 最小选择数量。
                .imageSpanCount(4) // 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)  // 多选 or 单选
                .previewImage(true)  // 是否可预览图片
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false) // 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .circleDimmedLayer(false) // 是否圆形裁剪
                .compress(false) // 是否压缩
                .showOriginalBtn(true) // 是否显示原图按钮
                .synOrAsy(true) //同步true或异步false 压缩
                .glideOverride(160, 160) // glide 加载宽高
                .hideBottomControls(true) // 隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true) // 裁剪框是否可拖拽
                .previewEggs(true) // 预览图片时 是否增强左右滑动图片体验
                .minimumCompressSize(100) // 小于100kb的图片不压缩
                .recordVideoSecond(10) // 录制视频秒数
                .forResult(188);//结果回调 onActivityResult code
    }

    /**
     * Called from editor JavaScript; the picker is opened from whatever thread the bridge runs on.
     */
    @JavascriptInterface
    public void addImage() {
        openImagePicker();
    }

    @JavascriptInterface
    public void addVideo() {
        openVideoPicker();
    }

    /**
     * Single selection of a video between 3 and 10800 seconds, with the result routed back as code
     * 188.
     */
    public void openVideoPicker() {
        //  视频
        PictureSelector.create(fragmentRef.get())
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)  // 最多多图
                .minSelectNum(1)  // 最小选择数量。
                .imageSpanCount(4) // 每行显示个数
                .isCamera(false) // 是否显示拍照按钮
                .selectionMode(PictureConfig.SINGLE)
                .previewVideo(true) // 是否可预览视频
                .videoMaxSecond(10800) // 视频最大秒数 单位 s
                .videoMinSecond(3) // 视频最小秒数 单位 s
                .forResult(188);//结果回调 onActivityResult code
    }

    @JavascriptInterface
    public void initComplete() {

    }

    /**
     * The content and cover are passed to CreateManuscriptActivity only if the fragment is still
     * attached to one; if the weak reference is cleared, nothing is passed.
     */
    @JavascriptInterface
    public void setContent(String content, String cover) {
        Log.e("setContent", "------->" + content);
        Log.e("setContent", "------->" + cover);
        CreateManusFragment fragment = fragmentRef.get();
        if(fragment != null && fragment.getActivity() instanceof CreateManuscriptActivity){
            CreateManuscriptActivity activity = (CreateManuscriptActivity) fragment.getActivity();
            if (activity != null) {
                activity.getContent(content, cover);
            }
        }
    }

}
