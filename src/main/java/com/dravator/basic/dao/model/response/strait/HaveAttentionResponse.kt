/*
 * Wraps a HaveAttentionData under obj, so both attention flags travel with the response.
 */
package com.dravator.basic.dao.model.response.strait

import com.dravator.basic.common.base.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class HaveAttentionResponse(val obj: HaveAttentionData) : BaseResponse()
