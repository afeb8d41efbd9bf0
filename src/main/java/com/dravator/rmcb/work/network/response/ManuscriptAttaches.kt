/*
 * Holds one attachment record as an immutable data class and flattens it into an Android Parcel.
 * writeToParcel writes the nine fields in declaration order, and the nested Creator exposed as
 * CREATOR reads them back in that same order.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ManuscriptAttaches(
    val id: String,
    val name: String,
    val path: String,
    val type: Int,
    val cover: String,
    val description: String,
    val author: String,
    val thumbnailPath: String,
    val duration: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reading is purely positional, so adding, removing or reordering a write here must be
     * mirrored in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeInt(type)
        parcel.writeString(cover)
        parcel.writeString(description)
        parcel.writeString(author)
        parcel.writeString(thumbnailPath)
        parcel.writeInt(duration)
    }

    class Creator : Parcelable.Creator<ManuscriptAttaches> {
        override fun createFromParcel(parcel: Parcel): ManuscriptAttaches {
            // Each readString is forced non-null with !!, which throws if the parcel holds a null
            // string.
            return ManuscriptAttaches(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ManuscriptAttaches?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManuscriptAttaches> = Creator()
    }
}
