/*
 * Wraps a MeetingListResponse under data, which @Parcelize parcels through the constructor
 * property.
 */
package com.dravator.basic.dao.model.response.politicd

import com.dravator.basic.common.base.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
class MeetingListDataResponse(val data: MeetingListResponse) : BaseResponse()
