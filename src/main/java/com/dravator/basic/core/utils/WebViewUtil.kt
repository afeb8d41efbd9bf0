package com.dravator.basic.core.utils

import android.Manifest
import android.app.Activity
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.dravator.basic.core.R
import com.dravator.basic.core.base.BaseWebViewFragment
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient

/**
 * What a web page asks of the app: picking files for an input, and using the location.
 */
class WebViewUtil {
    companion object {

        /**
         * Opens the chooser the page's input describes; the picked files, or null when nothing was
         * picked, go back to the page.
         */
        fun openFileChooser(
            fragment: BaseWebViewFragment,
            valueCallback: ValueCallback<Array<Uri>>?,
            params: WebChromeClient.FileChooserParams?
        ) {
            val intent = params?.createIntent() ?: return run { valueCallback?.onReceiveValue(null) }
            fragment.startActivityBack = { result ->
                val data = result.data
                val uris: Array<Uri>? = if (result.resultCode != Activity.RESULT_OK || data == null) {
                    null
                } else if (data.clipData != null) {
                    val clip = data.clipData!!
                    Array(clip.itemCount) { clip.getItemAt(it).uri }
                } else {
                    data.data?.let { arrayOf(it) }
                }
                valueCallback?.onReceiveValue(uris)
            }
            try {
                fragment.startActivityLauncher.launch(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                valueCallback?.onReceiveValue(null)
            }
        }

        /**
         * Asks the user whether the page may use the location; on yes the location permission is
         * asked for too. onPrompted runs once the user has answered.
         */
        fun showGeolocationPrompt(
            fragment: BaseWebViewFragment,
            origin: String?,
            callback: GeolocationPermissionsCallback?,
            onPrompted: () -> Unit
        ) {
            val context = fragment.context ?: return
            AlertDialog.Builder(context)
                .setMessage("${origin ?: ""} 想要使用您的位置信息")
                .setPositiveButton(R.string.confirm) { _, _ ->
                    onPrompted()
                    fragment.pmsCallBack = { map ->
                        callback?.invoke(origin, map.containsValue(true), false)
                    }
                    fragment.pmsLauncher.launch(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    )
                }
                .setNegativeButton(R.string.cancel) { _, _ ->
                    onPrompted()
                    callback?.invoke(origin, false, false)
                }
                .setCancelable(false)
                .show()
        }
    }
}
