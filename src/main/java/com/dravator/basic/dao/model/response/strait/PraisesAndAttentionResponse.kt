/*
 * Carries four nullable string lists, for followed users, followed topics, praised comments and
 * praised contents, on top of BaseResponse.
 */
package com.dravator.basic.dao.model.response.strait

import com.dravator.basic.common.base.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class PraisesAndAttentionResponse(
    val attentionUserList: List<String>?,
    val attentionTopicList: List<String>?,
    val praiseCommentList: List<String>?,
    val praiseContentList: List<String>?
) : BaseResponse()
