/*
 * Builds the request parameters for one content item and check type by adding two entries to the
 * base parameter map, and carries the same two values across a Parcel.
 */
package com.dravator.rmcb.work.network.params

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class SubNewsParams(var contentId: String, var checkType: Int) : BaseCloudParams() {
    override fun getMap(): HashMap<String, String> {
        // Stores the base class map in the inherited field, then adds both keys; checkType goes in
        // as decimal text, so 3 becomes "3".
        map = super.getMap()
        map["contentId"] = contentId
        map["checkType"] = checkType.toString()
        return map
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contentId)
        out.writeInt(checkType)
    }

    class Creator : Parcelable.Creator<SubNewsParams> {
        override fun createFromParcel(parcel: Parcel): SubNewsParams {
            return SubNewsParams(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<SubNewsParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubNewsParams> = Creator()
    }
}
