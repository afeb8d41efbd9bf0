package download.registry

import download.task.DownloadTask

import zlc.season.rxdownload4.utils.d

object TaskLockRegistry : TaskLock {

    private val taskMap = mutableMapOf<String, String>()
    private val fileMap = mutableMapOf<String, String>()

    /**
     * Both checks run before either map changes, so a rejected task leaves nothing behind.
     */
    @Synchronized
    override fun register(task: DownloadTask) {
        if (taskMap[task.key] != null) {
            throw IllegalStateException("Task [${task.key} is exists!")
        }
        // The canonical path makes two spellings of one file count as the same file.
        val path = task.d().canonicalPath
        if (fileMap[path] != null) {
            throw IllegalStateException("File [${path}] is occupied!")
        }
        taskMap[task.key] = task.key
        fileMap[path] = path
    }

    /**
     * Removing a task that was never registered changes nothing.
     */
    @Synchronized
    override fun unregister(task: DownloadTask) {
        taskMap.remove(task.key)
        fileMap.remove(task.d().canonicalPath)
    }
}
