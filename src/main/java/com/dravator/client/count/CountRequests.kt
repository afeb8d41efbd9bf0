/*
 * Wraps calls to the count service so that a thrown exception comes back as a response instead of
 * propagating. getTokenResult and getKeyResult each call a newly created CountRepository.
 */
package com.dravator.client.count

import com.dravator.client.count.model.CloudCountBaseResponse
import com.dravator.client.count.model.CloudCountInitResponse

/**
 * A request to the count service; a failed call answers as an unsuccessful response.
 */
suspend fun <T> loadResponse(block: suspend () -> CloudCountBaseResponse<T>): CloudCountBaseResponse<T> {
    return try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
        // The status stays 0, so isSuccess is false, and msg carries the exception's message,
        // which may be null.
        CloudCountBaseResponse<T>().apply { msg = e.message }
    }
}

suspend fun getTokenResult(timeStamp: String, params: String): CloudCountBaseResponse<String> =
    CountRepository().fetchTokenInfo(timeStamp, params)

suspend fun getKeyResult(token: String, deviceId: String): CloudCountBaseResponse<CloudCountInitResponse> =
    CountRepository().initSdk(token, deviceId)
