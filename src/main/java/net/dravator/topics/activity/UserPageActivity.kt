/*
 * A user profile page with avatar, name, two counts, and a tab pager of lists. It is opened for
 * any user id; when that id matches the logged-in user, it shows the list-visibility setting
 * instead of the follow button. One profile request fills pageData through bind. After that, the
 * follow and visibility toggles send a request and flip their field in pageData only on success,
 * then redraw just the affected button. The tabs are built once, on the first successful bind.
 */
package net.dravator.topics.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.user2.UserManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.model.response.strait.UserPageData
import com.google.android.material.tabs.TabLayoutMediator
import net.dravator.topics.R
import net.dravator.topics.base.ApiResult
import net.dravator.topics.databinding.ScActivityUserPageBinding
import net.dravator.topics.viewmodel.UserPageViewModel
import topic.adapter.UserTabsAdapter

/**
 * 用户主页：头像、昵称、关注与粉丝数，帖子与问答两个列表；他人主页可关注，本人主页可设置列表是否公开。
 */
@Route(path = "/topics/UserPageActivity")
class UserPageActivity : BaseTitleActivity<ScActivityUserPageBinding>() {

    private val viewModel by viewModels<UserPageViewModel>()
    private val userId by lazy { intent.getStringExtra("KEY_USER_ID") ?: "" }
    /**
     * Lazy, so the comparison happens on first use in initWidget, by which time the intent is
     * available.
     */
    private val isSelf by lazy { userId == UserManager.getInstance().userId }
    /**
     * Null until the profile loads; both toggles ignore taps until then.
     */
    private var pageData: UserPageData? = null

    override fun isFullScreen() = true

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.visibility = View.GONE
        divider.visibility = View.GONE
        viewBinding.ivBack.setOnClickListener { finish() }
        viewBinding.ivMore.visibility = View.GONE
        // A user sees either the follow button or the setting button, never both.
        viewBinding.scFollow.visibility = if (isSelf) View.GONE else View.VISIBLE
        viewBinding.scSetting.visibility = if (isSelf) View.VISIBLE else View.GONE
        viewBinding.scFollow.setOnClickListener { toggleFollow() }
        viewBinding.scSetting.setOnClickListener { toggleShowList() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.requestUserInfo(userId).observe(this) { result ->
            if (result is ApiResult.SuccessResult) {
                result.data?.obj?.let { bind(it) }
            } else if (result is ApiResult.ErrorResult) {
                result.showMessage()
            }
        }
    }

    /**
     * Draws every field on each call, but creates the pager adapter and the tab mediator only the
     * first time, because attaching a second mediator to the same pair is not wanted. The
     * isShowList value at first bind is the one passed to UserTabsAdapter; later toggles only
     * change the setting button.
     */
    private fun bind(data: UserPageData) {
        val firstBind = pageData == null
        pageData = data
        viewBinding.scUserName.text = data.userName
        viewBinding.tvTitle.text = data.userName
        viewBinding.scFansCount.text = data.followCount.toString()
        viewBinding.scSubscribeCount.text = data.attentionCount.toString()
        Glide.with(this).load(data.userImg).placeholder(R.drawable.ic_user_default).into(viewBinding.groupScIvAvatar)
        showFollowState()
        showListState()
        if (firstBind) {
            viewBinding.scViewPager.adapter = UserTabsAdapter(userId, data.isShowList == 1, this)
            val titles = resources.getStringArray(R.array.user_page_tabs)
            // Titles are taken from the array by tab position, so the array must have at least one
            // entry per tab.
            TabLayoutMediator(viewBinding.tlTabs, viewBinding.scViewPager) { tab, position ->
                tab.text = titles[position]
            }.attach()
        }
    }

    private fun showFollowState() {
        // Only the value 1 counts as followed; a missing pageData shows the unfollowed text.
        val followed = pageData?.isAttention == 1
        viewBinding.scFollow.text = getString(if (followed) R.string.followed else R.string.follow)
    }

    private fun showListState() {
        // The selected state reflects whether the lists are public, with 1 meaning shown.
        viewBinding.scSetting.isSelected = pageData?.isShowList == 1
    }

    /**
     * Asks for the opposite of the current state. For example, isAttention 1 sends an unfollow
     * and, on success, stores 0. The displayed counts are not changed here.
     */
    private fun toggleFollow() {
        val data = pageData ?: return
        if (!UserManager.getInstance().isIdValid) {
            AppNavigator.promptLogin(this)
            return
        }
        val follow = data.isAttention != 1
        viewModel.attentionUser(userId, follow).observe(this) { result ->
            if (result is ApiResult.SuccessResult) {
                data.isAttention = if (follow) 1 else 0
                showFollowState()
            } else if (result is ApiResult.ErrorResult) {
                result.showMessage()
            }
        }
    }

    /**
     * Flips isShowList between 1 and 0, with any value other than 1 becoming 1. The request
     * carries no user id, and the button is only visible on the user's own page.
     */
    private fun toggleShowList() {
        val data = pageData ?: return
        val show = if (data.isShowList == 1) 0 else 1
        viewModel.editIsShow(show).observe(this) { result ->
            if (result is ApiResult.SuccessResult) {
                data.isShowList = show
                showListState()
            } else if (result is ApiResult.ErrorResult) {
                result.showMessage()
            }
        }
    }
}
