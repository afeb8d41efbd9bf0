/*
 * Exposes the live-show endpoints of ShowLiveApi as five methods of the same shape. Each one turns
 * its params object into a map with getMapNotNull and passes that map to the matching `service`
 * method inherited from BaseApi. It then gives the returned call and the expected response class
 * to HttpUtils.executeForResponse, and returns that result unchanged. The repository keeps no
 * state of its own.
 */
package app.repository;

import android.content.Context;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.txlive.AddLiveCommentParams;
import com.dravator.basic.dao.model.params.txlive.GetLiveCommentParams;
import com.dravator.basic.dao.model.params.txlive.GetLiveDetailParams;
import com.dravator.basic.dao.model.params.txlive.GetLiveListParams;
import com.dravator.basic.dao.model.params.txlive.GetUserImInfoParams;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;
import com.dravator.basic.dao.model.response.txlive.LiveDetailResponse;
import com.dravator.basic.dao.model.response.txlive.TxLiveListResponse;
import com.dravator.basic.dao.model.response.txlive.UserImInfoResponse;

import app.api.HttpUtils;
import app.api.ShowLiveApi;

public class LiveRepository extends BaseApi<ShowLiveApi> {

    public LiveRepository(Context context) {
        // The interface class passed here matches BaseApi's type argument, ShowLiveApi, whose
        // methods every call below goes through `service`.
        super(context, ShowLiveApi.class);
    }


    /**
     * 获取直播列表
     */
    public TxLiveListResponse getLiveList(GetLiveListParams params) {

        return HttpUtils.executeForResponse(TxLiveListResponse.class, service.getShowLiveList(params.getMapNotNull()));
    }

    /**
     * 获取直播详情
     */
    public LiveDetailResponse getLiveDetail(GetLiveDetailParams params) {

        return HttpUtils.executeForResponse(LiveDetailResponse.class, service.getShowLiveDetail(params.getMapNotNull()));
    }

    /**
     * 获取用户IM信息
     */
    public UserImInfoResponse getUserImInfo(GetUserImInfoParams params) {

        // The IM info is read through the getUserSig endpoint and mapped onto UserImInfoResponse.
        return HttpUtils.executeForResponse(UserImInfoResponse.class, service.getUserSig(params.getMapNotNull()));
    }

    /**
     * 获取直播评论列表
     */
    public CommentListResponse getLiveComments(GetLiveCommentParams params) {

        // The comment list is requested through service.getPlayBackComment, not an endpoint named
        // after live comments.
        return HttpUtils.executeForResponse(CommentListResponse.class, service.getPlayBackComment(params.getMapNotNull()));
    }

    /**
     * 上报直播评论
     */
    public CommonResponse addLiveComment(AddLiveCommentParams params) {

        return HttpUtils.executeForResponse(CommonResponse.class, service.addShowLiveComment(params.getMapNotNull()));
    }

}
