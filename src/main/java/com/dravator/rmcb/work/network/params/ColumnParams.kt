/*
 * Carries a channel id, a content type and a keyword for a column request. They are added to the
 * lesseeId map, with contentType as a decimal string.
 */
package com.dravator.rmcb.work.network.params

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class ColumnParams(
    val channelId: String,
    val contentType: Int,
    val keyword: String
) : BaseCloudParams() {
    /**
     * The order of keys does not matter in a HashMap, but the order used in writeToParcel does.
     */
    override fun getMap(): HashMap<String, String> {
        super.getMap()
        map["channelId"] = channelId
        map["keyword"] = keyword
        map["contentType"] = contentType.toString()
        return map
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Written as string, int, string. createFromParcel reads the same sequence, so the two must
     * change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(channelId)
        out.writeInt(contentType)
        out.writeString(keyword)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ColumnParams> =
            object : Parcelable.Creator<ColumnParams> {
                override fun createFromParcel(`in`: Parcel): ColumnParams {
                    return ColumnParams(`in`.readString()!!, `in`.readInt(), `in`.readString()!!)
                }

                override fun newArray(size: Int): Array<ColumnParams?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
