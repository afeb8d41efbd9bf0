/*
 * Shows text, image and video posts in a PostListAdapter tied to the video player tag. With a
 * KEY_TOPIC_ID argument it pages that topic's posts from TopicPostListViewModel on lazy-load
 * resume, refresh and load-more, and hides the publish button; without one it requests nothing
 * itself. Row and comment taps open PostDetailActivity with the post and its id, and image taps
 * open a media preview. Praise taps check login first and change the row only after the server
 * succeeds.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dravator.basic.core.base.VideoPlayFragment
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.model.response.strait.PostData
import app.user2.UserManager
import net.dravator.topics.R
import net.dravator.topics.activity.PostDetailActivity
import net.dravator.topics.base.ApiResult
import net.dravator.topics.databinding.TopicFragmentPostlistBinding
import net.dravator.topics.viewmodel.PostViewModel
import net.dravator.topics.viewmodel.TopicPostListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import topic.adapter.PostListAdapter

/**
 * 帖子列表：文字、图片与视频帖子，点击进入帖子详情，可点赞。带 KEY_TOPIC_ID 参数时列出该话题的帖子
 * （KEY_TYPE 1 最新，2 最热），否则由子类加载。
 */
open class PostListFragment : VideoPlayFragment<TopicFragmentPostlistBinding>(), OnItemChildClickListener {

    private val postViewModel: PostViewModel by viewModels()
    private val topicPostViewModel: TopicPostListViewModel by viewModels()
    /**
     * Read once on first use; null turns off every load in this class.
     */
    private val topicId by lazy { arguments?.getString(KEY_TOPIC_ID) }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        if (topicId != null) requestTopicPosts()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        if (topicId != null) requestTopicPosts()
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        if (topicId != null) requestTopicPosts()
    }

    private fun requestTopicPosts() {
        // Falls back to 1 whether the key or the whole Bundle is missing.
        val type = arguments?.getInt(KEY_TYPE, 1) ?: 1
        // Every caller checks topicId for null first, so the empty-string fallback never reaches
        // the request.
        topicPostViewModel.requestPostList(pageNum, topicId ?: "", type).observe(this) { result ->
            when (result) {
                is ApiResult.SuccessResult -> {
                    val list = result.data?.list ?: emptyList()
                    if (isRefresh) getPostAdapter().setList(list) else getPostAdapter().addData(list)
                    noMoreData(list.isEmpty())
                    finishRefreshLayout()
                }
                is ApiResult.ErrorResult -> finishRefreshLayout()
                else -> {}
            }
        }
    }

    /**
     * getPostAdapter casts the base class's adapter to PostListAdapter and throws
     * ClassCastException for any other type.
     */
    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> = PostListAdapter(videoPlayerTag)

    fun getPostAdapter(): PostListAdapter = adapter as PostListAdapter

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        getPostAdapter().setOnItemChildClickListener(this)
        refreshLayout.setEnableRefresh(true)
        // A topic's page has its own publish button.
        if (topicId != null) viewBinding.ivPublish.visibility = View.GONE
    }

    /**
     * Called when the list is emptied for the empty view; removes the list's headers.
     */
    open fun onDataCleared() {
        adapter.removeAllHeaderView()
    }

    /**
     * Empties the post list and shows the topic empty layout, with imageRes when it is not 0.
     */
    fun showEmptyView(imageRes: Int = 0) {
        // The rows are emptied before onDataCleared and setEmptyView run, so the hook works
        // against an empty list.
        getPostAdapter().setList(ArrayList())
        onDataCleared()
        val emptyView = LayoutInflater.from(context).inflate(R.layout.topic_layout_topic_data_empty, null)
        if (imageRes != 0) {
            findImage(emptyView)?.setImageResource(imageRes)
        }
        getPostAdapter().setEmptyView(emptyView)
    }

    /**
     * Searches depth-first in child order: a root holding a TextView and then a FrameLayout with
     * an ImageView returns that nested ImageView; no ImageView gives null and the image stays as
     * inflated.
     */
    private fun findImage(view: View): ImageView? {
        if (view is ImageView) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) {
                findImage(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        openDetail(getPostAdapter().getItem(position))
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = getPostAdapter().getItem(position)
        when (view.id) {
            R.id.lj_praise -> praise(item, position)
            R.id.lj_comment -> openDetail(item)
            // The preview opens at the first file; files must be non-null here, as !! throws
            // otherwise.
            R.id.lj_image -> getPostAdapter().openMediaPreview(item.files!!, adapter, view, 0)
        }
    }

    private fun openDetail(item: PostData) {
        AppNavigator.navigate("/topics/PostDetailActivity", Bundle().apply {
            putParcelable(PostDetailActivity.KEY_POST_DATA, item)
            putString(PostDetailActivity.KEY_POST_ID, item.id)
        })
    }

    private fun praise(item: PostData, position: Int) {
        // Users without a valid id get the login prompt and no request is made.
        if (!UserManager.getInstance().isIdValid) {
            AppNavigator.promptLogin(activity)
            return
        }
        // 1 means already praised and any other value counts as not praised, so the request always
        // asks for the opposite state.
        val hasPraise = item.isPraise == 1
        // true praises now (addPraise), false takes the praise back, as on the post's page
        postViewModel.praise(item.id, !hasPraise).observe(this) { result ->
            if (result is ApiResult.SuccessResult) {
                item.isPraise = if (hasPraise) 0 else 1
                // A not-praised post at 5 becomes praised at 6; unpraising at 0 stays at 0 through
                // coerceAtLeast.
                item.praiseCount = (item.praiseCount + if (hasPraise) -1 else 1).coerceAtLeast(0)
                // position is the data index, so headerLayoutCount is added to reach the adapter
                // row; PAYLOAD_PRAISE goes along as the change payload.
                getPostAdapter().notifyItemChanged(position + adapter.headerLayoutCount, PostListAdapter.PAYLOAD_PRAISE)
            } else if (result is ApiResult.ErrorResult) {
                result.showMessage()
            }
        }
    }

    companion object {
        const val KEY_TOPIC_ID = "KEY_TOPIC_ID"
        const val KEY_TYPE = "KEY_TYPE"

        /**
         * Builds a topic-bound instance; a type left out elsewhere would read back as 1.
         */
        fun newTopicInstance(topicId: String, type: Int): PostListFragment = PostListFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_TOPIC_ID, topicId)
                putInt(KEY_TYPE, type)
            }
        }
    }
}
