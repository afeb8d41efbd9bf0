/*
 * Routes each page request by action name. Some branches answer through the request's JsCallback2
 * by building a callback script and running it in the fragment's WebView; others only navigate or
 * start another app. Sign-in goes through goLoginFragment with three CloudUserInfoAction objects
 * bound to the same WebView and callback. The file chooser goes through the fragment's permission
 * launcher, whose result reaches the pmsCallBack set just before. The companion functions are
 * static, so they can be called without an instance.
 */
package com.dravator.basic.core.js

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.fragment.app.Fragment
import app.api.LoginApi
import app.user2.UserManager
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.core.base.BaseWebViewFragment
import com.dravator.basic.core.js.tools.goLoginFragment
import com.dravator.basic.dao.model.others.jsbridge.JsMediaFile
import com.dravator.basic.dao.model.others.jsbridge.XhJsMakeMsmBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsPreviewImageBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsUserInfoBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsUserParam
import com.google.gson.Gson
import com.tencent.smtt.sdk.WebView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import net.dravator.jssdk.JsCallback2
import net.dravator.jssdk.JsHandler
import org.json.JSONObject
import router.RouterManager

/**
 * Handles what the page of a BaseWebViewFragment asks through xhAppJSBridge.JSCallNative: each
 * action name is answered through the request's JsCallback2.
 */
class XhJsCallback2(private val webViewFragment: BaseWebViewFragment) : JsHandler {

    val activity: Activity?
        get() = webViewFragment.activity

    fun getWebViewFragment(): BaseWebViewFragment = webViewFragment

    /**
     * requireContext throws if the fragment is not attached, so this is only valid while the page
     * is shown.
     */
    fun getContext(): Context = webViewFragment.requireContext()

    override fun handle(jsAction: String, parameters: JSONObject?, jsCallback: JsCallback2) {
        // Without a WebView nothing can be answered, so the request is dropped without a reply.
        val webView = webViewFragment.webView ?: return
        when (jsAction) {
            "getUserInfo" -> getUserInfo(webViewFragment, webView, parameters, jsCallback)
            "cloudGetToken" -> cloudGetToken(webView, parameters, jsCallback)
            "goLogin" -> webViewFragment.goLoginFragment(
                CloudUserInfoAction1(webView, jsCallback),
                CloudUserInfoAction2(webView, jsCallback),
                CloudUserInfoAction3(webView, jsCallback)
            )
            "bindPhone" -> GoBindPhoneNumAction.invoke()
            "closeWindow" -> webViewFragment.finishActivity()
            "webViewGoBack" -> webViewFragment.goBackUntilFinish()
            "openWindow", "openLocalPage" -> OpenLocalPageAction.invoke(parameters?.optString("url"))
            "scanQRCode" -> webViewFragment.jsBridgeScan()
            "showShareMenu" -> webViewFragment.showShareButton(parameters?.optBoolean("isShow", true) ?: true)
            "chooseFile" -> {
                // The callback must be stored before the launch, because the launcher hands its
                // result to whatever pmsCallBack holds.
                webViewFragment.pmsCallBack = ChooseFilePermissionCallback(parameters, this, jsCallback)
                webViewFragment.pmsLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
            }
            "previewImage" -> {
                // With null parameters, toString gives "null" and Gson returns null, which the
                // safe calls below handle.
                val bean = Gson().fromJson(parameters.toString(), XhJsPreviewImageBean::class.java)
                val urls = bean?.urls
                // Nothing opens for a missing or empty list; the URLs travel to the photo page as
                // one comma-joined string.
                if (!urls.isNullOrEmpty()) {
                    RouterManager.getInstance().build("/news/photoDetail")
                        .withString("picString", urls.joinToString(","))
                        .withInt("photo_index", bean.index)
                        .withBoolean("isBottomNumShow", true)
                        .navigation()
                }
            }
            "makeMsm" -> {
                // A missing number gives the bare "smsto:" URI, and a missing body puts a null
                // extra.
                val bean = Gson().fromJson(parameters.toString(), MakeMsmCallback().type) as XhJsMakeMsmBean?
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (bean?.sms ?: "")))
                intent.putExtra("sms_body", bean?.messageBody)
                startOutside(intent)
            }
            "sendMail" -> startOutside(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")))
            else -> sendToWebView(webView, jsCallback, Unit)
        }
    }

    /**
     * Any failure to start the outside app, such as no app handling the intent, is only logged,
     * and the page gets no reply.
     */
    private fun startOutside(intent: Intent) {
        try {
            webViewFragment.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The files picked in a chooser result, as the page receives them.
     */
    fun getIntentMediaFiles(data: Intent): List<Any> {
        // A multi-file pick arrives in clipData, while a single pick may arrive only in data,
        // which is used just when clipData gave nothing.
        val uris = ArrayList<Uri>()
        data.clipData?.let { clip ->
            for (i in 0 until clip.itemCount) {
                uris.add(clip.getItemAt(i).uri)
            }
        }
        if (uris.isEmpty()) {
            data.data?.let { uris.add(it) }
        }
        val resolver = getContext().contentResolver
        // Each file starts with its URI's last path segment as its name and 0 as its size; the
        // provider's columns replace these only when the query returns a row.
        return uris.map { uri ->
            var name: String? = uri.lastPathSegment
            var size = 0L
            resolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    // getColumnIndex returns -1 for an absent column, and that value is skipped.
                    if (nameIndex >= 0) name = cursor.getString(nameIndex)
                    if (sizeIndex >= 0) size = cursor.getLong(sizeIndex)
                }
            }
            // The path is the content URI string, not a file path, and no thumbnail is sent.
            JsMediaFile(path = uri.toString(), thumbBase64Data = null, name = name,
                fileType = resolver.getType(uri), size = size)
        }
    }

    companion object {

        @JvmStatic
        fun sendToWebView(webView: WebView, jsCallback: JsCallback2, data: Any?) {
            // A null value is sent as Unit, so the page still gets its callback when there is no
            // data.
            webView.evaluateJavascript(jsCallback.getCallbackJsAction(data ?: Unit), null)
        }

        /**
         * Sends the signed-in user, or an empty user when nobody is signed in.
         */
        @JvmStatic
        fun sendUserInfoToWebView(webView: WebView, jsCallback: JsCallback2) {
            val param = XhJsUserParam()
            val info = XhJsUserInfoBean()
            val user = UserManager.getInstance().userInfo
            // The user fields are filled only when the id is valid and a user object exists;
            // otherwise an empty info object is sent.
            if (UserManager.getInstance().isIdValid && user != null) {
                info.userid = user.id
                info.username = user.username
                info.picurl = user.headimg
                info.telephone = user.phone
                info.real_name = user.realname
                info.m2ouid = user.m2oId
                info.userTokenKey = user.utoken
                info.isVerify = user.verifyState.toString()
            }
            param.userInfo = info
            sendToWebView(webView, jsCallback, param)
        }

        /**
         * Answers with the user at once when signed in; otherwise opens the login page and answers
         * with whatever user there is when it closes.
         */
        fun getUserInfo(fragment: Fragment?, webView: WebView, params: JSONObject?, jsCallback: JsCallback2) {
            // Without a fragment no login page can open, so the current state is sent, which may
            // be an empty user.
            if (UserManager.getInstance().isIdValid || fragment == null) {
                sendUserInfoToWebView(webView, jsCallback)
            } else {
                fragment.goLoginFragment(
                    CloudUserInfoAction1(webView, jsCallback),
                    CloudUserInfoAction2(webView, jsCallback),
                    CloudUserInfoAction3(webView, jsCallback)
                )
            }
        }

        /**
         * Exchanges the page's parameters for the cloud service's token; a failure answers null.
         */
        fun cloudGetToken(webView: WebView, params: JSONObject?, jsCallback: JsCallback2) {
            val fields = HashMap<String, String>()
            // Each parameter is copied as a string through optString; null parameters give an
            // empty map.
            params?.keys()?.forEach { key -> fields[key] = params.optString(key) }
            // The request runs on an io thread and its result is handled on the main thread, where
            // the WebView can be called.
            RetrofitManager.getInstance().createService(LoginApi::class.java)
                .loginExchange(fields)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ExchangeResponseObserver(CloudTokenCallback(webView, jsCallback)))
        }
    }
}
