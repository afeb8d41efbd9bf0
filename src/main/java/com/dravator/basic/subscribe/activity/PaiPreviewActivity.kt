/*
 * Plays one vertical video from a routed path, with a cover image, custom play/pause icons, a seek
 * bar and time labels. The player's progress callback feeds updateProgress, which fills the labels
 * and moves the seek bar unless the user is dragging it. The tracking flag, shared with the seek
 * bar listener, keeps those two from fighting. The overlays hide three seconds after the video is
 * prepared and reappear on a tap or when playback ends. Lifecycle methods pause, resume and
 * release the shared video manager.
 */
package com.dravator.basic.subscribe.activity

import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.core.widget.media.XYVerticalVideoPlayer
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.subscribe.R
import app.media.XYVideoManager
import app.util.ViewUtils2
import router.RouterManager
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack

@Route(path = "/subscribe/PaiPreviewActivity")
class PaiPreviewActivity : BaseActivity<BasePresenter<*>>() {
    /**
     * Small play/pause icon. Its click goes to onViewClicked, and it is also clicked from code
     * when a drag ends while playback is stopped.
     */
    @BindView(R.id.iv_p_state)
    @JvmField
    var videoBtn: ImageView? = null

    @BindView(R.id.video_seekBar)
    @JvmField
    var video_seekBar: SeekBar ? = null

    @BindView(R.id.current_time)
    @JvmField
    var currentTime: TextView? = null

    @BindView(R.id.toal_time)
    @JvmField
    var toalTime: TextView? = null

    @BindView(R.id.video_player)
    @JvmField
    var videoPlayer: XYVerticalVideoPlayer? = null

    /**
     * Large play/pause icon, shown and hidden together with the comment bar.
     */
    @BindView(R.id.iv_p_state_big)
    @JvmField
    var iv_p_state_big: ImageView? = null

    @BindView(R.id.left_btn)
    @JvmField
    var leftBtn: ImageView? = null

    @BindView(R.id.ll_detail_comment)
    @JvmField
    var ll_detail_comment: LinearLayout? = null

    /**
     * Injected from the "videoPath" extra. It is used both as the video source and as the player's
     * playTag.
     */
    @Autowired(name = "videoPath")
    @JvmField
    var videoPath: String? = null

    /**
     * Injected from the "coverPath" extra and passed to loadCover together with a default image
     * resource.
     */
    @Autowired(name = "coverPath")
    @JvmField
    var coverPath: String? = null

    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch. While it is set, progress
     * updates leave the seek bar alone and seek bar changes become seeks.
     */
    var tracking = false

    /**
     * Built on the constructing thread's looper, so the runnable below runs on the main thread.
     */
    val handler = Handler()
    /**
     * Hides the comment bar and the big icon. It is posted once the video is prepared and
     * cancelled when the video surface is touched.
     */
    val hideControlsRunnable = object : Runnable {
        override fun run() {
            ll_detail_comment?.run {
                visibility = View.GONE
            }
            iv_p_state_big?.run {
                visibility = View.GONE
            }
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_pai_preview;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Chooses the proxy cache manager through the static CacheFactory setting rather than on
        // this player.
        CacheFactory.setCacheManager(ProxyCacheManager::class.java)
    }

    override fun initViews() {
        // Injection must come before initPlayer, which reads videoPath and coverPath.
        RouterManager.getInstance().inject(this)
        initPlayer()

        // Theme index 0 uses one pair of progress and thumb drawables; every other index uses the
        // red pair.
        if(AppThemeInstance.getInstance().themeIndex==0){
            video_seekBar?.run {
                progressDrawable =
                    this@PaiPreviewActivity.context.resources.getDrawable(com.dravator.basic.common.R.drawable.video_seek_progress)
                thumb =
                    this@PaiPreviewActivity.context.resources.getDrawable(com.dravator.basic.common.R.drawable.simple_player_control_selector_holo_dark)

            }
        }else{
            video_seekBar?.run {
                progressDrawable =
                    this@PaiPreviewActivity.context.resources.getDrawable(com.dravator.basic.common.R.drawable.red_simple_player_progress_horizontal_holo_dark)
                thumb =
                    this@PaiPreviewActivity.context.resources.getDrawable(com.dravator.basic.common.R.drawable.shape_red_seekbar_btn)

            }
        }

        // Force the seek bar track height to 2dp through ProgressBar's private fields
        try {
            // Two levels above SeekBar is ProgressBar, which declares these fields. Any lookup or
            // access failure is caught and printed, and the seek bar keeps its default height.
            val superclass = video_seekBar?.javaClass?.getSuperclass()?.getSuperclass()
            val mMaxHeight = superclass?.getDeclaredField("mMaxHeight")
            mMaxHeight?.isAccessible = true
            mMaxHeight?.set(video_seekBar, ViewUtils2.dpToPx(2f))
            val mMinHeight = superclass?.getDeclaredField("mMinHeight")
            mMinHeight?.isAccessible = true
            mMinHeight?.set(video_seekBar, ViewUtils2.dpToPx(2f))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Called from the player's progress listener. Only the two millisecond values are used.
     */
    private fun updateProgress(
        progress: Long,
        percent: Long,
        currentTimeMs: Long,
        totalTimeMs: Long
    ) {
        toalTime?.run {
            text = formatTime(totalTimeMs)
        }
        currentTime?.run {
            text = formatTime(currentTimeMs)
        }

        if (!tracking) {
            video_seekBar?.run {
                // Seek bar units are milliseconds: max is the duration and progress is the
                // position, so onProgressChanged can pass progress straight to seekTo.
                max = totalTimeMs.toInt()
                this.progress = currentTimeMs.toInt()
            }
        }
    }

    /**
     * Example: 3,725,000 ms is 3725 s, which gives secs 5, mins 2 and hours 1, formatted as
     * "01:02:05". 65,000 ms has no hours and gives "01:05". Hours are not wrapped, so 100 hours
     * prints as "100:00:00".
     */
    fun formatTime(milliseconds: Long): String {
        val seconds = (milliseconds / 1000).toInt()
        val secs = seconds % 60
        val mins = (seconds / 60) % 60
        val hours = seconds / 3600

        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, mins, secs)
        } else {
            String.format("%02d:%02d", mins, secs)
        }
    }

    override fun onPause() {
        super.onPause()
        XYVideoManager.pauseVideoIfNotAudio()
    }

    override fun onResume() {
        super.onResume()
        // On return, playback resumes only over Wi-Fi; otherwise it stays paused until the user
        // presses play.
        if (CommonUtil.isWifiConnected(context)) {
            XYVideoManager.resumeVideoIfNotAudio()
        }
    }

    fun initPlayer() {
        // Starts with the stop icon because startPlayLogic at the end of this method begins
        // playback.
        videoBtn?.run {
            setImageResource(com.dravator.basic.common.R.drawable.video_vertical_stop)
        }
        iv_p_state_big?.run {
            setImageResource(com.dravator.basic.common.R.drawable.video_vertical_stop)
        }
        // The player's own start button is hidden; onViewClicked toggles playback by clicking it
        // from code.
        videoPlayer?.getStartButton()?.run {
            visibility = View.GONE
        }


        videoPlayer?.setTouchCallBack(object : XYVerticalVideoPlayer.TouchCallback {
            override fun onTrialEnd() {
                ll_detail_comment?.run {
                    visibility = View.GONE
                }
                iv_p_state_big?.run {
                    visibility = View.GONE
                }
            }

            // On finger lift, the icons are refreshed from the real playing state, any pending
            // hide is cancelled and both overlays are shown. Nothing here schedules a new hide.
            override fun onSurfaceTouch(event: MotionEvent) {
                if (event.action == MotionEvent.ACTION_UP) {
                    if (videoPlayer?.gsyVideoManager?.isPlaying!!){
                        videoBtn?.run {
                            setImageResource(com.dravator.basic.common.R.drawable.video_vertical_stop)
                        }
                        iv_p_state_big?.run {
                            setImageResource(com.dravator.basic.common.R.drawable.video_vertical_stop)
                        }
                    }else{
                        videoBtn?.run {
                            setImageResource(com.dravator.basic.common.R.drawable.video_vertical_start)
                        }
                        iv_p_state_big?.run {
                            setImageResource(com.dravator.basic.common.R.drawable.video_vertical_start)
                        }
                    }
                    handler?.run {
                        removeCallbacks(hideControlsRunnable)
                    }
                    ll_detail_comment?.run {
                        visibility = View.VISIBLE
                    }
                    iv_p_state_big?.run {
                        visibility = View.VISIBLE
                    }
                }
            }
        })

        videoPlayer?.setVideoAllCallBack(object : VideoAllCallBack {
            override fun onEnterFullscreen(url: String?, vararg objects: Any?) {

            }

            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
            }

            override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
            }

            override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {

            }

            override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {

            }

            override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {

            }

            override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {

            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
            }

            override fun onClickStartIcon(url: String?, vararg objects: Any?) {

            }

            override fun onClickStartThumb(url: String?, vararg objects: Any?) {

            }

            override fun onClickBlank(url: String?, vararg objects: Any?) {

            }

            override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {

            }

            override fun onClickStartError(url: String?, vararg objects: Any?) {

            }

            override fun onClickStop(s: String?, vararg objects: Any?) {
            }

            override fun onClickStopFullscreen(
                url: String?,
                vararg objects: Any?
            ) {
            }

            override fun onClickResume(s: String?, vararg objects: Any?) {

            }

            override fun onClickResumeFullscreen(
                url: String?,
                vararg objects: Any?
            ) {
            }

            override fun onClickSeekbar(url: String?, vararg objects: Any?) {

            }

            override fun onClickSeekbarFullscreen(
                url: String?,
                vararg objects: Any?
            ) {
            }

            // When playback ends, the icons return to the start state, the seek bar rewinds to 0
            // and the overlays are shown.
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                videoBtn?.run {
                    setImageResource(com.dravator.basic.common.R.drawable.video_vertical_start)
                }
                iv_p_state_big?.run {
                    setImageResource(com.dravator.basic.common.R.drawable.video_vertical_start)
                }
                video_seekBar?.run {
                    progress = 0
                }
                ll_detail_comment?.run {
                    visibility = View.VISIBLE
                }
                iv_p_state_big?.run {
                    visibility = View.VISIBLE
                }
            }

            override fun onComplete(url: String?, vararg objects: Any?) {
            }

            override fun onStartPrepared(s: String?, vararg objects: Any?) {

            }

            // Schedules the overlay hide 3000 ms after the video is prepared.
            override fun onPrepared(url: String?, vararg objects: Any?) {
                handler?.run {
                    postDelayed(hideControlsRunnable,3000)
                }
            }
        })

        videoPlayer?.setVideoProgressListener { progress, percent, currentTimeMs, totalTimeMs ->
            updateProgress(progress,percent,currentTimeMs,totalTimeMs)
        }

        video_seekBar?.run {
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    tracking = true
                }

                // Releasing the thumb while paused clicks the play button, which starts playback
                // and updates the icons.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    tracking = false
                    // Example: while stopped, the user drags to 40,000 ms and releases. seekTo has
                    // already run, and the click goes through onViewClicked, which sets the stop
                    // icons and presses the hidden start button.
                    if (videoPlayer?.gsyVideoManager?.isPlaying != true) {
                        videoBtn?.performClick()
                    }
                }

                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Checking tracking rather than fromUser also ignores the writes from
                    // updateProgress, which happen only while tracking is false. As a result, only
                    // drags cause seeks.
                    if (tracking) {
                        videoPlayer?.run {
                            seekTo(progress.toLong())
                        }
                        currentTime?.run { text = formatTime(progress.toLong()) }
                    }
                }
            })
        }

        videoPlayer?.loadCover(
            coverPath,
            com.dravator.basic.common.R.drawable.vc_default_image_9_16
        )
        // The second argument asks for caching while playing, and videoPath doubles as the
        // playTag. startPlayLogic comes last, after every option below has been applied.
        videoPlayer?.setUpLazy(videoPath, true, null, null, null)
        videoPlayer?.playTag = videoPath
        videoPlayer?.getBackButton()?.run {
            visibility = View.GONE
        }
        videoPlayer?.getFullscreenButton()?.run {
            setOnClickListener (object :View.OnClickListener{
                override fun onClick(v: View?) {
                    videoPlayer?.startWindowFullscreen(this@PaiPreviewActivity.context, false, true)
                }

            })
        }
        videoPlayer?.hideProgressControls()
        videoPlayer?.setAutoFullWithSize(true)
        videoPlayer?.setShowPauseCover(true)
        videoPlayer?.setReleaseWhenLossAudio(false)
        videoPlayer?.setShowFullAnimation(false)
        videoPlayer?.setIsTouchWiget(false)

        videoPlayer?.startPlayLogic()
        videoPlayer?.getTvTotalTime()?.run {
            visibility = View.VISIBLE
        }

    }

    @OnClick(
        R.id.left_btn,
        R.id.iv_p_state,
        R.id.iv_p_state_big
    )
    /**
     * The icons are set to the state after the toggle: the stop icon when the video is not yet
     * playing, the start icon when it is. The hidden start button then performs the actual toggle.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.left_btn -> {
                this.onBackPressed()
            }
            R.id.iv_p_state, R.id.iv_p_state_big -> {
                if (!videoPlayer?.gsyVideoManager?.isPlaying!!){
                    videoBtn?.run {
                        setImageResource(com.dravator.basic.common.R.drawable.video_vertical_stop)
                    }
                    iv_p_state_big?.run {
                        setImageResource(com.dravator.basic.common.R.drawable.video_vertical_stop)
                    }
                }else{
                    videoBtn?.run {
                        setImageResource(com.dravator.basic.common.R.drawable.video_vertical_start)
                    }
                    iv_p_state_big?.run {
                        setImageResource(com.dravator.basic.common.R.drawable.video_vertical_start)
                    }
                }
                videoPlayer?.getStartButton()?.performClick()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player, then removes all pending callbacks so the hide runnable
        // cannot touch views after destruction, and destroys and clears any presenter.
        XYVideoManager.completeAndRelease()
        handler?.run {
            removeCallbacksAndMessages(null)
        }
        presenter?.run {
            destroy()
            presenter = null
        }
    }

}
