/*
 * Parcelable user record; isAttention is the only mutable field, and the rest stay fixed after
 * creation.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StraitFriendData(
        val headimg: String,
        var isAttention: Int,
        val username: String?,
        val userId: String) : Parcelable
