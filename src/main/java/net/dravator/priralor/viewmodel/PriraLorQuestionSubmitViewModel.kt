/*
 * Exposes the server calls behind submitting a question as LiveData: loading departments, areas
 * and question types, uploading a photo or a video, and sending the question. Each method hands
 * one call to the inherited request(false), whose result is a Flow of ApiResult, and turns that
 * Flow into LiveData with asLiveData.
 */
package net.dravator.priralor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.dao.model.params.priralor.PriraLorAddQuestionParam
import com.dravator.basic.dao.model.response.priralor.PriraLorDeptData
import com.dravator.basic.dao.model.response.priralor.PriraLorQuestionTypeData
import com.dravator.basic.dao.model.response.priralor.PriraLorUploadFileData
import com.dravator.basic.dao.model.response.priralor.PriraLorValueData
import net.dravator.priralor.base.ApiResult
import net.dravator.priralor.base.PriraLorViewModel

class PriraLorQuestionSubmitViewModel : PriraLorViewModel() {
    /**
     * Each call returns a new LiveData. asLiveData runs the request only once an observer becomes
     * active, so callers observe the result rather than call again.
     */
    fun getDeptTree(): LiveData<ApiResult<List<PriraLorDeptData>>> = request(false) {
        getDepts()
    }.asLiveData()

    fun getAreaTree(): LiveData<ApiResult<List<PriraLorValueData>>> = request(false) {
        getValues()
    }.asLiveData()

    fun getQuestionType(): LiveData<ApiResult<PriraLorQuestionTypeData>> = request(false) {
        getQuestionTypes()
    }.asLiveData()

    fun uploadPhoto(photoPath: String): LiveData<ApiResult<PriraLorUploadFileData>> = request(false) {
        uploadFile(photoPath)
    }.asLiveData()

    fun uploadVideo(videoPath: String): LiveData<ApiResult<PriraLorUploadFileData>> = request(false) {
        uploadImage(videoPath)
    }.asLiveData()

    fun addQuestion(param: PriraLorAddQuestionParam): LiveData<ApiResult<Any>> = request(false) {
        addQuestion(param)
    }.asLiveData()
}
