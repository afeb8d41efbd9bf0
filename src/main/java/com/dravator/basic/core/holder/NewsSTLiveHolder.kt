/*
 * Binds a live-stream card into three fixed slots named first, second and third, using the
 * LiveNewBean entries in styleCardBean.contentList. bindData picks a layout from the list size and
 * fills each used slot through showData, which sets the title, cover, state badge and click
 * target. In the three-item layout, the first slot also gets an operate icon that
 * showSubscribeData sets from the appointment state held by localDataManager. bindDataPayloads
 * handles a partial refresh with payload 666 by re-reading only that icon.
 */
package com.dravator.basic.core.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.ui.adapter.NewsListAdapter
import app.ui.video.VideoItemBinder

import com.dravator.basic.core.R
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.model.response.news.LiveNewBean
import com.dravator.basic.dao.model.response.news.NewsItemBean

import image.loader.ImageHelper

import util.common.SdkInit

import app.repository.LocalDataManager

class NewsSTLiveHolder(adapter: NewsListAdapter?) : VideoItemBinder<NewsListAdapter?, XYBaseViewHolder?, NewsItemBean>(adapter) {

    /**
     * Created once per binder with the application context from SdkInit, and then queried on every
     * bind and payload refresh.
     */
    private var localDataManager: LocalDataManager? = LocalDataManager(SdkInit.getAppContext())

    /**
     * Replaces the cover's click listener on each call, so a reused view opens the bean it was
     * last bound to. liveState values 1, 2 and 3 pick the notice, living and review badges, and
     * any other value leaves the badge image unchanged.
     */
    private fun showData(viewTitle: TextView, viewPic: ImageView, iv_state: ImageView, newLiveBean: LiveNewBean, context: Context) {
        viewPic.setOnClickListener { AppNavigator.openLiveNews(context, newLiveBean) }
        viewTitle.text = newLiveBean.title
        ImageHelper.newBuilder(context)
                .tag(newLiveBean.coverImg)
                .borderColor(R.drawable.vc_default_image_16_9)
                .placeholderMode(R.drawable.vc_default_image_16_9)
                .into(viewPic)
        when (newLiveBean.liveState) {
            1 -> iv_state.setImageResource(R.drawable.ic_live_notice)
            2 -> iv_state.setImageResource(R.drawable.ic_live_living2)
            3 -> iv_state.setImageResource(R.drawable.ic_live_review)
        }
    }

    /**
     * A null manager and a false answer both lead to the not-subscribed icon.
     */
    private fun showSubscribeData(ivState: ImageView, id: String) {
        //查看是否预约
        if (localDataManager?.isAppointed(id) == true) {
            ivState.setImageResource(R.drawable.ic_live_subscribe)
        } else {
            ivState.setImageResource(R.drawable.ic_live_no_subscribe)
        }
    }

    /**
     * A null holder ends the bind at once, while null data or a null content list still wires the
     * more button but leaves every slot untouched.
     */
    override fun bindData(holder: XYBaseViewHolder?, data: NewsItemBean?, i: Int) {
        if (holder == null) return
        holder.getTextView(R.id.tv_more)?.setOnClickListener {
            AppNavigator.navigate("/news/activity/LiveNewActivity")
        }
        val newLiveList = data?.styleCardBean?.contentList
        newLiveList?.apply {
            // A size outside 1 to 3, such as 0 or 4, matches no branch, so no slot visibility or
            // content changes.
            when (size) {
                // Items fill the slots in list order, and each group is made visible only when its
                // bean is non-null, so a null bean leaves that group's earlier visibility in
                // place.
                3 -> {
                    forEachIndexed { index, newsItemBean ->
                        val newLiveBean = newsItemBean.newLiveBean
                        if (newLiveBean != null) {
                            if (index == 0) {
                                holder.getView<View>(R.id.group_first).visibility = View.VISIBLE
                                val viewTitle = holder.getTextView(R.id.group_tv_title_first)
                                val viewPic = holder.getImageView(R.id.group_iv_image_first)
                                val iv_state = holder.getImageView(R.id.group_iv_state_first)
                                showData(viewTitle, viewPic, iv_state, newLiveBean, holder.context)
                                val ivOperate = holder.getImageView(R.id.group_iv_operate_first)
                                ivOperate?.apply {
                                    // The operate icon is shown only for liveState 1 (the notice
                                    // state) and hidden otherwise.
                                    if (newLiveBean.liveState == 1) {
                                        visibility = View.VISIBLE
                                        // Reads element 0 again from data; because this branch
                                        // runs only for index 0, it is the same bean as
                                        // newLiveBean.
                                        data?.styleCardBean?.contentList?.get(0)?.newLiveBean?.id?.apply {
                                            showSubscribeData(ivOperate, this)
                                        }
                                    } else {
                                        visibility = View.GONE
                                    }
                                }
                            }
                            if (index == 1) {
                                holder.getView<View>(R.id.group_second).visibility = View.VISIBLE
                                val viewTitle = holder.getTextView(R.id.group_tv_title_second)
                                val viewPic = holder.getImageView(R.id.group_iv_image_second)
                                val iv_state = holder.getImageView(R.id.group_iv_state_second)
                                showData(viewTitle, viewPic, iv_state, newLiveBean, holder.context)
                            }
                            if (index == 2) {
                                holder.getView<View>(R.id.group_third).visibility = View.VISIBLE
                                val viewTitle = holder.getTextView(R.id.group_tv_title_third)
                                val viewPic = holder.getImageView(R.id.group_iv_image_third)
                                val iv_state = holder.getImageView(R.id.group_iv_state_third)
                                showData(viewTitle, viewPic, iv_state, newLiveBean, holder.context)
                            }
                        }
                    }
                }
                // Two items skip the first slot and go into the second and third. The group
                // visibility and the hiding of the operate icon are repeated for each non-null
                // bean with the same result, and if both beans are null nothing changes.
                2 -> {
                    forEachIndexed { index, newsItemBean ->
                        val newLiveBean = newsItemBean.newLiveBean
                        if (newLiveBean != null) {
                            holder.getView<View>(R.id.group_first).visibility = View.GONE
                            holder.getView<View>(R.id.group_second).visibility = View.VISIBLE
                            holder.getView<View>(R.id.group_third).visibility = View.VISIBLE
                            holder.getImageView(R.id.group_iv_operate_first).visibility = View.GONE

                            if (index == 0) {
                                val viewTitle = holder.getTextView(R.id.group_tv_title_second)
                                val viewPic = holder.getImageView(R.id.group_iv_image_second)
                                val iv_state = holder.getImageView(R.id.group_iv_state_second)
                                showData(viewTitle, viewPic, iv_state, newLiveBean, holder.context)
                            }
                            if (index == 1) {
                                val viewTitle = holder.getTextView(R.id.group_tv_title_third)
                                val viewPic = holder.getImageView(R.id.group_iv_image_third)
                                val iv_state = holder.getImageView(R.id.group_iv_state_third)
                                showData(viewTitle, viewPic, iv_state, newLiveBean, holder.context)
                            }
                        }
                    }
                }
                // A single item goes into the second slot. The third group is set INVISIBLE rather
                // than GONE, so it still holds its layout space.
                1 -> {
                    val newLiveBean = get(0).newLiveBean
                    if (newLiveBean != null) {
                        holder.getView<View>(R.id.group_first).visibility = View.GONE
                        holder.getView<View>(R.id.group_second).visibility = View.VISIBLE
                        holder.getView<View>(R.id.group_third).visibility = View.INVISIBLE
                        holder.getImageView(R.id.group_iv_operate_first).visibility = View.GONE
                        val viewTitle = holder.getTextView(R.id.group_tv_title_second)
                        val viewPic = holder.getImageView(R.id.group_iv_image_second)
                        val iv_state = holder.getImageView(R.id.group_iv_state_second)
                        showData(viewTitle, viewPic, iv_state, newLiveBean, holder.context)
                    }
                }
            }

        }

    }

    /**
     * The superclass handling runs first, and then payloads are checked one by one.
     */
    override fun bindDataPayloads(holder: XYBaseViewHolder?, data: NewsItemBean, i: Int, payloads: List<Any>) {
        super.bindDataPayloads(holder, data, i, payloads)
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                // Only an Int equal to 666 triggers a refresh, and other payloads get no extra
                // handling here. The refresh changes only the icon image and not its visibility,
                // which stays as the last full bind left it.
                if (payload is Int && payload == 666 && holder != null) {
                    val ivOperate = holder.getImageView(R.id.group_iv_operate_first)
                    ivOperate?.let {
                        data.styleCardBean?.contentList?.get(0)?.newLiveBean?.id?.apply {
                            showSubscribeData(ivOperate, this)
                        }
                    }
                }
            }
        }
    }
}
