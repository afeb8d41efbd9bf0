/*
 * Holds one manuscript record as filled from network responses and lets it be passed between
 * Android components as a Parcelable. writeToParcel writes every property in declaration order,
 * and the private parcel constructor reads them back in that same order. The two lists must
 * therefore change together, because inserting, removing or reordering a field on one side shifts
 * every later value. Nullable strings go through writeString and readString directly. The nullable
 * list, the Video and the two nullable Ints are each preceded by a 1 or 0 presence flag. The
 * nested Creator, exposed as the static CREATOR field, is how Android rebuilds instances.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable
import com.dravator.rmcb.dao.model.response.work.ImageModel
import androidx.annotation.Keep

/**
 * Keep marks the class so its name and members stay as they are. This matters because the class
 * is both parcelled and filled from network responses.
 */
@Keep
data class FastManuscriptBean(
    val articleModel: Int,
    val author: String,
    val channelId: String,
    val channelName: String,
    val commentCount: String,
    val containVideo: String?,
    val contentType: Int,
    val createType: String?,
    val createtime: String,
    val description: String,
    val duration: String?,
    val id: String,
    val initvisitCount: String?,
    val isAblePublish: Int,
    val isAbleUnPublish: Int,
    val isCollect: String,
    val isComment: Int,
    val isPraise: String,
    val isPush: String?,
    val isRefuse: String,
    val isShield: Int,
    val isTop: String?,
    val isVr: Int,
    val ischeck: Int,
    val keyword: String,
    val lastpublishTime: String?,
    val leaders: String?,
    val linkType: Int,
    val longCode: String?,
    val m3u8Url: String?,
    val mCarouselChannel: Int,
    val mCarouselImg: String,
    val mCarouselImg_s: String?,
    val mCarouselVideo: String?,
    val mCarouselVideoClip: String?,
    val mCoverImg: String?,
    val mCoverImg1: String,
    val mCoverImg1_s: String?,
    val mCoverImg2: String,
    val mCoverImg2_s: String?,
    val mCoverImg3: String,
    val mCoverImg3_s: String?,
    val mCoverImg_s: String?,
    val mListpattern: Int,
    val mSharePic: String,
    val mSharePic_s: String?,
    val mTxt: String?,
    val messenger: String,
    val moVideoOsspath: String?,
    val moVideoPath: String,
    val offlineTime: String?,
    val openPraise: Int,
    val operator: String?,
    val operatorTime: String,
    val otherUrl: String,
    val payAmount: Int,
    val picList: List<ImageModel>?,
    val pics: Int,
    val praiseCount: String,
    val publishTime: String?,
    val pushMsg: String?,
    val relNewsId: String?,
    val relNewsUrl: String?,
    val reporter: String,
    val reviewState: Int,
    val reviewerId: String?,
    val shorttitle: String,
    val siteId: String,
    val sourceName: String,
    val sourceUrl: String,
    val state: Int,
    val tally: String,
    val title: String,
    val txt: String?,
    val url: String,
    val userId: String,
    val userName: String,
    val video: Video?,
    val videosClipState: Int?,
    val videosState: Int?
) : Parcelable {
    // Rebuilds an instance by reading values in exactly the order writeToParcel wrote them, with
    // each argument matching the primary constructor's parameter at the same position. Each `!!`
    // sits on a non-null String property, so a null string at that spot throws
    // NullPointerException instead of producing an object.
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // count followed by each element written with writeParcelable
            val size = parcel.readInt()
            // The cast is unchecked because the list is built as ArrayList<ImageModel?>, so any
            // element that reads back as null stays in a list whose declared element type is
            // non-null.
            @Suppress("UNCHECKED_CAST")
            (ArrayList<ImageModel?>(size).apply {
                repeat(size) {
                    // readParcelable reads the class name that writeParcelable stored before each
                    // element and uses this class's loader to find that element's creator. For
                    // example, a two-image list is written as flag 1, size 2, then two
                    // parcelables, and this loop consumes the same sequence.
                    add(parcel.readParcelable(FastManuscriptBean::class.java.classLoader))
                }
            } as List<ImageModel>)
        },
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Video.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    // Writes the fields in the order the private constructor expects. The flags value is passed on
    // unchanged to the nested ImageModel and Video writes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(articleModel)
        // Properties typed as non-null String are written with plain writeString here and must
        // come back non-null, or the matching `!!` on the read side fails.
        parcel.writeString(author)
        parcel.writeString(channelId)
        parcel.writeString(channelName)
        parcel.writeString(commentCount)
        // Nullable strings need no presence flag, because writeString records null itself and
        // readString returns it.
        parcel.writeString(containVideo)
        parcel.writeInt(contentType)
        parcel.writeString(createType)
        parcel.writeString(createtime)
        parcel.writeString(description)
        parcel.writeString(duration)
        parcel.writeString(id)
        parcel.writeString(initvisitCount)
        parcel.writeInt(isAblePublish)
        parcel.writeInt(isAbleUnPublish)
        parcel.writeString(isCollect)
        parcel.writeInt(isComment)
        parcel.writeString(isPraise)
        parcel.writeString(isPush)
        parcel.writeString(isRefuse)
        parcel.writeInt(isShield)
        parcel.writeString(isTop)
        parcel.writeInt(isVr)
        parcel.writeInt(ischeck)
        parcel.writeString(keyword)
        parcel.writeString(lastpublishTime)
        parcel.writeString(leaders)
        parcel.writeInt(linkType)
        parcel.writeString(longCode)
        parcel.writeString(m3u8Url)
        parcel.writeInt(mCarouselChannel)
        parcel.writeString(mCarouselImg)
        parcel.writeString(mCarouselImg_s)
        parcel.writeString(mCarouselVideo)
        parcel.writeString(mCarouselVideoClip)
        parcel.writeString(mCoverImg)
        parcel.writeString(mCoverImg1)
        parcel.writeString(mCoverImg1_s)
        parcel.writeString(mCoverImg2)
        parcel.writeString(mCoverImg2_s)
        parcel.writeString(mCoverImg3)
        parcel.writeString(mCoverImg3_s)
        parcel.writeString(mCoverImg_s)
        parcel.writeInt(mListpattern)
        parcel.writeString(mSharePic)
        parcel.writeString(mSharePic_s)
        parcel.writeString(mTxt)
        parcel.writeString(messenger)
        parcel.writeString(moVideoOsspath)
        parcel.writeString(moVideoPath)
        parcel.writeString(offlineTime)
        parcel.writeInt(openPraise)
        parcel.writeString(operator)
        parcel.writeString(operatorTime)
        parcel.writeString(otherUrl)
        parcel.writeInt(payAmount)
        // The presence flag is 1 when picList is non-null and 0 otherwise, and the reader checks
        // it before reading a size. An empty list writes 1 then size 0, so it comes back as an
        // empty list rather than null.
        parcel.writeInt(picList?.let { 1 } ?: 0)
        picList?.let {
            // The element count lets the reader pre-size its ArrayList and know how many
            // parcelables to read.
            parcel.writeInt(it.size)
            it.forEach { i ->
                parcel.writeParcelable(
                    i,
                    flags
                )
            }
        }
        // Written whether or not the list section was present, since the reader always moves on to
        // pics after the flag and any elements.
        parcel.writeInt(pics)
        parcel.writeString(praiseCount)
        parcel.writeString(publishTime)
        parcel.writeString(pushMsg)
        parcel.writeString(relNewsId)
        parcel.writeString(relNewsUrl)
        parcel.writeString(reporter)
        parcel.writeInt(reviewState)
        parcel.writeString(reviewerId)
        parcel.writeString(shorttitle)
        parcel.writeString(siteId)
        parcel.writeString(sourceName)
        parcel.writeString(sourceUrl)
        parcel.writeInt(state)
        parcel.writeString(tally)
        parcel.writeString(title)
        parcel.writeString(txt)
        parcel.writeString(url)
        parcel.writeString(userId)
        parcel.writeString(userName)
        // The Video is written inline through its own writeToParcel with no class name in front,
        // so the reader must call Video.CREATOR directly rather than readParcelable.
        parcel.writeInt(video?.let { 1 } ?: 0)
        video?.writeToParcel(parcel, flags)
        // Each nullable Int gets a flag followed by the value. For example, videosClipState = 3
        // writes 1 then 3, while null writes only 0.
        parcel.writeInt((videosClipState?.let { 1 }) ?: 0)
        videosClipState?.run {
            parcel.writeInt(this)
        }
        parcel.writeInt((videosState?.let { 1 }) ?: 0)
        // Same flag-then-value layout as videosClipState, and it is the last thing written,
        // matching the constructor's final argument.
        videosState?.run {
            parcel.writeInt(this)
        }
    }

    // Returning 0 reports no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // createFromParcel hands the parcel to the private constructor, which is the only way outside
    // code can reach it. newArray supplies a null-filled array for reading arrays of this type.
    class Creator : Parcelable.Creator<FastManuscriptBean> {
        override fun createFromParcel(parcel: Parcel): FastManuscriptBean {
            return FastManuscriptBean(parcel)
        }

        override fun newArray(size: Int): Array<FastManuscriptBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FastManuscriptBean> = Creator()
    }
}
