/*
 * Declares three form-encoded POST requests for newspaper period and article data, each returned
 * as a Call, with relative paths resolved under the base URL's path and form fields taken only
 * from the caller's map.
 */
package app.api;

import com.dravator.basic.dao.model.response.paper.PaperArticleResult;
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.model.response.paper.PaperPeriodResult;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PaperApi {
    @FormUrlEncoded
    @POST("newspaper/api/newspaper/getPeriodInfo")
    Call<PaperPeriodResult> getPeriodInfo(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded
    @POST("newspaperapi/api/newspaper/getArticleInfo")
    Call<PaperArticleResult> getArticleInfo(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded
    @POST("newspaperapi/api/newspaper/getLastPeriodList")
    Call<PaperLastPeriodResult> getLastPeriodList(@FieldMap HashMap<String, String> map);
}
