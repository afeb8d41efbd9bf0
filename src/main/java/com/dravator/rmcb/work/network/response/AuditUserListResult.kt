/*
 * Holds three checker lists from an audit-user response and moves them across a Parcel.
 * writeToParcel writes each list as a count followed by its items, in the fixed order list,
 * commAuditList, groupList. Creator reads them back in that same order with each bean's CREATOR,
 * so changing the order or an element type on one side breaks the other.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable
import com.dravator.basic.common.base.BaseResponse
import androidx.annotation.Keep

@Keep
class AuditUserListResult(var list: List<CheckerBean>, var commAuditList: List<CommonCheckerBean>, var groupList: List<CheckerBean>) : BaseResponse() {
    // Each list is written as its size followed by the items
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(list.size)
        for (bean in list) {
            bean.writeToParcel(out, flags)
        }
        out.writeInt(commAuditList.size)
        for (bean in commAuditList) {
            bean.writeToParcel(out, flags)
        }
        out.writeInt(groupList.size)
        for (bean in groupList) {
            bean.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<AuditUserListResult> {
        override fun createFromParcel(parcel: Parcel): AuditUserListResult {
            // Each count read here must match the count written for the same list; for example,
            // sizes 2, 0, 1 mean two CheckerBean records, no CommonCheckerBean records, then one
            // CheckerBean record.
            val listSize = parcel.readInt()
            val list = ArrayList<CheckerBean>(listSize)
            for (index in 0 until listSize) {
                list.add(CheckerBean.CREATOR.createFromParcel(parcel))
            }
            val commAuditSize = parcel.readInt()
            val commAuditList = ArrayList<CommonCheckerBean>(commAuditSize)
            for (index in 0 until commAuditSize) {
                commAuditList.add(CommonCheckerBean.CREATOR.createFromParcel(parcel))
            }
            val groupSize = parcel.readInt()
            val groupList = ArrayList<CheckerBean>(groupSize)
            for (index in 0 until groupSize) {
                groupList.add(CheckerBean.CREATOR.createFromParcel(parcel))
            }
            return AuditUserListResult(list, commAuditList, groupList)
        }

        override fun newArray(size: Int): Array<AuditUserListResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuditUserListResult> = Creator()
    }
}
