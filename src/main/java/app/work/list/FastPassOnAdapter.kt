/*
 * Renders pass-on entries as a timeline. Each row shows the operation, the operator with a short
 * date, and the opinion. The last entry in the data is drawn as the current step. Because views
 * are recycled, the icon each view was inflated with is kept in its tag and restored on rows that
 * are not last.
 */
package app.work.list

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbItemFastPassOnBinding
import com.dravator.rmcb.work.adapter.VBViewHolder
import com.dravator.rmcb.work.network.response.FastPassOnBean
import app.channel.DateUtil

class FastPassOnAdapter :
    BaseVbAdapter<FastPassOnBean, RmcbItemFastPassOnBinding>() {

    override fun convert(holder: VBViewHolder<RmcbItemFastPassOnBinding>, item: FastPassOnBean) {
        holder.binding.tvTablename.visibility = View.GONE
        holder.binding.tvItemTitle.text = item.getOperation()
        // Two spaces separate a non-empty operator from the date; an empty or null operator leaves
        // just the date.
        val operator =
            if (TextUtils.isEmpty(item.getOperator())) "" else (item.getOperator() + "  ")
        holder.binding.tvTime.text = String.format(
            "%s%s",
            operator,
            DateUtil.formatShortDate(item.getOperationTime())
        )
        val opinion = item.getOpinion()
        // An empty or null opinion clears the description.
        if (!opinion.isNullOrEmpty()) {
            holder.binding.tvDesc.text = opinion
        } else {
            holder.binding.tvDesc.text = ""
        }
        // The last entry is the current step; other rows get back the line and the icon the view
        // was inflated with.
        if (holder.binding.ivTag.tag == null) holder.binding.ivTag.tag = holder.binding.ivTag.drawable ?: Unit
        // With four entries, only layoutPosition 3 matches; INVISIBLE keeps the line's space while
        // hiding it.
        if (holder.layoutPosition + 1 == data.size) {
            holder.binding.vLineBottom.visibility = View.INVISIBLE
            holder.binding.ivTag.setImageResource(R.drawable.rmcb_ic_pass_on_now)
        } else {
            holder.binding.vLineBottom.visibility = View.VISIBLE
            holder.binding.ivTag.setImageDrawable(holder.binding.ivTag.tag as? Drawable)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbItemFastPassOnBinding {
        return RmcbItemFastPassOnBinding.inflate(inflater, parent, false)
    }

}
