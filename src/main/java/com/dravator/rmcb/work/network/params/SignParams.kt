/*
 * Wraps a SignBatchBean for a request, sending it as JSON inside the parameter map. When
 * parcelled, it writes the bean's own layout directly.
 */
package com.dravator.rmcb.work.network.params

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.json.JsonUtils

@Keep
class SignParams(
    val signBatch: SignBatchBean
) : BaseCloudParams() {
    /**
     * The whole batch is serialized to one JSON string under the signBatch key of the inherited
     * map.
     */
    override fun getMap(): HashMap<String, String> {
        super.getMap()
        map["signBatch"] = JsonUtils.toJson(signBatch)
        return map
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No header is written, so the parcel layout is exactly SignBatchBean's, and createFromParcel
     * must read it with SignBatchBean's creator.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        signBatch.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<SignParams> {
        override fun createFromParcel(parcel: Parcel): SignParams {
            return SignParams(SignBatchBean.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SignParams?> {
            return arrayOfNulls(size)
        }
    }
}
