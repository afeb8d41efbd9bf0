/*
 * Lists channel detail items, each with its name and a check icon. A full bind sets the name, the
 * visibility and the icon. A partial bind with payloads runs the base handling and then sets only
 * the icon from the item's check flag. The payload values are never read, so any partial update
 * refreshes the check state without rebinding the name.
 */
package app.work.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dravator.rmcb.R
import com.dravator.rmcb.dao.model.response.work.ChannelDetailBean
import com.dravator.rmcb.databinding.RmcbItemChooseChannelBinding
import com.dravator.rmcb.work.adapter.VBViewHolder

/**
 * Rows show a channel name and a check icon; the icon's checked or normal image is set on every
 * bind, with or without payloads.
 */
class RecallChannelAdapter : BaseVbAdapter<ChannelDetailBean, RmcbItemChooseChannelBinding>() {

    companion object {
        const val CHECK_KEY = "IS_CHECK"
    }

    override fun convert(
        holder: VBViewHolder<RmcbItemChooseChannelBinding>,
        item: ChannelDetailBean
    ) {
        holder.binding.tvName.text = item.getCname()
        holder.binding.ivCheck.visibility = View.VISIBLE
        // ContextCompat.getDrawable resolves the image against the adapter's context, which keeps
        // both bind paths consistent.
        holder.binding.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, if (item.isCheck()) R.drawable.rmcb_ic_channel_checked else R.drawable.rmcb_ic_channel_normal))
    }

    override fun convert(
        holder: VBViewHolder<RmcbItemChooseChannelBinding>,
        item: ChannelDetailBean,
        payloads: List<Any>
    ) {
        // Whatever the base does with the payloads, the icon is reset afterwards from isCheck().
        super.convert(holder, item, payloads)
        if (item.isCheck()) {
            holder.binding.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rmcb_ic_channel_checked))
        } else {
            holder.binding.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rmcb_ic_channel_normal))
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbItemChooseChannelBinding {
        return RmcbItemChooseChannelBinding.inflate(inflater, parent, false)
    }
}
