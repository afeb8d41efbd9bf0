package download.verify

import java.io.File

import okhttp3.ResponseBody

import retrofit2.Response

import zlc.season.rxdownload4.utils.c

object FileLengthVerifier : FileValidator {

    /**
     * Passes only when the file's byte count equals response.c(); any difference fails.
     */
    override fun verify(file: File, response: Response<ResponseBody>): Boolean {
        return file.length() == response.c()
    }
}
