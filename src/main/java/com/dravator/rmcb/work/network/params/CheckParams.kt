/*
 * Holds the fields of a check request and turns them into the string map that is sent with
 * lesseeId. Only id and type have no default, so a caller who leaves out a defaulted argument
 * before type must pass type by name. The parcel layout follows constructor order, and
 * createFromParcel depends on that when it passes its reads by position.
 */
package com.dravator.rmcb.work.network.params

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class CheckParams(
    var id: String,
    var checkType: Int = 1,
    var nextAuditorId: String = "",
    var channelIds: String = "",
    var type: Int,
    var opinion: String = ""
) : BaseCloudParams() {


    override fun getMap(): HashMap<String, String> {
        // The parent returns the same inherited map, so this assignment keeps the lesseeId already
        // in it. For example, CheckParams(id = "7", type = 2) gives id=7, checkType=1, type=2 and
        // empty nextAuditorId, channelIds and opinion.
        map = super.getMap()
        map["id"] = this.id
        map["checkType"] = this.checkType.toString()
        map["nextAuditorId"] = this.nextAuditorId
        map["channelIds"] = this.channelIds
        map["type"] = this.type.toString()
        map["opinion"] = this.opinion
        return map
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeInt(this.checkType)
        out.writeString(this.nextAuditorId)
        out.writeString(this.channelIds)
        out.writeInt(this.type)
        out.writeString(this.opinion)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckParams> =
            object : Parcelable.Creator<CheckParams> {
                override fun createFromParcel(parcel: Parcel): CheckParams {
                    // The reads follow the write order: string, int, string, string, int, string.
                    // If only one side is reordered, values end up in the wrong fields.
                    return CheckParams(
                        parcel.readString()!!, parcel.readInt(), parcel.readString()!!,
                        parcel.readString()!!, parcel.readInt(), parcel.readString()!!
                    )
                }

                override fun newArray(i: Int): Array<CheckParams?> {
                    return arrayOfNulls(i)
                }
            }
    }
}
