/*
 * A base fragment that splits resume handling into a first load and later resumes, using
 * isResumeLoaded to tell them apart. The flag is reset when the view is destroyed, so a recreated
 * view loads again. The fragment also owns a main-thread coroutine scope, cancelled in onDestroy,
 * and three result launchers whose results go to replaceable callback fields.
 */
package com.dravator.basic.core.base

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import fragment.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseLazyFragment : BaseFragment(), CoroutineScope by MainScope() {

    // true once onLazyLoadResume has run for the current view
    var isResumeLoaded = false

    var startActivityBack: ((ActivityResult) -> Unit)? = null

    var pmsCallBack: ((Map<String, Boolean>) -> Unit)? = null

    var takePictureBack: ((ActivityResult) -> Unit)? = null

    /**
     * These launchers are registered as field initializers, before the fragment is created, which
     * the result API requires.
     */
    val pmsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            pmsCallBack?.invoke(it)
        }

    val takePictureLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            takePictureBack?.invoke(result)
        }

    val startActivityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            startActivityBack?.invoke(result)
        }

    open fun onResumeLoaded() {
    }

    open fun onPauseLoaded() {
    }

    open fun onLazyLoadResume() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isResumeLoaded = false
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    override fun onPause() {
        super.onPause()
        onPauseLoaded()
    }

    /**
     * The first resume after each view creation calls onLazyLoadResume and sets the flag. Every
     * later resume calls onResumeLoaded instead.
     */
    override fun onResume() {
        super.onResume()
        if (!isResumeLoaded) {
            onLazyLoadResume()
            isResumeLoaded = true
        } else {
            onResumeLoaded()
        }
    }
}
