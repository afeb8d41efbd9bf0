/*
 * Shows a video manuscript as its description and a GSY player set up from the manuscript's
 * attachments. The ManuscriptDetailResult comes from the arguments under "DETAIL", set by
 * newInstance. initWidget returns early when it is missing, which leaves the player unconfigured.
 * setupVideoPlayer picks the cover and the video source from manuscriptAttachesList and the cover
 * field. onPause and onDestroy act through the static GSYVideoManager.
 */
package com.dravator.rmcb.work.fragment.detail

import android.os.Bundle
import android.view.View
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbFragmentVideoDetail2Binding
import com.dravator.rmcb.work.network.response.ManuscriptDetailResult

class VideoDetailFragment : BaseViewBindingFragment<RmcbFragmentVideoDetail2Binding>() {

    private val detail by lazy {
        arguments?.getParcelable<ManuscriptDetailResult>("DETAIL")
    }

    companion object {
        fun newInstance(detail: ManuscriptDetailResult): VideoDetailFragment {
            val args = Bundle()
            args.putParcelable("DETAIL", detail)
            val fragment = VideoDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)

        val detail = this.detail ?: return

        if (detail.manus.description.isNotEmpty()) {
            viewBinding.descTv.visibility = View.VISIBLE
            viewBinding.descTv.text = detail.manus.description
        } else {
            viewBinding.descTv.visibility = View.GONE
        }

        setupVideoPlayer()
    }

    private fun setupVideoPlayer() {
        // detail is read again here instead of being passed in from initWidget; the lazy value is
        // the same object.
        detail?.let { detail ->
            if (detail.manus.manuscriptAttachesList.isNotEmpty()) {
                // Cover choice: a non-empty cover is used as is. With an empty cover and
                // attachments [v, p], the cover comes from p at index 1. With an empty cover and
                // only [v], no cover is loaded.
                if (detail.manus.cover.isEmpty()) {
                    if (detail.manus.manuscriptAttachesList.size > 1) {
                        val item = detail.manus.manuscriptAttachesList[1]
                        viewBinding.videoPlayer.loadCoverImage(item.path, R.drawable.rmcb_ic_image_loading)
                    }
                } else {
                    viewBinding.videoPlayer.loadCoverImage(detail.manus.cover, R.drawable.rmcb_ic_image_loading)
                }
                // The first attachment is always treated as the video source.
                val item = detail.manus.manuscriptAttachesList[0]
                viewBinding.videoPlayer.setUpLazy(item.path, true, null, null, null)
            }
            // These player settings are applied even when the attachment list is empty, in which
            // case no source was set.
            viewBinding.videoPlayer.backButton.visibility = View.GONE
            viewBinding.videoPlayer.fullscreenButton.setOnClickListener { start ->
                startFullscreen(start)
            }
            viewBinding.videoPlayer.isAutoFullWithSize = true
            viewBinding.videoPlayer.setReleaseWhenLossAudio(false)
            viewBinding.videoPlayer.setShowFullAnimation(true)
            viewBinding.videoPlayer.setIsTouchWiget(false)
        }
    }

    /**
     * Opens the player in window fullscreen and ignores the clicked view.
     */
    private fun startFullscreen(view: View) {
        viewBinding.videoPlayer.startWindowFullscreen(context, false, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }
}
