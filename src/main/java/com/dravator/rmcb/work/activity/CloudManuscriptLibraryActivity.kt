/*
 * Shows the channel passed at launch and keeps the fetched channel list so the switch button can
 * hand it to the channel picker. A channel delivered later through onNewIntent only updates the
 * label, and nothing else here reads it.
 */
package com.dravator.rmcb.work.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbActivityCloudManuscriptLibraryBinding
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.response.ChannelBean
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 云稿库：显示当前频道，切换频道经 ChannelSelectActivity（bizType 5）以 "channel" 传回（onNewIntent）
 */
@Route(path = "/work/activity/CloudManuscriptLibraryActivity")
class CloudManuscriptLibraryActivity : BaseTitleActivity<RmcbActivityCloudManuscriptLibraryBinding>() {

    private val centralViewModel by viewModels<CentralViewModel>()
    private val channels = mutableListOf<ChannelBean>()

    override fun getTitleName(): String = resources.getString(R.string.rmcb_cloud_manuscript_library)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.visibility = View.VISIBLE
        titleBar.setLeftBtn(0, R.mipmap.ic_back_black) { finish() }
        // With no channel extra the label is empty.
        viewBinding.currentChannelTv.text = intent.getParcelableExtra<ChannelBean>("channel")?.name ?: ""
        centralViewModel.getChannelList().observe(this) {
            if (it is Result.Success) {
                channels.clear()
                // Replaced on each success; a tap before the first success sends an empty list.
                channels.addAll(it.data!!.list)
            }
        }
        viewBinding.switchChannelTv.onClick {
            startActivity(intentFor<ChannelSelectActivity>("channelList" to channels, "bizType" to 5))
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents without a channel extra are ignored, and the current label is kept.
        intent?.getParcelableExtra<ChannelBean>("channel")?.let {
            viewBinding.currentChannelTv.text = it.name
        }
    }
}
