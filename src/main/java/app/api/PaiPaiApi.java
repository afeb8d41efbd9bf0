/*
 * Retrofit endpoints for the paipai routes under mpapi/api/mp. uploadQuestionFile and uploadVideo
 * send a RequestBody that the caller builds, unchanged, so the caller sets its content type. The
 * other five methods send a HashMap as url-encoded form fields. Every method except deleteMyPaiPai
 * returns a lazy Call.
 */
package app.api;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.alrecord.ALImputFileInfoResponse;
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse;

import java.util.HashMap;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PaiPaiApi {
    @POST("mpapi/api/mp/question/uploadFile")
    Call<InputFileResponse> uploadQuestionFile(@Body RequestBody map);

    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/getUploadInfo")
    Call<ALImputFileInfoResponse> getPaiPaiUploadInfo(@FieldMap HashMap<String, String> map);

    @POST("mpapi/api/mp/paipai/upload/video")
    Call<MediaUploadResponse> uploadVideo(@Body RequestBody map);

    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/publishPaiPai")
    Call<CommonResponse> publishPaiPai(@FieldMap HashMap<String, String> map);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments in the base URL. The sibling routes instead append to the base URL.
     */
    @FormUrlEncoded
    @POST("/mpapi/api/mp/paipai/deleteMyPaiPai")
    Observable<BaseResponse> deleteMyPaiPai(@FieldMap HashMap<String, String> map);


    /**
     * The reply comes back as an unparsed body, so the caller must decode it and close the
     * ResponseBody.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/getMyPaiPaiV2")
    Call<ResponseBody> getMyPaiPais(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/createPaiPai")
    Call<CreatPaipaiResponse> createPaiPai(@FieldMap HashMap<String, String> map);
}
