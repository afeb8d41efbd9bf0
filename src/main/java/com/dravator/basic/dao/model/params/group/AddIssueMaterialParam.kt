package com.dravator.basic.dao.model.params.group

/**
 * 素材上传参数
 */
data class AddIssueMaterialParam(
    val topicsId: String,
    val path: String,
    val name: String,
    val originalName: String,
    val description: String? = null,
    val type: Int? = null,
)
