package net.dravator.topics.base

import android.text.TextUtils
import app.util.ToastUtils2

/**
 * Result of a request: SuccessResult carries possibly-null data, ErrorResult carries the failure,
 * and Idle and Loading2 are non-result states.
 */
sealed class ApiResult<out R> {
    data class SuccessResult<T>(val data: T?) : ApiResult<T>()
    data class ErrorResult(
        val message: String? = "",
        val throwable: Throwable? = null,
        val code: Int? = null,
    ) : ApiResult<Nothing>() {
        /**
         * A non-empty server message wins; a null or empty one falls back to the text mapped from
         * throwable.
         */
        val displayMessage: String
            get() = if (TextUtils.isEmpty(message)) {
                ErrorMessageMapper.toErrorMessage(throwable)
            } else {
                // TextUtils.isEmpty returns true for null, so message is non-null in this branch.
                message!!
            }

        fun showMessage() {
            val displayMessage = displayMessage
            // No toast is shown when neither the message nor the mapped throwable gives any text.
            if (!TextUtils.isEmpty(displayMessage)) {
                ToastUtils2.show(displayMessage)
            }
        }
    }

    object Idle : ApiResult<Nothing>()

    object Loading2 : ApiResult<Nothing>()
}
