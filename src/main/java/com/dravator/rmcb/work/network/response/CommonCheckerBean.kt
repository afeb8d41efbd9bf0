/*
 * Pairs an id and a username with a mutable checked flag. All three are parcelled in order, with
 * the flag stored as an int.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class CommonCheckerBean(
    val id: String,
    val username: String,
    var checked: Boolean = false
) : Parcelable {

    /**
     * Both strings must be non-null in the parcel, because the !! throws on a null read. Any
     * nonzero int restores checked as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(username)
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonCheckerBean> {
        override fun createFromParcel(parcel: Parcel): CommonCheckerBean {
            return CommonCheckerBean(parcel)
        }

        override fun newArray(size: Int): Array<CommonCheckerBean?> {
            return arrayOfNulls(size)
        }
    }
}
