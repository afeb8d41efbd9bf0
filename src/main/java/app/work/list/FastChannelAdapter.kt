/*
 * Shows fast channel entries as rows holding only the name, reusing a common item layout whose
 * more icon is hidden.
 */
package app.work.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravator.rmcb.databinding.RmcbLayoutCommonItem2Binding
import com.dravator.rmcb.work.adapter.VBViewHolder
import com.dravator.rmcb.work.network.response.FastChannelBean

class FastChannelAdapter() :
    BaseVbAdapter<FastChannelBean, RmcbLayoutCommonItem2Binding>() {

    override fun convert(
        holder: VBViewHolder<RmcbLayoutCommonItem2Binding>,
        item: FastChannelBean
    ) {
        holder.binding.nameTv.text = item.name
        // Hidden on every bind, so a recycled row never shows the icon.
        holder.binding.moreIv.visibility = View.GONE
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbLayoutCommonItem2Binding {
        return RmcbLayoutCommonItem2Binding.inflate(
            inflater,
            parent,
            false
        )
    }
}
