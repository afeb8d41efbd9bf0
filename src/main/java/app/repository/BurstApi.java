/*
 * Wraps the burst endpoints of the app.api.BurstApi Retrofit interface. Each method turns its
 * params object into a map with getMapNotNull, builds the call on the inherited service, and
 * returns what HttpUtils.executeForResponse produces for the expected response class. The upload
 * path first assembles a MultipartRequest from those fields plus the file list.
 */
package app.repository;

import android.content.Context;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.MultipartRequestHelper;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.burst.BurstDetailParams;
import com.dravator.basic.dao.model.params.burst.MyBurstParams;
import com.dravator.basic.dao.model.params.burst.UploadBurstInfoParams;
import com.dravator.basic.dao.model.response.burst.BurstDetailResult;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;

import java.util.HashMap;

import app.api.HttpUtils;
import app.http.MultipartRequest;
import retrofit2.Call;

public class BurstApi extends BaseApi<app.api.BurstApi> {

    public BurstApi(Context context) {
        // Passing the interface class makes BaseApi build service through RetrofitManager; without
        // it every method here would dereference a null service.
        super(context, app.api.BurstApi.class);
    }

    /**
     * 获取爆料详情信息
     */
    public BurstDetailResult fetchBurstDetail(BurstDetailParams burstDetailParams) {
        Call<BurstDetailResult> call = service.getBurstDetail(burstDetailParams.getMapNotNull());
        return HttpUtils.executeForResponse(BurstDetailResult.class, call);
    }

    /**
     * 查询我的爆料部分信息
     */
    public MyBurstResult fetchMyBurst(MyBurstParams myBurstParams) {
        Call<MyBurstResult> call = service.getUserBurstList(myBurstParams.getMapNotNull());
        return HttpUtils.executeForResponse(MyBurstResult.class, call);
    }

    /**
     * 发送爆料
     */
    public CommonResponse uploadBurstInfo(UploadBurstInfoParams uploadBurstInfoParams, RetrofitManager.UploadProgressListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        // The files go in a separate map under the key "files", so buildUploadBody receives them
        // apart from the plain fields; the progress listener is passed through to the same call.
        map.put("files", uploadBurstInfoParams.getFiles());
        MultipartRequest multipartRequest = MultipartRequestHelper.buildUploadBody(uploadBurstInfoParams.getMapNotNull(), map, listener);
        Call<CommonResponse> call = service.saveBurstInfo(multipartRequest);
        return HttpUtils.executeForResponse(CommonResponse.class, call);
    }
}
