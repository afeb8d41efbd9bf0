package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.work.list.BaseVbAdapter
import com.dravator.rmcb.databinding.RmcbLayoutCheckerItem2Binding
import com.dravator.rmcb.work.adapter.VBViewHolder
import com.dravator.rmcb.work.network.response.CheckerBean

/**
 * The strip of checkers picked so far in CheckerListFragment: each shows its avatar text (the last
 * two characters of the name) and name, without the check box.
 */
class SelectAdapter : BaseVbAdapter<CheckerBean, RmcbLayoutCheckerItem2Binding>() {

    override fun convert(holder: VBViewHolder<RmcbLayoutCheckerItem2Binding>, item: CheckerBean) {
        val name = item.name
        holder.binding.headView.visibility = View.VISIBLE
        holder.binding.headView.text = if (name.length > 2) name.substring(name.length - 2) else name
        holder.binding.nameTv.text = name
        holder.binding.checkIv.visibility = View.GONE
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): RmcbLayoutCheckerItem2Binding {
        return RmcbLayoutCheckerItem2Binding.inflate(inflater, parent, false)
    }
}
