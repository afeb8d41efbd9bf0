/*
 * Shows a manuscript's description and plays its first attachment as audio in a GSY-based player.
 * initWidget saves the current global player and cache manager from PlayerFactory and CacheFactory
 * into eventBus and router, and swaps in Exo2PlayerManager and ProxyCacheManager. It then fills
 * the views only if a detail was passed in. Pausing the fragment pauses global playback, and
 * destroying it releases all videos and restores the saved classes.
 */
package com.dravator.rmcb.work.fragment.detail

import android.os.Bundle
import android.view.View
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.rmcb.databinding.RmcbFragmentAudioDetail2Binding
import com.dravator.rmcb.work.network.response.ManuscriptDetailResult
import org.jetbrains.anko.sdk27.coroutines.onClick
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.player.IPlayerManager
import com.shuyu.gsyvideoplayer.cache.ICacheManager
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class AudioDetailFragment : BaseViewBindingFragment<RmcbFragmentAudioDetail2Binding>() {

    private var eventBus: IPlayerManager? = null
    private var router: ICacheManager? = null

    companion object {
        /**
         * The detail is stored under "DETAIL", which is the key the lazy detail property reads
         * back.
         */
        fun newInstance(detail: ManuscriptDetailResult): AudioDetailFragment {
            val fragment = AudioDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("DETAIL", detail)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This is read once on first access. It is null when the fragment has no arguments, and then
     * initWidget leaves the views untouched.
     */
    private val detail: ManuscriptDetailResult? by lazy {
        arguments?.getParcelable<ManuscriptDetailResult>("DETAIL")
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // This runs first so that the factory classes are already switched when the player is set
        // up.
        registerBuses()
        detail?.let {
            if (it.manus.description.isNotEmpty()) {
                viewBinding.descTv.visibility = View.VISIBLE
                viewBinding.descTv.text = detail?.manus?.description
            } else {
                viewBinding.descTv.visibility = View.GONE
            }
            initAudioPlayer()
        }
    }

    // Remembers the current player and cache so they can be restored on destroy
    private fun registerBuses() {
        eventBus = PlayerFactory.getPlayManager()
        router = CacheFactory.getCacheManager()

        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        CacheFactory.setCacheManager(ProxyCacheManager::class.java)
    }

    private fun initAudioPlayer() {
        // Only the first attachment is played, and a null or empty list leaves the player
        // unconfigured.
        if (detail != null && detail?.manus?.manuscriptAttachesList?.isNotEmpty() == true) {
            val manuscriptAttaches = detail!!.manus.manuscriptAttachesList!![0]
            // A duration of 0 falls back to the overload of setTotalTime that takes the path.
            if (manuscriptAttaches.duration != 0) {
                viewBinding.audioPlayer.setTotalTime(manuscriptAttaches.duration)
            } else {
                viewBinding.audioPlayer.setTotalTime(manuscriptAttaches.path)
            }
            viewBinding.audioPlayer.setAudioTitle(manuscriptAttaches.name)
            // Taps on the custom start icon are forwarded to the player's own start button.
            viewBinding.audioPlayer.ivStart.onClick {
                viewBinding.audioPlayer.startButton.performClick()
            }
            viewBinding.audioPlayer.setUpLazy(manuscriptAttaches.path, true, null, null, null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback is released before the saved factory classes are restored.
        GSYVideoManager.releaseAllVideos()
        unregisterBuses()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    // Restores the player and cache that were active before this fragment
    private fun unregisterBuses() {
        // The factories are restored only when both were saved. Each saved instance's class is
        // passed back because the factories take classes.
        eventBus?.let {
            router?.let { p ->
                PlayerFactory.setPlayManager(it.javaClass)
                CacheFactory.setCacheManager(p.javaClass)
            }
        }
    }

}
