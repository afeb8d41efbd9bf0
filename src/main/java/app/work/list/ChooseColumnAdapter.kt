/*
 * Binds selectable column rows with a name, an arrow for columns that have children, and a check
 * icon. A full bind goes through convert(holder, item). A bind carrying the PAYLOAD_CHECK_CHANGED
 * payload goes through the payload overload, which calls the base method and then updateCheckIcon,
 * so only the icon is redrawn. The arrow is registered for child clicks at construction.
 */
package app.work.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dravator.rmcb.R
import com.dravator.rmcb.dao.model.response.work.ColumnBean
import com.dravator.rmcb.databinding.RmcbItemChooseChannelBinding
import com.dravator.rmcb.work.adapter.VBViewHolder
import org.jetbrains.anko.textColor

class ChooseColumnAdapter : BaseVbAdapter<ColumnBean, RmcbItemChooseChannelBinding>() {

    companion object {

        const val PAYLOAD_CHECK_CHANGED = 111
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): RmcbItemChooseChannelBinding {
        return RmcbItemChooseChannelBinding.inflate(inflater, parent, false)
    }

    init {
        addChildClickViewIds(R.id.iv_arrow)
    }

    /**
     * A disabled item gets theme_second_text_color text and no check icon; an enabled one gets
     * theme_black text and a visible icon.
     */
    override fun convert(holder: VBViewHolder<RmcbItemChooseChannelBinding>, item: ColumnBean) {
        holder.binding.tvName.apply {
            text = item.name
            val textColor =
                    ContextCompat.getColor(
                        context,
                        if (item.isChkDisabled) R.color.theme_second_text_color else R.color.theme_black
                    )
            this.textColor = textColor
        }
        holder.binding.ivArrow.visibility = if (item.hasChild()) View.VISIBLE else View.GONE
        holder.binding.ivCheck.visibility = if (item.isChkDisabled) View.GONE else View.VISIBLE
        updateCheckIcon(holder, item)
    }

    override fun convert(
            holder: VBViewHolder<RmcbItemChooseChannelBinding>, item: ColumnBean, payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                // Each payload is cast to Int, and any code other than PAYLOAD_CHECK_CHANGED is
                // ignored. An empty list does nothing beyond the base call.
                when (payload as Int) {
                    PAYLOAD_CHECK_CHANGED -> {
                        updateCheckIcon(holder, item)
                    }
                }
            }
        }
    }

    fun updateCheckIcon(holder: VBViewHolder<RmcbItemChooseChannelBinding>, bean: ColumnBean) {
        holder.binding.ivCheck.setImageResource(if (bean.isCheck) R.drawable.rmcb_ic_channel_checked else R.drawable.rmcb_ic_channel_normal)
    }
}
