/*
 * Zero-argument action with the same body as CloudUserInfoAction1, sending user info to the web
 * view.
 */
package com.dravator.basic.core.js

import com.tencent.smtt.sdk.WebView
import net.dravator.jssdk.JsCallback2

class CloudUserInfoAction3(private val webView: WebView, private val jsCallback: JsCallback2): ()->Unit {
    override fun invoke() {
        XhJsCallback2.sendUserInfoToWebView(webView, jsCallback)
    }
}
