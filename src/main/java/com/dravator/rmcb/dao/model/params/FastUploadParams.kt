/*
 * Carries contentId, filePath and type for an upload request, both as request parameters and as a
 * Parcelable. getMap adds contentId and type to the base map, while filePath travels only in the
 * parcel. writeToParcel and Creator must keep the same order of string, string, int. Because
 * Creator uses !!, a null string in the parcel throws.
 */
package com.dravator.rmcb.dao.model.params

import android.os.Parcel
import android.os.Parcelable
import com.dravator.rmcb.work.network.params.BaseCloudParams
import androidx.annotation.Keep
import java.util.HashMap

@Keep
class FastUploadParams(var contentId: String, var filePath: String, var type: Int) : BaseCloudParams() {
    override fun getMap(): HashMap<String, String> {
        return super.getMap().apply {
            put("contentId", contentId)
            put("type", type.toString())
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentId)
        parcel.writeString(filePath)
        parcel.writeInt(type)
    }

    class Creator : Parcelable.Creator<FastUploadParams> {
        override fun createFromParcel(parcel: Parcel): FastUploadParams {
            val contentId = parcel.readString()!!
            val filePath = parcel.readString()!!
            val type = parcel.readInt()
            return FastUploadParams(contentId, filePath, type)
        }

        override fun newArray(size: Int): Array<FastUploadParams?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FastUploadParams> = Creator()
    }
}
