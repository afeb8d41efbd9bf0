/*
 * Carries a list of id-name beans, each with its checked flag, as a response. It parcels the list
 * as its size followed by each bean's three fields inline. The creator reads the size and rebuilds
 * that many beans through IdNameBean's creator.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable
import com.dravator.basic.common.base.BaseResponse
import androidx.annotation.Keep

@Keep
class LesseeResult (
	var list: List<IdNameBean>
) : BaseResponse() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // One bean with checked set writes the int 1, then two strings, then the int 1 again.
        dest.writeInt(list.size)
        for (ptem in list) {
            ptem.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LesseeResult> {
        override fun createFromParcel(parcel: Parcel): LesseeResult {
            val length: Int = parcel.readInt()
            val list: MutableList<IdNameBean> = ArrayList(length)
            var k = 0
            while (k != length) {
                list.add(IdNameBean.CREATOR.createFromParcel(parcel))
                k++
            }
            return LesseeResult(list)
        }
        override fun newArray(size: Int): Array<LesseeResult?> {
            return arrayOfNulls(size)
        }
    }
}
