/*
 * Shows each organisation's name with a checked or unchecked icon taken from its checked flag.
 * Changing the flag changes the icon only once the row is bound again.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.rmcb.R
import com.dravator.rmcb.work.network.response.IdNameBean

/**
 * 供稿机构：每格显示机构名，勾选状态随 checked 切换
 */
class LesseeAdapter : BaseQuickAdapter<IdNameBean, BaseViewHolder>(R.layout.rmcb_layout_lessee_check2) {

    override fun convert(holder: BaseViewHolder, item: IdNameBean) {
        holder.setText(R.id.lesseeNameTv, item.name)
        holder.setImageResource(
            R.id.checkIv,
            if (item.checked) R.drawable.rmcb_ic_channel_checked else R.drawable.rmcb_file_no_selection
        )
    }
}
