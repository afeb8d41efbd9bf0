/*
 * Hosts a UrlFragment for a web page, with parameters injected by ARouter or taken from the
 * intent. initViews adds the fragment once and posts read-count and integral events for pages that
 * have a contentId. For one fixed page URL it also registers an EventTracker listener that turns
 * action codes into task-rate uploads. Page-stay tracking starts in onResume and stops in onPause,
 * and onDestroy reports the stay duration and removes the listener. Back and finish behaviour
 * depends on the WebBean type and URL.
 */
package com.dravator.basic.main.guide

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.analytics.EventListener
import app.analytics.EventTracker
import app.api.RemoteApi
import app.channel.IntegralManager
import app.channel.LifecycleBinder
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.PageInfoReporter
import com.dravator.basic.core.utils.StatusBarUtils
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.events.AddCountEvent
import com.dravator.basic.dao.model.events.AddIntegralEvent
import com.dravator.basic.dao.model.events.RefreshEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.user.UploadTaskRateParam
import com.dravator.basic.dao.presenter.user.AutoLoginUrlPresenter
import com.dravator.basic.dao.wrapper.user.AutoLoginUrlWrapper
import com.dravator.basic.main.R
import com.dravator.basic.main.fragment.UrlFragment
import com.dravator.module_uar.bean.param.PageInfoBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observer
import org.greenrobot.eventbus.EventBus

@Route(path = "/main/url")
open class UrlActivity : BaseActivity<AutoLoginUrlPresenter>(), AutoLoginUrlWrapper.View {

    @JvmField
    @Autowired
    var webBean: WebBean? = null

    @JvmField
    @Autowired(name = "web_url")
    var webUrl: String? = null

    @JvmField
    @Autowired(name = "title")
    var pageTitle: String? = null

    @JvmField
    @Autowired(name = "getHtmlTitle")
    var fetchHtmlTitle = false

    @JvmField
    @Autowired(name = "page_info")
    var pageInfo: PageInfoBean? = null

    override fun getContentView(): Int {
        return R.layout.activity_url
    }

    private var contentFragment: UrlFragment? = null
    /**
     * Non-null only when initViews registered a listener; onDestroy removes it.
     */
    var pageEventListener: EventListener? = null

    override fun initViews() {
        ARouter.getInstance().inject(this)
        StatusBarUtils.setTransparentStatusBar(this)

        if (webBean == null) {
            // startAction puts the bean under "web_bean", and this fallback reads that extra.
            webBean = intent.getParcelableExtra("web_bean")
        }

        val ft = supportFragmentManager
        val viewId = R.id.contentFrame
        // Reuses a fragment the manager has restored, for example after recreation, so a second
        // copy is not added. commitAllowingStateLoss lets the add go through even after state has
        // been saved.
        contentFragment = ft.findFragmentById(viewId) as UrlFragment?
        if (contentFragment == null) {
            contentFragment = UrlFragment.newInstance(webBean, fetchHtmlTitle)
        }
        if (!contentFragment!!.isAdded) {
            ft.beginTransaction().add(viewId, contentFragment!!).commitAllowingStateLoss()
        }
        pageInfo?.let {
            if (!TextUtils.isEmpty(it.contentId)) {
                addIntegral(it.contentId, it.contentType)
                addCount(it.contentId, it.contentType)
                if (isLivePage) {
                    //直播页从url中取出liveId
                    val liveId = Uri.parse(it.url.replace("#", "")).getQueryParameter("liveId")
                    addCount(liveId, 53)
                }
            }
        }

        //该页面需要监听行为事件
        webBean?.let {
            // Exact string match, so the listener is registered only for this one URL with its
            // trailing "#/".
            if (TextUtils.equals("https://portal.example/h5/data-run/index.html#/", it.url)) {
                val listener = EventListener { actionCode, contentId -> dispatchAction(actionCode, contentId) }
                pageEventListener = listener
                EventTracker.getInstance().addListener(listener)
            }
        }
    }

    //行为埋点方法
    private fun dispatchAction(actionCode: String, contentId: String) {
        // Code "20002" uploads type 1, "A0021" type 2, "A0023" type 3, and "A0022" type 4. Any
        // other code is ignored.
        when (actionCode) {
            "20002" -> {
                uploadTaskRate(1, contentId)
            }
            "A0022" -> {
                uploadTaskRate(4, contentId)
            }
            "A0021" -> {
                uploadTaskRate(2, contentId)
            }
            "A0023" -> {
                uploadTaskRate(3, contentId)
            }

            else -> {

            }
        }
    }

    /**
     * True only when contentType is 1, the url is non-empty, and it contains one of the two live
     * markers.
     */
    val isLivePage: Boolean
        get() = pageInfo?.let { it.contentType == 1 && !TextUtils.isEmpty(it.url) && (it.url.contains("media-live-h5") || it.url.contains("MediaConvergence-LIVE")) } ?: false


    fun addCount(contentId: String?, contentType: Int) {
        EventBus.getDefault().post(AddCountEvent(contentId, contentType, AddCountEvent.OPT_READ))
    }

    fun addIntegral(contentId: String?, contentType: Int) {
        EventBus.getDefault().post(AddIntegralEvent(contentId, contentType, AddIntegralEvent.OPT_READ))
        // Besides the event, this credits read integral directly through IntegralManager.
        IntegralManager.addReadIntegral(this, contentId)
    }


    fun uploadTaskRate(type: Int, sourceId: String?) {
        val param = UploadTaskRateParam().apply {
            setActionType(type)
            setContentId(sourceId)
        }
        // The request runs on the io scheduler, and its result arrives on the main thread, tied to
        // the context through LifecycleBinder. Only a successful response posts RefreshEvent;
        // errors are printed and nothing else happens.
        RetrofitManager.getInstance().createService(RemoteApi::class.java)
                .uploadTaskRate(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindContext(context))
                .subscribe(object : Observer<BaseResponse> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(response: BaseResponse) {
                        if (response.isSuccess) {
                            EventBus.getDefault().post(RefreshEvent())
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {}
                })
    }

    override fun setPresenter(presenter: AutoLoginUrlWrapper.Presenter) {
        this.presenter = presenter as AutoLoginUrlPresenter
    }

    override fun handleError(showError: Boolean, errorCode: String?, errorType: Int, errorMsg: String?) {}

    override fun getStatusBarColor(): String? {
        return null
    }

    override fun isEventBus(): Boolean {
        // Tells BaseActivity this screen uses EventBus.
        return true
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun hideTitleBar(isHide: Boolean) {
        super.hideTitleBar(isHide)
        if (contentFragment != null) {
            contentFragment!!.hideTitleBar(isHide)
        }
    }

    override fun finish() {
        super.finish()
        webBean?.apply {
            //无需退出动画
            if (TextUtils.equals(AppThemeInstance.getInstance().getSafeCenterUrl(), url)) {
                return
            }
            overridePendingTransition(0, R.anim.activity_close)
        }
    }

    override fun onBackPressed() {
        //该类型返回时回到首页
        webBean?.let {
            // Type 2 goes back to the main route, with CLEAR_TOP and SINGLE_TOP so an existing
            // main screen is reused, and then finishes. Every other type, or a null bean, uses the
            // default back behaviour.
            if (it.type == 2) {
                ARouter.getInstance().build("/main/main")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .navigation(this)
                finish()
            } else {
                super.onBackPressed()
            }
        } ?: super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        pageInfo?.let {
            if (!TextUtils.isEmpty(it.contentId)) {
                // Reports the stay duration, measured from enterTime kept by the base activity,
                // once per destroy for pages with a contentId.
                PageInfoReporter.reportDuration(it, 1.0, enterTime)
            }
        }


        pageEventListener?.apply {
            EventTracker.getInstance().removeListener(this)
        }
    }

    override fun updateShareData(shareInfo: ShareInfo?) {
        super.updateShareData(shareInfo)
        contentFragment?.updateShareData(shareInfo)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls see the new intent. Injected fields are not
        // re-read; only the fragment is refreshed, and only when a bean is present.
        setIntent(intent)
        val webBean: WebBean? = intent?.getParcelableExtra("web_bean")
        webBean?.let {
            contentFragment?.onRefresh(webBean)
        }
    }

    override fun onPause() {
        super.onPause()
        pageInfo?.let {
            if (!TextUtils.isEmpty(it.contentId)) {
                // Ends the stay span that onResume starts, so each resume and pause forms a pair.
                EventTracker.getInstance().trackPageStay(false, it.contentId, it.title, it.url, it.channelId, null)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        pageInfo?.let {
            if (!TextUtils.isEmpty(it.contentId)) {
                EventTracker.getInstance().trackPageStay(true, it.contentId, it.title, it.url, it.channelId, null)
            }
        }
    }

    companion object {

        @JvmStatic
        fun startAction(activity: Activity, webBean: WebBean) {
            // Navigation is started without a context and carries only the bean.
            ARouter.getInstance().build("/main/url")
                    .withParcelable("web_bean", webBean)
                    .navigation()
        }
    }
}
