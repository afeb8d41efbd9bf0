/*
 * Shows every topic under one plate code in a refreshable, paged list. The first load,
 * pull-to-refresh and load-more all go through requestData, which asks for the page held in the
 * base class's pageIndex2. Each result either replaces or extends the adapter's list, depending on
 * isRefreshing. Tapping a topic opens TopicSecondActivity with the topic's cover, id, title and
 * content, so that page can draw its header before fetching anything.
 */
package net.dravator.topics.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.model.response.strait.TopicData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import net.dravator.topics.R
import net.dravator.topics.base.ApiResult
import net.dravator.topics.databinding.ScFragmentFollowRecyclerViewBinding
import net.dravator.topics.viewmodel.QuestionAskViewModel
import topic.adapter.MoreTopicAdapter

/**
 * 更多话题：一个论坛（PLATE_CODE）下的全部话题，点击进入话题页。
 */
@Route(path = "/topics/MoreTopicActivity")
class MoreTopicActivity : BaseRecyclerViewActivity<ScFragmentFollowRecyclerViewBinding>() {

    private val viewModel by viewModels<QuestionAskViewModel>()
    /**
     * Falls back to an empty string when the extra is missing; that value is still sent with every
     * request.
     */
    private val plateCode by lazy { intent.getStringExtra("PLATE_CODE") ?: "" }

    /**
     * The casts in requestData and onItemClick depend on this adapter type.
     */
    override fun createAdapter(): BaseQuickAdapter<*, *> = MoreTopicAdapter()

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.visibility = View.VISIBLE
        titleBar.setTitle(getString(R.string.sc_more_topic))
        titleBar.setLeftBtn(0, R.mipmap.ic_back_black) { finish() }
        refreshLayout.setEnableRefresh(true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        requestData()
    }

    /**
     * super runs before the request, so any paging state the base class sets is already in place
     * when pageIndex2 is read.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        requestData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        requestData()
    }

    private fun requestData() {
        viewModel.requestTopicList(pageIndex2, plateCode).observe(this) { result ->
            val topicAdapter = adapter as MoreTopicAdapter
            when (result) {
                is ApiResult.SuccessResult -> {
                    val list = result.data?.list ?: emptyList()
                    // A refresh replaces the list and a load-more appends to it; the response also
                    // gives an empty list when it carries no list.
                    if (isRefreshing) topicAdapter.setList(list) else topicAdapter.addData(list)
                    // Only an empty page marks the end of the data; a short but non-empty page
                    // still allows one more load.
                    noMoreData(list.isEmpty())
                    finishLoading()
                }
                is ApiResult.ErrorResult -> finishLoading()
                else -> {}
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is cast to TopicData because MoreTopicAdapter holds topics.
        val topic = adapter.getItem(position) as TopicData
        AppNavigator.navigate("/topics/TopicSecondActivity", Bundle().apply {
            putString("KEY_IMG", topic.coverImg)
            putString("KEY_ID", topic.id)
            putString("KEY_TITLE", topic.title)
            putString("KEY_CONTENT", topic.content)
            putInt("KEY_TYPE", 1)
        })
    }
}
