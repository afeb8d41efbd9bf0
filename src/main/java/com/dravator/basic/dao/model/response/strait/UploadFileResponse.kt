/*
 * Carries the list of uploaded file entries as a BaseResponse subclass.
 */
package com.dravator.basic.dao.model.response.strait

import com.dravator.basic.common.base.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadFileResponse(
        val list: List<PostFileData>
) : BaseResponse()
