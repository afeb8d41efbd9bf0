/*
 * Lists the quick-publish channels fetched from the view model, one name per row. Tapping a row
 * puts that channel's id and name into the result intent and finishes, so the caller gets both in
 * one result. A failed fetch shows a toast and leaves the list empty, and other result states are
 * ignored.
 */
package com.dravator.rmcb.work.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbActivityFastChannelSelectBinding
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.response.FastChannelBean
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import app.util.ToastUtils2

/**
 * 快速发稿选择频道：列出快速发稿频道，点选后以"channelId"、"channelName"返回 RESULT_OK
 */
@Route(path = "/work/activity/FastChannelSelectActivity")
class FastChannelSelectActivity : BaseTitleActivity<RmcbActivityFastChannelSelectBinding>() {

    private val viewModel: CentralViewModel by viewModels()

    /**
     * Created with the activity, so it exists before onCreate attaches it to the RecyclerView.
     */
    private val channelAdapter = object :
        BaseQuickAdapter<FastChannelBean, BaseViewHolder>(R.layout.rmcb_item_select_channel) {
        override fun convert(holder: BaseViewHolder, item: FastChannelBean) {
            // Each row uses the select-channel item layout and fills only tv_name.
            holder.setText(R.id.tv_name, item.name)
        }
    }

    override fun getTitleName(): String = getString(R.string.rmcb_select_channel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.visibility = View.VISIBLE
        titleBar.setLeftBtn(0, R.mipmap.ic_back_black) { finish() }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = channelAdapter
        channelAdapter.setOnItemClickListener { _, _, position ->
            val channel = channelAdapter.data[position]
            setResult(Activity.RESULT_OK, Intent()
                .putExtra("channelId", channel.id)
                .putExtra("channelName", channel.name))
            finish()
        }
        viewModel.getFastChannel().observe(this) { result ->
            when (result) {
                is Result.Success -> channelAdapter.setList(result.data?.list)
                is Result.Error -> ToastUtils2.show(result.msg)
                else -> {
                }
            }
        }
    }
}
