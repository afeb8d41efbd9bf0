/*
 * Holds a user record with department fields, returned as a BaseResponse, and lets Android carry
 * it through a Parcel. writeToParcel writes fifteen strings, one int and a nullable string list in
 * declaration order. CREATOR reads them back in the same order, so both sides must change
 * together.
 */
package com.dravator.basic.dao.model.response.user

import android.os.Parcel
import android.os.Parcelable
import com.dravator.basic.common.base.BaseResponse

data class UserDeptResult(
    val addr: String,
    val code: String,
    val createtime: String,
    val deptId: String,
    val deptName: String,
    val email: String,
    val headimg: String,
    val id: String,
    val isAdmin: Int,
    val isClose: String,
    val lesseeId: String,
    val passwordTime: String,
    val sex: String,
    val sort: String,
    val telephone: String,
    val username: String,
    val btns: MutableList<String>?
):BaseResponse(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(addr)
        writeString(code)
        writeString(createtime)
        writeString(deptId)
        writeString(deptName)
        writeString(email)
        writeString(headimg)
        writeString(id)
        writeInt(isAdmin)
        writeString(isClose)
        writeString(lesseeId)
        writeString(passwordTime)
        writeString(sex)
        writeString(sort)
        writeString(telephone)
        writeString(username)
        // A null btns list is written as a null marker, and createStringArrayList turns it back
        // into null.
        writeStringList(btns)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<UserDeptResult> {
        /**
         * Each !! throws if a string slot was written as null. A mismatch in read order would
         * shift values into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): UserDeptResult {
            // Fields are read in the same order writeToParcel writes them
            return UserDeptResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()
            )
        }

        /**
         * Returns an all-null array that the framework fills when unparcelling arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<UserDeptResult?> {
            return arrayOfNulls(size)
        }
    }
}
