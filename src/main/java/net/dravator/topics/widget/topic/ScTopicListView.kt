/*
 * Shows topics in a flow layout and opens a topic detail screen when one is tapped. Each
 * constructor calls initView. initView inflates the same layout the name-only list uses, gives the
 * inner RecyclerView a FlowLayoutManager and a PostTopicAdapter, and installs the click handler.
 * setTopicList then feeds that adapter or hides the whole view.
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

import topic.adapter.PostTopicAdapter

class ScTopicListView : FrameLayout {

    lateinit var mView: View
    lateinit var mContext: Context
    lateinit var mAdapter: PostTopicAdapter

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
        mAdapter = PostTopicAdapter()
        // Only the tapped item's topicId is passed on; the detail screen gets no title or type.
        mAdapter.setOnItemClickListener { _, _, position ->
            val id = mAdapter.getItem(position).topicId
            Bundle().apply {
                this.putString("KEY_ID", id)
            }.run {
                AppNavigator.navigate("/topics/TopicDetailActivity", this)
            }
        }
        mRecyclerTopic.adapter = mAdapter
    }

    /**
     * A null or empty list only hides the view, so the adapter keeps whatever list it had before.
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
