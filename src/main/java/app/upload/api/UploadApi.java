/*
 * Retrofit declarations of upload endpoints, each posting a request body the caller builds. The
 * two submit methods hit the same path: one returns a Call to execute or enqueue, the other an
 * RxJava Observable.
 */
package app.upload.api;

import com.dravator.basic.dao.model.response.work.UploadAccessoryResponse;
import com.dravator.rmcb.dao.model.response.work.FastUploadResult;
import com.dravator.rmcb.dao.model.response.work.UploadNewsResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UploadApi {

    @POST("/draftlibapi/fast/upload")
    Call<UploadNewsResult> uploadNews(@Body RequestBody requestBody);

    @POST("/draftlibapi/fast/uploadAccessory")
    Call<UploadAccessoryResponse> uploadAccessory(@Body RequestBody requestBody);

    @POST("/contentfastapi/content/submit/upload")
    Call<FastUploadResult> submitFastUpload(@Body RequestBody requestBody);

    @POST("/contentfastapi/content/submit/upload")
    Observable<FastUploadResult> submitFastUploadObservable(@Body RequestBody requestBody);
}
