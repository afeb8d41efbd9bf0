/*
 * BaseQuickAdapter for item_feedback_list. Each FeedbackBean fills a row with its content, its
 * creation time and a status label whose text and colour depend on replyStatus.
 */
package com.dravator.basic.me.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.response.feedback.FeedbackBean
import com.dravator.basic.me.R

/**
 * The user's feedback list: content, time and whether it has been answered (same texts and colours
 * as the detail page).
 */
class FeedBackListAdapter : BaseQuickAdapter<FeedbackBean, BaseViewHolder>(R.layout.item_feedback_list) {

    override fun convert(holder: BaseViewHolder, item: FeedbackBean) {
        holder.setText(R.id.tv_title, item.content)
        holder.setText(R.id.tv_time, item.createtime)
        holder.getView<TextView>(R.id.tv_status).apply {
            // Only replyStatus 1 counts as replied and uses color_003CA0. Any other value, 0
            // included, shows the not-replied text in color_FF5600.
            if (item.replyStatus == 1) {
                text = context.getString(R.string.me_reply)
                setTextColor(ContextCompat.getColor(context, R.color.color_003CA0))
            } else {
                text = context.getString(R.string.me_not_reply)
                setTextColor(ContextCompat.getColor(context, R.color.color_FF5600))
            }
        }
    }
}
