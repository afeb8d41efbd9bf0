package com.dravator.basic.dao.model.others.jsbridge

/**
 * 视频对象
 */

data class JsVideoFile(
    var videoData: String?,
    var size: Long = 0
)
