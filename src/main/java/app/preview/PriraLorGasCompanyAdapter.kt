/*
 * Binds each gas company row to two plain text fields, the company name and its phone number,
 * copied straight from the data item with no formatting or click handling.
 */
package app.preview

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.priralor.PriraLorGasCompanyData
import com.dravator.politics.gy.R

class PriraLorGasCompanyAdapter : BaseQuickAdapter<PriraLorGasCompanyData, BaseViewHolderKt>(R.layout.priralor_item_gas_company) {

    override fun convert(holder: BaseViewHolderKt, item: PriraLorGasCompanyData) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvTel = holder.getView<TextView>(R.id.tv_tel)
        tvName.text = item.name
        tvTel.text = item.phone
    }

}
