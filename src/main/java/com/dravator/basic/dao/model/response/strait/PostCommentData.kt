/*
 * Holds one comment with its nested replies and turns it into an Android Parcel and back.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order, and both
 * recurse into childrenComment. region builds a display label from the location fields, using
 * settings read from AppThemeInstance on every access.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.dravator.basic.dao.appConifg.AppThemeInstance
import androidx.annotation.Keep

/**
 *Description 海峡评论
 */
@Keep
data class PostCommentData(
    val commentCount: Int,
    val content: String,
    val contentId: String,
    val title: String,
    val createtime: String,
    val headImage: String,
    val id: String,
    var isPraise: Int,
    val pid: String,
    val plateId: String,
    var praiseCount: Long,
    val publishTime: String,
    val replyName: String,
    val siteId: String,
    val sort: Int,
    val sourceType: Int,
    val state: Int,
    val userId: String,
    val userImg: String? = "",
    val userName: String? = "",
    val childrenComment: List<PostCommentData>? = null,
    val commentNum: Int,
    val province: String? = "",//省
    val city: String? = "",//市
    val county: String? = "",//区&县
) : Parcelable {

    /**
     * Computed on each read, so it follows the current AppThemeInstance settings; it is null when
     * region display is off or the level is not 1, 2 or 3.
     */
    val region: String?
        get() {
            val isShowRegion = AppThemeInstance.getInstance().isShowRegion()
            if (isShowRegion) {
                return when (AppThemeInstance.getInstance().getRegionLevel()) {
                    1 -> {
                        // TextUtils.isEmpty is true for both null and "", so a missing province
                        // gives the fallback text.
                        if (TextUtils.isEmpty(province)) {
                            "未知"
                        } else {
                            province
                        }
                    }
                    2 -> {
                        // Only an exact match with the marker string gives the fallback; any other
                        // city is returned with the suffix added.
                        if (TextUtils.equals(city, "内网IP")) {
                            "未知"
                        } else {
                            "${city}市"
                        }
                    }
                    3 -> {
                        "${county}区县"
                    }
                    else -> null
                }
            }
            return null
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the wire format that createFromParcel reads back; adding, removing or moving a
     * field here without the same change there shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(commentCount)
            writeString(content)
            writeString(contentId)
            writeString(title)
            writeString(createtime)
            writeString(headImage)
            writeString(id)
            writeInt(isPraise)
            writeString(pid)
            writeString(plateId)
            writeLong(praiseCount)
            writeString(publishTime)
            writeString(replyName)
            writeString(siteId)
            writeInt(sort)
            writeInt(sourceType)
            writeInt(state)
            writeString(userId)
            writeString(userImg)
            writeString(userName)
            // The leading flag tells a null list from an empty one: null writes only 0, while an
            // empty list writes 1 and then size 0.
            if (childrenComment == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(childrenComment.size)
                for (child in childrenComment) {
                    // Each child writes itself into the same parcel, so its own replies sit inline
                    // before the next sibling.
                    child.writeToParcel(out, flags)
                }
            }
            // These fields come after the children, so the reader must take in the whole reply
            // tree before reaching them.
            writeInt(commentNum)
            writeString(province)
            writeString(city)
            writeString(county)
        }

    }

    class Creator : Parcelable.Creator<PostCommentData> {

        /**
         * The non-null String arguments use !!, so a null there throws NullPointerException;
         * nullable fields keep null, because explicit arguments skip the "" defaults.
         */
        override fun createFromParcel(parcel: Parcel): PostCommentData {
            return PostCommentData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // Each child is read through the shared CREATOR, which mirrors the recursive
                    // write.
                    val size = parcel.readInt()
                    ArrayList<PostCommentData>(size).apply {
                        repeat(size) {
                            add(CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PostCommentData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostCommentData> = Creator()
    }
}
