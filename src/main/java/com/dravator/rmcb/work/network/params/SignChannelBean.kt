/*
 * Describes one target channel and column as four values written to and read from a parcel in a
 * fixed order.
 */
package com.dravator.rmcb.work.network.params

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class SignChannelBean(
    val channelId: String,
    val channelType: Int,
    val columnId: String,
    val columnName: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(channelId)
        out.writeInt(channelType)
        out.writeString(columnId)
        out.writeString(columnName)
    }

    companion object CREATOR : Parcelable.Creator<SignChannelBean> {
        /**
         * Reads channelId, channelType, columnId and columnName in write order, and any string
         * read as null throws at !!.
         */
        override fun createFromParcel(parcel: Parcel): SignChannelBean {
            return SignChannelBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SignChannelBean?> {
            return arrayOfNulls(size)
        }
    }
}
