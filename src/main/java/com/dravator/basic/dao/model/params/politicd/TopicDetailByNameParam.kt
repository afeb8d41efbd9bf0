/*
 * Holds a topic keyword and an optional device token, putting both into the request map through
 * getMap and into a Parcel for transfer; the token may be null on either path.
 */
package com.dravator.basic.dao.model.params.politicd

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.dao.model.params.BaseParam

import androidx.annotation.Keep

@Keep
data class TopicDetailByNameParam(
    val keyword: String ,
    val deviceToken: String?
) : BaseParam() {

    override fun getMap(): HashMap<String, String> {
        // The return value is discarded; the keys below go into the inherited map field, replacing
        // any earlier values under those names.
        super.getMap()
        map["keyword"] = keyword
        map["deviceToken"] = deviceToken
        return map
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(keyword)
        dest.writeString(deviceToken)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicDetailByNameParam> = object : Parcelable.Creator<TopicDetailByNameParam> {
            override fun createFromParcel(source: Parcel): TopicDetailByNameParam {
                // No !! is applied to the second read, so a null deviceToken survives the round
                // trip.
                return TopicDetailByNameParam(
                    source.readString()!! ,
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<TopicDetailByNameParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
