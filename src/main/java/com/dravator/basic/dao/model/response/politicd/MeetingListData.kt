/*
 * One meeting's record, with times kept as strings and integer codes for deleted, issuedState and
 * state; realEndTime, the recording fields and the update fields are nullable, so callers must
 * handle them being missing.
 */
package com.dravator.basic.dao.model.response.politicd

import android.os.Parcelable
import com.dravator.basic.common.base.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class MeetingListData(
    val createTime: String,
    val createUser: String,
    val createUserId: String,
    val deleted: Int,
    val endTime: String,
    val id: String,
    val issuedState: Int,
    val meetingName: String,
    val realEndTime: String?,
    val realStartTime: String,
    val recordFileUrl: String?,
    val recordTaskId: String?,
    val startTime: String,
    val state: Int,
    val updateTime: String,
    val updateUser: String?,
    val updateUserId: String?
) : BaseResponse(), Parcelable
