/*
 * Exposes detail-screen server calls as LiveData. Each method runs its call inside the inherited
 * request(false) block and converts the result with asLiveData, so observers receive an ApiResult.
 */
package net.dravator.priralor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.dao.model.params.priralor.PriraLorAddCommentParam
import com.dravator.basic.dao.model.response.priralor.PriraLorCommentInfoData
import net.dravator.priralor.base.ApiResult
import net.dravator.priralor.base.PriraLorViewModel

class PriraLorDetailViewModel : PriraLorViewModel() {
    /**
     * The block calls removeEvent with the given id, and the payload is typed Any?, so callers get
     * no typed data back.
     */
    fun requestDetail(id: String): LiveData<ApiResult<Any?>> =
        request(false) {
            removeEvent(id)
        }.asLiveData()

    fun requestCommentList(caseId: String): LiveData<ApiResult<PriraLorCommentInfoData>> =
        request(false) {
            getCommentInfo(caseId)
        }.asLiveData()

    fun addComment(
        questionId: String,
        caseId: String,
        content: String,
        satisfiedStatus: Int
    ): LiveData<ApiResult<Any?>> = request(false) {
        // questionId is stored as mainQuestionId, and a fresh param object is built on every call.
        val param = PriraLorAddCommentParam().apply {
            mainQuestionId = questionId
            this.caseId = caseId
            this.content = content
            this.satisfiedStatus = satisfiedStatus
        }
        // With one argument, this resolves to a single-parameter addComment rather than this
        // four-argument method, so it does not recurse.
        addComment(param)
    }.asLiveData()

    fun evaluate(
        questionId: String,
        caseId: String,
        content: String,
        satisfiedStatus: Int
    ): LiveData<ApiResult<Any?>> = request(false) {
        val param = PriraLorAddCommentParam().apply {
            mainQuestionId = questionId
            this.caseId = caseId
            this.content = content
            this.satisfiedStatus = satisfiedStatus
        }
        // Builds the same parameters as addComment but sends them through addReply.
        addReply(param)
    }.asLiveData()
}
