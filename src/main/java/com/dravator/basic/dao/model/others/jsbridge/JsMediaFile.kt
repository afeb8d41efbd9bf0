package com.dravator.basic.dao.model.others.jsbridge

/**
 * 普通媒体对象
 */
data class JsMediaFile(
    var cover: String? = null,
    var path: String?,
    var thumbBase64Data: String?,
    var name: String?,
    var fileType: String?,
    var size: Long = 0
)
