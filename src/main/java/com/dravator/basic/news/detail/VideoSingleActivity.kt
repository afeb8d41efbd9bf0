/*
 * Plays one video full screen from a URL given in routing extras, and closes when playback ends or
 * fullscreen is left. initViews injects the extras and runs initVideo, which configures the
 * XYVideoPlayer, seeks to a position held by CoreApplication when the URL matches its contentId,
 * and starts playback. The small-window button moves playback into a FloatPlayerView shown by
 * FloatWindow and finishes the activity. onDestroy then skips releasing players while that window
 * is showing, and onResume resumes playback only on Wi-Fi.
 */
package com.dravator.basic.news.detail

import android.content.Intent
import android.text.TextUtils
import android.view.View
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.dravator.basic.core.CoreApplication
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.PermissionUtils
import com.dravator.basic.core.widget.media.FloatPlayerView
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.news.R
import com.dravator.basic.news.R2
import app.media.XYVideoManager
import app.util.AppContextHolder
import app.util.ToastUtils2
import app.util.ViewUtils2
import app.player.listener.VideoPlayCallback
import com.yhao.floatwindow.FloatWindow
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/news/videoSingleDetail")
class VideoSingleActivity : BaseActivity<BasePresenter<*>>() {
    @JvmField
    @Autowired
    var videoUrl: String? = null

    @JvmField
    @Autowired
    var videoImg: String? = null

    @JvmField
    @Autowired
    var showSmall = false

    override fun isFullScreen() = true

    @BindView(R2.id.video_player)
    lateinit var videoPlayer: XYVideoPlayer

    override fun getContentView() = R.layout.activity_video_single

    override fun initViews() {
        ARouter.getInstance().inject(this)
        initVideo()
    }

    fun initVideo() {
        // A null or empty URL shows a toast and leaves the player unconfigured. Every later
        // videoUrl!! is reached only after this check.
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils2.showTextRes(R.string.invalid_video_url)
            return
        }
        videoPlayer.setShowSmall(showSmall)
        // When videoImg is empty, the video URL itself is used as the cover source.
        videoPlayer.loadCover(
                (if (TextUtils.isEmpty(videoImg)) videoUrl else videoImg)!!,
                R.drawable.vc_default_image_16_9
        )
        videoPlayer.setPlayButtonPosition(1)
        videoPlayer.setUpLazy(videoUrl, true, null, null, null)
        videoPlayer.backButton.visibility = View.GONE
        videoPlayer.setAutoFullWithSize(true)
        videoPlayer.setShowPauseCover(true)
        videoPlayer.setReleaseWhenLossAudio(false)
        videoPlayer.setShowFullAnimation(false)
        videoPlayer.setIsTouchWiget(true)

        // Playback resumes from CoreApplication's saved position only when that position was
        // stored for this same URL.
        if (videoUrl!!.equals(CoreApplication.instance().contentId)) {
            videoPlayer.setSeekOnStart(CoreApplication.instance().currentPosition.toLong())
        }

        videoPlayer.startPlayLogic()

        videoPlayer.setVideoAllCallBack(object : VideoPlayCallback() {
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                // Fullscreen is left before finishing when playback completes.
                if (videoPlayer.isIfCurrentIsFullscreen) {
                    videoPlayer.onBackFullscreen()
                }
                finish()
            }

            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                super.onQuitFullscreen(url, *objects)
                finish()
            }
        })
        // Without floating-window permission, the tap does nothing.
        videoPlayer.getmIvShowSmall().setOnClickListener {
            if (PermissionUtils.checkFloatPermission(videoPlayer.context)) {
                XYVideoManager.completeAndReleaseAll()
                val floatPlayerView = FloatPlayerView(AppContextHolder.getContext())
                // The URL is recorded in CoreApplication.currentLiveId.
                CoreApplication.instance().currentLiveId = videoUrl
                floatPlayerView.playVideo(videoUrl, videoUrl, 1000, "",
                        videoPlayer.gsyVideoManager.currentPosition)
                FloatWindow.with(AppContextHolder.getContext())
                        .setView(floatPlayerView)
                        .setWidth(ViewUtils2.dp2px(224F))
                        .setHeight(ViewUtils2.dp2px(126F))
                        .setX(ViewUtils2.getScreenWidth(AppContextHolder.getContext()) - ViewUtils2.dp2px(224F))
                        .setY(ViewUtils2.getScreenHeight(AppContextHolder.getContext()) - ViewUtils2.dp2px(226F))
                        .setMoveType(2)
                        .setDesktopShow(false)
                        .build()
                FloatWindow.get().show()
                // Finishing here lets onDestroy see the window showing and skip
                // completeAndReleaseAll, so the floating player keeps playing.
                finish()
            }
        }
    }

    @OnClick(R2.id.iv_back)
    fun myClick(view: View) {
        if (view.id == R.id.iv_back) {
            finish()
        }
    }

    override fun onBackPressed() {
        if (XYVideoManager.isFullscreenShowing(this)) {
            return
        }
        // Releases players before leaving, unlike onDestroy, which skips the release while the
        // floating window shows.
        XYVideoManager.completeAndReleaseAll()
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!FloatWindow.isShowing()) {
            XYVideoManager.completeAndReleaseAll()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent must be set before initViews so that injection reads its extras, and
        // initVideo then reconfigures the player.
        setIntent(intent)
        initViews()
    }

    override fun onPause() {
        super.onPause()
        XYVideoManager.pauseVideoIfNotAudio()
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only on Wi-Fi; otherwise the pause from onPause remains.
        if (CommonUtil.isWifiConnected(context)) {
            XYVideoManager.resumeVideoIfNotAudio()
        }
    }
}
