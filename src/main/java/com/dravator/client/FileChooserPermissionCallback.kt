/*
 * Acts on the storage permission result for a web file chooser. A denied entry cancels the
 * callback. Otherwise it builds a get-content intent from the permissions array and the
 * multiple-selection flag and launches it through the fragment.
 */
package com.dravator.client

import android.content.Intent
import android.net.Uri
import com.tencent.smtt.sdk.ValueCallback
import com.dravator.client.ui.fragment.AbsBaseFragment

/**
 * 文件选择器权限回调，处理文件选择权限和文件选择逻辑。
 *
 * 用于处理权限请求的结果。
 * 如果权限被拒绝，将取消文件选择操作，否则将启动文件选择 Intent。
 */
class FileChooserPermissionCallback(
    private val callback: ValueCallback<Array<Uri>>?,
    private val fragment: AbsBaseFragment,
    private val allowMultiple: Boolean,
    private val permissions: Array<String>?
) : (Map<String, Boolean>) -> Unit {

    /**
     * 处理权限授权结果。
     *
     * 如果权限不被授予，则调用 [WebCaptureHelper.cancelFileChooser] 取消文件选择；
     * 如果权限被授予，则启动文件选择 Intent 并设置相关回调。
     *
     * @param map 权限请求的结果，其中键是权限名称，值是布尔值，表示权限是否被授予。
     */
    override fun invoke(map: Map<String, Boolean>) {
        // An empty map holds no false value, so it counts as granted.
        if (map.containsValue(false)) {
            // 如果声明的存储权限有任何一个被拒绝，则取消文件选择器回调
            WebCaptureHelper.cancelFileChooser(callback)
        } else {
            // 权限被授予，启动文件选择 Intent
            val intent: Intent = WebCaptureHelper.createGetContentIntent(permissions, allowMultiple)
            // This is set before launch so the picked data reaches FileChooserResultCallback.
            fragment.takePictureBack = FileChooserResultCallback(callback)
            fragment.takePictureLauncher.launch(intent) // 启动文件选择器
        }
    }
}
