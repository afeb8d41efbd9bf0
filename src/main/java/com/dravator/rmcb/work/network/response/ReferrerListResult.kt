/*
 * Sends a list of CommonCheckerBean items through a Parcel by writing the item count and then each
 * item. The nested Creator, exposed as CREATOR, rebuilds the list in the same order.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable
import com.dravator.basic.common.base.BaseResponse
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
class ReferrerListResult(var list: List<CommonCheckerBean>) : BaseResponse() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<ReferrerListResult> {
        override fun createFromParcel(parcel: Parcel): ReferrerListResult {
            var size = parcel.readInt()
            val items = ArrayList<CommonCheckerBean>(size)
            // Reads exactly the count written first, so a count of 0 gives an empty list. Each
            // bean's CREATOR must consume only the bytes its writeToParcel wrote, or later items
            // are misread.
            while (size-- > 0) {
                items.add(CommonCheckerBean.CREATOR.createFromParcel(parcel))
            }
            return ReferrerListResult(items)
        }

        override fun newArray(size: Int): Array<ReferrerListResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferrerListResult> = Creator()
    }
}
