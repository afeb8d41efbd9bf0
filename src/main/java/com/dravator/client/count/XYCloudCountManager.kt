package com.dravator.client.count

import com.google.gson.Gson
import java.util.HashMap

/**
 * Settings of the cloud count: the app's key, the key its user secrets come encrypted with, how
 * long the current secret is valid; a log entry is the event and its parameters, encrypted with
 * the user's secret.
 */
object XYCloudCountManager {

    @JvmField
    var appKey: String = ""

    @JvmField
    var appTransferKey: String = ""

    @JvmField
    var userSecretValidity: Long = 0

    @JvmStatic
    fun encryptLogData(userSecret: String, eventCode: String, params: HashMap<String, String>): String? {
        val data = HashMap<String, Any>()
        data["eventCode"] = eventCode
        data["params"] = params
        return AesCipherUtil.encrypt(userSecret, Gson().toJson(data))
    }
}
