/*
 * Maps file paths to https URLs on LOCAL_HOST for JavaScript to use, and turns such URLs back into
 * file-backed WebResourceResponses. interceptRequest receives a fallback response and returns it
 * unchanged unless the URL names an allowed local file.
 */
package com.dravator.basic.core.js.tools

import android.content.Context
import android.net.Uri
import android.os.Environment
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.dravator.luck.picture.lib.config.PictureMimeType
import java.io.File
import java.io.FileInputStream
import java.net.URLConnection
import java.util.Locale

class LocalResourceUtil {
    companion object {
        const val LOCAL_HOST = "localres.example"
        const val DEFAULT_CHARSET = "utf-8"

        /**
         * 生成js使用的当前应用沙盒内的路径
         */
        fun buildLocalUrl(context: Context, url: String?): String {
            if (url.isNullOrEmpty()) {
                return ""
            }
            var localUrl: String
            // A content URI is first resolved to a file path. If it cannot be resolved, the whole
            // result is an empty string.
            localUrl = if (PictureMimeType.isContent(url)) {
                UriUtils.uri2File(Uri.parse(url))?.path ?: return ""
            } else {
                url
            }
            localUrl = "https://${LOCAL_HOST}${localUrl}"
            return localUrl
        }

        fun getMimeType(file: File): String? {
            // The guess comes from the file name's extension through the JDK file name map. An
            // unknown extension gives null.
            val map = URLConnection.getFileNameMap()
            return map.getContentTypeFor(file.name)
        }

        fun getMimeTypeFromPath(path: String?): String? {
            if (path.isNullOrEmpty()) {
                return null
            }
            val file = File(path);
            return if (file.exists()) {
                getMimeType(file)
            } else {
                null
            }
        }

        fun interceptRequest(response: WebResourceResponse?, url: String?): WebResourceResponse? {
            if (url.isNullOrEmpty()) {
                return response
            }
            if (!url.contains(LOCAL_HOST)) {
                if (!url.contains(LOCAL_HOST.lowercase(Locale.getDefault()))) {
                    return response
                }
            }
            try {
                if (LOCAL_HOST.equals(Uri.parse(url).host, true)) {
                    // Cutting the prefix recovers the path. canonicalPath then resolves ..
                    // segments and links, so the check below compares real locations.
                    val path = File(url.substring("https://${LOCAL_HOST}".length)).canonicalPath
                    // Only files under the app cache dir or the external storage root are served.
                    // The appended separator stops a sibling such as cacheX from matching cache.
                    if (listOf(Utils.getApp().cacheDir, Environment.getExternalStorageDirectory())
                            .none { path.startsWith(it.canonicalPath + File.separator) }) {
                        return response
                    }
                    val mimeType = getMimeTypeFromPath(path)
                    val webResourceResponse = WebResourceResponse(
                        mimeType,
                        DEFAULT_CHARSET,
                        FileInputStream(path)
                    )
                    return webResourceResponse
                }
            } catch (e: Exception) {
                // Failures, for example a missing file in FileInputStream, are printed, and the
                // caller's response is returned.
                e.printStackTrace()
            }
            return response
        }
    }
}
