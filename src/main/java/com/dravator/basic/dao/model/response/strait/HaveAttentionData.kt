/*
 * Holds two independent flags, isAttentionTopic and isAttentionUser, parceled together as one
 * Parcelable value.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HaveAttentionData(val isAttentionTopic: Boolean, val isAttentionUser: Boolean) : Parcelable
