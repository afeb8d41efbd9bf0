/*
 * A base activity that registers a result launcher and a permission launcher, sending their
 * results to replaceable callback fields that callers set before launching. Each setContentView
 * overload then rebuilds an EmptyLoad helper whose retry action calls the overridable onRetry.
 */
package com.dravator.basic.core.base

import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import emptyload.EmptyLoad

abstract class BaseActivityKt :  RxAppCompatActivity() {
    var startActivityBack: ((ActivityResult) -> Unit)? = null
    var pmsCallBack: ((Map<String, Boolean>) -> Unit)? = null

    /**
     * Registering this as a field initializer happens before the activity starts, which the result
     * API requires.
     */
    val startActivityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onStartActivityResult(result)
        }

    /**
     * The result maps each requested permission to whether it was granted; if pmsCallBack is null,
     * the result is dropped.
     */
    val pmsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()){
        onPermissionsResult(it)
    }

    private fun onPermissionsResult(map: Map<String, Boolean>){
        pmsCallBack?.invoke(map)
    }

    /**
     * Wraps a BaseActivityResultCallback into the lambda field, replacing any earlier callback.
     */
    fun setStartActivityBack(callback: BaseActivityResultCallback) {
        startActivityBack = { callback.receive(it) }
    }

    private fun onStartActivityResult(result: ActivityResult) {
        startActivityBack?.invoke(result)
    }
    // rebuilt every time a content view is set
    lateinit var emptyLoad: EmptyLoad
    /**
     * The default ties the EmptyLoad retry listener to onRetry; subclasses may build their own.
     */
    open fun buildEmptyLoadView(): EmptyLoad {
        return EmptyLoad.startBuilder().with(this).setRetryListener {
            onRetry()
        }.build()
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        emptyLoad = buildEmptyLoadView()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        emptyLoad = buildEmptyLoadView()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        emptyLoad = buildEmptyLoadView()
    }

    open fun onRetry(){

    }
}
