/*
 * Shared upload client that turns parameter objects into request bodies and runs them through the
 * inherited service. Each method puts its file data into a map under a fixed part name. It joins
 * that map with the parameter object's field map through MultipartRequestHelper. It then passes
 * the service call, with the expected result class, to HttpUtils.executeForResponse.
 */
package app.upload;

import android.content.Context;

import com.dravator.basic.common.http.MultipartRequestHelper;
import com.dravator.basic.dao.model.params.work.UploadAccessoryParams;
import com.dravator.basic.dao.model.response.work.UploadAccessoryResponse;
import com.dravator.rmcb.dao.model.params.FastUploadParams;
import com.dravator.rmcb.dao.model.params.UploadFileNewParams;
import com.dravator.rmcb.dao.model.response.work.FastUploadResult;
import com.dravator.rmcb.dao.model.response.work.UploadNewsResult;

import app.api.HttpUtils;
import app.repository.BaseApi;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * The service interface has the same simple name as this class, so it is written with its full
 * package path; service, inherited from BaseApi, exposes that interface's endpoint methods.
 */
public class UploadApi extends BaseApi<app.upload.api.UploadApi> {

    public static UploadApi instance;

    public UploadApi(Context context) {
        super(context, app.upload.api.UploadApi.class);
    }

    /**
     * The instance is created on the first call and reused afterwards; later calls ignore their
     * context argument.
     */
    public static UploadApi getInstance(Context context) {
        if (instance == null) {
            instance = new UploadApi(context);
        }
        return instance;
    }

    public FastUploadResult uploadFast(FastUploadParams fastUploadParams) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("file", fastUploadParams.getFilePath());
        return HttpUtils.executeForResponse(FastUploadResult.class, service.submitFastUpload(MultipartRequestHelper.buildMultipartBodyWithFiles(fastUploadParams.getMap(), params)));
    }

    public UploadAccessoryResponse uploadAccessory(UploadAccessoryParams uploadAccessoryParams) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("file", uploadAccessoryParams.getFile());
        // This upload builds its fields with getMapNotNull, where the other two use getMap.
        return HttpUtils.executeForResponse(UploadAccessoryResponse.class, service.uploadAccessory(MultipartRequestHelper.buildMultipartBodyWithFiles(uploadAccessoryParams.getMapNotNull(), params)));
    }

    public UploadNewsResult uploadNews(UploadFileNewParams uploadFileNewParams) {
        HashMap<String, Object> params = new HashMap<>();
        // The part name is plural here, and the value is the whole collection of file paths.
        params.put("files", uploadFileNewParams.getFilePaths());
        return HttpUtils.executeForResponse(UploadNewsResult.class, service.uploadNews(MultipartRequestHelper.buildMultipartBodyWithFiles(uploadFileNewParams.getMap(), params)));
    }
}
