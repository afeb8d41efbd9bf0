/*
 * Parcels a single int, lesseeIsGroup, written and read as one int with no other fields.
 */
package com.dravator.basic.dao.model.response.user

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.common.base.BaseResponse

import androidx.annotation.Keep

@Keep
class LesseeIsGroupResponse(var lesseeIsGroup: Int) : BaseResponse() {
    companion object CREATOR : Parcelable.Creator<LesseeIsGroupResponse> {
        override fun createFromParcel(parcel: Parcel): LesseeIsGroupResponse {
            // Reading consumes exactly one int, matching the single writeInt below, so later data
            // in the same parcel stays aligned.
            return LesseeIsGroupResponse(parcel.readInt())
        }

        override fun newArray(size: Int): Array<LesseeIsGroupResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(lesseeIsGroup)
    }
}
