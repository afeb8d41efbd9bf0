// Replacement for Luban-kt (com.forjrking.lubankt), which no registry serves here:
// compresses an image (by path or content Uri) on a worker thread into the app's cache, skipping files below
// ignoreBelow KB, and reports to the observer on the main thread. Own code, written from the callers.
package com.forjrking.lubankt

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class Luban private constructor() {
    companion object {
        @JvmStatic
        fun with(context: FragmentActivity): Builder = Builder(context)
    }

    class Observer {
        internal var success: (File) -> Unit = {}
        internal var start: () -> Unit = {}
        internal var completion: () -> Unit = {}
        internal var error: (Throwable, Any?) -> Unit = { _, _ -> }

        fun onSuccess(block: (File) -> Unit) {
            success = block
        }

        fun onStart(block: () -> Unit) {
            start = block
        }

        fun onCompletion(block: () -> Unit) {
            completion = block
        }

        fun onError(block: (Throwable, Any?) -> Unit) {
            error = block
        }
    }

    class Builder internal constructor(private val context: Context) {
        private var uri: Uri? = null
        private var path: String? = null
        private var concurrent = false
        private var downSample = true
        private var format = Bitmap.CompressFormat.JPEG
        private var ignoreBelowKb = 100L
        private var quality = 80
        private val observer = Observer()

        fun load(uri: Uri): Builder = apply { this.uri = uri }

        fun load(path: String): Builder = apply { this.path = path }

        fun concurrent(concurrent: Boolean): Builder = apply { this.concurrent = concurrent }

        fun useDownSample(downSample: Boolean): Builder = apply { this.downSample = downSample }

        fun format(format: Bitmap.CompressFormat): Builder = apply { this.format = format }

        fun ignoreBelow(kb: Long): Builder = apply { this.ignoreBelowKb = kb }

        fun quality(quality: Int): Builder = apply { this.quality = quality }

        fun compressObserver(block: Observer.() -> Unit): Builder = apply { observer.block() }

        private fun open(): InputStream? = uri?.let { context.contentResolver.openInputStream(it) }
            ?: path?.let { File(it).inputStream() }

        private fun size(): Long = path?.let { File(it).length() }
            ?: uri?.let { u -> context.contentResolver.openFileDescriptor(u, "r")?.use { it.statSize } } ?: 0L

        fun launch() {
            val main = Handler(Looper.getMainLooper())
            observer.start()
            Thread {
                try {
                    val source = path?.let { File(it) }
                    val result = if (source != null && size() <= ignoreBelowKb * 1024) {
                        source
                    } else {
                        val options = BitmapFactory.Options()
                        if (downSample) {
                            options.inJustDecodeBounds = true
                            open()?.use { BitmapFactory.decodeStream(it, null, options) }
                            var sample = 1
                            while (options.outWidth / (sample * 2) >= 1280 && options.outHeight / (sample * 2) >= 720) {
                                sample *= 2
                            }
                            options.inJustDecodeBounds = false
                            options.inSampleSize = sample
                        }
                        val bitmap = open()?.use { BitmapFactory.decodeStream(it, null, options) }
                            ?: throw IllegalArgumentException("cannot decode image")
                        val ext = if (format == Bitmap.CompressFormat.PNG) "png" else "jpg"
                        val out = File(context.cacheDir, "luban_" + System.nanoTime() + "." + ext)
                        FileOutputStream(out).use { bitmap.compress(format, quality, it) }
                        bitmap.recycle()
                        out
                    }
                    main.post {
                        observer.success(result)
                        observer.completion()
                    }
                } catch (e: Throwable) {
                    main.post { observer.error(e, null) }
                }
            }.start()
        }
    }
}
