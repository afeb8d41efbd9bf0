package com.dravator.client.ui.activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

/**
 * Base screen of the web client module: one launcher for screens started for a result, whose
 * result goes to startActivityBack (the latest one set).
 */
abstract class AbsBaseActivityKt : AppCompatActivity() {

    var startActivityBack: ((ActivityResult) -> Unit)? = null

    val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            startActivityBack?.invoke(result)
        }
}
