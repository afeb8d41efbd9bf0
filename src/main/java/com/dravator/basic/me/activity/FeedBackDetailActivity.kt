/*
 * Shows one feedback entry that arrives as the "feedback" Parcelable. It sets the reply status
 * label and color, the reply text or a no-reply placeholder, the content and the time, and a
 * three-column grid of attachments. initData reads the feedbackData that handleIntentExtras
 * stores. Tapping an attachment opens the media preview route with every attachment path and the
 * tapped position.
 */
package com.dravator.basic.me.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.response.feedback.FeedbackAttachBean
import com.dravator.basic.dao.model.response.feedback.FeedbackBean
import com.dravator.basic.me.R
import com.dravator.basic.me.databinding.ActivityFeedbackDetailBinding
import ui.decoration.GridSpacingItemDecoration2
import com.blankj.utilcode.util.StringUtils
import me.adapter.FeedbackImageAdapter

@Route(path = "/me/FeedBackDetailActivity")
class FeedBackDetailActivity : BaseTitleActivity<ActivityFeedbackDetailBinding>() {
    /**
     * Null when the extra is missing; initData then skips the status and attachments and shows the
     * no-reply placeholder.
     */
    var feedbackData: FeedbackBean? = null
    override fun handleIntentExtras(bundle: Bundle?): Boolean {
        feedbackData = bundle?.getParcelable<FeedbackBean>("feedback")
        return super.handleIntentExtras(bundle)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        binding.tvStatus.apply {
            // Status 1 means replied and 0 not replied; a null or other value leaves the label as
            // the layout defines it.
            when (feedbackData?.replyStatus) {
                1 -> {
                    text = context.getString(R.string.me_reply)
                    setTextColor(ContextCompat.getColor(context, R.color.color_003CA0))
                }
                0 -> {
                    text = context.getString(R.string.me_not_reply)
                    setTextColor(ContextCompat.getColor(context, R.color.color_FF5600))
                }
            }
        }
        // A null or empty reply only makes the placeholder views visible; the reply text view is
        // left untouched.
        if (StringUtils.isEmpty(feedbackData?.replyContent)) {
            binding.tvNoReply.visibility = View.VISIBLE
            binding.ivNoReply.visibility = View.VISIBLE
        } else {
            binding.tvReplyContain.text = feedbackData?.replyContent
        }
        binding.tvTitle.text = feedbackData?.content
        binding.tvTime.text = feedbackData?.createtime
        // The list@ label lets the inner lambdas reach the attachment list past the adapter and
        // RecyclerView receivers.
        feedbackData?.attachList?.apply list@{
            // An empty list sets no adapter, layout manager or decoration, so the grid stays
            // empty.
            if (isNotEmpty()) {
                binding.recyclerViewImage.run {
                    FeedbackImageAdapter().apply {
                        setList(this@list)
                        setOnItemClickListener { adapter, view, position ->
                            previewMedia(this@list, adapter, view, position)
                        }
                    }.let {
                        layoutManager = GridLayoutManager(context, 3)
                        // The 4 dp spacing is converted to pixels for the current screen density.
                        addItemDecoration(GridSpacingItemDecoration2(SizeUtils.dp2px(4f)))
                        adapter = it
                    }
                }
            }
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.apply {
            setTitle(R.string.m_string_feedback)
            // The back icon on the left finishes the activity.
            setLeftBtn(0, R.drawable.ic_back_black) { finish() }
        }
        divider.apply {
            // Stretches the divider to full width with a fixed height of 2 pixels.
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2)
        }
    }

    companion object {
        /**
         * Attachments with a null path are left out of the preview list; the tapped adapter
         * position is passed as SELECT_INDEX.
         */
        private fun previewMedia(
            attachList: MutableList<FeedbackAttachBean>,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int,
        ) {
            val medias = ArrayList<String>()
            attachList.forEach { attach ->
                attach.path?.let { path ->
                    medias.add(path)
                }
            }
            ARouter.getInstance().build("/topics/MediaPreviewActivity").withStringArrayList("MEDIA_LIST", medias)
                .withInt("SELECT_INDEX", position).navigation()
        }
    }
}
