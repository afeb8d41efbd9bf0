package com.dravator.basic.core.utils;

import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.disposables.Disposable;
import mw.g0_2;
import mw.z_2;
import rx.android.a_2;

public class NetworkUtils2 {
    public interface ReachabilityCallback {
        void onResult(boolean isReachable);
    }

    /**
     * Sends a HEAD request with 2-second connect and read timeouts; any failure, including a
     * malformed URL, returns false instead of throwing.
     */
    public static Boolean isUrlReachable(String urlStr) {
        try {
            URL url = new URL(urlStr);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setUseCaches(false);
            // Redirects within one protocol are followed, so their final status is checked; a
            // redirect between http and https comes back as a 3xx.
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
            // 1xx to 3xx count as reachable, 4xx and 5xx do not.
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
        // An error anywhere in the chain reaches the callback as false, so callers only ever
        // receive a boolean.
        z_2.l3(urlStr).z3(NetworkUtils2::isUrlReachable).I5(ox.b.d())
                .a4(a_2.c())
                .d(new g0_2<Boolean>() {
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
