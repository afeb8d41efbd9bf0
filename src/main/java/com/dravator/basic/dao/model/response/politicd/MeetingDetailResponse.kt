/*
 * Wraps one non-null MeetingListData record as the data payload of a BaseResponse.
 */
package com.dravator.basic.dao.model.response.politicd

import com.dravator.basic.common.base.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class MeetingDetailResponse(
    val data: MeetingListData
) : BaseResponse()
