package com.dravator.rmcb.work.network

/**
 * The outcome of one work request: the response on success, else the server's (or the
 * exception's) message and status; then Completion. Open (not sealed): a screen's `when` handles
 * only the outcomes it needs.
 */
abstract class Result<out T> {
    data class Success<out T>(val data: T?) : Result<T>()
    data class Error(val msg: String?, val resultCode: Int = 0) : Result<Nothing>()
    /** Sent when the request has ended, after its Success or Error. */
    object Completion : Result<Nothing>()
}
