/*
 * Bridges calls from a web page's script to native Android actions and sends a reply back to the
 * page for each. The page calls xcCallApp with a JSON envelope, and the method name in it picks a
 * handler. Handlers either answer at once, or answer later from a location lookup, a map chooser
 * check or an Rx network request. Every reply passes through postCallback, which moves to the UI
 * thread and calls the page's global xcCallback with the method name and a result string.
 */
package com.dravator.basic.core.js

import android.app.Activity
import android.content.Context
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.GsonUtils
import com.dravator.basic.core.js.tools.JsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.base.BaseWebViewFragment
import com.dravator.basic.core.js.tools.GetLocation
import com.dravator.basic.core.js.tools.JsApiService
import com.dravator.basic.core.js.tools.MapSkipUtil
import com.dravator.basic.dao.model.response.news.XcJsResultBean
import dialog.BottomListDialog
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observer
import org.json.JSONObject
import app.util.ToastUtils2

/**
 * Holds the fragment that owns the WebView. Replies are evaluated in that fragment, and the title
 * bar calls go to it. The type argument is not stored.
 */
class XcJSApi(
    private val webViewFragment: BaseWebViewFragment,
    type: Int
) {

    /**
     * requireContext and requireActivity throw if the fragment is not attached, so the bridge must
     * be built after the fragment is attached.
     */
    private val ctx: Context = webViewFragment.requireContext()

    private val activity: Activity = webViewFragment.requireActivity()

    /** 第三方接口（accessToken, obtainUserInfo） */
    private val thirdApiUrl = "https://api.city-service.example/api/third/v1/"

    /** v1 接口（createOrder） */
    private val apiUrl = "https://api.city-service.example/api/v1/"

    /**
     * The WebView calls this on its own background thread, not the main thread, so handlers that
     * touch views or the activity switch to the UI thread.
     */
    @JavascriptInterface
    fun xcCallApp(json: String?) {
        if (json == null) return
        // Malformed JSON throws JSONException here, and it is not caught inside this method.
        val obj = JSONObject(json)
        val method = JsonUtils.getStringOrDefault(obj, "method")
        val params = JsonUtils.getStringOrDefault(obj, "data")
        LogUtils.i(method, params)
        // Handlers that return Unit still yield a non-null value, so code is null only for an
        // unknown method name.
        val code = when (method) {
            "goBack" -> goBack(method, params)
            "accessToken" -> accessToken(method, params)
            "share" -> shareContent(method, params)
            "createOrder" -> createOrder(method, params)
            "closeView" -> closeView(method, params)
            "fullscreen" -> fullscreen(method, params)
            "exitFullscreen" -> exitFullscreen(method, params)
            "getLocation" -> requestLocation(method, params)
            "goMap" -> goMap(method, params)
            "changeTheme" -> changeTheme(method, params)
            "obtainUserInfo" -> obtainUserInfo(method, params)
            else -> null
        }
        // For example, method "foo" gets a reply with code 0 and the message 无效请求 under the name
        // "foo".
        if (code == null) {
            postFailure("无效请求", method)
        }
    }

    /**
     * The step in data is parsed only to check it. If data is not an integer, such as "abc", code
     * stays 1 and only msg is replaced. The reply is sent and also returned to the dispatcher.
     */
    fun goBack(method: String?, data: String): String {
        LogUtils.i(data)
        val json = JSONObject().apply {
            put("code", 1)
            put("msg", "成功")
        }

        try {
            data.toInt()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            json.put("msg", "成功,step有误,默认只退一步")
        }
        val res = json.toString()
        ThreadUtils.runOnUiThread {
        }
        if (method != null) {
            postCallback(res, method)
        }
        return res
    }

    /**
     * Replies with an AMapLocation that has only latitude and longitude set, serialized by Gson.
     * It always uses the name "getLocation", whatever method was passed.
     */
    private fun requestLocation(method: String, data: String) {
        GetLocation.get(activity) { lat, lon ->
            postCallback(GsonUtils.toJson(AMapLocation("").apply {
                latitude = lat
                longitude = lon
            }), "getLocation")
        }
    }

    /**
     * lng => longitude
     */
    private fun goMap(method: String, data: String) {
        // A missing lat or lng reads as 0.0.
        val latitude = JsonUtils.getDouble(data, "lat", 0.0)
        val longitude = JsonUtils.getDouble(data, "lng", 0.0)
        val address = JsonUtils.getString(data, "address")
        val result = JsonObject()
        result.addProperty("code", 1)
        result.addProperty("msg", "打开地图")
        // A coordinate of exactly 0.0 counts as invalid. With lat 0.0 and lng 116.4, no chooser
        // opens and msg changes. A reply is posted either way, before the user picks an app.
        if (latitude != 0.0 && longitude != 0.0) {
            activity.runOnUiThread {
                showMapChooser(latitude, longitude, address)
            }
        } else {
            result.addProperty("msg", "经纬度不正确")
        }
        postCallback(result.toString(), method)
    }

    /** 检测地图类 */
    private fun showMapChooser(endLatitude: Double, endLongitude: Double, endName: String) {
        val installApp = MapSkipUtil.getInstallMapApp(ctx)
        if (installApp == null || installApp.isEmpty()) {
            ToastUtils2.show("未安装地图类应用")
            return
        }
        // The cast throws ClassCastException if the host activity is not a FragmentActivity.
        val builder = BottomListDialog.Builder(activity as FragmentActivity)
            .setCancelable2(true)
            .setCanceledOnTouchOutside(true)
            .setItemClickListener { adapter, _, position ->
                val shareCount = installApp.size
                // The cancel item added last sits at index installApp.size. With two map apps,
                // positions 0 and 1 open routes and a tap on position 2 returns here, which just
                // lets the dialog close.
                if (position < 0 || position >= shareCount) return@setItemClickListener
                // A label that matches none of the three names does nothing.
                when (installApp[position]) {
                    "高德地图" -> {
                        MapSkipUtil.amapRoute(ctx, endLatitude, endLongitude, endName)
                    }

                    "腾讯地图" -> {
                        MapSkipUtil.tencentRoute(ctx, endName, endLatitude, endLongitude)
                    }

                    "百度地图" -> {
                        MapSkipUtil.baiduRoute(ctx, "", endName, endLatitude, endLongitude)
                    }
                }
            }
        installApp.forEach {
            builder.addItem(BottomListDialog.ListItem(it))
        }
        builder.addItem(BottomListDialog.ListItem("取消"))
        builder.build().show2()
    }

    /**
     * Echoes the incoming data back unchanged as the reply payload.
     */
    fun shareContent(method: String, data: String): String {
        LogUtils.i(data)
        postCallback(data, method)
        return data
    }

    /**
     * 关闭当前页面
     */
    fun closeView(method: String?, data: String?): String {
        LogUtils.i(data)
        val res = JSONObject().apply {
            put("code", 1)
            put("msg", "成功")
        }.toString()
        // The reply is queued before finish, so both run on the UI thread in that order when
        // called from the bridge thread.
        if (method != null) {
            postCallback(res, method)
        }
        ThreadUtils.runOnUiThread {
            activity.finish()
        }
        return res
    }

    fun changeTheme(method: String, data: String): String {
        LogUtils.i(data)
        postCallback(data, method)
        return data
    }

    /**
     * Passes false to hideTitleBar on the fragment and, when the host is a BaseActivity, on the
     * activity too. exitFullscreen passes true. Any other host activity is skipped by the safe
     * cast.
     */
    fun fullscreen(method: String?, data: String?): String {
        LogUtils.i(data)
        val res = JSONObject().apply {
            put("code", 1)
            put("msg", "成功")
        }.toString()
        ThreadUtils.runOnUiThread {
            (activity as? BaseActivity<*>)?.hideTitleBar(false)
            webViewFragment.hideTitleBar(false)
        }
        if (method != null) {
            postCallback(res, method)
        }
        return res
    }

    fun exitFullscreen(method: String?, data: String?): String {
        LogUtils.i(data)
        val res = JSONObject().apply {
            put("code", 1)
            put("msg", "成功")
        }.toString()
        ThreadUtils.runOnUiThread {
            (activity as? BaseActivity<*>)?.hideTitleBar(true)
            webViewFragment.hideTitleBar(true)
        }
        if (method != null) {
            postCallback(res, method)
        }
        return res
    }

    /**
     * 创建订单
     */
    fun createOrder(method: String?, data: String) {
        // The request runs on the io scheduler and its result is delivered on the main thread.
        RetrofitManager.getInstance()
            .createService(JsApiService::class.java)
            .postForBean("${apiUrl}/order/createOrder", data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<XcJsResultBean> {
                override fun onNext(bean: XcJsResultBean) {
                    bean.isSuccess
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                }
            })
    }


    /**
     * On success, the whole response bean goes to the page as Gson JSON. On error, a code 0 reply
     * carries the exception message, or 请求失败 when there is none. A null method means no reply in
     * either case.
     */
    fun accessToken(method: String?, data: String) {
        LogUtils.i(data)
        RetrofitManager.getInstance()
            .createService(JsApiService::class.java)
            .postForBean("$thirdApiUrl/user/accessToken", data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<XcJsResultBean> {
                override fun onNext(bean: XcJsResultBean) {
                    if (method != null) {
                        postCallback(GsonUtils.toJson(bean), method)
                    }
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    LogUtils.e(e)
                    if (method != null) {
                        postFailure(e.message ?: "请求失败", method)
                    }
                }
            })
    }

    /**
     * Works like accessToken but posts to the user info endpoint. Its method is non-null, so a
     * reply is always posted.
     */
    fun obtainUserInfo(method: String, params: String) {
        LogUtils.i(params)
        RetrofitManager.getInstance()
            .createService(JsApiService::class.java)
            .postForBean("$thirdApiUrl/user/obtainUserInfo", params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<XcJsResultBean> {
                override fun onNext(bean: XcJsResultBean) {
                    postCallback(GsonUtils.toJson(bean), method)
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    LogUtils.e(e)
                    postFailure(e.message ?: "请求失败", method)
                }
            })
    }

    /** A failed call is answered as {"code":0,"msg":...}. */
    private fun postFailure(msg: String, method: String) {
        // For example, msg "timeout" becomes the string {"code":0,"msg":"timeout"}, which is then
        // passed to postCallback.
        val res = JsonObject().apply {
            addProperty("code", 0)
            addProperty("msg", msg)
        }.toString()
        postCallback(res, method)
    }

    /**
     * evaluateJavascript must be called on the UI thread, and callers may be on the bridge thread
     * or an Rx thread.
     */
    private fun postCallback(result: String, method: String) {
        ThreadUtils.runOnUiThread {
            sendCallbackToJs(method, result)
        }
    }

    private fun sendCallbackToJs(method: String, result: String) {
        // result is already a JSON string, so it is embedded as an escaped string value, not a
        // nested object. A closeView reply reaches the page as an object whose data field holds
        // the text {"code":1,...}, which the page must parse itself.
        val response = Gson().toJson(JsCallPayload(method, result))
        val js = "xcCallback($response)"
        LogUtils.i(js)
        webViewFragment.evaluateJavascript(js)
    }

    /**
     * Gson turns the property names method and data into the JSON keys the page's xcCallback
     * receives.
     */
    class JsCallPayload(
        var method: String,
        var data: String
    )

    private fun noOp(method: String, params: String) {

    }
}
