/*
 * Carries one id for a copy request. It is sent under the id key next to lesseeId and parcelled as
 * a single string.
 */
package com.dravator.rmcb.work.network.params

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class CopyParams(
    var id: String
) : BaseCloudParams() {

    override fun getMap(): HashMap<String, String> {
        // The parent returns the inherited map itself, so this keeps the same object. id is read
        // when the map is built, so later changes to the var are included.
        map = super.getMap()
        map["id"] = this.id
        return map
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CopyParams> =
            object : Parcelable.Creator<CopyParams> {
                override fun createFromParcel(parcel: Parcel): CopyParams {
                    return CopyParams(parcel.readString()!!)
                }

                override fun newArray(i: Int): Array<CopyParams?> {
                    return arrayOfNulls(i)
                }
            }
    }
}
