/*
 * Wraps one PostData as a response and parcels it by delegation: only PostData's fields are
 * written, and the Creator rebuilds them through PostData.CREATOR.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import android.os.Parcelable
import com.dravator.basic.common.base.BaseResponse
import androidx.annotation.Keep

/**
 *Description 海峡详情
 */
@Keep
data class PostDetailResponse(val obj: PostData) : BaseResponse() {

    /**
     * super.writeToParcel is not called, so the parcel holds only obj's fields, which the Creator
     * depends on.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        obj.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<PostDetailResponse> {
        override fun createFromParcel(parcel: Parcel): PostDetailResponse {
            return PostDetailResponse(PostData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PostDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostDetailResponse> = Creator()
    }
}
