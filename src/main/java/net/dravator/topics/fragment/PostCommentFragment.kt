/*
 * Shows a post's comments as a paged list, either as a full list or, in post-detail mode, as a
 * preview of at most two comments topped by a "check all" header. Loads start in
 * requestCommentList. Its results and those from the view model's completionLiveData all go to
 * handleResult, which replaces or appends rows and switches between the content, empty and error
 * layouts. Praise counts changed here are recorded by comment id in praiseMap, which
 * returnPraiseMap hands to the host activity. applyPraiseMap writes such a map back onto the
 * displayed rows when the full list activity returns. The fragment must be built through
 * newInstance, because the lazy fields read their values from the arguments on first access.
 */
package net.dravator.topics.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.core.base.ListFragment
import com.dravator.basic.core.base.launchFragmentActivityForResult
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.widget.CommentDialog
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.response.strait.CommentListResponse
import com.dravator.basic.dao.model.response.strait.PostCommentData
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback
import app.util.ClickUtils
import app.comment3.CommentPopup
import app.user2.UserManager
import app.dialog2.CommonDialog
import net.dravator.topics.R
import net.dravator.topics.activity.PostCommentActivity
import topic.adapter.PostCommentAdapter
import net.dravator.topics.base.ApiResult
import net.dravator.topics.viewmodel.PostCommentViewModel
import net.dravator.topics.widget.dialog.PostCommentReplyDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import emptyload.LoadService
import org.jetbrains.anko.dip
import org.jetbrains.anko.textColor
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.support.v4.intentFor
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class PostCommentFragment : ListFragment<FragmentBaseRecyclerViewBinding>(), OnItemChildClickListener {

    /**
     * Read once from the arguments and false when there are none. When true, refresh and paging
     * are turned off and handleResult trims the first page to a two-row preview.
     */
    private val isPostDetail by lazy {
        arguments?.getBoolean(isPostDetailKey, false) ?: false
    }

    private val postId by lazy {
        arguments?.getString(postIdKey, "") ?: ""
    }

    /**
     * Gates showCommentView and is passed on to PostCommentActivity and to the reply dialog.
     */
    private val openComment by lazy {
        arguments?.getBoolean(openCommentKey, false) ?: false
    }

    /**
     * Maps a comment id to the latest praise count set in this fragment. It is filled by the
     * praise toggle and by the reply dialog callback, and read by returnPraiseMap.
     */
    private val praiseMap = HashMap<String, Long>()
    private val viewModel: PostCommentViewModel by viewModels()

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        rootView.setBackgroundColor(Color.WHITE)
        adapter.setOnItemChildClickListener(this)

        // In detail mode, pull-to-refresh, load more, drag and over-scroll are all disabled, and
        // nested scrolling is off on both the layout and the list, so this list neither pages nor
        // stretches on its own.
        if (isPostDetail) {
            (refreshLayout as SmartRefreshLayout).apply {
                setEnableRefresh(false)
                setEnableLoadMore(false)
                setHeaderMaxDragRate(1f)
                setDragRate(0f)
                isNestedScrollingEnabled = false
                setEnableOverScrollDrag(false)
            }
            recyclerView.isNestedScrollingEnabled = false
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // 第一次进入
        requestCommentList()
        viewModel.completionLiveData.observe(this) { result ->
            handleResult(result)
        }
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        val decoration = HorizontalDividerItemDecoration.Builder(context)
            .drawable(R.drawable.topic_shape_divider_black6_0_5)
            .margin(SizeUtils.dp2px(12f))
            .build()
        return decoration
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return PostCommentAdapter()
    }

    /**
     * The empty and error overlay covers baseTitleBinding.viewContent and uses
     * NoCommentDataCallBack as its empty layout; a reload tap goes to onClickEmptyLayout.
     */
    override fun getEmptyLoadX(): LoadService<*> {
        val loadService = LoadService.startBuilder()
            .target(baseTitleBinding.viewContent)
            .addCallback(NoCommentDataCallBack())
            .setOnReloadListener { onClickEmptyLayout() }
            .build()
        return loadService
    }

    /**
     * ================================= 帖子评论列表 ====================================
     */

    private fun requestCommentList() {
        // Each call starts a new observation and uses pageNum as it is at call time. This is why
        // onLoadMore and onRefresh call their super methods before calling here.
        viewModel.requestCommentList(pageNum, postId).observe(this) {
            handleResult(it)
        }
    }

    /**
     * 加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        requestCommentList()
    }

    /**
     * 刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        requestCommentList()
    }

    /**
     * ================================= 评论列表操作 ====================================
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // 未登录跳转登录页面
        if (!UserManager.getInstance().isIdValid) {
            AppNavigator.promptLogin(activity)
            return
        }
        // The cast assumes every adapter item is PostCommentData. A null userName becomes an empty
        // reply name.
        val data = adapter.getItem(position) as PostCommentData
        showCommentView(data.userName ?: "", data.id)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getItem(position) as PostCommentData
        // 防止快速点击
        if (ClickUtils.isQuickClick()) {
            return
        }

        when (view.id) {
            R.id.sc_tv_praise -> {
                if (!UserManager.getInstance().isIdValid) {
                    AppNavigator.promptLogin(activity)
                    return
                }

                // 点赞或取消点赞
                val isPraiseResult = AppDataBase.getInstance(context).getLivePwdVerDao()
                    .query(4, data.id) == null
                // Whether this is a praise or a cancel comes from a local database lookup: a null
                // result for 4 and this comment id requests a praise, and anything else requests a
                // cancel.
                viewModel.commentAddOrCancelPraise(data.id, isPraiseResult)
                    .observe(viewLifecycleOwner) {
                        when (it) {
                            is ApiResult.SuccessResult -> {
                                // On success, isPraise is flipped locally and the count moves by
                                // one without going below zero. For example, praising at 5 gives
                                // 6, and cancelling at 0 leaves 0.
                                data.isPraise = if (data.isPraise == 1) 0 else 1
                                var praiseCount = data.praiseCount
                                if (data.isPraise == 1) {
                                    if (praiseCount >= 0)
                                        praiseCount += 1
                                } else {
                                    if (praiseCount >= 1)
                                        praiseCount -= 1
                                }
                                data.praiseCount = praiseCount
                                // The position is shifted by the header count because adapter
                                // positions include the "check all" header when it is present. The
                                // payload matches the one used by the other praise-count
                                // refreshes.
                                adapter.notifyItemChanged(position + adapter.headerLayoutCount, 666)
                                // Stored so that returnPraiseMap can report the new count to
                                // whichever screen opened this one.
                                praiseMap[data.id] = praiseCount
                            }

                            else -> {}
                        }
                    }
            }

            R.id.sc_ll_reply -> showCommentDetailDialog(data, position)

            R.id.sc_iv_more -> {
                deleteComment(data, position)
            }
        }

    }

    /**
     * ================================= popup menu ====================================
     */
    private fun deleteComment(
        data: PostCommentData,
        position: Int
    ) {
        // The popup shows the comment text, and its action callback opens the delete confirmation.
        CommentPopup(data.content) {
            showDeleteConfirmDialog(data, position)
        }.showDialog(childFragmentManager)
    }

    /**
     * ================================= 删除评论 ====================================
     */
    private fun showDeleteConfirmDialog(
        data: PostCommentData,
        position: Int
    ) {
        CommonDialog.Builder(requireActivity())
            .setContent(R.string.delete_comment_tips)
            .setContentTextColor2(R.color.black)
            .setContentMargin(
                SizeUtils.dp2px(15f),
                SizeUtils.dp2px(25f),
                SizeUtils.dp2px(15f),
                SizeUtils.dp2px(25f)
            )
            .setCancelTextColor2(R.color.color_ios_blue)
            .setConfirmTextColor2(R.color.color_ios_blue)
            .setCancelText(R.string.cancel_delete_comment)
            .setConfirmText(R.string.string_delete)
            .setActionListener {
                // The row is removed only on a successful delete, using the position captured when
                // the row was tapped.
                viewModel.deleteComment(data.id).observe(viewLifecycleOwner) { result ->
                    if (result is ApiResult.SuccessResult) {
                        adapter.removeAt(position)
                        // Removing the last row switches to the empty layout.
                        if (adapter.itemCount == 0) {
                            emptyLoad.showEmpty()
                        }
                    }
                }
            }
            .build()
            .showDialog()
    }

    companion object {
        const val postIdKey = "KEY_POST_ID"
        const val isPostDetailKey = "KEY_IS_POST_DETAIL"
        const val openCommentKey = "KEY_OPEN_COMMENT"

        /**
         * The same key is used to write the result intent in returnPraiseMap and to read it in the
         * header click handler.
         */
        const val commentPraiseMapKey = "KEY_COMMENT_PRAISE_MAP"

        @JvmStatic
        fun newInstance(postId: String, isPostDetail: Boolean = false, openComment: Boolean = false) = PostCommentFragment().apply {
            arguments = Bundle().apply {
                putString(postIdKey, postId)
                putBoolean(isPostDetailKey, isPostDetail)
                putBoolean(openCommentKey, openComment)
            }
        }
    }

    /**
     * Both the per-request observer and completionLiveData feed this method. A Loading2 result
     * only stops the refresh animation and leaves the list as it is.
     */
    private fun handleResult(result: ApiResult<CommentListResponse?>?) {
        // Example trace: a refresh returning 5 comments in detail mode shows rows 0 and 1 plus the
        // header, while 2 comments are shown as they are. A load-more page with rows is appended,
        // and an empty load-more page leaves the list unchanged.
        when (result) {
            is ApiResult.SuccessResult -> {
                emptyLoad.showContent()
                when (val resp = result.data) {
                    else -> {
                        // A null response or a null list is treated as an empty page.
                        val list = resp?.list ?: mutableListOf()
                        if (list.isEmpty()) {
                            // An empty page clears the list only on refresh, and the empty layout
                            // appears when nothing is left.
                            if (isRefresh) {
                                adapter.removeAllFooterView()
                                adapter.setList(list)
                                if (adapter.itemCount == 0) {
                                    emptyLoad.showEmpty()
                                }
                            }
                        } else {
                            if (isRefresh) {
                                // The total comment count is taken from the first comment's
                                // commentNum.
                                updateCommentCount(list[0].commentNum)
                                adapter.removeAllFooterView()
                                // The preview header is added only on refresh and only when more
                                // than two comments came back, so the full list is reached through
                                // the header.
                                if (list.size > 2 && isPostDetail) {
                                    adapter.setList(list.subList(0, 2))
                                    // 查看全部评论
                                    val headerView = TextView(context)
                                    headerView.text =
                                        headerView.context.getString(R.string.sc_string_post_comment_check_all)
                                    val padding = headerView.dip(13)
                                    headerView.setPadding(0, padding, 0, padding)
                                    headerView.gravity = Gravity.CENTER
                                    headerView.textSize = 14f
                                    headerView.textColor =
                                        ContextCompat.getColor(
                                            headerView.context,
                                            R.color.black_60
                                        )
                                    // The header opens PostCommentActivity for the same post and
                                    // openComment flag. When it returns, any praise map in the
                                    // result is applied to the rows shown here.
                                    headerView.onClick {
                                        launchFragmentActivityForResult(
                                            intentFor<PostCommentActivity>(
                                                postIdKey to postId,
                                                openCommentKey to openComment
                                            )
                                        ) { activityResult ->
                                            @Suppress("UNCHECKED_CAST")
                                            val resultMap = activityResult.data
                                                ?.getSerializableExtra(commentPraiseMapKey) as? HashMap<String, Long>
                                            if (resultMap != null) {
                                                applyPraiseMap(resultMap)
                                            }
                                        }
                                    }
                                    adapter.addHeaderView(headerView)
                                } else {
                                    adapter.setList(list)
                                }
                            } else {
                                (adapter as PostCommentAdapter).addData(list)
                            }
                        }
                    }
                }
            }

            is ApiResult.ErrorResult -> {
                // Any error result shows the error layout, whether it came from a refresh or a
                // load-more.
                emptyLoad.showError()
            }

            ApiResult.Loading2 -> {
                finishRefreshLayout()
            }

            else -> {}
        }
    }

    private fun updateCommentCount(
        commentNum: Int
    ) {
        // The count is pushed only when the host is PostCommentActivity; any other host is
        // ignored.
        when (val activity = requireActivity()) {
            is PostCommentActivity -> {
                activity.refreshCommentCount(commentNum)
            }
        }
    }

    /**
     * Sets a result only when at least one praise count changed here. The map travels as a
     * Serializable extra, which matches getSerializableExtra on the reading side.
     */
    fun returnPraiseMap() {
        if (praiseMap.isEmpty())
            return
        val intent = Intent()
        intent.putExtra(commentPraiseMapKey, praiseMap)
        requireActivity().setResult(Activity.RESULT_OK, intent)
    }

    fun applyPraiseMap(praiseMap: HashMap<String, Long>) {
        // For each entry, only the first displayed row with a matching id is updated. Ids not
        // currently displayed are ignored, and only praiseCount changes, not isPraise.
        val originDataList = adapter.data as MutableList<PostCommentData>
        for ((key, value) in praiseMap) {
            for ((index, entity) in originDataList.withIndex()) {
                if (TextUtils.equals(entity.id, key)) {
                    entity.praiseCount = value
                    // Same header offset and payload as the praise toggle, so only the changed row
                    // is rebound.
                    adapter.notifyItemChanged(index + adapter.headerLayoutCount, 666)
                    break
                }
            }
        }
    }

    /**
     * Supplies the empty-state layout registered in getEmptyLoadX.
     */
    class NoCommentDataCallBack : Callback() {
        override fun onCreateView() = R.layout.sc_layout_comment_data_empty
    }

    /**
     * ================================= 展示评论回复弹窗 ====================================
     */
    private fun showCommentDetailDialog(data: PostCommentData, position: Int) {
        // The reply dialog reports praise counts back through setReplyListener. These update the
        // row and praiseMap in the same way as a direct praise toggle.
        val dialog = PostCommentReplyDialog.newInstance(data, postId, openComment)
        dialog.setReplyListener { praiseCount ->
            data.praiseCount = praiseCount
            adapter.notifyItemChanged(position + adapter.headerLayoutCount, 666)
            praiseMap[data.id] = praiseCount
        }
        // The close callback removes the row at the position that was tapped to open the dialog.
        dialog.setCloseListener {
            adapter.removeAt(position)
        }
        dialog.showDialog(childFragmentManager)
    }

    /**
     * ================================= 评论操作 ====================================
     */
    fun showCommentView(replyName: String, parentCommentId: String) {
        // Does nothing unless the fragment was created with openComment set to true.
        if (!openComment) return
        val commentDialog = CommentDialog(context, replyName)
        commentDialog.setOnSendListener { _, reply ->
            if (TextUtils.isEmpty(reply)) {
                return@setOnSendListener
            }
            // Empty replies are ignored before the request is made. The result observer here is
            // empty, so no rows change in response to this call.
            viewModel.addContentComment(reply ?: "", postId, parentCommentId).observe(viewLifecycleOwner) { }
        }
        commentDialog.show()
    }

}
