/*
 * Carries MeetingListData items in a mutable list, which @Parcelize parcels through the
 * constructor property.
 */
package com.dravator.basic.dao.model.response.politicd

import com.dravator.basic.common.base.BaseListResponse
import kotlinx.parcelize.Parcelize

@Parcelize
class MeetingListResponse(val list: MutableList<MeetingListData>) : BaseListResponse()
