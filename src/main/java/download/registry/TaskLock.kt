package download.registry

import downloadtask.DownloadInfo

/**
 * Claims a download task and its file while it runs; register refuses a task or file already claimed.
 */
interface TaskLock {
    fun register(task: DownloadInfo)

    fun unregister(task: DownloadInfo)
}
