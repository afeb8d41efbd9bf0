/*
 * Retrofit endpoints of the count service as suspend calls whose replies Gson parses into
 * CloudCountBaseResponse.
 */
package com.dravator.client.count

import com.dravator.client.count.model.CloudCountBaseResponse
import com.dravator.client.count.model.CloudCountInitResponse
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * @Description: Retrofit 请求接口
 */
interface CountApi {

    /**
     * Params go as a JSON body through the Gson converter, while the token travels separately as a
     * header.
     */
    @POST("coinApi/clapi/sdk/init")
    suspend fun initSdk(
        @Body params: Map<String, String>,
        @Header("token") token: String
    ): CloudCountBaseResponse<CloudCountInitResponse>

    @POST("coinLog/sdk/log/acceptLog")
    suspend fun acceptLog(@Body params: Map<String, String>): CloudCountBaseResponse<Any>

    /**
     * Form-encoded, so each map entry becomes a form field instead of JSON.
     */
    @FormUrlEncoded
    @POST("token/api/token/getTokenInfo")
    suspend fun getTokenInfo(@FieldMap params: Map<String, String>): CloudCountBaseResponse<String>
}
