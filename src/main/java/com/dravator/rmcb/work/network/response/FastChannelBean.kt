/*
 * Holds one channel entry of four strings and makes it Parcelable by hand. writeToParcel writes
 * the fields in a fixed order, and the companion creator reads them back in that same order, so
 * changing either side alone breaks every round trip.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FastChannelBean(
    var id: String,
    var name: String,
    var pid: String,
    var alias:String
) :Parcelable{

    companion object CREATOR : Parcelable.Creator<FastChannelBean> {
        override fun createFromParcel(parcel: Parcel): FastChannelBean {
            // The !! assertions hold for parcels made by writeToParcel, because all four fields
            // are non-null strings.
            return FastChannelBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FastChannelBean?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(pid)
        dest.writeString(alias)
    }

}
