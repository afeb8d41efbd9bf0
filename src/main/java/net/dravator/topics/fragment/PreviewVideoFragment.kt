/*
 * Previews one video with the GSY player, using a custom cover whose start button begins playback.
 * The cover picture is loaded from the URL for network addresses, or taken as a thumbnail from the
 * local file otherwise. The player is tagged with getPlayTag, and onPause and onDestroy act on the
 * shared GSYVideoManager only while its current tag matches. VideoPlayerCallback handles the end
 * of playback and playback errors.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import app.util.MediaUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.dravator.basic.core.base.BaseTitleFragment
import com.dravator.gsyplayer.LiveGSYVideoPlayer
import image.loader.ImageHelper
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import net.dravator.topics.R
import net.dravator.topics.databinding.ScFragmentPreviewVideoBinding
import app.player.listener.VideoPlayCallback

class PreviewVideoFragment :
    BaseTitleFragment<ScFragmentPreviewVideoBinding>() {

    val url: String? by lazy {
        arguments?.getString(videoUrlKey)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.visibility = View.GONE
        val videoPlayer = viewBinding.videoPlayer
        // The cover is inflated with no parent because GSYVideoOptionBuilder attaches it as the
        // thumb view.
        val coverView = LayoutInflater.from(videoPlayer.context)
            .inflate(R.layout.sc_video_player_cover_layout, null)
        val coverImageView =
            coverView.findViewById<ImageView>(R.id.video_player_cover_image)

        coverView.findViewById<ImageView>(R.id.video_player_cover_start)
            .setOnClickListener {
                videoPlayer.startPlayLogic()
            }

        if (URLUtil.isNetworkUrl(url)) {
            ImageHelper.newBuilder(videoPlayer.context).tag(url)
                .into(coverImageView)
        } else {
            coverImageView.setImageBitmap(
                MediaUtils.getVideoThumbnail(videoPlayer.context, url)
            )
        }

        // The play tag set here is the value that onPause and onDestroy compare against. Playing
        // without cache and locking in fullscreen are configured here too.
        GSYVideoOptionBuilder()
            .setThumbImageView(coverView)
            .setUrl(url)
            .setPlayTag(getPlayTag())
            .setNeedLockFull(true)
            .setCacheWithPlay(false)
            .setVideoAllCallBack(VideoPlayerCallback(videoPlayer))
            .build(videoPlayer)

        videoPlayer.backButton.visibility = View.GONE

    }

    /**
     * This is the class's simple name, so every instance shares one tag, and the checks below
     * cannot tell two open previews apart.
     */
    fun getPlayTag(): String = PreviewVideoFragment::class.java.simpleName

    /**
     * The player is released before super.onDestroy, so the shared manager is not left holding
     * this screen's player.
     */
    override fun onDestroy() {
        GSYVideoManager.instance().run {
            if (playTag == this@PreviewVideoFragment.getPlayTag()) {
                releaseMediaPlayer()
            }
        }
        super.onDestroy()

    }

    override fun onPause() {
        super.onPause()
        // The player is paused only if it is actually playing and belongs to this tag, so leaving
        // the screen does not touch another screen's playback.
        GSYVideoManager.instance().run {
            if (isPlaying &&
                playTag == this@PreviewVideoFragment.getPlayTag()
            ) {
                GSYVideoManager.onPause()
            }
        }
    }

    // Leaves fullscreen and releases playback once the video ends or fails.
    class VideoPlayerCallback(
        private val player: LiveGSYVideoPlayer
    ) : VideoPlayCallback() {
        override fun onAutoComplete(url: String, vararg objects: Any?) {
            super.onAutoComplete(url, *objects)
            if (player.isIfCurrentIsFullscreen) {
                player.onBackFullscreen()
            }
            // releaseAllVideos releases every video the manager holds, not only this tag.
            // Fullscreen is exited first so the fullscreen window is not left showing.
            GSYVideoManager.releaseAllVideos()
        }

        override fun onPlayError(url: String, vararg objects: Any?) {
            super.onPlayError(url, *objects)
            if (player.isIfCurrentIsFullscreen) {
                player.onBackFullscreen()
            }
            GSYVideoManager.releaseAllVideos()
        }
    }

    companion object {
        const val videoUrlKey = "KEY_VIDEO_URL"

        /**
         * The photoUrl argument is stored under videoUrlKey and read back as url.
         */
        fun newInstance(
            photoUrl: String
        ): PreviewVideoFragment {
            val previewPhotoFragment = PreviewVideoFragment()

            val bundle = Bundle().apply {
                putString(videoUrlKey, photoUrl)
            }

            previewPhotoFragment.arguments = bundle
            return previewPhotoFragment
        }
    }
}
