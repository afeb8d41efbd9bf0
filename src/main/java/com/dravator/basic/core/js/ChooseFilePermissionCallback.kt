/*
 * Handles the result of a permission request made for a JS file-choose call. If any permission in
 * the map was granted, it builds a document picker and stores a ChooseFileResultCallback on the
 * web view fragment. It then launches the picker through the fragment's launcher. If none was
 * granted, it opens the all-files-access settings on Android 11 and newer, or shows a toast on
 * older versions. In that branch this class sends no reply to jsCallback.
 */
package com.dravator.basic.core.js

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.util.ToastUtils2
import com.dravator.basic.core.R
import net.dravator.jssdk.JsCallback2
import org.json.JSONObject

class ChooseFilePermissionCallback(private val params: JSONObject?, private val xhCallback: XhJsCallback2, private val jsCallback: JsCallback2) :
    (Map<String, Boolean>) -> Unit {
    override fun invoke(result: Map<String, Boolean>) {
        // One granted entry is enough, so {READ: false, WRITE: true} counts as authorised.
        val isAuthed: Boolean = result.containsValue(true)
        if (isAuthed) {
            //拥有权限
            val intent = Intent()
            intent.action = Intent.ACTION_GET_CONTENT
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            // Multi-select is enabled only when params is present and isMultiple is true; a null
            // params gives single selection.
            if (params?.optBoolean("isMultiple") == true) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
            // The wildcard type is narrowed by EXTRA_MIME_TYPES below to plain text, PDF, Word,
            // Excel and PowerPoint.
            intent.type = "*/*"
            intent.putExtra(
                Intent.EXTRA_MIME_TYPES, arrayOf(
                    "text/plain",
                    "application/pdf",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    "application/msword",
                    "application/vnd.ms-excel",
                    "application/vnd.ms-powerpoint"
                )
            )
            // The result handler that answers jsCallback is stored on the fragment before the
            // picker is launched.
            xhCallback.getWebViewFragment().startActivityBack =
                ChooseFileResultCallback(
                    xhCallback,
                    jsCallback
                )
            xhCallback.getWebViewFragment().startActivityLauncher.launch(intent)
        } else {
            // Android 11 (API 30) and newer use the all-files-access settings screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    //所有文件访问权限
                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    // The package URI points the settings screen at this app's own entry.
                    val uri: Uri = Uri.parse(String.format("package:%s", xhCallback.getContext().packageName))
                    intent.data = uri
                    xhCallback.getWebViewFragment().startActivityLauncher.launch(intent)
                } catch (exception: Exception) {
                    // If the per-app screen cannot be launched, it falls back to the general
                    // all-files-access list with no package URI.
                    val intent = Intent()
                    intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                    xhCallback.getWebViewFragment().startActivityLauncher.launch(intent)
                }
            } else {
                // Older versions only explain the missing permission, with the app name formatted
                // into the tip.
                ToastUtils2.show(
                    xhCallback.getContext().getString(
                        R.string.camera_permission_tip_choose_file,
                        xhCallback.getContext().getString(R.string.app_name)
                    )
                )
            }
        }
    }

}
