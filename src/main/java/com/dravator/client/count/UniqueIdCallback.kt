package com.dravator.client.count

/**
 * Given the timestamp and the signed parameters with which the count service's token is asked.
 */
interface UniqueIdCallback {
    fun onCall(timeStamp: String?, params: String?)
}
