package com.dravator.basic.core.base

import androidx.activity.result.ActivityResult

/**
 * Receives the result of an activity started through BaseActivityKt.startActivityLauncher.
 */
fun interface BaseActivityResultCallback {
    fun receive(result: ActivityResult)
}
