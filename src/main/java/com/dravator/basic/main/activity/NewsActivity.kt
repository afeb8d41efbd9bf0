/*
 * Shows one news channel in a full-screen activity that is opened by route, using either a channel
 * object passed in or one loaded from the network. initViews reads the injected extras and picks a
 * path. A usable non-virtual channel goes straight to addChannelFragment. Otherwise a channel code
 * starts the static JSON request, which falls back to the code-based API request, and if there is
 * no code a channel id starts the id-based request. Each request shows a loading state, stores the
 * channel it receives in channelBean, and then either hands a link channel to O2oNavigator or
 * builds the channel fragment. addChannelFragment styles the title bar to suit the fragment type
 * and registers the fragment with ModuleRegistry.
 */
package com.dravator.basic.main.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.core.utils.StatusBarUtils
import com.dravator.basic.core.utils.ChannelFragmentFactory
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.main.ChannelInfoParams
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.main.R
import com.dravator.basic.main.R2
import com.dravator.basic.main.fragment.UrlChannelFragment
import com.dravator.basic.main.fragment.SubstationDetailFragment

import io.reactivex.disposables.Disposable

import io.reactivex.Observer

import app.statistic.ModuleInfo
import app.statistic.ModuleRegistry

import app.api.MainApi

import app.channel.LifecycleBinder
import app.channel.AppConfig

import app.nav.O2oNavigator

import router.RouterManager

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

@Route(path = "/main/NewsActivity")
class NewsActivity : BaseActivity<BasePresenter<*>>() {
    /**
     * Route extras whose keys are the companion constants. When a usable channelBean arrives,
     * channelId and channelName are not read, but channelCode is still checked in
     * addChannelFragment.
     */
    @Autowired(name = CHANNEL)
    @JvmField
    var channelBean: ChannelBean? = null

    @Autowired(name = CHANNEL_ID)
    @JvmField
    var channelId: String? = null

    @Autowired(name = CHANNEL_CODE)
    @JvmField
    var channelCode: String? = null

    @Autowired(name = CHANNEL_NAME)
    @JvmField
    var channelName: String? = null

    @BindView(R2.id.title_bar)
    lateinit var titleBar: AppBarLayout

    @BindView(R2.id.left_btn)
    lateinit var leftBtn: ImageButton

    @BindView(R2.id.right_btn)
    lateinit var rightBtn: ImageButton

    @BindView(R2.id.title_tv)
    lateinit var titleTv: TextView

    @BindView(R2.id.fl_content)
    lateinit var container: LinearLayout

    @BindView(R2.id.emptyLayout)
    lateinit var emptyLayout: EmptyLayout

    override fun getContentView(): Int {
        return R.layout.activity_news
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * Runs from doOnSubscribe when the id request starts and puts the empty layout into its
     * loading state. The onNext or onError handler later hides it or replaces it with an error.
     */
    private fun onChannelInfoRequest(disposable: Disposable) {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
    }

    /**
     * Loading state for the code-based request. It has the same effect as the other two request
     * hooks.
     */
    private fun onChannelListRequest(disposable: Disposable) {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
    }

    /**
     * Loading state for the static JSON request. If that request falls back to the code request,
     * the loading state is set again.
     */
    private fun onChannelJsonRequest(disposable: Disposable) {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
    }

    /**
     * When a UrlChannelFragment is showing, it decides first. A false result closes the activity
     * and a true result keeps it open. Any other fragment, or none, closes it at once.
     */
    private fun onBackClicked(view: View) {
        val fragment = currentFragment
        if (fragment is UrlChannelFragment) {
            if (!fragment.onBackPressed()) finish()
        } else finish()
    }

    /**
     * Opens the search screen with the news tool type. If channelBean is null, the channelId extra
     * is passed as null.
     */
    private fun openSearch(view: View?) {
        RouterManager.getInstance().build("/main/searchActivity")
                .withString("toolType", AppTheme.ToolType.news.name)
                .withString("channelId", channelBean?.id)
                .navigation()
    }

    override fun initViews() {
        // The @Autowired fields are read by every branch below, so injection has to run before
        // them.
        RouterManager.getInstance().inject(this)

        StatusBarUtils.setTransparentStatusBar(this)
        // Adds top padding to the content for the transparent status bar. addChannelFragment
        // removes this padding again for URL fragments, which hide the title bar.
        StatusBarUtils.addStatusBarPadding(this, container)
        leftBtn.visibility = View.VISIBLE
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        leftBtn.setOnClickListener { v: View -> onBackClicked(v) }
        titleTv.visibility = View.VISIBLE
        // A missing or virtual channel has no displayable content yet. The title falls back to the
        // channelName extra until a loaded channel replaces it.
        if (channelBean == null || channelBean!!.isVirtual) {
            titleTv.text = channelName
            // A non-empty code takes priority over the id. For example, code "abc" with id "42"
            // requests only the static JSON for "abc", and the id is never used.
            if (!TextUtils.isEmpty(channelCode)) requestChannelJson(this, channelCode) else requestChannelById(this, channelId)
        } else {
            val channelBean = channelBean
            titleTv.text = channelBean!!.name
            // The search button appears only in the primary or secondary app, and only for the one
            // channel alias tested here. All other channels leave the right button as the layout
            // defines it.
            if ((AppConfig.isPrimaryApp() || AppConfig.isSecondaryApp()) && TextUtils.equals(channelBean.alias, "jx_wenzhengbaike")) {
                rightBtn.visibility = View.VISIBLE
                rightBtn.setImageResource(R.drawable.priralor_ic_search)
                rightBtn.setOnClickListener { v: View -> openSearch(v) }
            }
            addChannelFragment(channelBean)
        }
    }

    fun addChannelFragment(channelBean: ChannelBean) {
        // The index is set to -1 before the factory runs, so the fragment is created from the
        // already-modified bean.
        channelBean.index = -1
        val fragment = ChannelFragmentFactory.createFragment(this, channelBean)
        // The fragment is shown before its arguments are changed below. The styling that follows
        // depends on the concrete fragment type that the factory returned.
        showFragment(R.id.fl_content, fragment)
        // A URL fragment draws its own header. The activity title bar is hidden, the status bar
        // padding is removed, and the fragment is told to take its title from the HTML and not to
        // show its own back button.
        if (fragment is UrlChannelFragment) {
            titleBar.visibility = View.GONE
            StatusBarUtils.removeStatusBarPadding(this, container)
            var bundle = fragment.getArguments()
            if (bundle == null) bundle = Bundle()
            bundle.putBoolean("getHtmlTitle", true)
            bundle.putBoolean("SHOW_LEFT_BACK", false)
            bundle.putParcelable("channel", channelBean)
            // Builds the web bean from the channel name and link URL together with the fixed type
            // value 4.
            bundle.putParcelable("web_bean", WebBean(4, channelBean.name, channelBean.linkUrl))
            fragment.setArguments(bundle)
        } else if (fragment is SubstationDetailFragment) {
            val statusBarColor = AppThemeInstance.getInstance().themeColor2
            StatusBarUtils.setStatusBarColor(this, statusBarColor)
            StatusBarUtils.setDarkMode(this)
            titleBar.findViewById<View>(R.id.toolbar).setBackgroundColor(statusBarColor)
            titleTv.setTextColor(ContextCompat.getColor(this, com.dravator.basic.core.R.color.white))
            leftBtn.setImageResource(R.drawable.ic_back_white)
        } else if (TextUtils.equals("xinhua_priralor", channelCode)) {
            titleBar.visibility = View.GONE
        }
        // Registration runs for every fragment type, after the styling above.
        agentChannelFragment(channelBean, fragment)
    }

    private fun agentChannelFragment(channelBean: ChannelBean, fragment: Fragment) {
        // The module is keyed by the fragment's hashCode, and the same key is then marked as the
        // visible group, so the newly added fragment becomes the current one.
        val info: ModuleInfo = ModuleInfo(null, channelBean.name, channelBean.id)
        ModuleRegistry.getInstance().addModule(fragment.hashCode(), info)
        ModuleRegistry.getInstance().setVisibleGroupId(fragment.hashCode())
    }

    /**
     * Loads a channel by id. Work runs on the io scheduler, results arrive on the main thread, and
     * the stream is composed with LifecycleBinder for this activity.
     */
    fun requestChannelById(context: Context, id: String?) {
        val params = ChannelInfoParams()
        params.id = id
        RetrofitManager.getInstance().createService(MainApi::class.java)
                .getChannelById(params.map)
                .subscribeOn(Schedulers.io()).doOnSubscribe { disposable: Disposable -> onChannelInfoRequest(disposable) }
                .observeOn(AndroidSchedulers.mainThread()).compose(LifecycleBinder.bindContext(this))
                .subscribe(object : Observer<ChannelBean> {
                    override fun onNext(@NonNull channelBean: ChannelBean) {
                        // This path accepts a channel by its isSuccess flag, while the two
                        // code-based requests check for a non-empty id instead.
                        if (channelBean.isSuccess) {
                            this@NewsActivity.channelBean = channelBean
                            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
                            titleTv.text = channelBean.name
                            if (TextUtils.equals(channelBean.sourceType, "link")) {
                                // For a link channel, O2oNavigator gets the first chance at the
                                // URL. If it handles the URL the activity closes; if not, the
                                // channel is shown like any other.
                                if (O2oNavigator.handleUrl(context, channelBean.linkUrl)) finish() else displayChannel(this@NewsActivity, channelBean)
                                return
                            }
                            displayChannel(this@NewsActivity, channelBean)
                        } else {
                            // An unsuccessful response and a failed request both end in the same
                            // network-error state with the same message, and no retry follows.
                            emptyLayout.showState(EmptyLayout.STATE_NETWORK_ERROR, "该频道已被删除或下线")
                        }
                    }

                    override fun onError(@NonNull e: Throwable) {
                        emptyLayout.showState(EmptyLayout.STATE_NETWORK_ERROR, "该频道已被删除或下线")
                    }

                    override fun onComplete() {}

                    override fun onSubscribe(@NonNull d: Disposable) {}
                })
    }

    /**
     * Last step of the code path, reached only through fallbackRequestByCode. Its failures show
     * the error state instead of falling back further.
     */
    fun requestChannelByCode(context: Context, code: String?) {
        val params = ChannelListParams()
        params.code = code
        RetrofitManager.getInstance().createService(MainApi::class.java)
                .getChildChannelBean((params.mapNotNull))
                .subscribeOn(Schedulers.io()).doOnSubscribe { disposable: Disposable -> onChannelListRequest(disposable) }
                .observeOn(AndroidSchedulers.mainThread()).compose(LifecycleBinder.bindContext(this))
                .subscribe(object : Observer<ChannelBean> {
                    override fun onNext(@NonNull channelBean: ChannelBean) {
                        // An empty id means the server returned no usable channel for this code.
                        if (!TextUtils.isEmpty(channelBean.id)) {
                            this@NewsActivity.channelBean = channelBean
                            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
                            titleTv.text = channelBean.name
                            if (TextUtils.equals(channelBean.sourceType, "link")) {

                                if (O2oNavigator.handleUrl(context, channelBean.linkUrl)) finish() else displayChannel(this@NewsActivity, channelBean)
                                return
                            }
                            displayChannel(this@NewsActivity, channelBean)
                        } else {
                            emptyLayout.showState(EmptyLayout.STATE_NETWORK_ERROR, "该频道已被删除或下线")
                        }
                    }

                    override fun onError(@NonNull e: Throwable) {
                        emptyLayout.showState(EmptyLayout.STATE_NETWORK_ERROR, "该频道已被删除或下线")
                    }

                    override fun onComplete() {}

                    override fun onSubscribe(@NonNull d: Disposable) {}
                })
    }

    /**
     * Fetches a static channel file named after the code. An empty id or any error hands the same
     * code to requestChannelByCode, so a missing static file costs one extra request.
     */
    fun requestChannelJson(context: Context, code: String?) {
        RetrofitManager.getInstance().createService(MainApi::class.java)
                .getBaseChannel(String.format("https://channels.example/json/channel/%s.channeljson", code))
                .subscribeOn(Schedulers.io()).doOnSubscribe { disposable: Disposable -> onChannelJsonRequest(disposable) }
                .observeOn(AndroidSchedulers.mainThread()).compose(LifecycleBinder.bindContext(this))
                .subscribe(object : Observer<ChannelBean> {
                    override fun onNext(@NonNull channelBean: ChannelBean) {
                        if (!TextUtils.isEmpty(channelBean.id)) {
                            this@NewsActivity.channelBean = channelBean
                            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
                            titleTv.text = channelBean.name
                            if (TextUtils.equals(channelBean.sourceType, "link")) {
                                if (O2oNavigator.handleUrl(context, channelBean.linkUrl)) finish() else displayChannel(this@NewsActivity, channelBean)
                                return
                            }
                            displayChannel(this@NewsActivity, channelBean)
                        } else {
                            // 静态频道数据无效时改为按频道 code 请求接口
                            fallbackRequestByCode(this@NewsActivity, context, code)
                        }
                    }

                    // A network or parse failure also falls back to the API instead of showing an
                    // error.
                    override fun onError(@NonNull e: Throwable) {
                        fallbackRequestByCode(this@NewsActivity, context, code)
                    }

                    override fun onComplete() {}

                    override fun onSubscribe(@NonNull d: Disposable) {}
                })
    }

    companion object {
        const val CHANNEL = "channel"
        const val CHANNEL_ID = "channelId"
        const val CHANNEL_CODE = "channelCode"
        const val CHANNEL_NAME = "channelName"

        /**
         * Static entry points used by the observers above. Both simply forward to the given
         * activity instance.
         */
        @JvmStatic
        fun displayChannel(activity: NewsActivity, bean: ChannelBean) {
            activity.addChannelFragment(bean)
        }

        /**
         * Forwards the code unchanged, so a null code reaches requestChannelByCode as null.
         */
        @JvmStatic
        fun fallbackRequestByCode(activity: NewsActivity, context: Context, code: String?) {
            activity.requestChannelByCode(context, code)
        }
    }
}
