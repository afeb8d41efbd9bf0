/*
 * Response carrying one nullable TopicData in obj, built on BaseResponse.
 */
package com.dravator.basic.dao.model.response.strait

import com.dravator.basic.common.base.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicConvResponse(
        val obj: TopicData?
) : BaseResponse()
