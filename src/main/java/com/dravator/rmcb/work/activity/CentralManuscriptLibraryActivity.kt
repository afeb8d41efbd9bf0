/*
 * Hosts three ManuscriptListFragment pages in a ViewPager2 kept in step with a tab strip, and
 * builds each page with its list state and the current channel's id. The channel comes from the
 * launch intent, later from onNewIntent, or otherwise from the first entry of the fetched channel
 * list, and showChannel pushes it into the existing list fragments. The switch button hands the
 * fetched list to the channel picker. A plus button opens a dialog of create routes, and the
 * public showOrHideRightBtn sets the title bar's right button.
 */
package com.dravator.rmcb.work.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.common.BizType
import com.dravator.rmcb.databinding.RmcbActivityCentralManuscriptLibrary2Binding
import com.dravator.rmcb.databinding.RmcbHomeAddLayoutBinding
import com.dravator.rmcb.work.fragment.ManuscriptListFragment
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.response.ChannelBean
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import com.flyco.tablayout.listener.OnTabSelectListener
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick
import router.RouterManager

/**
 * 中央稿件库：当前频道的稿件按状态分页（全部、草稿、待审核），“全部”页长按可多选提交或删除；
 * 频道由 ChannelSelectActivity 以 "channel" 传回（onNewIntent），未带频道时取频道列表的第一个
 */
@Route(path = "/work/activity/CentralManuscriptLibraryActivity")
class CentralManuscriptLibraryActivity : BaseTitleActivity<RmcbActivityCentralManuscriptLibrary2Binding>() {

    /** Tab titles and the list state each page asks for, by position. */
    private val tabTitles = arrayOf("全部", "草稿", "待审核")
    /**
     * Indexes match tabTitles: position 1, titled 草稿, builds its fragment with state "1".
     */
    private val tabStates = arrayOf("0", "1", "2")

    private val centralViewModel by viewModels<CentralViewModel>()
    private val channels = mutableListOf<ChannelBean>()
    /**
     * Null until a channel arrives by intent or from the fetched list; pages created while it is
     * null get an empty channel id.
     */
    private var channel: ChannelBean? = null

    override fun getTitleName(): String = resources.getString(R.string.rmcb_central_manuscript_library)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.visibility = View.VISIBLE
        titleBar.setLeftBtn(0, R.mipmap.ic_back_black) { finish() }
        channel = intent.getParcelableExtra("channel")
        viewBinding.currentChannelTv.text = channel?.name ?: ""
        setupViewPager()
        loadChannels()
        viewBinding.switchChannelTv.onClick {
            // Passes the list fetched so far, which is empty before the request succeeds; bizType
            // is 1 here, while the cloud library screen sends 5.
            startActivity(intentFor<ChannelSelectActivity>("channelList" to channels, "bizType" to 1))
        }
        viewBinding.workAddIv.onClick { showAddDialog() }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.getParcelableExtra<ChannelBean>("channel")?.let { showChannel(it) }
    }

    /** The title bar's cancel button, shown while a list is in selection mode, ends that mode. */
    fun showOrHideRightBtn(show: Boolean) {
        if (show) {
            titleBar.setRightBtn("取消", 0) { currentListFragment()?.setOperateMode(false) }
        } else {
            // No text, no icon and an empty click handler replace the cancel button.
            titleBar.setRightBtn(0, 0) {}
        }
    }

    private fun setupViewPager() {
        viewBinding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabStates.size

            override fun createFragment(position: Int): Fragment =
                ManuscriptListFragment.newInstance(tabStates[position], channel?.id ?: "")
        }
        viewBinding.tabLayout.setTabData(tabTitles)
        // Tab clicks move the pager and page swipes move the tab, so the two stay on the same
        // index; reselecting a tab does nothing.
        viewBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                viewBinding.viewpager.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
        viewBinding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewBinding.tabLayout.setCurrentTab(position)
            }
        })
    }

    private fun loadChannels() {
        centralViewModel.getChannelList().observe(this) {
            if (it is Result.Success) {
                channels.clear()
                channels.addAll(it.data!!.list)
                // channels[0] is picked only when no channel is set yet, so later list updates
                // just refresh the list for the picker.
                if (channel == null && channels.isNotEmpty()) {
                    showChannel(channels[0])
                }
            }
        }
    }

    /** Shows the channel and reloads the pages already made with its id; later pages take it too. */
    private fun showChannel(bean: ChannelBean) {
        channel = bean
        viewBinding.currentChannelTv.text = bean.name
        // Walks every attached ManuscriptListFragment, not only the visible one, so pages the
        // adapter keeps off screen switch channel too; a fragment without a view only has its id
        // set.
        supportFragmentManager.fragments.filterIsInstance<ManuscriptListFragment>().forEach {
            it.channelId = bean.id
            if (it.view != null) {
                it.onRefresh(it.refreshLayout)
            }
        }
    }

    // ViewPager2 tags its fragments "f" + item id
    private fun currentListFragment(): ManuscriptListFragment? =
        supportFragmentManager.findFragmentByTag("f${viewBinding.viewpager.currentItem}") as? ManuscriptListFragment

    /** 新建稿件：文稿、图集、视频、音频，各自进入编辑页（中央稿件库业务） */
    private fun showAddDialog() {
        val dialog = Dialog(this)
        val binding = RmcbHomeAddLayoutBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        // Each choice closes the dialog first, then opens its route with bizType set to the RMCB
        // value.
        val open = { path: String ->
            dialog.dismiss()
            RouterManager.getInstance().build(path).withInt("bizType", BizType.RMCB.value).navigation()
        }
        binding.tvTextNew.setOnClickListener { open("/work/activity/CreateManuscriptActivity") }
        binding.tvPhotoNew.setOnClickListener { open("/work/activity/CreateAtlasActivity") }
        binding.tvVideoNew.setOnClickListener { open("/work/activity/CreateVideoActivity") }
        binding.tvAudioNew.setOnClickListener { open("/work/activity/CreateAudioActivity") }
        binding.windowClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
