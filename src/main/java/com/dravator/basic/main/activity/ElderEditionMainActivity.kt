/*
 * Shows the elder-mode home page as a two-column grid of column names and sends each tapped name
 * to a channel, live page or web page. initData picks which list of names to show. onItemClick
 * compares the tapped name with string resources to choose a destination, so list entries must
 * match those strings exactly. initWidget turns on the large word size and the aging flag when the
 * page opens, and navigateToMain turns both off before going to the regular home page. A second
 * back press within three seconds stops audio and video playback and closes the page.
 */
package com.dravator.basic.main.activity

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.home.adapter.ElderEditionThemeAdapter
import app.channel.AppConfig
import app.media.XYVideoManager
import app.nav.O2oNavigator
import app.util.PreferenceUtils
import app.util.ToastUtils2

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.ActivityElderEditionMainBinding
import com.dravator.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.dravator.xinhuasdk.utils.DeviceUtils

/**
 * 长辈版
 */
@Route(path = "/main/ElderEditionMainActivity")
class ElderEditionMainActivity : BaseRecyclerViewActivity<ActivityElderEditionMainBinding>() {

    /**
     * Uptime of the last back press that only showed the exit hint. It starts at 0, so the first
     * press never exits.
     */
    private var lastBackPressTime = 0L

    /**
     * Uses the uptime clock, so changing the wall clock does not affect the window. Presses at
     * 10000 and 12500 differ by 2500, which is under 3000, so the players are released and the
     * activity finishes. Presses at 10000 and 13500 only store the new time and show the hint
     * again.
     */
    override fun onBackPressed() {
        val current = SystemClock.uptimeMillis()
        if (current - lastBackPressTime < 3000) {
            XYVideoManager.getInstance().getListAudioPlayer()?.closePlayer()
            XYVideoManager.completeAndRelease()
            finish()
        } else {
            lastBackPressTime = current
            ToastUtils2.showToast(R.string.main_string_exit)
        }
    }

    /**
     * Converts 14 dp to pixels for this device. The span count of 2 has to match the
     * GridLayoutManager below, or the spacing math will not line up with the columns.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return GridSpacingItemDecoration(2, DeviceUtils.dp2px(this, 14f).toInt(), false)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return ElderEditionThemeAdapter(context)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // The default column names. zssm builds replace the whole list with their own array rather
        // than adding to it.
        var elderList =
            resources.getStringArray(R.array.older_column_name_list).toList()
        if (AppConfig.isZssmVersion()) {
            elderList =
                resources.getStringArray(R.array.zssm_older_column_name_list).toList()
        }
        // Each name is shown as one grid cell, in array order.
        adapter.setList(elderList)
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        // Writes word size 4 and sets the aging flag. navigateToMain writes 2 and clears the flag,
        // so the two values always change together.
        PreferenceUtils.putInt2(this, "WORD_SIZE", 4)
        PreferenceUtils.putBoolean2(
            context, "KEY_AGING_VERSION", true
        )
        binding!!.btEnter.setOnClickListener { navigateToMain(it) }
        binding!!.ivSearchBar.setOnClickListener { openSearch(it) }
    }

    /**
     * 进入首页
     */
    fun navigateToMain(v: View) {
        // Restores the normal word size and clears the aging flag before leaving elder mode.
        PreferenceUtils.putInt2(this, "WORD_SIZE", 2)
        PreferenceUtils.putBoolean2(
            this, "KEY_AGING_VERSION", false
        )
        // CLEAR_TOP together with SINGLE_TOP reuses an existing main activity in the task and
        // removes those above it. finish then removes this page.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/main")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation(this)
        finish()
    }

    /**
     * 搜索
     */
    fun openSearch(v: View) {
        // Opens search for news in the home context. No flags are set, so this page stays
        // underneath.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/searchActivity")
            .withString("toolType", AppTheme.ToolType.news.name)
            .withBoolean("is_home_news", true)
            .navigation()
    }

    public override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * Items are plain strings matched against resource strings. zssm and default builds map
     * different sets of names, and any name that matches nothing does nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        if (AppConfig.isZssmVersion()) {
            when (val item = adapter.getItem(position)) {
                getString(R.string.watch_the_news) -> {
                    AppNavigator.openVirtualChannelByAlias(this, "XinWen")
                }

                getString(R.string.watch_tv) -> {
                    AppNavigator.openVirtualChannelByAlias(this, "KanDianShi")
                }

                getString(R.string.watching_yue_opera) -> {
                    AppNavigator.openVirtualChannelByAlias(this, "kanyueju")
                }

                getString(R.string.qh_live) -> {
                    AppNavigator.openVirtualChannelByAlias(this, "ZhiBo")
                }

                getString(R.string.health_and_wellness) -> {
                    AppNavigator.openVirtualChannelByAlias(this, "jiankangyangsheng")
                }

                getString(R.string.integral_mall) -> {
                    O2oNavigator.handleUrl(this, "https://activity.example/statics/h5-integral-mall/#/home?appId=")
                }

                else -> {}
            }
        } else {
            when (val item = adapter.getItem(position)) {
                getString(R.string.watch_the_news) -> {
                    //跳到频道中的指定栏目
                    AppNavigator.openVirtualChannelByAlias(this, "zhengqing")
                }

                // Cloud radio and watch TV build the same rft channel. They differ only in
                // rftType: 4 here, 3 below.
                getString(R.string.cloud_radio) -> {
                    val channelBean = ChannelBean()
                    channelBean.name = getString(R.string.cloud_radio)
                    channelBean.channelType = 1
                    channelBean.sourceType = "rft"
                    channelBean.rftType = 4
                    AppNavigator.openChannel(context, channelBean)
                }

                getString(R.string.cloud_payment) -> {//云缴费
                    AppNavigator.openUrl(this, "https://mcn-api.example/index.html#/pages/pay_system/pay_index")
                }

                getString(R.string.watch_tv) -> {
                    val channelBean = ChannelBean()
                    channelBean.name = getString(R.string.watch_tv)
                    channelBean.channelType = 1
                    channelBean.sourceType = "rft"
                    channelBean.rftType = 3
                    AppNavigator.openChannel(context, channelBean)
                }

                getString(R.string.cloud_reservation) -> {//云预约
                    O2oNavigator.handleUrl(context, "https://activity.example/statics/cloud-venues-h5/index.html#/?lesseeCode=shsj&app=application-o2o")
                }

                getString(R.string.integral_mall) -> {
                    O2oNavigator.handleUrl(this, "https://activity.example/statics/h5-integral-mall/#/home?appId=")
                }

                else -> {}
            }
        }
    }

    override fun onRetry() {

    }
}
