/*
 * Pages one user's posts from UserQuestionAskViewModel.requestTopicList with the fixed code
 * "wenda" into ScPostListFragment. When KEY_IS_SHOW_LIST is false and the user id differs from
 * UserManager's userId, no request is made: one notice header is added, paging ends and the
 * indicator stops.
 */
package net.dravator.topics.fragment

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import app.user2.UserManager
import net.dravator.topics.databinding.ScVisibleOnlyToYourselfBinding
import net.dravator.topics.viewmodel.UserQuestionAskViewModel

/**
 * 用户主页的“问答”：该用户在问答版块发表的帖子；用户设为不公开且不是本人时只显示提示。
 */
@Route(path = "/topics/UserQuestionFragment")
class UserQuestionFragment : ScPostListFragment() {

    private val viewModel: UserQuestionAskViewModel by viewModels()
    private val userId by lazy { arguments?.getString("KEY_USER_ID") ?: "" }
    private val isShowList by lazy { arguments?.getBoolean("KEY_IS_SHOW_LIST", true) ?: true }

    override fun requestData() {
        if (!isShowList && userId != UserManager.getInstance().userId) {
            // Checking headerLayoutCount keeps repeat refreshes to a single notice.
            if (postAdapter().headerLayoutCount == 0) {
                postAdapter().addHeaderView(ScVisibleOnlyToYourselfBinding.inflate(LayoutInflater.from(context)).root)
            }
            noMoreData(true)
            finishRefreshLayout()
            return
        }
        viewModel.requestTopicList(pageNum, "wenda", userId).observe(this) { handlePostResult(it) }
    }
}
