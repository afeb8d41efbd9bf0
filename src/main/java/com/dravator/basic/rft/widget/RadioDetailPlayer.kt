/*
 * Audio player view that plays a list of VodProgramBean items in order, with previous, next and
 * 15-second seek buttons and a media notification. playIdx points into programBeanList. Button
 * clicks and playback end or error move it and call playProgram, which restarts the stream and
 * tells playListener. Progress updates enable or disable the seek buttons. updateStartImage keeps
 * the notification in step with the play state. Audio-focus overrides record whether to resume
 * when focus returns.
 */
package com.dravator.basic.rft.widget

import android.app.ActivityManager
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge
import com.dravator.basic.dao.model.response.rtf.VodProgramBean
import com.dravator.basic.rft.R
import com.dravator.gsyplayer.LiveGSYVideoPlayer
import kotlin.jvm.JvmName
import app.media.XYVideoManager
import notification.AudioNotifier
import notification.NotifyListener
import app.util.ClickUtils

class RadioDetailPlayer : StandardGSYVideoPlayer {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    interface PlayListener {
        fun onProgramChanged(programBean: VodProgramBean)
    }

    private var previousButton: ImageView? = null
    private var nextButton: ImageView? = null
    private var fastForwardButton: ImageView? = null
    private var fastRewindButton: ImageView? = null
    /**
     * Index into programBeanList of the current program; public, so callers can set the starting
     * position before the list is supplied.
     */
    var playIdx = 0
    private var mediaNotifier: AudioNotifier? = null
    private val programBeanList = mutableListOf<VodProgramBean>()
    /**
     * Set when audio focus is lost; onGankAudio reads it to decide whether to resume.
     */
    private var resumeOnGain = true
    var playListener: PlayListener? = null

    override fun init(context: Context) {
        super.init(context)
        // Releases any list audio player registered in XYVideoManager and clears it before this
        // player is set up.
        if (XYVideoManager.getInstance().listAudioPlayer != null) {
            XYVideoManager.getInstance().listAudioPlayer.releaseVideos()
            XYVideoManager.getInstance().setListAudioPlayer(null)
        }

        // Losing audio focus does not release this player; the focus overrides below handle
        // resuming.
        setReleaseWhenLossAudio(false)
        previousButton = findViewById(R.id.start_pre)
        nextButton = findViewById(R.id.start_next)
        fastForwardButton = findViewById(R.id.iv_fast_forward_15)
        fastRewindButton = findViewById(R.id.iv_fast_rewind_15)
        bindControlButtons()
    }

    private val notificationCallback = object : NotifyListener {
        override fun close() {
            release()
        }

        // Walks up to 100 running tasks and brings to the front the first one whose top activity
        // belongs to this app's package.
        override fun onDetail() {
            val am = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val taskList = am.getRunningTasks(100)
            for (taskInfo in taskList) {
                if (taskInfo.topActivity!!.packageName == mContext.packageName) {
                    am.moveTaskToFront(taskInfo.id, 0)
                    return
                }
            }
        }

        // Pausing from the notification goes through the same start-icon toggle as the on-screen
        // button.
        override fun onPause() {
            this@RadioDetailPlayer.clickStartIcon()
        }

        override fun onPlay() {

        }

        override fun next() {

        }
    }

    /**
     * Resets the progress text to 0 and dims all four buttons. The seek buttons also become
     * unclickable until setProgressAndTime enables them.
     */
    private fun bindControlButtons() {
        setTextAndProgress(0)
        previousButton?.run {
            imageAlpha = 80
            setOnClickListener(this@RadioDetailPlayer)
        }

        nextButton?.run {
            imageAlpha = 80
            setOnClickListener(this@RadioDetailPlayer)
        }

        fastForwardButton?.run {
            imageAlpha = 80
            setOnClickListener(this@RadioDetailPlayer)
            this.isClickable = false
        }

        fastRewindButton?.run {
            imageAlpha = 80
            setOnClickListener(this@RadioDetailPlayer)
            this.isClickable = false
        }
    }

    /**
     * Id of the program at playIdx, or null when the index is outside the list.
     */
    val playId: String?
        get() = programBeanList.let {
            if (playIdx >= 0 && playIdx < it.size) it[playIdx].id else null
        }

    val progressBar: SeekBar
        get() = mProgressBar

    /**
     * Only alpha changes; onClick checks the bounds itself. With 3 programs, idx 0 dims previous
     * only and idx 2 dims next only.
     */
    private fun updateNavigationAlpha(idx: Int) {
        val canPlayPre = idx != 0
        val canPlatNext = idx < programBeanList.size - 1
        previousButton?.imageAlpha = if (canPlayPre) 255 else 80
        nextButton?.imageAlpha = if (canPlatNext) 255 else 80
    }

    override fun setProgressAndTime(
        progress: Long,
        secProgress: Long,
        currentTime: Long,
        totalTime: Long,
        forceChange: Boolean,
    ) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange)
        // Cases are tried in order, so a position of 0 with a total of 0 takes the first branch:
        // rewind disabled, forward enabled. At the end both are disabled; anywhere else both are
        // enabled.
        when (currentTime) {
            0L -> {
                fastRewindButton?.run {
                    imageAlpha = 80
                    isClickable = false
                }
                fastForwardButton?.run {
                    imageAlpha = 255
                    isClickable = true
                }
            }
            totalTime -> {
                fastRewindButton?.run {
                    imageAlpha = 80
                    isClickable = false
                }
                fastForwardButton?.run {
                    imageAlpha = 80
                    isClickable = false
                }
            }
            else -> {
                fastRewindButton?.run {
                    imageAlpha = 255
                    isClickable = true
                }
                fastForwardButton?.run {
                    imageAlpha = 255
                    isClickable = true
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_rtf_radio_contral
    }

    override fun hideAllWidget() {}

    /**
     * A playback error skips to the next program through the same path as a click; on the last
     * program nothing moves.
     */
    override fun onError(what: Int, extra: Int) {
        super.onError(what, extra)
        nextButton?.performClick()
    }

    override fun startPrepare() {
        super.startPrepare()
        // Tags the shared manager after the base preparation.
        gsyVideoManager.setPlayTag("RadioDetailPlayer")
    }

    /**
     * Secondary (buffer) progress is never drawn. The other empty overrides likewise cancel the
     * base class's hiding and visibility changes.
     */
    override fun setSecondaryProgress(secProgress: Long) {}

    /**
     * Initialises the shared manager with the application context on every call before returning
     * it.
     */
    override fun getGSYVideoManager(): GSYVideoViewBridge {
        GSYVideoManager.instance().initContext(context.applicationContext)
        return GSYVideoManager.instance()
    }

    /**
     * The base handles its own controls first. Repeated quick taps on the same view are then
     * dropped before playlist or seek handling.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        if (ClickUtils.isQuickClickOnSameView(id)) return
        if (id == R.id.start_pre) {
            if (playIdx >= 1) playProgram(--playIdx)
        } else if (id == R.id.start_next) {
            if (playIdx < programBeanList.size - 1) playProgram(++playIdx)
        } else if (id == R.id.iv_fast_rewind_15) {
            // Rewind is allowed while playing or in state 6. A result below 0 becomes 1: at 9,000
            // ms, 9,000 − 15,000 = −6,000 becomes 1.
            if (isInPlayingState || currentState == 6) {
                var seek = gsyVideoManager.currentPosition - 15_000
                if (seek < 0) seek = 1
                this.seekTo(seek)
            }
        } else if (id == R.id.iv_fast_forward_15) {
            if (isInPlayingState) {
                // Forward is clamped to the duration: 50,000 + 15,000 = 65,000 with a 60,000 ms
                // total seeks to 60,000.
                var seek = gsyVideoManager.currentPosition + 15_000
                val total = duration
                if (seek > total) seek = total
                this.seekTo(seek)
            }
        }
    }

    override fun setViewShowState(v: View?, visibility: Int) {}

    /**
     * Caller must pass a valid index, since programBeanList[idx] is read directly. The listener is
     * told before the new URL is set up with caching on.
     */
    private fun playProgram(idx: Int) {
        bindControlButtons()
        updateNavigationAlpha(idx)
        val programBean = programBeanList[idx]
        playListener?.onProgramChanged(programBean)
        setUp(programBean.playUrl, true, "")
        // The start click is posted 50 ms later on this view's queue rather than made right away.
        this.postDelayed({
            startButton.performClick()
        }, 50)

    }

    /**
     * Copies the given list, so later changes to the caller's list are not seen. playIdx is kept
     * and only the button alpha is refreshed.
     */
    fun setProgramBeanList(programBeanList: List<VodProgramBean>) {
        this.programBeanList.clear()
        this.programBeanList.addAll(programBeanList)
        updateNavigationAlpha(this.playIdx)
    }

    /**
     * State 2 shows the stop drawable and every other state shows the pause drawable. The same
     * state 2 check is sent to the notification as its first flag.
     */
    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            when (mCurrentState) {
                2 -> imageView.setImageResource(R.drawable.video_vertical_stop)
                7 -> imageView.setImageResource(R.drawable.ic_pause)
                else -> imageView.setImageResource(R.drawable.ic_pause)
            }
        }
        // With an empty list or stale playIdx there is no program, so the notification is skipped.
        val program = programBeanList.getOrNull(playIdx) ?: return

        // The notifier is created on first use and again after release() clears it.
        if (mediaNotifier == null) mediaNotifier = AudioNotifier(mContext, notificationCallback)
        mediaNotifier?.show(
            mCurrentState == 2,
            false,
            false,
            program.title,
            program.coverImg_s
        )
    }

    /**
     * Also drops the notification; the notification's close action calls this method.
     */
    override fun release() {
        super.release()
        mediaNotifier?.run {
            release()
            mediaNotifier = null
        }
    }

    override fun onLossTransientAudio() {
        // Records whether the state was anything other than 5 when focus went away.
        resumeOnGain = currentState != 5
        super.onLossTransientAudio()
    }

    override fun onLossAudio() {
        resumeOnGain = currentState != 5
        super.onLossAudio()
    }

    override fun onGankAudio() {
        // Resumes only if it was playing before the loss and the app is in the foreground.
        if(resumeOnGain && context!= null && LiveGSYVideoPlayer.isAppInForeground(context)){
            GSYVideoManager.onResume()
        }
    }

    /**
     * Finishing a program advances to the next, so the list plays through to its last item.
     */
    override fun onAutoCompletion() {
        super.onAutoCompletion()
        nextButton?.performClick()
    }

    fun restartTimerTask() {
        startProgressTimer()
    }

    /**
     * The JVM name avoids a clash with the setter generated for the public playListener property.
     */
    @JvmName("setPlayListener1")
    fun setPlayListener(playListener: PlayListener) {
        this.playListener = playListener
    }
}
