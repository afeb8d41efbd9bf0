/*
 * Declares Retrofit endpoints that take the complete target URL on each call through @Url, so one
 * service instance can reach any host. Four of the five return the raw Response<ResponseBody> in
 * an RxJava 3 Observable, which leaves checking the status and parsing the body to the caller.
 */
package com.dravator.basic.core.js.tools

import com.dravator.basic.dao.model.response.news.XcJsResultBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface JsApiService {
    @GET
    fun get(@Url url: String, @QueryMap params: Map<String, Any>?): Observable<Response<ResponseBody>>

    @POST
    @FormUrlEncoded
    fun postForm(@Url url: String, @FieldMap fields: Map<String, String>): Observable<Response<ResponseBody>>

    @POST
    @Multipart
    fun uploadMultipart(@Url url: String, @HeaderMap params: Map<String, String>, @Part files: List<MultipartBody.Part>): Observable<Response<ResponseBody>>

    @POST
    fun postForBean(@Url url: String, @Body body: Any): io.reactivex.Observable<XcJsResultBean>

    @POST
    fun postJson(@Url url: String, @Body body: Any): Observable<Response<ResponseBody>>
}
