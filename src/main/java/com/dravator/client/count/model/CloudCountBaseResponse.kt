package com.dravator.client.count.model

/**
 * Answer of the cloud count service: status 200 is success, obj carries the data.
 */
class CloudCountBaseResponse<T> {
    var status: Int = 0
    var msg: String? = null
    var obj: T? = null

    val isSuccess: Boolean
        get() = status == 200
}
