package api;

import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.dao.model.params.hz.ECardParam;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The user's e-card: its data, and whether a pay code may be shown.
 */
public interface ECardService {

    @POST("memberapi/api/ecard/getECard")
    Observable<BaseResponse3<HashMap<String, String>>> loadECard(@Body ECardParam param);

    @GET("memberapi/api/ecard/checkPayStatus")
    Observable<BaseResponse3<Boolean>> checkPayStatus(@Query("userId") String userId);
}
