package fileutil

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.io.IOException

object UriFileUtils {

    /**
     * Copies the content behind the uri into the app's cache folder under the given name (with the
     * extension of its mime type, when known) and returns the file's absolute path, or an empty
     * string when the content cannot be read.
     */
    @JvmStatic
    fun copyUriToFile(context: Context, uri: Uri, name: String): String {
        val resolver = context.contentResolver
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri))
        val file = File(context.cacheDir, if (extension.isNullOrEmpty()) name else "$name.$extension")
        try {
            val input = resolver.openInputStream(uri) ?: return ""
            input.use { source ->
                file.outputStream().use { target -> source.copyTo(target) }
            }
        } catch (e: IOException) {
            file.delete()
            return ""
        } catch (e: SecurityException) {
            file.delete()
            return ""
        }
        return file.absolutePath
    }
}
