/*
 * Forwards mini-app operations to a UniService looked up through RouterManager. When no service is
 * found, every call does nothing: isAppInstalled returns false and getAppInfo returns null.
 */
package com.dravator.basic.core.utils

import android.content.Context
import com.dravator.basic.common.service.UniService
import router.RouterManager
import org.json.JSONObject

object UniAppUtils {

    /**
     * The getter queries RouterManager again on each access rather than storing the result.
     */
    val service: UniService?
        get() {
            return RouterManager.getInstance().getService(UniService::class.java)
        }

    /**
     * 根据 appid 判断是否已安装小程序
     */
    fun isAppInstalled(appId: String): Boolean {
        // Copying into a local lets the null check and the call use one lookup, and allows a smart
        // cast, which a property with a custom getter does not permit.
        val service = service
        return service?.isSupported(appId) ?: false
    }
    /**
     * 打开小程序
     */
    fun openMiniApp(context: Context?, appId: String?) {
        openMiniAppWithParams(context, appId, null)
    }

    /**
     * 打开小程序携带参数
     */
    fun openMiniAppWithParams(context: Context?, appId: String?, params: String?) {
        val service = service
        service?.openWebView(context, appId, params)
    }

    /**
     * 下载小程序包文件
     */
    fun downloadPackage(appId: String, filePath: String, callback: (Int, Any?) -> Unit) {
        val service = service
        service?.requestData(appId, filePath, callback)
    }

    /**
     * 获取小程序信息
     */
    fun getAppInfo(appId: String): JSONObject? {
        val service = service
        return service?.parseJsonObject(appId)
    }

    /**
     * 清除小程序内存，释放
     */
    fun release() {
        val service = service
        service?.clearUniCache()
    }
}
