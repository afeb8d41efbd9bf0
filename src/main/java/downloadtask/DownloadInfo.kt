/*
 * All three fields start as empty strings until the caller sets them.
 */
package downloadtask

/**
 * 一次下载任务：地址、保存目录和文件名，md5 作任务标识。
 */
class DownloadInfo(val url: String) {
    var md5: String = ""
    var fileName: String = ""
    var path: String = ""
}
