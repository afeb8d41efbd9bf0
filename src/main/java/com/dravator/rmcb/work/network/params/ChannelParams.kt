/*
 * Carries a content type for a channel request. It is sent as a decimal string next to lesseeId
 * and parcelled as a single int.
 */
package com.dravator.rmcb.work.network.params

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class ChannelParams(
    val contentType: Int
) : BaseCloudParams() {
    override fun getMap(): HashMap<String, String> {
        super.getMap()
        // For example, a contentType of 3 is sent as "3".
        map["contentType"] = contentType.toString()
        return map
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This is the only value written. createFromParcel reads exactly one int back, so the two
        // sides must stay in step.
        out.writeInt(contentType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelParams> =
            object : Parcelable.Creator<ChannelParams> {
                override fun createFromParcel(`in`: Parcel): ChannelParams {
                    return ChannelParams(`in`.readInt())
                }

                override fun newArray(size: Int): Array<ChannelParams?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
