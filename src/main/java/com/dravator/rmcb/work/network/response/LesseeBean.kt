/*
 * Holds one lessee record of four strings and two ints, parcelled by hand. writeToParcel and the
 * creator must keep the same field order: code, createTime, id and name, then type and isSelected.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class LesseeBean (
	val code : String,
	val createTime : String,
	val id : String,
	val name : String,
	val type : Int,
	val isSelected : Int

) : Parcelable{
	companion object CREATOR : Parcelable.Creator<LesseeBean> {
        override fun createFromParcel(parcel: Parcel): LesseeBean {
            // The !! calls hold for parcels written by writeToParcel, which writes only the
            // non-null constructor strings.
            return LesseeBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LesseeBean?> {
            return arrayOfNulls(size)
        }
    }
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(code)
		dest.writeString(createTime)
		dest.writeString(id)
		dest.writeString(name)
		dest.writeInt(type)
		dest.writeInt(isSelected)
	}
}
