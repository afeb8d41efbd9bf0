package com.dravator.luck.picture.lib.config;

import android.text.TextUtils;

/**
 * Media kinds of the picture selector: the int kinds (ofAll/ofImage/ofVideo/ofAudio) and helpers on
 * a picture type, the MIME type string of a media item ("image/jpeg", "video/mp4", ...).
 */
public final class PictureMimeType {

    public static int ofAll() {
        return PictureConfig.TYPE_ALL;
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    public static int ofVideo() {
        return PictureConfig.TYPE_VIDEO;
    }

    public static int ofAudio() {
        return PictureConfig.TYPE_AUDIO;
    }

    public static String ofMP4() {
        return "video/mp4";
    }

    /**
     * The media kind of a picture type: ofVideo for video, ofAudio for audio, else ofImage.
     */
    public static int isPictureType(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return PictureConfig.TYPE_VIDEO;
        }
        if (pictureType != null && pictureType.startsWith("audio")) {
            return PictureConfig.TYPE_AUDIO;
        }
        return PictureConfig.TYPE_IMAGE;
    }

    public static int pictureToVideo(String pictureType) {
        return isPictureType(pictureType);
    }

    public static boolean isVideo(String pictureType) {
        return pictureType != null && pictureType.startsWith("video");
    }

    public static boolean isGif(String pictureType) {
        return "image/gif".equals(pictureType) || "image/GIF".equals(pictureType);
    }

    public static boolean isHasImage(String pictureType) {
        return pictureType != null && pictureType.startsWith("image");
    }

    public static boolean isHttp(String path) {
        return !TextUtils.isEmpty(path) && (path.startsWith("http://") || path.startsWith("https://"));
    }

    public static boolean isContent(String path) {
        return !TextUtils.isEmpty(path) && path.startsWith("content://");
    }

    private PictureMimeType() {
    }
}
