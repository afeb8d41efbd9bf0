/*
 * Base for single cloud requests. getMap adds the lessee id to every request, and subclasses such
 * as CopyParams call it first, then add their own keys. The parcel holds only a marker int, which
 * the CREATOR reads back before it returns a new instance.
 */
package com.dravator.rmcb.work.network.params

import android.os.Parcel
import android.os.Parcelable
import app.cloud.CloudLesseeHolder
import com.dravator.basic.dao.model.params.BaseParam
import androidx.annotation.Keep

@Keep
open class BaseCloudParams : BaseParam() {
    override fun getMap(): HashMap<String, String> {
        super.getMap()
        // This is read at call time, so if the lessee changes between calls, the value sent
        // changes too.
        map["lesseeId"] = CloudLesseeHolder.lesseeId
        return map
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseCloudParams> =
            object : Parcelable.Creator<BaseCloudParams> {
                override fun createFromParcel(`in`: Parcel): BaseCloudParams {
                    `in`.readInt()
                    return BaseCloudParams()
                }

                override fun newArray(size: Int): Array<BaseCloudParams?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
