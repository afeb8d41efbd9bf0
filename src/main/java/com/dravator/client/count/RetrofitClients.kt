/*
 * Lazily builds two Retrofit instances, one per service host, which share a single OkHttpClient
 * with 30-second connect, read and write timeouts and a Gson converter. Each getter creates its
 * instance on the first call and returns that instance afterwards. Whichever getter runs first
 * also creates the shared client.
 */
package com.dravator.client.count

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * @Description: Retrofit 初始化
 */
object RetrofitClients {

    /**
     * Public and mutable, so a Retrofit assigned here, or a client assigned to httpClient, before
     * the first getter call is used instead of a newly built one.
     */
    @JvmField
    var mkApiRetrofit: Retrofit? = null
    @JvmField
    var ryApiRetrofit: Retrofit? = null
    @JvmField
    var httpClient: OkHttpClient? = null

    @JvmStatic
    fun getMkApiRetrofit(): Retrofit {
        if (mkApiRetrofit == null) {
            val builder = Retrofit.Builder()
                .baseUrl("https://init.countservice.example/")

            // A client already built by the other getter is reused, so both hosts share one
            // connection pool.
            if (httpClient == null) {
                httpClient = OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build()
            }

            builder.client(httpClient!!)

            builder.addConverterFactory(GsonConverterFactory.create(Gson()))

            mkApiRetrofit = builder.build()
        }
        return mkApiRetrofit!!
    }

    @JvmStatic
    fun getRyApiRetrofit(): Retrofit {
        if (ryApiRetrofit == null) {
            val builder = Retrofit.Builder()
                .baseUrl("https://log.countservice.example/")

            if (httpClient == null) {
                httpClient = OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build()
            }

            builder.client(httpClient!!)

            builder.addConverterFactory(GsonConverterFactory.create(Gson()))

            ryApiRetrofit = builder.build()
        }
        return ryApiRetrofit!!
    }
}
