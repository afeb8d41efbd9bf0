/*
 * Shows a paged, two-column grid of programs matching a keyword and search type, and opens a live
 * or on-demand detail screen when an item is tapped. onCreateView binds the views and calls
 * loadData, which injects the arguments, builds the presenter and list, then sends the first
 * request. Results come back through handleSearchProgramList or handleError. pageStatus is shared
 * by the request, the response handler and the refresh and load-more listeners: a full page
 * advances it, and pull-to-refresh resets it to 1.
 */
package com.dravator.basic.rft.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.recyclerview.widget.GridLayoutManager
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseFragment2
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.model.events.AddCountEvent
import com.dravator.basic.dao.model.params.rft.RTFSearchParams
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult
import com.dravator.basic.dao.model.response.rtf.ProgramBean
import com.dravator.basic.dao.presenter.rtf.RftSearchPresenter
import com.dravator.basic.dao.wrapper.rtf.RftSearchWrapper
import com.dravator.basic.rft.R
import com.dravator.basic.rft.R2
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import app.rft.list.ChoiceChannelAdapter
import app.ui.adapter.BaseQuickMultiAdapter
import app.channel.AppConfig
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/rft/rftSerachFragment")
class RftSearchFragment : BaseFragment2(), RftSearchWrapper.View {

    /**
     * Static helper that delegates to requestPrograms; the empty-layout click, refresh and
     * load-more paths all reload through it.
     */
    companion object {
        @JvmStatic
        fun reloadPrograms(rftSearchFragment: RftSearchFragment) = rftSearchFragment.requestPrograms()
    }

    /**
     * Set from the "searchKey" argument by the injection in loadData and sent as the keyword of
     * each request.
     */
    @Autowired
    @JvmField
    var keyword: String? = null

    /**
     * Set from the "type" argument; besides the request, it picks the detail route and the count
     * event value on item taps.
     */
    @Autowired
    @JvmField
    var searchType = 0

    @JvmField
    @BindView(R2.id.empty_view)
    var emptyView: EmptyLayout? = null

    @JvmField
    @BindView(R2.id.vod_recyclerview)
    var recyclerView: LRecyclerView? = null

    @JvmField
    var unbinder: Unbinder? = null
    @JvmField
    var presenter: RftSearchWrapper.Presenter? = null
    /**
     * Created anew in initRecyclerView, so the response handlers depend on loadData having run
     * first.
     */
    lateinit var adapter: ChoiceChannelAdapter

    /**
     * pageStatus is left unchanged on failure, so the next reload asks for the same page; the
     * no-results state appears only when the adapter is still empty.
     */
    override fun handleError(isRefresh: Boolean, message: String?, code: Int, exceptionType: String?) {
        emptyView!!.setErrorType(EmptyLayout.STATE_HIDDEN)
        recyclerView!!.refreshComplete(defaultPageSize)
        if (adapter.itemCount > 0) {
            recyclerView!!.visibility = View.VISIBLE
        } else {
            emptyView!!.setErrorType(EmptyLayout.STATE_NO_SEARCH)
        }
    }

    override fun handleSearchProgramList(result: ChoiceListResult) {
        emptyView!!.setErrorType(EmptyLayout.STATE_HIDDEN)
        recyclerView!!.refreshComplete(defaultPageSize)
        val choiceListBeans = result.list
        // Passes true only for page 1, so the adapter is told whether this response starts a new
        // result set.
        adapter.refresh(pageStatus == 1, choiceListBeans)
        if (adapter.itemCount > 0) {
            recyclerView!!.visibility = View.VISIBLE
        } else {
            emptyView!!.setErrorType(EmptyLayout.STATE_NO_SEARCH)
        }
        // With a page size of 10 and 3 pages, full responses move page 1 to 2 and 2 to 3; page 3
        // fails pageStatus < pages and load more is switched off. A short or null list also ends
        // paging.
        if (choiceListBeans != null && choiceListBeans.size == defaultPageSize && pageStatus < result.pages) {
            pageStatus++
        } else {
            recyclerView!!.setNoMore(true)
        }
    }

    /**
     * Must run after the views are bound. Injection comes first so keyword and searchType are set
     * before requestPrograms reads them.
     */
    fun loadData() {
        ARouter.getInstance().inject(this)
        emptyView!!.setErrorType(EmptyLayout.STATE_LOADING)
        // A presenter supplied through setPresenter is kept; one is built only when none exists.
        if (presenter == null) {
            presenter = RftSearchPresenter(context, this)
        }
        initRecyclerView()
        pageStatus = 1
        requestPrograms()
        emptyView!!.setOnLayoutClickListener { reloadPrograms(this) }
    }

    /**
     * Sends the current page number, page size, keyword and search type to the presenter, which
     * must already exist.
     */
    fun requestPrograms() {
        val params = RTFSearchParams()
        params.pageNum = pageStatus
        params.pageSize = defaultPageSize
        params.keyword = keyword
        params.type = searchType
        presenter!!.searchProgram(params)
    }

    /**
     * loadData runs on every view creation, so a recreated view gets a fresh adapter and restarts
     * at page 1.
     */
    @Nullable
    override fun onCreateView(@NonNull inflater: LayoutInflater, @Nullable container: ViewGroup?,
                              @Nullable savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_rft_search_list, container,
                false)
        unbinder = ButterKnife.bind(this, view)
        loadData()
        return view
    }

    /**
     * Dropping the reference means a later loadData would build a new presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (presenter != null) {
            presenter?.destroy()
            presenter = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder!!.unbind()
    }

    /**
     * Sets a vertical two-column grid with two transparent horizontal dividers as spacing, wraps a
     * new ChoiceChannelAdapter in LRecyclerViewAdapter, and wires refresh, load-more and item
     * taps.
     */
    fun initRecyclerView() {
        val gridLayoutManager1 = GridLayoutManager(context, 2)
        gridLayoutManager1.orientation = GridLayoutManager.VERTICAL
        recyclerView!!.setLayoutManager(gridLayoutManager1)
        recyclerView!!.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.dimen12)
                .build())
        recyclerView!!.addItemDecoration(HorizontalDividerItemDecoration
                .Builder(context)
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.dimen5)
                .build())
        adapter = ChoiceChannelAdapter(context)
        recyclerView!!.adapter = LRecyclerViewAdapter(adapter)
        // Refresh restarts at page 1 and re-enables load more, which an earlier last page may have
        // switched off.
        recyclerView!!.setOnRefreshListener {
            pageStatus = 1
            recyclerView!!.setNoMore(false)
            reloadPrograms(this)
        }
        // Load more requests pageStatus as the last successful response left it, already pointing
        // to the next page.
        recyclerView!!.setOnLoadMoreListener { reloadPrograms(this) }
        adapter.setItemClickListener(object : BaseQuickMultiAdapter.OnItemClickListener2<ProgramBean> {
            override fun itemClick(position: Int, item: ProgramBean, view: View?) {
                val bean = item
                // Items with isLiving == 1 open the live detail route with channel and chat room
                // data; others open the route AppConfig picks for searchType, with the program
                // fields added.
                if (1 == bean?.isLiving) {
                    val directParams = Bundle()
                    directParams.putString("channelId", bean!!.channelId)
                    directParams.putInt("RTFType", searchType)
                    directParams.putString("roomId", bean!!.roomId)
                    directParams.putInt("chatRoomType", bean!!.chatRoomType)
                    directParams.putInt("chatType", bean!!.chatType)
                    AppNavigator.navigate("/rft/RftLiveDetailActivity", directParams)
                } else {
                    val bundle = Bundle()
                    bundle.putString("channelId", bean!!.channelId)
                    bundle.putString("programId", bean!!.id)
                    bundle.putString("programCover", bean!!.cover)
                    bundle.putInt("RTFType", searchType)
                    bundle.putString("programName", bean!!.programName)
                    bundle.putString("share_url", bean!!.shareUrl)
                    bundle.putString("roomId", bean!!.roomId)
                    bundle.putInt("chatRoomType", bean!!.chatRoomType)
                    bundle.putInt("chatType", bean!!.chatType)
                    AppNavigator.navigate(AppConfig.resolveVodDetailRoute(searchType),
                            bundle)
                }
                // After navigation, posts a read-count event for the program, with 26 when
                // searchType is 2 and 27 for any other type.
                if (2 == searchType) {
                    EventBus.getDefault().post(
                            AddCountEvent(bean!!.id, 26, AddCountEvent.OPT_READ))
                } else {
                    EventBus.getDefault().post(
                            AddCountEvent(bean!!.id, 27, AddCountEvent.OPT_READ))
                }
            }
        })
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun setPresenter(presenter: RftSearchWrapper.Presenter) {
        this.presenter = presenter
    }
}
