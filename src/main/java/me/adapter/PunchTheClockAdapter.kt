/*
 * Fills one row per punch-the-clock item: the content title plus four counters (visits, shares,
 * comments, praises), each formatted into its own text view. Every counter follows one rule. A
 * count of exactly 1 gets the plain color, normal typeface and regular icon. Any other count,
 * including 0, gets the highlight color, bold typeface and bold icon.
 */
package me.adapter

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.response.user.PunchTheClockBean
import com.dravator.basic.me.R

class PunchTheClockAdapter :
    BaseQuickAdapter<PunchTheClockBean, BaseViewHolder>(R.layout.list_item_punch_the_clock) {
    override fun convert(holder: BaseViewHolder, item: PunchTheClockBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvReadRate = holder.getView<TextView>(R.id.tv_read_rate)
        val tvShareRate = holder.getView<TextView>(R.id.tv_share_rate)
        val tvCommentRate = holder.getView<TextView>(R.id.tv_comment_rate)
        val tvPraiseRate = holder.getView<TextView>(R.id.tv_praise_rate)

        // Both colors are resolved once per bind and shared by all four counters.
        val colorRate = ContextCompat.getColor(context, R.color.black_40)
        val colorRateHighlight = ContextCompat.getColor(context, R.color.color_E60000)

        tvTitle.text = item.contentTitle
        tvReadRate.text = tvReadRate.context.getString(R.string.read_rate_format, item.visitNum)
        // Starts with the regular icon; only the else branch swaps in the bold variant before the
        // drawable is applied below.
        var drawableLeft: Drawable? = ContextCompat.getDrawable(tvReadRate.context, R.mipmap.ic_read_rate)
        // Example: visitNum 1 gives black_40, normal weight and ic_read_rate, while visitNum 3
        // gives color_E60000, bold and ic_read_rate_bold.
        if (item.visitNum == 1) {
            tvReadRate.setTextColor(colorRate)
            tvReadRate.typeface = Typeface.DEFAULT
        } else {
            tvReadRate.setTextColor(colorRateHighlight)
            tvReadRate.typeface = Typeface.DEFAULT_BOLD
            drawableLeft = ContextCompat.getDrawable(tvReadRate.context, R.mipmap.ic_read_rate_bold)
        }
        // Color, typeface and icon are set on every bind in either branch, so a reused row never
        // keeps the style of a previously bound item.
        tvReadRate.setCompoundDrawablesWithIntrinsicBounds(
            drawableLeft,
            null,
            null,
            null
        )

        tvShareRate.text = tvShareRate.context.getString(R.string.share_rate_format, item.shareNum)
        // drawableLeft is shared across counters, so it is reset to the regular share icon here;
        // otherwise the read counter's bold choice would carry over.
        drawableLeft = ContextCompat.getDrawable(tvShareRate.context, R.mipmap.ic_share_rate)
        if (item.shareNum == 1) {
            tvShareRate.setTextColor(colorRate)
            tvShareRate.typeface = Typeface.DEFAULT
        } else {
            tvShareRate.setTextColor(colorRateHighlight)
            tvShareRate.typeface = Typeface.DEFAULT_BOLD
            drawableLeft = ContextCompat.getDrawable(tvShareRate.context, R.mipmap.ic_share_rate_bold)
        }
        tvShareRate.setCompoundDrawablesWithIntrinsicBounds(
            drawableLeft,
            null,
            null,
            null
        )

        tvCommentRate.text =
            tvCommentRate.context.getString(R.string.comment_rate_format, item.commentNum)
        // Reset to the regular comment icon for the same reason before the same 1-versus-other
        // check.
        drawableLeft = ContextCompat.getDrawable(tvCommentRate.context, R.mipmap.ic_comment_rate)
        if (item.commentNum == 1) {
            tvCommentRate.setTextColor(colorRate)
            tvCommentRate.typeface = Typeface.DEFAULT
        } else {
            tvCommentRate.setTextColor(colorRateHighlight)
            tvCommentRate.typeface = Typeface.DEFAULT_BOLD
            drawableLeft = ContextCompat.getDrawable(tvCommentRate.context, R.mipmap.ic_comment_rate_bold)
        }
        tvCommentRate.setCompoundDrawablesWithIntrinsicBounds(
            drawableLeft,
            null,
            null,
            null
        )

        tvPraiseRate.text = tvPraiseRate.context.getString(R.string.praise_rate_format, item.praiseNum)
        // Reset to the regular praise icon; praiseNum then follows the same rule as the other
        // counters.
        drawableLeft = ContextCompat.getDrawable(tvPraiseRate.context, R.mipmap.ic_praise_rate)
        if (item.praiseNum == 1) {
            tvPraiseRate.setTextColor(colorRate)
            tvPraiseRate.typeface = Typeface.DEFAULT
        } else {
            tvPraiseRate.setTextColor(colorRateHighlight)
            tvPraiseRate.typeface = Typeface.DEFAULT_BOLD
            drawableLeft = ContextCompat.getDrawable(tvPraiseRate.context, R.mipmap.ic_praise_rate_bold)
        }
        tvPraiseRate.setCompoundDrawablesWithIntrinsicBounds(
            drawableLeft,
            null,
            null,
            null
        )
    }
}
