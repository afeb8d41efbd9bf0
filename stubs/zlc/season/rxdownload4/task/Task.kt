// Replacement for RxDownload4 (zlc.season.rxdownload4): what to download and where to save it.
package zlc.season.rxdownload4.task

class Task(val url: String, val saveName: String, val savePath: String)
