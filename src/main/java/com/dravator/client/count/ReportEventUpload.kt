/*
 * Encrypts one event with the user secret and posts it with the app key; exceptions are printed,
 * not rethrown.
 */
package com.dravator.client.count

import java.util.HashMap

suspend fun reportEventUpload(userSecret: String, eventCode: String, params: HashMap<String, String>) {
    //上报埋点
    try {
        CountRepository().sendLog(
            XYCloudCountManager.appKey,
            XYCloudCountManager.encryptLogData(userSecret, eventCode, params)
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
