package com.dravator.client.count.model

/**
 * Data of the cloud count init answer: the user secret (encrypted with the app transfer key) and
 * how long it stays valid.
 */
class CloudCountInitResponse {
    var us: String? = null
    var expireTime: Long? = null
}
