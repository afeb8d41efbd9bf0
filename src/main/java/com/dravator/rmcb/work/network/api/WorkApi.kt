/*
 * Declares the client-side HTTP contract for the manuscript and draft-library features. It covers
 * two backend route groups: /draftlibapi, for manuscripts, users, tenants and uploads, and
 * /contentfastapi/content/submit, for fast manuscripts. Callers pass the request data in one of
 * three forms: a prebuilt okhttp3 RequestBody, a string map sent as form fields, or a string map
 * sent as query parameters. Each call is a suspend function whose declared return type is the
 * response model the reply body is turned into. Many write operations return only the shared
 * BaseResponse wrapper, while list, detail and count queries return their own result types.
 */
package com.dravator.rmcb.work.network.api

import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.dao.model.response.user.NumResponse
import com.dravator.basic.dao.model.response.user.UserDeptResult
import com.dravator.basic.dao.model.response.work.UploadAccessoryResponse
import com.dravator.rmcb.dao.model.response.work.ChannelResponse
import com.dravator.rmcb.dao.model.response.work.ChannelTreeResponse
import com.dravator.rmcb.dao.model.response.work.ColumnResponse
import com.dravator.rmcb.dao.model.response.work.DispenseRecordResponse
import com.dravator.rmcb.dao.model.response.work.FastUploadResult
import com.dravator.rmcb.dao.model.response.work.PassOnResponse
import com.dravator.rmcb.dao.model.response.work.PowerByChannelListResponse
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

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation of this interface at runtime, so each method's annotations
 * fully define its request and no method has a body here. In methods marked FormUrlEncoded, each
 * map entry becomes one form field. Retrofit rejects a FieldMap that is not paired with that
 * annotation. In Body methods, the caller must build the content type and payload of the
 * RequestBody themselves. As suspend functions, the methods throw retrofit2.HttpException when the
 * HTTP status is not 2xx, and they pass on I/O failures as exceptions, so callers need to catch
 * both. A 2xx reply still has to be checked for errors inside its response model.
 */
interface WorkApi {

    /**
     * 复制
     */
    @POST("/draftlibapi/manuscript/copyProduct")
    suspend fun copyManuscript(@Body body: RequestBody): BaseResponse

    /**
     * 删除
     */
    @POST("/draftlibapi/manuscript/deleteManuscript")
    suspend fun deleteManuscript(@Body body: RequestBody): BaseResponse

    /**
     * 一键撤稿
     */
    @FormUrlEncoded
    @POST("/draftlibapi/manuscript/oneKeyRecall")
    suspend fun oneKeyRecall(@FieldMap params: HashMap<String, String>): BaseResponse

    /**
     * 审核
     */
    @FormUrlEncoded
    @POST("/draftlibapi/manuscript/doCheck")
    suspend fun doCheck(@FieldMap params: HashMap<String, String>): BaseResponse

    /**
     * 提交稿件
     */
    @FormUrlEncoded
    @POST("/draftlibapi/manuscript/submitNews")
    suspend fun submitNews(@FieldMap params: HashMap<String, String>): BaseResponse

    /**
     * 查询推荐人列表
     */
    @GET("/draftlibapi/manuscript/queryReferrerList")
    suspend fun queryReferrerList(@QueryMap params: HashMap<String, String>): ReferrerListResult

    /**
     * 上传图片
     */
    @POST("/draftlibapi/manuscript/uploadImags")
    suspend fun createImages(@Body body: RequestBody): BaseResponse

    /**
     * 获取稿库当前用户
     */
    @FormUrlEncoded
    @POST("/draftlibapi/user/getDraftLibCurrentUser")
    suspend fun getDraftLibCurrentUser(@FieldMap params: HashMap<String, String>): UserDeptResult

    /**
     * 根据用户id获取栏目
     */
    @FormUrlEncoded
    @POST("/draftlibapi/manuscript/queryCloumnsByUser")
    suspend fun getColumnList(@FieldMap params: HashMap<String, String>): ColumnResponse

    /**
     * 获取所有云稿库草稿箱稿件
     */
    @POST("/draftlibapi/manuscript/getLesseeCloudManuscriptPage")
    suspend fun getCloudManuscript(@Body body: RequestBody): ManuscriptListResult

    /**
     * 获取所有草稿箱稿件
     */
    @FormUrlEncoded
    @POST("/draftlibapi/manuscript/userManuscriptList")
    suspend fun getUserManuscriptList(@FieldMap params: HashMap<String, String>): ManuscriptListResult

    /**
     * 获取稿件列表
     */
    @FormUrlEncoded
    @POST("/draftlibapi/manuscript/flowManuscriptList")
    suspend fun getFlowManuscriptList(@FieldMap params: HashMap<String, String>): ManuscriptListResult

    /**
     * 获取用户有权限的栏目列表
     */
    @FormUrlEncoded
    @POST("/draftlibapi/user/getUserHaveChannelPrivilege")
    suspend fun getUserChannelList(@FieldMap params: HashMap<String, String>): ChannelListResult

    /**
     * 获取稿件详情
     */
    @FormUrlEncoded
    @POST("/draftlibapi/manuscript/detail")
    suspend fun getManuscriptDetail(@FieldMap params: HashMap<String, String>): ManuscriptDetailResult

    /**
     * 稿件审核
     */
    @FormUrlEncoded
    @POST("/draftlibapi/manuscript/manuscriptSignBatch")
    suspend fun manuscriptSign(@FieldMap params: HashMap<String, String>): BaseResponse

    /**
     * 获取用户部门权限
     */
    @FormUrlEncoded
    @POST("/draftlibapi/user/getUserDeptPrivilege")
    suspend fun getUserDeptPrivilege(@FieldMap params: HashMap<String, String>): DepartmentListResult


    /**
     * 获取稿件流转列表
     */
    @FormUrlEncoded
    @POST("/draftlibapi/manuscript/OperationsList")
    suspend fun getPassOnRecord(@FieldMap params: HashMap<String, String>): PassOnResponse

    /**
     * 修改后保存
     */
    @FormUrlEncoded
    @POST("/draftlibapi/manuscript/editorSave")
    suspend fun editSave(@FieldMap params: HashMap<String, String>): BaseResponse

    /**
     * 审核人列表
     */
    @FormUrlEncoded
    @POST("/draftlibapi/manuscript/auditUserList")
    suspend fun auditUserList(@FieldMap params: HashMap<String, String>): AuditUserListResult

    /**
     * 可用栏目列表
     */
    @FormUrlEncoded
    @POST("/draftlibapi/manuscript/getAvailableChannelList")
    suspend fun getAvailableChannelList(@FieldMap params: HashMap<String, String>): ChannelResponse

    /**
     * 分发记录
     */
    @POST("/draftlibapi/manuscript/dispenseRecord")
    suspend fun getDispenseRecord(@Body body: RequestBody): DispenseRecordResponse

    /**
     * 取消审核
     */
    @FormUrlEncoded
    @POST("/draftlibapi/manuscript/cancleCheck")
    suspend fun cancelCheck(@FieldMap params: HashMap<String, String>): BaseResponse

    /**
     * 查询未审核稿库稿件数量
     */
    @FormUrlEncoded
    @POST("draftlibapi/manuscript/getUnAuditNum")
    suspend fun getUnAuditNum(@FieldMap params: HashMap<String, String>): NumResponse

    /**
     * 待办任务数量
     */
    @POST("/draftlibapi/manuscript/flowManuscriptSum")
    suspend fun getManuscriptListNum(@Body body: RequestBody): NumResponse

    /**
     * 获取可切换租户
     */
    @POST("/draftlibapi/user/getAllLessee")
    suspend fun getAllLessee(@Body body: RequestBody): LesseeListResult

    /**
     * 切换租户
     */
    @POST("/draftlibapi/user/lessee/switch")
    suspend fun switchLessee(@Body body: RequestBody): SwitchResult

    /**
     * 获取独立租户信息
     */
    @FormUrlEncoded
    @POST("/draftlibapi/manuscript/getExclusiveLessee")
    suspend fun getExclusiveLessee(@FieldMap params: HashMap<String, String>): LesseeResult

    /**
     * 获取栏目树
     */
    @POST("/draftlibapi/manuscript/getUserChannelTree")
    suspend fun getUserChannelTree(@Body body: RequestBody): ChannelTreeResponse

    /**
     * 编辑快速发布
     */
    @POST("/draftlibapi/fast/newMedia")
    suspend fun newMedia(@Body body: RequestBody): BaseResponse

    /**
     * 上传附件
     */
    @POST("/draftlibapi/fast/uploadAccessory")
    suspend fun uploadAccessory(@Body body: RequestBody): UploadAccessoryResponse

//-------- 新版速稿 --------//

    /**
     * 速稿列表
     */
    @POST("/contentfastapi/content/submit/getSubmitContentList")
    suspend fun getSubmitContentList(@Body body: RequestBody): FastManuscriptListResult

    /**
     * 待提交稿件列表
     */
    @POST("/contentfastapi/content/submit/getUnSubmitContentList")
    suspend fun getUnSubmitContentList(@Body body: RequestBody): FastManuscriptListResult

    /**
     * 我的文稿列表
     */
    @POST("/contentfastapi/content/submit/getMyContentList")
    suspend fun getMyContentList(@Body body: RequestBody): FastManuscriptListResult

    /**
     * 获取稿件详情
     */
    @POST("/contentfastapi/content/submit/getContentDetail")
    suspend fun fastContentDetail(@Body body: RequestBody): FastManuscriptDetailResult

    /**
     * 保存稿件信息
     */
    @POST("/contentfastapi/content/submit/saveContent")
    suspend fun fastSaveContent(@Body body: RequestBody): BaseResponse

    /**
     * 上传文件
     */
    @POST("/contentfastapi/content/submit/upload")
    suspend fun fastUploadFile(@Body body: RequestBody): FastUploadResult

    /**
     * 获取拓展信息
     */
    @POST("/contentfastapi/content/submit/getContentExtendedInfo")
    suspend fun getContentExtendedInfo(@Body body: RequestBody): TagListResult

    /**
     * 发布稿件
     */
    @POST("/contentfastapi/content/submit/doPublish")
    suspend fun fastDoPublish(@Body body: RequestBody): BaseResponse

    /**
     * 提交稿件
     */
    @POST("/contentfastapi/content/submit/submitContent")
    suspend fun fastSubmitContent(@Body body: RequestBody): BaseResponse

    /**
     * 获取审核人员列表
     */
    @POST("/contentfastapi/content/submit/selectReviewerUserList")
    suspend fun fastReviewerList(@Body body: RequestBody): ReviewerListResult

    /**
     * 获取根据权限栏目列表
     */
    @POST("/contentfastapi/content/submit/getChannelByAction")
    suspend fun getChannelByAction(@Body body: RequestBody): FastChannelListResult

    /**
     * 获取用户信息
     */
    @POST("/contentfastapi/content/submit/getCmsUserInfo")
    suspend fun getCmsUserInfo(@Body body: RequestBody): CmsUserInfoResult

    /**
     * 拒绝审核
     */
    @POST("/contentfastapi/content/submit/refuseReview")
    suspend fun refuseReview(@Body body: RequestBody): BaseResponse

    /**
     * 获取权限栏目列表
     */
    @POST("/contentfastapi/content/submit/getPowerByChannel")
    suspend fun getPowerByChannel(@Body body: RequestBody): PowerByChannelListResponse

    /**
     * 保存审核信息
     */
    @POST("/contentfastapi/content/submit/savetReviewInfo")
    suspend fun savetReviewInfo(@Body body: RequestBody): BaseResponse

    /**
     * 编辑文稿
     */
    @POST("/contentfastapi/content/submit/editContent")
    suspend fun editContent(@Body body: RequestBody): BaseResponse

    /**
     * 取消发布
     */
    @POST("/contentfastapi/content/submit/unPublish")
    suspend fun unPublish(@Body body: RequestBody): BaseResponse

    /**
     * 流转记录
     */
    @POST("/contentfastapi/content/submit/selectContentCirculationRecord")
    suspend fun fastPassOnRecord(@Body body: RequestBody): FastPassOnResponse

}
