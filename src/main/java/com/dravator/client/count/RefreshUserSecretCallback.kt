/*
 * Fetches a user secret in two chained requests: a token request from the timestamp and params,
 * then a key request using the decrypted token and device id. The returned secret is decrypted
 * with XYCloudCountManager.appTransferKey, then stored with its expiry in UserSecretStore and
 * passed to secretCallback. runBlocking makes onCall block its caller until the work ends.
 */
package com.dravator.client.count

import android.text.TextUtils
import app.channel.DeviceIdHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject

class RefreshUserSecretCallback(
    private val userId: String,
    private val secretCallback: (String) -> Unit
) : UniqueIdCallback {

    override fun onCall(
        timeStamp: String?,
        params: String?
    ) {
        // A null or empty input returns at once, so no request is made and secretCallback is not
        // called.
        if (TextUtils.isEmpty(timeStamp) || TextUtils.isEmpty(params)) return

        //获取token，再通过token获取用户密钥，并用appTransferKey解密后保存
        runBlocking {
            try {
                val tokenResult = withContext(Dispatchers.IO) {
                    loadResponse { getTokenResult(timeStamp!!, params!!) }
                }
                if (tokenResult.isSuccess && tokenResult.obj.isNullOrEmpty().not()) {
                    val tokenData = tokenResult.obj ?: ""
                    val json = AesCipherUtil.decryptWithDefaultKey(tokenData) ?: ""
                    // optString yields an empty string when "token" is absent, and that empty
                    // token is still sent in the key request.
                    val tokenReal = JSONObject(json).optString("token")
                    val deviceId = DeviceIdHelper.getDeviceId()

                    val keyResult = withContext(Dispatchers.IO) {
                        loadResponse { getKeyResult(tokenReal, deviceId) }
                    }
                    if (keyResult.isSuccess && keyResult.obj?.us.isNullOrEmpty()
                            .not()
                    ) {
                        val appTransferKey = XYCloudCountManager.appTransferKey
                        val userSecrete = keyResult.obj?.us
                            ?: ""
                        val userSecrete2 = AesCipherUtil.decrypt(appTransferKey, userSecrete)
                        UserSecretStore.saveUserSecret(userId, userSecrete2 ?: "")
                        // The expiry is kept both in memory and in the store; a missing expireTime
                        // is recorded as 0.
                        XYCloudCountManager.userSecretValidity =
                            keyResult.obj?.expireTime ?: 0
                        UserSecretStore.saveSecretValidity(XYCloudCountManager.userSecretValidity)
                        secretCallback(userSecrete2 ?: "")
                    }
                }
            } catch (e: Exception) {
                // Exceptions are only printed; every step after the failing one, including
                // secretCallback, is skipped.
                e.printStackTrace()
            }
        }
    }
}
