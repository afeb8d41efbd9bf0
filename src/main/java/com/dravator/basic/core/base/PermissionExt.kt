@file:JvmName("PermissionExtKt")

package com.dravator.basic.core.base

import android.Manifest

/**
 * Asks for the camera and the microphone, as a page's video capture needs; the result maps each
 * permission to whether it was granted.
 */
fun BaseLazyFragment.requestVideoCapturePermission(granted: (Map<String, Boolean>) -> Unit) {
    pmsCallBack = granted
    pmsLauncher.launch(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO))
}
