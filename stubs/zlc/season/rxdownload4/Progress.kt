// Replacement for RxDownload4 (zlc.season.rxdownload4): bytes saved so far of a download.
package zlc.season.rxdownload4

class Progress(val downloadSize: Long, val totalSize: Long) {

    /** Percent done, 0 to 100; 0 while the total size is unknown. */
    fun percent(): Double = if (totalSize <= 0) 0.0 else downloadSize * 100.0 / totalSize
}
