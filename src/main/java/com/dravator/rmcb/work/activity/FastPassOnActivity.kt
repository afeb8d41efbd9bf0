/*
 * Sets up the list and its adapter first, then observes the record request, so results land in an
 * adapter that is already attached. An error only raises a toast, and other result states are
 * ignored.
 */
package com.dravator.rmcb.work.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbActivityFastPassOnBinding
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import app.util.ToastUtils2
import app.work.list.FastPassOnAdapter

/**
 * 快速发稿流转记录：按"contentId"列出稿件的流转记录
 */
@Route(path = "/work/activity/FastPassOnActivity")
class FastPassOnActivity : BaseTitleActivity<RmcbActivityFastPassOnBinding>() {

    /**
     * A missing extra or a missing intent gives an empty id, which is still sent to the request.
     */
    private val contentId by lazy { intent?.getStringExtra("contentId") ?: "" }

    private val viewModel: CentralViewModel by viewModels()

    private val passOnAdapter = FastPassOnAdapter()

    override fun getTitleName(): String = "流转记录"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.visibility = View.VISIBLE
        titleBar.setLeftBtn(0, R.mipmap.ic_back_black) { finish() }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = passOnAdapter
        // Observed with this activity as owner, so no update arrives after it is destroyed.
        viewModel.getFastPassOnRecord(contentId).observe(this) { result ->
            when (result) {
                is Result.Success -> passOnAdapter.setList(result.data?.list)
                is Result.Error -> ToastUtils2.show(result.msg)
                else -> {
                }
            }
        }
    }
}
