/*
 * Adds a nullable list of StraitFriendData to BaseListResponse; @Parcelize generates its
 * Parcelable implementation.
 */
package com.dravator.basic.dao.model.response.strait

import com.dravator.basic.common.base.BaseListResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendFriendListResponse(
    val list: List<StraitFriendData>?
) : BaseListResponse()
