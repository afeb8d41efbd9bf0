/*
 * Shows a web page that is opened only through a token login. Visibility or a BindPhoneEvent
 * starts fetchBroadcastToken, which first checks login and then the bound phone. If either check
 * fails, a clickable empty state leads the user through those steps. On success, it posts a signed
 * request on an IO thread. Back on the main thread, it loads the token login URL with webBean's
 * URL appended.
 */
package com.dravator.basic.main.fragment

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.model.events.BindPhoneEvent
import org.greenrobot.eventbus.Subscribe
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.disposables.Disposable
import app.channel.LifecycleBinder
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.user2.UserManager
import app.util.Md5Util

/**
 * 看广播的webView
 */
@Route(path = "/main/UrlChannelOrdosBroadcastFragment")
class UrlChannelOrdosBroadcastFragment : UrlFragment() {


    /**
     * Left empty so the page is never loaded directly. The only load happens in onNext below.
     */
    public override fun loadPage() {}


    /**
     * ak is sent both in the request body and in the loaded URL. sk is used only inside the
     * signature.
     */
    val ak: String = "YOUR_AK"
    val sk: String = "YOUR_SK"

    interface PhoneTokenApi {
        @POST("http://www.mzliaoba.com/api/openapi/getPhoneToken")
        fun fetchPhoneToken(@Body body: Map<String, String>): Observable<HashMap<String, String?>>
    }

    /**
     * Only events that carry a non-empty phone number trigger a fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindPhoneNum(event: BindPhoneEvent?) {
        if (event != null) {
            if (!TextUtils.isEmpty(event.getPhoneNum())) {
                fetchBroadcastToken()
            }
        }
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        fetchBroadcastToken()
    }

    /**
     * Tapping the empty state sends a logged-out user to login first, then runs checkPhone as the
     * callback. checkPhone opens phone binding if the profile is incomplete, and otherwise retries
     * the fetch.
     */
    fun showEmpty(msg: String = "需要登录且绑定手机号后才能进入看广播") {
        emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
        emptyLayout.setErrorMessage(msg)
        emptyLayout.setOnLayoutClickListener { view ->
            val checkPhone: () -> Unit = {
                if (!UserManager.getInstance().isProfileComplete) {
                    AppNavigator.openBindPhone()
                } else {
                    fetchBroadcastToken()
                }
            }
            if (!UserManager.getInstance().isIdValid) {
                AppNavigator.requireLogin(context, checkPhone)
            } else {
                checkPhone()
            }
        }
    }

    /**
     * Login is checked before the phone, so a logged-out user never reaches the phone check. Each
     * failed check shows the default message.
     */
    fun checkLogin(): Boolean {
        if (!UserManager.getInstance().isIdValid) {
            showEmpty()
            return false
        }
        return true
    }

    fun checkBoundPhone(): Boolean {
        if (!UserManager.getInstance().isProfileComplete) {
            showEmpty()
            return false
        }
        return true
    }

    fun fetchBroadcastToken() {
        if (!checkLogin()) { return }
        if (!checkBoundPhone()) { return }
        val phone: String = UserManager.getInstance().phone
        val username: String = UserManager.getInstance().userInfo.username
        val headimg: String = UserManager.getInstance().userInfo.headimg
        val timestamp: Long = System.currentTimeMillis()
        // random() lies in [0, 1), so the nonce runs from 0 to 10000 inclusive.
        val nonce: Int = Math.floor(Math.random() * 10001).toInt()
        // The signature is joined with hyphens. For example, timestamp 123 and nonce 42 sign
        // "openapi-<ak>-123-42-<sk>".
        val signature: String = Md5Util.md5("openapi-$ak-$timestamp-$nonce-$sk")
        RetrofitManager.getInstance().createService(PhoneTokenApi::class.java)
            .fetchPhoneToken(
                mapOf(
                    "ak" to ak,
                    "timestamp" to timestamp.toString(),
                    "nonce" to nonce.toString(),
                    "signature" to signature,
                    "phone" to phone,
                    "nickname" to username,
                    "avatar" to headimg
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleBinder.bindViewOrFragment(null, this))
            .subscribe(object : Observer<HashMap<String, String?>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(response: HashMap<String, String?>) {
                    webView.setVisibility(View.VISIBLE)
                    // A missing "token" key is inserted as the text "null" by string
                    // concatenation.
                    webView.loadUrlInternal(
                        "http://wx.shuazhibo.com/home/ThirdTokenLogin?token=" + response["token"] + "&mzak=" + ak + "&uri=" + webBean.getUrl(),
                        true
                    )
                }

                override fun onError(e: Throwable) {
                    // Any failure shows a retry message. Tapping it goes through the same login
                    // and phone checks again.
                    showEmpty("获取token异常，请重试")
                }

                override fun onComplete() {

                }
            })
    }
}
