/*
 * Lets the user pick the channels for a final review. The channel list is loaded through
 * CentralViewModel, and tapping the channel row opens ChannelSelectActivity with that list and the
 * current choice. The new choice comes back through onNewIntent and is summarised in channelTv.
 */
package com.dravator.rmcb.work.activity.operation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbActivityFinalReviewBinding
import com.dravator.rmcb.work.activity.ChannelSelectActivity
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.response.ChannelBean
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 终审：选择频道（ChannelSelectActivity，bizType 4），所选频道以 "channel" 传回（onNewIntent）
 */
@Route(path = "/work/activity/FinalReviewActivity")
class FinalReviewActivity : BaseTitleActivity<RmcbActivityFinalReviewBinding>() {

    private val centralViewModel by viewModels<CentralViewModel>()
    /**
     * Holds the last successful channel list. It is empty until the request succeeds, and that
     * empty list is what the selector receives if the row is tapped earlier.
     */
    private val allChannels = mutableListOf<ChannelBean>()
    private val selectedChannels = mutableListOf<ChannelBean>()

    override fun getTitleName(): String = resources.getString(R.string.rmcb_final_review)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.visibility = View.VISIBLE
        titleBar.setLeftBtn(0, R.drawable.rmcb_ic_left_close) { finish() }
        // Runs before any choice exists, so channelTv starts empty.
        refreshChannelText()
        centralViewModel.getChannelList().observe(this) {
            if (it is Result.Success) {
                allChannels.clear()
                // Each success replaces the list instead of merging it with the old one.
                allChannels.addAll(it.data!!.list)
            }
        }
        viewBinding.channelLayout.onClick {
            startActivity(
                intentFor<ChannelSelectActivity>(
                    "channelList" to allChannels,
                    "bizType" to 4,
                    "checkChannels" to selectedChannels
                )
            )
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent without a "channel" list leaves the current choice and text untouched; one
        // with an empty list clears both.
        intent?.getParcelableArrayListExtra<ChannelBean>("channel")?.also {
            selectedChannels.clear()
            selectedChannels.addAll(it)
            refreshChannelText()
        }
    }

    private fun refreshChannelText() {
        // For example, three channels with the first named News give "News等3个频道"; a single channel
        // shows just its name.
        viewBinding.channelTv.text = when (selectedChannels.size) {
            0 -> ""
            1 -> selectedChannels[0].name
            else -> "%s等%s个频道".format(selectedChannels[0].name, selectedChannels.size)
        }
    }
}
