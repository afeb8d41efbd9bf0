/*
 * Pairs a lessee id with its name and parcels them as two strings in declaration order. As a data
 * class it also compares and hashes by these two values.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ExclusiveLessee(
    val lesseeId: String,
    val lesseeName: String
) : Parcelable {
    /**
     * Both strings are read with !!, so a parcel holding null for either field throws while the
     * object is being rebuilt.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lesseeId)
        parcel.writeString(lesseeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExclusiveLessee> {
        override fun createFromParcel(parcel: Parcel): ExclusiveLessee {
            return ExclusiveLessee(parcel)
        }

        override fun newArray(size: Int): Array<ExclusiveLessee?> {
            return arrayOfNulls(size)
        }
    }

}
