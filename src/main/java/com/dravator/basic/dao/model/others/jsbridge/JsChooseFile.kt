package com.dravator.basic.dao.model.others.jsbridge

/**
 * 上传媒体
 */
data class JsChooseFile(var data:List<Any>)
