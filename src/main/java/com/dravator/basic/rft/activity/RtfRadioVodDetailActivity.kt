/*
 * Shows the detail of a radio on-demand program in a tabbed pager with back and share buttons.
 * initWidget takes the program from the intent, or builds one from its ids, and hands it to the
 * pager adapter. initData then asks the server for the program's name and share address and writes
 * them into that same object. A ChangeVodProgramEvent switches what the share button shares.
 * onPause and onResume pause and later resume the player tagged RadioDetailPlayer when the app
 * goes to the background.
 */
package com.dravator.basic.rft.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import org.greenrobot.eventbus.Subscribe
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.dravator.basic.common.base.BaseApplication
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.utils.ShareHelper
import com.dravator.basic.core.utils.StatusBarUtils
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams
import com.dravator.basic.dao.model.response.rtf.ProgramBean
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult
import com.dravator.basic.dao.model.response.rtf.VodProgramBean
import com.dravator.basic.rft.R
import com.dravator.basic.rft.databinding.ActivityRftRadioVodDetailBinding
import app.util.ViewUtils2
import app.util.ClickUtils
import app.rft.list.ProgramPagerAdapter
import app.api.RftApi
import app.channel.LifecycleBinder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/rft/RftRadioVodDetailActivity")
class RtfRadioVodDetailActivity : BaseTitleActivity<ActivityRftRadioVodDetailBinding?>() {
    /**
     * Set only by ChangeVodProgramEvent; once present, it takes precedence over program when
     * sharing.
     */
    private var vodProgram: VodProgramBean? = null
    private var program: ProgramBean? = null

    private var vodId: String? = null
    private var userSession: com.dravator.xinhuasdk.base.AppStateMonitor? = null
    /**
     * True only while this activity has paused the tagged player and not yet resumed it. isPlaying
     * reads and writes this same flag.
     */
    private var pausedForPlayback = false

    /**
     * Builds a ShareInfo with type 23; the summary and picture are optional and default to null.
     */
    private fun shareProgram(id: String, title: String, shareUrl: String, summary: String? = null, sharePic: String? = null) {
        val shareInfo = ShareInfo()
        shareInfo.apply {
            this.id = id
            this.sharePic = sharePic
            this.shareUrl = shareUrl
            this.shareTitle = title
            this.shareSummary = summary
            type = 23
        }
        ShareHelper.getInstance().showShareWithCopy(activity, shareInfo, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // program is assigned in initWidget, and while it is null no request is made. The reply is
        // bound to the activity's lifecycle, and the observer edits this same ProgramBean, which
        // the pager adapter and the share button also use.
        program?.apply {
            val params = RTFProgramInfoParams()
            params.setProgramId(id)
            RetrofitManager.getInstance().createService(RftApi::class.java).observeProgramDetail(params.mapNotNull).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleBinder.bindContext(context)).subscribe(ProgramInfoObserver(this))
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.visibility = View.GONE
        // A parceled ProgramBean under KEY_DATA takes precedence. Otherwise a bare one is built
        // from programId and channelId, either of which may be null.
        program = intent?.getParcelableExtra<ProgramBean>("KEY_DATA")
        vodId = intent?.getStringExtra("vodId")
        if (program == null) {
            program = ProgramBean().apply {
                id = intent?.getStringExtra("programId")
                channelId = intent?.getStringExtra("channelId")
            }
        }
        binding?.run {
            ivBack.setOnClickListener {
                finish()
            }
            ivShare.setOnClickListener {
                // Repeated taps in quick succession are dropped.
                if (ClickUtils.isQuickClick()) {
                    return@setOnClickListener
                }
                // Before any ChangeVodProgramEvent, the program is shared with its cover and no
                // summary; after one, the chosen on-demand item is shared instead.
                if (vodProgram == null) {
                    program?.run {
                        shareProgram(id, programName, shareUrl, sharePic = cover)
                    }
                } else vodProgram?.run {
                    shareProgram(id, title, shareUrl, summary, coverImg)
                }
            }
            val params = llTitleBar.layoutParams as RelativeLayout.LayoutParams
            // Pushes the title bar down by the status bar height so it sits below the status bar.
            params.topMargin = ViewUtils2.getStatusBarHeight(this@RtfRadioVodDetailActivity)
            viewPager.apply {
                adapter = ProgramPagerAdapter(this@RtfRadioVodDetailActivity, program, vodId)
                this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // The first page gets white icons and tabs and has the pager aligned to
                        // the parent's top, so it runs under the title bar. Every other page gets
                        // black and places the pager below ll_title_bar.
                        if (position == 0) {
                            val colorWhite = ContextCompat.getColor(this@RtfRadioVodDetailActivity, R.color.white)
                            ivBack.setColorFilter(colorWhite)
                            ivShare.setColorFilter(colorWhite)
                            tlTabs.run {
                                setTabTextColors(ContextCompat.getColor(this@RtfRadioVodDetailActivity, R.color.white_p40), colorWhite)
                                setSelectedTabIndicatorColor(colorWhite)
                            }
                            (binding!!.viewPager.layoutParams as RelativeLayout.LayoutParams).apply {
                                this.removeRule(RelativeLayout.BELOW)
                                this.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                            }
                            StatusBarUtils.setDarkMode(this@RtfRadioVodDetailActivity)
                        } else {
                            val colorBlack = ContextCompat.getColor(this@RtfRadioVodDetailActivity, R.color.black)
                            ivBack.setColorFilter(colorBlack)
                            ivShare.setColorFilter(colorBlack)
                            tlTabs.run {
                                setTabTextColors(ContextCompat.getColor(this@RtfRadioVodDetailActivity, R.color.alpha_60_black), colorBlack)
                                setSelectedTabIndicatorColor(colorBlack)
                            }
                            (binding!!.viewPager.layoutParams as RelativeLayout.LayoutParams).apply {
                                this.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                                this.addRule(RelativeLayout.BELOW, R.id.ll_title_bar)
                            }
                            StatusBarUtils.setLightMode(this@RtfRadioVodDetailActivity)
                        }
                    }
                })
            }
            // Tab labels are taken from the rtf_on_demand_detail_channels array by position, so
            // the array needs an entry for every page of the adapter.
            TabLayoutMediator(tlTabs, viewPager) { tab: TabLayout.Tab, position: Int ->
                tab.text = viewPager.resources.getStringArray(R.array.rtf_on_demand_detail_channels)[position]
            }.attach()
        }
    }

    /**
     * Exposes pausedForPlayback; setting it to true makes the next onResume resume the tagged
     * player.
     */
    var isPlaying: Boolean
        get() = pausedForPlayback
        set(playing) {
            pausedForPlayback = playing
        }

    override fun isFullScreen(): Boolean {
            return true
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userSession = com.dravator.xinhuasdk.base.AppStateMonitor.getInstance(BaseApplication.instance())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player held by GSYVideoManager when this screen is destroyed.
        GSYVideoManager.releaseAllVideos()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeVodProgramEvent) {
        // Delivered on the main thread, and the last event received decides what the share button
        // shares.
        vodProgram = event.vodProgramBean
    }

    override fun onPause() {
        super.onPause()
        // The check runs 600 ms later, posted on ivBack. It pauses only if, at that point, the app
        // is in the background and a player tagged RadioDetailPlayer is playing. A pause caused by
        // moving to another screen of the app leaves playback running.
        binding?.ivBack?.postDelayed({
            if (userSession?.isInBackground() == true) {
                val playTag = GSYVideoManager.instance().playTag
                if (GSYVideoManager.instance().isPlaying && TextUtils.equals(playTag, "RadioDetailPlayer")) {
                    pausedForPlayback = true
                    GSYVideoManager.onPause()
                }
            }
        }, 600)
    }

    override fun onResume() {
        super.onResume()
        val playTag = GSYVideoManager.instance().playTag
        // Resumes only what onPause paused, and only while the same tagged player is still
        // current; the flag is cleared before resuming.
        if (pausedForPlayback && TextUtils.equals(playTag, "RadioDetailPlayer")) {
            pausedForPlayback = false
            GSYVideoManager.onResume()
        }
    }

    /**
     * A successful reply overwrites programName, falling back to channelName when the program name
     * is empty, and also overwrites shareUrl. Failed replies and errors leave the bean unchanged.
     */
    private class ProgramInfoObserver(val bean: ProgramBean) : Observer<RTFLiveInfoResult> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(result: RTFLiveInfoResult) {
            if (result.isSuccess) {
                bean.run {
                    programName = if (TextUtils.isEmpty(result.programName)) result.channelName else result.programName
                    shareUrl = result.shareUrl
                }
            }
        }

        override fun onError(e: Throwable) {}
        override fun onComplete() {}
    }
}
