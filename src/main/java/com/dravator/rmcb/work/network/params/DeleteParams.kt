/*
 * Carries the ids of items to delete as request parameters and as a Parcelable. getMap adds ids to
 * the map held in the base class, and the parcel holds just that one string.
 */
package com.dravator.rmcb.work.network.params

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class DeleteParams(
    var ids: String//删除id，可批量
) : BaseCloudParams() {

    /**
     * Calls the base getMap, writes ids into the inherited map field, then returns the result of a
     * second base getMap call.
     */
    override fun getMap(): HashMap<String, String> {
        super.getMap()
        map["ids"] = ids
        return super.getMap()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ids)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteParams> =
            object : Parcelable.Creator<DeleteParams> {
                // Reads the single string written by writeToParcel, and !! throws if the parcel
                // held null.
                override fun createFromParcel(parcel: Parcel): DeleteParams {
                    return DeleteParams(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<DeleteParams?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
