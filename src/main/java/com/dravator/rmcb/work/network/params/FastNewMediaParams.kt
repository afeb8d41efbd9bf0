/*
 * Turns one media content item into request data and moves it between Android components as a
 * Parcelable. getMap starts from the base class map and adds each field as a string: ints go
 * through toString, a null contentId becomes empty, and the two photo lists become JSON.
 * writeToParcel and createFromParcel must handle the same fields in the same order with the same
 * types, because the creator reads values back by position straight into the constructor. Each
 * list is written as a count followed by its items.
 */
package com.dravator.rmcb.work.network.params

import android.os.Parcel
import android.os.Parcelable

import com.dravator.rmcb.dao.model.response.work.PhotoBean

import androidx.annotation.Keep

import app.json.JsonUtils

/**
 * contentType has no default, so every direct construction must pass it; every other parameter has
 * a default.
 */
@Keep
data class FastNewMediaParams constructor(
    var author: String = "",
    var channelId: String = "",
    var contentType: Int,
    var description: String = "",
    var id: String = "",
    var keyword: String = "",
    var linkType: Int = 0,
    var mCarouselChannel: Int = 0,
    var mCarouselImg: String = "",
    var mCoverImg: String = "",
    var mCoverImg1: String = "",
    var mCoverImg2: String = "",
    var mCoverImg3: String = "",
    var mListpattern: Int = 0,
    var mSharePic: String = "",
    var mTxt: String = "",
    var messenger: String = "",
    var moVideoPath: String = "",
    var otherUrl: String = "",
    var pics: List<PhotoBean> = ArrayList(),
    var reporter: String = "",
    var shorttitle: String = "",
    var sourceName: String = "",
    var sourceUrl: String = "",
    var tally: String = "",
    var title: String = "",
    var txt: String = "",
    var contentLabelStr: String = "",
    var describe: String = "",
    var content: String = "",
    var formatChannelId: String = "",
    var mediaType: Int = 0,
    var contentId: String? = "",
    var coverImg: String = "",
    var filePath: String = "",
    var images: List<PhotoBean> = ArrayList(),
    var tags: String = ""
) : BaseCloudParams() {

    override fun getMap(): HashMap<String, String> {
        // Starts from the keys the base class supplies; a key set below with the same name
        // replaces the base value.
        val map: HashMap<String, String> = super.getMap()
        map["author"] = author
        map["channelId"] = channelId
        map["contentType"] = contentType.toString()
        map["description"] = description
        map["id"] = id
        map["keyword"] = keyword
        map["linkType"] = linkType.toString()
        map["mCarouselChannel"] = mCarouselChannel.toString()
        map["mCarouselImg"] = mCarouselImg
        map["mCoverImg"] = mCoverImg
        map["mCoverImg1"] = mCoverImg1
        map["mCoverImg2"] = mCoverImg2
        map["mCoverImg3"] = mCoverImg3
        map["mListpattern"] = mListpattern.toString()
        map["mSharePic"] = mSharePic
        map["mTxt"] = mTxt
        map["messenger"] = messenger
        map["moVideoPath"] = moVideoPath
        map["otherUrl"] = otherUrl
        map["reporter"] = reporter
        map["shorttitle"] = shorttitle
        map["sourceName"] = sourceName
        map["sourceUrl"] = sourceUrl
        map["tally"] = tally
        map["title"] = title
        map["txt"] = txt
        map["contentLabelStr"] = contentLabelStr
        map["describe"] = describe
        map["content"] = content
        map["formatChannelId"] = formatChannelId
        map["mediaType"] = mediaType.toString()
        // Only contentId is nullable, so a null here is sent as an empty string rather than left
        // out of the map.
        map["contentId"] = contentId ?: ""
        map["coverImg"] = coverImg
        map["filePath"] = filePath
        // The list is sent as one JSON string under a single key, not as separate entries per
        // photo.
        map["images"] = JsonUtils.toJson(images)
        map["tags"] = tags

        // pictures are sent as a single JSON string
        val picsStr = JsonUtils.toJson(pics)
        map["pics"] = picsStr
        return map
    }

    /**
     * Android looks up a Parcelable's creator through a static field named CREATOR, which is why
     * the companion object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<FastNewMediaParams> {
        override fun createFromParcel(parcel: Parcel): FastNewMediaParams {
            // Arguments are positional and follow the order in writeToParcel exactly. Each `!!`
            // throws if a string comes back null, which the writer only produces for contentId.
            return FastNewMediaParams(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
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
                ArrayList<PhotoBean>().apply {
                    // The count comes first, matching writeToParcel. An item that reads back as
                    // null is skipped, so the list can end up shorter than the count.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        // This class's class loader is passed so PhotoBean can be resolved when
                        // the parcel is unmarshalled.
                        parcel.readParcelable<PhotoBean>(FastNewMediaParams::class.java.classLoader)
                            ?.let {
                                add(it)
                            }
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                ArrayList<PhotoBean>().apply {
                    // Reads the images list the same way as pics: a count, then that many
                    // parcelables, with null items dropped.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        parcel.readParcelable<PhotoBean>(FastNewMediaParams::class.java.classLoader)
                            ?.let {
                                add(it)
                            }
                    }
                },
                parcel.readString()!!
            )
        }

        /**
         * Part of the Parcelable.Creator contract; the array slots start as null.
         */
        override fun newArray(size: Int): Array<FastNewMediaParams?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order defines the parcel layout; moving, adding or removing a line here needs the
     * matching change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(author)
        dest.writeString(channelId)
        dest.writeInt(contentType)
        dest.writeString(description)
        dest.writeString(id)
        dest.writeString(keyword)
        dest.writeInt(linkType)
        dest.writeInt(mCarouselChannel)
        dest.writeString(mCarouselImg)
        dest.writeString(mCoverImg)
        dest.writeString(mCoverImg1)
        dest.writeString(mCoverImg2)
        dest.writeString(mCoverImg3)
        dest.writeInt(mListpattern)
        dest.writeString(mSharePic)
        dest.writeString(mTxt)
        dest.writeString(messenger)
        dest.writeString(moVideoPath)
        dest.writeString(otherUrl)
        // For example, with two pics this writes 2 and then two parcelables, and the reader loops
        // exactly twice before reading reporter.
        dest.writeInt(pics.size)
        for (item in pics) {
            dest.writeParcelable(item, flags)
        }
        dest.writeString(reporter)
        dest.writeString(shorttitle)
        dest.writeString(sourceName)
        dest.writeString(sourceUrl)
        dest.writeString(tally)
        dest.writeString(title)
        dest.writeString(txt)
        dest.writeString(contentLabelStr)
        dest.writeString(describe)
        dest.writeString(content)
        dest.writeString(formatChannelId)
        dest.writeInt(mediaType)
        // contentId can be null, so this is the one string read back with plain readString and no
        // `!!`.
        dest.writeString(contentId)
        dest.writeString(coverImg)
        dest.writeString(filePath)
        // images follows the same count-then-items layout as pics.
        dest.writeInt(images.size)
        for (item in images) {
            dest.writeParcelable(item, flags)
        }
        // tags is the last value read back; a new field must be added at the same position in both
        // this method and the creator.
        dest.writeString(tags)
    }

}
