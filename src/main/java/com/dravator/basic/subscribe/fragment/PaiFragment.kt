/*
 * Shows a two-column grid of pai items and drives publishing a new video from a floating entrance
 * button. For type 209 the list is requested with the current mediaId through requestMyMellaTec;
 * for any other type it is filtered by keyword. onPresenterStarted reads the mode, media and
 * channel from arguments; after that each refresh or next page calls loadMellaTec, and the
 * presenter answers through handleMellaTec or handleError. Publishing is a chain of presenter
 * callbacks: a can-publish check, an optional privacy popup and media id request, a user info
 * reload, runtime permissions, a gallery or camera picker, and finally onActivityResult routes the
 * chosen file to the short video screen. EventBus handlers keep loaded items in step with collect,
 * praise, delete, publish and media changes posted elsewhere, and a management mode lets the user
 * select and delete items.
 */
package com.dravator.basic.subscribe.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseSmartRefreshFragment
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.NewsListParcel
import com.dravator.basic.core.utils.PermissionUtils
import com.dravator.basic.core.widget.ConfirmPopView2
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.logic.record.GetMyPaipaiListLogic
import com.dravator.basic.dao.logic.subscribe.ObtainAllPaiLogic
import com.dravator.basic.dao.model.events.AddIntegralEvent
import com.dravator.basic.dao.model.events.MediaChangeEvent
import com.dravator.basic.dao.model.events.PaiCollectEvent
import com.dravator.basic.dao.model.events.PaiDeleteEvent
import com.dravator.basic.dao.model.events.PaiPraiseStateEvent
import com.dravator.basic.dao.model.events.PaiRefreshEvent
import com.dravator.basic.dao.model.events.PublishSuccessEvent
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams
import com.dravator.basic.dao.model.params.subscribe.CommonParams
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams
import com.dravator.basic.dao.model.params.user.UserInfoParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.subscribe.CanPaiPaiResponse
import com.dravator.basic.dao.model.response.subscribe.MediaIdCreateResponse
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.basic.dao.presenter.alrecord.MellaTecPresenter
import com.dravator.basic.dao.wrapper.alrecord.MellaTecWrapper
import com.dravator.basic.subscribe.R
import com.dravator.basic.subscribe.activity.MediaShortVideoListActivity
import com.dravator.basic.subscribe.activity.MyMellaTecActivity
import com.dravator.basic.subscribe.widget.PaiPaiPrivacyPop
import com.dravator.luck.picture.lib.PictureSelector
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.entity.LocalMedia
import com.dravator.luck.picture.lib.tools.PictureFileUtils
import com.dravator.luck.picture.lib.tools.ScreenUtils
import app.util.ClickUtils
import app.util.ToastUtils2
import app.ui.widget.PhotoSelectDialog
import app.user2.UserManager
import app.channel.AppConfig
import app.channel.HistoryCache
import app.analytics.EventTracker
import app.ui.adapter.BaseQuickMultiAdapter
import com.dravator.basic.core.holder.XYBaseViewHolder
import subscribe.ui.PaiAdapter
import ui.decoration.GridSpacingItemDecoration2
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.yhao.floatwindow.FloatWindow
import org.greenrobot.eventbus.ThreadMode

/**
 * @ClassName PaiFragment
 * @Description 拍拍列表
 */
@Route(path = "/subscribe/PaiFragment")
class PaiFragment : BaseSmartRefreshFragment<MellaTecPresenter>(), MellaTecWrapper.View,
    BaseQuickMultiAdapter.OnItemClickListener2<NewsItemBean>, OnItemChildClickListener {

    /**
     * Created in initViews with this fragment as its view; list loads, deletion and every publish
     * step go through it.
     */
    @JvmField
    var paiPresenter: MellaTecWrapper.Presenter? = null
    /**
     * Kept between loads; loadMellaTec rewrites its page number and media id before each type 209
     * request.
     */
    @JvmField
    var myPaiParams: GetMyPaipaiParams? = null
    /**
     * Built in createAdapter; several handlers check isInitialized before touching it.
     */
    lateinit var paiAdapter: PaiAdapter
    /**
     * True while the grid is in selection mode; the scroll listener then leaves the entrance
     * button alone.
     */
    @JvmField
    var managing: Boolean = false
    /**
     * Set in onPresenterStarted from arguments with 210 as the default; 209 selects the
     * requestMyMellaTec path and media change handling, and any value other than 209 or 210 gives
     * the adapter list mode 111.
     */
    @JvmField
    var type: Int = 0
    @JvmField
    var mediaId: String? = null
    @JvmField
    var channelId: String? = null
    @JvmField
    var channelAlias: String? = null
    @JvmField
    var keyword: String? = null
    /**
     * Total reported by the last list response; itemClick passes it on under the key pages.
     */
    @JvmField
    var totalCount: Int = 0
    /**
     * Starts the publish chain when tapped; it is made visible only with an empty keyword and the
     * open-pai switch on.
     */
    @JvmField
    var paiEntranceView: ImageView? = null
    /**
     * Created on the first refused publish check and reused afterwards.
     */
    @JvmField
    var privacyPop: PaiPaiPrivacyPop? = null

    /**
     * Filled by the injector from the channel argument; while it is null, channel stay tracking
     * and the auto load more change are skipped.
     */
    @Autowired(name = "channel")
    @JvmField
    var mChannel: ChannelBean? = null

    /**
     * Never consumes the back press.
     */
    override fun onBackPressed(): Boolean = false

    // The @Subscribe handlers below (refresh after a publish, media change, praise, delete) need it
    override fun isEventBus(): Boolean = true

    /**
     * One dip of spacing between grid cells.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return GridSpacingItemDecoration2(ScreenUtils.dip2px(context, 1f))
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pai_list
    }

    /**
     * Sets up the entrance button and its scroll hiding, creates and starts the presenter, then
     * shows the loading empty state and requests the first page.
     */
    @SuppressLint("RestrictedApi")
    override fun initViews() {
        super.initViews()
        paiEntranceView = rootView.findViewById(R.id.iv_pai_entrance)
        // Otherwise the button keeps the visibility it has in the layout.
        if (TextUtils.isEmpty(keyword) && AppThemeInstance.getInstance().isOpenPaiPai) {
            paiEntranceView!!.visibility = View.VISIBLE
        }
        if (AppThemeInstance.getInstance().isBlueTheme) {
            paiEntranceView!!.setImageResource(R.mipmap.ic_pai_entrance_blue)
        } else {
            paiEntranceView!!.setImageResource(R.mipmap.ic_pai_entrance_red)
        }
        paiEntranceView!!.setOnClickListener { v: View ->
            if (ClickUtils.isQuickClick()) {
                return@setOnClickListener
            }
            // A user who is not logged in is prompted to log in; a logged-in user without a
            // complete profile is sent to phone binding; only a complete profile reaches the next
            // step.
            if (UserManager.getInstance().isIdValid) {
                if (UserManager.getInstance().isProfileComplete) {
                    // 是否需要MediaId
                    if (AppConfig.isCertificationRequired() && TextUtils.isEmpty(UserManager.getInstance().mediaId2))
                        // When certification is required and the user has no media id yet,
                        // certification registration opens instead of the server check.
                        AppNavigator.navigate("/mc/activity/RegisterCertificationActivity")
                    else paiPresenter!!.requestCanPaiPai(CommonParams())
                } else ARouter.getInstance().build("/me/bindPhone").navigation()
            } else AppNavigator.promptLogin(context)
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Hides the button while the list moves and shows it again when idle, but not
                // during management, where deleteOrManagementPaiPai controls it.
                if (TextUtils.isEmpty(keyword) && AppThemeInstance.getInstance().isOpenPaiPai && !managing) {
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                        paiEntranceView!!.visibility = View.GONE
                    } else paiEntranceView!!.visibility = View.VISIBLE
                }
            }
        })

        // Created here rather than supplied through setPresenter, which ignores its argument.
        paiPresenter = MellaTecPresenter(context, this)
        paiPresenter!!.start()
        myPaiParams = GetMyPaipaiParams()
        // Status 2 with the list hidden while the first page loads; tapping the empty layout
        // repeats this as a retry.
        updateEmptyState(View.VISIBLE, 2, "")
        onRefresh()
        emptyLayout.setOnClickListener { view: View ->
            updateEmptyState(View.VISIBLE, 2, "")
            onRefresh()
        }
        // Channels with content type 1 do not load more automatically when the bottom is reached.
        if (mChannel != null && mChannel!!.getContentType() == 1) {
            smartRefreshLayout.setEnableAutoLoadMore(false)
        }
    }

    override fun createAdapter(): BaseQuickMultiAdapter<NewsItemBean, XYBaseViewHolder> {
        // A local copy, so the field keeps its raw value; for example, 209 stays 209, while 0
        // becomes 111 only for the adapter.
        var type: Int = this.type
        if (type != 209 && type != 210) type = 111
        paiAdapter = PaiAdapter(getContext())
        paiAdapter.setListMode(type)
        paiAdapter.setItemClickListener(this)
        paiAdapter.setOnItemChildClickListener(this)
        return paiAdapter
    }

    /**
     * Runs the base step first, then requests pageNum with the current filters.
     */
    override fun loadNextPage() {
        super.loadNextPage()
        loadMellaTec()
    }

    /**
     * Type 209 reuses myPaiParams with mediaId; every other type builds fresh params carrying the
     * keyword, which may be null.
     */
    fun loadMellaTec() {
        if (type == 209) {
            myPaiParams!!.setPageNum(pageNum)
            myPaiParams!!.setMediaId(mediaId)
            paiPresenter!!.requestMyMellaTec(myPaiParams)
        } else {
            val obtainAllPaiParams = ObtainAllPaiParams()
            obtainAllPaiParams.setKeyword(keyword)
            obtainAllPaiParams.setPageNum(pageNum)
            paiPresenter!!.requestAllMellaTec(obtainAllPaiParams)
        }
    }

    /**
     * Both resume paths start channel stay tracking, and onPauseLoaded stops it through
     * reportPageStop.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        reportPageStart()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        reportPageStart()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        reportPageStop()
    }

    /**
     * Stay tracking is keyed by channel name and skipped when no channel was injected.
     */
    fun reportPageStop() {
        if (mChannel != null) {
            EventTracker.getInstance().trackChannelStay(false, mChannel!!.getName())
        }
    }

    fun reportPageStart() {
        if (mChannel != null) {
            EventTracker.getInstance().trackChannelStay(true, mChannel!!.getName())
        }
    }

    /**
     * Whether pageNum is 1 is passed to refresh as its first argument, separating a first page
     * from a further one; both the refresh and the load-more indicators are then stopped,
     * whichever was running.
     */
    override fun handleMellaTec(data: NewsContentResult?) {
        totalCount = data!!.getTotal()
        paiAdapter.refresh(pageNum == 1, data.getList())
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
        // The empty layout shows status 9 for an unfiltered list and 7 for a keyword search, and
        // is visible only when the adapter has no items.
        updateEmptyState(
            if (paiAdapter.getItemCount() > 0) View.GONE else View.VISIBLE,
            if (TextUtils.isEmpty(keyword)) 9 else 7,
            ""
        )
        val totalCount = data.getTotal()
        // No more pages once the loaded items reach the reported total: for example, 40 items
        // against a total of 40 stops load more, while 20 against 40 does not.
        smartRefreshLayout.setNoMoreData(paiAdapter.getItems().size >= totalCount)
    }

    /**
     * Errors are matched by the logic class name in apiTag. For list loads, both indicators end
     * and status 3 shows if the list is empty; any other request only shows the message in a
     * toast.
     */
    override fun handleError(loadMore: Boolean, apiTag: String, errorCode: Int, message: String) {
        if (TextUtils.equals(GetMyPaipaiListLogic::class.java.name, apiTag) ||
            TextUtils.equals(
                ObtainAllPaiLogic::class.java.name, apiTag
            )
        ) {
            updateEmptyState(
                if (paiAdapter.getItemCount() > 0) View.GONE else View.VISIBLE,
                3,
                ""
            )
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
        } else ToastUtils2.show(message)
    }

    /**
     * Pull to refresh, the empty-layout retry and several events all go through here; the base
     * step runs before the request.
     */
    override fun onRefresh() {
        super.onRefresh()
        loadMellaTec()
    }

    /**
     * Switching mode clears the selection and redraws every row with payload 1111; the entrance
     * button is hidden for the whole time management lasts.
     */
    fun deleteOrManagementPaiPai(manage: Boolean) {
        managing = manage
        paiAdapter.setSelectAll(manage)
        paiAdapter.getSelectedItems().clear()
        val adapter =
            this.adapter
        adapter!!.notifyItemRangeChanged(0, adapter.getItemCount(), 1111)
        if (manage) paiEntranceView!!.visibility = View.GONE else paiEntranceView!!.visibility =
            View.VISIBLE
    }

    /**
     * Selected ids are joined with commas, and the trailing comma is removed on confirm, so a and
     * b give a,b; if nothing is selected, a toast shows and no dialog opens.
     */
    fun deletePaiPai() {
        if (!::paiAdapter.isInitialized) return
        val stringBuilder = StringBuilder()
        for (str: String? in paiAdapter.getSelectedItems()) stringBuilder.append(
            str + ","
        )
        if (TextUtils.isEmpty(stringBuilder.toString())) {
            ToastUtils.showShort("请选择要删除的拍拍")
            return
        }
        // Deletion runs only on the right button, since the left callback does nothing here; the
        // presenter reply arrives in handleDelMyPaiPai.
        ConfirmPopView2(context, "删除拍拍后将不可恢复，确认删除？", "再想想", "确定",
            object : ConfirmPopView2.Callback2 {
                override fun onLeftClick() {
                }

                override fun onRightClick() {
                    paiPresenter!!.deleteMyPaiPai(
                        stringBuilder.deleteCharAt(stringBuilder.length - 1).toString()
                    )
                }
            }).showPopupWindow()
    }

    /**
     * Opens MediaShortVideoListActivity at the tapped position after recording the item in
     * history.
     */
    override fun itemClick(position: Int, value: NewsItemBean?, view: View?) {
        if (ClickUtils.isQuickClick()) {
            return
        }
        val newsItemBean = value as NewsItemBean
        HistoryCache.getInstance().addRecord(newsItemBean)
        val bundle = Bundle()
        bundle.putString("channelId", channelId)
        bundle.putString("channel_alias", channelAlias)
        bundle.putString("mediaId", mediaId)
        // The loaded items go through NewsListParcel's static field instead of the bundle; the
        // bundle carries the page, total, type and position.
        NewsListParcel.newsList = paiAdapter.getItems()
        bundle.putInt("page_num", pageNum)
        // pages holds the item total, not a page count.
        bundle.putInt("pages", totalCount)
        bundle.putInt("type", type)
        bundle.putInt("mPosition", position)
        // Any floating window is closed before the new screen opens.
        if (FloatWindow.isShowing()) FloatWindow.destroy()
        MediaShortVideoListActivity.startAction(activity, bundle)
        // Posts a read event for the item, then logs the click with the channel fields.
        EventBus.getDefault().post(
            AddIntegralEvent(
                newsItemBean.getId(),
                newsItemBean.getContentType(), AddIntegralEvent.OPT_READ
            )
        )
        EventTracker.getInstance().trackNewsListClick(
            newsItemBean.getId(), newsItemBean.getTitle(), channelId,
            channelAlias
        )
    }

    /**
     * Arguments with a nested bundle supply every field. Otherwise only type is read, mediaId
     * comes from the logged-in user, and channel and keyword stay null; type defaults to 210 in
     * both cases.
     */
    override fun onPresenterStarted() {
        if (arguments != null && arguments!!.getBundle("bundle") != null) {
            val reactNativeBundle = arguments!!.getBundle("bundle")
            mediaId = reactNativeBundle!!.getString("mediaId")
            type =
                reactNativeBundle.getInt("type", 210)
            channelId = reactNativeBundle.getString("channelId")
            channelAlias = reactNativeBundle.getString("channel_alias")
            keyword = reactNativeBundle.getString("keyword")
        } else {
            mediaId = UserManager.getInstance().mediaId2
            type = arguments!!.getInt("type", 210)
        }
        // The adapter is made in onCreateView, before the type is known here
        paiAdapter.setListMode(if (type != 209 && type != 210) 111 else type)
        super.onPresenterStarted()
    }

    /**
     * Handles the select and edit icons on a row; a row without a media bean cannot be selected.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>, view: View,
        position: Int
    ) {
        val newsItemBean = adapter.getItem(position) as NewsItemBean?
        if (newsItemBean == null) return
        if (view.getId() == R.id.iv_pai_select) {
            val mediaBean = newsItemBean.getMediaBean()
            if (mediaBean == null) return
            val selectedItems = paiAdapter.getSelectedItems()
            val id = mediaBean.getId()
            // Toggles the media id in the adapter's selection set, then redraws only that row with
            // payload 1111.
            if (selectedItems.contains(id)) selectedItems.remove(id) else selectedItems.add(id)
            adapter.notifyItemChanged(position, 1111)
        } else if (view.getId() == R.id.iv_pai_edit) {
            // Shows the review state and audit note: states 2, 3 and 5 each pick their own title
            // string, and any other state uses the remaining one.
            val builder = PromptDialogFragment.DialogBuilder()
            val state: Int = newsItemBean.getMediaBean().getState()
            val title = when (state) {
                2 -> getString(R.string.string_state_un_reviewed)
                3 -> getString(R.string.string_state_reviewed)
                5 -> getString(R.string.string_state_not_pass)
                else -> getString(R.string.string_state_under_line)
            }
            builder.setTitle(title)
            builder.setContent(newsItemBean.getMediaBean().getAuditMind())
            PromptDialogFragment.newInstance(builder)
                .showDialog(childFragmentManager)
        }
    }

    /**
     * Ignored; the presenter is created in initViews.
     */
    override fun setPresenter(presenter: MellaTecWrapper.Presenter?) {}

    /**
     * Updates the collect flag on every loaded item whose media id matches the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePaiCollect(event: PaiCollectEvent?) {
        if (::paiAdapter.isInitialized && paiAdapter.getItems() != null && !paiAdapter.getItems()
                .isEmpty()
        ) {
            for (i in 0 until paiAdapter.getItems().size) {
                val paiBean = paiAdapter.getItems().get(i) as NewsItemBean
                if (paiBean.getMediaBean() != null && TextUtils.equals(
                        event!!.getId(), paiBean.getMediaBean().getId()
                    )
                ) {
                    paiBean.getMediaBean().setIsCollect(event.getState())
                    paiAdapter.notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * When the event carries a list, it replaces the adapter content and page number. Otherwise
     * items with the event's id are removed and their media ids dropped from the selection. The
     * empty state is recomputed in both cases.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePaiDelete(event: PaiDeleteEvent?) {
        if (event!!.getList() != null) {
            pageNum = event.getPageNo()
            paiAdapter.refresh(true, event.getList())
        } else {
            var i = 0
            while (i < paiAdapter.getItems().size) {
                val newsItemBean = paiAdapter.getItems().get(i) as NewsItemBean
                if (TextUtils.equals(newsItemBean.getId(), event.getId())) {
                    paiAdapter.removeAt(i)
                    val mediaBean = newsItemBean.getMediaBean()
                    if (mediaBean != null) paiAdapter.getSelectedItems().remove(mediaBean.getId())
                }
                i++
            }
        }
        updateEmptyState(
            if (paiAdapter.getItemCount() > 0) View.GONE else View.VISIBLE,
            if (TextUtils.isEmpty(keyword)) 9 else 7,
            ""
        )
    }

    /**
     * After a publish, the item whose item id matches the event's media id gets media state 3 and
     * is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun notifyItem(event: PublishSuccessEvent?) {
        if (!::paiAdapter.isInitialized || paiAdapter.getItems() == null || paiAdapter.getItems()
                .isEmpty()
        ) return
        for (i in 0 until paiAdapter.getItems().size) {
            val newsItemBean = paiAdapter.getItems().get(i) as NewsItemBean
            if (TextUtils.equals(event!!.getMediaId(), newsItemBean.getId())) {
                newsItemBean.getMediaBean().setState(3)
                paiAdapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * Any refresh event reloads through onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFragment(event: PaiRefreshEvent?) {
        onRefresh()
    }

    /**
     * Only type 209 follows a media switch, storing the new id in both the field and myPaiParams
     * before reloading; other lists ignore it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mediaChange(event: MediaChangeEvent?) {
        if (209 == type) {
            mediaId = event!!.getMediaId()
            myPaiParams!!.setMediaId(mediaId)
            onRefresh()
        }
    }

    /**
     * Copies the praise flag and count onto every loaded item with the matching media id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePaiPraise(event: PaiPraiseStateEvent?) {
        if (::paiAdapter.isInitialized && paiAdapter.getItems() != null && !paiAdapter.getItems()
                .isEmpty()
        ) {
            for (i in 0 until paiAdapter.getItems().size) {
                val paiBean = paiAdapter.getItems().get(i) as NewsItemBean
                if (paiBean.getMediaBean() != null && TextUtils.equals(
                        event!!.getId(), paiBean.getMediaBean().getId()
                    )
                ) {
                    paiBean.getMediaBean().setIsPraise(event.getIsPraise())
                    paiBean.getMediaBean().setPraiseCount(event.getPraiseCount())
                    paiAdapter.notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Called after the server confirms deletion: items whose media id is selected are removed from
     * the list in place, the adapter is reset with that list and the selection is emptied.
     */
    override fun handleDelMyPaiPai() {
        val selectedItems = paiAdapter.getSelectedItems()
        val items = paiAdapter.getItems()
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val mediaBean = (iterator.next() as NewsItemBean).getMediaBean()
            if (mediaBean != null && selectedItems.contains(mediaBean.getId())) iterator.remove()
        }
        paiAdapter.setList(items)
        paiAdapter.getSelectedItems().clear()
        updateEmptyState(
            if (paiAdapter.getItemCount() > 0) View.GONE else View.VISIBLE,
            if (TextUtils.isEmpty(keyword)) 9 else 7,
            ""
        )
        val currentActivity = activity
        // Inside MyMellaTecActivity, the host is told so it can leave management mode.
        if (currentActivity is MyMellaTecActivity) currentActivity.managementStatus()
    }

    /**
     * Status 200 continues with the user info reload. Any other status shows the centred privacy
     * popup at three quarters of the screen width, e.g. 810 px on a 1080 px screen, and the popup
     * cannot be dismissed by tapping outside it.
     */
    override fun handleCanPaipai(response: CanPaiPaiResponse?) {
        if (response!!.status == 200) loadUserInfoDetail() else {
            if (privacyPop == null) {
                privacyPop = PaiPaiPrivacyPop(
                    getActivity(),
                    ScreenUtils.getScreenWidth(requireActivity()) * 3 / 4,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                privacyPop!!.setPopupGravity(Gravity.CENTER)
                privacyPop!!.setOutSideDismiss(false)
                privacyPop!!.setConfirmListener { view: View -> onPrivacyPopAction(view) }
            }
            // Not shown again while already open.
            if (!privacyPop!!.isShowing()) privacyPop!!.showPopupWindow()
        }
    }

    /**
     * The tapped view's tag carries the choice: true requests a media id, whose reply continues in
     * handleRegisterMediaId, while false only closes the popup.
     */
    private fun onPrivacyPopAction(view: View) {
        val isOK = view.getTag() as Boolean
        if (isOK) paiPresenter!!.requestMediaId(CommonParams())
        privacyPop!!.dismiss()
    }

    override fun handleRegisterMediaId(response: MediaIdCreateResponse?) {
        loadUserInfoDetail()
    }

    /**
     * Stores the fresh profile, then continues to the permission step.
     */
    override fun handleUserInfo(response: UserInfoBean?) {
        UserManager.getInstance().updateUserInfo(response)
        requestPublishPermissions()
    }

    /**
     * Uses the id and us of the cached user; the reply arrives in handleUserInfo.
     */
    fun loadUserInfoDetail() {
        val userInfoBean = UserManager.getInstance().getUserInfo()
        val userInfoParams = UserInfoParams()
        userInfoParams.userId = userInfoBean.getId()
        userInfoParams.us = userInfoBean.getUs()
        paiPresenter!!.getUserInfoDetail(userInfoParams)
    }

    fun requestPublishPermissions() {
        // Android 13 and later ask for camera and video read access; older versions ask for camera
        // plus external storage read and write.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        else arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        PermissionUtils.requestCameraPermission(
            requireActivity(), getString(R.string.string_pai),
            object : PermissionUtils.PermissionCallback {
                // Only a grant continues to the picker; the denial and settings callbacks do
                // nothing.
                override fun onGranted() {
                    showChooseDialog()
                }

                override fun onDenied(shouldShowRationale: Boolean) {}
                override fun onOpenSettings() {}
            }, *permission
        )
    }

    fun showChooseDialog() {
        val dialog = PhotoSelectDialog.newInstance()
        dialog.setListener { index: Int -> onChooseDialogItem(dialog, index) }
        dialog.showDialog(childFragmentManager)
    }

    /**
     * Index 0 opens the gallery and 1 the camera; any other index just closes the dialog.
     */
    private fun onChooseDialogItem(dialog: PhotoSelectDialog, index: Int) {
        if (index == 0) {
            openVideoGallery()
        } else if (index == 1) {
            openVideoCamera()
        }
        dialog.dismiss()
    }

    /**
     * Picks a single MP4 video from the gallery under request code 188, which onActivityResult
     * matches.
     */
    fun openVideoGallery() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .selectionMode(1)
            .imageSpanCount(4)// 每行显示个数
            .isCamera(false)// 是否显示拍照按钮
            .isZoomAnim(true)// 图片列表点击 缩放效果
            .compress(true)
            .previewVideo(true)// 是否可预览视频
            .maxSelectNum(1)// 最大图片选择数量
            .queryMimeTypeConditions(PictureMimeType.ofMP4())// 设置查询条件
            .forResult(188)
    }

    /**
     * Records a video between 1 and 60 seconds, returned under request code 909.
     */
    fun openVideoCamera() {
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofVideo())
            .enableCrop(true)
            .videoMaxSecond(60)
            .videoMinSecond(1)
            .compress(true)
            .forResult(909)
    }

    /**
     * 更新页面状态
     *
     * @param state 空页面的可见性
     * @param status 空页面的类型
     */
    fun updateEmptyState(state: Int, status: Int, message: String) {
        // The empty layout and the refresh list swap visibility: VISIBLE shows the empty state and
        // hides the list, and GONE does the reverse.
        emptyLayout.showState(status, message)
        nestedScrollView.setVisibility(state)
        smartRefreshLayout.setVisibility(if (state == View.VISIBLE) View.GONE else View.VISIBLE)
    }

    /**
     * Only a successful result from request 188 or 909 continues, and only the first picked file
     * is used.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK &&
            (requestCode == 188 || requestCode == 909)
        ) {
            val selects: MutableList<LocalMedia?> = PictureSelector.obtainMultipleResult(data)
            if (!selects.isEmpty()) {
                val bundle = Bundle()
                val filePath = selects[0]!!.getPath()
                // Content URIs are resolved to a file path; other paths are used as they are.
                val realPath =
                    if (PictureMimeType.isContent(filePath)) PictureFileUtils.getPath(
                        context, Uri.parse(filePath)
                    ) else filePath
                // FILE_TYPE 2 and FILE_SOURCE 1 are fixed for every pick, whether it came from the
                // gallery or the camera.
                bundle.putString("FILE_PATH", realPath)
                bundle.putInt("FILE_TYPE", 2)
                bundle.putInt("FILE_SOURCE", 1)
                ARouter.getInstance().build("/subscribe/shortVideoActivity")
                    .withBundle("bundle", bundle)
                    .navigation(context)
            }
        }
    }
}
