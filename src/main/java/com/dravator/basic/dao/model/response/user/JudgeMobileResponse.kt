/*
 * Parcels a single string id, and createFromParcel reads back exactly the one string that
 * writeToParcel writes.
 */
package com.dravator.basic.dao.model.response.user

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.common.base.BaseResponse

import androidx.annotation.Keep

@Keep
class JudgeMobileResponse(val id: String) : BaseResponse() {
    companion object CREATOR : Parcelable.Creator<JudgeMobileResponse> {
        override fun createFromParcel(parcel: Parcel): JudgeMobileResponse {
            // A null string in the parcel makes the non-null assertion throw instead of producing
            // an instance.
            return JudgeMobileResponse(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<JudgeMobileResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
    }
}
