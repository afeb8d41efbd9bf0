/*
 * Wraps a list of channel tree nodes from a response and parcels it as a count followed by each
 * node's full subtree, which Creator reads back in the same order.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable
import com.dravator.basic.common.base.BaseResponse
import androidx.annotation.Keep

@Keep
data class ChannelListResult(var list: List<ChannelBean>) : BaseResponse() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(list.size)
        for (bean in list) {
            bean.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<ChannelListResult> {
        override fun createFromParcel(parcel: Parcel): ChannelListResult {
            // The count covers only top-level nodes; each node's children are read inside
            // ChannelBean's own Creator.
            val size = parcel.readInt()
            val list = ArrayList<ChannelBean>(size)
            for (index in 0 until size) {
                list.add(ChannelBean.CREATOR.createFromParcel(parcel))
            }
            return ChannelListResult(list)
        }

        override fun newArray(size: Int): Array<ChannelListResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelListResult> = Creator()
    }
}
