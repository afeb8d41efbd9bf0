/*
 * Turns a request throwable into a user-facing message by its type. A cancellation gives an empty
 * string, which Failure.showError skips, and null or unknown types fall to the else message.
 */
package net.dravator.priralor.base

import retrofit2.HttpException
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

object NetErrorHelper {
    fun getErrorMessage(e: Throwable?): String {
        // Branch order matters: SocketException and SocketTimeoutException are IOException
        // subclasses, so they must come before the IOException branch to keep their own messages.
        return when (e) {
            is SocketException -> {
                "服务器连接异常"
            }
            is HttpException -> {
                "服务器连接失败"
            }
            is SocketTimeoutException -> {
                "请求超时"
            }
            is IOException -> {
                "服务器连接失败"
            }
            is CancellationException -> {
                ""
            }
            else -> {
                "网络异常"
            }
        }
    }
}
