/*
 * Routes the update library's network work through the app's own Retrofit service and downloader
 * by implementing its HttpManager. async fetches the version record, turns its android entry into
 * an UpdateAppBean and passes it to the callback. download builds a DownloadInfo from the URL,
 * target path and file name, then reports start, progress, the finished file or errors to the
 * FileCallback. Both methods do their work on the IO scheduler and call back on the main thread.
 */
package com.dravator.basic.main.utils

import app.api.MainApi
import downloader.DownloadRequest
import app.util.VersionUtil
import com.tencent.smtt.utils.Md5Utils
import com.vector.update_app.HttpManager
import com.vector.update_app.UpdateAppBean
import com.dravator.basic.common.http.RetrofitManager
import downloader.download
import downloader.file
import downloadtask.DownloadInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

class UpdateAppUtil : HttpManager {
    override fun download(url: String, path: String, fileName: String, callBack: HttpManager.FileCallback) {
        // An empty URL returns at once, so the callback gets no calls at all, not even onBefore or
        // onError.
        if (url.isEmpty()) return
        val downloadInfo = DownloadInfo(url)
        downloadInfo.apply {
            md5 = Md5Utils.getMD5(url)
            this.fileName = fileName
            this.path = path
        }
        downloadInfo.download(request = DownloadRequest)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .doOnSubscribe { callBack.onBefore() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { t ->
                t.printStackTrace()
                callBack.onError(t.message)
            }, onComplete = {
                callBack.onResponse(downloadInfo.file())
            }, onNext = { process ->
                callBack.onProgress(process.downloadSize * 1.0f / process.total, process.total)
            })
    }

    override fun async(url: String, callBack: HttpManager.Callback) {
        RetrofitManager.getInstance().createService(MainApi::class.java).getBaseVersionUpdate(url)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // If data or its android entry is null, the callback gets onError with a fixed
                // message and no bean.
                it.data?.android?.let {
                    callBack.onResponse(UpdateAppBean().apply {
                        // An update is offered only when compareVersion gives -1 and isUpdate is
                        // above 1; isUpdate 2 gives an optional update, and 3 also sets the
                        // constraint flag on the next line.
                        setUpdate(VersionUtil.compareVersion(it.version) == -1 && it.isUpdate > 1)
                        setConstraint(it.isUpdate == 3)
                        setNewVersion(it.version)
                        setUpdateDefDialogTitle(it.title)
                        setUpdateLog(it.content)
                        setApkFileUrl(it.downUrl)
                    })
                } ?: callBack.onError("暂无更新版本")
            }, {
                callBack.onError(it.message)
            }, {

            })
    }
}
