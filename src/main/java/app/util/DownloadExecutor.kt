/*
 * Implements rxdownload4's Request so that its downloads go through one shared OkHttp client. Each
 * get call builds a request with the given headers, runs it when the Flowable is subscribed, and
 * wraps the raw OkHttp response in a Retrofit Response.
 */
package app.util

import io.reactivex.Flowable
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import zlc.season.rxdownload4.request.Request

/**
 * Fetches the files of download tasks with a plain OkHttp call.
 */
object DownloadExecutor : Request {

    /**
     * A single client for every call, so all downloads share its connection pool and dispatcher.
     */
    private val client = OkHttpClient()

    /**
     * fromCallable sends nothing until subscription. execute() then blocks the subscribing thread,
     * so the subscriber's scheduler decides where the call runs. An IOException from execute
     * reaches the subscriber as onError.
     */
    override fun get(url: String, headers: Map<String, String>): Flowable<Response<ResponseBody>> =
        Flowable.fromCallable {
            val builder = okhttp3.Request.Builder().url(url)
            // header() replaces any value already set under the same name. Each map key therefore
            // yields exactly one header line.
            headers.forEach { (name, value) -> builder.header(name, value) }
            val raw = client.newCall(builder.build()).execute()
            // A 2xx response becomes a success with its body. Any other status becomes an error
            // Response that carries the raw body and status code for the caller to inspect.
            if (raw.isSuccessful) Response.success(raw.body, raw) else Response.error(raw.body!!, raw)
        }
}
