/*
 * Represents one post record: its fields all have defaults, it serves as a multi-type list item
 * whose type depends on its attached files, and it picks an image for sharing. It writes itself to
 * an Android Parcel by hand, and the nested Creator reads it back. The write order, the reader's
 * order and the constructor's parameter order must stay identical, because reading is purely
 * positional. Each nullable list is written as a presence flag, then a count, then its elements.
 * The companion's CREATOR is the entry point Android uses to rebuild instances.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.parcelableCreator

/**
 * Keeps code shrinking from removing or renaming the class, so its field names and the reflective
 * creator lookup still work in release builds.
 */
@Keep
data class PostData(
    var id: String = "",
    val commentCount: Int = 0,
    val content: String? = "",
    val contentType: Int = 0,
    val createtime: String? = "",
    val delTime: String? = "",
    var isAttention: Int = 0,
    val isOpenComment: Int = 0,
    val mCoverImg: String? = "",
    val mCoverImg1: String? = "",
    val mCoverImg1_s: String? = "",
    val mCoverImg2: String? = "",
    val mCoverImg2_s: String? = "",
    val mCoverImg3: String? = "",
    val mCoverImg3_s: String? = "",
    val mCoverImg_s: String? = "",
    val mListpattern: Int = 0,
    val offlineTime: String? = "",
    val personalSignature: String? = "",
    val plateId: String? = "",
    var praiseCount: Int = 0,
    val publishTime: String? = "",
    var shareCount: Int = 0,
    val siteId: String? = "",
    val sort: Int = 0,
    val sourceType: Int = 0,
    var state: Int = 0,
    val tally: String? = "",
    val title: String? = "",
    val topPlateId: String? = "",
    val topPlateName: String? = "",
    val topSort: Int = 0,
    var url: String? = "",
    val userId: String = "",
    val userImg: String? = "",
    val userName: String? = "",
    val topicIdAndName: List<PostTopicData>? = null,
    val files: List<PostFileData>? = null,
    var isPraise: Int = 0,
    val plateCode: String? = "",
    val address: String? = "",
    val reason: String? = ""
) : Parcelable, MultiItemEntity {

    /**
     * The type is recomputed on every read from the files list. For example, two files give 2, one
     * file with fileType 1 gives 1, one file of any other type gives 3, and a null or empty list
     * gives 0.
     */
    override val itemType: Int
        get() {
            files?.apply {
                if (isNotEmpty()) {
                    if (size == 1) {
                        if (this[0].fileType == 1) return 1
                        return 3//单张
                    }
                    return 2//多张
                }
            }
            return 0//无图片
        }

    /**
     * Picks the image by item type. Types 1 to 3 only arise when the list has at least one file,
     * so indexing element 0 is reached only then.
     */
    fun getShareImageUrl(): String {
        when (itemType) {
            1, 2 -> {
                files?.let {
                    // Prefers the first file's path_s and falls back to its path. If both are
                    // null, the result is an empty string.
                    var path = it[0]?.path_s
                    if (path == null) {
                        path = it[0]?.path ?: return ""
                    }
                    return path
                }
            }
            3 -> {
                files?.let {
                    // A single file of type 3 shares its coverImg instead of a path.
                    return it[0]?.coverImg ?: return ""
                }
            }
        }
        return ""
    }

    override fun describeContents(): Int = 0

    /**
     * Every field goes out in constructor order. Inserting, removing or reordering a write without
     * matching the Creator shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(commentCount)
        out.writeString(content)
        out.writeInt(contentType)
        out.writeString(createtime)
        out.writeString(delTime)
        out.writeInt(isAttention)
        out.writeInt(isOpenComment)
        out.writeString(mCoverImg)
        out.writeString(mCoverImg1)
        out.writeString(mCoverImg1_s)
        out.writeString(mCoverImg2)
        out.writeString(mCoverImg2_s)
        out.writeString(mCoverImg3)
        out.writeString(mCoverImg3_s)
        out.writeString(mCoverImg_s)
        out.writeInt(mListpattern)
        out.writeString(offlineTime)
        out.writeString(personalSignature)
        out.writeString(plateId)
        out.writeInt(praiseCount)
        out.writeString(publishTime)
        out.writeInt(shareCount)
        out.writeString(siteId)
        out.writeInt(sort)
        out.writeInt(sourceType)
        out.writeInt(state)
        out.writeString(tally)
        out.writeString(title)
        out.writeString(topPlateId)
        out.writeString(topPlateName)
        out.writeInt(topSort)
        out.writeString(url)
        out.writeString(userId)
        out.writeString(userImg)
        out.writeString(userName)
        // A list is encoded as a flag of 0 for null. Otherwise the flag is 1, then the size, then
        // each element's own parcel data. For example, two topics write 1, 2 and then both
        // records.
        if (topicIdAndName == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(topicIdAndName.size)
            topicIdAndName.forEach { topicIdAndNameList ->
                topicIdAndNameList.writeToParcel(out, flags)
            }
        }
        if (files == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(files.size)
            files.forEach { fileList ->
                fileList.writeToParcel(out, flags)
            }
        }
        out.writeInt(isPraise)
        out.writeString(plateCode)
        out.writeString(address)
        out.writeString(reason)
    }

    class Creator : Parcelable.Creator<PostData> {
        /**
         * The arguments are positional and mirror writeToParcel exactly. The `!!` on id and userId
         * throws if a null string is read for those non-null fields.
         */
        override fun createFromParcel(parcel: Parcel): PostData = PostData(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                // The topic list is rebuilt as an ArrayList by reading the stored count and then
                // calling the parcelize creator once per element.
                ArrayList<PostTopicData>().apply {
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<PostTopicData>().createFromParcel(parcel))
                    }
                }
            },
            if (parcel.readInt() == 0) null else {
                ArrayList<PostFileData>().apply {
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<PostFileData>().createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        /**
         * Returns an array of the requested size, filled with nulls.
         */
        override fun newArray(size: Int): Array<PostData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostData> = Creator()
    }
}
