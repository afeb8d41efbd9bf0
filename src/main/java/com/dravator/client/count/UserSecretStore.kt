/*
 * Persists count-service credentials through SpUtils, storing every value as a string and keying
 * user secrets per user id.
 */
package com.dravator.client.count

import com.dravator.client.SpUtils

/**
 * @Description: 云计数秘钥存取
 */
object UserSecretStore {

    /**
     * The user id is appended, so each user gets a separate key; for example, id 42 reads and
     * writes xy_cloud_count_sp_user_secret_42.
     */
    private const val xyCloudCountSpUserSecretPrefix = "xy_cloud_count_sp_user_secret_"
    private const val xyCloudCountSpTimeStamp = "xy_cloud_count_sp_time_stamp"
    private const val xyCloudCountSpSecretValidity = "xy_cloud_count_sp_secret_validity"

    @JvmStatic
    fun saveSecretValidity(validity: Long) {
        // Longs are stored as decimal strings, so readers must parse them back.
        SpUtils.getInstance().put(xyCloudCountSpSecretValidity, validity.toString())
    }

    @JvmStatic
    fun saveTimeStamp(timeStamp: Long) {
        SpUtils.getInstance().put(xyCloudCountSpTimeStamp, timeStamp.toString())
    }

    @JvmStatic
    fun saveUserSecret(userId: String, userSecret: String) {
        SpUtils.getInstance().put("$xyCloudCountSpUserSecretPrefix$userId", userSecret)
    }

    @JvmStatic
    fun getUserSecret(userId: String): String {
        return SpUtils.getInstance().getString("$xyCloudCountSpUserSecretPrefix$userId")
    }
}
