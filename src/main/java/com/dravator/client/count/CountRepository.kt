/*
 * Wraps CountApi: each method builds the request map from its arguments and sends it through one
 * of two proxies, each bound to a different base URL.
 */
package com.dravator.client.count

import com.dravator.client.count.model.CloudCountBaseResponse
import com.dravator.client.count.model.CloudCountInitResponse

/**
 * @Description: Repository
 */
class CountRepository {

    /**
     * 日志埋点使用 ryApi
     */
    @JvmField
    val logApi = RetrofitClients.getRyApiRetrofit().create(CountApi::class.java)

    /**
     * Token 初始化使用 mkApi
     */
    @JvmField
    val initApi = RetrofitClients.getMkApiRetrofit().create(CountApi::class.java)

    suspend fun sendLog(appKey: String, data: String?): CloudCountBaseResponse<Any> {
        // A null data is sent as an empty string, because the map holds only non-null values.
        return logApi.acceptLog(mapOf("appKey" to appKey, "data" to (data ?: "")))
    }

    suspend fun initSdk(token: String, deviceId: String): CloudCountBaseResponse<CloudCountInitResponse> {
        return initApi.initSdk(mapOf("token" to token, "deviceId" to deviceId), token ?: "")
    }

    /**
     * Goes through logApi, the same host as the log calls, not initApi.
     */
    suspend fun fetchTokenInfo(timeStamp: String, params: String): CloudCountBaseResponse<String> {
        return logApi.getTokenInfo(mapOf("timeStamp" to timeStamp, "params" to params))
    }
}
