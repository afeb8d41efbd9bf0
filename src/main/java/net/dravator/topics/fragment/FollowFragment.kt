/*
 * The "following" tab of the post list: loads posts from followed users and topics through the
 * base class's paging and handlePostResult. On every refresh it also asks whether the user follows
 * anyone. If not, it puts a header above the posts that recommends users, three per row, with a
 * "change batch" button that moves to the next page of recommendations. Tapping a recommended user
 * toggles following them once logged in.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.utils.AppNavigator
import app.user2.UserManager
import net.dravator.topics.base.ApiResult
import net.dravator.topics.databinding.ScLayoutRecommendStraitFriendBinding
import net.dravator.topics.viewmodel.FollowViewModel
import net.dravator.topics.viewmodel.UserPageViewModel
import topic.adapter.RecommendFriendAdapter

/**
 * 海峡圈“关注”：已关注的用户与话题的帖子；尚未关注任何人时，列表上方推荐用户，可“换一批”。
 */
@Route(path = "/topics/FollowFragment")
class FollowFragment : ScPostListFragment() {

    private val viewModel: FollowViewModel by viewModels()
    private val userViewModel: UserPageViewModel by viewModels()
    /**
     * Inflated on the first showRecommendFriends call and reused afterwards, so the listeners are
     * set only once.
     */
    private var recommendBinding: ScLayoutRecommendStraitFriendBinding? = null
    private val friendAdapter = RecommendFriendAdapter()
    /**
     * Page of the recommendation batch currently shown; "change batch" asks for the one after it.
     */
    private var friendPage = 1

    override fun requestData() {
        // The attention check runs only on refresh, so loading more posts never adds or removes
        // the header.
        if (isRefresh) {
            viewModel.isHaveAttention().observe(this) { result ->
                if (result is ApiResult.SuccessResult) {
                    val attention = result.data?.obj
                    // A null answer is treated the same as following nobody.
                    if (attention == null || (!attention.isAttentionUser && !attention.isAttentionTopic)) {
                        showRecommendFriends()
                    } else {
                        hideRecommendFriends()
                    }
                }
            }
        }
        // The post request runs on every call, whether or not the attention check runs.
        viewModel.getAttentionUserContentList(pageNum).observe(this) { handlePostResult(it) }
    }

    private fun showRecommendFriends() {
        val binding = recommendBinding ?: ScLayoutRecommendStraitFriendBinding.inflate(LayoutInflater.from(context)).also {
            recommendBinding = it
            it.recyclerView.layoutManager = GridLayoutManager(context, 3)
            it.recyclerView.adapter = friendAdapter
            it.tvChangeABatch.setOnClickListener { requestFriends(friendPage + 1) }
            friendAdapter.setOnItemClickListener { _, _, position -> follow(position) }
        }
        // Checks the header count so that a repeated refresh does not add the same header twice.
        if (postAdapter().headerLayoutCount == 0) postAdapter().addHeaderView(binding.root)
        // Each time the header is shown, the recommendations start again from the first batch.
        requestFriends(1)
    }

    private fun hideRecommendFriends() {
        // Does nothing if the header was never inflated.
        recommendBinding?.let { postAdapter().removeHeaderView(it.root) }
    }

    private fun requestFriends(page: Int) {
        viewModel.getRankUser(page).observe(this) { result ->
            if (result is ApiResult.SuccessResult) {
                val list = result.data?.list ?: emptyList()
                // An empty batch starts over from the first one.
                friendPage = if (list.isEmpty() && page > 1) 1 else page
                // Example: batch 3 comes back empty, so friendPage becomes 1 and batch 1 is
                // requested. An empty batch 1 just shows an empty grid, so this cannot loop.
                if (list.isEmpty() && page > 1) requestFriends(1) else friendAdapter.setList(list)
            }
        }
    }

    /**
     * Requires a login. Flips the tapped user's follow state, stores the new value only after the
     * request succeeds, and redraws just that cell.
     */
    private fun follow(position: Int) {
        if (!UserManager.getInstance().isIdValid) {
            AppNavigator.promptLogin(activity)
            return
        }
        val friend = friendAdapter.getItem(position)
        val follow = friend.isAttention != 1
        userViewModel.attentionUser(friend.userId, follow).observe(this) { result ->
            if (result is ApiResult.SuccessResult) {
                friend.isAttention = if (follow) 1 else 0
                friendAdapter.notifyItemChanged(position)
            } else if (result is ApiResult.ErrorResult) {
                result.showMessage()
            }
        }
    }
}
