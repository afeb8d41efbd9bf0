/*
 * Lists users from AttentionViewModel.getMyAttentionUser, one page per request at the base class's
 * pageNum. Lazy-load resume, refresh and load-more share requestData: a refresh replaces the rows,
 * other loads append, an empty page ends paging and an error only stops the indicator. Tapping a
 * user opens UserPageActivity by route.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.ListFragment
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import net.dravator.topics.base.ApiResult
import net.dravator.topics.viewmodel.AttentionViewModel
import topic.adapter.AttentionUserAdapter

/**
 * 我关注的用户
 */
class UserListFragment : ListFragment<FragmentBaseRecyclerViewBinding>() {

    private val viewModel: AttentionViewModel by viewModels()
    /**
     * Created with the fragment, so getRecyclerAdapter hands out this same instance on every call
     * and requestData fills it.
     */
    private val userAdapter = AttentionUserAdapter()

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> = userAdapter

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        refreshLayout.setEnableRefresh(true)
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        requestData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        requestData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        requestData()
    }

    private fun requestData() {
        viewModel.getMyAttentionUser(pageNum).observe(this) { result ->
            when (result) {
                is ApiResult.SuccessResult -> {
                    // Any ApiResult state other than success or error falls through to the empty
                    // branch and leaves the indicator untouched.
                    val list = result.data?.list ?: emptyList()
                    if (isRefresh) userAdapter.setList(list) else userAdapter.addData(list)
                    noMoreData(list.isEmpty())
                    finishRefreshLayout()
                }
                is ApiResult.ErrorResult -> finishRefreshLayout()
                else -> {}
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val user = adapter.getItem(position) as UserInfoBean
        AppNavigator.navigate("/topics/UserPageActivity", Bundle().apply {
            // The id goes under the literal KEY_USER_ID, the key UserPostListFragment and
            // UserQuestionFragment also read.
            putString("KEY_USER_ID", user.id)
        })
    }
}
