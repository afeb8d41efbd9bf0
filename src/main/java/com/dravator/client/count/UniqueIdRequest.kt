/*
 * Hook that takes a UniqueIdCallback; the empty default body makes overriding optional.
 */
package com.dravator.client.count

interface UniqueIdRequest {

    /**
     * 获取UniqueIdCallback
     */
    fun onRequest(uniqueIdCallback: UniqueIdCallback) {}
}
