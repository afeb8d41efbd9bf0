/*
 * Supports the Tencent X5 WebView with geolocation permission prompts, file-chooser routing and
 * the intents and file URIs used for camera capture. onShowFileChooser picks a path. Capture
 * requests for images go through camera permission to TakePictureHandler and then
 * PictureResultHandler. Capture requests for video go through camera and audio permission to
 * CameraPermissionCallback. Non-capture requests go through FileChooserPermissionCallback. Every
 * unsupported case ends in cancelFileChooser, so the page's request still receives an answer.
 */
package com.dravator.client

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.dravator.client.ui.fragment.AbsBaseFragment
import com.dravator.client.ui.fragment.AbsBaseFragmentKt
import com.dravator.luck.picture.lib.dialog.PermissionApplyInformDialog

import java.io.File

object WebCaptureHelper {

    fun requestGeolocationPermission(
        fragment: AbsBaseFragmentKt,
        origin: String,
        callback: GeolocationPermissionsCallback,
        onRefuse: () -> Unit
    ) {
        // The explanation dialog appears only when either location permission is missing, and
        // stays null otherwise.
        var messageDialog: PermissionApplyInformDialog? = null
        if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            messageDialog = PermissionApplyInformDialog(
                fragment.requireContext(),
                "应用权限使用说明",
                "应用获取您的位置权限用于获取定位信息"
            )
            messageDialog.show()
        }
        // A val copy gives the lambda a fixed reference to the dialog instead of the mutable var.
        val messageDialog1 = messageDialog
        // The permission request runs in every case. Its result closes the explanation dialog, if
        // one was shown, before the page is answered.
        fragment.requestLocationPermission {
            messageDialog1?.dismiss()
            // If any permission is denied, the origin is refused. The third argument, false, asks
            // that the decision not be retained.
            if (it.containsValue(false)) {
                callback.invoke(origin, false, false)
                onRefuse()
            } else {
                callback.invoke(origin, true, false)
            }
        }
    }

    fun createVideoCaptureIntent(uri: Uri?): Intent {
        return Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, uri)
            // Lets the camera app read and write the output uri.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        }
    }

    fun createVideoUri(context: Context): Uri {
        val path =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Android Q and later this is the app-specific Movies directory. If it is null,
                // the file name resolves as a relative path.
                context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.path
            } else {
                Environment.getExternalStorageDirectory().toString() + File.separator +
                    "ClientWebTakeImageProvider" + File.separator
            }
        val file = path?.let { File(it) }
        file?.mkdirs()
        val photoFile =
            File(file, "video_${System.currentTimeMillis()}.mp4")
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider registered for the app, or getUriForFile
            // throws IllegalArgumentException.
            FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + ".ClientWebTakeImageProvider",
                photoFile
            )
        } else {
            // Before Android N, a plain file uri is handed to the camera.
            Uri.fromFile(photoFile)
        }
    }

    fun onShowFileChooser(
        fragment: AbsBaseFragment,
        callback: ValueCallback<Array<Uri>>?,
        params: WebChromeClient.FileChooserParams?
    ) {
        // The capture path looks only at the first accept type.
        if (params?.isCaptureEnabled == true) {
            if (params.acceptTypes.isNotEmpty()) {
                params.acceptTypes[0].let { acceptType ->
                    if (acceptType.isNotEmpty()) {
                        if (acceptType.contains("image")) {
                            fragment.requestCameraPermission(TakePictureHandler(callback, fragment))
                        } else if (acceptType.contains("video")) {
                            fragment.requestCameraAndAudioPermission(CameraPermissionCallback(callback, fragment))
                        } else {
                            // An unrecognized type, an empty first type, or an empty type list
                            // each cancel the request so the callback is still answered.
                            cancelFileChooser(callback)
                        }
                    } else {
                        cancelFileChooser(callback)
                    }
                }
            } else {
                cancelFileChooser(callback)
            }
        } else {
            // This is false when params is null, so a null request gets single selection.
            val isMultiple = params?.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE
            // 去掉类型中的点（如 ".jpg"）
            val acceptTypes = params?.acceptTypes?.let {
                Array(it.size) { index ->
                    it[index].replace(".", "")
                }
            }
            if (acceptTypes != null) {
                if (acceptTypes.size == 1 && (acceptTypes[0].contains("image") || acceptTypes[0].contains("video"))) {
                    fragment.requestFileChooserPermission(
                        FileChooserPermissionCallback(callback, fragment, isMultiple, arrayOf(acceptTypes[0]))
                    )
                } else {
                    fragment.requestFileChooserPermission(
                        FileChooserPermissionCallback(callback, fragment, isMultiple, acceptTypes)
                    )
                }
            } else {
                fragment.requestFileChooserPermission(FileChooserPermissionCallback(callback, fragment, isMultiple, null))
            }
        }
    }

    fun cancelFileChooser(callback: ValueCallback<Array<Uri>>?) {
        // A null value tells the page that nothing was chosen and completes its pending chooser
        // request.
        callback?.onReceiveValue(null)
    }

    fun createImageCaptureIntent(uri: Uri?): Intent {
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, uri)
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        }
    }

    fun createGetContentIntent(acceptTypes: Array<String>?, isMultiple: Boolean): Intent {
        return Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultiple)
            // The broad type is narrowed by EXTRA_MIME_TYPES when accept types are given.
            type = "*/*"
            // A null or empty array adds no filter, so every openable file is offered.
            if (!acceptTypes.isNullOrEmpty()) {
                putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes)
            }
        }
    }

    fun createImageUri(context: Context): Uri {
        val path =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Follows the same directory rules as createVideoUri, but uses Pictures and the
                // name img_<millis>.png.
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path
            } else {
                Environment.getExternalStorageDirectory().toString() + File.separator +
                    "ClientWebTakeImageProvider" + File.separator
            }
        val file = path?.let { File(it) }
        file?.mkdirs()
        val photoFile =
            File(file, "img_${System.currentTimeMillis()}.png")
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + ".ClientWebTakeImageProvider",
                photoFile
            )
        } else {
            Uri.fromFile(photoFile)
        }
    }

}
