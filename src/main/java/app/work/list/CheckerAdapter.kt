/*
 * Binds checker rows that show a name, a check icon chosen from item.checked, and optionally a
 * short avatar text. checkIv is registered with addChildClickViewIds at construction, while
 * convert only reads item.checked and never changes it.
 */
package app.work.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbLayoutCheckerItem2Binding
import com.dravator.rmcb.work.adapter.VBViewHolder
import com.dravator.rmcb.work.network.response.CheckerBean

class CheckerAdapter(var checkers: List<CheckerBean>?) :
    BaseVbAdapter<CheckerBean, RmcbLayoutCheckerItem2Binding>(checkers) {
    /**
     * Read on every bind, so changing it affects only rows bound afterwards.
     */
    var avatarVisible = false
    override fun convert(holder: VBViewHolder<RmcbLayoutCheckerItem2Binding>, item: CheckerBean) {
        if (avatarVisible) {
            holder.binding.headView.visibility = View.VISIBLE
            // Shows at most the last two characters: "ABCD" becomes "CD", while a name of two
            // characters or fewer is shown whole.
            holder.binding.headView.text =
                if (item.name.length > 2) item.name.substring(item.name.length - 2) else item.name
        } else {
            holder.binding.headView.visibility = View.GONE
        }
        holder.binding.nameTv.text = item.name
        holder.binding.checkIv.setImageResource(if (item.checked) R.drawable.rmcb_ic_subscribe_select else R.drawable.rmcb_ic_subscribe_normal)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbLayoutCheckerItem2Binding {
        return RmcbLayoutCheckerItem2Binding.inflate(inflater, parent, false)
    }

    init {
        addChildClickViewIds(R.id.checkIv)
    }
}
