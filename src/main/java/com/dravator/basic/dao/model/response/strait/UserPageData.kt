/*
 * Holds a user's name, image, link and follow counts; only isAttention and isShowList are var, so
 * they can change in place.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserPageData(
        val attentionCount:Long,
        val followCount:Long,
        var isAttention:Int,
        var isShowList:Int,
        val userImg:String,
        val userName:String,
        val url:String
) : Parcelable
