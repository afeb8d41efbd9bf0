package com.lantavel.picture_edit

import java.io.File

/**
 * Hears a picture compression: each compressed file, then the end of the batch.
 */
interface CompressCallback {
    fun onSuccess(file: File)

    fun onCompletion()
}
