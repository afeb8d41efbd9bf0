/*
 * Binds sign-in record rows: a title made from a status label, the item name and optionally its
 * column name, a creator-and-time line, and a tag icon that marks only the first row.
 */
package app.work.list

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravator.rmcb.R
import com.dravator.rmcb.dao.model.response.work.DispenseRecordBean
import com.dravator.rmcb.databinding.RmcbItemSignBinding
import com.dravator.rmcb.work.adapter.VBViewHolder

class SignRecordAdapter : BaseVbAdapter<DispenseRecordBean, RmcbItemSignBinding>() {

    override fun convert(holder: VBViewHolder<RmcbItemSignBinding>, item: DispenseRecordBean) {
        // Status 0, 1 and 2 map to check-in succeeded, check-in failed and withdrawn. Any other
        // status gives an empty label, so the title starts with "：".
        val tag: String = when (item.status) {
            0 -> "签入成功"
            1 -> "签入失败"
            2 -> "撤稿"
            else -> ""
        }
        holder.binding.apply {
            tvTime.text = "${item.creator}   ${item.time}"
            // Status 2, name "A" and column "B" give "撤稿：A-B"; without a column the title is
            // "撤稿：A".
            if (TextUtils.isEmpty(item.columnName)) {
                tvItemTitle.text = "${tag}：${item.name}"
            } else {
                tvItemTitle.text = "${tag}：${item.name}-${item.columnName}"
            }
            // As in the pass-on list, only the first row sets the "current" icon; other rows get
            // back the icon the view was inflated with.
            if (ivTag.tag == null) ivTag.tag = ivTag.drawable ?: Unit
            if (holder.layoutPosition == 0) {
                ivTag.setImageResource(R.drawable.rmcb_ic_pass_on_now)
            } else {
                ivTag.setImageDrawable(ivTag.tag as? Drawable)
            }

        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): RmcbItemSignBinding {
        return RmcbItemSignBinding.inflate(inflater, parent, false)
    }
}
