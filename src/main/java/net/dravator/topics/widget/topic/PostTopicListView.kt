/*
 * Shows topic names in a flow layout and opens a topic screen when one is tapped. Each constructor
 * calls initView, which inflates the layout into this frame, gives the inner RecyclerView a
 * FlowLayoutManager and a TopicNameAdapter, and installs the click handler. setTopicList relies on
 * that adapter, so it only works after construction. A tap passes the item's id, its name and a
 * fixed type of 1 to the navigator.
 */
package net.dravator.topics.widget.topic

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.widget.flow.FlowLayoutManager
import com.dravator.basic.dao.model.response.strait.PostTopicData

import net.dravator.topics.R

import topic.adapter.TopicNameAdapter

class PostTopicListView : FrameLayout {

    lateinit var mView: View
    lateinit var mContext: Context
    lateinit var mAdapter: TopicNameAdapter

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    fun initView(context: Context) {
        this.mContext = context
        mView = View.inflate(context, R.layout.sc_view_post_topic_list, this)
        val mRecyclerTopic = mView.findViewById<RecyclerView>(R.id.sc_recycler_topic)
        mRecyclerTopic.layoutManager = FlowLayoutManager()
        mAdapter = TopicNameAdapter()
        mAdapter.setOnItemClickListener { _, _, position ->
            val topicData = mAdapter.getItem(position)
            Bundle().apply {
                this.putString("KEY_ID", topicData.topicId)
                this.putString("KEY_TITLE", topicData.topicName)
                this.putInt("KEY_TYPE", 1)
            }.run {
                AppNavigator.navigate("/topics/TopicSecondActivity", this)
            }
        }
        mRecyclerTopic.adapter = mAdapter
    }

    /**
     * A null or empty list only hides the view and leaves the adapter untouched, so earlier items
     * stay in it. A non-empty list shows the view and hands the list to the adapter.
     */
    fun setTopicList(list: List<PostTopicData>?) {
        if (list.isNullOrEmpty()) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE
            mAdapter.setList(list)
        }
    }
}
