/*
 * Lists news like its parent, but each result first goes to a live-list presenter, and its
 * callback shows the result and wires up the reserve button on the cards. Tapping that button asks
 * the presenter to reserve (1) or cancel (2) the card's live item, depending on what
 * LocalDataManager has stored. The presenter's reply refreshes the row, saves or removes the
 * stored reservation and shows a toast. Live state events from EventBus refresh the row the
 * presenter last reported. The presenter is created on first use and destroyed in onDestroy.
 */
package com.dravator.basic.news.fragment

import android.os.Bundle

import org.greenrobot.eventbus.Subscribe

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.model.events.LiveStateEvent
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.presenter.main.STNewsListFragmentPresenter
import com.dravator.basic.dao.wrapper.news.STNewsListFragmentWrapper
import com.dravator.basic.news.R

import app.repository.LocalDataManager
import adapters.STNewsListAdapter

import org.greenrobot.eventbus.ThreadMode

@Route(path = "/news/fragment/STNewsListFragment")
open class STNewsListFragment : NewsFragment() {


    private var liveListPresenter: STNewsListFragmentWrapper.Presenter? = null
    private var reservationHelper: LocalDataManager? = null

    private var liveIndex = 0
    /**
     * Holds the live id of the most recently tapped card, and onAdvanceResult saves or removes
     * whatever value is here when the reply arrives.
     */
    private var liveId: String? = ""

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        reservationHelper = LocalDataManager(context)
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return STNewsListAdapter(context)
    }

    override fun displayNewsResult(result: NewsContentResult?) {
        // Results are not shown at this point; they appear only after the presenter calls back
        // handleLiveResult.
        getLivePresenter().requestLiveListByState(result)
    }


    override fun handleError(error: Boolean, msg: String?, msgCode: Int, apiName: String?) {
    }


    private inner class STNewsListCallback : STNewsListFragmentWrapper.View {

        override fun handleError(error: Boolean, msg: String?, msgCode: Int, apiName: String?) {

        }

        override fun handleLiveResult(result: NewsContentResult?, index: Int) {
            bindItemClickListener(result)
            liveIndex = index
        }

        override fun handleDoAdvance(lid: Int, type: Int) {
            // onAdvanceResult treats the first reported value as the item's position in the list.
            onAdvanceResult(lid,type)
        }

        override fun setPresenter(presenter: STNewsListFragmentWrapper.Presenter?) {

        }
    }

    private fun getLivePresenter(): STNewsListFragmentWrapper.Presenter {
        if (null == liveListPresenter) {
            liveListPresenter = STNewsListFragmentPresenter(context, STNewsListCallback(), this)
        }
        return liveListPresenter!!
    }

    private fun bindItemClickListener(result: NewsContentResult?) {
        super.displayNewsResult(result)
        // This replaces any earlier child click listener, and taps do nothing while
        // AppNavigator.needLogin() returns true.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (!AppNavigator.needLogin()) {
                if (view.id == R.id.group_iv_operate_first) {
                    (adapter.getItem(position) as NewsItemBean).run {
                        // Only the first entry of the style card's content list is read, and a
                        // null anywhere in this chain makes the tap do nothing.
                        styleCardBean?.contentList?.get(0)?.newLiveBean?.run {
                            liveId = this.id
                            // 已预约则取消预约(2)，否则预约(1)
                            if (reservationHelper?.isAppointed(liveId) == true){

                                // The request goes through the field rather than getLivePresenter,
                                // so once onDestroy has cleared the field no request is sent.
                                liveListPresenter?.doAdvance(liveId,position,2)
                            }else{
                                liveListPresenter?.doAdvance(liveId,position,1)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onAdvanceResult(position: Int,type:Int) {
        // Adding headerLayoutCount turns a data position into an adapter position, so position 3
        // with one header refreshes row 4. The value 666 is passed as the change payload.
        adapter!!.notifyItemChanged(position + adapter!!.headerLayoutCount, 666)
        if (1 == type){
            reservationHelper?.saveAppointment(liveId)
            ToastUtils.showShort("预约成功")
        }else{
            reservationHelper?.removeAppointment(liveId)
            ToastUtils.showShort("已取消预约")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveStateChangedEvent(liveStateEvent: LiveStateEvent?) {
        if (liveStateEvent != null){
            if (liveStateEvent.mainId != null){
                // Refreshes the row at liveIndex, the index from the last handleLiveResult, and
                // only when the event carries a mainId.
                adapter!!.notifyItemChanged(liveIndex + adapter!!.headerLayoutCount, 666)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (liveListPresenter != null) {
            liveListPresenter!!.destroy()
            liveListPresenter = null
        }
    }
}
