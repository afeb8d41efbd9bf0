/*
 * Holds one user record of nine nullable strings and four nullable integers and exposes each one
 * through a read-only getter. The same record can be passed between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in the same order,
 * and each integer is written behind a presence flag so that null survives the round trip.
 */
package com.dravator.basic.dao.model.response.xiaoyu

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class XiaoYuUserBean : Parcelable {

    /**
     * All fields are private vals set only in a constructor, so a record cannot change after it is
     * built; null is a legal value for every field.
     */
    private val createTime: String?
    private val duration: Int?
    private val id: String?
    private val isAdmin: Int?
    private val joinTime: String?
    private val meetingId: String?
    private val noticeState: Int?
    private val orgId: String?
    private val orgName: String?
    private val state: Int?
    private val userId: String?
    private val userName: String?
    private val userPhone: String?

    constructor(
        createTime: String? = "",
        duration: Int? = 0,
        id: String? = "",
        isAdmin: Int? = 0,
        joinTime: String? = "",
        meetingId: String? = "",
        noticeState: Int? = 0,
        orgId: String? = "",
        orgName: String? = "",
        state: Int? = 0,
        userId: String? = "",
        userName: String? = "",
        userPhone: String? = ""
    ) {
        this.createTime = createTime
        this.duration = duration
        this.id = id
        this.isAdmin = isAdmin
        this.joinTime = joinTime
        this.meetingId = meetingId
        this.noticeState = noticeState
        this.orgId = orgId
        this.orgName = orgName
        this.state = state
        this.userId = userId
        this.userName = userName
        this.userPhone = userPhone
    }

    /**
     * Builds the same record as the primary constructor's defaults: every string is empty and
     * every integer is 0, never null.
     */
    constructor() : this("", 0, "", 0, "", "", 0, "", "", 0, "", "", "")

    fun getCreateTime(): String? {
        return createTime
    }

    fun getDuration(): Int? {
        return duration
    }

    fun getId(): String? {
        return id
    }

    /**
     * Returns the stored Int as it is, null included, not a Boolean.
     */
    fun isAdmin(): Int? {
        return isAdmin
    }

    fun getJoinTime(): String? {
        return joinTime
    }

    fun getMeetingId(): String? {
        return meetingId
    }

    fun getNoticeState(): Int? {
        return noticeState
    }

    fun getOrgId(): String? {
        return orgId
    }

    fun getOrgName(): String? {
        return orgName
    }

    fun getState(): Int? {
        return state
    }

    fun getUserId(): String? {
        return userId
    }

    fun getUserName(): String? {
        return userName
    }

    fun getUserPhone(): String? {
        return userPhone
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special content.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the parcel format and must match the read order in Creator. A
     * nullable Int takes one slot when null and two when set: duration 45 is written as 1 then 45,
     * and null is written as 0 only.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.createTime)
        if (this.duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.duration)
        }
        dest.writeString(this.id)
        if (this.isAdmin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.isAdmin)
        }
        dest.writeString(this.joinTime)
        dest.writeString(this.meetingId)
        if (this.noticeState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.noticeState)
        }
        dest.writeString(this.orgId)
        dest.writeString(this.orgName)
        if (this.state == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.state)
        }
        dest.writeString(this.userId)
        dest.writeString(this.userName)
        dest.writeString(this.userPhone)
    }

    /**
     * Kotlin evaluates the arguments left to right, so each read takes the next value in write
     * order. For a flagged integer, a flag of 0 yields null and reads no second value, which keeps
     * later fields aligned.
     */
    class Creator : Parcelable.Creator<XiaoYuUserBean> {
        override fun createFromParcel(source: Parcel): XiaoYuUserBean {
            return XiaoYuUserBean(
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        /**
         * Returns an array of nulls that the Parcel machinery fills.
         */
        override fun newArray(size: Int): Array<XiaoYuUserBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<XiaoYuUserBean> = Creator()
    }
}
