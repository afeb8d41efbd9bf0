package app.work.list

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbItemFastPassOnBinding
import com.dravator.rmcb.work.adapter.VBViewHolder
import com.dravator.rmcb.work.network.response.FastPassOnBean
import app.channel.DateUtil

/**
 * Pass-on history as a timeline, one row per operation in list order.
 */
class FastPassOnAdapter :
    BaseVbAdapter<FastPassOnBean, RmcbItemFastPassOnBinding>() {

    override fun convert(holder: VBViewHolder<RmcbItemFastPassOnBinding>, item: FastPassOnBean) {
        holder.binding.tvTablename.visibility = View.GONE
        holder.binding.tvItemTitle.text = item.getOperation()
        // The operator name is followed by two spaces only when present, so a missing name leaves
        // just the time.
        val operator =
            if (TextUtils.isEmpty(item.getOperator())) "" else (item.getOperator() + "  ")
        holder.binding.tvTime.text = String.format(
            "%s%s",
            operator,
            DateUtil.formatShortDate(item.getOperationTime())
        )
        val opinion = item.getOpinion()
        // An empty or null opinion leaves the description as the layout or a recycled row set it.
        if (!opinion.isNullOrEmpty()) {
            holder.binding.tvDesc.text = opinion
        }
        // The last entry is the current step
        if (holder.layoutPosition + 1 == data.size) {
            holder.binding.vLineBottom.visibility = View.INVISIBLE
            holder.binding.ivTag.setImageResource(R.drawable.rmcb_ic_pass_on_now)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbItemFastPassOnBinding {
        return RmcbItemFastPassOnBinding.inflate(inflater, parent, false)
    }

}
