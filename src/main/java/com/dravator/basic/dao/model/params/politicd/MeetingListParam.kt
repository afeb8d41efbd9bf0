/*
 * Describes one page of a meeting list request: the page number goes to BaseListParam, and the
 * page number and the myMeeting flag are parcelled in that order.
 */
package com.dravator.basic.dao.model.params.politicd

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.dao.model.params.BaseListParam

import androidx.annotation.Keep

@Keep
data class MeetingListParam(val pageN: Int , val myMeeting: Boolean = true) : BaseListParam(pageN) {

    /**
     * Like the page number, userId is inherited, but unlike it userId is not parcelled.
     */
    fun setUserId(id: String) {
        userId = id
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pageN)
        // The flag is stored as an int, 1 or 0; CREATOR maps any nonzero value back to true.
        dest.writeInt(if (myMeeting) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeetingListParam> = object : Parcelable.Creator<MeetingListParam> {
            override fun createFromParcel(source: Parcel): MeetingListParam {
                return MeetingListParam(
                    source.readInt() ,
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MeetingListParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
