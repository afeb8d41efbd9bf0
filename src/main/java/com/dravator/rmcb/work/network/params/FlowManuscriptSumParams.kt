/*
 * Carries an audit-type integer as request parameters and as a Parcelable.
 */
package com.dravator.rmcb.work.network.params

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class FlowManuscriptSumParams(
    var auditType: Int//审核类型
) : BaseCloudParams() {

    /**
     * Puts auditType into the inherited map as a decimal string, so 3 becomes "3".
     */
    override fun getMap(): HashMap<String, String> {
        map = super.getMap()
        map["auditType"] = "$auditType"
        return map
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(auditType)
    }

    /**
     * The companion is itself named CREATOR, so it is exposed as the static CREATOR field that
     * Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<FlowManuscriptSumParams> {
        override fun createFromParcel(parcel: Parcel): FlowManuscriptSumParams {
            return FlowManuscriptSumParams(parcel.readInt())
        }

        override fun newArray(size: Int): Array<FlowManuscriptSumParams?> {
            return arrayOfNulls(size)
        }
    }
}
