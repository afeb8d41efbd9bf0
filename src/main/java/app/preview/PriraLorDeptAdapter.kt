/*
 * Lists departments by name, drawing the selected one in red and the rest in the theme's black.
 */
package app.preview

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.priralor.PriraLorDeptData
import com.dravator.politics.gy.R
import org.jetbrains.anko.textColor

class PriraLorDeptAdapter : BaseQuickAdapter<PriraLorDeptData, BaseViewHolderKt>(R.layout.priralor_item_dept) {

    override fun convert(holder: BaseViewHolderKt, item: PriraLorDeptData) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        tvName.text = item.name
        // The colour is set on both branches of every bind, so a recycled row that showed a
        // selected item turns black again for an unselected one.
        tvName.textColor = ContextCompat.getColor(tvName.context, if (item.isSelect) R.color.priralor_red_e02717 else R.color.theme_black)
    }

}
