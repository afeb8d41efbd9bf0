/*
 * A topic page: a collapsing header with cover image, title and description, and the topic's posts
 * in a PostListFragment below. The header is drawn at once from the intent extras, then redrawn
 * from getTopicInfo when that succeeds, which also fills topicData. Share and publish both read
 * topicTitle and topicData, so before the fetch returns the share link, time and plate fields are
 * null. As the app bar collapses past half its range, one set of back and share buttons is swapped
 * for the other.
 */
package net.dravator.topics.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import app.user2.UserManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.ShareHelper
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.strait.TopicData
import com.google.android.material.appbar.AppBarLayout
import net.dravator.topics.R
import net.dravator.topics.base.ApiResult
import net.dravator.topics.databinding.TopicActivitySecondTopicBinding
import net.dravator.topics.fragment.PostListFragment
import net.dravator.topics.viewmodel.QuestionAskViewModel

/**
 * 话题页：封面、标题与简介，下方为该话题的帖子；可分享话题，登录后可在话题下发帖。
 */
@Route(path = "/topics/TopicSecondActivity")
class TopicSecondActivity : BaseTitleActivity<TopicActivitySecondTopicBinding>() {

    private val viewModel by viewModels<QuestionAskViewModel>()
    private val topicId by lazy { intent.getStringExtra("KEY_ID") ?: "" }
    /**
     * Starts from the KEY_TITLE extra and is replaced by the server title once the fetch succeeds.
     */
    private var topicTitle: String? = null
    /**
     * Stays null until getTopicInfo succeeds.
     */
    private var topicData: TopicData? = null

    override fun isFullScreen() = true

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // The base title bar is hidden, and this page's own buttons in the app bar take its place.
        titleBar.visibility = View.GONE
        divider.visibility = View.GONE
        topicTitle = intent.getStringExtra("KEY_TITLE")
        showHeader(intent.getStringExtra("KEY_IMG"), topicTitle, intent.getStringExtra("KEY_CONTENT"))
        viewBinding.leftBtn.setOnClickListener { finish() }
        viewBinding.leftBtnNormal.setOnClickListener { finish() }
        viewBinding.rightBtn.setOnClickListener { share() }
        viewBinding.rightBtnNormal.setOnClickListener { share() }
        viewBinding.ivPublish.setOnClickListener { publish() }
        viewBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, offset ->
            val collapsed = appBar.totalScrollRange > 0 && -offset * 2 >= appBar.totalScrollRange
            viewBinding.titleTv.visibility = if (collapsed) View.VISIBLE else View.INVISIBLE
            viewBinding.leftBtnNormal.visibility = if (collapsed) View.VISIBLE else View.GONE
            viewBinding.rightBtnNormal.visibility = if (collapsed) View.VISIBLE else View.GONE
            viewBinding.leftBtn.visibility = if (collapsed) View.GONE else View.VISIBLE
            viewBinding.rightBtn.visibility = if (collapsed) View.GONE else View.VISIBLE
        })
        // KEY_TYPE defaults to 1, the same value MoreTopicActivity sends.
        addFragment(R.id.lj_fragment_topic, PostListFragment.newTopicInstance(topicId, intent.getIntExtra("KEY_TYPE", 1)),
            PostListFragment::class.java.name)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // With no topic id there is nothing to fetch, so the header keeps what the extras gave.
        if (TextUtils.isEmpty(topicId)) return
        viewModel.getTopicInfo(topicId).observe(this) { result ->
            if (result is ApiResult.SuccessResult) {
                // Only a successful result that has an object changes anything; on failure the
                // extras-based header remains.
                result.data?.obj?.let {
                    topicData = it
                    // Updated so share and publish use the server's title rather than the
                    // passed-in one.
                    topicTitle = it.title
                    showHeader(it.coverImg, it.title, it.content)
                }
            }
        }
    }

    /**
     * The title goes into both the large header and the collapsed bar title. An empty or null
     * description hides its view, and the cover loads through Glide with a default topic drawable
     * as placeholder.
     */
    private fun showHeader(image: String?, title: String?, content: String?) {
        viewBinding.tvTitle.text = title
        viewBinding.titleTv.text = title
        viewBinding.tvTag.text = content
        viewBinding.tvTag.visibility = if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
        Glide.with(this).load(image).placeholder(R.drawable.ic_lj_topic_default).into(viewBinding.titleBg)
    }

    private fun share() {
        val shareInfo = ShareInfo()
        shareInfo.shareUrl = topicData?.topicUrl
        shareInfo.shareTitle = topicTitle
        shareInfo.id = topicId
        shareInfo.pubTime = topicData?.createTime
        // The report option is hidden from the share sheet for topics.
        shareInfo.hideReport = true
        ShareHelper.getInstance().showShareWithOptions(this, shareInfo, false, false)
    }

    private fun publish() {
        // A visitor who is not logged in gets the login prompt, and nothing is published.
        if (!UserManager.getInstance().isIdValid) {
            AppNavigator.promptLogin(this)
            return
        }
        AppNavigator.navigate("/topics/ReleaseActivity", Bundle().apply {
            putString("TOPIC_ID", topicId)
            putString("TOPIC_NAME", topicTitle)
            // The plate code and plate name are null if the topic fetch has not succeeded.
            putString("PLATE_CODE", topicData?.plateCode)
            putString("TOPIC_BBS_NAME", topicData?.plateName)
        })
    }
}
