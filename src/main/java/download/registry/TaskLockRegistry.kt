/*
 * Blocks two downloads with the same md5 or the same target file from running at once. Both checks
 * pass before either map is written, so a failed register leaves nothing behind. unregister frees
 * both entries.
 */
package download.registry

import downloader.file
import downloadtask.DownloadInfo

object TaskLockRegistry : TaskLock {

    private val taskMap = mutableMapOf<String, String>()
    private val fileMap = mutableMapOf<String, String>()

    @Synchronized
    override fun register(task: DownloadInfo) {
        if (taskMap[task.md5] != null) {
            throw IllegalStateException("Task [${task.md5} is exists!")
        }
        // The canonical path makes different spellings of one file collide.
        val path = task.file().canonicalPath
        if (fileMap[path] != null) {
            throw IllegalStateException("File [${path}] is occupied!")
        }
        taskMap[task.md5] = task.md5
        fileMap[path] = path
    }

    @Synchronized
    override fun unregister(task: DownloadInfo) {
        taskMap.remove(task.md5)
        fileMap.remove(task.file().canonicalPath)
    }
}
