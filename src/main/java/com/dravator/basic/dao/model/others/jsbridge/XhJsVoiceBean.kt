/*
 * Adds a file path and a permission flag, true by default, to JsVoice.
 */
package com.dravator.basic.dao.model.others.jsbridge

import net.dravator.jssdk.JsVoice

class XhJsVoiceBean(
    var filePath: String? = null,
    var permission: Boolean? = true
) : JsVoice()
