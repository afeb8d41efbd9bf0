/*
 * Launches a scanner screen, turns what it returns into text, and sends that text to a code
 * verification, a payment check, an exchange action or a page. scanWithCallback and
 * scanFromAbsFragment build the screen's Intent with createScanStyleIntent, store a result
 * callback on the host, and then launch. decodeScanResult converts the returned data into a
 * string. scanAndHandle and scanAndHandleFragment plug handleScanCode in as that callback.
 * handleScanCode tests the text in a fixed order and stops at the first match. verifyQrCode and
 * verifyAnHui each post a request and show a dialog or a toast on the main thread.
 */
package com.dravator.basic.core.utils

import app.user2.UserManager
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import androidx.activity.result.ActivityResult
import app.api.RemoteApi
import com.huawei.hms.hmsscankit.ScanKitActivity
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.ml.scan.HmsScanBase
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.core.R
import com.dravator.basic.core.base.BaseActivityKt
import com.dravator.basic.core.js.tools.ParseUrl
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.user.VerifyAnHuiParams
import com.dravator.basic.dao.model.params.user.VerifyQrCodeParams
import com.dravator.basic.dao.model.response.user.VerifyAnHuiCodeResponse
import com.dravator.basic.dao.model.response.user.VerifyCodeResponse
import com.dravator.client.ClientUtils
import com.dravator.zxing.ScanStyleAActivity
import app.core.ApiConstants
import app.dialog2.CommonDialog
import io.reactivex.disposables.Disposable
import app.nav.O2oNavigator
import io.reactivex.Observer
import router.RouterManager
import scanner.ScanHelper
import io.reactivex.schedulers.Schedulers
import app.util.ToastUtils2
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.regex.Pattern

/**
 * 扫码工具：启动扫码界面，识别多种码类型并分发到对应业务。
 */
class ScanUtils {

    companion object {

        fun scanAndHandle(activity: BaseActivityKt) {
            // The decoded text, which may be empty, goes straight to handleScanCode, and that
            // method ignores empty input.
            scanWithCallback(activity) { handleScanCode(activity, it) }
        }

        fun scanAndHandleFragment(fragment: com.dravator.basic.core.base.BaseLazyFragment) {
            // The cast inside the callback holds, because scanFromFragment only launches when the
            // host activity is a BaseActivityKt.
            scanFromFragment(fragment) { handleScanCode(fragment.requireActivity() as BaseActivityKt, it) }
        }

        fun scanWithCallback(activity: BaseActivityKt, callback: (String) -> Unit) {
            val intent = createScanStyleIntent(activity)
            // The callback is stored on the activity before the launch, and each call replaces
            // whatever callback an earlier call stored there.
            activity.startActivityBack = { result ->
                val str = decodeScanResult(result)
                callback(str)
            }
            // The same Intent shape is used by every entry point, so all scans share one scanner
            // configuration.
            activity.startActivityLauncher.launch(intent)
        }

        fun scanFromFragment(fragment: com.dravator.basic.core.base.BaseLazyFragment, callback: (String) -> Unit) {
            // If the host activity is any other type, nothing launches and the callback never
            // runs.
            if (fragment.requireActivity() is BaseActivityKt) {
                scanWithCallback(fragment.requireActivity() as BaseActivityKt, callback)
            }
        }

        fun scanFromAbsFragment(fragment: com.dravator.client.ui.fragment.AbsBaseFragmentKt, callback: (String) -> Unit) {
            // The callback and launcher used here belong to the fragment, not the activity, so the
            // result is delivered through the fragment's own slot.
            val intent = createScanStyleIntent(fragment.requireActivity())
            fragment.startActivityBack = { result -> callback(decodeScanResult(result)) }
            fragment.startActivityLauncher.launch(intent)
        }

        fun createScanStyleIntent(activity: Activity): Intent {
            // The config turns on picking from the album, with a tip text size of 20. Images
            // picked from the album are decoded by decodeImageScan rather than by the camera path.
            // The whole config travels to ScanStyleAActivity as the "KEY_CONFIG" extra.
            val config = ScanHelper.with(activity)
                .defaultConfig()
                .setShowAlbum(true)
                .setTipTextSize(20)
                .setTipText(activity.getString(R.string.zxing_scan_style_a_qrcode_tip))
                .setImageDecoder { bitmapPath -> decodeImageScan(activity, bitmapPath) }
            return Intent(activity, ScanStyleAActivity::class.java).apply {
                putExtra("KEY_CONFIG", config)
            }
        }

        private fun decodeScanResult(result: ActivityResult): String {
            // A result with no data Intent yields "" instead of null, so callers always receive a
            // non-null string.
            return result.data?.let { ScanHelper.handleScanResult(it) } ?: ""
        }

        /**
         * 扫码界面的图片解码回调，只识别二维码和 DataMatrix。
         */
        private fun decodeImageScan(activity: Activity, bitmapPath: String): String? {
            // The image at the path is compressed first and then decoded. Only QR and DataMatrix
            // symbols are looked for.
            val hmsDecodeResult = ScanUtil.decodeWithBitmap(
                activity,
                ScanUtil.compressBitmap(activity, bitmapPath),
                HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE, HmsScanBase.DATAMATRIX_SCAN_TYPE)
                    .create()
            )
            // When several symbols are found, only the first one's showResult is used. Returning
            // null means nothing was recognised in the image.
            if (hmsDecodeResult != null && hmsDecodeResult.isNotEmpty()) {
                return hmsDecodeResult[0].showResult
            }
            return null
        }

        private fun buildScanIntent(context: Context): Intent {
            val options = HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE, HmsScanBase.DATAMATRIX_SCAN_TYPE)
                .create()
            return Intent(context, ScanKitActivity::class.java).apply {
                putExtra("ScanFormatValue", options.mode)
            }
        }

        private fun parseScanResult(result: ActivityResult): String {
            val data = result.data
            val obj = data?.getParcelableExtra<HmsScan>("SCAN_RESULT")
            return obj?.showResult ?: ""
        }

        // === 扫码结果分发 ===

        fun handleScanCode(activity: BaseActivityKt, result: String?) {
            // A null or empty value ends here with no feedback to the user, which covers a
            // cancelled scan that came back as "".
            if (result == null || result.isEmpty()) return

            // This check runs before any URL checks, so a plain 92-prefixed digit code never
            // reaches the URL routing.
            if (isVerifyCode92(result)) {
                verifyQrCode(activity, result)
                return
            }
            // The order matters: a match here is sent to verifyAnHui even if the URL also contains
            // the server or H5 address.
            if (isClientQrUrl(result)) {
                verifyAnHui(activity, result)
                return
            }

            val apiConstants = ApiConstants.INSTANCE
            // This is a substring test, so any text that contains either base URL anywhere is
            // treated as a payment scan.
            if (result.contains(apiConstants.getServerUrl()) || result.contains(apiConstants.getH5Url())) {
                val user = UserManager.getInstance()
                // With a valid id the pay status is checked at once. Otherwise the check is
                // deferred into the login block, which reads m2oId again after login.
                if (user.isIdValid()) {
                    val m2oId = user.userInfo.m2oId
                    ECardUtils.checkPayStatus(activity, 1, m2oId, result)
                } else {
                    AppNavigator.requireLogin(activity) {
                        val m2oId = UserManager.getInstance().userInfo.m2oId
                        ECardUtils.checkPayStatus(activity, 1, m2oId, result)
                    }
                }
                return
            }

            // An empty or null clientUrl means the text was not recognised as an O2O client scan.
            // The raw text then falls through three fallbacks in turn: client URL navigation,
            // ParseUrl, and finally a generic web page.
            val clientUrl: String? = ClientUtils.handleO2OClientScanResult(result)
            if (TextUtils.isEmpty(clientUrl)) {
                if (ClientUtils.isClientUrl(result)) {
                    O2oNavigator.handleUrl(activity, result)
                    return
                }
                if (ParseUrl.handleUrl(activity, result)) {
                    return
                }
                // This is the last resort: the raw text opens as a web page, with the page title
                // taken from the loaded HTML.
                RouterManager.getInstance().build("/main/url")
                    .withParcelable("web_bean", WebBean(4, null, result))
                    .withBoolean("getHtmlTitle", true)
                    .navigation()
            } else {
                // Each of the three exchange types proceeds only when the user is logged in and
                // bound. Otherwise the scan is dropped silently, with no prompt.
                if (ClientUtils.isClientExchangeUrl(clientUrl)) {
                    if (AppNavigator.isLoggedInAndBound()) {
                        ClientUtils.exchangeLottery(activity, clientUrl, UserManager.getInstance().userInfo.phone)
                    }
                } else if (ClientUtils.isIntegralExchangeUrl(clientUrl)) {
                    if (AppNavigator.isLoggedInAndBound()) {
                        ClientUtils.exchangeIntegralGoods(activity, clientUrl, UserManager.getInstance().userInfo.phone, "", "")
                    }
                } else if (ClientUtils.isEntryExchangeUrl(clientUrl)) {
                    if (AppNavigator.isLoggedInAndBound()) {
                        ClientUtils.exchangeEntry(activity, clientUrl, UserManager.getInstance().userInfo.phone, "", "")
                    }
                } else {
                    // Any other converted URL is opened through the O2O navigator, using clientUrl
                    // rather than the raw scan text.
                    O2oNavigator.handleUrl(activity, clientUrl)
                }
            }
        }

        fun isClientQrUrl(result: String): Boolean =
            result.startsWith("https") && result.contains("isScan=A10&id=afm:qrcode")

        /**
         * The regex must match the whole text: "92" followed by exactly 20 digits, 22 characters
         * in all. Twenty-one digits after "92", or any surrounding spaces, fail the match.
         */
        fun isVerifyCode92(result: String): Boolean =
            Pattern.compile("^92\\d{20}$").matcher(result).matches()

        // === 二维码核验 ===

        fun verifyQrCode(activity: BaseActivityKt, result: String) {
            val params = VerifyQrCodeParams()
            params.sceneCode = "34000001"
            params.qrCode = result
            // The request runs on the io scheduler and its result is observed on the main thread,
            // because the observer builds and shows UI.
            RetrofitManager.getInstance().create(RemoteApi::class.java).verifyQrCode(params.map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<VerifyCodeResponse> {
                    override fun onNext(response: VerifyCodeResponse) {
                        if (response.isSuccess) {
                            // The variable is declared before it is assigned so the show listener
                            // can refer to the built dialog. The listener only fires on
                            // showDialog, and by then the variable is already set.
                            var dialog: CommonDialog? = null
                            dialog = CommonDialog.Builder(activity)
                                .setHideButtons(true)
                                .setWidth(300f)
                                .setConfirmText("确定")
                                .setConfirmTextSize(16)
                                .setConfirmTextColor2(R.color.black)
                                .setTitle("信息")
                                .setTitleTextColor2(R.color.black)
                                .setTitleTextSize(16)
                                .setTitleMargin(50, 50, 50, 20)
                                .setContent("姓名：" + response.aac003 + "\n" + "身份证：" + response.aac002)
                                .setContentTextSize(16)
                                .setContentTextColor2(R.color.theme_first_text_color)
                                .setContentMargin(50, 0, 50, 60)
                                .setOnShowListener { _: DialogInterface? ->
                                    dialog?.contentView?.let {
                                        // The content is left-aligned with a 1.4× line-spacing
                                        // multiplier so the two labelled lines read as a list.
                                        it.gravity = Gravity.START
                                        it.setLineSpacing(0f, 1.4f)
                                    }
                                }
                                .build()
                            dialog.showDialog()
                        } else {
                            // A failed response only shows its msg. There is no retry.
                            ToastUtils2.show(response.msg)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Network or parse errors are only printed, and the user sees nothing.
                        e.printStackTrace()
                    }

                    override fun onComplete() {}

                    override fun onSubscribe(d: Disposable) {}
                })
        }

        // === 安徽码核验 ===

        fun verifyAnHui(activity: BaseActivityKt, result: String) {
            val params = VerifyAnHuiParams()
            params.type = "02"
            params.requestInfo = result
            // The fields are sent through mapNotNull here, whereas verifyQrCode sends params.map.
            RetrofitManager.getInstance().create(RemoteApi::class.java).verifyAnHuiCode(params.mapNotNull)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<VerifyAnHuiCodeResponse> {
                    override fun onNext(response: VerifyAnHuiCodeResponse) {
                        if (response.isSuccess) {
                            // The four fields of data are shown one per line in the dialog below,
                            // using the same dialog styling as verifyQrCode.
                            val data = response.data
                            var dialog: CommonDialog? = null
                            dialog = CommonDialog.Builder(activity)
                                .setHideButtons(true)
                                .setWidth(300f)
                                .setConfirmText("确定")
                                .setConfirmTextSize(16)
                                .setConfirmTextColor2(R.color.black)
                                .setTitle("信息")
                                .setTitleTextColor2(R.color.black)
                                .setTitleTextSize(16)
                                .setTitleMargin(50, 50, 50, 20)
                                .setContent("姓名：${data.userName}\n卡号：${data.userCardNo}\n电话：${data.userPhone}\n地址：${data.userPlace}")
                                .setContentTextSize(16)
                                .setContentTextColor2(R.color.theme_first_text_color)
                                .setContentMargin(50, 0, 50, 60)
                                .setOnShowListener { _: DialogInterface? ->
                                    dialog?.contentView?.let {
                                        it.gravity = Gravity.START
                                        it.setLineSpacing(0f, 1.4f)
                                    }
                                }
                                .build()
                            dialog.showDialog()
                        } else {
                            // As in verifyQrCode, a failed response only shows its msg.
                            ToastUtils2.show(response.msg)
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {}

                    override fun onSubscribe(d: Disposable) {}
                })
        }
    }
}
