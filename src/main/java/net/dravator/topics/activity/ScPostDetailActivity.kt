/*
 * Renders one post's detail screen: author header, text and topics, a media block (single image,
 * image grid or video), share, comment and praise counts, a bottom action bar and an embedded
 * comment list. The post arrives either as a parcelled PostData or as a bare id that triggers
 * fetchPostDetail. Either way initBaseInfo, initPostContentView and initAuditState run in that
 * order. initAuditState picks the visible controls from ownership and the post's state. Video
 * playback goes through the shared XYVideoManager, tagged with classTag so the lifecycle methods
 * only touch playback this screen started. Deletion and edits are reported to the caller through
 * RESULT_CODE_DELETE and RESULT_CODE_EDIT.
 */
package net.dravator.topics.activity

import android.app.Activity
import android.content.Intent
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
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.base.launchActivityForResult
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.ShareHelper
import com.dravator.basic.core.widget.BottomBar
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.xinhuasdk.widget.rclayout.RCImageView
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout
import app.media.XYVideoManager
import app.user2.UserManager
import app.util.DensityUtils
import app.dialog2.CommonDialog
import router.RouterManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import views.hide
import ui.decoration.GridSpacingItemDecoration2
import app.player.listener.VideoPlayCallback
import topic.adapter.PostImageListAdapter
import net.dravator.topics.R
import net.dravator.topics.base.ApiResult
import net.dravator.topics.databinding.ScActivityPostDetailBinding
import net.dravator.topics.fragment.PostCommentFragment
import net.dravator.topics.viewmodel.PostCommentViewModel
import net.dravator.topics.viewmodel.PostViewModel
import org.jetbrains.anko.dip
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.textColor
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Registered with ARouter under this path, so other screens can open it by path string. The extras
 * it reads are the ones handled in handleIntentExtras.
 */
@Route(path = "/topics/ScPostDetailActivity")
class ScPostDetailActivity : BaseTitleActivity<ScActivityPostDetailBinding>(),
    BottomBar.BottomClickListener {
    /**
     * Assigned in handleIntentExtras and replaced wholesale by fetchPostDetail. Nearly every
     * method reads it, so it must be set before initWidget renders anything.
     */
    private lateinit var postData : PostData
    private val postViewModel: PostViewModel by viewModels()
    private val commentViewModel: PostCommentViewModel by viewModels()
    /**
     * Decides whether initAuditState shows author-side controls (state label, edit and delete) or
     * visitor-side ones (follow button). It is recomputed whenever postData is replaced.
     */
    private var isOwnPost: Boolean = false
    /**
     * Recorded in onPause and read in onResume, so playback only resumes if the shared player was
     * playing when the screen was paused.
     */
    private var wasPlayingOnPause: Boolean = false
    /**
     * Every instance of this activity yields the same simple class name. The tag therefore
     * identifies this screen type, not a single instance, when compared with the player's playTag.
     */
    val classTag: String
        get() = javaClass.simpleName

    private fun initBaseInfo() {
        Glide.with(this)
            .load(postData.userImg)
            .placeholder(R.drawable.ic_user_default)
            .into(binding.scIvAvatar)
        // Opens the author's user page, passing only the user id.
        binding.scIvAvatar.onClick {
            val bundle = Bundle()
            bundle.putString("KEY_USER_ID", postData.userId)
            AppNavigator.navigate("/topics/UserPageActivity", bundle)
        }
        binding.scTvName.text = postData.userName
        binding.scTvTime.text = postData.createtime
        binding.scTvContent.text = postData.content
        binding.scViewTopicList.setTopicList(postData.topicIdAndName)
    }

    private fun initPostContentView() {
        // Clearing first lets fetchPostDetail call this again after an edit without stacking a
        // second media view. An itemType other than 1, 2 or 3 leaves the container empty.
        binding.scFlContainer.removeAllViews()
        when (postData.itemType) {
            1 -> {
                addSingleImage()
            }

            2 -> {
                addFileGrid()
            }

            3 -> {
                addVideoPlayer()
            }
        }
    }

    /**
     * Hiding the share button means replacing it with no icon and a no-op click handler. The
     * handler installed in initWidget is therefore overwritten, not just hidden.
     */
    private fun updateTitleBarShare(isVisible:Boolean = true){
        if (isVisible) {
            titleBar.setRightBtn(
                0, R.drawable.ic_share_black
            ) {
                handleShare()
            }
        } else {
            titleBar.setRightBtn(0, 0) {}
        }
    }

    private fun initAuditState() {
        // On the author's own post the follow button is made INVISIBLE, not GONE, so it still
        // holds its space in the header row. A state outside 1 to 3 only hides the reason and the
        // follow button. The bar, counts and edit controls then stay as the layout declares them.
        if (isOwnPost) {
            binding.apply {
                tvReason.visibility = View.GONE
                scTvFollow.visibility = View.INVISIBLE
                when (postData.state) {
                    1 -> {
                        // 待审核
                        scTvState.visibility = View.VISIBLE
                        scTvState.setText(getString(R.string.sc_string_to_audit))
                        scTvState.textColor = ContextCompat.getColor(
                                this@ScPostDetailActivity,
                                R.color.black_40
                            )
                        //没有分享图标
                        updateTitleBarShare(false)
                        setupBottomBar(false)
                        updateCountLabels(false)
                        initEditMode()
                    }

                    // State 2 gives the author the same share, bar, counts and comment list a
                    // visitor sees, minus the follow button. Calling initEditMode() with no
                    // argument hides the edit and delete group.
                    2 -> {
                        scTvState.visibility = View.GONE
                        updateTitleBarShare()
                        setupBottomBar()
                        updateCountLabels()
                        addCommentFragment()
                        initEditMode()
                    }

                    3 -> {
                        //审核不通过
                        binding.scTvState.apply {
                            visibility = View.VISIBLE
                            setText(getString(R.string.sc_string_audit_fail))
                            this.textColor = ContextCompat.getColor(
                                    this@ScPostDetailActivity,
                                    R.color.color_e02717
                                )
                        }
                        // blankj's isSpace is true for null as well as whitespace-only text, so
                        // the reason line stays hidden unless there is visible text.
                        if (!StringUtils.isSpace(postData.reason)) {
                            binding.tvReason.text = String.format(
                                getString(R.string.topic_not_through_reason),
                                postData.reason
                            )
                            binding.tvReason.visibility = View.VISIBLE
                        }
                        updateTitleBarShare(false)
                        setupBottomBar(false)
                        updateCountLabels(false)
                        // Only this state passes true, so a post in state 3 is the only one that
                        // shows the edit and delete controls.
                        initEditMode(true)
                    }
                }
            }
        } else {
            binding.scTvFollow.apply {
                visibility = View.VISIBLE
                updateFollowButton()
                setOnClickListener {
                    // A user without a valid id is sent to the phone login route, and no follow
                    // request is made.
                    if (!UserManager.getInstance().isIdValid()) {
                        AppNavigator.navigate("/me/loginByPhone")
                    } else {
                        // A row for key 1 and this user id in attentionDao counts as already
                        // followed. The request sends the opposite value, so each tap toggles.
                        val isFollowed =
                            AppDataBase.getInstance(context).attentionDao.query(
                                1, postData.userId
                            ) != null
                        postViewModel.attentionUser(postData.userId, !isFollowed)
                            .observe(this@ScPostDetailActivity) {
                                if (it is ApiResult.SuccessResult<*>) {
                                    // The button is redrawn by re-querying the same table, not
                                    // from the response. It therefore shows whatever the table
                                    // holds once the call succeeds.
                                    updateFollowButton()
                                }
                            }
                    }

                }
                updateTitleBarShare()
                setupBottomBar()
                updateCountLabels()
                addCommentFragment()
                initEditMode()
            }
        }
    }

    /**
     * Text, background and text colour all come from one lookup of attentionDao with key 1 and the
     * author's id. A present row gives the followed style, and null gives the follow style.
     */
    private fun updateFollowButton() {
        binding.scTvFollow.let { button ->
            val isFollowed = AppDataBase.getInstance(button.context).attentionDao.query(
                    1,
                    postData.userId
                ) != null
            if (isFollowed) {
                button.text = getString(R.string.followed)
                button.setBackgroundResource(R.drawable.sc_shape_followed)
                button.setTextColor(
                    ContextCompat.getColor(
                        button.context, R.color.black_p40
                    )
                )
            } else {
                button.text = getString(R.string.follow)
                button.setBackgroundResource(R.drawable.sc_shape_follow)
                button.setTextColor(
                    ContextCompat.getColor(
                        button.context, R.color.black
                    )
                )
            }
        }
    }

    /**
     * Counts are formatted from the current postData fields. A caller that wants fresh numbers
     * must update postData before calling this.
     */
    private fun updateCountLabels(isVisible:Boolean= true) {
        if (isVisible){
            binding.apply {
                groupScCommentContainer.visibility = View.VISIBLE
                groupScTvShare.text = String.format(
                    getString(R.string.sc_string_share_count),
                    postData.shareCount
                )
                groupScTvComment.text = String.format(
                    getString(R.string.sc_string_comment_count),
                    postData.commentCount
                )
                groupScTvPraise.text = String.format(
                    getString(R.string.sc_string_praise_count),
                    postData.praiseCount
                )
            }
        } else {
            binding.groupScCommentContainer.visibility = View.GONE
        }
    }

    /**
     * Collect is always hidden and share always shown. Comments require login, and their open
     * state comes from postData.isOpenComment.
     */
    private fun setupBottomBar(isVisible:Boolean= true) {
        binding.scBbBottom.apply {
            if (isVisible) {
                visibility = View.VISIBLE
                setCollectVisible(false)
                setShareVisible(true)
                setCommentInfo(
                    0 ,false,
                    0, postData.isOpenComment
                )
                setCommentNeedLogin(true)
                // A row in livePwdVerDao for key 3 and this post id marks the post as praised. The
                // bar's praise state is then 1, otherwise 0.
                var isPraised = AppDataBase.getInstance(context).livePwdVerDao.query(
                        3,
                        postData.id
                    ) != null
                setPraiseInfo(
                    0, if (isPraised) {
                        1
                    } else {
                        0
                    }, 1
                )
                setBottomClickListener(this@ScPostDetailActivity)
            }else{
                visibility = View.GONE
            }
        }
    }

    private fun addCommentFragment() {
        // 添加评论列表 Fragment
        if (currentFragment == null) {
            addFragment(
                R.id.sc_fragment_container, PostCommentFragment.newInstance(
                    postData.id, true,
                    postData.isOpenComment == 1
                ), PostCommentFragment::class.java.name
            )
        }
    }

    /**
     * Only a rejected post shows the edit and delete group. Every other call hides it, so the
     * group never survives a rerender into another state.
     */
    private fun initEditMode(isRejected: Boolean = false) {
        if (isRejected) {
            binding.groupScEditContainer.visibility = View.VISIBLE
            binding.groupScTvDelete.onClick {
                CommonDialog.Builder(this@ScPostDetailActivity).setCancelText(getString(R.string.cancel))
                    .setCancelTextSize(16)
                    .setCancelTextColor2(R.color.black_40)
                    .setConfirmText(getString(R.string.confirm))
                    .setConfirmTextSize(16)
                    .setConfirmTextColor2(R.color.color_theme_blue)
                    .setContent(
                        getString(R.string.sc_string_post_delete_dialog_content)
                    ).setContentTextSize(16)
                    .setContentMargin(
                        this@ScPostDetailActivity.dip(40), this@ScPostDetailActivity.dip(25),
                        this@ScPostDetailActivity.dip(40), this@ScPostDetailActivity.dip(25)
                    ).setActionListener {
                            // On successful deletion the caller receives RESULT_CODE_DELETE and
                            // the screen closes. A failed call leaves the dialog dismissed and the
                            // screen unchanged.
                            postViewModel.deleteDetail(postData.id)
                                .observe(this@ScPostDetailActivity) {
                                    if (it is ApiResult.SuccessResult<*>) {
                                        setResult(RESULT_CODE_DELETE)
                                        finish()
                                    }
                                }
                    }.build().showDialog()
            }
            binding.groupScTvEdit.onClick {
                // Only the first topic's name is passed to the editor. A null or empty topic list
                // gives an empty string.
                val topicName = if (postData.topicIdAndName.isNullOrEmpty()){
                    ""
                } else {
                    postData.topicIdAndName!![0].topicName
                }
                launchActivityForResult(
                    intentFor<CreateDynamicsActivity>(
                        "EDIT_HINT" to "发表看法", "EDIT_POST_DATA" to postData, "TOPIC_NAME" to topicName, "PLATE_CODE" to "shenbian"
                    )
                ) {result ->
                    if (result.resultCode == RESULT_CODE_DELETE) {
                        setResult(RESULT_CODE_DELETE)
                        finish()
                    }else if (result.resultCode == RESULT_CODE_EDIT){
                        fetchPostDetail()
                    }
                }
            }
        } else {
            binding.groupScEditContainer.visibility = View.GONE
        }
    }

    // ==================== Content View Initialization ====================

    private fun addFileGrid() {
        // Builds the multi-image grid. Two or four files get a two-column grid narrowed to two
        // thirds of the usable width, so the cells stay near the size they have in three columns.
        // Any other count gets three columns at full width. On a 1080px screen at density 3, 1080
        // - 96 = 984, then 984 / 3 * 2 = 656px wide.
        val files = postData.files
        if (files.isNullOrEmpty()) return
        val recyclerView = RecyclerView(this@ScPostDetailActivity)
        // Adding the view first gives it the container's default layout params, so layoutParams is
        // not null when its width is set just below.
        binding.scFlContainer.addView(recyclerView)
        recyclerView.isNestedScrollingEnabled = false
        when {
            files.size == 2 || files.size == 4 -> {
                val availableWidth = ScreenUtils.getScreenWidth() -
                        recyclerView.context.dip(32f)
                val cardWidth = (availableWidth / 3) * 2
                recyclerView.layoutParams.width = cardWidth
            }

            else -> {
                // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, so the grid spans the
                // container.
                val availableWidth = -1
                recyclerView.layoutParams.width = availableWidth
            }
        }
        // Reassigning the same params object goes through setLayoutParams, which requests a new
        // layout so the width change is applied.
        recyclerView.layoutParams = recyclerView.layoutParams

        val spanCount = when (files.size) {
            2 -> 2
            4 -> 2
            else -> 3
        }
        recyclerView.layoutManager = GridLayoutManager(
            recyclerView.context, spanCount
        )
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration2(
                SizeUtils.dp2px(
                    4f
                )
            )
        )

        val adapter = PostImageListAdapter(files)
        // Each tap collects every file path, skipping null paths, and opens the preview at the
        // tapped adapter position. If some paths were null, the position can point past the
        // intended item.
        adapter.setOnItemClickListener { _, _, position ->
            val mediaList = ArrayList<String>()
            for (file in files) {
                file.path?.let { mediaList.add(it) }
            }
            openMediaPreview(mediaList, position)
        }
        recyclerView.adapter = adapter
    }

    /**
     * Shows the first file as a fixed 220 by 165 dp rounded, centre-cropped image. Tapping it
     * previews all files, starting at index 0.
     */
    private fun addSingleImage() {
        val files = postData.files
        if (files.isNullOrEmpty()) return
        val imageView = RCImageView(this@ScPostDetailActivity)
        binding.scFlContainer.addView(imageView)

        val imageUrl = files[0].path
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setRadius(DensityUtils.dp2px(4f).toInt())
        imageView.layoutParams.width = DensityUtils.dp2px(220f).toInt()
        imageView.layoutParams.height = DensityUtils.dp2px(165f).toInt()

        imageView.setOnClickListener {
            val mediaList = ArrayList<String>()
            postData.files?.forEach { file ->
                file.path?.let { mediaList.add(it) }
            }
            openMediaPreview(mediaList, 0)
        }
        Glide.with(this@ScPostDetailActivity)
            .load(imageUrl)
            .placeholder(R.drawable.vc_default_image_4_3)
            .into(imageView)
    }

    /**
     * Embeds a video player for the first file. It sits in a rounded container whose width is the
     * screen width minus 24dp and whose height follows 16:9. On a 1080px screen at density 3, the
     * width is 1080 - 72 = 1008px and the height is 1008 * 9 / 16 = 567px.
     */
    private fun addVideoPlayer() {
        val files = postData.files
        if (files.isNullOrEmpty()) return
        val fileData = files[0]
        val container = RCRelativeLayout(this@ScPostDetailActivity)
        val videoPlayer = XYVideoPlayer(this@ScPostDetailActivity)
        binding.scFlContainer.addView(container)
        container.setRadius(DensityUtils.dp2px(4f).toInt())
        container.layoutParams.width =
            DensityUtils.getScreenWidth(this@ScPostDetailActivity) - container.context.dip(24)
        container.layoutParams.height = container.layoutParams.width * 9 / 16
        container.addView(videoPlayer)
        // If the newly created player already reports a playing state, the method returns before
        // any cover, URL or callbacks are set up.
        if (videoPlayer.currentPlayer.isInPlayingState) {
            return
        }
        val videoUrl = fileData.path
        // With no cover image the video URL itself is passed as the cover source.
        videoPlayer.loadCover(
            if (TextUtils.isEmpty(fileData.coverImg)) videoUrl else fileData.coverImg,
            R.drawable.vc_default_image_16_9
        )
        val builder = GSYVideoOptionBuilder()
        builder.setUrl(if (TextUtils.isEmpty(videoUrl)) "" else videoUrl)
            .setVideoTitle("")
            .setPlayTag(classTag)
            .setPlayPosition(0)
            .setCacheWithPlay(true)
            .setVideoAllCallBack(object : VideoPlayCallback() {
                // Finishing or failing playback leaves fullscreen first and then releases the
                // shared player, so the next play starts from a clean state.
                override fun onAutoComplete(url: String, vararg objects: Any) {
                    super.onAutoComplete(url, *objects)
                    releaseFullscreenPlayer(videoPlayer)
                }

                override fun onPlayError(url: String, vararg objects: Any) {
                    super.onPlayError(url, *objects)
                    releaseFullscreenPlayer(videoPlayer)
                }
            }).build(videoPlayer)
        videoPlayer.backButton.hide()
        // Fullscreen is started against this activity. onBackPressed then ignores back while the
        // manager reports a fullscreen view for it.
        videoPlayer.fullscreenButton.setOnClickListener {
            videoPlayer.startWindowFullscreen(
                this@ScPostDetailActivity, false, true
            )
        }
    }

    private fun releaseFullscreenPlayer(player: GSYBaseVideoPlayer) {
        if (player.isIfCurrentIsFullscreen) {
            player.onBackFullscreen()
        }
        XYVideoManager.completeAndRelease()
    }

    /**
     * Hands the path list and start index to the preview screen by route path. An empty list is
     * still sent.
     */
    private fun openMediaPreview(mediaList: ArrayList<String>, index: Int) {
        RouterManager.getInstance().build("/topics/MediaPreviewActivity")
            .withStringArrayList("MEDIA_LIST", mediaList)
            .withInt("SELECT_INDEX", index).navigation()
    }

    // ==================== Comment Management ====================

    override fun addCommentListener(commentContent: String?) {
        // Null or empty text sends nothing. The observer has no body, so the screen does not
        // change after a comment is posted.
        if (!TextUtils.isEmpty(commentContent)) {
            commentViewModel.addContentComment(
                commentContent ?: "",
                postData.id, ""
            ).observe(this) {
            }
        }
    }

    /**
     * Opens the full comment screen with the post id and whether comments are open.
     */
    override fun commentIconListener() {
        val isOpenComment = postData.isOpenComment == 1
        intentFor<PostCommentActivity>(
            KEY_POST_ID to postData.id, "KEY_OPEN_COMMENT" to isOpenComment
        ).let { launchActivityForResult(it) {result ->
            if(result.resultCode == Activity.RESULT_OK && currentFragment != null && currentFragment is PostCommentFragment){
                var commentDataMap: HashMap<String, Long> = result.data?.getSerializableExtra("KEY_COMMENT_PRAISE_MAP") as HashMap<String, Long>
                (currentFragment as PostCommentFragment).applyPraiseMap(commentDataMap)
            }
        } }
    }

    // ==================== Bottom Bar Action Handlers ====================

    override fun skipToCommentList() {

    }

    override fun collectClickListener(i: Int) {
        //不显示

    }

    override fun praiseClickListener(i: Int) {
        // A user without a valid id is prompted to log in, and no praise request is sent.
        if (!UserManager.getInstance().isIdValid()) {
            AppNavigator.promptLogin(activity)
        } else {
            // The flag is true when no praise row exists. With no row, praise(id, true) is sent
            // and success shows state 1. With a row, false is sent and success shows state 0.
            var isPraised = AppDataBase.getInstance(context).livePwdVerDao.query(
                    3,
                    postData.id
                ) == null
            postViewModel.praise(postData.id, isPraised).observe(this) {
                if (it is ApiResult.SuccessResult<*>) {
                    binding.scBbBottom.setPraiseInfo(0, if (isPraised) 1 else 0, 1)
                }
            }
        }
    }

    // ==================== Share ====================

    override fun share() {
        handleShare()
    }

    /**
     * The listener is set on the shared helper before the panel opens, so that each share start
     * from this screen reaches this activity's callbacks.
     */
    fun handleShare() {
        ShareHelper.getInstance().setShareListener(object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA?) {
                // When a share starts, the server-side count is incremented. On success the labels
                // are reformatted from postData.
                postViewModel.addShareCount(postData.id).observe(this@ScPostDetailActivity) {
                    if (it is ApiResult.SuccessResult<*>) {
                        updateCountLabels()
                    }
                }
            }

            override fun onResult(platform: SHARE_MEDIA?) {

            }

            override fun onError(
                platform: SHARE_MEDIA?, throwable: Throwable?
            ) {
            }

            override fun onCancel(platform: SHARE_MEDIA?) {
            }
        })
        ShareHelper.getInstance().showShareWithOptions(activity, ShareInfo.getShareInfo(
            postData
        ), false, false)

    }

    /**
     * Fills in the result returned to the caller once the activity finishes. A later setResult
     * with RESULT_CODE_DELETE takes its place.
     */
    private fun setEditResult(isUpdate: Boolean) {
        val intent = Intent()
        intent.putExtra(KEY_POST_DATA, postData)
        intent.putExtra(KEY_POST_CONTENT, isUpdate)
        setResult(RESULT_CODE_EDIT, intent)

    }

    // ==================== Lifecycle ====================

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also forwarded to the Umeng share SDK, which needs it to finish
        // callbacks from the platform apps it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // While the shared player shows fullscreen for this activity, back does nothing here and
        // the activity stays open.
        if (XYVideoManager.isFullscreenShowing(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        val videoManager = XYVideoManager.getInstance()
        // The playing flag is recorded whatever the tag. Pausing happens only when the shared
        // player was started by this screen type.
        wasPlayingOnPause = videoManager.isPlaying
        if (wasPlayingOnPause && videoManager.playTag == classTag) {
            XYVideoManager.pauseVideoIfNotAudio()
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only if it was playing at pause time and the shared player still
        // carries this screen's tag. Anything played elsewhere in between leaves it alone.
        if (wasPlayingOnPause && XYVideoManager.getInstance().playTag == classTag) {
            XYVideoManager.resumeVideoIfNotAudio()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared player is released only when it still belongs to this screen type, so other
        // screens' playback is left running.
        if (XYVideoManager.getInstance().playTag == classTag) {
            XYVideoManager.completeAndRelease()
        }
    }

    /**
     * After a successful fetch with a non-null post, postData and ownership are replaced and the
     * whole screen is rendered again. The caller is then told the post was updated. An error
     * result or a null object leaves the screen as it was.
     */
    private fun fetchPostDetail() {
        postViewModel.getPostDetail(postData.id).observe(this) {
            if (it is ApiResult.SuccessResult) {
                val data = it.data?.obj
                if (data != null) {
                    postData = data
                    isOwnPost = TextUtils.equals(UserManager.getInstance().userId, postData.userId)
                    initBaseInfo()
                    initPostContentView()
                    initAuditState()
                    setEditResult(true)
                }
            }
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.setLeftBtn(
            0, R.drawable.ic_back_black
        ) {
            finish()
        }
        // The share button is always installed here. initAuditState may then replace it with an
        // empty one for states 1 and 3.
        titleBar.setRightBtn(
            0, R.drawable.ic_share_black
        ) {
            handleShare()
        }
        divider.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2)
        // A parcel with no id, combined with a non-empty id extra, is treated as "load by id": a
        // PostData holding only the id is built and fetched. A null or empty id extra renders
        // straight from the parcel, which may be an empty PostData.
        if (TextUtils.isEmpty(postData.id) && !TextUtils.isEmpty(postId)) {
            postData = PostData(postId!!)
            fetchPostDetail()
        } else {
            initBaseInfo()
            initPostContentView()
            initAuditState()
        }


    }

    /**
     * Holds the id extra, or null when the extra is absent.
     */
    private var postId: String? = ""
    override fun handleIntentExtras(bundle: Bundle?): Boolean {
        if (bundle != null) {
            // A missing parcel becomes an empty PostData. If the bundle is null, postData is never
            // assigned, and the first read in initWidget throws
            // UninitializedPropertyAccessException.
            postData = bundle.getParcelable(KEY_POST_DATA) ?: PostData()
            postId = bundle.getString(KEY_POST_ID)
            val userId = UserManager.getInstance().userId
            // Ownership is decided here from the parcel's userId, and again after each detail
            // fetch. When only a post id was passed, postData.userId is empty here, so isOwnPost
            // is false until the fetch returns unless the current user id is also empty.
            isOwnPost = TextUtils.equals(userId, postData.userId)
        }
        return super.handleIntentExtras(bundle)
    }

    /**
     * Extra keys and result codes are shared with callers and with CreateDynamicsActivity. Its
     * result codes are compared against the same two values in initEditMode.
     */
    companion object {
        const val KEY_POST_DATA: String = "KEY_POST_DATA"
        const val KEY_POST_ID: String = "KEY_POST_ID"
        const val KEY_POST_CONTENT: String = "KEY_POST_CONTENT"
        const val RESULT_CODE_DELETE: Int = 66
        const val RESULT_CODE_EDIT: Int = 67
    }
}
