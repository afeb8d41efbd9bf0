package com.dravator.client.count

import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs on the IO dispatcher and returns the Job; cancelling the receiving scope cancels the
 * upload.
 */
fun CoroutineScope.reportEventLaunch(userSecret: String, eventCode: String, params: HashMap<String, String>) = launch(Dispatchers.IO) {
    reportEventUpload(userSecret, eventCode, params)
}
