/*
 * Checks whether a URL answers an HTTP HEAD request, either blocking on the calling thread or
 * asynchronously. The async path runs the blocking check inside an RxJava Observable on the io
 * scheduler and delivers the boolean to a callback on the Android main thread, with any stream
 * error reported as false.
 */
package com.dravator.basic.core.utils;

import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class NetworkUtils2 {
    public interface ReachabilityCallback {
        void onResult(boolean isReachable);
    }

    /**
     * Blocks for up to a 2 s connect timeout plus a 2 s read timeout, so it must not run on the
     * main thread. Redirects are followed, and codes 100 to 399 count as reachable. A malformed
     * URL, a failed connection or a 4xx/5xx code returns false.
     */
    public static Boolean isUrlReachable(String urlStr) {
        try {
            URL url = new URL(urlStr);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setUseCaches(false);
            con.setInstanceFollowRedirects(true);
            con.setConnectTimeout(2000);
            con.setReadTimeout(2000);
            con.setRequestMethod("HEAD");
            try {
                con.connect();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            int responseCode = con.getResponseCode();
            if (responseCode >= 100 && responseCode < 400) {
                return true;
            } else return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void checkUrlReachableAsync(String urlStr,
                                              ReachabilityCallback callback) {
        // urlStr is captured immediately and the map runs on an io thread. Either onNext or
        // onError fires on the main thread, so the callback gets exactly one result.
        Observable.just(urlStr).map(NetworkUtils2::isUrlReachable).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onNext(Boolean o) {
                        callback.onResult(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onResult(false);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
