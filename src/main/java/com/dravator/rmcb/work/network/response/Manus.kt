/*
 * Manus holds one manuscript record and copies it through an Android Parcel by hand. writeToParcel
 * writes every property in declaration order, and the private constructor reads them back
 * positionally in that same order. Creator wraps the constructor, and the static CREATOR field
 * exposes it to the framework. Booleans travel as ints, and the two object lists travel as a count
 * followed by each element's own parcel data. Any property added, removed or reordered must change
 * both sides at the same position.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * The parcel format here depends on the declaration order of the properties, not on their names.
 */
@Keep
data class Manus(
    val auditProcess: Int,
    val auditflowId: String,
    val auditflowList: List<String>,
    val broState: Int,
    val categoryId: String,
    val channelId: String,
    val channelName: String,
    val checkFlag: Int,
    val content: String,
    val contentHtml: String,
    val cover: String,
    val createtime: String,
    val creator: String,
    val creatorId: String,
    val deletetime: String,
    val deptId: String,
    val deptName: String,
    val description: String,
    val duocaiid: String,
    val editor: String,
    val editorContent: String,
    val entrepotStatus: Int,
    val exclusiveLessee: List<ExclusiveLessee>,
    val exclusiveType: Int,
    val finalOne: String,
    val id: String,
    val isAdopt: Int,
    val isDel: Boolean,
    val isEditor: Boolean,
    val isExternal: Int,
    val isPub: Int,
    val isRecall: Boolean,
    val keywords: String,
    val lesseeId: String,
    val linkman: String,
    val maunMode: Int,
    val modifytime: String,
    val operator: String,
    val operatorState: Int,
    val originId: String,
    val original: Int,
    val path: String,
    val publishtime: String,
    val releaseNotes: String,
    val reporter: String,
    val source: String,
    val sourceUrl: String,
    val state: Int,
    val stateName: String,
    val submittime: String,
    val subtitle: String,
    val tencentJson: String,
    val title: String,
    val tonglian: String,
    val topicId: String,
    val transId: String,
    val transcodeStatus: Int,
    val txt: String,
    val type: Int,
    val typeName: String,
    val manuscriptAttachesList: List<ManuscriptAttaches>,
    val url: String,
    val userId: String,
    val wordcount: Int,
    val yintitle: String
) : Parcelable {

    // Reads the fields in the same order writeToParcel writes them
    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readInt(),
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
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            arrayListOf<ExclusiveLessee>().apply {
                // Reads the element count that writeToParcel stored before the lessee records,
                // then reads exactly that many records; for example, a count of 2 runs
                // createFromParcel twice over consecutive data, and a count of 0 gives an empty
                // list.
                repeat(parcel.readInt()) {
                    // Each element is decoded by ExclusiveLessee's own creator, which must consume
                    // exactly what its writeToParcel produced, or every later Manus field is read
                    // from the wrong offset.
                    add(ExclusiveLessee.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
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
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            arrayListOf<ManuscriptAttaches>().apply {
                // Uses the same count-then-elements layout for the attachments, mirroring the size
                // written just before them in writeToParcel.
                repeat(parcel.readInt()) {
                    // Like the lessee entries, each attachment's read must match its own
                    // writeToParcel byte for byte, or the four fields after this list are
                    // misaligned.
                    add(ManuscriptAttaches.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!

    )

    // Nothing here is keyed by name, so the reader recovers each value only by its position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each write's kind must match the read at the same position in the constructor; a
        // writeInt paired with a readString would shift every later value.
        parcel.writeInt(auditProcess)
        parcel.writeString(auditflowId)
        // Writes a length prefix followed by each string, which createStringArrayList on the read
        // side turns back into a list.
        parcel.writeStringList(auditflowList)
        parcel.writeInt(broState)
        parcel.writeString(categoryId)
        parcel.writeString(channelId)
        parcel.writeString(channelName)
        parcel.writeInt(checkFlag)
        parcel.writeString(content)
        parcel.writeString(contentHtml)
        parcel.writeString(cover)
        parcel.writeString(createtime)
        parcel.writeString(creator)
        parcel.writeString(creatorId)
        parcel.writeString(deletetime)
        parcel.writeString(deptId)
        parcel.writeString(deptName)
        parcel.writeString(description)
        parcel.writeString(duocaiid)
        parcel.writeString(editor)
        parcel.writeString(editorContent)
        parcel.writeInt(entrepotStatus)
        // The size prefix tells the constructor how many lessee records follow; a list of 3 writes
        // 3 and then three records.
        parcel.writeInt(exclusiveLessee.size)
        for (i in exclusiveLessee) {
            // Passes the caller's flags through unchanged to each nested element.
            i.writeToParcel(parcel, flags)
        }
        parcel.writeInt(exclusiveType)
        parcel.writeString(finalOne)
        parcel.writeString(id)
        parcel.writeInt(isAdopt)
        // Stores the Boolean as 1 or 0; the reader treats any non-zero int as true.
        parcel.writeInt(if (isDel) 1 else 0)
        parcel.writeInt(if (isEditor) 1 else 0)
        parcel.writeInt(isExternal)
        parcel.writeInt(isPub)
        parcel.writeInt(if (isRecall) 1 else 0)
        parcel.writeString(keywords)
        parcel.writeString(lesseeId)
        parcel.writeString(linkman)
        parcel.writeInt(maunMode)
        parcel.writeString(modifytime)
        parcel.writeString(operator)
        parcel.writeInt(operatorState)
        parcel.writeString(originId)
        parcel.writeInt(original)
        parcel.writeString(path)
        parcel.writeString(publishtime)
        parcel.writeString(releaseNotes)
        parcel.writeString(reporter)
        parcel.writeString(source)
        parcel.writeString(sourceUrl)
        parcel.writeInt(state)
        parcel.writeString(stateName)
        parcel.writeString(submittime)
        parcel.writeString(subtitle)
        parcel.writeString(tencentJson)
        parcel.writeString(title)
        parcel.writeString(tonglian)
        parcel.writeString(topicId)
        parcel.writeString(transId)
        parcel.writeInt(transcodeStatus)
        parcel.writeString(txt)
        parcel.writeInt(type)
        parcel.writeString(typeName)
        // Count prefix for the attachments, read back by the matching repeat loop in the
        // constructor.
        parcel.writeInt(manuscriptAttachesList.size)
        for (i in manuscriptAttachesList) {
            i.writeToParcel(parcel, flags)
        }
        parcel.writeString(url)
        parcel.writeString(userId)
        parcel.writeInt(wordcount)
        // Last field in the layout, read last by the constructor; new properties must go at the
        // same position on both sides.
        parcel.writeString(yintitle)
    }

    // Zero declares that the flattened form carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds a Manus by delegating to the private constructor, which is otherwise unreachable
    // from outside the class.
    class Creator : Parcelable.Creator<Manus> {
        override fun createFromParcel(parcel: Parcel): Manus {
            return Manus(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<Manus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Manus> = Creator()
    }
}
