/*
 * Shows one topic's detail screen. It loads the topic for the id passed in the launching intent,
 * fills the header, and hosts a tabbed pager of that topic's posts. Follow state is read from a
 * local attention table and pushed into attentionStatus, whose observer restyles both follow
 * buttons; a follow click calls the server, then updates the table and posts the new state.
 * Posting first passes a points check, cached in canParticipate. Share, posting and follow styling
 * read topicData, which stays null until the topic request succeeds, while AppBarOffsetListener
 * restyles the toolbar as the header collapses.
 */
package net.dravator.topics.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dravator.basic.common.widget.CommonDialogFragment
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.ShareHelper
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.strait.TopicData
import app.util.ClickUtils
import com.dravator.basic.core.utils.StatusBarUtils
import app.user2.UserManager
import app.db.AttentionEntity
import router.RouterManager
import views.gone
import views.visible
import net.dravator.topics.R
import net.dravator.topics.base.ApiResult
import androidx.lifecycle.MutableLiveData
import net.dravator.topics.databinding.ScActivityQuestionAskDetailBinding
import net.dravator.topics.viewmodel.QuestionAskViewModel
import topic.adapter.TopicPostPagerAdapter
import org.jetbrains.anko.dip
import kotlin.LazyThreadSafetyMode

/**
 * Opened through the router by this path; callers must put the topic id under KEY_ID.
 */
@Route(path = "/topics/TopicDetailActivity")
class TopicDetailActivity : BaseTitleActivity<ScActivityQuestionAskDetailBinding>() {

    val viewModel by viewModels<QuestionAskViewModel>()

    /**
     * Null when the intent has no KEY_ID extra; initData then loads nothing, and initWidget needs
     * a non-null id to build the pager adapter.
     */
    val topicId by lazy { intent.getStringExtra(KEY_ID) }

    /**
     * Assigned in initWidget; touching it before that throws.
     */
    lateinit var pagerAdapter: TopicPostPagerAdapter

    /**
     * Stays null until getTopicInfo succeeds, so earlier share or post actions send null id, title
     * and url.
     */
    @JvmField
    var topicData: TopicData? = null

    /**
     * Once a points check returns at least 100 this stays true, and later post clicks skip the
     * network call.
     */
    @JvmField
    var canParticipate = false

    /**
     * Created without locking on first use; it is fed from the local table when the topic loads
     * and from each successful follow request, and the observer in initWidget turns each value
     * into button styles.
     */
    val attentionStatus by lazy(LazyThreadSafetyMode.NONE) {
        MutableLiveData<Boolean>()
    }

    /**
     * Built once and reused, so the click listeners inside can refer to this same instance: it is
     * already created by the time any button in it is clicked.
     */
    val insufficientPointsDialog: CommonDialogFragment by lazy {
        CommonDialogFragment.Builder().setCancelable(true).setCancelTouchOut(true)
            .setResLayoutId(R.layout.sc_dialog_layout_insufficient_points)
            .build { view ->
                val tvContent = view.findViewById<TextView>(R.id.tv_content)
                // The 100 in this message matches the threshold checked in the posting click
                // handler, so changing one needs the other changed too.
                tvContent.text = Html.fromHtml("您的积分不足<font color= '#FF0000'><tt>100</tt></font>，无法参与话题讨论，快去做任务赚积分吧！")
                view.findViewById<View>(R.id.tv_left).setOnClickListener { insufficientPointsDialog.dismiss() }
                view.findViewById<View>(R.id.tv_right).setOnClickListener {
                    // Opens the points page and then closes the dialog.
                    AppNavigator.openIntegral(context)
                    insufficientPointsDialog.dismiss()
                }
            }
    }

    /**
     * Observes the topic request; only a success with a non-null obj changes state, and error or
     * other results leave the screen unfilled.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        topicId?.let { id ->
            viewModel.getTopicInfo(id).observe(this) { result ->
                when (result) {
                    is ApiResult.SuccessResult -> {
                        val data = result.data
                        data?.obj?.apply {
                            topicData = this
                            // A stored record under type 2 and this id means followed; the same
                            // pair is inserted or deleted by the follow button.
                            attentionStatus.postValue(AppDataBase.getInstance(this@TopicDetailActivity).attentionDao.query(2, topicId!!) != null)
                            viewBinding.tvTitle.text = title
                            viewBinding.tvQaTitle.text = title
                            // Padding and text are set only when there is content, so an empty
                            // body leaves the content view as the layout defines it.
                            if (!TextUtils.isEmpty(content)) {
                                viewBinding.scContent.setPadding(
                                    this@TopicDetailActivity.dip(14),
                                    this@TopicDetailActivity.dip(12),
                                    this@TopicDetailActivity.dip(14),
                                    this@TopicDetailActivity.dip(12)
                                )
                                viewBinding.scContent.text = content
                            }
                            viewBinding.vShadow.visible()
                            // The comment count is shown as given, without formatting.
                            viewBinding.tvCommentNum.text = "评论数 $topicCommentNum"
                            // The placeholder drawable stays until the cover image loads.
                            Glide.with(context)
                                .load(coverImg)
                                .placeholder(R.drawable.sc_ic_question_ask)
                                .into(viewBinding.ivImage)
                        }
                    }

                    is ApiResult.ErrorResult -> {
                    }
                    else -> {
                    }
                }
            }
        }
    }


    /**
     * Sends the loaded topic's id and title with a fixed plate code; both are null if called
     * before the topic arrives.
     */
    fun navigateToCreateDynamics() {
        RouterManager.getInstance().build("/topics/CreateDynamicsActivity")
            .withString("EDIT_HINT", getString(R.string.pass_an_opinion))
            .withString("TOPIC_ID", topicData?.id)
            .withString("TOPIC_NAME", topicData?.title)
            .withString("PLATE_CODE", "wenda")
            .navigation()
    }

    fun showInsufficientPointsDialog() {
        // Skips show while the dialog is already visible, so repeated taps don't stack it.
        if (!insufficientPointsDialog.isVisible) {
            insufficientPointsDialog.show(supportFragmentManager)
        }
    }

    fun handleShare() {
        // Builds the share payload from topicData and hides the report option.
        val shareInfo = ShareInfo()
        shareInfo.shareUrl = topicData?.topicUrl
        shareInfo.shareTitle = topicData?.title
        shareInfo.id = topicData?.id
        shareInfo.pubTime = topicData?.createTime
        shareInfo.hideReport = true
        ShareHelper.getInstance().showShareWithOptions(this, shareInfo, false, false)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)

        // The base title bar is hidden; this screen uses the toolbar from its own layout.
        titleBar.gone()

        // Needs a non-null topicId; the adapter gets the id and this activity as host.
        pagerAdapter = topicId?.let { TopicPostPagerAdapter(it, this) }!!
        viewBinding.scViewPager.adapter = pagerAdapter
        // Tab labels come from the qa_tabs array by position, so it needs an entry for every page
        // the adapter returns.
        TabLayoutMediator(viewBinding.tlTabs, viewBinding.scViewPager) { tab, position ->
            tab.text = StringUtils.getStringArray(R.array.qa_tabs)[position]
        }.attach()

        initAppBarLayout()

        attentionStatus.observe(this) {
            viewBinding.apply {
                // For the topic's creator only scFollow is hidden; scQaFollow keeps whatever style
                // it had. If topicData is still null, the creator id compares as null.
                if (topicData?.createUserId == UserManager.getInstance().userId) {
                    scFollow.gone()
                } else {
                    // True gives both buttons the followed look; false gives both the blue follow
                    // look.
                    if (it) {
                        scFollow.text = "已关注"
                        scFollow.setBackgroundResource(R.drawable.sc_shape_followed)
                        scFollow.setTextColor(ContextCompat.getColor(this@TopicDetailActivity, R.color.percent40translucentBlack))
                        scQaFollow.text = "已关注"
                        scQaFollow.setBackgroundResource(R.drawable.sc_shape_followed_white)
                        scQaFollow.setTextColor(ContextCompat.getColor(this@TopicDetailActivity, R.color.percent40translucentBlack))
                    } else {
                        scFollow.text = "关注话题"
                        scFollow.setBackgroundResource(R.drawable.shape_corner_15_blue_bg)
                        scFollow.setTextColor(ContextCompat.getColor(this@TopicDetailActivity, R.color.white))
                        scQaFollow.text = "关注话题"
                        scQaFollow.setBackgroundResource(R.drawable.shape_corner_15_blue_bg)
                        scQaFollow.setTextColor(ContextCompat.getColor(this@TopicDetailActivity, R.color.white))
                    }
                }
            }
        }
    }

    fun initAppBarLayout() {
        viewBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // The more icon reuses the bottom share button's click handler.
        viewBinding.ivMore.setOnClickListener {
            viewBinding.ivBottomShare.performClick()
        }

        viewBinding.ivBottomShare.setOnClickListener {
            handleShare()
        }

        viewBinding.tvPassAnOpinion.setOnClickListener {
            // Taps repeated quickly on this view are ignored.
            if (!ClickUtils.isQuickClickOnSameView(viewBinding.tvPassAnOpinion.id))
                if (UserManager.getInstance().isIdValid) {
                    // A cached passing check skips the points request.
                    if (canParticipate) {
                        navigateToCreateDynamics()
                        return@setOnClickListener
                    }
                    // Posting requires at least 100 points
                    viewModel.getPersonalIntegral().observe(this) { result ->
                        when (result) {
                            is ApiResult.SuccessResult -> {
                                val data = result.data
                                data?.let {
                                    // With integral 99 this becomes false and the dialog shows;
                                    // with 100 it becomes true and posting opens. A null body
                                    // leaves it false, since a true value returns earlier.
                                    canParticipate = it.integral >= 100
                                }
                                if (canParticipate) {
                                    navigateToCreateDynamics()
                                } else {
                                    showInsufficientPointsDialog()
                                }
                            }
                            is ApiResult.ErrorResult -> {
                                result.showMessage()
                            }
                            else -> {

                            }
                        }
                    }
                } else {
                    // Users who are not logged in get a login prompt instead of a points check.
                    AppNavigator.promptLogin(activity)
                }
        }

        // Pads the toolbar down by the status bar height so its icons sit below it in full-screen
        // mode.
        viewBinding.toolbar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        viewBinding.appbarLayout.addOnOffsetChangedListener(
            AppBarOffsetListener(viewBinding, this)
        )

        // Both follow buttons run the single handler on scQaFollow.
        viewBinding.scFollow.setOnClickListener {
            viewBinding.scQaFollow.performClick()
        }
        viewBinding.scQaFollow.setOnClickListener {
            if (!UserManager.getInstance().isIdValid) {
                AppNavigator.promptLogin(activity)
                return@setOnClickListener
            }
            topicId?.let { id ->
                // No stored record means the topic is not followed yet
                val follow = AppDataBase.getInstance(context).attentionDao.query(2, id) == null
                // follow is captured before the request, so the result branch applies the matching
                // insert or delete even if the table changes meanwhile.
                viewModel.attentionTopic(id, follow).observe(this) { result ->
                    when (result) {
                        is ApiResult.SuccessResult -> {
                            if (follow) {
                                // The caller receives result 101 after a follow and 100 after an
                                // unfollow.
                                setResult(101)
                                AppDataBase.getInstance(context).attentionDao.insert(
                                    AttentionEntity(2, id)
                                )
                            } else {
                                setResult(100)
                                AppDataBase.getInstance(context).attentionDao.delete(
                                    AttentionEntity(2, id)
                                )
                            }
                            // Posting the new state triggers the observer that restyles both
                            // buttons.
                            attentionStatus.postValue(follow)
                        }
                        is ApiResult.ErrorResult -> {

                        }
                        else -> {

                        }
                    }
                }
            }
        }

    }

    /**
     * Maps the app bar's collapse offset to header fade, toolbar tint and a two-way style switch
     * at half collapse.
     */
    class AppBarOffsetListener(
        private val binding: ScActivityQuestionAskDetailBinding,
        private val activity: TopicDetailActivity
    ) : AppBarLayout.OnOffsetChangedListener {

        /**
         * Refreshed whenever the layout's total scroll range changes.
         */
        var scrollRange: Int = 0
        /**
         * Holds the previous fraction so a crossing of the halfway point can be detected in either
         * direction.
         */
        var scrollProgress = 0f
        override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
            if (scrollRange != appBarLayout.totalScrollRange) {
                scrollRange = appBarLayout.totalScrollRange
            }

            // The offset is zero or negative while collapsing; with i = -150 and a range of 300
            // the fraction is 0.5.
            val fraction = Math.abs(i / 1.0F) / scrollRange

            // At fraction 0.5 the header background is half transparent; fully collapsed it is
            // invisible.
            binding.scQABg.alpha = 1 - fraction

            // The toolbar goes from transparent to opaque white; at 0.5 its alpha is 127.
            binding.toolbar.setBackgroundColor(Color.argb((255 * fraction).toInt(), 255, 255, 255))

            // Switch the toolbar style when the collapse passes the halfway point
            if (scrollProgress < 0.5 && fraction >= 0.5) {
                StatusBarUtils.setLightMode(activity)

                binding.ivBack.setImageResource(R.mipmap.ic_back_black)
                binding.ivMore.setImageResource(R.drawable.ic_media_detail_more_black)
                binding.tvTitle.visibility = View.VISIBLE
                // Shows scFollow in the collapsed bar only when the viewer did not create the
                // topic.
                if (TextUtils.equals(activity.topicData?.createUserId, UserManager.getInstance().userId)) {
                    binding.scFollow.gone()
                } else {
                    binding.scFollow.visible()
                }
            } else if (scrollProgress > 0.5 && fraction <= 0.5) {
                // Reverts when the collapse drops back to half or below, for example from 0.6 to
                // 0.5, restoring the light icons and hiding the title and scFollow.
                StatusBarUtils.setDarkMode(activity)

                binding.ivBack.setImageResource(R.mipmap.ic_live_back)
                binding.ivMore.setImageResource(R.drawable.ic_media_detail_more)
                binding.tvTitle.visibility = View.INVISIBLE
                binding.scFollow.visibility = View.GONE
            }
            // Saved for the next offset change.
            scrollProgress = fraction
        }

    }


    companion object {
        /**
         * Intent extra key for the topic id read by topicId.
         */
        const val KEY_ID = "KEY_ID"
    }

    /**
     * Tells the base class to use full-screen mode; the toolbar padding in initAppBarLayout makes
     * room for the status bar.
     */
    override fun isFullScreen() = true
}
