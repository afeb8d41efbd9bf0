/*
 * Lists channels in rows. A channel with columns shows an arrow, and a channel without columns
 * shows a check icon. A full bind sets the name, both visibilities and the icon. A partial bind
 * carrying CHECK_PAYLOAD only redraws the icon through bindCheck, so a toggled check flag shows
 * without rebinding the whole row.
 */
package app.work.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravator.rmcb.R
import com.dravator.rmcb.dao.model.response.work.ChannelBean
import com.dravator.rmcb.databinding.RmcbItemChooseChannelBinding
import com.dravator.rmcb.work.adapter.VBViewHolder

class SignChannelAdapter : BaseVbAdapter<ChannelBean, RmcbItemChooseChannelBinding>() {

    companion object {
        // Payload that refreshes only the check icon
        const val CHECK_PAYLOAD = 222
    }

    override fun convert(
        holder: VBViewHolder<RmcbItemChooseChannelBinding>,
        item: ChannelBean
    ) {
        holder.binding.tvName.text = item.getName()

        holder.binding.ivArrow.visibility = if (item.hasColumn()) View.VISIBLE else View.GONE
        // Arrow and check icon are exclusive: each row shows exactly one of them.
        holder.binding.ivCheck.visibility = if (item.hasColumn()) View.GONE else View.VISIBLE
        bindCheck(holder, item)
    }

    override fun convert(
        holder: VBViewHolder<RmcbItemChooseChannelBinding>,
        item: ChannelBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                // Each payload is cast to Int. Only CHECK_PAYLOAD triggers a redraw, and a
                // duplicate redraws again.
                if (it as Int == CHECK_PAYLOAD) {
                    bindCheck(holder, item)
                }
            }
        }
    }

    /**
     * Shared by both bind paths, so the icon always follows the bean's check flag.
     */
    fun bindCheck(
        holder: VBViewHolder<RmcbItemChooseChannelBinding>,
        bean: ChannelBean
    ) {
        holder.binding.ivCheck.setImageResource(if (bean.isCheck()) R.drawable.rmcb_ic_channel_checked else R.drawable.rmcb_ic_channel_normal)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbItemChooseChannelBinding {
        return RmcbItemChooseChannelBinding.inflate(inflater, parent, false)
    }
}
