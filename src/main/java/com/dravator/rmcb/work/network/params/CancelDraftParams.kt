/*
 * Carries a news id and a channel id for a draft cancellation. They are sent under the keys newsId
 * and channel, next to lesseeId.
 */
package com.dravator.rmcb.work.network.params

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class CancelDraftParams(val newsId: String, val channelId : String) :
    BaseCloudParams() {

    override fun getMap(): HashMap<String, String> {
        super.getMap()
        map["newsId"] = newsId
        map["channel"] = channelId
        return map
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the two strings are written, not the parent's marker int. createFromParcel must read
     * them back in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(newsId)
        out.writeString(channelId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelDraftParams> =
            object : Parcelable.Creator<CancelDraftParams> {
                override fun createFromParcel(`in`: Parcel): CancelDraftParams {
                    // The !! throws if a null string is read. writeToParcel only ever writes the
                    // two non-null fields.
                    return CancelDraftParams(`in`.readString()!!, `in`.readString()!!)
                }

                override fun newArray(size: Int): Array<CancelDraftParams?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
