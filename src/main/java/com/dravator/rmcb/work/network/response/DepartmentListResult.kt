/*
 * Carries a mutable list of DepartmentBean and parcels it as a count followed by each department's
 * fields. DepartmentBean writes and reads those fields itself.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.common.base.BaseResponse

import androidx.annotation.Keep

@Keep
class DepartmentListResult(
    var list: MutableList<DepartmentBean>
) : BaseResponse() {
    /**
     * The count is read once, since the range end is evaluated before iterating, and then that
     * many departments are built in sequence. A count of 0 gives an empty list, and a count of 3
     * reads three consecutive DepartmentBean records.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<DepartmentBean>().apply {
            (0 until parcel.readInt()).forEach { _ ->
                add(DepartmentBean.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        list.apply {
            // The size must be written before the elements so the reader knows how many records to
            // read.
            parcel.writeInt(size)
            forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<DepartmentListResult> {
        override fun createFromParcel(parcel: Parcel): DepartmentListResult {
            return DepartmentListResult(parcel)
        }

        override fun newArray(size: Int): Array<DepartmentListResult?> {
            return arrayOfNulls(size)
        }
    }
}
