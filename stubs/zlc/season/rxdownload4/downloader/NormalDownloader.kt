// Replacement for RxDownload4 (zlc.season.rxdownload4): writes the whole body in one stream to
// savePath/saveName, emitting the progress after each block.
package zlc.season.rxdownload4.downloader

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import okhttp3.ResponseBody
import retrofit2.Response
import zlc.season.rxdownload4.Progress
import zlc.season.rxdownload4.task.Task
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class NormalDownloader : Downloader {

    override fun download(task: Task, response: Response<ResponseBody>): Flowable<Progress> {
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            return Flowable.error(IOException("Download failed: HTTP " + response.code()))
        }
        // The body goes straight into the final file, and a file already there is written over
        // from the start. RxDownload4's NormalDownloader writes to a shadow file first and then
        // renames it.
        return Flowable.create({ emitter ->
            val file = File(task.savePath, task.saveName)
            file.parentFile?.mkdirs()
            val total = body.contentLength()
            var done = 0L
            body.byteStream().use { input ->
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                        done += read
                        emitter.onNext(Progress(done, total))
                    }
                }
            }
            emitter.onComplete()
        }, BackpressureStrategy.LATEST)
    }
}
