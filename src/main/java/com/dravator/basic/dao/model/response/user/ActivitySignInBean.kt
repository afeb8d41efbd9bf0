/*
 * Classifies one calendar day against an activity period and against today, so it can be shown as
 * a typed list item. The constructor parses the optional start and end dates and turns missing
 * ones into open bounds. It then fixes itemType once. actionType is a separate mutable field that
 * starts at 0 and is set from outside.
 */
package com.dravator.basic.dao.model.response.user

import android.text.TextUtils

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.channel.DateUtil

import java.util.Calendar
import java.util.Date

class ActivitySignInBean(date: Date, startDate: String?, endDate: String?) : MultiItemEntity {
    val time: Long
    val startTime: Long
    val endTime: Long
    override val itemType: Int

    var actionType: Int = 0

    val date: Date


    init {
        this.date = date
        time = date.time
        // An empty or null start date becomes Long.MIN_VALUE, so no day can fall before it. A
        // missing end date likewise becomes Long.MAX_VALUE.
        startTime =
            if (TextUtils.isEmpty(startDate)) Long.MIN_VALUE else DateUtil.parseMillis(
                startDate,
                "yyyy-MM-dd"
            )
        endTime = if (TextUtils.isEmpty(endDate)) Long.MAX_VALUE else DateUtil.parseMillis(
            endDate,
            "yyyy-MM-dd"
        )
        // Classify the day against the activity period first, then against today
        itemType = when {
            // A day on the same calendar day as the start still counts as inside the period, even
            // when its millis are earlier than startTime.
            time < startTime && !DateUtil.isSameDayMillis(time, startTime) -> ITEM_TYPE_NOT_STARTED
            time > endTime && !DateUtil.isSameDayMillis(time, endTime) -> ITEM_TYPE_OVER
            else -> {
                val now = Calendar.getInstance()
                val activityDate = Calendar.getInstance()
                activityDate.timeInMillis = time
                if (activityDate[Calendar.YEAR] == now[Calendar.YEAR]) {
                    // Within the same year, days are compared by day-of-year. For example, day 102
                    // against today's 100 gives offset 2 and ITEM_TYPE_FUTURE.
                    val offset = activityDate[Calendar.DAY_OF_YEAR] - now[Calendar.DAY_OF_YEAR]
                    when {
                        offset == 0 -> ITEM_TYPE_TODAY
                        offset > 0 -> ITEM_TYPE_FUTURE
                        else -> ITEM_TYPE_PAST
                    }
                } else if (activityDate[Calendar.YEAR] < now[Calendar.YEAR]) {
                    // An earlier year is always past, whatever the day-of-year.
                    ITEM_TYPE_PAST
                } else {
                    ITEM_TYPE_FUTURE
                }
            }
        }

    }


    companion object {
        const val ACTION_TYPE_SIGN_IN = 1
        const val ACTION_TYPE_REPAIR_SIGN_IN = 2
        const val ACTION_TYPE_MORE_ACTIVITY = 3

        const val ITEM_TYPE_NOT_STARTED = 0
        const val ITEM_TYPE_PAST = 1
        const val ITEM_TYPE_TODAY = 2
        const val ITEM_TYPE_FUTURE = 3
        const val ITEM_TYPE_OVER = 4
    }

}
