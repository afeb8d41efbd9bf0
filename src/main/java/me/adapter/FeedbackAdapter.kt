/*
 * Binds each feedback item to a list row. The content goes into the title view and the creation
 * time into the time view. The reply status then picks both the status label and its color.
 */
package me.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.feedback.FeedbackBean
import com.dravator.basic.me.R

class FeedbackAdapter : BaseQuickAdapter<FeedbackBean, BaseViewHolderKt>(R.layout.item_feedback_list) {

    companion object {
        /**
         * Status codes that convert compares with item.replyStatus.
         */
        const val STATUS_NOT_REPLIED = 0
        const val STATUS_REPLIED = 1
    }

    override fun convert(holder: BaseViewHolderKt, item: FeedbackBean) {
        holder.setText(R.id.tv_title, item.content)
        holder.setText(R.id.tv_time, item.createtime)

        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        // Only 0 and 1 are matched. Any other value leaves the status view's text and color
        // unchanged.
        when(item.replyStatus) {
            STATUS_NOT_REPLIED -> {
                tvStatus.text = context.getString(R.string.me_not_reply)
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF5600))
            }
            STATUS_REPLIED -> {
                tvStatus.text = context.getString(R.string.me_reply)
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_003CA0))
            }
        }
    }
}
