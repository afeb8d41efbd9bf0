/*
 * Binds channel rows: each row shows the channel name, and the row at the final position is drawn
 * differently from the rest, with its own text color and with rightIv hidden. The styling depends
 * only on the row's position, not on anything in ChannelBean.
 */
package app.work.list

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravator.rmcb.databinding.RmcbLayoutChannelStep2Binding
import com.dravator.rmcb.work.adapter.VBViewHolder
import com.dravator.rmcb.work.network.response.ChannelBean

class ChannelAdapter(var channels: List<ChannelBean>?) :
    BaseVbAdapter<ChannelBean, RmcbLayoutChannelStep2Binding>(channels) {
    override fun convert(holder: VBViewHolder<RmcbLayoutChannelStep2Binding>, item: ChannelBean) {
        holder.binding.orgNameTv.text = item.name

        // If getDefItemCount() returns 3, only layoutPosition 2 counts as last.
        val isLastPosition = holder.layoutPosition == this.getDefItemCount() - 1
        val textColor = Color.parseColor(if (isLastPosition) "#A1A7B5" else "#003CA0")
        holder.binding.orgNameTv.setTextColor(textColor)

        holder.binding.rightIv.visibility = if (isLastPosition) View.GONE else View.VISIBLE
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbLayoutChannelStep2Binding {
        return RmcbLayoutChannelStep2Binding.inflate(inflater, parent, false)
    }
}
