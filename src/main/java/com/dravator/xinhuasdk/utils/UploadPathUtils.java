package com.dravator.xinhuasdk.utils;

/**
 * Paths of upload tasks.
 */
public final class UploadPathUtils {

    /**
     * The local URL of a file to upload: a "file://" URL for a plain path, the path itself when it
     * already has a scheme.
     */
    public static String getLocalUrl(String filePath) {
        if (filePath == null || filePath.contains("://")) {
            return filePath;
        }
        return "file://" + filePath;
    }

    private UploadPathUtils() {
    }
}
