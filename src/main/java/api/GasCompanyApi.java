package api;

import com.dravator.basic.dao.model.response.priralor.PriraLorGasCompanyClassificationData;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * Gas company phone numbers, grouped by classification, for the gas alarm dialog.
 */
public interface GasCompanyApi {

    @GET("qmpapi/api/gas/getGasCompanyList")
    Observable<List<PriraLorGasCompanyClassificationData>> getGasCompanyList();
}
