/*
 * Hosts a short-video child fragment above a list of live channels for one column, and lets the
 * user expand or collapse the video panel by gesture or by a floating count view. initData
 * requests the channels through a presenter created on first use and embeds the video fragment.
 * The presenter's callback fills the list and, on the first load, slides the video down by the
 * list's height. A touch on touchView calls expandLiveShop, which tells the LiveFullscreenFragment
 * parent, sets expanded and slides the video back; clicking the count view reverses all three. The
 * count view is inflated here but added to MainFragment's root layout, so the lifecycle callbacks
 * hide, show and detach it.
 */
package com.dravator.basic.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import views.gone
import views.visible
import app.home.adapter.LiveExplorationAdapter
import app.presenter.LiveFullscreenViewUpdater
import router.RouterManager
import app.util.DensityUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.model.params.main.ChannelLiveListparams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.LiveChannelListResult
import com.dravator.basic.dao.model.response.news.LiveNewBean
import com.dravator.basic.dao.model.response.news.NewsContentResult2
import com.dravator.basic.dao.presenter.main.LiveFullscreenChannelPresenter
import com.dravator.basic.dao.wrapper.main.LiveFullscreenChannelWrapper
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.FragmentLiveExplorationShopBinding
import kotlin.math.abs
import ui.decoration.PositionalSpacingItemDecoration

@Route(path = "/main/LiveExplorationShopFragment")
open class LiveExplorationShopFragment : BaseViewBindingFragment<FragmentLiveExplorationShopBinding>(),
    LiveFullscreenChannelWrapper.View {

    companion object {
        /**
         * Bundle key for the column whose channels are requested; VideoLiveListFragment reads the
         * same key.
         */
        const val COLUMN_ID = "columnId"
    }

    /**
     * Collapses the panel: it informs the parent, clears expanded, moves the video down by the
     * list's height after the next layout pass, and hides the count view; the safe cast skips the
     * parent call for other parent types while the rest still runs.
     */
    private fun FragmentLiveExplorationShopBinding.onExpandClick() {
        (parentFragment as? LiveFullscreenFragment)?.liveExplorationShopTouch(false)
        expanded = false
        rlLive.post {
            translateVideoOffscreen()
        }
        liveCountView.gone()
    }

    private fun FragmentLiveExplorationShopBinding.translateVideoOffscreen() {
        fcVideo.animate().translationY(rlLive.height.toFloat())
            .setDuration(300)
            .start()
    }

    /**
     * Returns the video to its laid-out position over 300 ms, undoing translateVideoOffscreen.
     */
    private fun FragmentLiveExplorationShopBinding.slideVideoUp() {
        fcVideo.animate().translationY(0f)
            .setDuration(300)
            .start()
    }

    /**
     * Each item opens its live news screen; the cast assumes the adapter holds LiveNewBean items.
     */
    private fun LiveExplorationAdapter.onItemClick() {
        setOnItemClickListener { adapter, view, position ->
            AppNavigator.openLiveNews(context, adapter.getItem(position) as LiveNewBean)
        }
    }

    /**
     * Same slide as translateVideoOffscreen, measured by this RecyclerView's own height; used
     * right after the first data load.
     */
    private fun RecyclerView.translateVideoOffscreenAfterLayout() {
        viewBinding.fcVideo.animate()
            .translationY(height.toFloat())
            .setDuration(300)
            .start()
    }

    private fun touchLiveShop(
        v: View,
        event: MotionEvent
    ): Boolean {

        // While expanded, this listener leaves events unconsumed and records nothing, so no new
        // expand can start until the panel is collapsed.
        if (expanded) {
            return false
        }

        when (event.action) {

            MotionEvent.ACTION_DOWN -> {
                touchStartX = event.x
                touchStartY = event.y
            }

            MotionEvent.ACTION_UP -> {
                // Deltas are in view pixels from the ACTION_DOWN point. For example, down
                // (100,500) and up (110,300) give deltaY -200 with |dx| 10 < 200, an upward swipe;
                // down (100,500) and up (105,508) give 5+8 = 13 < 20, a tap; down (100,500) and up
                // (300,480) is mostly sideways and does nothing.
                val deltaX = event.x - touchStartX
                val deltaY = event.y - touchStartY

                val absDeltaX = abs(deltaX)
                val absDeltaY = abs(deltaY)

                // an upward swipe or a near-tap expands the shop
                if (deltaY < 0 && absDeltaX < absDeltaY || absDeltaX + absDeltaY < 20) {
                    expandLiveShop()
                }
            }
        }
        // Consuming ACTION_DOWN and the moves that follow keeps the gesture delivered to this
        // listener through ACTION_UP.
        return true
    }

    /**
     * Set by expandLiveShop and cleared by the count view's click handler; it gates touches and
     * decides whether the count view may be shown.
     */
    var expanded = false
    /**
     * Created on the first load and reused; setPresenter is empty, so this is the only reference
     * kept.
     */
    private var presenter: LiveFullscreenChannelWrapper.Presenter? = null
    private var columnId = ""
    /**
     * Assigned in setupLiveCountView during initWidget; onDestroy checks isInitialized because
     * reading it earlier would throw.
     */
    private lateinit var liveCountView: View

    private fun loadChannelList() {
        if (presenter == null) {
            presenter = LiveFullscreenChannelPresenter(context, this).apply { start() }
        }
        // A single request for page 1 with page size 100; no further page is requested here.
        presenter!!.requestChannelListById(ChannelLiveListparams().apply {
            this.columnId = this@LiveExplorationShopFragment.columnId
            this.liveState = 2
            this.pageNum = 1
            this.pageSize = 100
        })
    }

    override fun setPresenter(presenter: LiveFullscreenChannelWrapper.Presenter?) {

    }

    override fun handleChannelList(result: LiveChannelListResult?) {
        LiveFullscreenViewUpdater.showLiveChannels(this, result)
    }

    override fun handleChannelListById(result: NewsContentResult2?) {
        val list = result?.list
        // A failed call, a null result or an empty list hides the list entirely.
        if (result?.isSuccess() != true || list.isNullOrEmpty()) {
            viewBinding.rlLive.gone()
            return
        }

        viewBinding.rlLive.apply {

            // The adapter is built once with its click listener; later results only replace its
            // data.
            if (adapter == null) {
                LiveExplorationAdapter(result?.list).apply {
                    this.onItemClick()
                }.also {
                    adapter = it
                }
            } else {
                (adapter as LiveExplorationAdapter).setList(result?.list)
            }

            // Shows the item count; for example, 8 items gives "8个直播".
            liveCountView.findViewById<TextView>(R.id.tv_live_count).text =
                "${result?.list?.size}个直播"

            // No decoration yet means this is the first filled load: the decoration is added once,
            // and after layout gives the list a height the video is pushed down by that height, so
            // it starts collapsed.
            if (itemDecorationCount == 0) {
                addItemDecoration(PositionalSpacingItemDecoration(context))
                post {
                    translateVideoOffscreenAfterLayout()
                }
            }
        }
    }

    /**
     * Touch point of the last ACTION_DOWN, compared on ACTION_UP.
     */
    private var touchStartY: Float = 0f
    private var touchStartX: Float = 0f

    override fun handleError(
        activityError: Boolean,
        message: String?,
        code: Int,
        serverPayload: String?
    ) {

    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        // A missing key yields an empty column id rather than null.
        columnId = bundle?.getString(COLUMN_ID).orEmpty()
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        loadChannelList()
        // The video child fragment is built through the router, cast to Fragment and placed in
        // fc_video.
        addFragment(
            R.id.fc_video,
            RouterManager.getInstance()
                .build("/main/ShortVideoFullscreenFragment")
                .withParcelable("channel", ChannelBean().apply {
                    alias = "dgzhubotandian"
                })
                .navigation() as Fragment, null
        )
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)

        // Creates liveCountView before the touch listener below can reach expandLiveShop, which
        // shows it.
        setupLiveCountView()

        viewBinding.touchView.setOnTouchListener { v, event ->
            touchLiveShop(v, event)
        }
    }

    override fun onPause() {
        // The count view sits in MainFragment's layout, outside this fragment's views, so it is
        // hidden while paused and shown again on resume only if still expanded.
        liveCountView.gone()
        super.onPause()
    }

    override fun onResume() {
        if (expanded) {
            liveCountView.visible()
        }
        super.onResume()
    }

    override fun onDestroy() {
        // Detaches the count view from MainFragment's layout so it does not stay there after this
        // fragment is gone.
        if (::liveCountView.isInitialized) {
            liveCountView.setOnClickListener(null)
            (liveCountView.parent as? ViewGroup)?.removeView(liveCountView)
        }
        super.onDestroy()
    }

    open fun updateLiveCountVisibility(visible: Boolean) {
        // Callers can hide it at any time but can only show it while expanded.
        liveCountView.isVisible = visible && expanded
    }

    private fun setupLiveCountView() {


        val root = viewBinding

        // Inflated without a parent, so its layout params are set by hand as RelativeLayout params
        // to suit the RelativeLayout it is added to.
        liveCountView = LayoutInflater.from(context).inflate(
            R.layout.layout_live_exploration_more,
            null
        )

        liveCountView.run {

            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Its bottom edge aligns with custom_title_bar and is lifted 12 dp; the rule only
                // takes effect if that id is a sibling in the target RelativeLayout.
                addRule(RelativeLayout.ALIGN_BOTTOM, R.id.custom_title_bar)

                val margin = DensityUtils.dp2px(liveCountView.context, 12f).toInt()
                setMargins(0, 0, 0, margin)
            }

            layoutParams = params


            setOnClickListener {
                root.onExpandClick()
            }

            // Starts hidden; it is shown only through paths that require expanded to be true.
            gone()
            liveCountView = this
            // ✅ IMPORTANT: add to MainFragment root layout
            var parent = parentFragment

            // Goes two fragment levels up; if the grandparent is not MainFragment or its root view
            // is missing, the count view is never attached and stays off screen.
            parent = parent?.parentFragment
            if (parent is MainFragment) {

                val mainView = parent.view
                val rootLayout =
                    mainView?.findViewById<RelativeLayout>(R.id.main_fragment_root)

                rootLayout?.addView(liveCountView)
            }
        }
    }

    private fun expandLiveShop() {
        viewBinding.run {
            val parent = parentFragment
            // Nothing changes unless the parent is a LiveFullscreenFragment, so under any other
            // host a touch never expands the panel.
            if (parent is LiveFullscreenFragment) {
                parent.liveExplorationShopTouch(true)
                expanded = true
                rlLive.post {
                    slideVideoUp()
                }

                liveCountView.visible()
            }
        }
    }

}
