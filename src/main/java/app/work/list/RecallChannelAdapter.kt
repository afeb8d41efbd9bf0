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
 * Rows show a channel name and a check icon; the icon's checked or normal image is set only when
 * the adapter rebinds with payloads.
 */
class RecallChannelAdapter : BaseVbAdapter<ChannelDetailBean, RmcbItemChooseChannelBinding>() {

    companion object {
        const val CHECK_KEY = "IS_CHECK"
    }

    override fun convert(
        holder: VBViewHolder<RmcbItemChooseChannelBinding>,
        item: ChannelDetailBean
    ) {
        holder.vb.tvName.text = item.getCname()
        holder.vb.ivCheck.visibility = View.VISIBLE
    }

    override fun convertPayloads(
        holder: VBViewHolder<RmcbItemChooseChannelBinding>,
        item: ChannelDetailBean,
        payloads: List<Any>
    ) {
        super.convertPayloads(holder, item, payloads)
        // The icon is chosen from the item's current check state on every payload bind, whatever
        // the payload holds.
        if (item.isCheck()) {
            holder.vb.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rmcb_ic_channel_checked))
        } else {
            holder.vb.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rmcb_ic_channel_normal))
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbItemChooseChannelBinding {
        return RmcbItemChooseChannelBinding.inflate(inflater, parent, false)
    }
}
