/*
 * Reads a whole file into memory and returns it as a data URL string, data:type;base64,payload. It
 * returns null for an empty path or when opening or reading fails, after printing the exception.
 */
package com.dravator.basic.core.js.tools

import android.text.TextUtils
import android.util.Base64
import java.io.FileInputStream
import java.io.IOException

class FileDataUrlUtil {
    companion object {
        fun toDataUrl(path: String, type: String): String? {
            var result: String? = null
            if (TextUtils.isEmpty(path)) {
                return result
            }
            var fins: FileInputStream? = null
            try {
                fins = FileInputStream(path);
                // The buffer is sized from available() and filled by a single read call. NO_WRAP
                // keeps the Base64 text on one line, as a data URL needs.
                val fileBytes = ByteArray(fins!!.available())
                fins.read(fileBytes)
                result = String.format(
                    "data:%s;base64,%s",
                    type,
                    Base64.encodeToString(fileBytes, Base64.NO_WRAP)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    // The close runs in finally, so the stream is released after both success and
                    // failure.
                    fins?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return result
        }
    }
}
