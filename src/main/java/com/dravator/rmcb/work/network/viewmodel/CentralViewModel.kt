package com.dravator.rmcb.work.network.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.dao.model.params.work.UploadAccessoryParams
import com.dravator.basic.dao.model.response.user.NumResponse
import com.dravator.basic.dao.model.response.user.UserDeptResult
import com.dravator.basic.dao.model.response.work.UploadAccessoryResponse
import com.dravator.rmcb.dao.model.params.FastUploadParams
import com.dravator.rmcb.dao.model.response.work.ChannelResponse
import com.dravator.rmcb.dao.model.response.work.ChannelTreeResponse
import com.dravator.rmcb.dao.model.response.work.ColumnResponse
import com.dravator.rmcb.dao.model.response.work.DispenseRecordResponse
import com.dravator.rmcb.dao.model.response.work.FastUploadResult
import com.dravator.rmcb.dao.model.response.work.PassOnResponse
import com.dravator.rmcb.dao.model.response.work.PowerByChannelListResponse
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.WorkViewModel
import com.dravator.rmcb.work.network.params.CheckParams
import com.dravator.rmcb.work.network.params.CopyParams
import com.dravator.rmcb.work.network.params.CreateNewMediaParams
import com.dravator.rmcb.work.network.params.FastNewMediaParams
import com.dravator.rmcb.work.network.params.SignBatchBean
import com.dravator.rmcb.work.network.params.SubNewsParams
import com.dravator.rmcb.work.network.response.AuditUserListResult
import com.dravator.rmcb.work.network.response.ChannelListResult
import com.dravator.rmcb.work.network.response.CmsUserInfoResult
import com.dravator.rmcb.work.network.response.DepartmentListResult
import com.dravator.rmcb.work.network.response.FastChannelListResult
import com.dravator.rmcb.work.network.response.FastManuscriptDetailResult
import com.dravator.rmcb.work.network.response.FastManuscriptListResult
import com.dravator.rmcb.work.network.response.FastPassOnResponse
import com.dravator.rmcb.work.network.response.LesseeListResult
import com.dravator.rmcb.work.network.response.LesseeResult
import com.dravator.rmcb.work.network.response.ManuscriptDetailResult
import com.dravator.rmcb.work.network.response.ManuscriptListResult
import com.dravator.rmcb.work.network.response.ReferrerListResult
import com.dravator.rmcb.work.network.response.ReviewerListResult
import com.dravator.rmcb.work.network.response.SwitchResult
import com.dravator.rmcb.work.network.response.TagListResult

// Each call runs one WorkRepository request and exposes its result as LiveData.
class CentralViewModel : WorkViewModel() {

    /**
     * Each method builds a fresh LiveData, so every call starts its own request once observed.
     * Observe the returned object instead of calling the method again, or the server sees a second
     * request. asLiveData starts collecting only when the LiveData gets an active observer, so
     * nothing runs for a result that is never observed.
     */
    fun getDeptPrivilege(): LiveData<Result<DepartmentListResult>> = request { it.getDeptPrivilege() }.asLiveData()

    fun getUserChannelTree(): LiveData<Result<ChannelTreeResponse>> = request { it.getUserChannelTree() }.asLiveData()

    fun getPowerByChannel(channelId: String): LiveData<Result<PowerByChannelListResponse>> = request { it.getPowerByChannel(channelId) }.asLiveData()

    fun getAuditUserList(): LiveData<Result<AuditUserListResult>> = request { it.getAuditUserList() }.asLiveData()

    /**
     * The request is tied to the observer's lifecycle through asLiveData. If the observer goes
     * inactive, collection is cancelled after the default five-second timeout, so a call that
     * changes server state may never finish if the screen leaves early.
     */
    fun doManuscriptCheck(params: CheckParams): LiveData<Result<BaseResponse>> = request { it.doManuscriptCheck(params) }.asLiveData()

    /**
     * The id is passed through unchanged. An empty or unknown id is left to the repository and
     * server to reject, and the error comes back through Result.
     */
    fun cancelCheck(id: String): LiveData<Result<BaseResponse>> = request { it.cancelCheck(id) }.asLiveData()

    fun createNewMedia(params: CreateNewMediaParams): LiveData<Result<BaseResponse>> = request { it.createNewMedia(params) }.asLiveData()

    fun createAtlasMedia(params: CreateNewMediaParams): LiveData<Result<BaseResponse>> = request { it.createAtlasMedia(params) }.asLiveData()

    fun getDraftLibUser(): LiveData<Result<UserDeptResult>> = request { it.getDraftLibUser() }.asLiveData()

    fun getFastChannel(): LiveData<Result<FastChannelListResult>> = request { it.getFastChannel() }.asLiveData()

    fun fastReviewer(channelId: String): LiveData<Result<ReviewerListResult>> = request { it.fastReviewer(channelId) }.asLiveData()

    /**
     * The parameter list ends in a trailing comma, which Kotlin accepts. The call still takes
     * exactly one lessee id.
     */
    fun switchLessee(lesseeId: String, ): LiveData<Result<SwitchResult>> = request { it.switchLessee(lesseeId) }.asLiveData()

    fun getCmsUserInfo(): LiveData<Result<CmsUserInfoResult>> = request { it.getCmsUserInfo() }.asLiveData()

    fun getAllLessee(): LiveData<Result<LesseeListResult>> = request { it.getAllLessee() }.asLiveData()

    /**
     * The page number is passed through without checks. Callers keep their own paging state and
     * must not reuse one LiveData for the next page, because each page is a separate call.
     */
    fun fastGetSubmitContentList(contentType: String, pageNum: Int): LiveData<Result<FastManuscriptListResult>> = request { it.fastGetSubmitContentList(contentType, pageNum) }.asLiveData()

    fun fastGetUnSubmitContentList(contentType: String, pageNum: Int): LiveData<Result<FastManuscriptListResult>> = request { it.fastGetUnSubmitContentList(contentType, pageNum) }.asLiveData()

    fun fastGetContentDetail(id: String): LiveData<Result<FastManuscriptDetailResult>> = request { it.fastGetContentDetail(id) }.asLiveData()

    fun fastUpload(params: FastUploadParams): LiveData<Result<FastUploadResult>> = request { it.fastUpload(params) }.asLiveData()

    fun fastSubmit(contentId: String, channelId: String): LiveData<Result<BaseResponse>> = request { it.fastSubmit(contentId, channelId) }.asLiveData()

    fun getFastPassOnRecord(contentId: String): LiveData<Result<FastPassOnResponse>> = request { it.getFastPassOnRecord(contentId) }.asLiveData()

    fun fastCreateContent(params: FastNewMediaParams): LiveData<Result<BaseResponse>> = request { it.fastCreateContent(params) }.asLiveData()

    fun submitNewsCheck(params: SubNewsParams): LiveData<Result<BaseResponse>> = request { it.submitNewsCheck(params) }.asLiveData()

    fun editSaveManuscript(params: CreateNewMediaParams): LiveData<Result<BaseResponse>> = request { it.editSaveManuscript(params) }.asLiveData()

    fun oneKeyRecall(newsId: String, channelId: String): LiveData<Result<BaseResponse>> = request { it.oneKeyRecall(newsId, channelId) }.asLiveData()

    fun getManuscriptListNum(sourceType: Int): LiveData<Result<NumResponse>> = request { it.getManuscriptListNum(sourceType) }.asLiveData()

    fun getUserUnAuditNum(): LiveData<Result<NumResponse>> = request { it.getUserUnAuditNum() }.asLiveData()

    /**
     * The ids arrive as one String, matching the repository signature. Any joining of several ids
     * must happen before this call.
     */
    fun deleteManuscript(ids: String): LiveData<Result<BaseResponse>> = request { it.deleteManuscript(ids) }.asLiveData()

    fun getPassOnRecordList(id: String): LiveData<Result<PassOnResponse>> = request { it.getPassOnRecordList(id) }.asLiveData()

    fun editContent(params: FastNewMediaParams): LiveData<Result<BaseResponse>> = request { it.editContent(params) }.asLiveData()

    fun getDispenseRecord(id: String): LiveData<Result<DispenseRecordResponse>> = request { it.getDispenseRecord(id) }.asLiveData()

    /**
     * Both paging values go through unchecked. Zero or negative values reach the server as given.
     */
    fun getMyManuscriptList(pageNum: Int, pageSize: Int): LiveData<Result<FastManuscriptListResult>> = request { it.getMyManuscriptList(pageNum, pageSize) }.asLiveData()

    fun getManuscriptDetail(id: String): LiveData<Result<ManuscriptDetailResult>> = request { it.getManuscriptDetail(id) }.asLiveData()

    /**
     * Like the other batch calls taking contentIds, this accepts a single String for one or many
     * items. The opinion is sent even when empty.
     */
    fun fastRefuseReview(contentIds: String, opinion: String): LiveData<Result<BaseResponse>> = request { it.fastRefuseReview(contentIds, opinion) }.asLiveData()

    fun transferReview(contentIds: String, id: String, name: String): LiveData<Result<BaseResponse>> = request { it.transferReview(contentIds, id, name) }.asLiveData()

    /**
     * The time is a String handed to the repository as given, so its format is whatever the
     * repository expects.
     */
    fun fastPublish(contentIds: String, time: String): LiveData<Result<BaseResponse>> = request { it.fastPublish(contentIds, time) }.asLiveData()

    fun getLesseeData(): LiveData<Result<LesseeResult>> = request { it.getLesseeData() }.asLiveData()

    fun getChannelList(): LiveData<Result<ChannelListResult>> = request { it.getChannelList() }.asLiveData()

    fun getAvailableChannelList(type: Int): LiveData<Result<ChannelResponse>> = request { it.getAvailableChannelList(type) }.asLiveData()

    fun copyManuscript(params: CopyParams): LiveData<Result<BaseResponse>> = request { it.copyManuscript(params) }.asLiveData()

    fun unPublish(contentIds: String): LiveData<Result<BaseResponse>> = request { it.unPublish(contentIds) }.asLiveData()

    fun manuscriptSign(signBatch: SignBatchBean): LiveData<Result<BaseResponse>> = request { it.manuscriptSign(signBatch) }.asLiveData()

    /**
     * The argument order must match getManuscriptList in the repository: channel, types, state,
     * page. Every argument is a String except the page, so a swapped pair still compiles.
     */
    fun getManuscriptList(channelId: String, types: String, state: String, pageNum: Int): LiveData<Result<ManuscriptListResult>> =
        request { it.getManuscriptList(channelId, types, state, pageNum) }.asLiveData()

    fun getUserFlowManuscriptList(types: String, pageNum: Int, pageSize: Int): LiveData<Result<ManuscriptListResult>> =
        request { it.getUserFlowManuscriptList(types, pageNum, pageSize) }.asLiveData()

    fun uploadAttachFile(params: UploadAccessoryParams): LiveData<Result<UploadAccessoryResponse>> =
        request { it.uploadAttachFile(params) }.asLiveData()

    fun getTagList(): LiveData<Result<TagListResult>> = request { it.getTagList() }.asLiveData()

    fun queryReferrerList(): LiveData<Result<ReferrerListResult>> = request { it.queryReferrerList() }.asLiveData()

    /**
     * The keyword is sent even when empty; the server decides what an empty keyword matches.
     */
    fun getColumnList(channelId: String, pageNum: Int, keyword: String): LiveData<Result<ColumnResponse>> =
        request { it.getColumnList(channelId, pageNum, keyword) }.asLiveData()
}
