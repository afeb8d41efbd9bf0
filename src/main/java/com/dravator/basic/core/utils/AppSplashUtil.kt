/*
 * Loads startup configuration from three requests that share one Retrofit instance: site info,
 * splash ad and advert config. They are zipped, so the caller gets only the site info once all
 * three have emitted. Subscription happens on the io scheduler and the callback runs on the main
 * thread. If the zipped stream errors, the observer falls back to locally saved site info, or to
 * null.
 */
package com.dravator.basic.core.utils

import android.content.Context
import app.api.MainApi
import app.channel.AdvertManager
import app.channel.AppConfig
import app.channel.ResponseParser
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.response.advert.AdvertResponse
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult
import com.dravator.basic.dao.model.response.main.SplashADResult
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.repository.LocalDataManager
import retrofit2.Retrofit

object AppSplashUtil {

    /**
     * 并发请求：广告 + 站点配置 + 开屏广告，结果只取站点配置
     */
    fun requestConfig(context: Context, callback: (RequestSiteInfoResult?) -> Void?) {
        // ✅ 1. 获取 Retrofit 实例
        val retrofit = RetrofitManager.getInstance().plainRetrofit

        // ✅ 2. 站点配置
        val siteConfigObservable = AppConfig.fetchSiteInfo(context, retrofit)

        // ✅ 3. 开屏广告（复用上面的 retrofit）
        val splashObservable = getOpenScreenAdvertObservable(context, retrofit)

        // ✅ 4. 广告配置（复用同一个 retrofit）
        val advertObservable = AdvertManager.getInstance().fetchAdvertResponse(retrofit)

        // ✅ 5. 并发执行三个请求，合并结果
        Observable.zip(
            siteConfigObservable,
            splashObservable,
            advertObservable
        ) { site: RequestSiteInfoResult, _: SplashADResult, _: AdvertResponse ->
            site
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConfigObserver(context, callback))
    }

    /**
     * onNext passes the zipped site info straight to the callback, and the callback's Void? result
     * is ignored.
     */
    private class ConfigObserver(
        private val context: Context,
        private val callback: (RequestSiteInfoResult?) -> Void?
    ) : Observer<RequestSiteInfoResult> {

        override fun onNext(t: RequestSiteInfoResult) {
            callback(t)
        }

        // 请求失败时回退到本地缓存的站点配置
        override fun onError(e: Throwable) {
            // An error from the site or advert request ends the zip and lands here. The splash
            // stream never errors.
            val local = LocalDataManager(context).siteInfo
            if (local != null) {
                callback(local)
            } else {
                callback(null)
            }
        }

        override fun onComplete() {}

        override fun onSubscribe(d: Disposable) {}
    }

    /**
     * Any error, including one thrown by parsing or saving in map, is replaced by an empty
     * SplashADResult, so a failed splash fetch does not block the zip.
     */
    fun getOpenScreenAdvertObservable(context: Context, retrofit: Retrofit): Observable<SplashADResult> {
        return retrofit.create(MainApi::class.java)
            .getBaseRawResponseAlt("https://splash.example/json/config/ad.adjson")
            .map { result ->
                val splashADResult: SplashADResult = ResponseParser.parseSplashAd(result)
                // Saved under siteId2 as a side effect of map, so this happens only after a
                // successful fetch and parse.
                LocalDataManager(context).saveSplashAd(
                    AppThemeInstance.getInstance().siteId2,
                    splashADResult
                )
                splashADResult
            }
            .onErrorResumeNext { _: Throwable -> Observable.just(SplashADResult()) }
    }

}
