/*
 * Shows the posts of one community board in a refreshable list, with a header strip of up to five
 * topics above them. On the first lazy load the fragment fetches the channel list and settles
 * `plateCode` and `pageStyle` from it. It then refreshes, which requests topics and posts together
 * with separate observers. Topic results fill the header through a horizontal or a vertical
 * adapter chosen by `pageStyle`, and post results fill the base list. The shared flags
 * `topicLoaded` and `postLoaded` let `updateEmptyState` show the empty view only once both
 * requests have finished with nothing to show. Picking another board in the selector activity
 * resets `plateCode` and refreshes again.
 */
package net.dravator.topics.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.community.activity.CommunityChangeBbsActivity
import com.dravator.basic.core.base.launchFragmentActivityForResult
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.PostListResponse
import com.dravator.basic.dao.model.response.strait.TopicData
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import emptyload.EmptyLoadEngine
import app.util.DensityUtils
import app.user2.UserManager
import app.repository.LocalDataManager
import app.analytics.EventTracker
import router.RouterManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import net.dravator.topics.R
import net.dravator.topics.base.ApiResult
import net.dravator.topics.databinding.TopicFragmentPostlistBinding
import net.dravator.topics.viewmodel.SideViewModel
import topic.adapter.TopicCardAdapter
import topic.adapter.VerticalTopicAdapter
import org.jetbrains.anko.support.v4.intentFor

/**
 * Registers the fragment under this router path so it can be created by path instead of by class.
 */
@Route(path = "/topics/InteractionTopicFragment")
open class InteractionTopicFragment : PostListFragment() {


    /**
     * Row 0 gets no line and no margins. Every other row gets a 0.5dp line in `black_p6`, inset
     * 12dp on both sides. Once `addHeadView` has run, row 0 is the topic header.
     */
    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {

        return HorizontalDividerItemDecoration.Builder(context)
            .sizeProvider { position, parent ->
                getDividerOffset(position, parent)
            }
            .marginProvider(object : HorizontalDividerItemDecoration.MarginProvider {
                override fun dividerLeftMargin(
                    position: Int,
                    parent: androidx.recyclerview.widget.RecyclerView?
                ): Int {
                    return if(position==0) 0 else DensityUtils.dp2px(context, 12f).toInt()
                }

                override fun dividerRightMargin(
                    position: Int,
                    parent: androidx.recyclerview.widget.RecyclerView?
                ): Int {
                    return if(position==0) 0 else DensityUtils.dp2px(context, 12f).toInt()
                }
            })
            .drawable(ContextCompat.getDrawable(context, R.color.black_p6))
            .build()
    }

    /**
     * Used as the size provider, so the returned value is the line thickness in pixels for that
     * row.
     */
    private fun getDividerOffset(position: Int, recyclerView: RecyclerView): Int {
        return if(position==0) 0 else DensityUtils.dp2px(recyclerView.context, 0.5f).toInt()
    }

    /**
     * Inflated only in `addHeadView`; every later use is guarded by the adapter already having a
     * header.
     */
    private lateinit var headView: View
    /**
     * The retry listener restarts the whole chain from the channel list, because topics and posts
     * are only requested after a board is resolved.
     */
    override fun getEmptyLoadX(): EmptyLoadEngine = EmptyLoadEngine.startBuilder()
        .setContentView((viewBinding as TopicFragmentPostlistBinding).emptyViewContent)
        .setRetryListener {
            retryChannelList(it)
        }
        .build()

    private var channel: ChannelBean? = null
    private var horizontalAdapter: TopicCardAdapter? = null
    private var verticalAdapter: VerticalTopicAdapter? = null
    /**
     * Only the value 1 selects the vertical topic layout; any other value falls through to
     * horizontal.
     */
    private var pageStyle = 0      // 1垂直页面, 0水平页面
    private var plateName: String? = null
    /**
     * Set on both success and error results and cleared on `Idle`, so `updateEmptyState` waits
     * until both requests have actually come back.
     */
    private var topicLoaded = false
    private var postLoaded = false

    private val sideViewModel: SideViewModel by viewModels()

    private val rootCode = "root"
    /**
     * An empty string means no board is chosen yet, and `requestChannelList` then picks one from
     * stored data or the list.
     */
    private var plateCode = ""

    /**
     * A missing or empty `PLATE_CODE` leaves `plateCode` empty. A missing `PAGE_STYLE` reads as 0,
     * which gives the horizontal layout.
     */
    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        bundle?.let {
            channel = it.getParcelable("channel")
            val navated = it.getString("PLATE_CODE")
            plateName = it.getString("PLATE_NAME")
            pageStyle = it.getInt("PAGE_STYLE")
            if (!navated.isNullOrEmpty()) {
                plateCode = navated
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Any emission stops the refresh or load-more animation, whatever the request's outcome.
        sideViewModel.completionLiveData.observe(this) {
            finishRefreshLayout()
        }
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        val binding = viewBinding as TopicFragmentPostlistBinding
        channel?.run {
            // For channels with content type 1, the refresh layout is switched off through
            // setEnableRefresh(false).
            if (contentType == 1) {
                binding.refreshLayout.setEnableRefresh(false)
            }
        }
        // The selector gets the stored board code, the label currently shown and the page style.
        binding.llSelect.setOnClickListener {
            val intent = intentFor<CommunityChangeBbsActivity>(
                "BBS_CODE" to LocalDataManager(context).getBbsCode(),
                "BBS_NAME" to binding.tvBbsName.text,
                "PAGE_STYLE" to pageStyle,
            )
            launchFragmentActivityForResult(intent, granted = {
                if (it.resultCode == Activity.RESULT_OK) {
                    it.data?.getParcelableExtra<CommunityChannelBean>("search_key")?.let { bean ->
                        if (bean.code != null && plateCode != bean.code) {
                            plateCode = bean.code
                            pageStyle = bean.pageStyle
                            // The code is persisted so later channel-list loads with an empty
                            // `plateCode` restore this board.
                            LocalDataManager(context).saveBbsCode(bean.code)
                            binding.tvBbsName.text = bean.name
                            onRefresh(refreshLayout)
                        }
                    }
                }
            })

        }
        // Logged-in users go to the release screen for the current board. The bundle's `plateName`
        // is preferred over the on-screen label.
        binding.ivPublish.setOnClickListener {
            if (UserManager.getInstance().isIdValid) {
                RouterManager.getInstance().build("/topics/ReleaseActivity")
                    .withString(
                        "PLATE_CODE",
                        plateCode
                    )
                    .withString(
                        "TOPIC_BBS_NAME",
                        plateName ?: binding.tvBbsName.text.toString()
                    )
                    .navigation()
            } else {
                AppNavigator.promptLogin(activity)
            }
        }
    }

    /**
     * Builds the header holding the "more" link and the inner RecyclerView that the bind methods
     * fill. `requestTopicList` calls it only while the adapter has no header, so it is added once.
     */
    private fun addHeadView() {
        headView = LayoutInflater.from(context)
            .inflate(R.layout.topic_news_item_topic_style_horizontal, null)
        headView.findViewById<TextView>(R.id.recommend_more)
            .setOnClickListener {
                openMoreTopics(it)
            }
        adapter.addHeaderView(headView)
    }


    override fun onDataCleared() {

    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        trackChannelEnter()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        trackChannelLeave()
    }


    /**
     * The loading state stays up until a topic or post success calls `showContent`.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        requestChannelList()
        trackChannelEnter()
        emptyLoad.showLoading()
    }

    /**
     * Topics and posts are requested side by side with the same `pageNum`, and each result reaches
     * the screen independently.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        requestTopicList()
        requestPostList()
    }

    /**
     * Only posts are paged; the topic header is reloaded solely on refresh.
     */
    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        requestPostList()
    }

    private fun retryChannelList(view: View) {
        requestChannelList()
    }

    /**
     * 点击更多
     */
    private fun openMoreTopics(view: View) {
        val bundle = Bundle()
        bundle.putString("PLATE_CODE", plateCode)
        AppNavigator.navigate("/topics/MoreTopicActivity", bundle)
    }

    private fun trackChannelLeave() {
        channel?.run {
            EventTracker.getInstance().trackChannelStay(false, name)
        }
    }

    private fun trackChannelEnter() {
        channel?.run {
            EventTracker.getInstance().trackChannelStay(true, name)
        }
    }

    private fun requestChannelList() {
        sideViewModel.requestCommunityChannelList(rootCode).observe(this) { result ->
            if (result is ApiResult.SuccessResult) {
                val binding = viewBinding as TopicFragmentPostlistBinding
                val data = result.data?.list
                // With no boards, the empty view is shown and both the topic and post lists are
                // cleared.
                if (data.isNullOrEmpty()) {
                    showEmptyView(R.drawable.ic_no_data)
                    clearAdapters()
                    getPostAdapter().setList(ArrayList())
                } else {
                    if (TextUtils.isEmpty(plateCode)) {
                        val bbsCode = LocalDataManager(context).getBbsCode()
                        // Example: with boards [A, B, C] and a stored code "B", B is chosen. With
                        // a stored code "Z", A is chosen but the stored value is kept. With
                        // nothing stored, A's code is saved and A is chosen.
                        val bean = if (bbsCode.isNullOrEmpty()) {
                            LocalDataManager(context).saveBbsCode(data[0].code)
                            data[0]
                        } else data.find { TextUtils.equals(bbsCode, it.code) } ?: data[0]
                        // The board selector is only offered when there is more than one board to
                        // choose from.
                        binding.llSelect.visibility =
                            if (data.size > 1) View.VISIBLE else View.GONE
                        plateCode = bean.code
                        binding.tvBbsName.text = bean.name
                        pageStyle = bean.pageStyle
                        onRefresh(refreshLayout)
                    } else {
                        // This branch handles a board passed in the bundle. It is loaded only if
                        // it is in the list and `isEnable` is 1; otherwise no refresh happens and
                        // publishing is hidden.
                        val bean = data.find {
                            TextUtils.equals(it.code, plateCode)
                        }
                        if (bean != null && bean.isEnable == 1) {
                            pageStyle = bean.pageStyle
                            onRefresh(refreshLayout)
                            binding.ivPublish.visibility = View.VISIBLE
                        } else {
                            showEmptyView(R.drawable.ic_no_data)
                            binding.ivPublish.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts for the current page and board are requested. A refresh replaces the list, while
     * load-more appends to it.
     */
    private fun requestPostList() {
        sideViewModel.requestPostList(
            pageNum,
            plateCode
        ).observe(this) { result ->
            if (result is ApiResult.SuccessResult) {
                postLoaded = true
                emptyLoad.showContent()
                val data: PostListResponse? = result.data
                val datas: List<PostData> = data?.list ?: ArrayList<PostData>()
                // An empty refresh clears the list and checks whether the whole screen is empty.
                // An empty load-more marks the end of paging instead.
                if (datas.isEmpty()) {
                    if (isRefresh) {
                        getPostAdapter().setList(ArrayList())
                        updateEmptyState()
                    } else {
                        noMoreData(true)
                    }
                } else if (isRefresh) {
                    getPostAdapter().setList(datas)
                } else {
                    getPostAdapter().addData(datas)
                }
            } else if (result is ApiResult.ErrorResult) {
                // An error still counts as finished, so an empty screen can still be detected once
                // the topic side settles.
                postLoaded = true
            } else if (result is ApiResult.Idle) {
                postLoaded = false
            }
        }
    }

    /**
     * Topic results drive the header's visibility and contents; they never touch the post list.
     */
    private fun requestTopicList() {
        sideViewModel.requestTopicList(
            pageNum,
            plateCode,
            false,
        ).observe(this) { result ->
            if (result is ApiResult.SuccessResult) {
                topicLoaded = true
                emptyLoad.showContent()
                val data = result.data
                val datas: List<TopicData> = data?.list ?: ArrayList<TopicData>()
                val empty = datas.isEmpty()
                if (empty) {
                    clearAdapters()
                    updateEmptyState()
                    // The header is hidden rather than removed, so a later non-empty result can
                    // show it again without inflating it anew.
                    if (adapter.headerLayoutCount != 0) {
                        headView.visibility = View.GONE
                    }
                } else {
                    if (adapter.headerLayoutCount == 0) {
                        addHeadView()
                    } else {
                        headView.visibility = View.VISIBLE
                    }
                    // At most five topics are shown. For example, 8 results become indices 0–4,
                    // while 3 results stay as they are.
                    val list = datas.subList(0, datas.size.coerceAtMost(5))
                    if (pageStyle == 1) {
                        bindVerticalTopics(list)
                    } else {
                        bindHorizontalTopics(list)
                    }
                }
            } else if (result is ApiResult.ErrorResult) {
                topicLoaded = true
            } else if (result is ApiResult.Idle) {
                topicLoaded = false
            }
        }
    }

    /**
     * Adapters that have not been created yet are skipped.
     */
    private fun clearAdapters() {
        horizontalAdapter?.setList(ArrayList())
        verticalAdapter?.setList(ArrayList())
    }

    /**
     * Called only from the empty-result branches, so whichever request finishes last decides.
     * Example: posts are empty and both flags are set, but the horizontal adapter holds 2 topics,
     * so the method returns early.
     */
    private fun updateEmptyState() {
        if (postLoaded && getPostAdapter().data.isEmpty() && topicLoaded) {
            if (horizontalAdapter != null && horizontalAdapter?.data?.isEmpty() != true) return
            if (verticalAdapter != null && verticalAdapter?.data?.isEmpty() != true) return
            showEmptyView()
        }
    }

    /**
     * `position` indexes the topic adapter's own items. A null item is ignored.
     */
    private fun onHorizontalItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        horizontalAdapter?.getItem(position)?.run {
            openTopicDetail(this)
        }
    }

    private fun onVerticalItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        verticalAdapter?.getItem(position)?.run {
            openTopicDetail(this)
        }
    }

    /**
     * Every topic opened from this screen is sent with type 1 together with its cover, id, title
     * and content.
     */
    private fun openTopicDetail(data: TopicData) {
        val bundle = Bundle()
        bundle.putString("KEY_IMG", data.coverImg)
        bundle.putString("KEY_ID", data.id)
        bundle.putString("KEY_TITLE", data.title)
        bundle.putString("KEY_CONTENT", data.content)
        bundle.putInt("KEY_TYPE", 1)
        AppNavigator.navigate("/topics/TopicSecondActivity", bundle)
    }

    /**
     * The adapter is created once and then reused. The layout manager and the click listener are
     * set again on each bind. The separator line under the header is hidden in this style.
     */
    private fun bindHorizontalTopics(list: List<TopicData>) {
        if (horizontalAdapter == null) {
            horizontalAdapter = TopicCardAdapter()
        }
        horizontalAdapter!!.setList(list)
        val recyclerView = headView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context, LinearLayoutManager.HORIZONTAL, false
        )
        horizontalAdapter?.setOnItemClickListener { adapter, view, position ->
            onHorizontalItemClick(adapter, view, position)
        }
        recyclerView.adapter = horizontalAdapter
        headView.findViewById<View>(R.id.view_line).visibility = View.GONE
    }

    private fun bindVerticalTopics(list: List<TopicData>) {
        if (verticalAdapter == null) {
            verticalAdapter = VerticalTopicAdapter()
        }
        verticalAdapter!!.setList(list)
        val recyclerView = headView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context, LinearLayoutManager.VERTICAL, false
        )
        // A child-click listener fires only for the child views the adapter registers as
        // clickable, not for taps on the whole row.
        verticalAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onVerticalItemClick(adapter, view, position)
        }
        recyclerView.adapter = verticalAdapter
        // Unlike the horizontal style, the vertical list keeps the separator line visible under
        // the header.
        headView.findViewById<View>(R.id.view_line).visibility = View.VISIBLE
    }
}
