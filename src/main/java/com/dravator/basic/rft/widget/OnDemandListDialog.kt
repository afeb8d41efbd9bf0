/*
 * Shows a paged list of on-demand programs in a dialog and reports a tapped program to a
 * registered listener. Pages are fetched through RftApi, 50 at a time. The refreshing flag decides
 * whether a result replaces or extends the adapter, and which pull indicator to finish. An
 * EmptyLayout reports loading, no-data and network-error states, and tapping it reloads. The
 * selected id is passed to the adapter, which uses it to mark the playing row.
 */
package com.dravator.basic.rft.widget

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.api.RftApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.dao.model.params.rft.VodProgramListParams
import com.dravator.basic.dao.model.response.rtf.VodProgramBean
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult
import com.dravator.basic.rft.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import dialog.BaseDialog
import io.reactivex.disposables.Disposable
import app.channel.LifecycleBinder
import io.reactivex.Observer
import app.rft.list.OnDemandListAdapter
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class OnDemandListDialog : BaseDialog() {
    private val onDemandListAdapter by lazy { OnDemandListAdapter() }
    private lateinit var emptyLayout: EmptyLayout
    private lateinit var refreshLayout: SmartRefreshLayout
    private var programId: String? = null
    /**
     * Page number starting at 1; refresh resets it and load-more increments it.
     */
    private var pageNum = 1
    /**
     * True means replace the adapter list and finish a refresh; false means append and finish a
     * load-more.
     */
    private var refreshing = true
    /**
     * Given to the adapter during initWidget, so a value set before the dialog is built still
     * takes effect.
     */
    private var selectedId: String? = null
    private var onItemClickListener: OnItemClickListener2? = null

    override fun getContentLayoutRes(): Int = R.layout.rtf_dialog_layout_on_demand

    override fun getBackgroundColorRes(): Int = R.color.login_register_bg

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        emptyLayout = findViewById(R.id.empty_view)
        // Tapping the empty view reloads with the current pageNum and mode.
        emptyLayout.setOnLayoutClickListener {
            loadPrograms()
        }

        refreshLayout = findViewById(R.id.refresh_layout)
        refreshLayout.apply {
            setOnRefreshListener {
                pageNum = 1
                refreshing = true
                loadPrograms()
            }

            // Load-more moves to the next page in append mode; pageNum is rolled back if the
            // request fails.
            setOnLoadMoreListener {
                pageNum++
                refreshing = false
                loadPrograms()
            }
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        findViewById<RecyclerView>(R.id.recyclerView).run {
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .sizeResId(R.dimen.dimen6)
                    .colorResId(R.color.trans)
                    .showFirstDivider()
                    .showLastDivider()
                    .build()
            )
            // The outside listener receives the bean before the row highlight moves to it. The
            // selectedId field is changed only through setSelectedId.
            onDemandListAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
                val bean = adapter.getItem(position) as VodProgramBean
                onItemClickListener?.onItemClick(bean)
                selectProgram(bean.id)
            }
            onDemandListAdapter.setPlayingId(selectedId)
            adapter = onDemandListAdapter
        }
        // Starts the first load through the click listener set above, then shows the loading state
        // while the request runs.
        emptyLayout.performClick()
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
    }

    /**
     * Reads refreshing at completion time, so the indicator that stops matches the mode of the
     * latest request.
     */
    private fun finishRefreshing() {
        if (refreshing) refreshLayout.finishRefresh() else refreshLayout.finishLoadMore()
    }

    /**
     * Builds the request from pageNum and programId, runs it on the io scheduler and delivers
     * results on the main thread. The subscription is bound to the context's lifecycle.
     */
    private fun loadPrograms() {
        val params = VodProgramListParams()
        params.pageNum = this.pageNum
        params.pageSize = 50
        params.programId = this.programId
        RetrofitManager.getInstance().createService(RftApi::class.java)
            .observeProgramVodList(params.mapNotNull)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleBinder.bindContext(context))
            .doFinally {
                // Runs on success and on error alike, so the pull indicator never stays spinning.
                finishRefreshing()
            }
            .subscribe(object : Observer<VodProgramListResult> {
                override fun onNext(result: VodProgramListResult) {
                    emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
                    // A result that is not successful leaves the list unchanged and the empty view
                    // hidden.
                    if (result.isSuccess) {
                        val listData = result.list
                        if (refreshing) onDemandListAdapter.setList(listData) else onDemandListAdapter.addData(listData)
                        // The no-data state appears only when the whole list is empty, not when an
                        // appended page is empty.
                        if (onDemandListAdapter.itemCount == 0) emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
                    }

                }

                override fun onComplete() {}

                override fun onError(throwable: Throwable) {
                    emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
                    // Network error is shown only when nothing is listed, so a failed load-more
                    // keeps the existing rows.
                    if (!refreshing) pageNum--
                    if (onDemandListAdapter.itemCount == 0) emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
                }

                override fun onSubscribe(disposable: Disposable) {}
            })
    }

    /**
     * Null is ignored. If any loaded item has this id, every row is rebound with the defaultState
     * payload so the old and new highlights both update.
     */
    fun selectProgram(id: String?) {
        if (id != null) {
            onDemandListAdapter.setPlayingId(id)
            if (onDemandListAdapter.itemCount > 0) {
                listData.forEach {
                    if (TextUtils.equals(id, it.id)) onDemandListAdapter.notifyItemRangeChanged(
                        0,
                        onDemandListAdapter.itemCount,
                        OnDemandListAdapter.defaultState
                    )
                }
            }
        }
    }

    fun getSelectedId(): String? = selectedId

    /**
     * Stores the id for getSelectedId and applies the highlight at once to whatever is loaded.
     */
    fun setSelectedId(id: String?) {
        this.selectedId = id
        selectProgram(id)
    }

    /**
     * Must be set before initWidget runs, because the first load is started there.
     */
    fun setProgramId(programId: String) {
        this.programId = programId
    }

    fun setOnItemClickListener(onDemandListener: OnItemClickListener2) {
        this.onItemClickListener = onDemandListener
    }

    /**
     * Live view of the adapter's items, used by selectProgram to look up ids.
     */
    val listData: List<VodProgramBean>
        get() = onDemandListAdapter.data

    interface OnItemClickListener2 {
        fun onItemClick(programBean: VodProgramBean)
    }
}
