/*
 * Describes a file upload: the request map gets the name, a numeric type and a fixed platform
 * value, while the File itself travels only through the parcel, as a Serializable.
 */
package com.dravator.basic.dao.model.params.work

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.dao.model.params.BaseParam

import java.io.File

import androidx.annotation.Keep

@Keep
class UploadAccessoryParams(var file: File , var fileName: String , var fileType: Int) : BaseParam() {

    override fun getMap(): HashMap<String, String> {
        // Unlike TopicDetailByNameParam, the result of super.getMap() is stored back into map
        // before the upload keys are added.
        map = super.getMap()
        map["fileName"] = fileName
        // Sent as decimal text, e.g. TYPE_VIDEO gives "3".
        map["fileType"] = fileType.toString()
        map["platform"] = "1"
        return map
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(file)
        dest.writeString(fileName)
        dest.writeInt(fileType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadAccessoryParams> = object : Parcelable.Creator<UploadAccessoryParams> {
            override fun createFromParcel(parcel: Parcel): UploadAccessoryParams {
                // Reads in the order writeToParcel wrote: the File, then the name, then the type.
                return UploadAccessoryParams(parcel.readSerializable() as File , parcel.readString()!! , parcel.readInt())
            }

            override fun newArray(size: Int): Array<UploadAccessoryParams?> {
                return arrayOfNulls(size)
            }
        }

        const val TYPE_IMAGE = 1
        const val TYPE_AUDIO = 2
        const val TYPE_VIDEO = 3
        const val TYPE_FILE = 4
    }
}
