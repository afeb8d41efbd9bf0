/*
 * These helpers store a one-shot result callback in the host's shared field and then fire that
 * host's launcher, so the result comes back through the lambda.
 */
package com.dravator.basic.core.base

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityOptionsCompat

fun BaseActivityKt.launchActivityForResult(
    intent: Intent,
    granted: (ActivityResult) -> Unit
) {
    // Assigning here replaces any earlier callback, so if two launches are pending, both results
    // reach only the latest lambda.
    startActivityBack = {
        granted.invoke(it)
    }
    startActivityLauncher.launch(intent)
}

fun BaseLazyFragment.launchActivityForResultWithOptions(
    intent: Intent,
    options: ActivityOptionsCompat,
    granted: (ActivityResult) -> Unit
) {
    startActivityBack = {
        granted.invoke(it)
    }
    startActivityLauncher.launch(intent, options)
}

fun BaseLazyFragment.launchFragmentActivityForResult(
    intent: Intent,
    granted: (ActivityResult) -> Unit
) {
    startActivityBack = {
        granted.invoke(it)
    }
    startActivityLauncher.launch(intent)
}
