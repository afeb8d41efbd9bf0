/*
 * Shows a fast manuscript's title, info line and description, and plays its video path as audio in
 * a GSY-based player. initWidget first saves the global player and cache manager classes into
 * eventBus and router and swaps in Exo2PlayerManager and ProxyCacheManager. It then binds the text
 * and sets up the player. Pausing the fragment pauses global playback, and destroying it releases
 * all videos and restores the saved classes.
 */
package com.dravator.rmcb.work.fragment.detail

import android.os.Bundle
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.rmcb.databinding.RmcbFragmentFastAudioDetailBinding
import com.dravator.rmcb.work.network.response.FastManuscriptBean
import app.channel.DateUtil
import org.jetbrains.anko.sdk27.coroutines.onClick
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.player.IPlayerManager
import com.shuyu.gsyvideoplayer.cache.ICacheManager
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import app.util.StringUtils2

class FastAudioDetailFragment : BaseViewBindingFragment<RmcbFragmentFastAudioDetailBinding>() {

    private var eventBus: IPlayerManager? = null
    private var router: ICacheManager? = null

    companion object {
        fun newInstance(detail: FastManuscriptBean): FastAudioDetailFragment {
            val fragment = FastAudioDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("DETAIL", detail)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val detail: FastManuscriptBean? by lazy {
        arguments?.getParcelable("DETAIL")
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        registerBuses()
        bindInfo()
        initAudioPlayer()
    }

    // Remembers the current player and cache so they can be restored on destroy
    private fun registerBuses() {
        eventBus = PlayerFactory.getPlayManager()
        router = CacheFactory.getCacheManager()

        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        CacheFactory.setCacheManager(ProxyCacheManager::class.java)
    }

    private fun initAudioPlayer() {
        detail?.let {
            // A duration of 0 skips setTotalTime entirely, with no fallback to the path.
            if (it.video!!.duration != 0) {
                viewBinding.audioPlayer.setTotalTime(it.video!!.duration)
            }
            viewBinding.audioPlayer.setAudioTitle(it.video!!.filename)
            // Taps on the custom start icon are forwarded to the player's own start button.
            viewBinding.audioPlayer.ivStart.onClick {
                viewBinding.audioPlayer.startButton.performClick()
            }
            viewBinding.audioPlayer.setUpLazy(it.video!!.path, true, null, null, null)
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


    private fun bindInfo() {
        detail?.let {
            viewBinding.titleTv.text = it.title
            // Builds the info line from segments joined by " | ". Tally and channel are optional,
            // while date and user are always present, and user ends the line with no separator.
            // For example, tally "12", channel "A" and user "B" give "12 | <short date> | 频道：A |
            // B". With both optional parts empty, the line is "<short date> | B".
            val firstSb = StringBuilder()
            if (!StringUtils2.isEmpty(it.tally)) {
                firstSb.append(it.tally).append(" | ")
            }
            firstSb.append(DateUtil.formatShortDate(it.createtime)).append(" | ")
            if (it.channelName.isNotEmpty()){
                firstSb.append(String.format("频道：%s", it.channelName)).append(" | ")
            }
            firstSb.append(it.userName)
            viewBinding.channelTv.text = firstSb.toString()
            viewBinding.descTv.text = it.description
        }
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
