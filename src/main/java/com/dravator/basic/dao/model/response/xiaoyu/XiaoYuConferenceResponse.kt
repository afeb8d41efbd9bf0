/*
 * Response whose payload type is XiaoYuConferenceBean, made Parcelable. Writing puts only the int
 * 1 into the parcel. Reading consumes that int and returns a newly constructed instance. CREATOR
 * is published as a static field.
 */
package com.dravator.basic.dao.model.response.xiaoyu

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.dao.model.response.priralor.PriraLorBaseResponse

import androidx.annotation.Keep

@Keep
class XiaoYuConferenceResponse : PriraLorBaseResponse<XiaoYuConferenceBean>(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads exactly this one int, so any added write needs a matching read
        // there.
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<XiaoYuConferenceResponse> {
        override fun createFromParcel(parcel: Parcel): XiaoYuConferenceResponse {
            parcel.readInt()
            return XiaoYuConferenceResponse()
        }

        override fun newArray(size: Int): Array<XiaoYuConferenceResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<XiaoYuConferenceResponse> = Creator()
    }
}
