/*
 * Fetches the reviewers of the given channel and lists their names in the select-channel row
 * layout. A tap returns the whole ReviewerBean rather than separate id and name extras, so the
 * caller must read it as that object. The reviewers are two levels down in the response, under
 * obj.userList, and an error raises a toast.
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
import com.dravator.rmcb.databinding.RmcbActivityFastReviewerSelectBinding
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.response.ReviewerBean
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import app.util.ToastUtils2

/**
 * 快速发稿转审选择审核人：按"channelId"列出审核人，点选后以"reviewer"返回 RESULT_OK
 */
@Route(path = "/work/activity/FastReviewerSelectActivity")
class FastReviewerSelectActivity : BaseTitleActivity<RmcbActivityFastReviewerSelectBinding>() {

    /**
     * An absent extra gives an empty channel id, which is still passed to the request.
     */
    private val channelId by lazy { intent?.getStringExtra("channelId") ?: "" }

    private val viewModel: CentralViewModel by viewModels()

    private val reviewerAdapter = object :
        BaseQuickAdapter<ReviewerBean, BaseViewHolder>(R.layout.rmcb_item_select_channel) {
        override fun convert(holder: BaseViewHolder, item: ReviewerBean) {
            holder.setText(R.id.tv_name, item.name)
        }
    }

    override fun getTitleName(): String = "选择审核人"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.visibility = View.VISIBLE
        titleBar.setLeftBtn(0, R.mipmap.ic_back_black) { finish() }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = reviewerAdapter
        reviewerAdapter.setOnItemClickListener { _, _, position ->
            setResult(Activity.RESULT_OK, Intent().putExtra("reviewer", reviewerAdapter.data[position]))
            finish()
        }
        viewModel.fastReviewer(channelId).observe(this) { result ->
            when (result) {
                is Result.Success -> reviewerAdapter.setList(result.data?.obj?.userList)
                is Result.Error -> ToastUtils2.show(result.msg)
                else -> {
                }
            }
        }
    }
}
