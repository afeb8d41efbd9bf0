/*
 * Wraps the ShootApi endpoints for submitting shot content, commenting, and listing shots and
 * comments. Each method turns its params into a map with getMapNotNull, gets the ShootApi call and
 * returns what HttpUtils.executeForResponse reads into the given class. submitShot first wraps the
 * files and fields in a MultipartRequest that carries an upload progress listener. The service
 * field comes from BaseApi, built with ShootApi.class.
 */
package app.repository;

import android.content.Context;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.MultipartRequestHelper;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.shot.AddShotCommentParams;
import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.params.shot.ShotCommentListParams;
import com.dravator.basic.dao.model.params.shot.ShotDetailsParams;
import com.dravator.basic.dao.model.params.shot.ShotSubmitParams;
import com.dravator.basic.dao.model.response.shot.CommentResponse;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.model.response.shot.ShotListResoponse;

import java.util.HashMap;

import app.api.HttpUtils;
import app.api.ShootApi;
import app.http.MultipartRequest;

public class ShotService extends BaseApi<ShootApi> {

    public ShotService(Context context){
        super(context,ShootApi.class);
    }
    /**
     * 提交拍一拍创作内容
     * @param params
     * @return CommonResponse
     */
    public CommonResponse submitShot(ShotSubmitParams params,RetrofitManager.UploadProgressListener uploadProgressListener){
        // Whatever getFiles returns goes under the single key "files", unlike the "file" key in
        // AlrecordService, so the helper receives it as one map entry.
        HashMap<String,Object> files = new HashMap<>();
        files.put("files",params.getFiles());
        // Hands uploadProgressListener to the body builder along with the fields and files; no
        // other method in this class takes a listener.
        MultipartRequest requestBody = MultipartRequestHelper.buildUploadBody(params.getMapNotNull(),files,uploadProgressListener);
        return HttpUtils.executeForResponse(CommonResponse.class,service.addShoot(requestBody));
    }

    /**
     * 评论
     * @param params
     * @return CommonResponse
     */
    public CommonResponse addShotComment(AddShotCommentParams params){
        return HttpUtils.executeForResponse(CommonResponse.class,service.addShootComment(params.getMapNotNull()));
    }

    /**
     * 我发布的评论列表
     * @param params
     * @return CommentResponse
     */
    public CommentResponse getShotComments(ListParams params){
        // getShotComments and getShotList take the same ListParams but call the my-comment and
        // my-shoot list endpoints; getShotListAlt reuses ListParams for the general getShootList.
        return HttpUtils.executeForResponse(CommentResponse.class,service.getMyShootCommentList(params.getMapNotNull()));
    }

    /**
     * 我发布列表
     * @param params
     * @return ShotListResoponse
     */
    public ShotListResoponse getShotList(ListParams params){
        return HttpUtils.executeForResponse(ShotListResoponse.class,service.getMyShootList(params.getMapNotNull()));
    }

    /**
     * 项目评论列表
     * @param params
     * @return CommentResponse
     */
    public CommentResponse getCommentList(ShotCommentListParams params){
        return HttpUtils.executeForResponse(CommentResponse.class,service.getShootCommentList(params.getMapNotNull()));
    }

    /**
     * 获取项目详情
     * @param params
     * @return ShotBean
     */
    public ShotBean getShotDetails(ShotDetailsParams params){
        return HttpUtils.executeForResponse(ShotBean.class,service.getShootDetail(params.getMapNotNull()));
    }

    /**
     * 拍一拍互动列表
     * @param params
     * @return ShotListResoponse
     */
    public ShotListResoponse getShotListAlt(ListParams params){
        return HttpUtils.executeForResponse(ShotListResoponse.class,service.getShootList(params.getMapNotNull()));
    }
}
