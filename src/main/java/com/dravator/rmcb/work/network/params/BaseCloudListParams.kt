/*
 * Builds the parameters for list requests by adding the current cloud lessee id to the parent's
 * map. The parcel carries only a marker int, so what comes out of the parcel is a new default
 * instance.
 */
package com.dravator.rmcb.work.network.params

import android.os.Parcel
import android.os.Parcelable
import app.cloud.CloudLesseeHolder
import com.dravator.basic.dao.model.params.BaseListParam
import androidx.annotation.Keep

@Keep
class BaseCloudListParams : BaseListParam() {
    override fun getMap(): HashMap<String, String> {
        // The value this call returns is ignored. Keys go into the inherited map field, and
        // lesseeId is read again on each call.
        super.getMap()
        map["lesseeId"] = CloudLesseeHolder.lesseeId
        return map
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseCloudListParams> =
            object : Parcelable.Creator<BaseCloudListParams> {
                override fun createFromParcel(`in`: Parcel): BaseCloudListParams {
                    `in`.readInt()
                    return BaseCloudListParams()
                }

                override fun newArray(size: Int): Array<BaseCloudListParams?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
