package com.dravator.client

import android.Manifest
import android.os.Build

/**
 * The permissions a client page needs to pick pictures and videos: the media permissions on API
 * 33 and later, read access to shared storage before.
 */
object StoragePermissions {
    @JvmStatic
    fun getMediaPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
}
