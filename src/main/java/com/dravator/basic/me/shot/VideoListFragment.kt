/*
 * Lists shots page by page, optionally filtered by a keyword taken from the fragment's arguments,
 * and offers an add button that reveals two more actions. loadData sets up the buttons and sends
 * the first request. loadShots builds ListParams and creates the presenter on demand.
 * handleShotList and handleError update the adapter, paging and empty layout from the reply.
 * Clicking a row posts a read-count event and routes to the shot detail screen by id. Channel
 * enter and leave are tracked from the lazy-load visibility callbacks when mChannel is set.
 */
package com.dravator.basic.me.shot

import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.holder.XYBaseViewHolder
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.ui.adapter.BaseQuickMultiAdapter
import app.user2.UserManager
import app.util.ToastUtils2
import butterknife.BindView
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseLRecyclerViewFragment
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.events.AddCountEvent
import com.dravator.basic.dao.model.params.shot.ListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.shot.ShotBean
import com.dravator.basic.dao.model.response.shot.ShotListResoponse
import com.dravator.basic.dao.presenter.shot.ShotListPresenter
import com.dravator.basic.dao.wrapper.shot.ShotListWrapper
import com.dravator.basic.me.R
import com.dravator.basic.me.R2
import me.adapter.BurstShotAdapter

@Route(path = "/me/videoListFragment")
class VideoListFragment : BaseLRecyclerViewFragment<Any, XYBaseViewHolder>(), ShotListWrapper.View {

    @Autowired(name = "channel")
    var mChannel: ChannelBean? = null

    @JvmField
    var presenter: ShotListWrapper.Presenter? = null

    /**
     * This is the same object createAdapter returns, kept with its concrete type so loadData can
     * set the filter key.
     */
    lateinit var adapter4: BurstShotAdapter<Any>
    var keyword: String? = null

    @BindView(R2.id.ivAdd)
    lateinit var ivAdd: ImageView
    @BindView(R2.id.ivCreame)
    lateinit var ivCreame: ImageView
    @BindView(R2.id.ivMyLightHouse)
    lateinit var ivMyLightHouse: ImageView
    
    /**
     * Set in onAttach from the attaching context. createAdapter and the menu actions read it, so
     * they rely on the fragment being attached.
     */
    lateinit var activity5: Activity

    /**
     * Flips each menu icon on its own between GONE and VISIBLE. An icon that is INVISIBLE counts
     * as not GONE, so it becomes GONE.
     */
    private fun toggleMenu(view: View) {
        ivCreame.visibility = if (ivCreame.visibility == View.GONE) View.VISIBLE else View.GONE
        ivMyLightHouse.visibility = if (ivMyLightHouse.visibility == View.GONE) View.VISIBLE else View.GONE
    }

    /**
     * Theme index 0 gets the blue icon and any other index the red one. Both menu icons route
     * their clicks to this fragment's onClick.
     */
    fun setupAddButton() {
        if (AppThemeInstance.getInstance().themeIndex == 0) {
            ivAdd.setImageResource(R.mipmap.ic_politic_add_blue)
        } else {
            ivAdd.setImageResource(R.mipmap.ic_politic_add_red)
        }

        ivAdd.setOnClickListener {
            toggleMenu(it)
        }
        ivCreame.setOnClickListener(this)
        ivMyLightHouse.setOnClickListener(this)
    }

    /**
     * The presenter is created lazily, so a request works even if setPresenter was never called.
     * The page comes in as an argument instead of being read from pageNum, and handleShotList
     * later sets pageNum from the response.
     */
    fun loadShots(page: Int) {
        if (presenter == null) {
            presenter = ShotListPresenter(context, this)
        }
        val params = ListParams()
        params.pageSize = pageSize
        params.pageNum = page
        params.searchKey = keyword
        presenter!!.requestShotList(params)
    }

    fun trackChannelLeave() {
        mChannel?.let { EventTracker.getInstance().trackChannelStay(false, it.name) }
    }

    fun trackChannelEnter() {
        mChannel?.let { EventTracker.getInstance().trackChannelStay(true, it.name) }
    }

    override fun getContentView(): Int {
        return R.layout.fragment_home_shot_list
    }

    /**
     * With no items the network-error layout shows. Otherwise the list stays and the message is
     * toasted.
     */
    override fun handleError(flag: Boolean, tag: String?, code: Int, message: String?) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
        recyclerView.refreshComplete(pageNum)
        if (adapter.itemCount == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
        } else {
            ToastUtils2.showToast(message)
        }
    }

    /**
     * pageNum comes from the response, so loadMoreData moves forward only once a page arrives.
     * Page 1 replaces the items and any later page appends. No-more is set once pageNum reaches
     * pages, for example page 3 of 3. An empty result picks a different empty-layout type when a
     * keyword is set.
     */
    override fun handleShotList(resoponse: ShotListResoponse) {
        pageNum = resoponse.pageNum
        adapter.refresh(pageNum == 1, resoponse.list as List<Any>)
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
        recyclerView.refreshComplete(pageSize, resoponse.pages)
        recyclerView.setNoMore(pageNum >= resoponse.pages)
        if (adapter.itemCount == 0) {
            val errorType = if (TextUtils.isEmpty(keyword)) 9 else 17
            emptyLayout.setErrorType(errorType)
        }
    }

    override fun itemClick(position: Int, item: Any?, view: View) {
        val bean = adapter.items[position] as ShotBean
        EventBus.getDefault().post(AddCountEvent(bean.id, 47, AddCountEvent.OPT_READ))
        ARouter.getInstance().build("/me/ShotDetailActivity")
                .withString("SHOT_ID", bean.id)
                .navigation()
    }

    /**
     * When arguments exist but lack "keyword", it defaults to an empty string. A non-empty keyword
     * hides the add button and sets the adapter filter, which needs createAdapter to have run.
     * Each call adds one more scroll listener.
     */
    override fun loadData() {
        arguments?.run {
            keyword = getString("keyword", "")
        }
        setupAddButton()
        if (TextUtils.isEmpty(keyword)) {
            ivAdd.visibility = View.VISIBLE
        } else {
            adapter4.setFilterKey(keyword);
            ivAdd.visibility = View.INVISIBLE
        }
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        loadShots(pageNum)
        //监听列表滚动状态
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Any change in scroll state closes the menu. Without a keyword, the add button shows
            // only while the list is idle.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                ivCreame.visibility = View.GONE
                ivMyLightHouse.visibility = View.GONE
                ivAdd.visibility = if (TextUtils.isEmpty(keyword)) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) View.VISIBLE else View.GONE
                } else {
                    View.INVISIBLE
                }
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity5 = context as Activity
    }

    /**
     * Only the two menu icons are handled here. A user without a valid id is asked to log in, and
     * a user with an incomplete profile goes to the bind-phone route. Otherwise ivCreame opens
     * CreateShotActivity and ivMyLightHouse opens MyShotListActivity.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == ivCreame.id || v.id == ivMyLightHouse.id) {
            if (UserManager.getInstance().isIdValid) {
                if (UserManager.getInstance().isProfileComplete) {
                    if (v.id == ivCreame.id) {
                        CreateShotActivity.startAction(activity5!!)
                    } else if (v.id == ivMyLightHouse.id) {
                        MyShotListActivity.startAction(activity5!!)
                    }
                } else {
                    AppNavigator.navigate("/me/bindPhone")
                }
            } else {
                AppNavigator.promptLogin(activity5)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.let {
            it.destroy()
            presenter = null
        }
    }

    /**
     * Reports entering the channel. onResumeLoaded does the same, and onPauseLoaded reports
     * leaving.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        trackChannelEnter()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        trackChannelLeave()
    }

    /**
     * Reloads page 1, so handleShotList replaces the adapter items instead of appending.
     */
    override fun onRefresh() {
        pageNum = 1
        loadShots(pageNum)
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        trackChannelEnter()
    }

    /**
     * Builds the adapter from activity5, so onAttach must have run before this.
     */
    override fun createAdapter(): BaseQuickMultiAdapter<*, *> {
        adapter4 = BurstShotAdapter<Any>(activity5);
        adapter4.defaultViewType = 3;
        return adapter4;
    }

    /**
     * Asks for the page after the last one received. pageNum itself changes only when that
     * response arrives.
     */
    override fun loadMoreData() {
        loadShots(pageNum + 1)
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun setPresenter(presenter: ShotListWrapper.Presenter?) {
        this.presenter = presenter
    }

    companion object {

        @JvmStatic
        fun newInstance(): VideoListFragment {
            val args = Bundle()
            val fragment = VideoListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
