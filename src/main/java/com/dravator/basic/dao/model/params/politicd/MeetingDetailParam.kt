/*
 * Wraps a single meeting id as a Parcelable BaseParam that is written and read back as one string.
 */
package com.dravator.basic.dao.model.params.politicd

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.dao.model.params.BaseParam

import androidx.annotation.Keep

@Keep
data class MeetingDetailParam(
    val meetingId: String
) : BaseParam() {

    /**
     * The inherited userId set here is not parcelled and is lost when CREATOR rebuilds the object.
     */
    fun setUserId(id: String) {
        userId = id
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(meetingId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeetingDetailParam> = object : Parcelable.Creator<MeetingDetailParam> {
            override fun createFromParcel(source: Parcel): MeetingDetailParam {
                // readString returns null only if null was written; meetingId is non-null, so the
                // !! holds for parcels produced by writeToParcel.
                return MeetingDetailParam(
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MeetingDetailParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
