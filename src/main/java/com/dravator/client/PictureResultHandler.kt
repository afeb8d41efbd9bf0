/*
 * Handles the camera result that TakePictureHandler registers. On RESULT_OK the callback receives
 * the pre-created image uri as a one-element array. Any other result code cancels the chooser with
 * a null value.
 */
package com.dravator.client

import android.app.Activity
import android.net.Uri

import androidx.activity.result.ActivityResult

import com.tencent.smtt.sdk.ValueCallback

class PictureResultHandler(private val callback: ValueCallback<Array<Uri>>?, private val uri: Uri) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            callback?.onReceiveValue(arrayOf(uri))
        } else {
            WebCaptureHelper.cancelFileChooser(callback)
        }
    }
}
