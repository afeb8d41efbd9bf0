/*
 * Groups one news id, one website id and a list of SignChannelBean entries, and writes them into a
 * parcel without any per-item headers.
 */
package com.dravator.rmcb.work.network.params

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class SignBatchBean(val newsId: String, val websiteId: String, val signList: ArrayList<SignChannelBean>) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is two strings, the list size, then each channel's four fields written in place.
     * For two channels that is an int 2 followed by two runs of string, int, string, string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(newsId)
        out.writeString(websiteId)
        out.writeInt(signList.size)
        for (bean in signList) {
            bean.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SignBatchBean> {
        override fun createFromParcel(parcel: Parcel): SignBatchBean {
            val newsId = parcel.readString()
            val websiteId = parcel.readString()
            // The stored size tells how many times SignChannelBean.createFromParcel is called.
            // Because items carry no type marker, both sides must agree on the channel layout.
            val size = parcel.readInt()
            val list = ArrayList<SignChannelBean>(size)
            for (i in 0 until size) {
                list.add(SignChannelBean.createFromParcel(parcel))
            }
            return SignBatchBean(newsId!!, websiteId!!, list)
        }

        override fun newArray(size: Int): Array<SignBatchBean?> {
            return arrayOfNulls(size)
        }
    }
}
