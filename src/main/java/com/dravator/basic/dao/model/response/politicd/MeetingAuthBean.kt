/*
 * Holds the credentials for joining a meeting room; @Parcelize generates the Parcelable code, so
 * it can be put in Intents or Bundles.
 */
package com.dravator.basic.dao.model.response.politicd

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MeetingAuthBean(
    val appId: String,
    val gslb: List<String>,
    val nonce: String,
    val roomId: String,
    val timestamp: Long,
    val token: String,
    val userId: String, //参会人id
) : Parcelable
