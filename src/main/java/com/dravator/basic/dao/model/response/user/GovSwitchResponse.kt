/*
 * Carries a switch flag and a user id across parcels, reading the int and then the string in the
 * same order they are written.
 */
package com.dravator.basic.dao.model.response.user

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.common.base.BaseResponse

import androidx.annotation.Keep

@Keep
class GovSwitchResponse(var `switch`: Int, var politicsUserId: String) : BaseResponse() {

    companion object CREATOR : Parcelable.Creator<GovSwitchResponse> {
        override fun createFromParcel(parcel: Parcel): GovSwitchResponse {
            // The non-null assertion throws if the parcel holds a null string where politicsUserId
            // is expected.
            return GovSwitchResponse(parcel.readInt(),parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GovSwitchResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(`switch`)
        out.writeString(politicsUserId)
    }
}
