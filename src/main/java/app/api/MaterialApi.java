/*
 * Declares the upload and listing requests of the brainapi service for Retrofit. Every method is a
 * POST whose body is its single @Body argument, returned as a Call the caller must execute or
 * enqueue. All paths start with a slash and resolve against the host root. Object parameters are
 * serialized by the configured converter.
 */
package app.api;

import com.dravator.basic.common.base.CommonResponse2;
import com.dravator.basic.dao.model.params.material.ActivityListParams;
import com.dravator.basic.dao.model.params.material.MaterialListParams;
import com.dravator.basic.dao.model.params.material.UploadMaterialParams;
import com.dravator.basic.dao.model.params.material.UploadVideoCallbackParams;
import com.dravator.basic.dao.model.response.material.ActivityListResponse;
import com.dravator.basic.dao.model.response.material.MaterialListResponse;
import com.dravator.basic.dao.model.response.material.UploadPictureResponse;
import com.dravator.basic.dao.model.response.material.UploadVideoCallbackResponse;
import com.dravator.basic.dao.model.response.material.UploadVideoResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MaterialApi {

    /**
     * 上传文件
     */
    @POST("/brainapi/activity/upload")
    Call<CommonResponse2> uploadMaterial(@Body UploadMaterialParams request);

    /**
     * 上传拍摄稿件到活动
     */
    @POST("/brainapi/activity/shot/upload")
    Call<CommonResponse2> uploadShotToActivity(@Body UploadMaterialParams request);

    /**
     * 上传视频
     */
    @POST("/brainapi/third/upload")
    Call<UploadVideoResponse> uploadVideo(@Body RequestBody requestBody);


    @POST("/brainapi/third/upload/callback")
    Call<UploadVideoCallbackResponse> uploadVideoCallback(@Body UploadVideoCallbackParams request);

    @POST("/brainapi/activity/attach/list")
    Call<MaterialListResponse> getMaterialList(@Body MaterialListParams request);

    /**
     * Like uploadVideo, this takes a prebuilt RequestBody that is sent unchanged, so its content
     * type, length and any multipart layout come from the caller rather than from the converter.
     */
    @POST("/brainapi/third/upload/picture")
    Call<UploadPictureResponse> uploadPicture(@Body RequestBody requestBody);

    @POST("/brainapi/community/activity")
    Call<ActivityListResponse> getActivityList(@Body ActivityListParams params);

}
