/*
 * Maps a micro-app URL to a local file URL, serving either the copy bundled under the APK assets
 * or a downloaded and unzipped copy in external storage, and downloading a new zip when neither
 * fits or an update is flagged. getLocalPath parses the app folder, entry file and trailing path
 * out of the URL, checks the stored version and update flag, and either calls back at once or runs
 * updateApps, which picks the matching AppMicroData and goes through downloadAndUnzip and
 * download. checkUpdate runs updateApps over a whole list with no target, downloading newer
 * versions of apps that have an asset copy and only raising the update flag for apps without one.
 * Per-app version and flag live in preferences under keys built from the parsed code, and
 * downloadingTasks holds in-flight downloads by code so a repeated request for the same code is
 * dropped. resetAssetApps deletes external copies named like asset apps and zeroes their versions
 * so the assets are used again.
 */
package com.dravator.basic.core.widget.web

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import app.prefs.PreferenceStore
import app.util.AppLogger
import app.util.DownloadExecutor
import zlc.season.rxdownload4.download
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.response.main.AppMicroData
import zlc.season.rxdownload4.task.Task
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.Observer
import io.reactivex.Observable
import java.io.File
import java.util.HashMap
import java.util.regex.Pattern

object LocalHtmlManager {

    /**
     * Name of the folder under assets and under the external download directory, and the prefix of
     * every preference key built here.
     */
    const val ROOT_DIR_NAME = "mapps"

    /**
     * Entry file used when an app code carries no "/file" part.
     */
    const val INDEX_FILE_NAME = "index.html"

    /**
     * 正在下载的任务
     */
    var downloadingTasks: HashMap<String, Disposable>? = null

    /**
     * 转换url从
     */
    fun getLocalPath(
        context: Context,
        url: String,
        // 如果需要更新-触发回调
        startDownload: () -> Unit = {},
        downloadProgress: (Double) -> Unit = {},
        urlCallback: (String) -> Unit
    ) {
        // An empty URL is handed back unchanged and nothing is looked up.
        if (TextUtils.isEmpty(url)) {
            urlCallback(url)
            return
        }

        // 提取应用code 取第一段 对应获取assets下的文件目录
        val appCode = extractAppCodeFromUrl(url)

        // Example: for "<prefix>-news/detail.html?id=3" the app code is "news/detail.html", so the
        // folder is "news", the entry file is "detail.html" and subPath below is "?id=3".
        val appDir = getFirstSegment(appCode)

        val entryFile = getEntryFileName(appCode)

        // URLs without the prefix yield an empty app code and thus an empty folder, so they are
        // handed back unchanged.
        if (TextUtils.isEmpty(appDir)) {
            urlCallback(url)
            return
        }

        // 路径后续的部分
        val subPath = url.substring(url.indexOf(appCode) + appCode.length)

        // Set by any branch that cannot serve a local copy; the download runs only after all
        // checks.
        var needUpdate = false
        // True only when the entry file name appears in the listing of assets/mapps/<folder>.
        fun isEntryFileExist(context: Context, appDir: String, entryFile: String): Boolean {
            val list = context.assets.list(getAssetsAppPath(appDir))
            val first = list?.firstOrNull { entryFile == it }
            return !first.isNullOrEmpty()
        }

        // 是否已经 从外部拷贝出来过 《-- 用户没有升级过当前应用
        if (PreferenceStore().getInt(appVersionKey(appDir), 0) == 0) {
            // 返回asset下对应路径
            val localAssetUrl = getLocalAssetUrl(appDir, entryFile)
            // A stored version of 0 means no download has been recorded for this folder (or
            // resetAssetApps zeroed it), so the asset copy is tried first.
            val isExist = isEntryFileExist(context, appDir, entryFile)
            if (isExist) {
                urlCallback("$localAssetUrl$subPath")
            } else {
                needUpdate = true
            }
        } else {
            // A version is stored, so the downloaded copy at <root>/<folder>/<entry> is preferred.
            val localFilePath = getLocalFolderPath(context, appDir, entryFile)
            if (File(localFilePath).exists()) {
                // 查看用户是否有手动更新
                if (PreferenceStore().getBoolean(appUpdateFlagKey(appDir), false)) {
                    // The update flag is only raised by updateApps for apps missing from assets
                    // whose stored version is below the server one.
                    needUpdate = true
                } else {
                    // 返回本地 下载的路径
                    urlCallback("${getLocalFileUrl(context, appDir, entryFile)}$subPath")
                }

            } else {
                // Downloaded file is gone although a version is stored, so fall back to the asset
                // copy.
                val localAssetUrl = getLocalAssetUrl(appDir, entryFile)
                val isExist = isEntryFileExist(context, appDir, entryFile)
                if (isExist) {
                    urlCallback("$localAssetUrl$subPath")
                } else {
                    needUpdate = true
                }
            }
        }
        // The update path looks up the folder in the theme's micro-app list; urlCallback then gets
        // the new local URL plus subPath once the download finishes.
        if (needUpdate) {
            updateApps(
                context            = context,
                list               = AppThemeInstance.getInstance().getMicroAppList(),
                targetAppCode      = appDir,
                indexName          = entryFile,
                onStart = { startDownload() },
                onProgress = { progress -> downloadProgress(progress) },
                onEnd = { url ->
                    urlCallback("$url$subPath")
                }
            )
        }
    }

    // 取 "/" 之前的第一段
    fun getFirstSegment(appCodeWithIndex: String): String {
        // Example: "news/detail.html" gives "news"; a code without "/" is returned as is.
        return if (appCodeWithIndex.contains("/")) {
            val split = appCodeWithIndex.split("/")
            split[0]
        } else appCodeWithIndex
    }

    // 从url中提取app的内容
    fun extractAppCodeFromUrl(url: String): String {
        // Only URLs starting with the prefix tested by isMediaConvergenceApp produce a code; any
        // other URL gives "".
        if (TextUtils.isEmpty(url)) return ""
        if (isMediaConvergenceApp(url)) {
            var tempUrl = url
            // Query and fragment are cut off first so they do not end up in the code or the entry
            // file name.
            if (tempUrl.contains("?")) {
                val split = tempUrl.split("?")
                tempUrl = split[0]
            }
            if (tempUrl.contains("#")) {
                val split = tempUrl.split("#")
                tempUrl = split[0]
            }
            return parseAppCode(tempUrl)
        }
        return ""
    }


    /**
     * Null or empty input, or a code without "/", gives index.html.
     */
    fun getEntryFileName(appCode: String?): String {
        if (appCode.isNullOrEmpty()) return INDEX_FILE_NAME
        return if (appCode.contains("/")) {
            val splitAppCode = appCode.split("/")
            // Only the second segment is taken, so "news/a/b.html" yields "a".
            splitAppCode[1]
        } else {
            INDEX_FILE_NAME
        }
    }

    // 解析应用code 取 "-" 之后的部分
    private fun parseAppCode(appCode: String): String {
        var tempAppCode = appCode
        // The code is only split when it carries the prefix and a "-"; other codes, such as ones
        // already parsed, pass through unchanged.
        if (isMediaConvergenceApp(appCode) && appCode.contains("-")) {
            val split = appCode.split("-")
            // Only the piece right after the first "-" is kept, so "<prefix>-a-b" gives "a".
            tempAppCode = split[1]
        }
        return tempAppCode
    }


    /**
     * Case-sensitive prefix test; null is never a match.
     */
    fun isMediaConvergenceApp(url: String?): Boolean {
        return url != null && (url.startsWith("MediaConvergenceXinhua"))
    }


    /**
     * Runs updateApps in check mode over the whole list, with no target and the default entry
     * file, and no callbacks.
     */
    fun checkUpdate(
        context: Context,
        list: List<AppMicroData>?,
    ) {
        updateApps(
            context = context,
            list = list,
            targetAppCode = null,
            indexName = INDEX_FILE_NAME,
        )
    }

    /**
     * 用作app更新逻辑
     */
    fun updateApps(
        context: Context,
        list: List<AppMicroData>?,
        targetAppCode: String? = null,
        indexName: String = INDEX_FILE_NAME,
        onStart: () -> Unit = {},
        onProgress: (Double) -> Unit = {},
        onEnd: (String?) -> Unit = {}
    ) {
        // A null list does nothing; entries with state 0 are skipped in both modes.
        list?.forEach { microData ->
            //去除正在列表中的应用
            if (microData.state == 0) return@forEach
            // 判断是否存在 并且记录当前应用
            val parseAppcode = parseAppCode(microData.code)
            // Target mode: only the entry whose parsed code equals the folder is downloaded, with
            // no version comparison, and the caller's callbacks are passed on.
            if (targetAppCode != null) {
                // 进行特定的更新操作
                if (TextUtils.isEmpty(targetAppCode) || !TextUtils.equals(
                        parseAppcode, targetAppCode
                    )
                ) {
                    return@forEach
                }
                downloadAndUnzip(
                    context,
                    microData,
                    indexName,
                    onStart = onStart,
                    onProgress = onProgress,
                    onEnd = onEnd
                )
            } else {
                // 此处走检测更新方案
                val appVersion = microData.version
                // 获取 asset下是否存在该值
                val appVersionNum = PreferenceStore().getInt(appVersionKey(parseAppcode), 0)
                // Check mode: apps absent from assets are not downloaded here, only flagged;
                // getLocalPath downloads them the next time their downloaded copy is requested.
                val list = context.assets.list(getAssetsAppPath(parseAppcode))
                val first = list?.firstOrNull { indexName == it }
                // Example: stored version 2, server version 3, no asset entry, so the flag becomes
                // true; with server version 2 it is reset to false.
                if (first.isNullOrEmpty()) {
                    // 如果asset找不到 则标识为可进行外部更新
                    PreferenceStore().putBoolean(
                        appUpdateFlagKey(parseAppcode),
                        appVersionNum < appVersion
                    )
                } else {
                    // 比对正常逻辑下 的存在asset中的
                    if (appVersionNum < appVersion) {
                        // Apps bundled in assets are downloaded directly when the server version
                        // is newer than the stored one.
                        downloadAndUnzip(
                            context,
                            microData,
                            indexName,
                            onStart = onStart,
                            onProgress = onProgress,
                            onEnd = onEnd
                        )
                    }
                }
            }
        }
    }

    // 处理外部mapps下与assets同名的应用目录 并将其版本号重置为0
    fun resetAssetApps(context: Context) {
        // Top-level names under assets/mapps are taken as the app folders shipped with the APK.
        val assetApps = context.assets.list(ROOT_DIR_NAME)
        val mappExternalRootPath = getRootDir(context)
        FileUtils.deleteFilesInDirWithFilter(mappExternalRootPath) { file ->
            val relativePath = file?.path?.substring(mappExternalRootPath.length + 1) ?: ""
            // An entry is deleted only when its path relative to the external root equals an asset
            // app name, so only direct children named like an asset folder match.
            assetApps?.contains(relativePath) == true
        }
        // Zeroing the version makes getLocalPath serve the asset copy again for these apps.
        assetApps?.forEach { appCode ->
            PreferenceStore().putInt(appVersionKey(appCode), 0)
        }
    }


    /**
     * 下载并解压
     */
    private fun downloadAndUnzip(
        context: Context,
        microData: AppMicroData,
        entryName: String = INDEX_FILE_NAME,
        onStart: () -> Unit = {},
        onProgress: (Double) -> Unit = {},
        onEnd: (String?) -> Unit = {}
    ) {
        // 触发开始下载
        onStart.invoke()
        // The parsed code names both the target folder <root>/<code> and the key of the in-flight
        // task.
        val appcode = parseAppCode(microData.code)
        // 📁 /storage/emulated/0/Android/data/包名/files/Download/mapps/
        val appPath = getAppPath(context, appcode)
        download(
            appCode = appcode,
            fileUrl = microData.path,
            path = appPath,
            fileName = resolveFileName(microData.path, microData.id),
            downloadFail = {
                onEnd(null)
            },
            downloadProgress = { progress ->
                onProgress(progress)
            },
            downloadSuccess = { zipFile ->
                Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map {

                    // Unzip and move run on an io thread; the preferences and callbacks below run
                    // on the main thread.
                    val targetDir = File(appPath)
                    // 📁 解压到 path + /unzip
                    val outputFile = File("$targetDir/unzip")
                    // ["index.html","xxx.css"]
                    val unzipFiles = ZipUtils.unzipFile(zipFile, outputFile)
                    // The first extracted file named like the entry decides which directory
                    // becomes the app folder, which flattens zips that wrap their content in an
                    // extra directory.
                    val indexFile = unzipFiles.find { it.name == entryName }
                    if (indexFile != null) {
                        // 📁 取 zip 包中入口文件的父目录作为源目录
                        val sourceDir = indexFile.parentFile
                        // 📁 将zip包里提取的目录迁移过去
                        FileUtils.move(sourceDir, targetDir)
                    } else {
                        // Without the entry file, the whole unzip directory is moved instead.
                        FileUtils.move(outputFile, targetDir)
                    }
                    // The emitted 1 signals that the unzip and move finished; onNext acts only on
                    // that value.
                    1
                }.subscribeOn(io.reactivex.schedulers.Schedulers.io()) // 切换到io线程
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Int> {
                        // Any exception from unzip or move ends here, and the caller gets null
                        // instead of a URL.
                        override fun onError(throwable: Throwable) {
                            throwable.printStackTrace()
                            onEnd(null)
                        }

                        // The version is stored only after a successful move, so a failed unzip
                        // keeps the previous version and getLocalPath's choices.
                        override fun onNext(t: Int) {
                            if (t == 1) {
                                // 存储下载的版本号
                                PreferenceStore().putInt(appVersionKey(microData.code), microData.version)
                                // 重置外部更新标识
                                if (PreferenceStore().getBoolean(appUpdateFlagKey(appcode), false)) {
                                    PreferenceStore().putBoolean(appUpdateFlagKey(appcode), false)
                                }
                                onEnd(
                                    getLocalFileUrl(
                                        context, parseAppCode(microData.code), entryName
                                    )
                                )
                            }
                        }

                        override fun onComplete() {
                        }

                        override fun onSubscribe(disposable: Disposable) {
                        }
                    })


            })


    }

    /**
     * 从url中解析下载的文件名
     */
    private fun resolveFileName(url: String,id:String): String {
        // 📁 如果该值 存在"?"  则提取"?"之前的部分 并取出最后 "/xxx.zip"
        var fileName = url
        // Example: "pkg.zip?x=1#a" gives "pkg.zip"; the "#" or "?" is cut only when it is not the
        // first character.
        if (fileName.isNotEmpty()) {
            var end = fileName.indexOf('#')
            if (end > 0) {
                fileName = fileName.substring(0, end)
            }
            end = fileName.indexOf('?')
            if (end > 0) {
                fileName = fileName.substring(0, end)
            }
            // Everything up to and including the first "/" is cut; a name that still holds "/",
            // ":" or other characters outside the pattern falls back to "<id>.zip".
            end = fileName.indexOf('/')
            if (end >= 0) {
                fileName = fileName.substring(end+1)
            }
            if (fileName.isNotEmpty() && Pattern.matches("[a-zA-Z_0-9.\\-()%]+", fileName)) {
                return fileName
            }
        }
        return "$id.zip"
    }

    /**
     * downloadFail 下载失败
     * downloadSuccess 下载成功回调
     * downloadProgress 下载进度回调
     */
    fun download(
        appCode: String,
        fileUrl: String,
        path: String,
        fileName: String,
        downloadFail: () -> Unit = {},
        downloadProgress: (Double) -> Unit = {},
        downloadSuccess: (file: File) -> Unit) {
        // 存在正在下载的实例对象
        if (downloadingTasks != null && downloadingTasks!!.containsKey(appCode) && downloadingTasks!![appCode]?.isDisposed == false) {
            // While a live task for the same code exists the call returns at once, and none of the
            // callbacks run for this request.
            return
        }
        // The zip is saved as <path>/<fileName>, the same file handed to downloadSuccess.
        Task(
            fileUrl,
            saveName = fileName,
            savePath = path
        ).download(
            dispatcher = DownloaderFactory,
            request = DownloadExecutor
        )
            .doOnSubscribe {
                AppLogger.debug("本地模板：${appCode} 开始下载")
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeBy(
                { error ->
                    error.printStackTrace()
                    // The task is removed from the map before callbacks run, so a later call for
                    // the same code can start a new download.
                    downloadingTasks?.remove(appCode)
                    downloadFail()
                    AppLogger.debug("本地模板：${appCode} 下载失败")
                }, {
                    // The completion callback only builds the file path from path and fileName; it
                    // does not check that the file exists.
                    downloadingTasks?.remove(appCode)
                    downloadSuccess(File("$path${File.separator}$fileName"))
                    AppLogger.debug("本地模板：${appCode} 下载成功")
                }, {
                    // Progress is forwarded as the library's percent value on the main thread.
                    downloadProgress(it.percent())
                    AppLogger.debug("本地模板：${appCode} 下载进度：${it.percent()}")
                }
            ).apply {
                // The map is created lazily on the first download.
                if (downloadingTasks == null) {
                    downloadingTasks = HashMap()
                }
                // The disposable is stored after subscribing, which keeps later calls for this
                // code out while the download runs.
                downloadingTasks!![appCode] = this
            }
    }


    /**
     * Example: "news" gives "mappsnewsu"; passing a prefixed code gives the same key because it is
     * parsed first.
     */
    private fun appUpdateFlagKey(appCode: String): String {
        return ROOT_DIR_NAME + parseAppCode(appCode) + "u"
    }

    /**
     * Version key, e.g. "mappsnewsv"; downloadAndUnzip writes it with the raw code, which parses
     * to the same key.
     */
    private fun appVersionKey(appCode: String): String {
        return ROOT_DIR_NAME + parseAppCode(appCode) + "v"
    }

    /**
     * Relative path inside assets, e.g. "mapps/news".
     */
    private fun getAssetsAppPath(appCode: String): String {
        return "$ROOT_DIR_NAME/$appCode"
    }

    private fun getLocalAssetUrl(appCode: String, fileName: String): String {
        return "file:///android_asset/${getAssetsAppPath(appCode)}/${fileName}"
    }

    /**
     * Folder of one app under the external root; both the zip and the unzipped content go here.
     */
    private fun getAppPath(context: Context, appCode: String): String {
        return "${getRootDir(context)}${File.separator}${appCode}"
    }

    /**
     * Resolves to the app's external files Download directory plus "/mapps".
     */
    private fun getRootDir(context: Context): String {
        val downloads = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        return "${downloads!!.absolutePath}${File.separator}${ROOT_DIR_NAME}"
    }

    private fun getLocalFileUrl(context: Context, appCode: String, fileName: String): String {
        return "file://${getLocalFolderPath(context, appCode, fileName)}"
    }

    private fun getLocalFolderPath(
        context: Context,
        folderName: String,
        filename: String
    ): String {
        // Plain file-system path used for the existence check in getLocalPath.
        return "${getAppPath(context, folderName)}/$filename"
    }

}
