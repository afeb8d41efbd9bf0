package com.dravator.client.count

import com.dravator.client.SpUtils

/**
 * @Description: 云计数秘钥存取
 */
object UserSecretStore {

    private const val xyCloudCountSpUserSecretPrefix = "xy_cloud_count_sp_user_secret_"

    @JvmStatic
    fun saveTimeStamp(timeStamp: Long) {
        SpUtils.getInstance().saveTime(timeStamp)
    }

    @JvmStatic
    fun saveUserSecret(userId: String, userSecret: String) {
        SpUtils.getInstance().putString2("$xyCloudCountSpUserSecretPrefix$userId", userSecret)
    }

    @JvmStatic
    fun getUserSecret(userId: String): String {
        return SpUtils.getInstance().getString("$xyCloudCountSpUserSecretPrefix$userId")
    }
}
