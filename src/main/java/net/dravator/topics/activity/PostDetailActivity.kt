/*
 * Shows one topic post and lets the viewer share, praise, comment on, edit or delete it.
 * handleIntentExtras stores the parcelled post, an optional bare id and the "my publish" flag, and
 * initWidget then reads postData, so those extras must be handled first. A post with only an id is
 * fetched, and any post is then rendered by bindPostData (header), refreshContent (image, grid or
 * video by itemType) and updateStateView (controls chosen by ownership and audit state); fetches
 * and edits repeat this trio and report the new post back through setResultWithPost. Video
 * playback runs through the shared XYVideoManager and is tagged with className, and the lifecycle
 * callbacks pause, resume or release it only while that tag matches.
 */
package net.dravator.topics.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.base.launchActivityForResult
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.ShareHelper
import com.dravator.basic.core.widget.BottomBar
import com.dravator.basic.core.widget.ConfirmPopView2
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.events.DeletePostDetailEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.xinhuasdk.widget.rclayout.RCImageView
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout
import app.media.XYVideoManager
import app.util.DensityUtils
import app.util.FeatureToggle
import app.util.GlideImageLoader
import app.user2.UserManager
import app.channel.AppConfigHelper
import app.channel.DateUtil
import app.dialog2.CommonDialog
import ui.decoration.GridSpacingItemDecoration2
import topic.adapter.PostImageListAdapter
import views.hide
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.launcher.ARouter
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import app.player.listener.VideoPlayCallback
import net.dravator.topics.R
import net.dravator.topics.base.ApiResult
import net.dravator.topics.databinding.TopicActivityPostDetailBinding
import net.dravator.topics.fragment.PostCommentFragment
import net.dravator.topics.viewmodel.PostCommentViewModel
import net.dravator.topics.viewmodel.PostViewModel
import org.jetbrains.anko.dip
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.toast

/**
 * 话题贴详情
 */
@Route(path = "/topics/PostDetailActivity")
class PostDetailActivity : BaseTitleActivity<TopicActivityPostDetailBinding>(),
    BottomBar.BottomClickListener {

    /**
     * Extra keys shared with callers; KEY_POST_DATA is used both for the incoming post and for the
     * post returned with RESULT_CODE_EDIT.
     */
    companion object {

        /**
         * When true, updateStateView shows the audit badge and picks the controls from
         * postData.state instead of showing the full interactive page.
         */
        const val KEY_MY_PUBLISH = "KEY_MY_PUBLISH"
        const val KEY_POST_DATA = "KEY_POST_DATA"
        /**
         * Also sent to PostCommentActivity so it can load the same post's comments.
         */
        const val KEY_POST_ID = "KEY_POST_ID"
        const val RESULT_CODE_DELETE = 66
        const val RESULT_CODE_EDIT = 67
    }

    /**
     * Used only by addCommentListener to submit comment text typed in the bottom bar.
     */
    private val commentViewModel: PostCommentViewModel by viewModels()

    /**
     * Read from KEY_MY_PUBLISH; handleShare has a parameter of the same name that shadows this
     * field inside it.
     */
    private var isMyPublish = false

    /**
     * Serves the detail fetch, praise toggle, share counter and delete requests, each observed as
     * LiveData of ApiResult.
     */
    private val postViewModel: PostViewModel by viewModels()

    /**
     * The post being shown; it is replaced wholesale after a fetch or an edit, after which all
     * views are rebuilt from it.
     */
    private lateinit var postData: PostData

    /**
     * Set from KEY_POST_ID; when present and the parcelled post has no id, initWidget fetches the
     * post by this id.
     */
    private var postId: String? = ""

    /**
     * 页面暂停时视频播放状态
     */
    private var wasPlayingOnPause = false

    /**
     * 视频播放标识
     */
    val className: String
        get() = javaClass.simpleName

    /**
     * Sets the back button and divider, then either fetches the post or renders the one already in
     * postData.
     */
    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.setLeftBtn(0, R.drawable.ic_back_black) {
            finish()
        }

        // The divider height is 2 raw pixels, not dp, so it looks thinner on denser screens.
        divider.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            2
        )

        // Fetch path: the caller passed only an id (for example KEY_POST_ID without KEY_POST_DATA,
        // so postData is the empty fallback) and nothing can be rendered until the detail arrives.
        if (!TextUtils.isEmpty(postId) && TextUtils.isEmpty(postData.id)) {
            // Wrapping the id in postData lets getPostDetail read postData.id like every other
            // request here.
            postData = PostData(postId!!)
            getPostDetail()
        } else {
            // Same bind, content and state order used after a fetch and after an edit; the state
            // step depends on the post being bound.
            bindPostData()
            refreshContent()
            updateStateView()
        }
    }

    /**
     * With null extras the fields keep their defaults; a missing KEY_POST_DATA falls back to an
     * empty PostData() so postData is still assigned.
     */
    override fun handleIntentExtras(extras: Bundle?): Boolean {
        extras?.let { bundle ->
            postData = bundle.getParcelable(KEY_POST_DATA) ?: PostData()
            postId = bundle.getString(KEY_POST_ID)
            isMyPublish = bundle.getBoolean(KEY_MY_PUBLISH)
        }
        // The base class decides the return value; this override only copies the extras first.
        return super.handleIntentExtras(extras)
    }

    /**
     * Only a success carrying a non-null obj changes the page; errors and empty results are
     * ignored and leave it as it was.
     */
    private fun getPostDetail() {
        postViewModel.getPostDetail(postData.id).observe(this) {
            when (it) {
                is ApiResult.SuccessResult -> {
                    val obj = it.data?.obj
                    if (obj != null) {
                        // The fetched post replaces the id-only placeholder before the views are
                        // rebuilt from it.
                        postData = obj
                        bindPostData()
                        refreshContent()
                        updateStateView()
                        //设置返回结果数据
                        setResultWithPost()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * The currentFragment check keeps repeated updateStateView calls (after a fetch or edit) from
     * stacking a second comment fragment.
     */
    private fun addCommentFragment() {
        if (null == currentFragment) {
            // The third argument passes whether comments are open, derived from isOpenComment ==
            // 1.
            addFragment(
                R.id.lj_fragment_container,
                PostCommentFragment.newInstance(postData.id, true, postData.isOpenComment == 1),
                PostCommentFragment::class.simpleName
            )
        }
    }

    /**
     * Lays out two or four files in a two-column grid two thirds of the screen wide, and any other
     * count in a full-width three-column grid.
     */
    private fun addImageGrid() {
        val files = postData.files
        if (files.isNullOrEmpty()) {
            return
        }

        val recyclerView = RecyclerView(this)
        // The view is added before its layoutParams are read because the FrameLayout creates those
        // params on add; before that they are null.
        viewBinding.ljFlContainer.addView(recyclerView)
        // Turns off nested scrolling so the grid does not join nested scrolling with its scrolling
        // parent.
        recyclerView.isNestedScrollingEnabled = false
        if (files.size == 2 || files.size == 4) {
            // Integer math: on a 1080 px screen with dip(32) = 96, (1080 - 96) / 3 * 2 = 656 px.
            recyclerView.layoutParams.width = (ScreenUtils.getScreenWidth() - recyclerView.dip(32f))/3 * 2
        } else {
            recyclerView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Reassigning the same params object makes the view request a new layout, so the changed
        // width takes effect.
        recyclerView.layoutParams = recyclerView.layoutParams

        recyclerView.layoutManager = GridLayoutManager(
            recyclerView.context,
            if (files.size == 2 || files.size == 4) 2 else 3
        )
        recyclerView.addItemDecoration(GridSpacingItemDecoration2(SizeUtils.dp2px(4f)))
        val adapter = PostImageListAdapter(files)
        // A tap collects every non-null file path and opens the preview at the tapped adapter
        // position.
        adapter.setOnItemClickListener { _, _, i ->
            val list1: ArrayList<String> = ArrayList()
            files.forEach { postFileData ->
                postFileData.path?.let { list1.add(it) }
            }
            openMediaPreview(list1, i)
        }
        recyclerView.adapter = adapter
    }

    /**
     * Shows only the first file, at a fixed 220 x 165 dp (4:3) with 4 dp rounded corners.
     */
    private fun addSingleImage() {
        val files = postData.files
        if (files.isNullOrEmpty()) {
            return
        }

        val image = RCImageView(this)
        viewBinding.ljFlContainer.addView(image)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        image.setRadius(DensityUtils.dp2px(4f).toInt())
        image.layoutParams.width = DensityUtils.dp2px(220f).toInt()
        image.layoutParams.height = DensityUtils.dp2px(165f).toInt()
        image.setOnClickListener {
            val list1: ArrayList<String> = ArrayList()
            // Reads postData.files at tap time, so the preview lists all files of the post current
            // at that moment, starting at index 0.
            postData.files?.forEach { postFileData ->
                postFileData.path?.let { list1.add(it) }
            }
            openMediaPreview(list1, 0)
        }
        val postFileData = files[0]

        // Glide is limited to its cache whenever GlideImageLoader.shouldLoadFromCacheOnly says so;
        // otherwise the image may load from the network, with the 4:3 placeholder shown until
        // then.
        Glide.with(this)
            .load(postFileData.path)
            .apply(
                RequestOptions().onlyRetrieveFromCache(
                    GlideImageLoader.shouldLoadFromCacheOnly(
                        this
                    )
                )
            )
            .placeholder(R.drawable.vc_default_image_4_3)
            .into(image)

    }

    /**
     * 添加删除、编辑按钮
     */
    private fun initEditMode(visible: Boolean = false) {
        // Only a rejected post of the viewer's own (state 3) passes true; every other call hides
        // the edit and delete row.
        if (visible) {
            viewBinding.groupLjEditContainer.visibility = View.VISIBLE

            // The delete tap asks for confirmation first; cancel does nothing and confirm runs
            // deleteDetail.
            viewBinding.groupLjTvDelete.onClick {
                CommonDialog.Builder(this@PostDetailActivity)
                    .setCancelText(getString(R.string.cancel)).setCancelTextSize(16)
                    .setCancelTextColor2(R.color.black_40)
                    .setConfirmText(getString(R.string.confirm)).setConfirmTextSize(16)
                    .setConfirmTextColor2(R.color.color_theme_blue)
                    .setContent(getString(R.string.sc_string_post_delete_dialog_content))
                    .setContentTextSize(16)
                    .setContentMargin(dip(40), dip(25), dip(40), dip(25))
                    .setActionListener(object : CommonDialog.DialogActionListener {
                        override fun onCancel2() {
                        }

                        override fun onConfirm() {
                            deleteDetail()
                        }
                    }).build().showDialog()
            }

            // Edit opens ReleaseActivity with the post, its plate code, the first topic name (null
            // when there are no topics) and the plate name.
            viewBinding.groupLjTvEdit.onClick {
                launchActivityForResult(
                    intentFor<ReleaseActivity>(
                        "EDIT_POST_DATA" to postData,
                        "PLATE_CODE" to postData.plateCode,
                        "TOPIC_NAME" to postData.topicIdAndName?.getOrNull(0)?.topicName,
                        "TOPIC_BBS_NAME" to postData.topPlateName
                    )
                ) { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        // Only RESULT_OK counts as a saved edit; other results leave the page
                        // untouched.
                        val data = result.data

                        //编辑成功，刷新页面
                        postData = data?.getParcelableExtra("KEY_EDIT_POST_DATA") ?: PostData()
                        // The returned post (or an empty PostData when the extra is missing) is
                        // rendered again from scratch, including a new state check.
                        bindPostData()
                        refreshContent()
                        updateStateView()
                        //回传数据
                        setResultWithPost()

                        // The toast is shown after the result is set, so the caller gets the
                        // edited post even if the user leaves at once.
                        toast("编辑成功")
                    }
                }
            }
        } else {
            // GONE removes the row from layout as well as hiding it.
            viewBinding.groupLjEditContainer.visibility = View.GONE
        }
    }

    /**
     * Fills the share, comment and praise labels from postData with their format strings when
     * visible; hiding only collapses the container.
     */
    private fun setCountsVisible(visible: Boolean = true) {
        if (visible) {
            viewBinding.groupLjCommentContainer.visibility = View.VISIBLE
            viewBinding.groupLjTvShare.text =
                String.format(getString(R.string.sc_string_share_count), postData.shareCount)
            viewBinding.groupLjTvComment.text =
                String.format(getString(R.string.sc_string_comment_count), postData.commentCount)
            viewBinding.groupLjTvPraise.text =
                String.format(getString(R.string.sc_string_praise_count), postData.praiseCount)
        } else {
            viewBinding.groupLjCommentContainer.visibility = View.GONE
        }
    }

    /**
     * The large drawable becomes the badge background and the small one is drawn left of the state
     * text.
     */
    private fun setStateBadge(bgDrawable: Drawable, text: String, iconDrawable: Drawable) {
        viewBinding.llReason.background = bgDrawable
        viewBinding.tvState.text = text
        viewBinding.tvState.setCompoundDrawablesWithIntrinsicBounds(
            iconDrawable,
            null,
            null,
            null
        )
    }

    /**
     * The right title button is installed in both cases; the flag only decides what a tap does:
     * true opens the share sheet, false opens the delete-only bottom sheet.
     */
    private fun setShareButtonVisible(visible: Boolean = true) {
        titleBar.setRightBtn(0, R.drawable.ic_share_black){
            if (visible) {
                // The author check compares the post's userId with the logged-in user's id and
                // feeds handleShare's delete option.
                handleShare(postData.userId == UserManager.getInstance().userId)
            } else {
                showEditMenu()
            }
        }
    }

    /**
     * 显示删除菜单
     */
    private fun showEditMenu() {
        // Builds a bottom sheet from R.layout.bottom_delete, where share_btn leads to deletion and
        // share_cancel closes it.
        val bottomSheetDialog = BottomSheetDialog(activity, R.style.Theme_Dialog_BottomSheet)
        val view = activity.layoutInflater.inflate(R.layout.bottom_delete, null)
        // The sheet is dismissed as soon as the confirm popup is shown; only the popup's right
        // button runs deleteDetail.
        view.findViewById<View>(R.id.share_btn).setOnClickListener {
            //先确认，再删除
            ConfirmPopView2(
                bottomSheetDialog.context,
                "删除话题后将不可恢复，确认删除？",
                "再想想",
                "确定",
                object : ConfirmPopView2.Callback2 {
                    override fun onLeftClick() {}
                    override fun onRightClick() {
                        deleteDetail()
                    }
                })
                .showPopupWindow()
            bottomSheetDialog.dismiss()
        }
        view.findViewById<View>(R.id.share_cancel).setOnClickListener { bottomSheetDialog.dismiss() }
        bottomSheetDialog.setContentView(view)
        // The immersive bar setting is applied to the sheet's own window.
        FeatureToggle.getInstance().applyImmersiveBar(bottomSheetDialog.window)

        // Clears the material sheet container's background so only the inflated layout's own look
        // shows.
        val sheetView =
            bottomSheetDialog.delegate.findViewById<View>(R.id.design_bottom_sheet)
        if (sheetView != null) {
            sheetView.setBackgroundColor(activity.resources.getColor(R.color.transparent))
        }
        bottomSheetDialog.show()
    }

    /**
     * For the viewer's own posts the controls follow postData.state (1 pending, 2 passed, 3
     * rejected); any other state only shows the badge area with the reason hidden. Other users'
     * posts always get the full interactive page.
     */
    private fun updateStateView() {
        if (isMyPublish) {
            viewBinding.llReason.visibility = View.VISIBLE
            viewBinding.tvReason.visibility = View.GONE
            when (postData.state) {
                // Pending: no bottom bar, counts, comments or edit row; the title button only
                // offers deletion.
                1 -> {
                    //待审核
                    ContextCompat.getDrawable(context, R.drawable.ic_poster_aduit_small)?.let { small ->
                        ContextCompat.getDrawable(context, R.drawable.ic_poster_aduit)?.let { big ->
                            setStateBadge(
                                big,
                                context.getString(R.string.sc_string_to_audit),
                                small
                            )
                        }
                    }

                    setShareButtonVisible(false)
                    setBottomBarVisible(false)
                    setCountsVisible(false)
                    initEditMode()
                }

                // Passed: the same controls as another user's post, plus the passed badge.
                2 -> {
                    //已通过
                    ContextCompat.getDrawable(context, R.drawable.ic_poster_through_small)?.let { small ->
                        ContextCompat.getDrawable(context, R.drawable.ic_poster_through)?.let { big ->
                            setStateBadge(
                                big,
                                context.getString(R.string.sc_string_audited),
                                small
                            )
                        }
                    }

                    setShareButtonVisible()
                    setBottomBarVisible()
                    setCountsVisible()
                    addCommentFragment()
                    initEditMode()
                }

                // Rejected: the reason is shown and editing and deleting are enabled, while
                // sharing, counts and the bottom bar stay off.
                3 -> {
                    //未通过
                    ContextCompat.getDrawable(context, R.drawable.ic_poster_no_pass_small)?.let { small ->
                        ContextCompat.getDrawable(context, R.drawable.ic_poster_no_pass)?.let { big ->
                            setStateBadge(
                                big,
                                context.getString(R.string.sc_string_audit_fail2),
                                small
                            )
                        }
                    }
                    // The server's reason text is inserted into the rejected-reason format string.
                    viewBinding.tvReason.text =
                        String.format(
                            getString(R.string.topic_not_through_reason),
                            postData.reason
                        )
                    viewBinding.tvReason.visibility = View.VISIBLE

                    setShareButtonVisible(false)
                    setBottomBarVisible(false)
                    setCountsVisible(false)
                    //添加编辑删除
                    initEditMode(true)
                }
            }
        } else {
            //別人的帖子
            setShareButtonVisible()
            // Here setBottomBarVisible also reads the local praise record to show the praise
            // state.
            setBottomBarVisible()
            setCountsVisible()
            addCommentFragment()
            initEditMode()
        }
    }

    /**
     * 按帖子类型添加内容：1 单图，2 多图，3 视频
     */
    private fun refreshContent() {
        // Clearing first keeps a second render after a fetch or edit from stacking media views.
        viewBinding.ljFlContainer.removeAllViews()
        // Any itemType other than 1, 2 or 3 leaves the media area empty.
        when (postData.itemType) {
            1 -> addSingleImage()
            2 -> addImageGrid()
            3 -> addVideo()
        }
    }

    /**
     * Fills the header views: avatar, name, relative time, content, title, position line and topic
     * tags.
     */
    private fun bindPostData() {
        Glide.with(this)
            .load(postData.userImg)
            .placeholder(R.drawable.ic_user_default)
            .into(viewBinding.ljIvAvatar)
        viewBinding.ljTvName.text = postData.userName
        // createtime is shown as a relative date by DateUtil.formatRelativeDate, not as an
        // absolute timestamp.
        viewBinding.ljTvTime.text = DateUtil.formatRelativeDate(postData.createtime)
        viewBinding.ljTvContent.text = postData.content
        viewBinding.tvTitle.text = postData.title
        // The position line is hidden when StringUtils.isSpace reports the address; otherwise it is
        // shown with that text.
        if (StringUtils.isSpace(postData.address)) {
            viewBinding.groupLjTvPosition.visibility = View.GONE
        } else {
            viewBinding.groupLjTvPosition.visibility = View.VISIBLE
            viewBinding.groupLjTvPosition.text = postData.address
        }
        // A null or empty topic list leaves ljTag's visibility as it was; only a non-empty list
        // shows and fills it.
        postData.topicIdAndName?.let {
            if (it.isNotEmpty()) {
                viewBinding.ljTag.visibility = View.VISIBLE
                viewBinding.ljTag.setTopicList(it)
            }
        }
    }

    /**
     * Builds a rounded 16:9 box that fills the screen width minus 24 dp and puts an inline player
     * for the first file in it.
     */
    private fun addVideo() {
        val files = postData.files
        if (files.isNullOrEmpty()) {
            return
        }
        val rcRelativeLayout = RCRelativeLayout(this)

        val player = XYVideoPlayer(this)

        viewBinding.ljFlContainer.addView(rcRelativeLayout)
        rcRelativeLayout.setRadius(DensityUtils.dp2px(4f).toInt())
        rcRelativeLayout.layoutParams.width =
            DensityUtils.getScreenWidth(this) - rcRelativeLayout.dip(24)
        // Integer math keeps the 16:9 ratio: a width of 1008 px gives 1008 * 9 / 16 = 567 px.
        rcRelativeLayout.layoutParams.height = rcRelativeLayout.layoutParams.width * 9 / 16
        rcRelativeLayout.addView(player)
        val postFileData = files[0]
        //是否开始播放了
        if (player.currentPlayer.isInPlayingState) {
            return
        }
        //增加封面
        val url = postFileData.path
        // With no cover image the video url itself is passed to loadCover.
        val cover = if (TextUtils.isEmpty(postFileData.coverImg)) url else postFileData.coverImg
        player.loadCover(cover, R.drawable.vc_default_image_16_9)

        // The play tag is className, which onPause, onResume and onDestroy compare against the
        // manager's tag; every instance of this activity shares that tag.
        val build = GSYVideoOptionBuilder()
        // A null or empty url is passed on as an empty string.
        build.setUrl(if (TextUtils.isEmpty(url)) "" else url)
            .setVideoTitle("")
            .setPlayTag(className)
            .setPlayPosition(0)
            .setCacheWithPlay(true)
            .setVideoAllCallBack(object : VideoPlayCallback() {
                // On normal completion, fullscreen is left and the shared player released.
                override fun onAutoComplete(url: String, vararg objects: Any) {
                    super.onAutoComplete(url, *objects)
                    releaseVideoIfFullscreen(player)
                }

                // Errors are handled the same way as completion.
                override fun onPlayError(url: String, vararg objects: Any) {
                    super.onPlayError(url, *objects)
                    releaseVideoIfFullscreen(player)
                }
            })
            .build(player)
        // The inline player hides its back button.
        player.backButton.hide()

        // Fullscreen is opened in this activity's window on demand.
        player.fullscreenButton.setOnClickListener {
            player.startWindowFullscreen(this@PostDetailActivity, false, true)
        }
    }

    /**
     * Leaves fullscreen first when the player is in it, then releases the shared manager whatever
     * the player's mode.
     */
    private fun releaseVideoIfFullscreen(player: GSYBaseVideoPlayer) {
        if (player.isIfCurrentIsFullscreen) {
            player.onBackFullscreen()
        }
        XYVideoManager.completeAndRelease()
    }

    /**
     * Configures the bar with collect hidden, share shown, the comment count and open flag, login
     * required for comments, and the praise state.
     */
    private fun setBottomBarVisible(visible: Boolean = true) {
        if (visible) {
            viewBinding.ljBbBottom.visibility = View.VISIBLE
            viewBinding.ljBbBottom.apply {
                //配置
                setCollectVisible(false)
                setShareVisible(true)
                setCommentInfo(postData.commentCount, false, 0, postData.isOpenComment)
                setCommentNeedLogin(true)

                //判断点赞
                val liveStatus = AppDataBase.getInstance(context).livePwdVerDao.findByType(
                    3,
                    postData.id
                )
                setPraiseInfo(0, if (liveStatus == null) 0 else 1,1)

                // This activity receives the bar's praise, share, comment and collect clicks.
                setBottomClickListener(this@PostDetailActivity)
            }
        } else {
            viewBinding.ljBbBottom.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // While XYVideoManager reports a fullscreen video for this activity, back is consumed here
        // and the activity stays open.
        if (XYVideoManager.isFullscreenShowing(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player only when its tag is this class's, so playback owned by
        // another screen is not stopped.
        if (XYVideoManager.getInstance().playTag == className) {
            XYVideoManager.completeAndRelease()
        }
    }

    override fun onPause() {
        super.onPause()
        // Recorded before pausing so onResume restarts playback only if it was running when the
        // page was left.
        wasPlayingOnPause = XYVideoManager.getInstance().isPlaying
        //尝试暂停播放状态
        if (wasPlayingOnPause && XYVideoManager.getInstance().playTag == className) {
            XYVideoManager.pauseVideoIfNotAudio()
        }
    }

    override fun onResume() {
        super.onResume()
        //恢复原始播放状态
        if (wasPlayingOnPause && XYVideoManager.getInstance().playTag == className) {
            XYVideoManager.resumeVideoIfNotAudio()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The share SDK gets every activity result so it can finish its platform callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Left empty because setBottomBarVisible hides the collect button.
     */
    override fun collectClickListener(pos: Int) {
    }

    /**
     * Toggles praise for a logged-in user; anyone else is sent to the login prompt instead.
     */
    override fun praiseClickListener(pos: Int) {
        if (!UserManager.getInstance().isIdValid) {
            AppNavigator.promptLogin(activity)
        } else {
            // True means the bar shows the post not yet praised, so this click praises; false means
            // it un-praises. On success the bar flips to match and the count follows.
            val status = pos != BottomBar.STATE_ACTIVE

            // Only a success changes the UI; on failure the bar state and count stay as they were.
            postViewModel.praise(postData.id, status).observe(this) { result ->
                when (result) {
                    is ApiResult.SuccessResult -> {
                        viewBinding.ljBbBottom.setPraiseInfo(0, if (status) 1 else 0, 1)
                        // The count never drops below zero: un-praising at 0 yields 0, not -1.
                        postData.praiseCount = (postData.praiseCount + if (status) 1 else -1).coerceAtLeast(0)
                        viewBinding.groupLjTvPraise.text =
                            String.format(getString(R.string.sc_string_praise_count), postData.praiseCount)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The bottom bar's share button takes the same path as the title button, with the same author
     * check.
     */
    override fun share() {
        handleShare(postData.userId == UserManager.getInstance().userId)
    }

    /**
     * Left empty in this class.
     */
    override fun skipToCommentList() {
    }

    // 分享
    fun handleShare(isMyPublish: Boolean) {
        // The listener is set on the shared ShareHelper each time; the share counter is bumped
        // when a platform share starts, not when it finishes or fails.
        ShareHelper.getInstance().setShareListener(object : UMShareListener {
            override fun onStart(p0: SHARE_MEDIA?) {
                postViewModel.addShareCount(postData.id).observe(this@PostDetailActivity) {
                    when (it) {
                        is ApiResult.SuccessResult -> {
                            // A null shareCount is treated as 0, so the first share shows 1.
                            postData.shareCount = (postData.shareCount ?: 0) + 1
                            viewBinding.groupLjTvShare.text =
                                String.format(
                                    getString(R.string.sc_string_share_count),
                                    postData.shareCount
                                )
                        }

                        else -> {}
                    }
                }
            }

            override fun onResult(p0: SHARE_MEDIA?) {}

            override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {}

            override fun onCancel(p0: SHARE_MEDIA?) {}

        })


        // The post url gets the out-link parameters placed first in its query; without a url the
        // share info keeps whatever ShareInfo.getShareInfo set.
        val shareInfo = ShareInfo.getShareInfo(postData)
        val baseUrl = postData.url
        val outLinkParams =
            String.format("_xhOutLink=xh&contentType=%d&detailType=3", 41)
        baseUrl?.let {
            var finalUrl = it
            // With a query, the parameters go right after "?": "page?id=5" becomes
            // "page?_xhOutLink=xh&contentType=41&detailType=3&id=5"; without one they are appended
            // after a new "?".
            if (it.contains("?")) {
                val insertIndex = it.indexOf("?") + 1
                finalUrl = it.substring(0, insertIndex) + outLinkParams + "&" + it.substring(
                    insertIndex
                )
            } else {
                finalUrl = "$it?$outLinkParams"
            }
            shareInfo.setShareUrl(finalUrl)
        }

        // The delete action in the sheet opens showDeleteConfirm; the last argument uses the
        // isMyPublish parameter (the author check), not the field, and is true only on a test
        // build.
        ShareHelper.getInstance().showFullShareSheet(
            activity, shareInfo, false, false,
            {
                showDeleteConfirm(this)
            }, true, AppConfigHelper.isTestBuild() && isMyPublish
        )
    }

    // -------------- 删帖
    private fun showDeleteConfirm(activity: PostDetailActivity) =
        ConfirmPopView2(
            activity.context,
            "删除话题后将不可恢复，确认删除？",
            "再想想",
            "确定",
            object : ConfirmPopView2.Callback2 {
                override fun onLeftClick() {}
                // Confirming runs deleteDetail on the activity passed in.
                override fun onRightClick() {
                    activity.deleteDetail()
                }
            }).showPopupWindow().apply {
            // The share sheet is closed once the confirm popup is showing.
            ShareHelper.getInstance().dismissDialog()
        }

    private fun deleteDetail() {
        // On success the toast shows, a DeletePostDetailEvent with the post id goes out on the
        // default EventBus for other screens, and the page finishes; any other result only shows
        // the failure toast.
        postViewModel.deleteDetail(postData.id).observe(this@PostDetailActivity) {
            when (it) {
                is ApiResult.SuccessResult -> {
                    ToastUtils.showShort("删除成功！")
                    EventBus.getDefault().post(DeletePostDetailEvent(postData.id))
                    this@PostDetailActivity.finish()
                }

                else -> {
                    ToastUtils.showShort("删除失败")
                }
            }
        }
    }

    /**
     * Called after a fetch and after each edit; the latest call decides what the caller receives
     * as RESULT_CODE_EDIT with KEY_POST_DATA.
     */
    private fun setResultWithPost() {
        val intent = Intent()
        intent.putExtra(KEY_POST_DATA, postData)
        setResult(RESULT_CODE_EDIT, intent)
    }

    /**
     * Opens the preview screen by route path with the path list and start index.
     */
    private fun openMediaPreview(imgList: ArrayList<String>, pos: Int) {
        ARouter.getInstance().build("/topics/MediaPreviewActivity")
            .withStringArrayList("MEDIA_LIST", imgList)
            .withInt("SELECT_INDEX", pos)
            .navigation()
    }

    /****评论模块******start**********************/
    override fun addCommentListener(content: String?) {
        // Null or empty text is not sent; the observer is empty, so the send result is not shown
        // here.
        if (!TextUtils.isEmpty(content)) {
            commentViewModel.addContentComment(content ?: "", postData.id, "")
                .observe(this) {}
        }
    }

    override fun commentIconListener() {
        // Opens the full comment list for this post, passing whether comments are open.
        launchActivityForResult(
            intentFor<PostCommentActivity>(
                KEY_POST_ID to postData.id,
                "KEY_OPEN_COMMENT" to (postData.isOpenComment == 1)
            )
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK && currentFragment != null && currentFragment is PostCommentFragment) {
                // On RESULT_OK the praise map returned under KEY_COMMENT_PRAISE_MAP is passed to
                // the embedded PostCommentFragment so its praise states match the list screen.
                val map =
                    result.data?.getSerializableExtra("KEY_COMMENT_PRAISE_MAP") as HashMap<String, Long>
                (currentFragment as PostCommentFragment).applyPraiseMap(map)
            }
        }
    }
    /****评论模块******end**********************/


}
