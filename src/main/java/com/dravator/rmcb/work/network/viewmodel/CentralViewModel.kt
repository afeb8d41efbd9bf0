/*
 * Turns each channel, manuscript, review, lessee and upload action into a call to the inherited
 * request helper, whose returned Flow is wrapped with asLiveData. Nothing is collected until the
 * returned LiveData gains an active observer. Collection is cancelled if the LiveData stays
 * inactive past its timeout, and it is not rerun once it has completed. Every method builds a
 * fresh LiveData, so a caller that wants one shared result must keep the returned object. Within
 * this class, only the two lateinit fields and the lazy tag list keep such an object between
 * calls.
 */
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
     * The lambda's argument is passed to the helper fetchDeptPrivilege rather than having a member
     * called on it directly; getDraftLibUser, getFastChannel, getFastPassOnRecord, getLesseeData
     * and getChannelList follow the same pattern.
     */
    fun getDeptPrivilege(): LiveData<Result<DepartmentListResult>> = request { fetchDeptPrivilege(it) }.asLiveData()

    fun getUserChannelTree(): LiveData<Result<ChannelTreeResponse>> = request { it.getUserChannelTree() }.asLiveData()

    fun getPowerByChannel(channelId: String): LiveData<Result<PowerByChannelListResponse>> = request { it.getPowerByChannel(channelId) }.asLiveData()

    fun getAuditUserList(): LiveData<Result<AuditUserListResult>> = request { it.getAuditUserListRequest() }.asLiveData()

    /**
     * The lambda builds a DoManuscriptCheckRequest from params and then invokes that object with
     * its own argument; the create, atlas, detail and edit-save calls work the same way.
     */
    fun doManuscriptCheck(params: CheckParams): LiveData<Result<BaseResponse>> = request { DoManuscriptCheckRequest(params)(it) }.asLiveData()

    fun cancelCheck(id: String): LiveData<Result<BaseResponse>> = request { it.cancelCheck(id) }.asLiveData()

    /**
     * createNewMedia and createAtlasMedia take the same parameter type but go through different
     * request objects, so the method chosen decides which request runs, not the params.
     */
    fun createNewMedia(params: CreateNewMediaParams): LiveData<Result<BaseResponse>> = request { CreateNewMediaRequest(params)(it) }.asLiveData()

    fun createAtlasMedia(params: CreateNewMediaParams): LiveData<Result<BaseResponse>> = request { CreateAtlasMediaRequest(params)(it) }.asLiveData()

    fun getDraftLibUser(): LiveData<Result<UserDeptResult>> = request { fetchDraftLibUser(it) }.asLiveData()

    fun getFastChannel(): LiveData<Result<FastChannelListResult>> = request { fetchFastChannel(it) }.asLiveData()

    fun fastReviewer(channelId: String): LiveData<Result<ReviewerListResult>> = request { it.fastReviewerRequest(channelId) }.asLiveData()

    /**
     * The trailing comma after lesseeId is allowed Kotlin syntax; the method still takes exactly
     * one argument.
     */
    fun switchLessee(lesseeId: String, ): LiveData<Result<SwitchResult>> = request { it.switchLessee(lesseeId) }.asLiveData()

    fun getCmsUserInfo(): LiveData<Result<CmsUserInfoResult>> = request { it.getCmsUserInfo() }.asLiveData()

    fun getAllLessee(): LiveData<Result<LesseeListResult>> = request { it.getAllLessee() }.asLiveData()

    /**
     * Each page is a separate call, so a paging screen gets a new LiveData for every pageNum, for
     * example 1, then 2. It must observe each one, since an older LiveData never receives later
     * pages.
     */
    fun fastGetSubmitContentList(contentType: String, pageNum: Int): LiveData<Result<FastManuscriptListResult>> = request { it.fastGetSubmitContentListRequest(contentType, pageNum) }.asLiveData()

    fun fastGetUnSubmitContentList(contentType: String, pageNum: Int): LiveData<Result<FastManuscriptListResult>> = request { it.fastGetUnSubmitContentListRequest(contentType, pageNum) }.asLiveData()

    fun fastGetContentDetail(id: String): LiveData<Result<FastManuscriptDetailResult>> = request { FastGetContentDetailRequest(id)(it) }.asLiveData()

    fun fastUpload(params: FastUploadParams): LiveData<Result<FastUploadResult>> = request { it.fastUploadRequest(params) }.asLiveData()

    /**
     * Both ids are forwarded unchanged; nothing here checks that either one is non-empty.
     */
    fun fastSubmit(contentId: String, channelId: String): LiveData<Result<BaseResponse>> = request { it.fastSubmitRequest(contentId, channelId) }.asLiveData()

    fun getFastPassOnRecord(contentId: String): LiveData<Result<FastPassOnResponse>> = request { fetchFastPassOnRecord(it, contentId) }.asLiveData()

    /** The LiveData of the last fastCreateContent call. */
    lateinit var fastCreateData: LiveData<Result<BaseResponse>>

    /**
     * The also step stores the new LiveData in fastCreateData before returning it, so other code
     * can observe the same create result without sending a second create. Reading fastCreateData
     * before the first call throws UninitializedPropertyAccessException. Each later call replaces
     * the stored value, while observers of the earlier LiveData stay attached to that earlier one.
     */
    fun fastCreateContent(params: FastNewMediaParams): LiveData<Result<BaseResponse>> = request { FastCreateContentRequest(params)(it) }.asLiveData().also { fastCreateData = it }

    fun submitNewsCheck(params: SubNewsParams): LiveData<Result<BaseResponse>> = request { it.submitNewsCheckCall(params) }.asLiveData()

    fun editSaveManuscript(params: CreateNewMediaParams): LiveData<Result<BaseResponse>> = request { EditSaveManuscriptRequest(params)(it) }.asLiveData()

    fun oneKeyRecall(newsId: String, channelId: String): LiveData<Result<BaseResponse>> = request { it.oneKeyRecall(newsId, channelId) }.asLiveData()

    fun getManuscriptListNum(sourceType: Int): LiveData<Result<NumResponse>> = request { it.getManuscriptListNum(sourceType) }.asLiveData()

    fun getUserUnAuditNum(): LiveData<Result<NumResponse>> = request { it.userUnAuditNum() }.asLiveData()

    /**
     * ids is a single String, so several ids, if sent, must already be joined by the caller; the
     * same holds for the contentIds parameters below.
     */
    fun deleteManuscript(ids: String): LiveData<Result<BaseResponse>> = request { it.deleteManuscript(ids) }.asLiveData()

    fun getPassOnRecordList(id: String): LiveData<Result<PassOnResponse>> = request { it.getPassOnRecordList(id) }.asLiveData()

    /** The LiveData of the last editContent call. */
    lateinit var editData: LiveData<Result<BaseResponse>>

    /**
     * editData is kept the same way as fastCreateData: it is replaced on every call and throws if
     * read before editContent has run once.
     */
    fun editContent(params: FastNewMediaParams): LiveData<Result<BaseResponse>> = request { it.editContent(params) }.asLiveData().also { editData = it }

    fun getDispenseRecord(id: String): LiveData<Result<DispenseRecordResponse>> = request { it.getDispenseRecord(id) }.asLiveData()

    fun getMyManuscriptList(pageNum: Int, pageSize: Int): LiveData<Result<FastManuscriptListResult>> = request { it.getMyManuscriptList(pageNum, pageSize) }.asLiveData()

    fun getManuscriptDetail(id: String): LiveData<Result<ManuscriptDetailResult>> = request { it.getManuscriptDetail(id) }.asLiveData()

    /**
     * The opinion text is forwarded as is, together with the joined content ids, in one request.
     */
    fun fastRefuseReview(contentIds: String, opinion: String): LiveData<Result<BaseResponse>> = request { it.fastRefuseReviewRequest(contentIds, opinion) }.asLiveData()

    fun transferReview(contentIds: String, id: String, name: String): LiveData<Result<BaseResponse>> = request { it.transferReviewCall(contentIds, id, name) }.asLiveData()

    /**
     * time is passed through as a String with no parsing here, so its format is set by the caller.
     */
    fun fastPublish(contentIds: String, time: String): LiveData<Result<BaseResponse>> = request { it.fastPublishRequest(contentIds, time) }.asLiveData()

    fun getLesseeData(): LiveData<Result<LesseeResult>> = request { fetchLesseeData(it) }.asLiveData()

    fun getChannelList(): LiveData<Result<ChannelListResult>> = request { fetchChannelList(it) }.asLiveData()

    fun getAvailableChannelList(type: Int): LiveData<Result<ChannelResponse>> = request { it.getAvailableChannelList(type) }.asLiveData()

    fun copyManuscript(params: CopyParams): LiveData<Result<BaseResponse>> = request { it.copyManuscript(params) }.asLiveData()

    fun unPublish(contentIds: String): LiveData<Result<BaseResponse>> = request { it.unPublish(contentIds) }.asLiveData()

    fun manuscriptSign(signBatch: SignBatchBean): LiveData<Result<BaseResponse>> = request { it.manuscriptSign(signBatch) }.asLiveData()

    /**
     * All filters reach the repository unchanged, and state is a String here, while
     * getManuscriptListNum takes its sourceType as an Int.
     */
    fun getManuscriptList(channelId: String, types: String, state: String, pageNum: Int): LiveData<Result<ManuscriptListResult>> =
        request { it.getManuscriptList(channelId, types, state, pageNum) }.asLiveData()

    fun getUserFlowManuscriptList(types: String, pageNum: Int, pageSize: Int): LiveData<Result<ManuscriptListResult>> =
        request { it.getUserFlowManuscriptList(types, pageNum, pageSize) }.asLiveData()

    /**
     * The attachment params are forwarded whole; any file reading or encoding happens outside this
     * method.
     */
    fun uploadAttachFile(params: UploadAccessoryParams): LiveData<Result<UploadAccessoryResponse>> =
        request { it.uploadAttachFileCall(params) }.asLiveData()

    /**
     * Each call sends a new request. The tagList property wraps a single call in lazy, so every
     * read of it returns the same LiveData and its cached result. Its getter is renamed
     * tagListData for the JVM because the default getter name getTagList would clash with this
     * function's signature.
     */
    fun getTagList(): LiveData<Result<TagListResult>> = request { it.getTagList() }.asLiveData()

    /** The content labels, requested once when first observed. */
    @get:JvmName("tagListData")
    val tagList: LiveData<Result<TagListResult>> by lazy { getTagList() }

    fun queryReferrerList(): LiveData<Result<ReferrerListResult>> = request { it.queryReferrerList() }.asLiveData()

    /**
     * Each new keyword or page needs a new call and yields a new LiveData, so a search screen
     * observes the latest one and should drop the older ones.
     */
    fun getColumnList(channelId: String, pageNum: Int, keyword: String): LiveData<Result<ColumnResponse>> =
        request { it.getColumnList(channelId, pageNum, keyword) }.asLiveData()
}
