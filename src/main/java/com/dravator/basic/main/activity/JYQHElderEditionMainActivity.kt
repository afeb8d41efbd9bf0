/*
 * Shows a two-column grid of tiles whose titles come from a string array, and opens a virtual
 * channel by alias when a tile is tapped. The three create overrides give the base list screen its
 * spacing, grid layout and adapter, and initData fills the adapter and stores WORD_SIZE 4. The
 * enter button stores WORD_SIZE 2 and KEY_AGING_VERSION false, routes to the main page and
 * finishes this one. Leaving by back needs two presses within three seconds, and the second press
 * stops audio and video playback first.
 */
package com.dravator.basic.main.activity

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.ActivityElderEditionMainBinding
import com.dravator.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.dravator.xinhuasdk.utils.DeviceUtils
import app.media.XYVideoManager
import app.home.adapter.ElderEditionModularAdapter
import app.util.PreferenceUtils
import app.util.ToastUtils2
import router.RouterManager

/**
 *  长辈版首页，宫格展示栏目入口
 */
@Route(path = "/main/JYQHElderEditionMainActivity")
class JYQHElderEditionMainActivity : BaseRecyclerViewActivity<ActivityElderEditionMainBinding>() {

    @JvmField
    var lastBackPressTime: Long = 0

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        // 14dp converted to pixels, for example 42px on a screen with density 3.
        val gap = DeviceUtils.dp2px(this, 14f).toInt()
        // The span count of 2 must match the 2 columns in createLayoutManager, or the spacing is
        // worked out for the wrong column positions.
        return GridSpacingItemDecoration(2, gap, false)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return ElderEditionModularAdapter(context)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Tile order follows the array order, and each tile holds the plain string that
        // onItemClick later compares against the column names.
        val arrays = resources.getStringArray(R.array.jyqh_older_column_name_list).toList()
        adapter.setList(arrays)
        // WORD_SIZE is set to 4 every time this page loads its data; the enter button sets it back
        // to 2.
        PreferenceUtils.putInt2(this, "WORD_SIZE", 4)

    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        binding!!.btEnter.setOnClickListener {
            PreferenceUtils.putInt2(context, "WORD_SIZE", 2)
            PreferenceUtils.putBoolean2(context, "KEY_AGING_VERSION", false)
            // CLEAR_TOP with SINGLE_TOP removes the activities above an existing main page and
            // reuses that instance rather than stacking a new one.
            RouterManager.getInstance().build("/main/main")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(context)
            finish()
        }

        // The search page is opened with the news tool type, passed as the enum constant's name.
        binding!!.ivSearchBar.setOnClickListener {
            RouterManager.getInstance().build("/main/searchActivity")
                .withString("toolType", AppTheme.ToolType.news.name).navigation()
        }

        binding!!.ivJyqhBg.setVisibility(View.VISIBLE)
    }

    override fun onBackPressed() {
        // uptimeMillis is not affected by changes to the wall clock, so the three-second window
        // cannot be skewed by them.
        val now = SystemClock.uptimeMillis()
        // Example: a press at 10000ms stores 10000 and shows the toast; a press at 12500ms is
        // 2500ms later and exits; a press at 13500ms would instead start a new window.
        if (now - lastBackPressTime < 3000L) {
            // The safe call skips closing when there is no list audio player, and the video
            // release still runs.
            XYVideoManager.getInstance().listAudioPlayer?.closePlayer()
            XYVideoManager.completeAndRelease()
            finish()
        } else {
            lastBackPressTime = now
            ToastUtils2.showToast(R.string.main_string_exit)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val item = adapter.getItem(position)
        // Matching is by string equality with the localized names, so the array entries must equal
        // these string resources exactly; an unmatched title does nothing.
        when (item) {
            getString(R.string.qh_news) -> {
                AppNavigator.openVirtualChannelByAlias(this, "tuijian")
            }
            getString(R.string.qh_live) -> {
                AppNavigator.openVirtualChannelByAlias(this, "zhibo")
            }
            getString(R.string.qh_video) -> {
                AppNavigator.openVirtualChannelByAlias(this, "shipin")
            }
            getString(R.string.qh_picture) -> {
                AppNavigator.openVirtualChannelByAlias(this, "tupian")
            }
            getString(R.string.qh_media) -> {
                AppNavigator.openVirtualChannelByAlias(this, "dingyuehao")
            }
            getString(R.string.qh_paipai) -> {
                AppNavigator.openVirtualChannelByAlias(this, "wmssp")
            }
            else -> {

            }
        }
    }

    override fun onRetry() {
    }

    override fun isFullScreen() = true

}
