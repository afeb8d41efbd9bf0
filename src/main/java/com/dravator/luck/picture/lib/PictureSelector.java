/*
 * Wraps the activity, and optionally the fragment, that starts a pick. It hands out
 * PictureSelectionModel objects, which call back into startForResult and getActivity when
 * forResult runs. The static obtainMultipleResult reads the list PictureSelectorActivity answers
 * with. The external methods open the preview and player activities directly from the held
 * activity, with no result expected.
 */
package com.dravator.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dravator.luck.picture.lib.config.PictureConfig;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry of the picture selector: opens the gallery or the camera for a result, previews picked
 * media, and reads the picked media back from the result intent.
 */
public final class PictureSelector {

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        // The fragment must already be attached here, since its activity is read once and later
        // used as the context of every intent.
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    /**
     * The media picked, as PictureSelectorActivity returned them; empty when there is none.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = null;
        if (data != null) {
            result = data.getParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        }
        // A null intent, as a cancelled pick delivers, and a missing extra both give a new empty
        // list, so callers need no null check.
        return result != null ? result : new ArrayList<>();
    }

    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        Intent intent = new Intent(activity, PictureExternalPreviewActivity.class);
        // Copied into an ArrayList because the parcelable list extra takes that type. The position
        // is a page index into this list.
        intent.putParcelableArrayListExtra(PictureConfig.EXTRA_PREVIEW_SELECT_LIST, new ArrayList<>(medias));
        intent.putExtra(PictureConfig.EXTRA_POSITION, position);
        activity.startActivity(intent);
    }

    public void externalPictureVideo(String path) {
        Intent intent = new Intent(activity, PictureVideoPlayActivity.class);
        intent.putExtra(PictureConfig.EXTRA_VIDEO_PATH, path);
        activity.startActivity(intent);
    }

    /**
     * Audio goes to the same player activity, under the same extra as video.
     */
    public void externalPictureAudio(String path) {
        Intent intent = new Intent(activity, PictureVideoPlayActivity.class);
        intent.putExtra(PictureConfig.EXTRA_VIDEO_PATH, path);
        activity.startActivity(intent);
    }

    void startForResult(Intent intent, int requestCode) {
        // With a fragment, the result is delivered to the fragment's own onActivityResult.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    Activity getActivity() {
        return activity;
    }
}
