/*
 * Decides whether a downloaded file matches its HTTP response.
 */
package download.verify

import java.io.File

import okhttp3.ResponseBody

import retrofit2.Response

interface FileValidator {
    fun verify(file: File, response: Response<ResponseBody>): Boolean
}
