/*
 * Wraps an optional CmsUserInfo in obj and parcels it as a presence flag of 0 or 1. When the flag
 * is 1, the nested user's own fields follow it.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.common.base.BaseResponse

import androidx.annotation.Keep

@Keep
class CmsUserInfoResult(
    val obj: CmsUserInfo?
) : BaseResponse() {
    /**
     * A zero flag leaves obj null and reads nothing more. Otherwise CmsUserInfo's creator reads
     * the nested fields from the same parcel position.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else CmsUserInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (obj == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            obj.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CmsUserInfoResult> {
        override fun createFromParcel(parcel: Parcel): CmsUserInfoResult {
            return CmsUserInfoResult(parcel)
        }

        override fun newArray(size: Int): Array<CmsUserInfoResult?> {
            return arrayOfNulls(size)
        }
    }

}
