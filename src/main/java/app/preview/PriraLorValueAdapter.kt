/*
 * Shows a list of choosable values, putting each item's value text into the row's name view with
 * no other binding.
 */
package app.preview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.priralor.PriraLorValueData
import com.dravator.politics.gy.R

class PriraLorValueAdapter : BaseQuickAdapter<PriraLorValueData, BaseViewHolderKt>(R.layout.priralor_item_select_value) {

    override fun convert(holder: BaseViewHolderKt, item: PriraLorValueData) {
        holder.setText(R.id.tv_name, item.value)
    }

}
