// Replacement for RxDownload4 (zlc.season.rxdownload4), which no registry serves here: a task asks its
// request for the file and the dispatcher's downloader saves the body, reporting progress.
package zlc.season.rxdownload4

import io.reactivex.Flowable
import zlc.season.rxdownload4.downloader.Dispatcher
import zlc.season.rxdownload4.request.Request
import zlc.season.rxdownload4.task.Task

fun Task.download(dispatcher: Dispatcher, request: Request): Flowable<Progress> =
    request.get(url, emptyMap()).flatMap { response -> dispatcher.dispatch(response).download(this, response) }
