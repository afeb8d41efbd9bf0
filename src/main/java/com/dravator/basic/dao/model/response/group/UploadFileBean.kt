/*
 * Describes an uploaded file by name, type code, suffix, URL, id, width and height.
 */
package com.dravator.basic.dao.model.response.group

data class UploadFileBean(
    val fileName: String,
    val fileType: Int,
    val height: Int,
    val id: String,
    val suffix: String,
    val url: String,
    val width: Int
)
