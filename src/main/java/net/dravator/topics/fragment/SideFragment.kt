/*
 * Feeds ScPostListFragment with SideViewModel's post pages at the base class's pageNum, handing
 * each result to handlePostResult for display and paging.
 */
package net.dravator.topics.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import net.dravator.topics.viewmodel.SideViewModel

/**
 * 海峡圈“身边”：身边版块的帖子。
 */
@Route(path = "/topics/SideFragment")
class SideFragment : ScPostListFragment() {

    private val viewModel: SideViewModel by viewModels()

    override fun requestData() {
        viewModel.requestPostList(pageNum).observe(this) { handlePostResult(it) }
    }
}
