/*
 * Carries an integer availability flag and a search keyword as a Parcelable list parameter.
 */
package net.dravator.xiaoyu.vm.params

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.dao.model.params.BaseListParam

import androidx.annotation.Keep

@Keep
class XiaoYuConferenceParam : BaseListParam {

    val isAvalibe: Int
    val keyword: String

    constructor(isAvalibe: Int, keyword: String) {
        this.isAvalibe = isAvalibe
        this.keyword = keyword
    }

    class ParamCreator : Parcelable.Creator<XiaoYuConferenceParam> {
        override fun createFromParcel(parcel: Parcel): XiaoYuConferenceParam {
            // Fields are read in the order writeToParcel writes them: the int first, then the
            // string. The non-null assertion throws if the parcel holds a null string.
            return XiaoYuConferenceParam(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<XiaoYuConferenceParam?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Any change to this order or these types must be made in createFromParcel as well.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(isAvalibe)
        out.writeString(keyword)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<XiaoYuConferenceParam> = ParamCreator()
    }
}
