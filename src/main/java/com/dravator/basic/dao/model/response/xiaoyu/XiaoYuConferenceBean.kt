/*
 * Conference record that serves as a multi-type list item and can be passed through an Android
 * Parcel. itemType places each record in one of four view types using state, then isTop.
 * writeToParcel writes every field in a fixed order. Each nullable Int gets a 0/1 presence flag
 * before it, and userList is written as a flag, then a size, then each XiaoYuUserBean inline. The
 * nested Creator reads the fields back in the same order, and the companion CREATOR exposes it to
 * the platform.
 */
package com.dravator.basic.dao.model.response.xiaoyu

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

import androidx.annotation.Keep

/**
 * Every constructor field is nullable and has a default: -1 or "" for most, 0 for isOwner and
 * joinState, and null for userList. A null can still arrive, so writeToParcel checks each Int
 * before writing it.
 */
@Keep
class XiaoYuConferenceBean(
    val createTime: String? = "",
    val duration: Int? = -1,
    val id: String? = "",
    val isAudioDisable: Int? = -1,
    val isNeedNotice: Int? = -1,
    val isNeedPassword: Int? = -1,
    val joinNum: Int? = -1,
    val lesseeId: String? = "",
    val meetingNumber: String? = "",
    val name: String? = "",
    val noticeDate: String? = "",
    val noticeState: Int? = -1,
    val noticeTime: Int? = -1,
    val noticeType: Int? = -1,
    val orgId: String? = "",
    val orgName: String? = "",
    val password: String? = "",
    val predictDuration: String? = "",
    val startTime: String? = "",
    val endTime: String? = "",
    val state: Int? = -1,
    val userId: String? = "",
    val userList: List<XiaoYuUserBean>? = null,
    val userName: String? = "",
    val userNum: Int? = -1,
    val isTop: Int? = -1,
    val cancelTime: String? = "",
    val isOwner: Int? = 0,
    val joinState: Int? = 0,
    val shareUrl: String? = "",
    val controlPassword: String? = "",
) : Parcelable, MultiItemEntity {
    // states 0/1 -> 0, states 2/3 -> 1, otherwise 2 when pinned, else 3
    override val itemType: Int
        get() {
            // A null state matches neither of the first two branches, so it falls through to the
            // isTop check. For example, state null with isTop 1 gives 2, and state 5 with isTop 0
            // gives 3.
            return if (state == 0 || state == 1) {
                0
            } else if (state == 2 || state == 3) {
                1
            } else if (isTop == 1) {
                2
            } else {
                3
            }
        }

    /**
     * Zero means the flattened form contains no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the contract that createFromParcel reads against. Adding, removing
     * or reordering a field means changing both methods at the same position, or every later read
     * is misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings go straight to writeString, which accepts null, and readString returns that null
        // on the other side. So String fields need no presence flag.
        parcel.writeString(createTime)
        // Nullable Int pattern: 0 alone means null; 1 followed by the value means present. For
        // example, duration -1 writes 1, -1, while a null duration writes only 0.
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        parcel.writeString(id)
        if (isAudioDisable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isAudioDisable)
        }
        if (isNeedNotice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isNeedNotice)
        }
        if (isNeedPassword == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isNeedPassword)
        }
        if (joinNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(joinNum)
        }
        parcel.writeString(lesseeId)
        parcel.writeString(meetingNumber)
        parcel.writeString(name)
        parcel.writeString(noticeDate)
        if (noticeState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(noticeState)
        }
        if (noticeTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(noticeTime)
        }
        if (noticeType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(noticeType)
        }
        parcel.writeString(orgId)
        parcel.writeString(orgName)
        parcel.writeString(password)
        parcel.writeString(predictDuration)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(state)
        }
        parcel.writeString(userId)
        // userList is written as a presence flag, then the count, then each user flattened in
        // place by its own writeToParcel. An empty list writes 1, 0 and nothing more. A null list
        // writes only 0.
        if (userList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userList.size)
            userList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(userName)
        if (userNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userNum)
        }
        if (isTop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isTop)
        }
        parcel.writeString(cancelTime)
        if (isOwner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isOwner)
        }
        if (joinState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(joinState)
        }
        // The last two fields are plain strings; any new field must be added at the matching
        // position in createFromParcel.
        parcel.writeString(shareUrl)
        parcel.writeString(controlPassword)
    }

    /**
     * Rebuilds a bean by reading exactly what writeToParcel wrote, one field at a time, in the
     * same order.
     */
    class Creator : Parcelable.Creator<XiaoYuConferenceBean> {
        override fun createFromParcel(parcel: Parcel): XiaoYuConferenceBean {
            val createTime = parcel.readString()
            // The flag read runs first in the if condition, so the value int is consumed only when
            // the flag is non-zero. This keeps the position aligned for a null.
            val duration = if (parcel.readInt() == 0) null else parcel.readInt()
            val id = parcel.readString()
            val isAudioDisable = if (parcel.readInt() == 0) null else parcel.readInt()
            val isNeedNotice = if (parcel.readInt() == 0) null else parcel.readInt()
            val isNeedPassword = if (parcel.readInt() == 0) null else parcel.readInt()
            val joinNum = if (parcel.readInt() == 0) null else parcel.readInt()
            val lesseeId = parcel.readString()
            val meetingNumber = parcel.readString()
            val name = parcel.readString()
            val noticeDate = parcel.readString()
            val noticeState = if (parcel.readInt() == 0) null else parcel.readInt()
            val noticeTime = if (parcel.readInt() == 0) null else parcel.readInt()
            val noticeType = if (parcel.readInt() == 0) null else parcel.readInt()
            val orgId = parcel.readString()
            val orgName = parcel.readString()
            val password = parcel.readString()
            val predictDuration = parcel.readString()
            val startTime = parcel.readString()
            val endTime = parcel.readString()
            val state = if (parcel.readInt() == 0) null else parcel.readInt()
            val userId = parcel.readString()
            // A non-zero flag is followed by the count and then that many users. The list is
            // pre-sized to the count before the reads.
            val userList: ArrayList<XiaoYuUserBean>? = if (parcel.readInt() == 0) {
                null
            } else {
                val userListSize = parcel.readInt()
                val userList = ArrayList<XiaoYuUserBean>(userListSize)
                // Each XiaoYuUserBean.CREATOR call must consume exactly what that user's
                // writeToParcel wrote, or every field after the list reads from the wrong
                // position.
                repeat(userListSize) {
                    userList.add(
                        XiaoYuUserBean.CREATOR.createFromParcel(parcel)
                    )
                }
                userList
            }
            val userName = parcel.readString()
            val userNum = if (parcel.readInt() == 0) null else parcel.readInt()
            val isTop = if (parcel.readInt() == 0) null else parcel.readInt()
            val cancelTime = parcel.readString()
            val isOwner = if (parcel.readInt() == 0) null else parcel.readInt()
            val joinState = if (parcel.readInt() == 0) null else parcel.readInt()
            val shareUrl = parcel.readString()
            val controlPassword = parcel.readString()

            // Arguments are positional and many share the type String? or Int?, so swapping two of
            // them still compiles. The order must follow the constructor declaration.
            return XiaoYuConferenceBean(
                createTime,
                duration,
                id,
                isAudioDisable,
                isNeedNotice,
                isNeedPassword,
                joinNum,
                lesseeId,
                meetingNumber,
                name,
                noticeDate,
                noticeState,
                noticeTime,
                noticeType,
                orgId,
                orgName,
                password,
                predictDuration,
                startTime,
                endTime,
                state,
                userId,
                userList,
                userName,
                userNum,
                isTop,
                cancelTime,
                isOwner,
                joinState,
                shareUrl,
                controlPassword
            )
        }

        /**
         * Returns an array of nulls of the requested length, as the Creator contract requires.
         */
        override fun newArray(size: Int): Array<XiaoYuConferenceBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field on the class, which is where the platform looks
         * for a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<XiaoYuConferenceBean> = Creator()
    }
}
