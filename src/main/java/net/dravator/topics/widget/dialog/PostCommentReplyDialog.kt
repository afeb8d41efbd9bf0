/*
 * Shows one post comment and its replies in a dialog, reading the comment, the post id and a
 * reply-enabled flag from the arguments that newInstance builds. initWidget fills the header from
 * the parcelled comment, sets up the reply list, the praise toggle and the bottom input bar, and
 * then requests the replies. Every view model call returns LiveData that is observed on
 * viewLifecycleOwner, and error results are shown as toasts. The header comment and each reply
 * share one praise flow: a local DAO lookup chooses add or cancel, and on success the count is
 * adjusted and clamped at zero. Deleting goes through a popup and then a confirm dialog, and hosts
 * learn of changes through closeListener and replyListener.
 */
package net.dravator.topics.widget.dialog

import app.comment.LoginChecker
import topic.adapter.PostCommentAdapter
import app.dialog2.CommonDialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.widget.BottomBar
import com.dravator.basic.core.widget.CommentDialog
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.response.strait.PostCommentData
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback
import app.channel.DateUtil
import dialog.BaseDialog
import emptyload.EmptyLoadHelper
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import net.dravator.topics.R
import net.dravator.topics.base.ApiResult
import net.dravator.topics.viewmodel.PostCommentViewModel
import org.jetbrains.anko.sdk27.coroutines.onClick
import app.comment3.CommentPopup
import app.comment2.ScreenUtils2
import app.user2.UserManager
import app.util.ToastUtils2
import widget.BottomBarUtils

/** 投稿评论回复列表弹窗 */
class PostCommentReplyDialog : BaseDialog(), OnItemClickListener, OnItemChildClickListener,
    BottomBar.BottomClickListener {

    /**
     * Lazy, so the arguments are read on first use. This is null when no comment was parcelled,
     * and initWidget then skips both the header and the reply request.
     */
    private val commentData: PostCommentData? by lazy {
        arguments?.getParcelable<PostCommentData>(COMMENT_DATA_KEY)
    }

    /**
     * Set through setCloseListener and called only after a successful delete, just before dismiss.
     */
    private var closeListener: (() -> Unit)? = null
    /**
     * Receives the header comment's new praise count after a successful toggle. Praise changes on
     * replies do not call it.
     */
    private var replyListener: ((Long) -> Unit)? = null

    /** 投稿 ID */
    private val postId: String by lazy { arguments?.getString(KEY_POST_ID, "") ?: "" }

    /** 是否发布评论 */
    private val openComment: Boolean by lazy {
        // A missing argument falls back to false, which hides the bottom bar and makes
        // showReplyInput return without opening an input.
        arguments?.getBoolean(KEY_OPEN_COMMENT, false) ?: false
    }

    /**
     * Assigned in initEmptyLoad. initWidget calls that before requestReplyList, which uses this
     * field.
     */
    private lateinit var emptyLoad: EmptyLoadHelper

    /**
     * Assigned in initRecyclerView, which also runs before the first requestReplyList.
     */
    private lateinit var mAdapter: PostCommentAdapter

    /**
     * Assigned in initPraise. refreshPraiseState reads it, so it must not run before initPraise.
     */
    private lateinit var tvPraise: TextView
    override fun getContentLayoutRes(): Int = R.layout.sc_dialog_post_comment_reply

    override fun getThemeRes(): Int = R.style.sc_style_post_comment_reply_dialog

    override fun applyWindowParams(window: Window) {
        val params = window.attributes
        params.dimAmount = getDimAmount()
        // In landscape the window fills the screen and is anchored to the end edge.
        if (isLandscape) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.END
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            val screenWidth = ScreenUtils2.screenWidth
            val screenHeight = ScreenUtils2.screenHeight
            // The height-to-width ratio picks the portrait height. At 2340x1080 the ratio is about
            // 2.17, which is above 1.78, so the full screen height is used. At 1920x1080 the ratio
            // is about 1.777, so the status bar height is subtracted.
            val scale = screenHeight.toDouble() / screenWidth
            if (scale > 1.78) {
                params.height = screenHeight
            } else {
                params.height =
                    screenHeight - ScreenUtils2.getStatusBarHeight(context)
            }
            params.gravity = Gravity.BOTTOM
        }
        window.attributes = params
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        setCancelable(true)
        // Tapping either the close icon or the container view dismisses the dialog.
        findViewById<View>(R.id.sc_iv_close).onClick { dismiss() }
        findViewById<View>(R.id.sc_rl_container).onClick { dismiss() }
        // This order matters: emptyLoad and mAdapter must exist before requestReplyList runs at
        // the end of the block below.
        initEmptyLoad()
        initRecyclerView()
        initPraise()
        initBottomBar()
        commentData?.let { data ->
            setReplyCount(data.commentCount)
            Glide.with(context).load(data.headImage)
                .placeholder(R.drawable.ic_user_default)
                .into(findViewById<ImageView>(R.id.sc_iv_head))
            findViewById<TextView>(R.id.sc_tv_name).text = data.userName
            findViewById<TextView>(R.id.sc_tv_time).text = DateUtil.formatRelativeDate(data.createtime)
            findViewById<TextView>(R.id.sc_tv_content).text = data.content

            val tvProvince = findViewById<TextView>(R.id.tv_comment_ip)
            // The province label is hidden when the value is null or empty.
            if (TextUtils.isEmpty(data.province)) {
                tvProvince.visibility = View.GONE
            } else {
                tvProvince.visibility = View.VISIBLE
                tvProvince.text = data.province
            }

            val ivMore = findViewById<ImageView>(R.id.sc_iv_more)
            // The more icon is visible only to the comment's author. Position -1 marks the header,
            // which has no adapter position, and showDeleteConfirm never reads the position.
            ivMore.visibility = if (LoginChecker.isCurrentUser(data.userId)) View.VISIBLE else View.GONE
            ivMore.onClick { deleteComment(commentData!!, -1) }
            requestReplyList()
        }
    }

    private fun setReplyCount(count: Int) {
        // Negative counts are clamped, so -3 shows as 0 in both the formatted title and the
        // child-count label.
        var c = count
        if (c < 0) c = 0
        findViewById<TextView>(R.id.sc_tv_reply_count).text =
            String.format(context.getString(R.string.sc_string_post_comment_reply_count), c)
        findViewById<TextView>(R.id.sc_tv_child_num).text = c.toString()
    }

    private fun initEmptyLoad() {
        // Switches the recycler view area between content, the NoCommentDataCallBack empty layout
        // and an error state. Reloading from that state calls onClickEmptyLayout.
        emptyLoad = EmptyLoadHelper.startBuilder()
            .bindView(findViewById<View>(R.id.sc_recycler_view))
            .addCallback(NoCommentDataCallBack())
            .setOnReloadListener { onClickEmptyLayout() }
            .build()
    }

    private fun initRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(R.id.sc_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(recyclerView.context)
                .drawable(R.drawable.topic_shape_divider_black6_0_5)
                .size(SizeUtils.dp2px(12f))
                .build()
        )
        // The adapter gets the header author's name, or an empty string when there is no comment.
        // Item and child clicks are routed back to this dialog.
        mAdapter = PostCommentAdapter(true, commentData?.userName ?: "")
        mAdapter.setOnItemClickListener(this)
        mAdapter.setOnItemChildClickListener(this)
        recyclerView.adapter = mAdapter
    }

    private fun initPraise() {
        tvPraise = findViewById(R.id.sc_tv_praise)
        tvPraise.onClick {
            // Without comment data the click is ignored.
            val data = commentData ?: return@onClick
            // Users who are not logged in are sent to the login prompt, and no request is made.
            if (!UserManager.getInstance().isIdValid) {
                AppNavigator.promptLogin(activity)
                return@onClick
            }
            // No DAO record for this comment id means it is not praised yet, so the request adds a
            // praise. An existing record makes the request cancel it.
            val isAdd = AppDataBase.getInstance(context)
                .livePwdVerDao
                .query(4, data.id) == null
            viewModel.commentAddOrCancelPraise(data.id, isAdd).observe(viewLifecycleOwner) {
                if (it is ApiResult.SuccessResult) {
                    if (isAdd) {
                        // The count changes only on success. With add, 5 becomes 6. With cancel, 0
                        // would become -1, which is clamped back to 0.
                        data.praiseCount = data.praiseCount + 1
                    } else {
                        data.praiseCount = data.praiseCount - 1
                        if (data.praiseCount < 0) {
                            data.praiseCount = 0
                        }
                    }
                    // Redraws the count and the icon. The icon comes from a fresh DAO lookup, not
                    // from isAdd.
                    refreshPraiseState()
                    replyListener?.invoke(data.praiseCount)
                } else if (it is ApiResult.ErrorResult) {
                    ToastUtils2.show(it.displayMessage)
                }
            }
        }
        refreshPraiseState()
    }

    private fun refreshPraiseState() {
        // Returns early without comment data. Otherwise the text shows the count, and the left
        // drawable is the selected icon when the DAO holds a record for this id.
        val data = commentData ?: return
        tvPraise.text = data.praiseCount.toString()
        val isPraised = AppDataBase.getInstance(tvPraise.context)
            .livePwdVerDao
            .query(4, data.id) != null
        if (isPraised) {
            tvPraise.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    tvPraise.context,
                    R.drawable.sc_ic_post_comment_praise_selected
                ), null, null, null
            )
        } else {
            tvPraise.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    tvPraise.context,
                    R.drawable.sc_ic_post_comment_praise_normal
                ), null, null, null
            )
        }
    }

    private fun initBottomBar() {
        val bottomBar = findViewById<BottomBar>(R.id.sc_bb_bottom)
        // The bar appears only when the openComment argument is true. Collect and share are
        // hidden, login is required before commenting, and the bar's clicks come back through
        // BottomClickListener, so a send ends up in addCommentListener.
        if (openComment) {
            bottomBar.setVisibility(View.VISIBLE)
            bottomBar.setCollectVisible(false)
            bottomBar.setShareVisible(false)
            bottomBar.setCommentInfo(0, false, 1, 1)
            bottomBar.setCommentNeedLogin(true)
            bottomBar.setBottomClickListener(this)
            bottomBar.setReplyName(commentData?.replyName)
        } else {
            bottomBar.setVisibility(View.GONE)
        }
    }

    private fun requestReplyList() {
        // Falls back to an empty id when comment data is missing.
        viewModel.getCommentReply(commentData?.id ?: "")
            .observe(viewLifecycleOwner) {
                if (it is ApiResult.SuccessResult) {
                    // showContent runs first so that a non-empty list is displayed, and an empty
                    // list then switches to the empty layout. The reply count follows the fetched
                    // list size.
                    emptyLoad.showContent()
                    val list = it.data?.list ?: arrayListOf()
                    mAdapter.setList(list)
                    if (list.isEmpty()) {
                        emptyLoad.showEmpty()
                    }
                    setReplyCount(list.size)
                } else if (it is ApiResult.ErrorResult) {
                    // On error the adapter keeps its previous items, and the error state offers a
                    // reload.
                    emptyLoad.showError()
                    ToastUtils2.show(it.displayMessage)
                }
            }
    }

    /**
     * Scoped to this fragment and created on first use by a click or a request.
     */
    private val viewModel: PostCommentViewModel by viewModels()

    override fun getBackgroundColorRes(): Int = R.color.trans

    override fun createBackground(): GradientDrawable {
        // All eight radii are zero, so the corners are square, filled with the colour from
        // getBackgroundColorRes.
        return GradientDrawable().apply {
            cornerRadii = floatArrayOf(
                0f, 0f, 0f, 0f,
                0f, 0f, 0f, 0f
            )
            setColor(ContextCompat.getColor(context, getBackgroundColorRes()))
        }
    }

    /** 空数据占位布局 */
    class NoCommentDataCallBack : Callback() {

        /**
         * Layout that the empty-load helper shows when the reply list is empty.
         */
        override fun onCreateView(): Int {
            return R.layout.sc_layout_comment_data_empty
        }
    }

    fun setCloseListener(listener: () -> Unit) {
        closeListener = listener
    }

    /**
     * Reload hook for the empty and error layouts. It repeats the whole fetch.
     */
    fun onClickEmptyLayout() {
        requestReplyList()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // Users who are not logged in are prompted to log in before a reply input opens.
        if (!UserManager.getInstance().isIdValid) {
            AppNavigator.promptLogin(activity)
            return
        }
        // Assumes every adapter item is a PostCommentData. The tapped reply's id becomes the
        // parent of the new reply.
        val data = adapter.getItem(position) as PostCommentData
        showReplyInput(data.userName ?: "", data.id)

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getItem(position) as PostCommentData
        // Works like the header praise flow, but it updates the item in place and refreshes only
        // its row.
        if (view.id == R.id.sc_tv_praise) {
            if (UserManager.getInstance().isIdValid) {
                //判断该条评论是否点赞过
                val isAdd = AppDataBase.getInstance(context)
                    .livePwdVerDao
                    .query(
                        4,
                        data.id
                    ) == null
                viewModel.commentAddOrCancelPraise(data.id, isAdd)
                    .observe(viewLifecycleOwner) {
                        if (it is ApiResult.SuccessResult) {
                            //更新点赞状态
                            data.apply {
                                if (isAdd) {
                                    praiseCount++
                                } else {
                                    praiseCount--
                                    if (praiseCount < 0) {
                                        praiseCount = 0
                                    }
                                }
                            }
                            // Uses the position captured at click time.
                            adapter.notifyItemChanged(position)
                        } else if (it is ApiResult.ErrorResult) {
                            ToastUtils2.show(it.displayMessage)
                        }
                    }
            } else {
                AppNavigator.promptLogin(activity)
            }
        } else if (view.id == R.id.sc_iv_more) {
            // A reply delete passes its real position. On success the item is removed by the data
            // object, not by position.
            deleteComment(data, position)
        }
    }

    private fun deleteComment(data: PostCommentData, position: Int) {
        // The popup shows the comment text, and its callback opens the confirm dialog, so a delete
        // takes two steps.
        val dialog = CommentPopup(data.content) {
            showDeleteConfirm(data, position)
        }
        dialog.showDialog(childFragmentManager)
    }

    private fun showDeleteConfirm(data: PostCommentData, position: Int) {
        val commonDialog = CommonDialog.Builder(requireActivity())
            .setContent(R.string.delete_comment_tips)
            .setContentTextColor2(R.color.black)
            .setContentMargin(
                SizeUtils.dp2px(15f), SizeUtils.dp2px(25f),
                SizeUtils.dp2px(15f), SizeUtils.dp2px(25f)
            )
            .setCancelTextColor2(R.color.color_ios_blue)
            .setConfirmTextColor2(R.color.color_ios_blue)
            .setCancelText(R.string.cancel_delete_comment)
            .setConfirmText(R.string.string_delete)
            .setActionListener(object : CommonDialog.DialogActionListener {
                override fun onConfirm() {
                    // The same success path serves header and reply deletes: the item is removed
                    // from the adapter, the host is notified, and the whole dialog closes.
                    viewModel.deleteComment(data.id).observe(viewLifecycleOwner) {
                        if (it is ApiResult.SuccessResult) {
                            mAdapter.remove(data)
                            closeListener?.invoke()
                            dismiss()
                        } else if (it is ApiResult.ErrorResult) {
                            ToastUtils2.show(it.displayMessage)
                        }
                    }
                }

                // Cancelling needs no action here.
                override fun onCancel2() {}
            }).build()
        commonDialog.showDialog()
    }

    fun setReplyListener(listener: (Long) -> Unit) {
        this.replyListener = listener
    }

    /**
     * A send from the bottom bar replies to the header comment. Null content becomes empty, and
     * sendComment ignores empty content.
     */
    override fun addCommentListener(content: String?) {
        commentData?.let {
            sendComment(content ?: "", it.id)
        }
    }

    private fun showReplyInput(replyName: String?, parentCommentId: String) {
        // When replies are disabled, tapping a reply does nothing.
        if (!openComment) {
            return
        }
        val inputDialog = CommentDialog(context, replyName)
        inputDialog.setOnSendListener { _, content ->
            sendComment(content ?: "", parentCommentId)
        }
        inputDialog.show()
    }

    private fun sendComment(replyContent: String, parentId: String) {
        // Empty text sends no request. Only errors are handled, so a successful post does not
        // refresh the list or the counts here.
        if (TextUtils.isEmpty(replyContent)) {
            return
        }
        viewModel.addContentComment(replyContent, postId, parentId)
            .observe(viewLifecycleOwner) {
                if (it is ApiResult.ErrorResult) {
                    ToastUtils2.show(it.displayMessage)
                }
            }
    }

    override fun collectClickListener(position: Int) {

    }

    override fun praiseClickListener(position: Int) {

    }

    override fun share() {
        BottomBarUtils.initBottomClick(this)
    }

    override fun skipToCommentList() {

    }

    override fun commentIconListener() {

    }

    companion object {

        /**
         * Public, unlike the other two keys, so code outside this class can use the same argument
         * key.
         */
        const val COMMENT_DATA_KEY = "KEY_COMMENT_DATA"

        private const val KEY_POST_ID = "KEY_POST_ID"

        private const val KEY_OPEN_COMMENT = "KEY_OPEN_COMMENT"

        @JvmStatic
        fun newInstance(
            commentData: PostCommentData,
            postId: String,
            isOpenComment: Boolean
        ): PostCommentReplyDialog {
            // The lazy properties read these same three keys. A dialog created another way falls
            // back to null, an empty string and false.
            val bundle = Bundle()
            bundle.putParcelable(COMMENT_DATA_KEY, commentData)
            bundle.putString(KEY_POST_ID, postId)
            bundle.putBoolean(KEY_OPEN_COMMENT, isOpenComment)
            val fragment = PostCommentReplyDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
}
