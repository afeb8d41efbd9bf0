/*
 * Declares suspend Retrofit calls whose paths, all under qmpapi/api, resolve against the base URL
 * of the Retrofit that creates the implementation. Param objects go out as POST bodies through
 * that client's converter, and calls without input are plain GETs. Each call returns its payload
 * wrapped in PriraLorBaseResponse; as suspend functions, a non-2xx response throws HttpException
 * instead of returning.
 */
package service

import com.dravator.basic.dao.model.params.priralor.PriraLorAddCommentParam
import com.dravator.basic.dao.model.params.priralor.PriraLorAddQuestionParam
import com.dravator.basic.dao.model.params.priralor.PriraLorEventFollowParam
import com.dravator.basic.dao.model.params.priralor.PriraLorIdListParam
import com.dravator.basic.dao.model.params.priralor.PriraLorIdParam
import com.dravator.basic.dao.model.params.priralor.PriraLorListParam
import com.dravator.basic.dao.model.response.priralor.HSBaseListResponse
import com.dravator.basic.dao.model.response.priralor.PriraLorBaseResponse
import com.dravator.basic.dao.model.response.priralor.PriraLorCaseStatData
import com.dravator.basic.dao.model.response.priralor.PriraLorCommentInfoData
import com.dravator.basic.dao.model.response.priralor.PriraLorDeptData
import com.dravator.basic.dao.model.response.priralor.PriraLorEventListData
import com.dravator.basic.dao.model.response.priralor.PriraLorEventStatusData
import com.dravator.basic.dao.model.response.priralor.PriraLorQuestionTypeData
import com.dravator.basic.dao.model.response.priralor.PriraLorUploadFileData
import com.dravator.basic.dao.model.response.priralor.PriraLorValueData
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

/**
 * 问政(QMP)事件接口：值、部门、问题类型、事件列表、关注、评论与上传。
 */
interface GyQmpApiService {

    @GET("qmpapi/api/value/getValues")
    suspend fun getValues(): PriraLorBaseResponse<List<PriraLorValueData>>

    /**
     * getAttentionList, getEventList and getMyEventList take the same PriraLorListParam and return
     * the same paged HSBaseListResponse of events, differing only by path.
     */
    @POST("qmpapi/api/event/getAttentionList")
    suspend fun getAttentionList(@Body param: PriraLorListParam): PriraLorBaseResponse<HSBaseListResponse<PriraLorEventListData>>

    @POST("qmpapi/api/comment/getCommentInfo")
    suspend fun getCommentInfo(@Body param: PriraLorIdParam): PriraLorBaseResponse<PriraLorCommentInfoData>

    @GET("qmpapi/api/question/getQuestionTypes")
    suspend fun getQuestionTypes(): PriraLorBaseResponse<PriraLorQuestionTypeData>

    @Multipart
    @POST("qmpapi/api/file/uploadFile")
    suspend fun uploadFile(@Part file: MultipartBody.Part): PriraLorBaseResponse<PriraLorUploadFileData>

    @POST("qmpapi/api/event/getEventList")
    suspend fun getEventList(@Body param: PriraLorListParam): PriraLorBaseResponse<HSBaseListResponse<PriraLorEventListData>>

    /**
     * The payload is typed Any, so the caller gets nothing typed beyond the wrapper.
     */
    @POST("qmpapi/api/event/removeEvent")
    suspend fun removeEvent(@Body param: PriraLorIdParam): PriraLorBaseResponse<Any>

    @GET("qmpapi/api/dept/getDepts")
    suspend fun getDepts(): PriraLorBaseResponse<List<PriraLorDeptData>>

    @POST("qmpapi/api/event/getEventStatuses")
    suspend fun getEventStatuses(@Body param: PriraLorIdListParam): PriraLorBaseResponse<List<PriraLorEventStatusData>>

    @POST("qmpapi/api/question/addQuestion")
    suspend fun addQuestion(@Body param: PriraLorAddQuestionParam): PriraLorBaseResponse<Any>

    /**
     * Returns a Boolean payload, unlike the other write calls here, which return Any.
     */
    @POST("qmpapi/api/event/followEvent")
    suspend fun followEvent(@Body param: PriraLorEventFollowParam): PriraLorBaseResponse<Boolean>

    /**
     * Same multipart shape as uploadFile, at a separate path.
     */
    @Multipart
    @POST("qmpapi/api/file/uploadImage")
    suspend fun uploadImage(@Part file: MultipartBody.Part): PriraLorBaseResponse<PriraLorUploadFileData>

    @POST("qmpapi/api/comment/addComment")
    suspend fun addComment(@Body param: PriraLorAddCommentParam): PriraLorBaseResponse<Any>

    /**
     * The only GET with parameters: each map entry is sent as one query name and value pair.
     */
    @GET("qmpapi/api/case/getCaseStats")
    suspend fun getCaseStats(@QueryMap params: Map<String, String>): PriraLorBaseResponse<PriraLorCaseStatData>

    @POST("qmpapi/api/event/getMyEventList")
    suspend fun getMyEventList(@Body param: PriraLorListParam): PriraLorBaseResponse<HSBaseListResponse<PriraLorEventListData>>

    /**
     * Shares PriraLorAddCommentParam with addComment; only the path tells a reply from a comment.
     */
    @POST("qmpapi/api/comment/addReply")
    suspend fun addReply(@Body param: PriraLorAddCommentParam): PriraLorBaseResponse<Any>
}
