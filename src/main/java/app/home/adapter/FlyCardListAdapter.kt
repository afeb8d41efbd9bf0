/*
 * Binds news items to a RecyclerView in two layouts: a cover-image card or an inline video player,
 * chosen per row from the item's isVideo flag. Both layouts then share the title and summary
 * binding, and their line counts are fitted to the text container once it has been laid out. Video
 * rows get a GSY player set up with this adapter's play tag and the row position. The player is
 * released through XYVideoManager when playback completes or fails. A partial update carrying
 * PAYLOAD_PLAY starts playback on an already bound row without rebinding it.
 */
package app.home.adapter

import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.core.widget.media.SwitchVideo
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.main.R

import app.media.SwitchVideoHolder
import app.media.XYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import app.player.listener.VideoPlayCallback
import app.util.DensityUtils
import app.util.GlideImageLoader
import views.show

import org.jetbrains.anko.singleLine

/**
 * Multi-type adapter for FlyCard list: CARD (type 1) and VIDEO (type 4).
 */
class FlyCardListAdapter(
    private val videoPlayerTag: String,
    private val onFullScreen: (SwitchVideo, String) -> Unit
) : BaseMultiItemQuickAdapter<NewsItemBean, BaseViewHolderKt>() {

    companion object {
        const val PAYLOAD_PLAY = 999
    }

    init {
        addItemType(1, R.layout.item_flycard_article)
        addItemType(4, R.layout.item_flycard_video)
    }

    override fun convert(holder: BaseViewHolderKt, item: NewsItemBean) {
        // The view type comes from the overridden getDefItemViewType below, so it follows the
        // item's isVideo flag.
        when (getDefItemViewType(holder.itemPosition)) {
            1 -> {
                Glide.with(context)
                    .load(item.mCoverImg_s)
                    .apply(
                        RequestOptions().onlyRetrieveFromCache(
                            GlideImageLoader.shouldLoadFromCacheOnly(context)
                        )
                    )
                    .placeholder(R.drawable.vc_default_image_4_3)
                    .into(holder.getView<ImageView>(R.id.ivCover))
            }
            4 -> bindVideoItem(holder, item)
        }
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        tvTitle.text = item.title
        val tvDesc = holder.getView<TextView>(R.id.tvDesc)
        tvDesc.text = item.summary
        val llContainer = holder.getView<LinearLayout>(R.id.ll_txt_container)
        // Posting defers the fitting until the container has been measured; before layout its
        // height reads as zero.
        llContainer.post { scheduleTitleLines(llContainer, tvTitle, tvDesc) }
    }

    /**
     * Partial-update path used with PAYLOAD_PLAY, so a video row can start playing without its
     * views being bound again.
     */
    override fun convert(holder: BaseViewHolderKt, item: NewsItemBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach {
            if (it as Int == PAYLOAD_PLAY) {
                val video: SwitchVideo = holder.getView(R.id.videoPlayer)
                video.startPlayLogic()
            }
        }
    }

    /**
     * Lets the title take as many lines as fit into the text container;
     * the summary gets the remaining height or is hidden when nothing is left.
     */
    private fun scheduleTitleLines(container: LinearLayout, tvTitle: TextView, tvDesc: TextView) {
        // Worked example: with a 200px container and dp2px(8f) giving 16px, availableHeight is
        // 184; a 50px line height gives floorDiv(184, 50) = 3 title lines.
        val availableHeight = container.height - DensityUtils.dp2px(8f)
        tvTitle.post {
            tvTitle.apply {
                // coerceAtLeast(1) keeps the divisor non-zero when the measured line height is 0.
                val titleLines = Math.floorDiv(availableHeight, lineHeightOf(this).coerceAtLeast(1))
                if (titleLines == 1) {
                    singleLine = true
                } else {
                    singleLine = false
                    maxLines = titleLines
                }
            }
            // A second post lets the title lay out again with its new line limit before its height
            // is read. Continuing the example, a 150px title leaves 34px, floorDiv(34, 50) = 0, so
            // the summary is hidden.
            tvTitle.post {
                val descLines = Math.floorDiv(
                    availableHeight - tvTitle.height,
                    lineHeightOf(tvDesc).coerceAtLeast(1)
                )
                if (descLines > 0) {
                    if (descLines == 1) {
                        tvDesc.singleLine = true
                    } else {
                        tvDesc.singleLine = false
                        tvDesc.maxLines = descLines
                    }
                    tvDesc.visibility = View.VISIBLE
                } else {
                    tvDesc.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Estimates one line's pixel height. From Android P it adds the first-baseline-to-top and
     * last-baseline-to-bottom heights; on older versions it scales lineHeight by the spacing
     * multiplier, adds the extra spacing and truncates the result.
     */
    private fun lineHeightOf(textView: TextView): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            textView.firstBaselineToTopHeight + textView.lastBaselineToBottomHeight
        } else {
            (textView.lineHeight * textView.lineSpacingMultiplier + textView.lineSpacingExtra).toInt()
        }

    private fun bindVideoItem(kt: BaseViewHolderKt, newsItemBean: NewsItemBean) {
        val videoPlayer = kt.getView<SwitchVideo>(R.id.videoPlayer)
        // A recycled player that is still playing keeps its current setup, so rebinding does not
        // interrupt playback.
        if (videoPlayer.currentPlayer.isInPlayingState) return
        videoPlayer.ivPlayThumb.setImageResource(R.drawable.ic_video_play_red)
        videoPlayer.loadCover(newsItemBean.mCoverImg_s, R.drawable.vc_default_image_16_9)
        val playUrl = newsItemBean.getPlayUrl()
        // TextUtils.isEmpty covers both null and zero length, so the builder always receives a
        // non-null URL.
        val url = if (TextUtils.isEmpty(playUrl)) "" else playUrl
        GSYVideoOptionBuilder()
            .setUrl(url)
            .setVideoTitle(null)
            .setPlayTag(videoPlayerTag)
            .setPlayPosition(kt.layoutPosition)
            .setCacheWithPlay(true)
            .setThumbPlay(true)
            .setVideoAllCallBack(object : VideoPlayCallback() {
                override fun onAutoComplete(url: String, vararg objects: Any) {
                    super.onAutoComplete(url, *objects)
                    onPlayerFinished(videoPlayer)
                }

                override fun onPlayError(url: String, vararg objects: Any) {
                    super.onPlayError(url, *objects)
                    onPlayerFinished(videoPlayer)
                }
            })
            .build(videoPlayer)
        SwitchVideoHolder.applySwitchSource(videoPlayer, playUrl, true, null)
        videoPlayer.backButton.show()
        // Fullscreen is handed to the caller only while the player is playing. The switch state
        // and the manager's last listener are set first, before onFullScreen runs.
        videoPlayer.fullscreenButton.setOnClickListener {
            if (videoPlayer.isInPlayingState) {
                SwitchVideoHolder.saveSwitch(videoPlayer)
                videoPlayer.gsyVideoManager.setLastListener(videoPlayer)
                onFullScreen.invoke(videoPlayer, playUrl)
            }
        }
    }

    /**
     * Example: an item with isVideo true returns 4 and is inflated from item_flycard_video; any
     * other item returns 1.
     */
    override fun getDefItemViewType(position: Int): Int {
        val bean = getItem(position)
        return if (bean.isVideo) 4 else 1
    }

    /**
     * Called when a video player finishes playback or errors.
     * Exits fullscreen if active and releases the video from the global manager.
     */
    private fun onPlayerFinished(player: GSYBaseVideoPlayer) {
        // Leaves fullscreen first so the player is back in its list row before the shared manager
        // completes and releases it.
        if (player.isIfCurrentIsFullscreen) {
            player.onBackFullscreen()
        }
        XYVideoManager.completeAndRelease()
    }
}
