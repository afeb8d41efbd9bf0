/*
 * Declares Retrofit calls under the burstapi prefix. One call saves a submission by posting a
 * caller-built request body unchanged. The other two post form-encoded field maps to fetch a
 * user's list or a single item's detail. Each method returns a Call that has not been run yet.
 */
package app.api;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.burst.BurstDetailResult;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;

import java.util.HashMap;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BurstApi {
    /**
     * 保存爆料
     *
     */
    @POST("burstapi/api/burst/saveBurstInfo")
    Call<CommonResponse> saveBurstInfo(@Body RequestBody file);

    /**
     * 获取用户爆料列表
     *
     */
    @POST("burstapi/api/burst/getUserBurstList")
    @FormUrlEncoded
    Call<MyBurstResult> getUserBurstList(@FieldMap HashMap<String, String> map);

    /**
     * 获取爆料详情
     *
     */
    @POST("burstapi/api/burst/getBurstDetail")
    @FormUrlEncoded
    Call<BurstDetailResult> getBurstDetail(@FieldMap HashMap<String, String> map);
}
