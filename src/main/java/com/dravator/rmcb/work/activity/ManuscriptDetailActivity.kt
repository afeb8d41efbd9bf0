/*
 * Passes the whole ManuscriptDetailResult to the chosen detail fragment, so the header here and
 * the fragment below render from the same response. A failed request only shows a toast and leaves
 * the header empty.
 */
package com.dravator.rmcb.work.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.dao.model.work.MediaType
import com.dravator.rmcb.databinding.RmcbActivityManuscriptDetail2Binding
import com.dravator.rmcb.work.fragment.detail.AudioDetailFragment
import com.dravator.rmcb.work.fragment.detail.PicturesDetailFragment
import com.dravator.rmcb.work.fragment.detail.TextDetailFragment
import com.dravator.rmcb.work.fragment.detail.VideoDetailFragment
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.response.ManuscriptDetailResult
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import app.util.ToastUtils2 as ToastUtils

/**
 * 稿件详情页
 * 按"id"取稿件详情，显示标题、作者、栏目、节点、时间，并按稿件类型显示详情Fragment
 */
@Route(path = "/work/activity/ManuscriptDetailActivity")
class ManuscriptDetailActivity : BaseTitleActivity<RmcbActivityManuscriptDetail2Binding>() {

    /**
     * Without an "id" extra the request is made with an empty id.
     */
    private val manuscriptId by lazy { intent?.getStringExtra("id") ?: "" }

    private val viewModel: CentralViewModel by viewModels()

    override fun getTitleName(): String {
        return getString(R.string.rmcb_manuscript_detail)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.visibility = View.VISIBLE
        titleBar.setLeftBtn(0, R.mipmap.ic_back_black) { finish() }
        viewModel.getManuscriptDetail(manuscriptId).observe(this) { result ->
            when (result) {
                is Result.Success -> result.data?.let { bindDetail(it) }
                is Result.Error -> ToastUtils.showToast(result.msg)
                else -> {
                }
            }
        }
    }

    private fun bindDetail(detail: ManuscriptDetailResult) {
        val manus = detail.manus
        viewBinding.titleTv.text = manus.title
        viewBinding.authorTv.text = manus.creator
        viewBinding.channelNameTv.text = manus.channelName
        // Null channel names become empty strings, so the names A, null, B give "A、、B", and no
        // channels give an empty label.
        viewBinding.channelTv.text = detail.disChannels.joinToString("、") { it.cname ?: "" }
        viewBinding.nodeTv.text = manus.stateName
        viewBinding.timeTv.text = manus.createtime
        // Single and multiple pictures share one fragment; any type not listed falls back to the
        // text fragment.
        val fragment: Fragment = when (manus.type) {
            MediaType.SINGLE_PICTURE.type, MediaType.MULTIPLE_PICTURE.type -> PicturesDetailFragment.newInstance(detail)
            MediaType.VIDEO.type -> VideoDetailFragment.newInstance(detail)
            MediaType.AUDIO.type -> AudioDetailFragment.newInstance(detail)
            else -> TextDetailFragment.newInstance(detail)
        }
        // replace swaps out any earlier detail fragment, and commitAllowingStateLoss keeps a
        // result that arrives after state is saved from throwing.
        supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commitAllowingStateLoss()
    }
}
