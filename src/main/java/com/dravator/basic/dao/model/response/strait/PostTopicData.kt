/*
 * Pairs a topic id with its name; neither value may be null.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostTopicData(
    val topicId: String,
    val topicName: String
) : Parcelable
