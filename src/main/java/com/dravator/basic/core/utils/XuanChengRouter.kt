/*
 * Hands scan results and other data to XuanChengService, which is looked up through the router.
 * Each call does nothing if no service is registered.
 */
package com.dravator.basic.core.utils

import app.user2.UserManager
import android.content.Context
import com.dravator.basic.common.service.XuanChengService
import org.json.JSONObject
import router.RouterManager

/**
 * 宣城服务路由工具。
 */
object XuanChengRouter {

    fun routeScanResult(context: Context, json: JSONObject?) {
        // A null json or a missing key gives "". For example, {"codeType":"A"} yields codeType "A"
        // and orderNum "".
        val codeType = json?.let { if (it.has("codeType")) it.optString("codeType") else "" }
            ?: ""
        val userId = UserManager.getInstance().userId
        val orderNum = json?.let { if (it.has("orderNum")) it.optString("orderNum") else "" } ?: ""

        RouterManager.getInstance().getService(XuanChengService::class.java)?.also { service: XuanChengService ->
            service.shareXuanCheng(context, codeType, userId, orderNum)
        }
    }

    fun routeOther(context: Context, data: Any?) {
        // The data is passed through untouched, and it may be null.
        RouterManager.getInstance().getService(XuanChengService::class.java)?.also { service: XuanChengService ->
            service.openXuanChengDetail(context, data)
        }
    }
}
