/*
 * Pairs an id and a name with a checked flag and parcels the three fields by hand. The two strings
 * go first and the flag goes last as an int, and the creator reads them in that order.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable
import com.dravator.basic.common.base.BaseResponse
import androidx.annotation.Keep

@Keep
data class IdNameBean(
    val id: String,
    val name: String,
    var checked: Boolean = false
) : BaseResponse() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id);
        dest.writeString(name);
        // The flag is written as 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if (checked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<IdNameBean> {
        override fun createFromParcel(parcel: Parcel): IdNameBean {
            return IdNameBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0

            )
        }

        override fun newArray(size: Int): Array<IdNameBean?> {
            return arrayOfNulls(size)
        }
    }
}
