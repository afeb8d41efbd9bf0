/*
 * Function callback that forwards a possibly null token-exchange response to the web view for
 * jsCallback, through XhJsCallback2.sendToWebView.
 */
package com.dravator.basic.core.js

import com.tencent.smtt.sdk.WebView
import com.dravator.basic.dao.model.others.O2OLoginExchangeResponse
import net.dravator.jssdk.JsCallback2

class CloudTokenCallback(private val webView: WebView, private val jsCallback: JsCallback2):
    (O2OLoginExchangeResponse?) -> Unit {
    override fun invoke(response: O2OLoginExchangeResponse?) {
        XhJsCallback2.sendToWebView(webView, jsCallback, response)
    }
}
