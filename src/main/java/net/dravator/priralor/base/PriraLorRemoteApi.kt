/*
 * Wraps the service interface built from the sign-in handler's client in one suspend function per
 * endpoint. Callers pass plain values such as a page number, an id, an id list or a file path, and
 * get back the typed PriraLorBaseResponse. Page numbers, ids and id lists are wrapped in their
 * param objects before the call. Uploads turn a path into a multipart part. Only the service
 * instance is kept as state, and nothing is caught, so any exception from the service reaches the
 * caller.
 */
package net.dravator.priralor.base

import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.model.params.priralor.PriraLorAddCommentParam
import com.dravator.basic.dao.model.params.priralor.PriraLorAddQuestionParam
import com.dravator.basic.dao.model.params.priralor.PriraLorEventFollowParam
import com.dravator.basic.dao.model.params.priralor.PriraLorIdListParam
import com.dravator.basic.dao.model.params.priralor.PriraLorIdParam
import com.dravator.basic.dao.model.params.priralor.PriraLorListParam
import com.dravator.basic.dao.model.response.priralor.PriraLorBaseResponse
import com.dravator.basic.dao.model.response.priralor.PriraLorCaseStatData
import com.dravator.basic.dao.model.response.priralor.PriraLorCommentInfoData
import com.dravator.basic.dao.model.response.priralor.PriraLorDeptData
import com.dravator.basic.dao.model.response.priralor.PriraLorEventListData
import com.dravator.basic.dao.model.response.priralor.PriraLorEventStatusData
import com.dravator.basic.dao.model.response.priralor.PriraLorQuestionTypeData
import com.dravator.basic.dao.model.response.priralor.PriraLorUploadFileData
import com.dravator.basic.dao.model.response.priralor.PriraLorValueData
import com.dravator.basic.dao.model.response.priralor.HSBaseListResponse

import network.SignInDataHandler

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import service.GyQmpApiService

import java.io.File

class PriraLorRemoteApi {

    /**
     * Created when the object is constructed, so SignInDataHandler must already supply a client by
     * then. Each new PriraLorRemoteApi instance creates its own service proxy.
     */
    val api:GyQmpApiService=SignInDataHandler.getInstance().getClient().create(GyQmpApiService::class.java)

    // 1.查询值
    suspend fun getValues(): PriraLorBaseResponse<List<PriraLorValueData>> {
        return api.getValues()
    }

    //2.用户关注事件列表
    suspend fun getAttentionList(page:Int): PriraLorBaseResponse<HSBaseListResponse<PriraLorEventListData>> {
        // getEventList and getMyEventList wrap the page in PriraLorListParam the same way and
        // differ only in endpoint.
        return api.getAttentionList(PriraLorListParam(page))
    }

    //3.查询评论详情
    suspend fun getCommentInfo(id:String): PriraLorBaseResponse<PriraLorCommentInfoData> {
        return api.getCommentInfo(PriraLorIdParam(id))
    }

    //4.问题类型
    suspend fun getQuestionTypes(): PriraLorBaseResponse<PriraLorQuestionTypeData> {
        return api.getQuestionTypes()
    }

    //5.文件上传
    suspend fun uploadFile(filePath:String): PriraLorBaseResponse<PriraLorUploadFileData> {
        // The path is not checked here. The file is read when the request body is written, so a
        // missing file fails during the call rather than at this line.
        val f = File(filePath)
        // The part goes under the form field "file", with the file's own name and a generic binary
        // content type. uploadImage builds the same part for a different endpoint.
        return api.uploadFile(MultipartBody.Part.createFormData(
            "file", f.name, RequestBody.create("application/octet-stream".toMediaTypeOrNull(), f)
        ))
    }

    //6.事件列表
    suspend fun getEventList(page:Int): PriraLorBaseResponse<HSBaseListResponse<PriraLorEventListData>> {
        return api.getEventList(PriraLorListParam(page))
    }

    //7.移除事件
    suspend fun removeEvent(id:String): PriraLorBaseResponse<Any> {
        // The payload type is Any, so callers can rely only on the response wrapper and not on a
        // typed body.
        return api.removeEvent(PriraLorIdParam(id))
    }

    //8.获取部门
    suspend fun getDepts(): PriraLorBaseResponse<List<PriraLorDeptData>> {
        return api.getDepts()
    }

    //9.查询事件状态
    suspend fun getEventStatuses(param: List<String>): PriraLorBaseResponse<List<PriraLorEventStatusData>> {
        // The id list is passed through unchanged, so an empty list is still sent as a request.
        return api.getEventStatuses(PriraLorIdListParam(param))
    }

    //10.添加问题
    suspend fun addQuestion(param: PriraLorAddQuestionParam): PriraLorBaseResponse<Any> {
        return api.addQuestion(param)
    }

    //11.用户关注/取消关注事件
    suspend fun followEvent(param: PriraLorEventFollowParam): PriraLorBaseResponse<Boolean> {
        // The same param type handles both follow and unfollow. The Boolean payload is what the
        // server returns for that toggle.
        return api.followEvent(param)
    }

    //12.上传图片
    suspend fun uploadImage(filePath:String): PriraLorBaseResponse<PriraLorUploadFileData> {
        val f = File(filePath)
        return api.uploadImage(MultipartBody.Part.createFormData(
            "file", f.name, RequestBody.create("application/octet-stream".toMediaTypeOrNull(), f)
        ))
    }


    //13.添加评论
    suspend fun addComment(param: PriraLorAddCommentParam): PriraLorBaseResponse<Any> {
        return api.addComment(param)
    }

    //14.查询案例统计
    suspend fun getCaseStats(): PriraLorBaseResponse<PriraLorCaseStatData> {
        // Unlike getValues, getQuestionTypes and getDepts, which send no argument, this call sends
        // the map of a freshly created BaseParam.
        return api.getCaseStats(BaseParam().map)
    }

    //15.查询我的事件列表
    suspend fun getMyEventList(page:Int): PriraLorBaseResponse<HSBaseListResponse<PriraLorEventListData>> {
        // Same paging wrapper as getEventList, pointed at the current user's own events.
        return api.getMyEventList(PriraLorListParam(page))
    }

    //16.事件回复
    suspend fun addReply(param: PriraLorAddCommentParam): PriraLorBaseResponse<Any> {
        // Takes the same parameter type as addComment but targets the reply endpoint.
        return api.addReply(param)
    }

}
