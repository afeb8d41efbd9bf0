/*
 * Holds one video record and moves it through a Parcel field by field, in declaration order. The
 * nested Creator, exposed as CREATOR, reads the values back in that same order. Writing and
 * reading share nothing but the parcel's read position, so the sequence of write calls and the
 * argument order of the constructor call must stay matched.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Video(
    val analyzeId: String,
    val audioBitrate: Int,
    val bitrate: Int,
    val clipState: Int,
    val clipTaskId: String,
    val contentId: String,
    val createTime: String,
    val decoder: String,
    val duration: Int,
    val fileType: String,
    val filename: String,
    val format: String,
    val height: Int,
    val id: String,
    val isAcross: Int,
    val isAi: Int,
    val m3u8Url: String,
    val md5: String,
    val originalPath: String,
    val osspath: String,
    val path: String,
    val realFilename: String,
    val size: Int,
    val state: Int,
    val terminal: String,
    val transTaskId: String,
    val txt: String,
    val videoBitrate: Int,
    val videoCover: String?,
    val width: Int
) : Parcelable {
    /**
     * Writes strings and ints in constructor-parameter order. Adding, removing or reordering a
     * line here needs the same change in createFromParcel, or every later field is read from the
     * wrong offset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(analyzeId)
        parcel.writeInt(audioBitrate)
        parcel.writeInt(bitrate)
        parcel.writeInt(clipState)
        parcel.writeString(clipTaskId)
        parcel.writeString(contentId)
        parcel.writeString(createTime)
        parcel.writeString(decoder)
        parcel.writeInt(duration)
        parcel.writeString(fileType)
        parcel.writeString(filename)
        parcel.writeString(format)
        parcel.writeInt(height)
        parcel.writeString(id)
        parcel.writeInt(isAcross)
        parcel.writeInt(isAi)
        parcel.writeString(m3u8Url)
        parcel.writeString(md5)
        parcel.writeString(originalPath)
        parcel.writeString(osspath)
        parcel.writeString(path)
        parcel.writeString(realFilename)
        parcel.writeInt(size)
        parcel.writeInt(state)
        parcel.writeString(terminal)
        parcel.writeString(transTaskId)
        parcel.writeString(txt)
        parcel.writeInt(videoBitrate)
        // videoCover is the only nullable field, so a null here is written as null and read back
        // as null.
        parcel.writeString(videoCover)
        parcel.writeInt(width)
    }

    /**
     * Returns 0 because only strings and ints are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Video> {
        /**
         * Every non-null String field is read with !!, so a parcel holding a null where a required
         * string is expected throws NullPointerException instead of building a Video.
         */
        override fun createFromParcel(parcel: Parcel): Video {
            return Video(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Video> = Creator()
    }
}
