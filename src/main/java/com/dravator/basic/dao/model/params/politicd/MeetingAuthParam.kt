/*
 * Packages an identity number and a room id as a BaseParam that can cross a Parcel; writeToParcel
 * and CREATOR handle exactly those two fields, in matching order.
 */
package com.dravator.basic.dao.model.params.politicd

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.dao.model.params.BaseParam

import androidx.annotation.Keep

@Keep
class MeetingAuthParam(val identity: Int = 0, val roomId: String) : BaseParam() {

    /**
     * Sets the inherited userId, which writeToParcel does not write, so a copy rebuilt by CREATOR
     * lacks it.
     */
    fun setUserId(id: String) {
        userId = id
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(identity)
        dest.writeString(roomId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeetingAuthParam> = object : Parcelable.Creator<MeetingAuthParam> {
            override fun createFromParcel(source: Parcel): MeetingAuthParam {
                return MeetingAuthParam(
                    source.readInt(),
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MeetingAuthParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
