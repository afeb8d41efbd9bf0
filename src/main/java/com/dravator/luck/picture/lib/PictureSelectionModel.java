/*
 * Collects the options of one pick through chained setters that each return the same model, then
 * turns them into intent extras for PictureSelectorActivity when forResult is called. The fields
 * it keeps are the kind and camera flag from the constructor, the selection mode, the maximum
 * count, the record and video length limits, the MIME conditions and compress. forResult must come
 * last: it reads these fields once and starts the activity through the owning PictureSelector,
 * which routes the result to its fragment or activity.
 */
package com.dravator.luck.picture.lib;

import android.content.Intent;

import com.dravator.luck.picture.lib.config.PictureConfig;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of one pick, set in a chain and ended by forResult. PictureSelectorActivity uses the
 * kind, camera, selection mode, count, MIME filters and video length limits; the options of a
 * selector grid, preview and crop screen have no screen to apply to (the system picker is used),
 * so picked media come back uncropped; with compress the picked copy is handed back as the
 * compressed file (compressPath), not made smaller.
 */
public final class PictureSelectionModel {

    /**
     * The selector that created this model. forResult uses its activity as the intent's context
     * and its startForResult to launch.
     */
    private final PictureSelector selector;
    private final int mimeType;
    private final boolean camera;
    /**
     * The defaults allow up to 9 items. forResult still falls back to one item unless the mode is
     * MULTIPLE and the count is above 1.
     */
    private int selectionMode = PictureConfig.MULTIPLE;
    private int maxSelectNum = 9;
    /**
     * Camera video limit in seconds. A value of 0 or less sends no limit to the camera app.
     */
    private int recordVideoSecond;
    /**
     * Minimum and maximum gallery video length in seconds, where 0 turns that bound off. A picked
     * video outside the bounds is dropped from the result.
     */
    private int videoMinSecond;
    private int videoMaxSecond;
    /**
     * MIME types the picker offers, gathered across every queryMimeTypeConditions call in call
     * order. The first one becomes the picker's main type.
     */
    private final ArrayList<String> mimeConditions = new ArrayList<>();
    private boolean compress;

    /**
     * Package-private, so models come only from PictureSelector.openGallery and openCamera, which
     * pass camera as false and true.
     */
    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel maxSelectVideoNum(int maxSelectVideoNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean previewImage) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean previewVideo) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enablePreviewAudio) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int size) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float sizeMultiplier) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hideBottomControls) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean showCropFrame) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean showCropGrid) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean rotateEnabled) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean scaleEnabled) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel cropWH(int width, int height) {
        return this;
    }

    public PictureSelectionModel showOriginalBtn(boolean show) {
        return this;
    }

    public PictureSelectionModel isAllSelection(boolean allSelection) {
        return this;
    }

    public PictureSelectionModel imageFormat(String suffix) {
        return this;
    }

    public PictureSelectionModel recordVideoSecond(int second) {
        this.recordVideoSecond = second;
        return this;
    }

    public PictureSelectionModel videoMinSecond(int second) {
        this.videoMinSecond = second;
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int second) {
        this.videoMaxSecond = second;
        return this;
    }

    public PictureSelectionModel queryMimeTypeConditions(String... mimeTypes) {
        // Appends rather than replaces, so repeated calls add to the list and duplicates are kept.
        for (String type : mimeTypes) {
            mimeConditions.add(type);
        }
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        return this;
    }

    /**
     * Opens PictureSelectorActivity, which answers requestCode with the picked media
     * (PictureSelector.obtainMultipleResult).
     */
    public void forResult(int requestCode) {
        Intent intent = new Intent(selector.getActivity(), PictureSelectorActivity.class);
        intent.putExtra(PictureSelectorActivity.EXTRA_MIME_TYPE, mimeType);
        intent.putExtra(PictureSelectorActivity.EXTRA_CAMERA, camera);
        // For example, SINGLE with maxSelectNum 9 sends 1, MULTIPLE with 1 or 0 sends 1, and
        // MULTIPLE with 5 sends 5, which also asks the system picker for multi-select.
        boolean multiple = selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1;
        intent.putExtra(PictureSelectorActivity.EXTRA_MAX, multiple ? maxSelectNum : 1);
        intent.putExtra(PictureSelectorActivity.EXTRA_RECORD_SECOND, recordVideoSecond);
        intent.putExtra(PictureSelectorActivity.EXTRA_VIDEO_MIN_SECOND, videoMinSecond);
        intent.putExtra(PictureSelectorActivity.EXTRA_VIDEO_MAX_SECOND, videoMaxSecond);
        // The list is sent even when empty; PictureSelectorActivity then chooses the picker type
        // from mimeType instead.
        intent.putStringArrayListExtra(PictureSelectorActivity.EXTRA_MIME_CONDITIONS, mimeConditions);
        intent.putExtra(PictureSelectorActivity.EXTRA_COMPRESS, compress);
        // The request code comes back unchanged to the caller's onActivityResult together with the
        // picked list.
        selector.startForResult(intent, requestCode);
    }
}
