/*
 * Lists the topics of one plate from QuestionAskViewModel.requestTopicList. Pull-to-refresh is off
 * and only load-more fetches further pages, so paging runs on the dialog's own counter. The plate
 * code and the preselected id must be set before the dialog is shown, because initWidget reads
 * them and makes the first request. A row tap hands the topic to the listener and dismisses.
 */
package net.dravator.topics.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravator.basic.dao.model.response.strait.TopicData
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dialog.BaseDialog
import net.dravator.topics.R
import net.dravator.topics.base.ApiResult
import net.dravator.topics.viewmodel.QuestionAskViewModel
import topic.adapter.ChooseTopicAdapter

/**
 * 选择话题弹窗：分页列出一个论坛下的话题，点击即选中并关闭。
 */
class ChooseTopicDialog : BaseDialog() {

    fun interface OnTopicSelectedListener {
        fun onTopicSelected(topic: TopicData)
    }

    private val viewModel: QuestionAskViewModel by viewModels()
    private val topicAdapter = ChooseTopicAdapter()
    private var selectedTopicId: String? = null
    /**
     * Sent as it is, so an unset plate sends an empty string.
     */
    private var plateCode = ""
    /**
     * The next page to ask for; it starts at 1 and only a successful response moves it on.
     */
    private var pageNum = 1
    private var listener: OnTopicSelectedListener? = null

    override fun getContentLayoutRes(): Int = R.layout.topic_dialog_layout_choose_topic

    override fun getBackgroundColorRes(): Int = R.color.white

    fun setSelectedTopicId(id: String) {
        selectedTopicId = id
    }

    fun setPlateCode(code: String) {
        plateCode = code
    }

    fun setOnTopicSelectedListener(listener: OnTopicSelectedListener) {
        this.listener = listener
    }

    fun show(manager: FragmentManager) = showDialog(manager)

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.sc_choose_topic)
        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        selectedTopicId?.let { topicAdapter.setSelectedId(it) }
        topicAdapter.setOnItemClickListener { _, _, position ->
            listener?.onTopicSelected(topicAdapter.getItem(position))
            dismiss()
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = topicAdapter
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        refreshLayout.setEnableRefresh(false)
        // Each load-more asks for the current pageNum.
        refreshLayout.setOnLoadMoreListener { requestTopics(refreshLayout) }
        requestTopics(refreshLayout)
    }

    private fun requestTopics(refreshLayout: SmartRefreshLayout) {
        viewModel.requestTopicList(pageNum, plateCode).observe(this) { result ->
            when (result) {
                is ApiResult.SuccessResult -> {
                    val list = result.data?.list ?: emptyList()
                    // Page 1 replaces the rows and later pages append.
                    if (pageNum == 1) topicAdapter.setList(list) else topicAdapter.addData(list)
                    // When page 1 succeeds this becomes 2 for the next load-more; an error leaves
                    // it unchanged, so the retry asks for the same page, and an empty page turns
                    // load-more off.
                    pageNum++
                    if (list.isEmpty()) refreshLayout.finishLoadMoreWithNoMoreData() else refreshLayout.finishLoadMore()
                }
                is ApiResult.ErrorResult -> refreshLayout.finishLoadMore(false)
                else -> {}
            }
        }
    }
}
