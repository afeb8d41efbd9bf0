/*
 * Declares the politicapi requests for Retrofit, each returning a Call, with relative paths
 * resolved under the base URL's path. Most post a form built from the caller's map.
 * getCarouselList is a GET whose raw body the caller parses and closes. addQa and addQuestion post
 * a RequestBody the caller assembles.
 */
package app.api;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.politics.GetCodeListResponse;
import com.dravator.basic.dao.model.response.politics.GetContentListResponse;
import com.dravator.basic.dao.model.response.politics.GetOpenQaListResponse;
import com.dravator.basic.dao.model.response.politics.GetQaDetailResponse;
import com.dravator.basic.dao.model.response.politics.GetQaIndexListResponse;
import com.dravator.basic.dao.model.response.politics.GetQaListResponse;
import com.dravator.basic.dao.model.response.politics.GetUnitListResponse;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface PoliticsApi {

    @FormUrlEncoded
    @POST("politicapi/api/politic/getOpenQaList")
    Call<GetOpenQaListResponse> getOpenQaList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("politicapi/api/politic/getQaList")
    Call<GetQaListResponse> getQaList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("politicapi/api/politic/getUnitList")
    Call<GetUnitListResponse> getUnitList(@FieldMap HashMap<String, String> map);

    /**
     * This is the only GET here: map entries go into the query string, and the unconverted body
     * must be closed after reading.
     */
    @GET("politicapi/api/carousel/getCarouselList")
    Call<ResponseBody> getCarouselList(@QueryMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("politicapi/api/politic/getContentList")
    Call<GetContentListResponse> getContentList(@FieldMap HashMap<String, String> map);

    /**
     * This request is not form-encoded. The RequestBody goes out unchanged, so the caller chooses
     * its media type and encoding; a form or multipart body both fit.
     */
    @POST("politicapi/api/politic/addQa")
    Call<CommonResponse> addQa(@Body RequestBody requestBody);

    @POST("politicapi/api/politic/addQuestion")
    Call<CommonResponse> addQuestion(@Body RequestBody requestBody);

    /**
     * setSatisfy, addContentVisit, addQa and addQuestion return only a CommonResponse, so success
     * or failure is all they report back.
     */
    @FormUrlEncoded
    @POST("politicapi/api/politic/setSatisfy")
    Call<CommonResponse> setSatisfy(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("politicapi/api/qaIndex/getQaIndexList")
    Call<GetQaIndexListResponse> getQaIndexList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("politicapi/api/politic/getQaDetail")
    Call<GetQaDetailResponse> getQaDetail(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("politicapi/api/politic/addContentVisit")
    Call<CommonResponse> addContentVisit(@FieldMap HashMap<String, String> map);

    /**
     * Like the other form posts, a null key or value in the map makes Retrofit throw before the
     * request is built.
     */
    @FormUrlEncoded
    @POST("politicapi/api/politic/getCodeList")
    Call<GetCodeListResponse> getCodeList(@FieldMap HashMap<String, String> map);
}
