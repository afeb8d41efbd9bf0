/*
 * Binds checker entries into rows that show an optional avatar, the user name and a check icon,
 * through the base adapter's convert and createBinding hooks. Taps on the check icon are reported
 * as child clicks. The item's checked flag alone picks the icon, so a caller toggles that flag and
 * refreshes the row to change it.
 */
package app.work.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbLayoutCheckerItem2Binding
import com.dravator.rmcb.work.adapter.VBViewHolder
import com.dravator.rmcb.work.network.response.CommonCheckerBean

class CheckerAdapter2(list: List<CommonCheckerBean>?) :
    BaseVbAdapter<CommonCheckerBean, RmcbLayoutCheckerItem2Binding>(list) {

    init {
        addChildClickViewIds(R.id.checkIv)
    }


    /**
     * Read on every bind, so changing it affects only rows bound after the change.
     */
    var showAvatar: Boolean = false

    /**
     * Starts as the constructor list; reassigning it leaves the data given to the base adapter
     * unchanged.
     */
    var checkers: List<CommonCheckerBean>? = list

    override fun convert(
        holder: VBViewHolder<RmcbLayoutCheckerItem2Binding>,
        item: CommonCheckerBean
    ) {

        // For a five-character name such as "abcde", substring(3) yields "de"; names of two or
        // fewer characters are shown whole.
        if (showAvatar) {
            holder.binding.headView.visibility = View.VISIBLE
            // Avatar shows at most the last two characters of the user name
            holder.binding.headView.setText(if (item.username.length > 2) item.username.substring(
                item.username.length - 2
            ) else item.username)
        } else {
            holder.binding.headView.visibility = View.GONE
        }
        holder.binding.nameTv.text = item.username

        holder.binding.checkIv.setImageResource(if (item.checked) R.drawable.rmcb_ic_subscribe_select else R.drawable.rmcb_ic_subscribe_normal)

    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RmcbLayoutCheckerItem2Binding {
        return RmcbLayoutCheckerItem2Binding.inflate(inflater, parent, false)
    }
}
