/*
 * Carries UserInfoBean items in a list that may be null, so readers must check for null before
 * iterating or sizing it, not only for an empty list.
 */
package com.dravator.basic.dao.model.response.strait

import com.dravator.basic.common.base.BaseListResponse
import com.dravator.basic.dao.model.response.user.UserInfoBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class FollowUserListResponse(val list: List<UserInfoBean>?) : BaseListResponse()
