/*
 * Receives a permission-result map. If any permission is denied, the chooser is cancelled.
 * Otherwise it creates an image file uri and a capture intent, registers a PictureResultHandler,
 * and launches the camera.
 */
package com.dravator.client

import com.tencent.smtt.sdk.ValueCallback
import com.dravator.client.ui.fragment.AbsBaseFragment

import android.net.Uri

class TakePictureHandler(private val callback: ValueCallback<Array<Uri>>?, private val fragment: AbsBaseFragment) : (Map<String, Boolean>) -> Unit {
    override fun invoke(map: Map<String, Boolean>) {
        if (map.containsValue(false)) {
            WebCaptureHelper.cancelFileChooser(callback)
        } else {
            val context = fragment.requireContext()
            val uri = WebCaptureHelper.createImageUri(context)
            val intent = WebCaptureHelper.createImageCaptureIntent(uri)
            // The result handler is registered before launch so it is in place when the camera
            // returns.
            fragment.setTakePictureBack(PictureResultHandler(callback, uri))
            fragment.getTakePictureLauncher().launch(intent)
        }
    }
}
