/*
 * Shows one page-by-page list of check-in reward tasks, either the unfinished ones (state 0) or
 * the finished ones (state 1), and reports each task's progress to the server. The list fetches
 * pages through loadPunchTheClockList, which either replaces the adapter data on refresh or
 * appends it on load-more, and passes the server total to an optional StateListener. The
 * unfinished list registers a tracker callback that turns detail visits, praises, comments and
 * shares into uploadRate calls. When uploadRate finds that all four counters of a task are 1, it
 * removes the row and posts a RefreshEvent on BroadcastEventBus, which the other list collects so
 * that it reloads.
 */
package com.dravator.basic.me.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventListener
import app.analytics.EventTracker
import app.api.RemoteApi
import app.channel.DateUtil
import app.channel.HistoryCache
import app.channel.LifecycleBinder
import app.dialog2.CommonDialog
import app.repository.InteractionCache
import app.repository.LocalDataManager
import app.util.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.core.base.ListFragment
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.events.BroadcastEventBus
import com.dravator.basic.dao.model.params.user.PunchTheClockTaskParam
import com.dravator.basic.dao.model.params.user.UploadTaskRateParam
import com.dravator.basic.dao.model.response.user.PunchTheClockBean
import com.dravator.basic.dao.model.response.user.PunchTheClockListResponse
import com.dravator.basic.me.R
import me.adapter.PunchTheClockAdapter
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import events.RefreshEvent
import org.jetbrains.anko.support.v4.dip

/**
 *描述:打卡有礼 未完成/已完成
 */
class PunchTheClockListFragment : ListFragment<FragmentBaseRecyclerViewBinding>() {

    companion object {
        private const val STATE = "state"
        private const val START_TIME = "START_TIME"
        private const val END_TIME = "END_TIME"

        //未完成和已完成的判别常量，未完成0；已完成1
        const val STATE_IN_COMPLETE = 0
        const val STATE_COMPLETED = 1

        //上传任务进度时的操作类型常量：1查看新闻详情；2点赞；3评论；4分享
        const val ACTION_VISIT = 1
        const val ACTION_PRAISE = 2
        const val ACTION_COMMENT = 3
        const val ACTION_SHARE = 4

        /**
         * Stores the list type and the two "HH:mm" window bounds in the arguments, where the lazy
         * properties below read them back.
         */
        fun newInstance(state: Int, startTime: String, endTime: String): PunchTheClockListFragment {
            val args = Bundle()
            args.putInt(STATE, state)
            args.putString(START_TIME, startTime)
            args.putString(END_TIME, endTime)
            val fragment = PunchTheClockListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    //列表类型：未完成0；已完成1
    val state: Int by lazy { arguments?.getInt(STATE) ?: 0 }
    /**
     * Falls back to 08:00–18:00 when there are no arguments; both bounds must stay "H:mm" or
     * "HH:mm", because onItemClick parses them as floats.
     */
    val startTime: String by lazy { arguments?.getString(START_TIME) ?: "08:00" }
    val endTime: String by lazy { arguments?.getString(END_TIME) ?: "18:00" }

    //该用户存储的历史点过赞的新闻id集合
    val praisedNewsIds by lazy {
        // Read once, on first use, and may be null; onItemClick guards with a safe call.
        LocalDataManager(context).getStringList(InteractionCache.TYPE_PRAISED_NEWS)
    }

    //访问、分享、点赞和评论的回调监听，配合上报进度
    val shareCommentCallback by lazy {
        // Maps each tracker action code to the matching ACTION_ constant and ignores any other
        // code; the id it gets is passed on as the content id.
        EventListener { action, id ->
            when (action) {
                "A0022" -> uploadRate(ACTION_SHARE, id)
                "A0021" -> uploadRate(ACTION_PRAISE, id)
                "A0023" -> uploadRate(ACTION_COMMENT, id)
                "20002" -> uploadRate(ACTION_VISIT, id)
            }
        }
    }

    /**
     * Told the server total only for refresh pages, never for load-more pages.
     */
    var listener: StateListener? = null

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return HorizontalDividerItemDecoration.Builder(context).sizeResId(R.dimen.dimen0_5)
            .marginResId(R.dimen.dimen12, R.dimen.dimen12).showLastDivider().build()
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<PunchTheClockBean, BaseViewHolder> {
        return PunchTheClockAdapter()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        //未完成列表注册互动行为监听
        if (state == STATE_IN_COMPLETE) {
            // Added only for the unfinished list; onDestroy removes it under the same condition,
            // so the tracker does not keep a callback to a destroyed fragment.
            EventTracker.getInstance().addListener(shareCommentCallback)
        }
        loadPunchTheClockList()
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        pageSize = 30
        emptyLoad.showLoading()
        //已完成列表收到事件总线的刷新事件后重新刷新
        if (state == ACTION_VISIT) {
            // Collects for as long as the fragment's lifecycleScope lives; each RefreshEvent
            // reloads from the first page.
            lifecycleScope.launch {
                BroadcastEventBus.events.collect {
                    when (it) {
                        is RefreshEvent -> {
                            onRefresh(refreshLayout)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (state == STATE_IN_COMPLETE) {
            EventTracker.getInstance().removeListener(shareCommentCallback)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // Turns the time into a float by swapping ':' for '.', e.g. 12:30 → 12.3 and 08:05 → 8.05.
        // Minutes always have two digits, so the floats keep the order of the clock times, and
        // 12.3 falls between 8.0 and 18.0.
        val currentTime = DateUtil.formatMillis(System.currentTimeMillis(), "HH:mm")
        val floatCurrentTime = currentTime.replace(":", ".").toFloat()
        if (state == STATE_IN_COMPLETE) {
            val floatStartTime = startTime.replace(":", ".").toFloat()
            val floatEndTime = endTime.replace(":", ".").toFloat()
            //当前时间处于起止时间之间时，提示无法打卡
            if (floatStartTime <= floatCurrentTime && floatCurrentTime <= floatEndTime) {
                tipDialog.showDialog()
                return
            }
        }
        // For a fragment whose state is not 0, the time window is skipped and the click always
        // opens the item.
        val item = adapter.getItem(position) as PunchTheClockBean
        //对于未完成且自身点赞数为0判断是否为曾经点过赞的
        if (item.state == 0 && item.praiseNum == 0) {
            // A task that still shows 0 praises while the saved ids hold its content id gets an
            // ACTION_PRAISE upload through the tracker callback, so an earlier praise is counted
            // before the detail opens.
            val hasPraised = praisedNewsIds?.contains(item.contentId) ?: false
            if (hasPraised) {
                shareCommentCallback.onTrack("A0021", item.contentId)
            }
        }
        // The item is marked read and the detail is opened whether or not the praise upload above
        // was sent.
        HistoryCache.getInstance().markRead(item.contentId)
        AppNavigator.openNewsItemById(
            context,
            item.contentId,
            item.contentType,
            0,
            item.contentTitle
        )
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        loadPunchTheClockList()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        loadPunchTheClockList()
    }

    /**
     * Built lazily on first display, using the activity and the start/end times as formatted into
     * punch_the_clock_tip.
     */
    val tipDialog: CommonDialog by lazy {
        CommonDialog.Builder(activity).setTitleTextSize(18).setContentTextSize(14)
            .setTitleTextColor(ContextCompat.getColor(context, R.color.black))
            .setContentTextColor(ContextCompat.getColor(context, R.color.black_60))
            .setContentMargin(dip(25), 0, dip(25), dip(18))
            .setConfirmTextColor(AppThemeInstance.getInstance().themeColor2)
            .setTitle("当前时间无法打卡")
            .setContent(getString(R.string.punch_the_clock_tip, startTime, endTime))
            .setHideButtons(true).setConfirmText(getString(R.string.confirm)).build()
    }

    /**
     * 打卡有礼列表接口
     */
    fun loadPunchTheClockList() {
        // Sends completeState, pageNum and pageSize so the server returns the page for this list
        // type; pageNum is whatever the base list state holds when the call is made.
        val remoteApi: RemoteApi = RetrofitManager.getInstance().createService(RemoteApi::class.java)
        val taskParam = PunchTheClockTaskParam()
        taskParam.completeState = state
        taskParam.pageNum = pageNum
        taskParam.pageSize = pageSize
        // The request runs on the io scheduler and the results arrive on the main thread.
        // bindContext ties the stream to the context, and doFinally runs after both success and
        // error.
        remoteApi.getPunchTheClockList(taskParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindContext(context)).doFinally {
                    //LoadService相关
                    emptyLoad.showContent()
                    //列表为空时显示空视图
                    if (adapter.itemCount == 0) {
                        // showContent is called first, so an empty adapter ends on the empty view
                        // and a filled one ends on the content.
                        emptyLoad.showEmpty()
                    }
                }.subscribe(object : Observer<PunchTheClockListResponse> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(result: PunchTheClockListResponse) {
                        val list = result.list
                        // A null list (the server refused the page) ends as a failure.
                        if (list == null) {
                            // Routes to the observer's own onError, so a refused page also toasts
                            // and finishes the refresh or load-more as failed.
                            onError(IllegalStateException(result.msg))
                        } else {
                            // On a refresh the rows are replaced by the first page, e.g. 30 rows
                            // of a total of 45. On a load-more the next rows are appended after
                            // them.
                            if (isRefresh) {
                                listener?.let {
                                    if (state == STATE_IN_COMPLETE) {
                                        it.inComplete(result.total)
                                    } else {
                                        it.completed(result.total)
                                    }
                                }
                                refreshLayout.finishRefresh()
                                adapter.setNewData(list)
                            } else {
                                refreshLayout.finishLoadMore()
                                (adapter as PunchTheClockAdapter).addData(list)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        // The failed page is asked for again on the next pull; an empty list
                        // shows the empty state (doFinally), whose tap reloads.
                        ToastUtils2.show(R.string.network_request_error)
                        // A failed refresh leaves the old rows in place; only load-more steps
                        // pageNum back by one.
                        if (isRefresh) {
                            refreshLayout.finishRefresh(false)
                        } else {
                            pageNum--
                            refreshLayout.finishLoadMore(false)
                        }
                    }
                })
    }

    /**
     * 上传访问任务进度接口
     * @action 操作类型：1查看新闻详情；2点赞；3评论；4分享
     * @contentId 操作id,新闻数据的id
     */
    fun uploadRate(action: Int, contentId: String) {
        // Each call makes its own request; overlapping uploads for different ids are not ordered
        // against each other.
        val remoteApi: RemoteApi = RetrofitManager.getInstance().createService(RemoteApi::class.java)
        val uploadParam = UploadTaskRateParam()
        uploadParam.actionType = action
        uploadParam.contentId = contentId
        remoteApi.uploadTaskRate(uploadParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseResponse> {
                    override fun onSubscribe(disposable: Disposable) {
                    }

                    override fun onNext(response: BaseResponse) {
                        if (response.isSuccess) {
                            //在列表数据中查找对应新闻的索引和数据
                            var position = 0
                            // The scan runs over every row and keeps the last match, so with
                            // duplicate content ids the last row is the one updated.
                            var found: PunchTheClockBean? = null
                            (adapter as PunchTheClockAdapter).data.forEachIndexed { i, itemData ->
                                if (TextUtils.equals(itemData.contentId, contentId)) {
                                    //找到正确的id索引，去设置修改数据源中的对应id的已完成操作
                                    position = i
                                    found = itemData
                                }
                            }
                            val item = found
                            if (item == null) {
                                // Nothing in the list changes when the id is not on screen, for
                                // example after a refresh has already dropped the row.
                                return
                            }
                            when (action) {
                                // Each counter only goes from 0 to 1, so repeating an action never
                                // counts it twice and the check below can compare with 1.
                                ACTION_VISIT -> if (item.visitNum == 0) item.visitNum++
                                ACTION_PRAISE -> if (item.praiseNum == 0) item.praiseNum++
                                ACTION_COMMENT -> if (item.commentNum == 0) item.commentNum++
                                ACTION_SHARE -> if (item.shareNum == 0) item.shareNum++
                                else -> {}
                            }
                            // The task is complete only when all four actions are recorded, e.g.
                            // visit 1, praise 1, comment 1, share 1; with three of four the row is
                            // only redrawn.
                            if (item.visitNum == 1&& item.commentNum == 1&& item.praiseNum == 1&& item.shareNum == 1) {
                                //任务全部完成的条目直接从列表移除
                                adapter.remove(item)
                                //如果列表是空的，就重新刷新
                                if (adapter.itemCount == 0) {
                                    // Reloads from the first page when the last row was removed,
                                    // so that more unfinished tasks can come in or the empty view
                                    // can show.
                                    onRefresh(refreshLayout)
                                }
                                //打卡任务完成后发送刷新事件
                                lifecycleScope.launch {
                                    // Posted from a coroutine because postEvent is called inside
                                    // lifecycleScope.launch; the list whose state is 1 collects it
                                    // in initWidget and reloads.
                                    BroadcastEventBus.postEvent(RefreshEvent())
                                }
                            } else {
                                // Redraws only the changed row, at the index found in the scan.
                                adapter.notifyItemChanged(position)
                            }
                        }
                    }

                    // A failed upload leaves the row and its counters as they were.
                    override fun onError(throwable: Throwable) {
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * 驱动未完成页面的数据更新的监听
     * 驱动已完成的时候，更新已完成的数据为最新数据的时候的监听
     */
    interface StateListener {
        /**
         * Called with the server total from the first page of the unfinished list.
         */
        fun inComplete(total: Int)
        /**
         * Called with the server total from the first page of the finished list.
         */
        fun completed(total: Int)
    }

}
