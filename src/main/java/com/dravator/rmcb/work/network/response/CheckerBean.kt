/*
 * Holds a selectable checker with an id, a name and a checked flag, and writes them to a Parcel in
 * that order for Creator to read back.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CheckerBean(val id: String, val name: String, var checked: Boolean = false) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeInt(if (checked) 1 else 0)
    }

    class Creator : Parcelable.Creator<CheckerBean> {
        override fun createFromParcel(parcel: Parcel): CheckerBean {
            // The flag travels as an int, and reading treats any nonzero value as true, so 1
            // restores checked and 0 restores unchecked.
            return CheckerBean(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CheckerBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckerBean> = Creator()
    }
}
