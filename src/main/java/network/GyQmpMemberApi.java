package network;

import com.dravator.basic.dao.model.params.priralor.PriraLorHeaderMemberParam;
import com.dravator.basic.dao.model.response.priralor.PriraLorBaseResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Tells the politics service who the current member is (an empty param signs the member out).
 */
public interface GyQmpMemberApi {

    @POST("qmpapi/api/member/syncMember")
    Observable<PriraLorBaseResponse> syncMember(@Body PriraLorHeaderMemberParam param);
}
