/*
 * Wraps the material endpoints: activity and material listing, material submission, picture and
 * video upload, and a follow-up video callback. The list, submission and callback calls pass the
 * params object itself to the service, so the service interface decides how it is encoded. The two
 * upload methods instead build a multipart body from the params' non-null fields plus the file
 * under the part key "file". Each method makes one blocking request decoded through
 * HttpUtils.executeForResponse.
 */
package app.repository;

import android.content.Context;

import com.dravator.basic.common.base.CommonResponse2;
import com.dravator.basic.dao.model.params.material.ActivityListParams;
import com.dravator.basic.dao.model.params.material.MaterialListParams;
import com.dravator.basic.dao.model.params.material.UploadMaterialParams;
import com.dravator.basic.dao.model.params.material.UploadPictureParams;
import com.dravator.basic.dao.model.params.material.UploadVideoCallbackParams;
import com.dravator.basic.dao.model.params.material.UploadVideoParams;
import com.dravator.basic.dao.model.response.material.ActivityListResponse;
import com.dravator.basic.dao.model.response.material.MaterialListResponse;
import com.dravator.basic.dao.model.response.material.UploadPictureResponse;
import com.dravator.basic.dao.model.response.material.UploadVideoCallbackResponse;
import com.dravator.basic.dao.model.response.material.UploadVideoResponse;

import app.api.HttpUtils;
import app.api.MaterialApi;
import com.dravator.basic.common.http.MultipartRequestHelper;

import java.util.HashMap;

import okhttp3.RequestBody;

public class MaterialRepository extends BaseApi<MaterialApi> {

    public MaterialRepository(Context context) {
        super(context, MaterialApi.class);
    }

    public ActivityListResponse getActivityList(ActivityListParams activityListParams) {
        return HttpUtils.executeForResponse(ActivityListResponse.class, service.getActivityList(activityListParams));
    }

    public MaterialListResponse getMaterialList(MaterialListParams materialListParams) {
        return HttpUtils.executeForResponse(MaterialListResponse.class, service.getMaterialList(materialListParams));
    }

    public CommonResponse2 uploadMaterial3(UploadMaterialParams uploadMaterialParams) {
        return HttpUtils.executeForResponse(CommonResponse2.class, service.uploadMaterial(uploadMaterialParams));
    }

    /**
     * The file goes into a map keyed "file" so that MultipartRequestHelper can add it as a file
     * part next to the text fields.
     */
    public UploadPictureResponse uploadPicture(UploadPictureParams uploadPictureParams) {
        HashMap<String, Object> fileMap = new HashMap<>();
        fileMap.put("file", uploadPictureParams.getFile());
        RequestBody requestBody = MultipartRequestHelper.buildMultipartBodyWithFiles(uploadPictureParams.getMapNotNull(), fileMap);
        return HttpUtils.executeForResponse(UploadPictureResponse.class, service.uploadPicture(requestBody));
    }

    /**
     * Same params type as uploadMaterial3, but sent to the shot-to-activity endpoint.
     */
    public CommonResponse2 uploadShotToActivity2(UploadMaterialParams uploadMaterialParams) {
        return HttpUtils.executeForResponse(CommonResponse2.class, service.uploadShotToActivity(uploadMaterialParams));
    }

    /**
     * Same multipart shape as uploadPicture, with the video under the "file" key.
     */
    public UploadVideoResponse uploadVideo(UploadVideoParams uploadVideoParams) {
        HashMap<String, Object> fileMap = new HashMap<>();
        fileMap.put("file", uploadVideoParams.getFile());
        RequestBody requestBody = MultipartRequestHelper.buildMultipartBodyWithFiles(uploadVideoParams.getMapNotNull(), fileMap);
        return HttpUtils.executeForResponse(UploadVideoResponse.class, service.uploadVideo(requestBody));
    }

    /**
     * The params object is sent directly, like the list calls, rather than as a field map.
     */
    public UploadVideoCallbackResponse uploadVideoCallback2(UploadVideoCallbackParams uploadVideoCallbackParams) {
        return HttpUtils.executeForResponse(UploadVideoCallbackResponse.class, service.uploadVideoCallback(uploadVideoCallbackParams));
    }
}
