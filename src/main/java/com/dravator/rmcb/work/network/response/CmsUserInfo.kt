/*
 * Holds a user record of nullable strings and integers so it can travel inside an Android Parcel.
 * writeToParcel writes the fields in declaration order, and the Parcel constructor reads them back
 * in that same order. Because the two sides are matched only by position, any added, removed or
 * reordered field must be changed in both places together.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.common.base.BaseResponse

import androidx.annotation.Keep

@Keep
class CmsUserInfo(
    val id: String?,
    val account: String?,
    val password: String?,
    val name: String?,
    val siteId: String?,
    val deptId: String?,
    val phone: String?,
    val email: String?,
    val sign: String?,
    val isAdmin: Int?,
    val lesseeId: String?,
    val headImg: String?,
    val userType: Int?,
    val isOpenMedia: Int?,
    //用户所在平台
    val platform: String?,
    val createtime: String?,
    //是否禁用
    val isClose: Int?,
    val mainMediaId: String?
) : BaseResponse() {
    /**
     * Reads fields by position. Each nullable Int is preceded by a presence flag: a flag of 0
     * yields null and reads no value, while any other flag is followed by the real value. Strings
     * need no flag because readString returns null for a null written string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(account)
        parcel.writeString(password)
        parcel.writeString(name)
        parcel.writeString(siteId)
        parcel.writeString(deptId)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(sign)
        // Writes 0 alone for null, or 1 followed by the value. For example, isAdmin = 5 produces
        // the ints 1 and 5, while null produces just 0, which matches the constructor's check.
        if (isAdmin == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isAdmin)
        }
        parcel.writeString(lesseeId)
        parcel.writeString(headImg)
        if (userType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(userType)
        }
        if (isOpenMedia == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isOpenMedia)
        }
        parcel.writeString(platform)
        parcel.writeString(createtime)
        if (isClose == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isClose)
        }
        // mainMediaId is written last and read last, so a new field appended here needs its
        // matching read appended at the end of the constructor.
        parcel.writeString(mainMediaId)
    }

    /**
     * Android rebuilds instances from a Parcel through this CREATOR. newArray returns an array of
     * nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<CmsUserInfo> {
        override fun createFromParcel(parcel: Parcel): CmsUserInfo {
            return CmsUserInfo(parcel)
        }

        override fun newArray(size: Int): Array<CmsUserInfo?> {
            return arrayOfNulls(size)
        }
    }

}
