/*
 * Plays a single audio file whose URL, cover image and title arrive as routed intent extras. Setup
 * injects the extras, then swaps the player library's global player and cache managers for Exo2
 * and proxy-cache classes before configuring the player view. The previously active managers are
 * kept in two fields so onDestroy can put their classes back after releasing all playback. A new
 * intent repeats the whole setup, and pausing the activity pauses the shared playback manager.
 */
package com.dravator.rmcb.work.activity

import android.content.Intent
import android.view.View
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.dravator.rmcb.R
import com.dravator.rmcb.R2
import com.dravator.rmcb.core.base.BaseActivity
import com.dravator.rmcb.core.widget.media.PdmiAudioPlayer
import com.shuyu.gsyvideoplayer.cache.ICacheManager
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.player.IPlayerManager
import router.RouterManager

@Route(path = "/work/AudioPlayActivity")
class AudioPlayActivity : BaseActivity() {


    /**
     * Manager instances that were active before this screen switched them; only their classes are
     * used, to restore the factories.
     */
    private var mediaService: IPlayerManager? = null
    private var routerService: ICacheManager? = null

    override fun getContentView() = R.layout.rmcb_activity_audio_play2


    @Autowired
    @JvmField
    var audioUrl: String? = null

    @Autowired
    @JvmField
    var coverImg: String? = null

    @Autowired
    @JvmField
    var audioName: String? = null


    @BindView(R2.id.audioPlayer)
    lateinit var audioPlayer: PdmiAudioPlayer


    override fun initView2() {
        RouterManager.getInstance().inject(this)
        setTitleBar(R.drawable.rmcb_ic_left_back, "", 0)
        // Services are switched before the player view is set up, so the player is built on the
        // Exo2 and proxy-cache managers.
        initServices()
        initViews()

    }

    private fun initServices() {
        // Capture the current global managers first, because the two set calls below replace them
        // for the whole process.
        mediaService = PlayerFactory.getPlayManager()
        routerService = CacheFactory.getCacheManager()

        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        CacheFactory.setCacheManager(ProxyCacheManager::class.java)
    }

    private fun initViews() {
        audioPlayer.apply {
            setCoverImage(coverImg)
            setUp(audioUrl, true, null, null, null)
            setReleaseWhenLossAudio(false)
            // The qualifier reads the activity's title string rather than any member of the same
            // name on the player in this apply scope.
            audioName.text = this@AudioPlayActivity.audioName

        }

        leftBtn.setOnClickListener(::onCloseClick)

    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        releaseServices()
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Re-runs injection and setup so the player takes the new intent's URL, cover and title.
        initView2()
    }

    override fun onPause() {
        super.onPause()

        GSYVideoManager.onPause()
    }


    private fun onCloseClick(view: View) {
        finish()
    }

    private fun releaseServices() {
        val buildInMedia = mediaService
        val buildInRouter = routerService
        // The old classes are restored only when both saved managers exist; otherwise the Exo2 and
        // proxy-cache settings stay in place.
        if (buildInMedia != null && buildInRouter != null) {
            PlayerFactory.setPlayManager(buildInMedia.javaClass)
            CacheFactory.setCacheManager(buildInRouter.javaClass)
        }
    }

}
