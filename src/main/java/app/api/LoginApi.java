/*
 * Retrofit interface for shop-platform login. It fetches a login URL and an auto-login URL by GET
 * with query maps, and exchanges login data by form-encoded POST, each returning an RxJava
 * Observable.
 */
package app.api;

import com.dravator.basic.dao.model.others.DuiBaUrlData;
import com.dravator.basic.dao.model.others.O2OLoginExchangeResponse;
import com.dravator.basic.dao.model.others.O2OUrlData;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Each map key becomes a query parameter or form field name.
 */
public interface LoginApi {

    //获取登录链接接口
    @GET("shopapi/api/ryPlatform/getLoginUrl")
    Observable<O2OUrlData> getLoginUrl(@QueryMap Map<String, String> queries);

    /**
     * 登录交换接口
     */
    @FormUrlEncoded
    @POST("shopapi/api/ryPlatform/loginExchange")
    Observable<O2OLoginExchangeResponse> loginExchange(@FieldMap Map<String, String> fields);

    //兑吧
    @GET("shopapi/api/dbPlatform/getAutoLoginUrl")
    Observable<DuiBaUrlData> getAutoLoginUrl(@QueryMap Map<String, String> queries);

}
