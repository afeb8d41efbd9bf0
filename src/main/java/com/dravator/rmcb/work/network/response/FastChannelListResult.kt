/*
 * Carries a list of channel beans as a response. It parcels the list as its size followed by each
 * bean's fields written inline, with no separators. The creator reads that size and then rebuilds
 * exactly that many beans in order.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable
import com.dravator.basic.common.base.BaseResponse
import androidx.annotation.Keep

@Keep
class FastChannelListResult(
    var list : List<FastChannelBean>
) : BaseResponse() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For two beans, the parcel holds the int 2 and then eight strings, four per bean.
        dest.writeInt(list.size)
        for (ptem in list) {
            ptem.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FastChannelListResult> {
        override fun createFromParcel(parcel: Parcel): FastChannelListResult {
            val length: Int = parcel.readInt()
            val list: MutableList<FastChannelBean> = ArrayList(length)
            var k = 0
            // The loop stops after exactly length beans, and a length of zero gives an empty list.
            while (k != length) {
                list.add(FastChannelBean.CREATOR.createFromParcel(parcel))
                k++
            }
            return FastChannelListResult(list)
        }
        override fun newArray(size: Int): Array<FastChannelListResult?> {
            return arrayOfNulls(size)
        }
    }

}
