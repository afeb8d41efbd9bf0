/*
 * Response carrying a nullable list of TopicData on top of BaseListResponse.
 */
package com.dravator.basic.dao.model.response.strait

import com.dravator.basic.common.base.BaseListResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicConvListResponse(
        val list: List<TopicData>?
) : BaseListResponse()
