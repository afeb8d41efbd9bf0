/*
 * Base for topic list screens: it shows TopicOfConvoAdapter items in the inherited RecyclerView on
 * a white background with a 12dp-inset divider, and opens a detail page when an item is tapped.
 * Subclasses supply requestData, which runs on lazy first display, on pull-to-refresh and on
 * load-more. getRecyclerAdapter creates the adapter and also stores it in topicListAdapter, and
 * onItemClick reads from that field.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.VideoPlayFragment
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import net.dravator.topics.R
import topic.adapter.TopicOfConvoAdapter

abstract class BaseTopicListFragment : VideoPlayFragment<FragmentBaseRecyclerViewBinding>() {

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration = HorizontalDividerItemDecoration.Builder(context)
        .drawable(R.drawable.topic_shape_divider_black6_0_5)
        .margin(SizeUtils.dp2px(12f))
        .build()

    /**
     * Besides returning the adapter, this assigns topicListAdapter. Reading that lateinit field
     * before this runs throws UninitializedPropertyAccessException.
     */
    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> = TopicOfConvoAdapter().also {
        topicListAdapter = it
    }

    lateinit var topicListAdapter: TopicOfConvoAdapter

    abstract fun requestData()

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        recyclerView.setBackgroundResource(R.color.white)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // position is the adapter position, so the item is looked up in the same adapter the list
        // shows, and its id is sent under "KEY_ID".
        val item = topicListAdapter.getItem(position)
        val b = Bundle().apply {
            putString("KEY_ID", item.id)
        }
        AppNavigator.navigate("/topics/TopicDetailActivity", b)
    }

    /**
     * The same requestData runs here, on load-more and on refresh. No argument tells these three
     * apart, so any paging state has to be kept by the subclass.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        requestData()
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        requestData()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        requestData()
    }

}
