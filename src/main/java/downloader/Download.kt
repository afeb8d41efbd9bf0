/*
 * Downloads a task's URL with a blocking OkHttp call into the file under the task's path and name.
 * The result is an RxJava Observable that emits the running byte count after each chunk written
 * and completes at the end. The OkHttp client is created on first use and shared by all requests.
 */
package downloader

import downloadtask.DownloadInfo
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/** 下载进度：已下载字节数与总字节数。 */
class Progress(val downloadSize: Long, val total: Long)

/** 发出下载请求的 GET 实现。 */
object DownloadRequest {
    private val client by lazy { OkHttpClient() }

    /**
     * execute() blocks, so the request runs on whichever thread the observable is subscribed on.
     */
    fun get(url: String): Response = client.newCall(Request.Builder().url(url).build()).execute()
}

/** 任务保存的文件。 */
fun DownloadInfo.file(): File = File(path, fileName)

/** 下载到 file()，边写边发进度，写完结束。 */
fun DownloadInfo.download(request: DownloadRequest = DownloadRequest): Observable<Progress> =
    Observable.create { emitter ->
        request.get(url).use { response ->
            val body = response.body
            // A non-success status or a missing body is thrown inside create and reaches
            // subscribers as onError.
            if (!response.isSuccessful || body == null) throw IOException("HTTP " + response.code)
            // contentLength is -1 when the server sends no length, and then every Progress carries
            // -1 as its total.
            val total = body.contentLength()
            val target = file()
            target.parentFile?.mkdirs()
            var done = 0L
            body.byteStream().use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    // Disposing stops the copy after the current chunk, and the file keeps the
                    // bytes written so far.
                    while (!emitter.isDisposed) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        emitter.onNext(Progress(done, total))
                    }
                }
            }
        }
        emitter.onComplete()
    }
