/*
 * Binds each manuscript to a row binding made by createBinding. convert fills the four texts from
 * the item, then uses the adapter-wide operateMode flag to show or hide the check box and the
 * item's own checked flag to pick its image.
 */
package app.work.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbLayoutManuscriptItem2Binding
import com.dravator.rmcb.work.adapter.VBViewHolder
import com.dravator.rmcb.work.network.response.ManuscriptBean

/**
 * Manuscript rows: title, channel, the one who last handled it and the time. In operation
 * (selection) mode each row shows its check box.
 */
class ManuscriptListAdapter : BaseVbAdapter<ManuscriptBean, RmcbLayoutManuscriptItem2Binding>() {

    private var operateMode = false

    fun isOperationMode(): Boolean = operateMode

    fun setOperateMode(open: Boolean) {
        // This only stores the flag. Rows bound earlier keep their old check box visibility until
        // the adapter binds them again.
        operateMode = open
    }

    override fun convert(holder: VBViewHolder<RmcbLayoutManuscriptItem2Binding>, item: ManuscriptBean) {
        holder.binding.manusTitleTv.text = item.title
        holder.binding.channelNameTv.text = item.channelName
        holder.binding.checkerTv.text = item.operator
        holder.binding.timeTv.text = item.modifytime
        holder.binding.checkIv.visibility = if (operateMode) View.VISIBLE else View.GONE
        // The image is set in both modes, so a recycled row never keeps the previous item's check
        // state once the mode is switched on.
        holder.binding.checkIv.setImageResource(if (item.checked) R.drawable.rmcb_ic_subscribe_select else R.drawable.rmcb_ic_subscribe_normal)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): RmcbLayoutManuscriptItem2Binding {
        return RmcbLayoutManuscriptItem2Binding.inflate(inflater, parent, false)
    }
}
