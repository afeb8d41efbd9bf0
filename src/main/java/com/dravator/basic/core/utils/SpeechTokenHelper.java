/*
 * Requests a speech-service token from the app API and hands it to the caller as a Token on the
 * main thread.
 */
package com.dravator.basic.core.utils;

import android.util.Log;

import app.api.AppApi;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.config.SpeechData;
import com.dravator.intelligentspeech.token.Token;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import token.TokenCallback2;

public class SpeechTokenHelper {

    /**
     * The subscribeOn nearest the source puts the request on the io scheduler, while the later
     * main-thread subscribeOn makes onFetchStart run on the main thread. The callback is called
     * only for a successful response; failures and errors are just logged. No Disposable is kept,
     * so callers cannot cancel the request.
     */
    public static void fetchToken(TokenCallback2 callback) {
        RetrofitManager.getInstance().createService(AppApi.class)
                .getSpeechToken(new BaseParam().getMap())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(SpeechTokenHelper::onFetchStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(SpeechTokenHelper::onFetchFinally)
                .subscribe(new Observer<SpeechData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SpeechData data) {
                        if (data.isSuccess()){
                            // The expire time is multiplied by 1000, so 7200 becomes 7200000.
                            callback.onTokenReceived(new Token(data.getAppKey(),
                                    data.getToken(),
                                    data.getExpireTime()*1000));
                        }else {
                            Log.d("onError", "onError");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("onError", "onError");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Empty hooks; doFinally runs the second one after success, error or disposal.
     */
    public static void onFetchStart(Disposable disposable) throws Exception {
    }

    public static void onFetchFinally() throws Exception {
    }
}
