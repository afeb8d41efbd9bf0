/*
 * Turns a failure from a network call into a short message for the user, with an empty message for
 * cancellation.
 */
package net.dravator.topics.base

import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import retrofit2.HttpException

object ErrorMessageMapper {

    fun toErrorMessage(e: Throwable?): String {
        // Branches are checked in order, and SocketTimeoutException is an IOException, so it must
        // stay above the IOException branch; a null argument falls through to else.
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
