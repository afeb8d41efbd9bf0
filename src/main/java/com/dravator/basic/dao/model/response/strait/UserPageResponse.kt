/*
 * Wraps a single UserPageData as a parcelable response, and parceling is handed entirely to that
 * payload.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.common.base.BaseResponse

import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class UserPageResponse(
    val obj: UserPageData
) : BaseResponse() {

    companion object CREATOR : Parcelable.Creator<UserPageResponse>{
        override fun createFromParcel(parcel: Parcel): UserPageResponse {
            // Reads the payload with the Parcelize-generated creator, so the layout must match
            // what obj.writeToParcel writes below.
            return UserPageResponse(parcelableCreator<UserPageData>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<UserPageResponse?>{
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the payload is written, so the parcel holds exactly what UserPageData writes.
        obj.writeToParcel(out, flags)
    }
}
