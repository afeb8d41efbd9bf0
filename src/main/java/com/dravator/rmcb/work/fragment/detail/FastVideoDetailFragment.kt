/*
 * Shows one short-video item, passed in as a FastManuscriptBean, as a title, a metadata line, a
 * description and a GSY video player. newInstance stores the bean in the arguments under "DETAIL",
 * and detail reads it back lazily. initWidget fills the text first and then sets up the player,
 * and both steps do nothing when no bean is present. onPause and onDestroy work through the static
 * GSYVideoManager rather than through this fragment's player view.
 */
package com.dravator.rmcb.work.fragment.detail

import android.os.Bundle
import android.view.View
import app.util.StringUtils2
import app.channel.DateUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbFragmentFastVideoDetailBinding
import com.dravator.rmcb.work.network.response.FastManuscriptBean

class FastVideoDetailFragment : BaseViewBindingFragment<RmcbFragmentFastVideoDetailBinding>() {

    /**
     * Lazy, so the arguments are read once on first access and the result is kept; it is null when
     * "DETAIL" is missing.
     */
    private val detail by lazy {
        arguments?.getParcelable<FastManuscriptBean>("DETAIL")
    }

    companion object {
        /**
         * Create the fragment through this method, because detail is read only from the arguments
         * and a bare constructor leaves it null.
         */
        fun newInstance(detail: FastManuscriptBean): FastVideoDetailFragment {
            val args = Bundle()
            args.putParcelable("DETAIL", detail)
            val fragment = FastVideoDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)

        bindTextInfo()
        setupVideoPlayer()
    }

    private fun bindTextInfo() {
        val detail = this.detail ?: return

        viewBinding.titleTv.text = detail.title
        // Builds the metadata line; with tally "T", channel "C" and user "u1" it gives "T | <date>
        // | 频道：C | u1". An empty tally or channel drops that segment together with its separator,
        // but the date and user name are always added.
        val sb = StringBuilder()
        if (!StringUtils2.isEmpty(detail.tally)) {
            sb.append(detail.tally).append(" | ")
        }
        val time = DateUtil.formatShortDate(detail.createtime)
        sb.append(time).append(" | ")
        if (detail.channelName.isNotEmpty()) {
            val channelName = String.format("频道：%s", detail.channelName)
            sb.append(channelName).append(" | ")
        }
        sb.append(detail.userName)
        viewBinding.channelTv.text = sb.toString()
        viewBinding.descTv.text = detail.description
    }

    private fun setupVideoPlayer() {
        detail?.let {
            // A cover is loaded only when mCoverImg is non-null and non-empty; otherwise this code
            // sets no cover.
            if (it.mCoverImg?.isNotEmpty() == true) {
                viewBinding.videoPlayer.loadCoverImage(it.mCoverImg, R.drawable.rmcb_ic_image_loading)
            }
            // Registers the video path without starting playback; the cache path, headers and
            // title are left null.
            viewBinding.videoPlayer.setUpLazy(it.moVideoPath, true, null, null, null)
            viewBinding.videoPlayer.backButton.visibility = View.GONE
            // Replaces the player's own fullscreen handling with startFullscreen, which ignores
            // the clicked view.
            viewBinding.videoPlayer.fullscreenButton.setOnClickListener { start ->
                startFullscreen(start)
            }
            viewBinding.videoPlayer.isAutoFullWithSize = true
            // Playback is not released when audio focus is lost.
            viewBinding.videoPlayer.setReleaseWhenLossAudio(false)
            viewBinding.videoPlayer.setShowFullAnimation(true)
            viewBinding.videoPlayer.setIsTouchWiget(false)
        }
    }

    private fun startFullscreen(view: View) {
        viewBinding.videoPlayer.startWindowFullscreen(context, false, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, and releases videos globally through the manager, not just
        // this player.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }
}
