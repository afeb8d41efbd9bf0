/*
 * Parcels a single int count, num, as one int in both directions.
 */
package com.dravator.basic.dao.model.response.user

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.common.base.BaseResponse

import androidx.annotation.Keep

@Keep
class NumResponse(var num: Int) : BaseResponse() {
    companion object CREATOR : Parcelable.Creator<NumResponse> {
        override fun createFromParcel(parcel: Parcel): NumResponse {
            return NumResponse(parcel.readInt())
        }

        override fun newArray(size: Int): Array<NumResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only num is written, so createFromParcel reads back one int and any following parcel
        // data stays aligned.
        out.writeInt(num)
    }
}
