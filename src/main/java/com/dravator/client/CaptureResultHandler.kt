/*
 * Handles a capture activity result for the web file chooser. On RESULT_OK it hands the stored uri
 * to the callback as a one-element array; uri must be non-null then, or !! throws. Any other
 * result cancels the request.
 */
package com.dravator.client

import android.app.Activity
import android.net.Uri

import androidx.activity.result.ActivityResult

import com.tencent.smtt.sdk.ValueCallback

class CaptureResultHandler(private val callback: ValueCallback<Array<Uri>>?, private val uri: Uri?) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            callback?.onReceiveValue(arrayOf(uri!!))
        } else {
            WebCaptureHelper.cancelFileChooser(callback)
        }
    }
}
