/*
 * Wraps the community endpoints as calls that return parsed response objects directly. Each method
 * flattens its params object with getMapNotNull, passes that map to the matching CommunityApi call
 * on the inherited service, and lets HttpUtils.executeForResponse turn the call into an instance
 * of the given response class. The constructor binds the repository to CommunityApi, which gives
 * service its endpoint type. Only two methods add steps of their own: the praise call clamps the
 * returned count, and post publishing builds a multipart body carrying files and an upload
 * progress listener.
 */
package app.repository;

import android.content.Context;

import app.api.CommunityApi;
import app.api.HttpUtils;
import app.http.MultipartRequest;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.MultipartRequestHelper;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.community.CancelFollowCommunityParams;
import com.dravator.basic.dao.model.params.community.CommentParams;
import com.dravator.basic.dao.model.params.community.CommentPraiseParams;
import com.dravator.basic.dao.model.params.community.CommunityChannelParams;
import com.dravator.basic.dao.model.params.community.CommunityListParams;
import com.dravator.basic.dao.model.params.community.CommunitySearchParams;
import com.dravator.basic.dao.model.params.community.FollowCommunityParams;
import com.dravator.basic.dao.model.params.community.NeighborDetailedCommentParams;
import com.dravator.basic.dao.model.params.community.NeighborDetailedParams;
import com.dravator.basic.dao.model.params.community.NeighborPublicParams;
import com.dravator.basic.dao.model.params.community.RequestGroupStreetListParams;
import com.dravator.basic.dao.model.params.community.RequestMyStreetParams;
import com.dravator.basic.dao.model.params.community.RequestSpecifyStreetParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;
import com.dravator.basic.dao.model.response.community.CommunityDetailResponse;
import com.dravator.basic.dao.model.response.community.CommunityListBean;
import com.dravator.basic.dao.model.response.community.NeighborDetailedBean;
import com.dravator.basic.dao.model.response.community.SpecifyStreetResponse;
import com.dravator.basic.dao.model.response.community.StreetGroupListResponse;
import com.dravator.basic.dao.model.response.community.StreetListResponse;

import java.util.HashMap;

public class CommunityRepository extends BaseApi<CommunityApi> {

    /**
     * Passing CommunityApi.class is what lets the methods below call endpoints such as
     * getContentComments on service.
     */
    public CommunityRepository(Context context) {
        super(context, CommunityApi.class);
    }


    /**
     * 大家说-评论列表
     */
    public NeighborDetailedBean  getNeighborDetailedComment(NeighborDetailedCommentParams params)
    {
        // The result of executeForResponse is returned as is, with no null check or
        // post-processing.
        return  HttpUtils.executeForResponse(NeighborDetailedBean.class,service.getContentComments(params.getMapNotNull()));
    }

    /**
     * 大家说-查看详情
     */
    public CommunityDetailResponse getNeighborDetailed(NeighborDetailedParams params)
    {
        return  HttpUtils.executeForResponse(CommunityDetailResponse.class,service.getContentDetail(params.getMapNotNull()));
    }

    /**
     * 获取社区-文章-频率信息
     */
    public CommunityChannelBean getCommunityChannel(CommunityChannelParams params)
    {
        return  HttpUtils.executeForResponse(CommunityChannelBean.class,service.getChildPlates(params.getMapNotNull()));
    }

    /**
     * 大家说-点赞/取消点赞
     */
    public NeighborDetailedBean praiseNeighborDetail(CommentPraiseParams params)
    {
        NeighborDetailedBean neighborDetailedBean =   HttpUtils.executeForResponse(NeighborDetailedBean.class,service.addPraise(params.getMapNotNull()));
        // A null result skips the count adjustment and is returned as null.
        if (neighborDetailedBean!=null)
        {
            // Clamps the count to at least 1 after a praise, so the returned bean never reports
            // fewer than one: 0 becomes 1, -2 becomes 1, 5 stays 5.
            neighborDetailedBean.setPraiseCount(neighborDetailedBean.getPraiseCount()>0?neighborDetailedBean.getPraiseCount():1);
        }
        return  neighborDetailedBean;
    }

    /**
     * 获取社区-频道-列表
     */
    public CommunityChannelBean getCommunityChannelList(CommunityChannelParams params)
    {
        // Takes the same CommunityChannelParams type as getCommunityChannel but calls
        // getChildPlatesByCode, so the two methods are not interchangeable.
        return  HttpUtils.executeForResponse(CommunityChannelBean.class,service.getChildPlatesByCode(params.getMapNotNull()));
    }

    /**
     * 获取社区-文章-列表
     */
    public CommunityListBean getCommunityList(CommunityListParams params)
    {
        return  HttpUtils.executeForResponse(CommunityListBean.class,service.getContentList(params.getMapNotNull()));
    }

    /**
     * 获取社区-关注的社区
     */
    public StreetListResponse getGroupStreetList(RequestGroupStreetListParams params)
    {
        return  HttpUtils.executeForResponse(StreetListResponse.class,service.getCommunitiesByGroupId(params.getMapNotNull()));
    }

    /**
     * 获取社区-我关注的街道
     */
    public StreetListResponse getMyStreet(RequestMyStreetParams params)
    {
        return  HttpUtils.executeForResponse(StreetListResponse.class,service.getSubscribedCommunities(params.getMapNotNull()));
    }

    /**
     * 社区搜索
     */
    public CommunityListBean searchCommunity(CommunitySearchParams params)
    {
        return  HttpUtils.executeForResponse(CommunityListBean.class,service.getSamePlateContents(params.getMapNotNull()));
    }

    /**
     * 获取所有小区
     */
    public SpecifyStreetResponse getSpecifyStreet(RequestSpecifyStreetParams params)
    {
        return  HttpUtils.executeForResponse(SpecifyStreetResponse.class,service.getAttentionInfo(params.getMapNotNull()));
    }

    /**
     * 获取所有街道
     */
    public StreetGroupListResponse getStreetGroupList()
    {
        // Takes no arguments, so a new CommonParams supplies the request map that the other
        // methods get from their own params.
        return  HttpUtils.executeForResponse(StreetGroupListResponse.class,service.getCommunityGroups(new CommonParams().getMapNotNull()));
    }

    /**
     * 用户发布大家说
     */
    public CommonResponse uploadNeighborPublic(NeighborPublicParams params, RetrofitManager.UploadProgressListener listener)
    {
        // Files go in a separate map under the "files" key rather than in the field map from
        // getMapNotNull, so buildUploadBody receives the form fields and the attachments apart.
        HashMap<String, Object> extraBody = new HashMap<>();
        extraBody.put("files",params.getFiles());
        // Both maps and the listener go to the body builder; the resulting MultipartRequest is
        // what savePlateContent sends.
        MultipartRequest multipartRequest =   MultipartRequestHelper.buildUploadBody(params.getMapNotNull(),extraBody,listener);
        return  HttpUtils.executeForResponse(CommonResponse.class,service.savePlateContent(multipartRequest));
    }

    /**
     * 关注社区
     */
    public CommonResponse followCommunity(FollowCommunityParams params)
    {
        return  HttpUtils.executeForResponse(CommonResponse.class,service.subscribeCommunity(params.getMapNotNull()));
    }
    /**
     * 取消关注社区
     */
    public CommonResponse cancelFollowCommunity(CancelFollowCommunityParams params)
    {
        // Counterpart of followCommunity: the same CommonResponse result, but it calls
        // unsubscribeCommunity with CancelFollowCommunityParams.
        return  HttpUtils.executeForResponse(CommonResponse.class,service.unsubscribeCommunity(params.getMapNotNull()));
    }

    /**
     * 取消点赞
     */
    public NeighborDetailedBean cancelPraiseComment(CommentPraiseParams params)
    {
        // Uses the same CommentPraiseParams as praiseNeighborDetail but calls deletePraise and
        // returns the bean without clamping, so a praise count of 0 can come back here.
        return  HttpUtils.executeForResponse(NeighborDetailedBean.class,service.deletePraise(params.getMapNotNull()));
    }

    /**
     * 发布评论
     */
    public CommonResponse publishComment(CommentParams params)
    {
        return  HttpUtils.executeForResponse(CommonResponse.class,service.addContentComment(params.getMapNotNull()));
    }
}
