/*
 * Extension functions that set a permission adapter as the fragment's pmsCallBack and then launch
 * pmsLauncher with the needed permissions. The adapter forwards the result map to the given
 * callback. The fragment holds one pmsCallBack at a time, so each request replaces the previous
 * callback, and it must be set before launch.
 */
package com.dravator.client

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.dravator.client.ui.fragment.AbsBaseFragment
import com.dravator.client.ui.fragment.AbsBaseFragmentKt

fun AbsBaseFragment.requestFileChooserPermission(granted: FileChooserPermissionCallback) {
    pmsCallBack = FileChooserPermissionAdapter(granted)
    pmsLauncher.launch(StoragePermissions.getMediaPermissions())
}

/**
 * 请求相机权限的方法。
 *
 * 在权限请求完成后，回调指定的 `TakePictureHandler` 进行拍照操作。
 *
 * @param granted 用于处理权限结果的 `TakePictureHandler` 回调。
 */
fun AbsBaseFragment.requestCameraPermission(granted: TakePictureHandler) {
    val permissions = arrayOf(
        Manifest.permission.CAMERA,  // 请求相机权限
    )

    // 设置权限请求回调并启动权限请求
    pmsCallBack = CameraPermissionAdapter(granted)
    pmsLauncher.launch(permissions)
}

/**
 * Only permissions not yet granted are requested. For example, with audio granted and camera
 * missing, only CAMERA goes to the launcher.
 */
fun AbsBaseFragment.requestCameraAndAudioPermission(granted: CameraPermissionCallback) {
    // 用于存储需要请求的权限
    val permissionsToRequest = ArrayList<String>()

    // 检查是否需要请求 RECORD_AUDIO 权限
    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
        != PackageManager.PERMISSION_GRANTED) {
        permissionsToRequest.add(Manifest.permission.RECORD_AUDIO)
    }

    // 检查是否需要请求 CAMERA 权限
    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
        != PackageManager.PERMISSION_GRANTED) {
        permissionsToRequest.add(Manifest.permission.CAMERA)
    }

    // 如果所有权限都已存在，则直接回调
    if (permissionsToRequest.isEmpty()) {
        // 如果没有需要请求的权限，执行回调并返回结果
        val allGranted = mapOf("" to true)
        // When both are already granted, the callback runs at once with a one-entry map whose
        // value is true. Its containsValue(false) check passes, and nothing is launched.
        granted.invoke(allGranted)
    } else {
        // 否则请求缺少的权限
        pmsCallBack = CameraAudioPermissionAdapter(granted)
        pmsLauncher.launch(permissionsToRequest.toTypedArray())
    }
}

fun AbsBaseFragmentKt.requestAudioPermission(granted: VoiceRecordObserver.VoiceResultCallback) {
    // 请求 RECORD_AUDIO 权限
    val permissionsToRequest = arrayOf(Manifest.permission.RECORD_AUDIO)

    // 设置权限请求回调，并启动权限请求
    pmsCallBack = VoiceRecordPermissionAdapter(granted)
    pmsLauncher.launch(permissionsToRequest)
}

/**
 * Fine and coarse location are requested in one launch, and the result reaches
 * LocationPermissionCallback through LocationPermissionAdapter.
 */
fun AbsBaseFragmentKt.requestLocationPermission(granted: LocationPermissionCallback) {
    val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    pmsCallBack = LocationPermissionAdapter(granted)
    pmsLauncher.launch(permissions)
}
