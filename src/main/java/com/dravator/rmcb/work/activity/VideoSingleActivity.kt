/*
 * Plays one video whose address and cover come from the "videoUrl" and "videoImg" extras, starting
 * it automatically when an address is present. Playback state lives in the GSYVideoManager
 * singleton, so the lifecycle methods forward pause, resume and release to it. A back press first
 * leaves window fullscreen, and only a second one closes the screen.
 */
package com.dravator.rmcb.work.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbActivityVideoSingleBinding

/**
 * 单个播放视频
 */
@Route(path = "/work/videoSingleDetail")
class VideoSingleActivity : BaseTitleActivity<RmcbActivityVideoSingleBinding>() {
    private val videoUrl: String? by lazy { intent?.getStringExtra("videoUrl") }
    private val videoImg: String? by lazy { intent?.getStringExtra("videoImg") }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.visibility = View.VISIBLE
        titleBar.setLeftBtn(0, R.mipmap.ic_back_black) { finish() }
        initPlayer()
        if(!TextUtils.isEmpty(videoUrl)){
            // Skipped for an empty or missing address, so the cover stays until the user starts.
            binding.player.startButton.performClick()
        }
    }

    private fun initPlayer() {
        // 增加封面
        binding.player.loadCoverImage(videoImg, R.drawable.rmcb_ic_image_loading)
        // Replaces the loading placeholder with a fixed cover image when no cover address is
        // given.
        if(TextUtils.isEmpty(videoImg)){
            binding.player.getmCoverImage().setImageResource(R.drawable.rmcb_ic_video_cover_ver)
        }
        binding.player.setUpLazy(videoUrl, true, null, null, null)
        //隐藏返回键
        binding.player.backButton.visibility = View.GONE
        //设置全屏按键功能
        binding.player.fullscreenButton.setOnClickListener { binding.player.startWindowFullscreen(context, false, true) }
        //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏
        binding.player.isAutoFullWithSize = true
        //音频焦点冲突时是否释放
        binding.player.setReleaseWhenLossAudio(false)
        //全屏动画
        binding.player.setShowFullAnimation(true)
        //小屏时不触摸滑动
        binding.player.setIsTouchWiget(false)
    }

    override fun onBackPressed() {
        //先返回正常状态
        if (GSYVideoManager.backFromWindowFull(this)) {
            // Only the normal view is restored, and the activity stays open.
            return
        }
        // Playback stops before the screen closes; onDestroy releases again for other ways of
        // closing.
        GSYVideoManager.releaseAllVideos()
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }
}
