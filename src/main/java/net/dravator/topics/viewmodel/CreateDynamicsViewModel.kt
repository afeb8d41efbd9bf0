/*
 * Wraps two remote calls, publishing or updating a post and uploading files, in the base class's
 * request helper, and returns each result as LiveData of ApiResult. Each call builds a new flow
 * and so a new LiveData, and asLiveData runs the request only once that LiveData has an observer.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.dao.model.response.strait.UploadFileResponse

import net.dravator.topics.base.ApiResult
import net.dravator.topics.base.StraitCircleViewModel

class CreateDynamicsViewModel : StraitCircleViewModel() {

    /**
     * content and fileIds are required; the other five arguments may be null and go to publishPost
     * unchanged, in the same order.
     */
    fun saveOrUpdateMyContent(
        id: String? = null,
        topicId: String? = null,
        userId: String? = null,
        plateId: String? = null,
        content: String,
        tag: String? = null,
        fileIds: String
    ): LiveData<ApiResult<BaseResponse>> {
        return request {
            publishPost(
                id,
                topicId,
                userId,
                plateId,
                content,
                tag,
                fileIds
            )
        }.asLiveData()
    }

    fun uploadFile(
        fileList: List<String>,
        plateCode: String
    ): LiveData<ApiResult<UploadFileResponse>> {
        return request { uploadFiles(fileList, plateCode) }.asLiveData()
    }

}
