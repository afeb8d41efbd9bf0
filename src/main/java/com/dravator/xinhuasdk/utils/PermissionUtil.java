package com.dravator.xinhuasdk.utils;

import android.Manifest;
import android.content.Context;
import android.os.Build;

/**
 * The permissions asked before picking or saving media.
 */
public final class PermissionUtil {

    /**
     * Read access to pictures and videos (API 33+), else read and write access to shared storage.
     */
    public static String[] getStoragePermissions(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    private PermissionUtil() {
    }
}
