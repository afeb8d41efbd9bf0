package com.dravator.client

import com.dravator.client.bridge.O2OJsInterface
import com.dravator.client.bridge.data.CloudJsVoiceBean
import com.dravator.client.ui.fragment.AbsClientFragment
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 尚无录音权限时订阅的观察者。
 *
 * 该类实现了 `Observer` 接口；完成时请求录音权限，
 * 权限结果返回后通过 `VoiceResultCallback` 通知客户端。
 *
 * @param fragment 用于请求权限的 Fragment 对象。
 * @param callback 向客户端回传语音数据的回调。
 * @param callbackActionName 回调方法的名称，它用于区分不同的回调操作。
 */
class VoiceRecordObserver(
    private val fragment: AbsClientFragment,
    private val callback: O2OJsInterface.JsCallback,
    private val callbackActionName: String
) : Observer<Int> {

    /**
     * 完成时请求录音权限，并把权限结果交给 `VoiceResultCallback` 处理。
     */
    override fun onComplete() {
        // 请求录音权限，结果回调到 VoiceResultCallback
        fragment.requestAudioPermission(VoiceResultCallback(callback, callbackActionName))
    }

    /**
     * No disposable is kept, so this subscription cannot be cancelled from here.
     */
    override fun onSubscribe(d: Disposable) {
        // 不处理
    }

    /**
     * Only completion matters; the emitted value is ignored.
     */
    override fun onNext(value: Int) {
        // 不处理发射的数据
    }

    /**
     * An error never reaches onComplete, so no permission request and no client callback happen.
     */
    override fun onError(e: Throwable) {
        // 不处理
    }

    /**
     * 录音权限结果回调类，权限请求结束后通知客户端。
     */
    class VoiceResultCallback(
        private val callback: Function3<String, Any, Any, Unit>,
        private val callbackActionName: String
    ) : (Map<String, Boolean>) -> Unit {

        /**
         * 录音权限请求结束后回调此方法，不论结果如何都回传状态为 false 的语音数据。
         *
         * @param map 权限请求的结果，此处没有实际使用。
         */
        override fun invoke(map: Map<String, Boolean>) {
            // The client always gets a false status here, even when permission was granted, so
            // recording does not start from this path.
            callback.apply(callbackActionName, CloudJsVoiceBean(null, null, false), Any())
        }
    }
}
