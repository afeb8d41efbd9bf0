/*
 * Carries a list of lessee records as a response. It writes the list size and then each record's
 * six fields inline, so the creator can read back exactly that many records in their original
 * order.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable
import com.dravator.basic.common.base.BaseResponse
import androidx.annotation.Keep

@Keep
data class LesseeListResult(
	var list: List<LesseeBean>
) :BaseResponse() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        for (ptem in list) {
            ptem.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LesseeListResult> {
        override fun createFromParcel(parcel: Parcel): LesseeListResult {
            val length: Int = parcel.readInt()
            // A negative count makes the ArrayList constructor throw before any record is read.
            val list: MutableList<LesseeBean> = ArrayList(length)
            var k = 0
            while (k != length) {
                list.add(LesseeBean.CREATOR.createFromParcel(parcel))
                k++
            }
            return LesseeListResult(list)
        }
        override fun newArray(size: Int): Array<LesseeListResult?> {
            return arrayOfNulls(size)
        }
    }
}
