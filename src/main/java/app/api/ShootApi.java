/*
 * Retrofit interface for the screen-recording video endpoints under shootapi. Unlike the
 * Observable interfaces, every method returns a plain Call, which fits the synchronous execute
 * path in HttpUtils.
 */
package app.api;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.shot.CommentResponse;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.model.response.shot.ShotListResoponse;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ShootApi {
    /**
     * addShoot posts a raw RequestBody, so the caller sets its content type and encoding, unlike
     * the form-field methods below.
     */
    @POST("shootapi/api/shoot/addShoot")
    Call<CommonResponse> addShoot(@Body RequestBody body);




    /**
     * 我的视频列表
     */
    @POST("shootapi/api/shoot/getMyShootList")
    @FormUrlEncoded
    Call<ShotListResoponse> getMyShootList(@FieldMap HashMap<String, String> params);


    /**
     * 获取视频列表
     */
    @POST("shootapi/api/shoot/getShootList")
    @FormUrlEncoded
    Call<ShotListResoponse> getShootList(@FieldMap HashMap<String, String> params);



    /**
     * The detail is parsed straight into a ShotBean rather than into a list response.
     */
    @POST("shootapi/api/shoot/getShootDetail")
    @FormUrlEncoded
    Call<ShotBean> getShootDetail(@FieldMap HashMap<String, String> params);


    /**
     * 录屏点赞，评论数统计/提交
     */
    @POST("shootapi/api/shoot/addShootComment")
    @FormUrlEncoded
    Call<CommonResponse> addShootComment(@FieldMap HashMap<String, String> params);

    /**
     * 获取评论列表
     */
    @POST("shootapi/api/shoot/getShootCommentList")
    @FormUrlEncoded
    Call<CommentResponse> getShootCommentList(@FieldMap HashMap<String, String> params);


    /**
     * 我的评论列表
     */
    @POST("shootapi/api/shoot/getMyShootCommentList")
    @FormUrlEncoded
    Call<CommentResponse> getMyShootCommentList(@FieldMap HashMap<String, String> params);



}
