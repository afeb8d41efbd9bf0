package download.verify

import java.io.File

import okhttp3.ResponseBody

import retrofit2.Response

object FileLengthVerifier : FileValidator {

    /**
     * Passes only when the file's byte count equals the response body's content length; any difference fails.
     */
    override fun verify(file: File, response: Response<ResponseBody>): Boolean {
        return file.length() == response.body()?.contentLength()
    }
}
