/*
 * Shows one question-and-answer item selected by contentId in a pull-to-refresh list with a title
 * header. initViews injects contentId, builds the list and asks the presenter for the detail; the
 * presenter answers through handleGetQaDetail or handleError. The praise button sends a
 * satisfaction request and stays disabled until the answer arrives. Lifecycle hooks and EventBus
 * events pause, resume or release video playback through XYVideoManager, and onNewIntent reruns
 * the whole setup with the new intent.
 */
package com.dravator.module_politics.activity

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.interfaces.OnRefreshListener
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.logic.politics.SetSatisfyLogic
import com.dravator.basic.dao.model.events.DetailVerticalPlayStateEvent
import com.dravator.basic.dao.model.params.politics.GetQaDetailParams
import com.dravator.basic.dao.model.params.politics.SetSatisfyParams
import com.dravator.basic.dao.model.response.politics.GetQaDetailResponse
import com.dravator.basic.dao.presenter.politics.PoliticDetailPresenter
import com.dravator.basic.dao.wrapper.politics.PoliticDetailWrapper
import com.dravator.module_politics.R
import com.dravator.module_politics.R2
import com.dravator.module_politics.event.AddPoliticEvent

import app.media.XYVideoManager

import app.politics.ui.PoliticListAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.blankj.utilcode.util.NetworkUtils

@Route(path = "/politics/politicDetailActivity")
class PoliticDetailActivity : BaseActivity<PoliticDetailPresenter>(), PoliticDetailWrapper.View {
    /**
     * The ARouter injector fills this from the "contentId" extra; it stays null when absent and is
     * sent as qaId by both the detail and the satisfaction request.
     */
    @JvmField
    @Autowired
    var contentId: String? = null

    @BindView(R2.id.recyclerView)
    lateinit var recyclerView: LRecyclerView

    @BindView(R2.id.empty_view)
    lateinit var emptyView: EmptyLayout

    @BindView(R2.id.left_btn)
    lateinit var leftBtn: ImageButton

    @BindView(R2.id.tv_praise_text)
    lateinit var tv_praise_text: TextView

    @BindView(R2.id.iv_praise)
    lateinit var ivPraise: ImageView

    /**
     * headerView is the inflated title layout added as the list header; titleView is the title
     * TextView found inside it.
     */
    var headerView: View? = null
    lateinit var titleView: TextView
    lateinit var adapter: PoliticListAdapter
    var detailResponse: GetQaDetailResponse? = null


    override fun initViews() {
        // Injection must come before requestDetail so the request carries the intent's contentId.
        ARouter.getInstance().inject(this)
        leftBtn.visibility = View.VISIBLE
        emptyView.setErrorType(EmptyLayout.STATE_LOADING)
        initRecyclerView()
        requestDetail()
        // initViews runs again from onNewIntent, and EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun initRecyclerView() {
        // run returns the found TextView and stores the inflated root in headerView as a side
        // effect.
        titleView  =  View.inflate(activity, R.layout.item_layout_politic_title, null).run {
            headerView = this
            findViewById(R.id.tv_politic_title)
        }
        adapter = PoliticListAdapter(context)
        val innerAdapter = LRecyclerViewAdapter(adapter)
        headerView?.let { innerAdapter.addHeaderView(it) }
        recyclerView.setAdapter(innerAdapter)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Load-more starts disabled; handleGetQaDetail sets it again from the page counts.
        recyclerView.setNoMore(true)
        recyclerView.setPullRefreshEnabled(true)
        recyclerView.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh() {
                // Pull-to-refresh and a tap on the empty layout both re-request the same detail.
                reloadDetail(this@PoliticDetailActivity)
            }
        })
        emptyView.setOnLayoutClickListener {
            reloadDetail(this)
        }
    }

    override fun getContentView(): Int = R.layout.activity_politic_detail

    fun requestDetail() {
        presenter.getQaDetail(GetQaDetailParams().apply {
            qaId = contentId
        })
    }

    /**
     * A failed satisfaction request, matched case-insensitively by logic class name, re-enables
     * the praise button for another tap; every other failure shows the network error state.
     */
    override fun handleError(success: Boolean, logicName: String, code: Int, message: String) {
        if (logicName.equals(SetSatisfyLogic::class.java.name, true)) {
            ivPraise.isEnabled = true
        } else {
            emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
        }
    }

    /**
     * Only the first list item drives the title, the praise icon and the praise visibility; a null
     * or empty list still hides the empty view.
     */
    override fun handleGetQaDetail(response: GetQaDetailResponse) {
        detailResponse = response
        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
        if(response.list != null){
            if(response.list!!.size > 0){
                adapter.refresh(true, response.list)
                titleView.text = response.list!![0].title
                // satisfy 1 shows the praised icon and blocks further taps.
                if(response.list!![0].satisfy == 1){
                    ivPraise.setBackgroundResource(R.mipmap.ic_detail_praised)
                    ivPraise.isEnabled = false
                }else{
                    ivPraise.setBackgroundResource(R.mipmap.ic_detail_praise)
                }
                // Praise controls are only ever made visible here, for handleState 2; nothing
                // hides them for other states.
                if(response.list!![0].handleState == 2){
                    ivPraise.visibility = View.VISIBLE
                    tv_praise_text.visibility = View.VISIBLE
                }
            }
        }
        recyclerView.refreshComplete(pageSize, response.total)
        // Load-more ends once pageNum reaches pages, e.g. pageNum 1 with pages 1 gives no more.
        recyclerView.setNoMore(response.pageNum >= response.pages)
    }

    /**
     * The button stays disabled from the tap in onViewClicked; only the icon changes.
     */
    override fun handleSatisfy(response: CommonResponse) {
        ivPraise.setBackgroundResource(R.mipmap.ic_detail_praised)
        ivPraise.isEnabled = false
    }

    companion object {
        @JvmStatic
        fun reloadDetail(activity: PoliticDetailActivity) {
            activity.requestDetail()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddPolitic(event: AddPoliticEvent) {
        // Only relay events reload, restarting from page index 1.
        if (event.isRelay && recyclerView != null) {
            pageIndex = 1
            requestDetail()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlaying(event: DetailVerticalPlayStateEvent?) {
        event?.let {
            // A type 2 play-state event ends and releases playback.
            if (it.type == 2) XYVideoManager.completeAndRelease()
        }
    }


    override fun onBackPressed() {
        // While video is fullscreen the back press is consumed and the activity stays open.
        if (XYVideoManager.isFullscreenShowing(this)) {
            return
        }
        XYVideoManager.completeAndRelease()
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback is released on destroy only when no network connection exists.
        if (!NetworkUtils.isConnected())
            XYVideoManager.completeAndRelease()
        EventBus.getDefault().unregister(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must precede initViews so the injector reads the new extras.
        setIntent(intent)
        initViews()
    }

    override fun onPause() {
        super.onPause()
        XYVideoManager.pauseVideoIfNotAudio()
    }

    override fun onResume() {
        super.onResume()
        XYVideoManager.resumeVideoIfNotAudio()
    }

    /**
     * Does nothing; the passed presenter is not stored.
     */
    override fun setPresenter(presenter: PoliticDetailWrapper.Presenter) {

    }

    @OnClick(R2.id.left_btn, R2.id.iv_praise)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.left_btn -> finish()
            R.id.iv_praise -> {
                // Disabling first blocks repeated taps; handleSatisfy keeps it disabled,
                // handleError re-enables it.
                ivPraise.isEnabled = false
                presenter.setSatisfy(SetSatisfyParams().apply {
                    qaId = contentId
                })
            }
        }
    }
}
