/*
 * Wraps one non-null MeetingAuthBean as the data payload of a BaseResponse.
 */
package com.dravator.basic.dao.model.response.politicd

import com.dravator.basic.common.base.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class MeetingAuthResponse(
    val data: MeetingAuthBean
) : BaseResponse()
