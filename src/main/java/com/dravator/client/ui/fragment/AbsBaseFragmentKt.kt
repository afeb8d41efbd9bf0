package com.dravator.client.ui.fragment

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Base page of the web client module: launchers for screens started for a result and for
 * permission requests, registered at construction; each result goes to the latest callback set.
 */
abstract class AbsBaseFragmentKt : Fragment() {

    var startActivityBack: ((ActivityResult) -> Unit)? = null

    var pmsCallBack: ((Map<String, Boolean>) -> Unit)? = null

    val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            startActivityBack?.invoke(result)
        }

    val pmsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            pmsCallBack?.invoke(it)
        }
}
