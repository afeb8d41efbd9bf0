/*
 * Represents a channel tree node whose children are nested ChannelBean nodes, and flattens the
 * whole tree into a Parcel. Children are written depth-first, each group preceded by its parent's
 * child count, and the reader rebuilds them recursively in the same order.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ChannelBean(var code: String, var id: String, var level: Int, var name: String, var parentId: String, var children: List<ChannelBean>, var checkedStatus: Int? = -1) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(id)
        out.writeInt(level)
        out.writeString(name)
        out.writeString(parentId)
        out.writeInt(children.size)
        for (bean in children) {
            bean.writeToParcel(out, flags)
        }
        // Presence flag, followed by the value when present
        if (checkedStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(checkedStatus!!)
        }

    }

    class Creator : Parcelable.Creator<ChannelBean> {
        override fun createFromParcel(parcel: Parcel): ChannelBean {
            val code = parcel.readString()!!
            val id = parcel.readString()!!
            val level = parcel.readInt()
            val name = parcel.readString()!!
            val parentId = parcel.readString()!!
            // A childCount of 0 yields an empty list and ends the recursion for this node.
            val childCount = parcel.readInt()
            val children = ArrayList<ChannelBean>(childCount)
            for (index in 0 until childCount) {
                children.add(ChannelBean.CREATOR.createFromParcel(parcel))
            }
            // The flag is read before the value. With checkedStatus 2 the parcel holds 1 then 2
            // and reads back 2, while null writes only 0 and reads back null, so the default -1 is
            // not applied.
            val checkedStatus = if (parcel.readInt() == 0) null else parcel.readInt()
            return ChannelBean(code, id, level, name, parentId, children, checkedStatus)
        }

        override fun newArray(size: Int): Array<ChannelBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelBean> = Creator()
    }
}
