/*
 * Lists the comments on a post, binding each comment row from a PostCommentData and forwarding
 * taps on its praise, reply and more views to the adapter's child click listener. A full bind
 * fills the avatar, name, relative time, reply count, region, more button, content, praise state
 * and a preview of up to two nested replies. A partial bind carrying PAYLOAD_REFRESH_PRAISE
 * redraws only the praise count and icon. In replyMode the rows are themselves replies: the
 * content gets a highlighted "reply to" prefix and the nested preview is hidden.
 */
package topic.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.channel.DateUtil
import app.comment.LoginChecker
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.response.strait.PostCommentData
import net.dravator.topics.R

class PostCommentAdapter(
    private val replyMode: Boolean = false,
    private val commentName: String = ""
) :
    BaseQuickAdapter<PostCommentData, BaseViewHolderKt>(R.layout.sc_item_post_comment, null) {


    init {
        // These views report taps through the child click listener rather than the row click.
        addChildClickViewIds(R.id.sc_tv_praise, R.id.sc_ll_reply, R.id.sc_iv_more)
    }

    override fun convert(helper: BaseViewHolderKt, item: PostCommentData) {
        val iv_head = helper.getView<ImageView>(R.id.sc_iv_head)
        Glide.with(context).load(item.headImage).placeholder(R.drawable.ic_user_default)
            .into(iv_head)

        // When commentCount is zero or below, the child count view gets an empty string and is
        // also removed from the layout.
        helper.setText(R.id.sc_tv_name, item.userName)
            .setText(R.id.sc_tv_time, DateUtil.formatRelativeDate(item.createtime))
            .setText(R.id.sc_tv_child_num, if (item.commentCount > 0) item.commentCount.toString() else "")
            .setGone(R.id.sc_tv_child_num, item.commentCount <= 0)
        // A null or empty region hides the label.
        if (item.region.isNullOrEmpty()) {
            helper.setVisible(R.id.tv_comment_ip, false)
        } else {
            helper.setVisible(R.id.tv_comment_ip, true)
                .setText(R.id.tv_comment_ip, item.region)
        }

        // The more button leads to deleting the comment, so only the logged-in user's own comments
        // show it.
        var visible = !LoginChecker.isCurrentUser(item.userId)
        helper.setGone(R.id.sc_iv_more, visible)

        setReplyContent(helper, item)
        bindPraise(helper, item)
        bindChildComments(helper, item)
    }

    /**
     * Partial update: after the base call, only a PAYLOAD_REFRESH_PRAISE entry rebinds the praise
     * view, and the loop stops at the first match.
     */
    override fun convert(holder: BaseViewHolderKt, item: PostCommentData, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        for (payload in payloads) {
            if ((payload as Int) == PAYLOAD_REFRESH_PRAISE) {
                bindPraise(holder, item)
                break
            }
        }
    }

    /**
     * The prefix is added only in replyMode, when replyName is present and differs from
     * commentName. Otherwise the plain content is shown.
     */
    private fun setReplyContent(helper: BaseViewHolderKt, item: PostCommentData) {
        val replyName = item.replyName
        if (replyMode && !TextUtils.isEmpty(replyName) && !TextUtils.equals(replyName, commentName)) {
            val content = SpannableStringBuilder()
            content.append(context.getString(R.string.string_reply))
                .append(replyName)
                .append("：")
                .append(item.content)
            // The span offsets assume the reply prefix string is two characters long. For
            // replyName "Ann" the span is 2..6, which covers the name and the full-width colon
            // after it.
            content.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_theme_blue)),
                2, replyName!!.length + 3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            helper.setText(R.id.sc_tv_content, content)
        } else {
            helper.setText(R.id.sc_tv_content, item.content)
        }
    }


    /**
     * Shared by the full and partial binds. A local record found under type 4 for this comment id
     * selects the praised icon; a null result selects the normal icon.
     */
    private fun bindPraise(holder: BaseViewHolderKt, item: PostCommentData) {
        val tvPraise = holder.getView<TextView>(R.id.sc_tv_praise)
        tvPraise.text = item.praiseCount.toString()
        val localAttention = AppDataBase.getInstance(tvPraise.context).getLivePwdVerDao()
            .queryRecord(4, item.id)
        if (localAttention != null) {
            tvPraise.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(tvPraise.context, R.drawable.sc_ic_post_comment_praise_selected),
                null, null, null
            )
        } else {
            tvPraise.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(tvPraise.context, R.drawable.sc_ic_post_comment_praise_normal),
                null, null, null
            )
        }
    }

    /**
     * Shows the first child reply, then a second one if present, then a "more" line.
     */
    private fun bindChildComments(holder: BaseViewHolderKt, item: PostCommentData) {
        val childComments = item.childrenComment

        // Reply-mode rows never show nested replies, and neither does a comment without children.
        if (replyMode || childComments.isNullOrEmpty()) {
            holder.setGone(R.id.sc_ll_reply, true)
            return
        }

        holder.setGone(R.id.sc_ll_reply, false)
        val child1 = childComments[0]
        holder.setText(R.id.sc_tv_reply_first, buildReplyText(child1))

        val tvChild2 = holder.getView<TextView>(R.id.sc_tv_reply_second)
        val tvMore = holder.getView<TextView>(R.id.sc_tv_reply_more)

        // With a single child, both the second line and the "more" line are hidden.
        if (childComments.size == 1) {
            tvChild2.visibility = View.GONE
            tvMore.visibility = View.GONE
        } else {
            tvChild2.visibility = View.VISIBLE
            val child2 = childComments[1]
            tvChild2.text = buildReplyText(child2)
            // The "more" line uses the total commentCount, not the size of the list. For example,
            // two children with commentCount 5 shows the second child and the string_child_total
            // format filled with 5.
            if (item.commentCount > 2) {
                tvMore.visibility = View.VISIBLE
                val numStr = context.getString(R.string.string_child_total)
                val morText = String.format(numStr, item.commentCount)
                tvMore.text = morText
            } else {
                tvMore.visibility = View.GONE
            }
        }
    }

    /**
     * Builds "userName reply replyName：content", with null fields replaced by empty strings. A
     * null userName makes the blue span 0..0, so nothing is coloured.
     */
    private fun buildReplyText(item: PostCommentData): SpannableStringBuilder {
        val content = SpannableStringBuilder()
        content.append(item.userName ?: "")
            .append(" ")
            .append(context.getString(R.string.sc_string_post_comment_reply))
            .append(" ")
            .append(item.replyName ?: "")
            .append("：")
            .append(item.content ?: "")
        val blueColor = ContextCompat.getColor(context, R.color.color_theme_blue)
        // 将发布人加上蓝色
        content.setSpan(
            ForegroundColorSpan(blueColor),
            0, item.userName?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return content
    }

    companion object {
        /**
         * Used only for an equality check against Int payloads.
         */
        const val PAYLOAD_REFRESH_PRAISE = 0x29a
    }

}
