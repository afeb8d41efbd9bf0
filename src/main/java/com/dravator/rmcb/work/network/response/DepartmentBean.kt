package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DepartmentBean(
    val code: String,
    val createtime: String,
    val deptType: Int,
    val id: String,
    val lesseeId: String,
    val longcode: String,
    val name: String,
    val pid: String,
    val pinyin: String,
    val sorts: Int,
    val type: Int
) : Parcelable {
    /** The department's default editor, filled in when an editor is not yet entered. */
    var deptDefEditor: String? = null

    /**
     * The read order must mirror writeToParcel: three strings, then deptType between createtime
     * and id, then strings up to pinyin, then sorts and type, then deptDefEditor last.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
        deptDefEditor = parcel.readString()
    }

    /**
     * Every String here is non-null, and the constructor applies !! to each one on read, so a null
     * written by a changed writer would fail only at unparcel time.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(createtime)
        parcel.writeInt(deptType)
        parcel.writeString(id)
        parcel.writeString(lesseeId)
        parcel.writeString(longcode)
        parcel.writeString(name)
        parcel.writeString(pid)
        parcel.writeString(pinyin)
        parcel.writeInt(sorts)
        parcel.writeInt(type)
        parcel.writeString(deptDefEditor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepartmentBean> {
        override fun createFromParcel(parcel: Parcel): DepartmentBean {
            return DepartmentBean(parcel)
        }

        override fun newArray(size: Int): Array<DepartmentBean?> {
            return arrayOfNulls(size)
        }
    }

}
