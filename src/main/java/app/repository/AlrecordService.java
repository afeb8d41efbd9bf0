/*
 * Wraps the paipai endpoints of PaiPaiApi as calls that return typed responses. Most methods turn
 * their params into a map with getMapNotNull, pass the resulting Retrofit call to
 * HttpUtils.executeForResponse with the class to read the reply into, and return that object.
 * getMyPaipai instead runs the call itself and parses it with ResponseParser. The two upload
 * methods first pack the params' file and fields into a multipart body. The only state is the
 * service instance that BaseApi sets up from PaiPaiApi.class.
 */
package app.repository;

import android.content.Context;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.MultipartRequestHelper;
import com.dravator.basic.dao.model.params.alrecord.CreatALPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.GetALFileInfoParams;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.response.alrecord.ALImputFileInfoResponse;
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import app.api.HttpUtils;
import app.api.PaiPaiApi;
import app.channel.ResponseParser;

public class AlrecordService extends BaseApi<PaiPaiApi> {

    public AlrecordService(Context context){
        // Passing PaiPaiApi.class lets BaseApi build the service field that every method here
        // calls.
        super(context,PaiPaiApi.class);
    }


    /**
     * 创建派派
     * @param params
     * @return CreatPaipaiResponse
     */
    public CreatPaipaiResponse createPaipai(CreatALPaipaiParams params){
        return HttpUtils.executeForResponse(CreatPaipaiResponse.class,service.createPaiPai(params.getMapNotNull()));
    }

    /**
     * 获取文件上传地址
     * @param params
     * @return ALImputFileInfoResponse
     */
    public ALImputFileInfoResponse getFileInfo(GetALFileInfoParams params){
        return HttpUtils.executeForResponse(ALImputFileInfoResponse.class,service.getPaiPaiUploadInfo(params.getMapNotNull()));
    }

    /**
     * 我的派派
     * @param params
     * @return NewsContentResult
     */
    public NewsContentResult getMyPaipai(GetMyPaipaiParams params){
        // Unlike the other methods, this one does not go through HttpUtils; it runs the call
        // synchronously with execute, blocking the calling thread, and reads the body with
        // ResponseParser.parseNewsContentResponse.
        retrofit2.Call<ResponseBody> responseBodyCall = service.getMyPaiPais(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(responseBodyCall.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * 上传文件
     * @param params
     * @return MediaUploadResponse
     */
    public MediaUploadResponse uploadMedia(UploadFileParams params){
        // The file goes into a separate map under the key "file", so the helper gets it apart from
        // the plain fields that getMapNotNull returns.
        HashMap<String,Object> files = new HashMap<>();
        files.put("file",params.file);
        RequestBody requestBody = MultipartRequestHelper.buildMultipartBodyWithFiles(params.getMapNotNull(),files);
        return HttpUtils.executeForResponse(MediaUploadResponse.class,service.uploadVideo(requestBody));
    }

    /**
     * 上传文件
     * @param params
     * @return InputFileResponse
     */
    public InputFileResponse uploadInputFile(UploadFileParams params){
        // Builds the same multipart body as uploadMedia; only the endpoint, uploadQuestionFile,
        // and the response class differ.
        HashMap<String,Object> files = new HashMap<>();
        files.put("file",params.file);
        RequestBody requestBody = MultipartRequestHelper.buildMultipartBodyWithFiles(params.getMapNotNull(),files);
        return HttpUtils.executeForResponse(InputFileResponse.class,service.uploadQuestionFile(requestBody));
    }

    /**
     * 上传派派
     * @param params
     * @return CommonResponse
     */
    public CommonResponse publishPaipai(PublishPaipaiParams params){
        return HttpUtils.executeForResponse(CommonResponse.class,service.publishPaiPai(params.getMapNotNull()));
    }
}
