/*
 * Lists phone numbers, showing each plain String unchanged in the row's telephone text view.
 */
package app.preview

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.politics.gy.R

class TelAdapter : BaseQuickAdapter<String, BaseViewHolderKt>(R.layout.priralor_item_tel) {

    override fun convert(holder: BaseViewHolderKt, phone: String) {
        val tvTel = holder.getView<TextView>(R.id.tv_tel)
        tvTel.text = phone
    }

}
