/*
 * Binds pass-on history rows: the operation as title, the operator and formatted time on one line,
 * the opinion when there is one, and a tag icon that marks only the first row. tvTablename is
 * hidden on every bind.
 */
package app.work.list

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.channel.DateUtil
import com.dravator.rmcb.R
import com.dravator.rmcb.dao.model.response.work.PassOnBean
import com.dravator.rmcb.databinding.RmcbItemPassOnBinding
import com.dravator.rmcb.work.adapter.VBViewHolder

class PassOnAdapter : BaseVbAdapter<PassOnBean, RmcbItemPassOnBinding>() {

    override fun convert(holder: VBViewHolder<RmcbItemPassOnBinding>, item: PassOnBean) {
        holder.binding.tvTablename.visibility = View.GONE
        holder.binding.tvItemTitle.text = item.operation
        // Operator "X" gives "X  " followed by the date; an empty operator leaves just the date.
        var user = "";
        if (TextUtils.isEmpty(item.operator)) {
            user = "";
        } else {
            user = item.operator + "  ";
        }

        holder.binding.tvTime.text = String.format(
                "%s", user + DateUtil.formatShortDate(item.operationtime)
        )


        // An empty opinion clears tvDesc, so a recycled row shows no opinion.
        if (item.opinion.isNullOrEmpty()) {
            //意见为空不显示
            holder.binding.tvDesc.text = ""

        } else {
            holder.binding.tvDesc.text = String.format("意见：%s", item.opinion)
        }
        // Position 0 gets the "current" tag icon; other positions get back the icon the view was
        // inflated with.
        if (holder.binding.ivTag.tag == null) holder.binding.ivTag.tag = holder.binding.ivTag.drawable ?: Unit
        // The stash above must run before this branch sets the first-row icon, or that icon would
        // be captured instead. Unit is stored when the view has no drawable, which keeps the tag
        // non-null so it is never captured again. In that case, as? Drawable yields null and the
        // image is cleared.
        if (holder.layoutPosition == 0) {
            holder.binding.ivTag.setImageResource(R.drawable.rmcb_ic_pass_on_now)
        } else {
            holder.binding.ivTag.setImageDrawable(holder.binding.ivTag.tag as? Drawable)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): RmcbItemPassOnBinding {
        return RmcbItemPassOnBinding.inflate(inflater, parent, false)
    }
}
