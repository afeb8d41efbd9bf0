/*
 * Adapts an RxJava Observer of token-exchange responses to a plain callback. Each onNext passes
 * the response to onResult. onError prints the stack trace and passes null, so the callback sees a
 * failure as a null response. The Disposable is not kept.
 */
package com.dravator.basic.core.js

import com.dravator.basic.dao.model.others.O2OLoginExchangeResponse
import io.reactivex.disposables.Disposable
import io.reactivex.Observer

class ExchangeResponseObserver(private val onResult:(O2OLoginExchangeResponse?) -> Unit) :
        Observer<O2OLoginExchangeResponse> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }

    override fun onNext(t: O2OLoginExchangeResponse) {
        onResult.invoke(t)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        onResult.invoke(null)
    }
}
