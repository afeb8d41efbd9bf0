/*
 * Holds a manuscript detail response that extends BaseResponse: a set of boolean flags, the nested
 * Manus record and a list of ChannelDetailBean entries. writeToParcel flattens them in a fixed
 * order, and the Creator exposed as CREATOR rebuilds the object by reading in exactly that order.
 * The two sides must change together.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.common.base.BaseResponse
import com.dravator.rmcb.dao.model.response.work.ChannelDetailBean

import androidx.annotation.Keep

@Keep
data class ManuscriptDetailResult(
    val cancelFinal: Boolean,
    val check: Boolean,
    val commit: Boolean,
    val editor: Boolean,
    val finals: Boolean,
    val flow: Boolean,
    val giveBack: Boolean,
    val goback: Boolean,
    val manus: Manus,
    val onKeyRecall: Boolean,
    val recall: Boolean,
    val shareManus: Boolean,
    val transmit: Boolean,
    val depSign: Boolean,
    val copyProduct: Boolean,
    val threeTransfer: Boolean,
    val disChannels: List<ChannelDetailBean>,
    val backToInit: Boolean
): BaseResponse() {

    /**
     * Each Boolean is written as an Int, 1 for true and 0 for false. The reader treats any
     * non-zero value as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (cancelFinal) 1 else 0)
        parcel.writeInt(if (check) 1 else 0)
        parcel.writeInt(if (commit) 1 else 0)
        parcel.writeInt(if (editor) 1 else 0)
        parcel.writeInt(if (finals) 1 else 0)
        parcel.writeInt(if (flow) 1 else 0)
        parcel.writeInt(if (giveBack) 1 else 0)
        parcel.writeInt(if (goback) 1 else 0)
        // Manus writes its fields inline, with no length or type marker. The reader must call
        // Manus.CREATOR at exactly this position.
        manus.writeToParcel(parcel, flags)
        parcel.writeInt(if (onKeyRecall) 1 else 0)
        parcel.writeInt(if (recall) 1 else 0)
        parcel.writeInt(if (shareManus) 1 else 0)
        parcel.writeInt(if (transmit) 1 else 0)
        parcel.writeInt(if (depSign) 1 else 0)
        parcel.writeInt(if (copyProduct) 1 else 0)
        parcel.writeInt(if (threeTransfer) 1 else 0)
        // The list is written as a count followed by each element. For example, two channels give
        // 2 and then two parcelables, while an empty list writes only 0.
        parcel.writeInt(disChannels.size)
        disChannels.forEach {
            parcel.writeParcelable(it, flags)
        }
        // Written after the list, so it is read back only once the count-driven loop has consumed
        // every channel.
        parcel.writeInt(if (backToInit) 1 else 0)
    }

    class Creator : Parcelable.Creator<ManuscriptDetailResult> {
        /**
         * The cast turns ArrayList<ChannelDetailBean?> into List<ChannelDetailBean> without
         * checking the elements.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ManuscriptDetailResult {
            return ManuscriptDetailResult(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                Manus.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                ArrayList<ChannelDetailBean?>().apply {
                    // This count is the size that writeToParcel wrote, and it decides how many
                    // parcelables are read.
                    val count = parcel.readInt()
                    repeat(count) {
                        // This class's class loader is passed so readParcelable can resolve the
                        // ChannelDetailBean type.
                        add(parcel.readParcelable(ManuscriptDetailResult::class.java.classLoader))
                    }
                } as List<ChannelDetailBean>,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ManuscriptDetailResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManuscriptDetailResult> = Creator()
    }
}
