/*
 * Wraps each backend call of the work module in a suspend function that builds the request from a
 * fresh parameter map and hands it to a single WorkApi service. Each method starts from a base
 * parameter object (BaseCloudParams, BaseCloudListParams or BaseParam) and adds its own keys as
 * strings. It then passes the map as is, serializes it to a JSON body, or packs it with file paths
 * into a multipart body through MultipartRequestHelper. No method catches errors, so any exception
 * thrown by the service call reaches the suspended caller. The only shared state is the lazily
 * created service, and the methods need no particular call order.
 */
package com.dravator.rmcb.work.network

import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.common.http.MultipartRequestHelper
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.model.params.BaseParam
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
import com.dravator.rmcb.work.network.api.WorkApi
import com.dravator.rmcb.work.network.params.BaseCloudListParams
import com.dravator.rmcb.work.network.params.BaseCloudParams
import com.dravator.rmcb.work.network.params.CancelDraftParams
import com.dravator.rmcb.work.network.params.ChannelParams
import com.dravator.rmcb.work.network.params.CheckParams
import com.dravator.rmcb.work.network.params.ColumnParams
import com.dravator.rmcb.work.network.params.CopyParams
import com.dravator.rmcb.work.network.params.CreateNewMediaParams
import com.dravator.rmcb.work.network.params.DeleteParams
import com.dravator.rmcb.work.network.params.FastNewMediaParams
import com.dravator.rmcb.work.network.params.FlowManuscriptSumParams
import com.dravator.rmcb.work.network.params.SignBatchBean
import com.dravator.rmcb.work.network.params.SignParams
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.json.JsonUtils

class WorkRepository {
    /**
     * Created on first access and then reused by every method of this repository instance.
     * Kotlin's default lazy synchronizes that first creation, so concurrent first calls still
     * build only one service.
     */
    private val workService: WorkApi by lazy {
        RetrofitManager.getInstance().createService(WorkApi::class.java)
    }

    /**
     * 稿件列表
     */
    suspend fun getFlowManuscriptList(
        types: String, pageNum: Int, auditType: Int
    ): ManuscriptListResult {
        val map = BaseCloudListParams().map
        // Page size is fixed at 15 and the page number is sent as a string, so callers only choose
        // the page. For pageNum 2 the map gets pageNum="2" and pageSize="15".
        map["pageSize"] = "15"
        map["types"] = types
        map["pageNum"] = pageNum.toString()
        map["auditType"] = auditType.toString()
        return workService.getFlowManuscriptList(map)
    }

    /**
     * 稿件列表
     */
    suspend fun getUserManuscriptList(
        channelId: String, types: String, state: String, pageNum: Int
    ): ManuscriptListResult {
        val map = BaseCloudListParams().map
        map["pageSize"] = "15"
        map["pageNum"] = pageNum.toString()
        map["channelId"] = channelId
        // State "4" goes to a separate endpoint that expects a JSON body with the singular key
        // type, and types "0" becomes an empty string. For example, types "0" with state "4" sends
        // type="" and no state key. Any other state goes to the map-based endpoint with types and
        // state as given, so types "2" with state "1" sends types="2" and state="1".
        return if (state == "4") {//云上融媒独有接口，其他接口为cms云上融媒接口
            map["type"] = if (types == "0") "" else types
            workService.getCloudManuscript(
                JsonUtils.getObject2Json(map)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        } else {
            map["types"] = types
            map["state"] = state
            workService.getUserManuscriptList(map)
        }
    }


    /**
     * 未审核稿件数量
     */
    suspend fun getUnAuditNum(): NumResponse {
        val map = BaseCloudParams().map
        return workService.getUnAuditNum(map)
    }

    /**
     * 多媒体一键发布
     */
    suspend fun newMedia(params: CreateNewMediaParams): BaseResponse {
        // Only non-null, non-empty paths become parts: the media file under file and the cover
        // under cover. A blank path therefore leaves that part out instead of sending an empty
        // one.
        val files: MutableMap<String, Any> = HashMap()
        val tempParams = params.mapNotNull
        params.filePath?.let {
            if (it.isNotEmpty()) {
                files["file"] = it
            }
        }
        params.coverPath?.let {
            if (it.isNotEmpty()) {
                files["cover"] = it
            }
        }
        // Common params are merged after the object's own non-null entries, so putAll lets them
        // overwrite any key both share. approve is removed only after the merge, so it is absent
        // from the request even if either source supplied it.
        tempParams.putAll(params.getCommonParamsMap())
        tempParams.remove("approve")
        val body = MultipartRequestHelper.buildMultipartBodyWithFiles(tempParams, files)
        return workService.newMedia(body)
    }

    suspend fun createImages(params: CreateNewMediaParams): BaseResponse {
        val files: MutableMap<String, Any?> = HashMap()
        val temp: MutableList<String> = ArrayList()
        val publishParams = params.mapNotNull
        // Each picture contributes its path. When picList is null the list stays empty, but it is
        // still stored under files below.
        params.picList?.let {
            it.forEach { file ->
                temp.add(file.path)
            }
        }
        // Set unconditionally, unlike coverImgFile, which is added only for a non-empty cover
        // path.
        files["files"] = temp
        params.coverPath?.let {
            if (it.isNotEmpty()) {
                files["coverImgFile"] = it
            }
        }
        // The value from getParamJson travels as one paramJson text field alongside the object's
        // other non-null entries.
        publishParams["paramJson"] = params.getParamJson()
        val body = MultipartRequestHelper.buildMultipartBodyWithFiles(publishParams, files)
        return workService.createImages(body)
    }

    suspend fun copyManuscript(params: CopyParams): BaseResponse {
        // Only the non-null entries of CopyParams are serialized into the JSON body, with media
        // type application/json and UTF-8 charset.
        return workService.copyManuscript(
            JsonUtils.getObject2Json(params.getMapNotNull())
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    /**
     * 一键发布转差
     */
    suspend fun oneKeyRecall(contentId: String, contentType: String): BaseResponse {
        // Unlike the JSON-bodied calls, the parameter map is handed to the service as is, and
        // WorkApi decides how it is encoded.
        return workService.oneKeyRecall(CancelDraftParams(contentId, contentType).getMap())
    }

    /**
     * 删除稿件
     */
    suspend fun deleteManuscript(contentId: String): BaseResponse {
        // The single contentId is wrapped in DeleteParams, and that map goes out as a JSON body.
        return workService.deleteManuscript(
            JsonUtils.getObject2Json(DeleteParams(contentId).getMap())
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    /**
     * 签发记录接口
     */
    suspend fun getPassOnRecord(id: String): PassOnResponse {
        // Each call constructs a new BaseCloudParams before adding the id. getMap() and the map
        // property are both used across this class to obtain the base map.
        val map = BaseCloudParams().getMap()
        map["id"] = id
        return workService.getPassOnRecord(map)
    }

    /**
     * 获取待办任务数量
     */
    suspend fun getManuscriptListNum(type: Int): NumResponse {
        // The numeric type is wrapped in FlowManuscriptSumParams, and only its non-null entries
        // are sent as JSON.
        return workService.getManuscriptListNum(
            JsonUtils.getObject2Json(FlowManuscriptSumParams(type).getMapNotNull())
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    /**
     * 稿件详情
     */
    suspend fun manuscriptDetail(contentId: String): ManuscriptDetailResult {
        val map = BaseCloudParams().getMap()
        map["id"] = contentId
        return workService.getManuscriptDetail(map)
    }

    /**
     * 稿件签发
     */
    suspend fun manuscriptSign(bean: SignBatchBean): BaseResponse {
        // The batch bean is wrapped in SignParams, and its map is passed to the service without
        // further keys.
        return workService.manuscriptSign(SignParams(bean).getMap())
    }


    /**
     * 提交稿件
     */
    suspend fun submitNews(params: SubNewsParams): BaseResponse {
        return workService.submitNews(params.getMap())
    }


    /**
     * 直接代签稿件
     */
    suspend fun doCheck(params: CheckParams): BaseResponse {
        return workService.doCheck(params.getMap())
    }

    /**
     * 作废
     */
    suspend fun cancelCheck(id: String): BaseResponse {
        // Only the id is added to the base cloud map. The request is map-based, not JSON.
        val map = BaseCloudParams().getMap()
        map["id"] = id
        return workService.cancelCheck(map)
    }

    /**
     * 获取当前有可用权限的栏目列表
     */
    suspend fun getAvailableChannelList(channelType: Int): ChannelResponse {
        return workService.getAvailableChannelList(ChannelParams(channelType).getMap())
    }

    /**
     * 获取发稿部门列表
     */
    suspend fun getUserDeptPrivilege(): DepartmentListResult {
        return workService.getUserDeptPrivilege(BaseCloudParams().getMap())
    }

    /**
     * 获取栏目列表
     */
    suspend fun getColumnList(
        channelId: String, departmentsId: Int, keyword: String
    ): ColumnResponse {
        // ColumnParams combines channelId, the numeric departmentsId and the keyword into one map,
        // which is passed directly.
        return workService.getColumnList(ColumnParams(channelId, departmentsId, keyword).getMap())
    }

    /**
     * 编辑保存接口
     */
    suspend fun editorSave(params: CreateNewMediaParams): BaseResponse {
        // Uses getEditParamsMap, a different map from the mapNotNull and common params that the
        // publish methods above combine.
        return workService.editSave(params.getEditParamsMap())
    }


    /**
     * 获取审核人列表
     */
    suspend fun auditUserList(): AuditUserListResult {
        return workService.auditUserList(BaseCloudParams().getMap())
    }

    /**
     * 获取推荐人列表
     */
    suspend fun queryReferrerList(): ReferrerListResult {
        return workService.queryReferrerList(BaseCloudParams().getMap())
    }

    /**
     * 上传附件
     */
    suspend fun uploadAttach(params: UploadAccessoryParams): UploadAccessoryResponse {
        // The upload is a multipart body whose single file part is named file. The other fields
        // are the params' non-null entries.
        val file: MutableMap<String, Any> = HashMap()
        val body: RequestBody
        file["file"] = params.file
        body = MultipartRequestHelper.buildMultipartBodyWithFiles(params.mapNotNull, file)
        return workService.uploadAccessory(body)
    }

    //==============================后台任务电视台改版==start===========================

    /**
     * 获取当前用户的可用的租户
     */
    suspend fun getAllLessee(): LesseeListResult {
        // Sends the bare base cloud map as a JSON body. getExclusiveLessee below passes the same
        // kind of map directly instead.
        return workService.getAllLessee(
            JsonUtils.getObject2Json(BaseCloudParams().map)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    /**
     * 获取当前用户的专属租户
     */
    suspend fun getExclusiveLessee(): LesseeResult {
        return workService.getExclusiveLessee(BaseCloudParams().map)
    }

    /**
     * 切换租户
     */
    suspend fun switchLessee(changeLesseeId: String): SwitchResult {
        // Starts from BaseParam rather than BaseCloudParams, so the request carries that class's
        // base entries plus the target changeLesseeId.
        val map = BaseParam().map
        map["changeLesseeId"] = changeLesseeId
        return workService.switchLessee(
            JsonUtils.getObject2Json(map)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }


    /**
     * 获取cms用户信息
     */
    suspend fun getCmsUserInfo(): CmsUserInfoResult {
        // Also built on BaseParam with no extra keys, and sent as JSON.
        val map = BaseParam().map
        return workService.getCmsUserInfo(
            JsonUtils.getObject2Json(map)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    /**
     * 获取所有频道列表
     */
    suspend fun getUserChannelList(): ChannelListResult {
        return workService.getUserChannelList(BaseCloudParams().map)
    }

    /**
     * 获取当前稿库的用户信息
     */
    suspend fun getDraftLibCurrentUser(): UserDeptResult {
        return workService.getDraftLibCurrentUser(BaseCloudParams().map)
    }
    //==============================后台任务电视台改版==end===========================

    //==============================快速发稿==start===========================
    /**
     * 获取快速发稿频道列表
     */
    suspend fun getFastChannelList(): FastChannelListResult {
        val map = BaseCloudParams().map
        // Channels are requested with the fixed action value create, serialized together with the
        // base cloud map.
        map["action"] = "create"
        return workService.getChannelByAction(
            JsonUtils.getObject2Json(map)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    /**
     * 获取我的发稿列表
     */
    suspend fun getMyContentList(
        pageNum: Int, contentStatus: Int
    ): FastManuscriptListResult {
        val map = BaseCloudListParams().map
        map["pageSize"] = "15"
        map["pageNum"] = pageNum.toString()
        // contentStatus is stored under the key state as a string, so 3 becomes "3". The page size
        // stays fixed at 15 as in the other list calls.
        map["state"] = contentStatus.toString()
        return workService.getMyContentList(
            JsonUtils.getObject2Json(map)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    /**
     * 获取采编发稿列表
     */

    suspend fun getSubmitContentList(
        contentStatus: String, pageNum: Int
    ): FastManuscriptListResult {
        val map = BaseCloudListParams().map
        map["pageSize"] = "15"
        map["pageNum"] = pageNum.toString()
        // The status argument is stored under contentType, not state as in getMyContentList. The
        // unsubmitted list below builds the identical map for a different endpoint.
        map["contentType"] = contentStatus
        return workService.getSubmitContentList(
            JsonUtils.getObject2Json(map)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    /**
     * 获取未采编发稿列表
     */
    suspend fun getUnSubmitContentList(
        contentStatus: String, pageNum: Int
    ): FastManuscriptListResult {
        val map = BaseCloudListParams().map
        map["pageSize"] = "15"
        map["pageNum"] = pageNum.toString()
        map["contentType"] = contentStatus
        return workService.getUnSubmitContentList(
            JsonUtils.getObject2Json(map)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    /**
     * 获取审核人员
     */
    suspend fun fastReviewerList(channelId: String): ReviewerListResult {
        // Only the channelId is added, so reviewers are looked up per channel.
        val map = BaseCloudParams().map
        map["channelId"] = channelId
        return workService.fastReviewerList(
            JsonUtils.getObject2Json(map)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }


    /**
     * 保存审核人员
     */
    suspend fun saveReviewInfo(
        contentId: String, reviewerId: String, reviewerName: String
    ): BaseResponse {
        val map = BaseCloudParams().map
        map["reviewerId"] = reviewerId
        map["reviewerName"] = reviewerName
        // The single contentId is sent under the plural key contentIds, as it is in fastDoPublish,
        // unPublish and refuseReview.
        map["contentIds"] = contentId
        return workService.savetReviewInfo(
            JsonUtils.getObject2Json(map)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    /**
     * 获取内容详情
     */
    suspend fun fastContentDetail(id: String): FastManuscriptDetailResult {
        // The content id goes under the key id and is sent as JSON.
        val map = BaseCloudParams().map
        map["id"] = id
        return workService.fastContentDetail(
            JsonUtils.getObject2Json(map)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    /**
     * 获取内容扩展信息
     */
    suspend fun getContentExtendedInfo(): TagListResult {
        val map = BaseCloudParams().map
        return workService.getContentExtendedInfo(
            JsonUtils.getObject2Json(map)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    /**
     * 保存稿件
     */
    suspend fun fastSaveContent(params: FastNewMediaParams): BaseResponse {
        // FastNewMediaParams supplies its whole map, which is serialized unchanged. editContent
        // below sends the same shape to a different endpoint.
        return workService.fastSaveContent(
            JsonUtils.getObject2Json(params.map)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    /**
     * 提交稿件
     */
    suspend fun fastSubmitContent(contentId: String, channelId: String): BaseResponse {
        // Both identifiers are required keys here: contentId and channelId are added to the base
        // cloud map.
        val map = BaseCloudParams().map
        map["contentId"] = contentId
        map["channelId"] = channelId
        return workService.fastSubmitContent(
            JsonUtils.getObject2Json(map)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    /**
     * 编辑稿件
     */
    suspend fun editContent(params: FastNewMediaParams): BaseResponse {
        return workService.editContent(
            JsonUtils.getObject2Json(params.map)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    /**
     * 千帆云代发日志
     */
    suspend fun getDispenseRecord(contentId: String): DispenseRecordResponse {
        val map = BaseCloudParams().map
        // The content id is stored under the key id, not contentId as in fastPassOnRecord.
        map["id"] = contentId
        return workService.getDispenseRecord(
            JsonUtils.getObject2Json(map)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    /**
     * 发布
     */
    suspend fun fastDoPublish(contentId: String, time: String): BaseResponse {
        val map = BaseCloudParams().map
        map["contentIds"] = contentId
        // time is passed through as given under updatePublishTime, and no formatting or validation
        // happens here.
        map["updatePublishTime"] = time
        return workService.fastDoPublish(
            JsonUtils.getObject2Json(map)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    /**
     * 取消发布
     */
    suspend fun unPublish(contentId: String): BaseResponse {
        // Built on BaseParam rather than BaseCloudParams, unlike fastDoPublish above.
        val map = BaseParam().map
        map["contentIds"] = contentId
        return workService.unPublish(
            JsonUtils.getObject2Json(map)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    /**
     * 签发操作记录
     */
    suspend fun fastPassOnRecord(contentId: String): FastPassOnResponse {
        val map = BaseCloudParams().map
        map["contentId"] = contentId
        return workService.fastPassOnRecord(
            JsonUtils.getObject2Json(map)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    /**
     * 退回稿件
     */
    suspend fun refuseReview(contentId: String, opinion: String): BaseResponse {
        val map = BaseCloudParams().map
        // The opinion text is sent as given next to the plural contentIds key holding the single
        // id.
        map["contentIds"] = contentId
        map["opinion"] = opinion
        return workService.refuseReview(
            JsonUtils.getObject2Json(map)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    /**
     * 获取可发布栏目列表
     */
    suspend fun getUserChannelTree(): ChannelTreeResponse {
        val map = BaseCloudParams().map
        return workService.getUserChannelTree(
            JsonUtils.getObject2Json(map)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    /**
     * 获取栏目是否可以上传文件
     */
    suspend fun getPowerByChannel(channelId: String): PowerByChannelListResponse {
        // Uses BaseParam as its starting map and adds the channelId to check.
        val map = BaseParam().map
        map["channelId"] = channelId
        return workService.getPowerByChannel(
            JsonUtils.getObject2Json(map)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    /**
     * 快速发稿公共上传文件接口
     */
    suspend fun fastUploadFile(params: FastUploadParams): FastUploadResult {
        val file: MutableMap<String, Any> = HashMap()
        val body: RequestBody
        file["file"] = params.filePath
        // Same multipart shape as uploadAttach: one file part named file taken from filePath, plus
        // the entries from the params' getMap.
        body = MultipartRequestHelper.buildMultipartBodyWithFiles(params.getMap(), file)
        return workService.fastUploadFile(body)
    }

    //==============================快速发稿==end===========================

}
