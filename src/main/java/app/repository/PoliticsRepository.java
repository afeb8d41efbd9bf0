/*
 * Wraps a group of question-and-answer endpoints: reads such as code, unit, content and Q&A lists
 * and details, and writes such as visits, satisfaction and two submissions with attachments. Each
 * method makes one blocking call. Most turn their params into a non-null field map and decode the
 * response through HttpUtils.executeForResponse. addQa and addQuestion build a multipart request
 * instead, and getNewsContent parses its response with the shared ResponseParser.
 */
package app.repository;

import android.content.Context;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.MultipartRequestHelper;
import com.dravator.basic.dao.model.params.politics.AddContentVisitParams;
import com.dravator.basic.dao.model.params.politics.AddQaParams;
import com.dravator.basic.dao.model.params.politics.AddQuestionParams;
import com.dravator.basic.dao.model.params.politics.GetCodeListParams;
import com.dravator.basic.dao.model.params.politics.GetContentListParams;
import com.dravator.basic.dao.model.params.politics.GetOpenQaListParams;
import com.dravator.basic.dao.model.params.politics.GetQaDetailParams;
import com.dravator.basic.dao.model.params.politics.GetQaIndexListParams;
import com.dravator.basic.dao.model.params.politics.GetQaListParams;
import com.dravator.basic.dao.model.params.politics.GetUnitListParams;
import com.dravator.basic.dao.model.params.politics.SetSatisfyParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.politics.GetCodeListResponse;
import com.dravator.basic.dao.model.response.politics.GetContentListResponse;
import com.dravator.basic.dao.model.response.politics.GetOpenQaListResponse;
import com.dravator.basic.dao.model.response.politics.GetQaDetailResponse;
import com.dravator.basic.dao.model.response.politics.GetQaIndexListResponse;
import com.dravator.basic.dao.model.response.politics.GetQaListResponse;
import com.dravator.basic.dao.model.response.politics.GetUnitListResponse;

import app.api.HttpUtils;
import app.api.PoliticsApi;
import app.channel.ResponseParser;
import app.http.MultipartRequest;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

public class PoliticsRepository extends BaseApi<PoliticsApi> {

    public PoliticsRepository(Context context) {
        super(context, PoliticsApi.class);
    }

    public CommonResponse addContentVisit(AddContentVisitParams addContentVisitParams) {
        return HttpUtils.executeForResponse(CommonResponse.class, service.addContentVisit(addContentVisitParams.getMapNotNull()));
    }

    /**
     * The attachments go under the part key "files", next to the params' non-null fields. The
     * progress listener is handed to MultipartRequestHelper.buildUploadBody, which wraps both into
     * the MultipartRequest that the service sends.
     */
    public CommonResponse addQa(AddQaParams addQaParams, RetrofitManager.UploadProgressListener progressListener) {
        HashMap<String, Object> fileMap = new HashMap<>();
        fileMap.put("files", addQaParams.getFiles());
        MultipartRequest multipartRequest = MultipartRequestHelper.buildUploadBody(addQaParams.getMapNotNull(), fileMap, progressListener);
        return HttpUtils.executeForResponse(CommonResponse.class, service.addQa(multipartRequest));
    }

    /**
     * Built exactly like addQa, but the request goes to the question endpoint.
     */
    public CommonResponse addQuestion(AddQuestionParams addQuestionParams, RetrofitManager.UploadProgressListener progressListener) {
        HashMap<String, Object> fileMap = new HashMap<>();
        fileMap.put("files", addQuestionParams.getFiles());
        MultipartRequest multipartRequest = MultipartRequestHelper.buildUploadBody(addQuestionParams.getMapNotNull(), fileMap, progressListener);
        return HttpUtils.executeForResponse(CommonResponse.class, service.addQuestion(multipartRequest));
    }

    /**
     * This and the list and detail reads below send only the non-null fields of their params.
     */
    public GetCodeListResponse getCodeList(GetCodeListParams getCodeListParams) {
        return HttpUtils.executeForResponse(GetCodeListResponse.class, service.getCodeList(getCodeListParams.getMapNotNull()));
    }

    public GetContentListResponse getContentList(GetContentListParams getContentListParams) {
        return HttpUtils.executeForResponse(GetContentListResponse.class, service.getContentList(getContentListParams.getMapNotNull()));
    }

    public GetOpenQaListResponse getOpenQaList(GetOpenQaListParams getOpenQaListParams) {
        return HttpUtils.executeForResponse(GetOpenQaListResponse.class, service.getOpenQaList(getOpenQaListParams.getMapNotNull()));
    }

    /**
     * Takes no input; a new CommonParams supplies the shared fields. On an IOException the trace
     * is printed and a new, empty NewsContentResult is returned rather than null.
     */
    public NewsContentResult getNewsContent() {
        Call<ResponseBody> call = service.getCarouselList(new CommonParams().getMapNotNull());
        try {
            Response<ResponseBody> response = call.execute();
            return ResponseParser.parseNewsContentResponse(response);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    public GetQaDetailResponse getQaDetail(GetQaDetailParams getQaDetailParams) {
        return HttpUtils.executeForResponse(GetQaDetailResponse.class, service.getQaDetail(getQaDetailParams.getMapNotNull()));
    }

    public GetQaIndexListResponse getQaIndexList(GetQaIndexListParams getQaIndexListParams) {
        return HttpUtils.executeForResponse(GetQaIndexListResponse.class, service.getQaIndexList(getQaIndexListParams.getMapNotNull()));
    }

    public GetQaListResponse getQaList(GetQaListParams getQaListParams) {
        return HttpUtils.executeForResponse(GetQaListResponse.class, service.getQaList(getQaListParams.getMapNotNull()));
    }

    public GetUnitListResponse getUnitList(GetUnitListParams getUnitListParams) {
        return HttpUtils.executeForResponse(GetUnitListResponse.class, service.getUnitList(getUnitListParams.getMapNotNull()));
    }

    /**
     * The satisfaction value travels in the params' non-null field map, and the answer is decoded
     * as a plain CommonResponse.
     */
    public CommonResponse setSatisfy(SetSatisfyParams setSatisfyParams) {
        return HttpUtils.executeForResponse(CommonResponse.class, service.setSatisfy(setSatisfyParams.getMapNotNull()));
    }

}
