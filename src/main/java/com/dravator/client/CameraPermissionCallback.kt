/*
 * Acts on the camera and audio permission result for a web chooser. Any denied entry cancels the
 * chooser callback. Otherwise it creates a video file and URI, builds a capture intent and
 * launches it through the fragment's launcher.
 */
package com.dravator.client

import android.net.Uri
import com.tencent.smtt.sdk.ValueCallback
import com.dravator.client.ui.fragment.AbsBaseFragment

/**
 * 相机和录音权限回调，处理相机和录音权限请求的结果。
 *
 * 如果权限被拒绝，将取消文件选择器回调；否则，启动视频拍摄 Intent。
 */
class CameraPermissionCallback(
    private val callback: ValueCallback<Array<Uri>>?,
    private val fragment: AbsBaseFragment
) : (Map<String, Boolean>) -> Unit {

    /**
     * 处理来自权限请求的结果。
     *
     * 如果权限被授予，启动拍摄视频的 Intent；
     * 如果权限被拒绝，调用 [WebCaptureHelper.cancelFileChooser] 取消文件选择。
     *
     * @param map 权限请求的结果，其中键是权限名称，值是布尔值，表示权限是否被授予。
     */
    override fun invoke(map: Map<String, Boolean>) {
        // 检查权限结果，如果有任何一个权限被拒绝，则取消文件选择器回调
        if (map.containsValue(false)) {
            WebCaptureHelper.cancelFileChooser(callback)
        } else {
            // 权限均被授予，准备拍摄视频
            val context = fragment.requireContext()
            val fileAndUri = WebCaptureHelper.createVideoUri(context)

            // 创建拍摄视频的 Intent
            val intent = WebCaptureHelper.createVideoCaptureIntent(fileAndUri)

            // 设置拍摄结果的处理回调
            fragment.takePictureBack = CaptureResultHandler(callback, fileAndUri)
            // takePictureBack is set before launch, so the handler holding this callback and file
            // pair is in place when the capture result returns.
            fragment.takePictureLauncher.launch(intent)  // 启动视频拍摄
        }
    }
}
