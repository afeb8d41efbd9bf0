/*
 * Binds manuscript rows: the title, a metadata line built from tally, creation date and channel
 * name, and a status label whose text and color are picked from item.state. The date is formatted
 * by DateUtil.formatShortDate.
 */
package app.work.list

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import app.channel.DateUtil
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbLayoutMyManuscriptBinding
import com.dravator.rmcb.work.adapter.VBViewHolder
import com.dravator.rmcb.work.network.response.FastManuscriptBean
import org.jetbrains.anko.textColor

class FastManuscriptAdapter : BaseVbAdapter<FastManuscriptBean, RmcbLayoutMyManuscriptBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): RmcbLayoutMyManuscriptBinding {
        return RmcbLayoutMyManuscriptBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<RmcbLayoutMyManuscriptBinding>, item: FastManuscriptBean) {
        holder.binding.tvItemTitle.text = item.title
        // Empty parts are skipped together with their separators. Tally "A" and channel "News"
        // give "A | <date>  |  频道：News", while both empty give just the date.
        val stringBuilder = StringBuilder()
        if (!TextUtils.isEmpty(item.tally)) stringBuilder.append(item.tally + " | ")
        stringBuilder.append(DateUtil.formatShortDate(item.createtime))
        if (!TextUtils.isEmpty(item.channelName)) stringBuilder.append("  |  频道：" + item.channelName)
        holder.binding.tvTime.text = stringBuilder.toString()
        // States 1 to 5 map to first draft, pending review, published, offline and under review;
        // any other value leaves tvStatus as it was.
        when (item.state) {
            1 -> {
                holder.binding.tvStatus.textColor = context.resources.getColor(R.color.rmcb_article_color)
                holder.binding.tvStatus.text = "初稿"
            }
            2 -> {
                holder.binding.tvStatus.textColor = context.resources.getColor(R.color.rmcb_to_be_check_color)
                holder.binding.tvStatus.text = "待审核"
            }
            3 -> {
                holder.binding.tvStatus.textColor = context.resources.getColor(R.color.rmcb_published_color)
                holder.binding.tvStatus.text = "已发布"
            }
            4 -> {
                holder.binding.tvStatus.textColor = context.resources.getColor(R.color.rmcb_offline_color)
                holder.binding.tvStatus.text = "已下线"
            }
            5 -> {
                holder.binding.tvStatus.textColor = context.resources.getColor(R.color.rmcb_on_check_color)
                holder.binding.tvStatus.text = "审核中"
            }
        }
    }
}
