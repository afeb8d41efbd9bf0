/*
 * Turns the file picker's ActivityResult into a JS callback reply evaluated in the fragment's web
 * view.
 */
package com.dravator.basic.core.js

import androidx.activity.result.ActivityResult
import com.dravator.basic.dao.model.others.jsbridge.JsChooseFile
import net.dravator.jssdk.JsCallback2

class ChooseFileResultCallback(private val xhCallback: XhJsCallback2, private val jsCallback: JsCallback2):
    (ActivityResult) -> Unit{
    override fun invoke(result: ActivityResult) {
        val data = result.data
        // A null data intent, as when the picker is left without a choice, still gets a reply with
        // Unit as payload, so both branches answer the page.
        if (null != data) {
            val file =
                JsChooseFile(xhCallback.getIntentMediaFiles(data))
            xhCallback.getWebViewFragment()
                .evaluateJavascript(jsCallback.getCallbackJsAction(file))
        } else {
            xhCallback.getWebViewFragment()
                .evaluateJavascript(jsCallback.getCallbackJsAction(Unit))
        }
    }
}
