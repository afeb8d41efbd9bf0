/*
 * Shows each channel's name followed by up to three of its column names, so one row sums up a
 * channel and its columns.
 */
package app.work.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravator.rmcb.dao.model.response.work.SelectChannelBean
import com.dravator.rmcb.databinding.RmcbItemSelectChannelBinding
import com.dravator.rmcb.work.adapter.VBViewHolder

class SelectChannelAdapter : BaseVbAdapter<SelectChannelBean, RmcbItemSelectChannelBinding>() {

    override fun convert(
        holder: VBViewHolder<RmcbItemSelectChannelBinding>,
        item: SelectChannelBean
    ) {
        val columnList = item.getColumnList()
        // A null or empty column list shows the channel name alone.
        if (columnList?.isNotEmpty() == true) {
            // Only the first three column names are listed, the rest is elided
            val hasSecond = columnList.size > 3
            val firstList = if (hasSecond) columnList.subList(0, 3) else columnList
            val sb = StringBuilder()
            firstList.forEach {
                sb.append(it.getName())
                sb.append("，")
            }
            // Drops the trailing full-width comma. The list is non-empty here, so the builder
            // holds at least one character.
            val secondStrings = sb.substring(0, sb.length - 1)
            val secondString = if (hasSecond) secondStrings + "..." else secondStrings
            holder.binding.tvName.text = item.getChannelName() + "—" + secondString
        } else {
            holder.binding.tvName.text = item.getChannelName()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbItemSelectChannelBinding {
        return RmcbItemSelectChannelBinding.inflate(inflater, parent, false)
    }
}
