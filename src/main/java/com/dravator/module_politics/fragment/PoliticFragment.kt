/*
 * Shows one politicType's screen with up to two lists: QaBean entries in recyclerQa and
 * PoliticContentBean entries in recyclerContent, both loaded through PoliticListPresenter.
 * onCreateView binds the views, injects the "type" argument and registers on EventBus, and only
 * then calls setupViews, which sets titles, tints, adapters and refresh listeners and triggers
 * loadData. loadData always requests the QA list and, for the consult and letter types, the
 * content list too. The replies arrive in handleGetQaList and handleGetContentList, which update
 * the adapters, the "more" links and the empty views. pageStatus is shared by the refresh
 * listener, the QA callback and the AddPoliticEvent subscriber.
 */
package com.dravator.module_politics.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.politics.ui.PoliticMixedAdapter
import app.ui.adapter.BaseQuickMultiAdapter
import app.user2.UserManager
import app.util.ResUtils
import app.util.ToastUtils2
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseFragment2
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.politics.GetContentListParams
import com.dravator.basic.dao.model.params.politics.GetQaListParams
import com.dravator.basic.dao.model.response.config.PoliticFont
import com.dravator.basic.dao.model.response.politics.GetContentListResponse
import com.dravator.basic.dao.model.response.politics.GetQaListResponse
import com.dravator.basic.dao.model.response.politics.PoliticContentBean
import com.dravator.basic.dao.model.response.politics.QaBean
import com.dravator.basic.dao.presenter.politics.PoliticListPresenter
import com.dravator.basic.dao.wrapper.politics.PoliticListWrapper
import com.dravator.luck.picture.lib.decoration.RecycleViewDivider
import com.dravator.module_politics.R
import com.dravator.module_politics.R2
import com.dravator.module_politics.event.AddPoliticEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/politics/politicFragment")
class PoliticFragment : BaseFragment2(), PoliticListWrapper.View {


    @JvmField
    @BindView(R2.id.recycler_content)
    var recyclerContent: RecyclerView? = null

    @JvmField
    @BindView(R2.id.ll_add_qa)
    var llAddQa: LinearLayout? = null

    @JvmField
    @BindView(R2.id.refresh_layout)
    var refreshLayout: SmartRefreshLayout? = null

    @JvmField
    @BindView(R2.id.recycler_qa)
    var recyclerQa: RecyclerView? = null

    @JvmField
    @BindView(R2.id.tv_more_content)
    var tvMoreContent: TextView? = null

    @JvmField
    @BindView(R2.id.tv_more_qa)
    var tvMoreQa: TextView? = null

    @JvmField
    @BindView(R2.id.emptyLayout)
    var emptyLayout: EmptyLayout? = null

    @JvmField
    @BindView(R2.id.emptyLayoutQa)
    var emptyLayoutQa: EmptyLayout? = null

    @JvmField
    @BindView(R2.id.emptyLayoutContent)
    var emptyLayoutContent: EmptyLayout? = null

    @JvmField
    @BindView(R2.id.tv_qa)
    var tvQa: TextView? = null

    @JvmField
    @BindView(R2.id.tv_content)
    var tvContent: TextView? = null

    @JvmField
    @BindView(R2.id.tv_add_qa)
    var tvAddQa: TextView? = null

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    @JvmField
    var unbinder: Unbinder? = null
    /**
     * Either supplied through setPresenter or created lazily in loadData; destroyed and cleared in
     * onDestroy.
     */
    @JvmField
    var presenter: PoliticListWrapper.Presenter? = null
    /**
     * adapter backs recyclerContent (content items), while adapter1 backs recyclerQa (QA items).
     */
    @JvmField
    var adapter: PoliticMixedAdapter<Any>? = null
    @JvmField
    var adapter1: PoliticMixedAdapter<Any>? = null
    /**
     * A single divider instance is added to both recyclers.
     */
    @JvmField
    var divider: RecycleViewDivider? = null

    /**
     * Read from the "type" argument, as newInstance writes it. The default 0 matches no TYPE_
     * constant, so loadData would send no request and the titles would keep their layout values.
     */
    @JvmField
    @Autowired(name = "type")
    var politicType: Int = 0

    @OnClick(R2.id.ll_add_qa)
    fun addQa(view: View) {
        // Users without a valid id are sent to the login prompt; logged-in users open the add
        // screen with this type and reply set to false.
        if (UserManager.getInstance().isIdValid()) {
            val bundle = Bundle()
            bundle.putInt("type", politicType)
            bundle.putBoolean("reply", false)
            AppNavigator.navigate("/politics/PoliticAddQaActivity", bundle)
        } else {
            AppNavigator.promptLogin(context)
        }
    }

    /**
     * The content section's "more" link opens the list screen with CONTENT_TYPE 2, while the QA
     * section's link below uses 1; both pass the current politicType.
     */
    @OnClick(R2.id.tv_more_content)
    fun questionMoreClick(view: View) {
        val bundle = Bundle()
        bundle.putInt("POLITIC_TYPE", politicType)
        bundle.putInt("CONTENT_TYPE", 2)
        AppNavigator.navigate("/politics/PoliticMoreActivity", bundle)
    }

    @OnClick(R2.id.tv_more_qa)
    fun consultMoreClick(view: View) {
        val bundle = Bundle()
        bundle.putInt("POLITIC_TYPE", politicType)
        bundle.putInt("CONTENT_TYPE", 1)
        AppNavigator.navigate("/politics/PoliticMoreActivity", bundle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_politic, container, false)
        // Binding must come before setupViews, which dereferences the bound views, and injection
        // must too, because titles and loadData depend on politicType.
        unbinder = ButterKnife.bind(this, view)
        ARouter.getInstance().inject(this)
        // EventBus throws when a subscriber registers twice, so the check covers a view that is
        // recreated while this instance is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setupViews()
        return view
    }

    fun setupViews() {
        val qaTitle = resources.getStringArray(R.array.politic_string_array_qa)
        val contentTitle = resources.getStringArray(R.array.politic_string_array_content)
        val addTitle = resources.getStringArray(R.array.politic_string_array_add)
        // Titles are picked by position, so type 3 with arrays of length 3 uses index 2; the other
        // two arrays must be at least as long as qaTitle.
        if (politicType in 1..qaTitle.size) {
            tvQa!!.text = qaTitle[politicType - 1]
            tvContent!!.text = contentTitle[politicType - 1]
            tvAddQa!!.text = addTitle[politicType - 1]
        }
        // The question type (2) hides both section titles.
        if (politicType == 2) {
            tvQa!!.visibility = View.GONE
            tvContent!!.visibility = View.GONE
        }
        // The theme colour is applied only when floatActionBar is non-empty. The add button's
        // background must be a GradientDrawable for the cast, and Color.parseColor throws
        // IllegalArgumentException on a malformed colour string.
        val politic: PoliticFont? =
            AppThemeInstance.getInstance().getAppTheme().style.politic
        if (politic != null && !TextUtils.isEmpty(politic.floatActionBar)) {
            DrawableCompat.setTint(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.politic_shape_add_qa
                )!!, ResUtils.parseColor(politic.floatActionBar)
            )
            DrawableCompat.setTint(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.politic_shape_complain_type_selected_red
                )!!, ResUtils.parseColor(politic.floatActionBar)
            )
            DrawableCompat.setTint(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.politic_shape_unit_selected
                )!!, ResUtils.parseColor(politic.floatActionBar)
            )
            (llAddQa!!.background as GradientDrawable).setColor(Color.parseColor(politic.floatActionBar))
        }

        recyclerQa!!.layoutManager = LinearLayoutManager(context)
        adapter1 = PoliticMixedAdapter(context)
        // Items in the QA list are cast to QaBean and open the detail route with their id as
        // contentId.
        adapter1!!.setItemClickListener(object : BaseQuickMultiAdapter.OnItemClickListener2<Any> {
            override fun itemClick(position: Int, o: Any, view: View) {
                val `object` = o as QaBean
                ARouter.getInstance()
                    .build("/politics/politicDetailActivity")
                    .withString("contentId", `object`.id)
                    .navigation()
            }
        })
        divider = RecycleViewDivider(
            context,
            0,
            0,
            resources.getColor(R.color.white)
        )
        recyclerQa!!.addItemDecoration(divider!!)
        recyclerQa!!.adapter = adapter1

        recyclerContent!!.setLayoutManager(LinearLayoutManager(context))
        adapter = PoliticMixedAdapter(context)
        // Items in the content list are cast to PoliticContentBean and open the "/main/url" route
        // with a WebBean built from their title and shareUrl.
        adapter!!.setItemClickListener(object : BaseQuickMultiAdapter.OnItemClickListener2<Any> {
            override fun itemClick(position: Int, o: Any, view: View) {
                val `object` = o as PoliticContentBean
                ARouter.getInstance()
                    .build("/main/url")
                    .withParcelable(
                        "web_bean",
                        WebBean(1, `object`.title, `object`.shareUrl)
                    )
                    .navigation()
            }
        })
        recyclerContent!!.addItemDecoration(divider!!)
        recyclerContent!!.adapter = adapter
        //加载更多
        refreshLayout!!.setEnableLoadMore(false)
        //上下拉刷新
        refreshLayout!!.setEnableRefresh(true)
        // A refresh resets pageStatus to 1, while load-more asks for pageStatus + 1. pageStatus
        // only advances when handleGetQaList receives status 200, so a failed page is requested
        // again with the same number.
        refreshLayout!!.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageStatus = 1
                loadData(pageStatus)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(pageStatus + 1)
            }
        })

        // Tapping the full-screen empty view restores the list area and retries with the current
        // pageStatus.
        emptyLayout!!.setOnLayoutClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                refreshLayout!!.setVisibility(View.VISIBLE)
                emptyLayout!!.setVisibility(View.GONE)
                loadData(pageStatus)

            }
        })
        loadData(pageStatus)
    }

    /**
     * The same pageNum is sent to both requests. Consult sends QA size 5 plus content type 1 size
     * 5, question sends QA size 20 only, and letter sends QA size 5 plus content type 2 size 5.
     */
    fun loadData(pageNum: Int) {
        if (presenter == null) {
            presenter = PoliticListPresenter(context, this)
        }
        val q = GetQaListParams()
        q.pageNum = pageNum
        q.politicType = politicType

        val c: GetContentListParams = GetContentListParams()
        c.pageNum = pageNum

        if (politicType == TYPE_CONSULT) {
            q.pageSize = (PAGE_SIZE_SMALL)
            presenter!!.getQaList(q)

            c.contentType = 1
            c.pageSize = PAGE_SIZE_SMALL
            presenter!!.getContentList(c)
        } else if (politicType == TYPE_QUESTION) {
            q.pageSize = (PAGE_SIZE_LARGE)
            presenter!!.getQaList(q)

        } else if (politicType == TYPE_LETTER) {
            q.pageSize = (PAGE_SIZE_SMALL)
            presenter!!.getQaList(q)

            c.contentType = 2
            c.pageSize = PAGE_SIZE_SMALL
            presenter!!.getContentList(c)

        }

    }

    /**
     * Hides the whole refresh area in favour of emptyLayout, showing the no-data state when the
     * list is empty and the network-error state otherwise.
     */
    fun showErrorLayout(isEmptyContent: Boolean) {
        refreshLayout!!.setVisibility(View.GONE)
        emptyLayout!!.setVisibility(View.VISIBLE)
        if (isEmptyContent) {
            emptyLayout!!.setErrorType(EmptyLayout.STATE_NO_DATA)
        } else {
            emptyLayout!!.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
        }
    }

    /**
     * Every error, whatever its tag or isNetworkError value, shows a toast of the code followed by
     * the message and stops both spinners. It then leaves emptyLayout visible in the network-error
     * state set by showErrorLayout(false).
     */
    override fun handleError(isNetworkError: Boolean, tag: String?, code: Int, message: String?) {
        ToastUtils2.show(code.toString() + message)
        refreshLayout!!.finishLoadMore()
        refreshLayout!!.finishRefresh()
        emptyLayout!!.setErrorType(EmptyLayout.STATE_HIDDEN)
        showErrorLayout(false)

    }


    /**
     * Both spinners stop even when the status is not 200, but pageStatus and the list change only
     * on 200. For example, type 2 on page 1 of 3 turns load-more on, and nothing in this method
     * turns it off again.
     */
    override fun handleGetQaList(response: GetQaListResponse) {
        refreshLayout!!.finishLoadMore()
        refreshLayout!!.finishRefresh()
        if (200 == response.status) {
            pageStatus = response.pageNum
            adapter1!!.refresh(pageStatus == 1, response.list as List<Any>)
            if (politicType == TYPE_QUESTION && pageStatus < response.pages) {
                refreshLayout!!.setEnableLoadMore(true)
            }
        }
        // The QA "more" link needs at least PAGE_SIZE_SMALL items and a type other than question;
        // consult with 5 items shows it, and with 4 items hides it.
        if (adapter1!!.itemCount >= PAGE_SIZE_SMALL && (politicType != 2)) {
            tvMoreQa!!.visibility = View.VISIBLE
        } else {
            tvMoreQa!!.visibility = View.GONE
        }

        // Every reply first clears the outer and QA empty views, then shows the right empty state
        // again if the list is empty.
        emptyLayout!!.setVisibility(View.GONE)
        emptyLayoutQa!!.setVisibility(View.GONE)
        refreshLayout!!.setVisibility(View.VISIBLE)
        if (adapter1!!.itemCount == 0) {
            showQaEmptyState()
        }
    }

    fun showQaEmptyState() {
        // The question type has only one list, so it uses the full-screen emptyLayout; consult and
        // letter use the section-level emptyLayoutQa.
        if (politicType == TYPE_QUESTION) { //问政没有第二个界面
            showErrorLayout(true)
            emptyLayout!!.setErrorType(EmptyLayout.STATE_NO_DATA)
            emptyLayout!!.setErrorImag(R.mipmap.politic_no_content_qa)
            emptyLayout!!.setErrorMessage("暂无内容,快来投诉吧～")
        } else if (politicType == TYPE_CONSULT) {
            emptyLayoutQa!!.setVisibility(View.VISIBLE)
            emptyLayoutQa!!.setErrorType(EmptyLayout.STATE_NO_DATA)
            emptyLayoutQa!!.setErrorImag(R.mipmap.politic_no_content_qa)
            emptyLayoutQa!!.setErrorMessage("暂无内容，快来咨询吧～")
        } else if (politicType == TYPE_LETTER) {
            emptyLayoutQa!!.setVisibility(View.VISIBLE)
            emptyLayoutQa!!.setErrorType(EmptyLayout.STATE_NO_DATA)
            emptyLayoutQa!!.setErrorImag(R.mipmap.politic_no_content_qa)
            emptyLayoutQa!!.setErrorMessage("暂无内容，快来写信吧～")
        }
    }

    /**
     * Whether this is the first page is decided from the shared pageStatus, which the refresh
     * listener or the QA reply sets, because the content reply's own page number is not read.
     */
    override fun handleGetContentList(response: GetContentListResponse) {
        refreshLayout!!.finishLoadMore()
        refreshLayout!!.finishRefresh()
        if (200 == response.status) {
            adapter!!.refresh(pageStatus == 1, response.list as List<Any>)
        }
        // The content "more" link appears once the list holds at least PAGE_SIZE_SMALL items.
        if (adapter!!.itemCount >= PAGE_SIZE_SMALL) {
            tvMoreContent!!.visibility = View.VISIBLE
        } else {
            tvMoreContent!!.visibility = View.GONE
        }


        emptyLayout!!.setVisibility(View.GONE)
        emptyLayoutContent!!.setVisibility(View.GONE)
        refreshLayout!!.setVisibility(View.VISIBLE)
        if (adapter!!.itemCount == 0) {
            showContentEmptyState()
        }

    }

    /**
     * Only consult and letter request content, so the question type has no branch here.
     */
    fun showContentEmptyState() {
        if (politicType == TYPE_CONSULT) {
            emptyLayoutContent!!.setVisibility(View.VISIBLE)
            emptyLayoutContent!!.setErrorType(EmptyLayout.STATE_NO_DATA)
            emptyLayoutContent!!.setErrorImag(R.mipmap.politic_no_content_qestion)
            emptyLayoutContent!!.setErrorMessage("暂无内容")
        } else if (politicType == TYPE_LETTER) {
            emptyLayoutContent!!.setVisibility(View.VISIBLE)
            emptyLayoutContent!!.setErrorType(EmptyLayout.STATE_NO_DATA)
            emptyLayoutContent!!.setErrorImag(R.mipmap.politic_no_content_letter)
            emptyLayoutContent!!.setErrorMessage("暂无内容")
        }

    }

    /**
     * Runs on the main thread and reloads from page 1 only when the event's type matches this
     * fragment's type and isRelay is false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddPolitic(event: AddPoliticEvent) {
        if ((politicType == event.politicType) && (!event.isRelay)) {
            pageStatus = 1
            loadData(pageStatus)
        }
    }

    /**
     * Pairs with the registration and binding in onCreateView, so a recreated view registers and
     * binds again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        unbinder!!.unbind()
    }

    /**
     * Clearing the reference means any later loadData call would build a new presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (presenter != null) {
            presenter!!.destroy()
            presenter = null
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    interface OnQaClickListener {
        fun onQaClick(bean: QaBean)
    }

    interface OnContentClickListener {
        fun onContentClick(bean: PoliticContentBean)
    }

    companion object {
        const val ARG_POLITIC_TYPE = "POLITIC_TYPE"
        /**
         * These values are compared with politicType. PAGE_SIZE_LARGE sizes the question list, and
         * PAGE_SIZE_SMALL sizes the section previews and sets the threshold for the "more" links.
         */
        const val TYPE_CONSULT = 1 // 咨询
        const val TYPE_QUESTION = 2 // 问政
        const val TYPE_LETTER = 3 // 写信
        const val PAGE_SIZE_LARGE = 20
        const val PAGE_SIZE_SMALL = 5

        /**
         * The type is stored under "type", the key read by the injected politicType field.
         */
        @JvmStatic
        fun newInstance(politicType: Int): PoliticFragment {
            val fragment = PoliticFragment()
            val bundle = Bundle()
            bundle.putInt("type", politicType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Unlike loadData, this accepts any PoliticListWrapper.Presenter without a cast.
     */
    override fun setPresenter(presenter: PoliticListWrapper.Presenter) {
        this.presenter = presenter
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
