package net.dravator.priralor.base

import android.text.TextUtils
import app.util.ToastUtils2

/**
 * A request outcome: Success may carry a null value, while Failure keeps its fields private and exposes
 * them through read-only properties.
 */
sealed class ApiResult<out R> {
    //成功
    data class Success<out T>(val value: T?) : ApiResult<T>()

    object Loading2 : ApiResult<Nothing>()

    //错误
    data class Failure(
        private val message: String? = "",
        private val throwable: Throwable? = null,
        private val code: Int? = null
    ) : ApiResult<Nothing>() {
        val rawMessage: String?
            get() = message
        val statusCode: Int?
            get() = code
        val errorCause
            get() = throwable

        /**
         * A null or empty server message falls back to the text derived from the throwable. The !!
         * cannot fail because both branches yield a non-null string.
         */
        val displayMessage: String
            get() {
                val msg = if (TextUtils.isEmpty(message)) {
                    NetErrorHelper.getErrorMessage(throwable)
                } else {
                    message
                }
                return msg!!
            }

        /**
         * Cancelled requests produce an empty message, so nothing is toasted for them.
         */
        fun showError() {
            val msg = displayMessage
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils2.show(msg)
            }
        }
    }

    //空
    object Empty : ApiResult<Nothing>()
}
