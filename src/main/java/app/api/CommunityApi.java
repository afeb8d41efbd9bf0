/*
 * Declares Retrofit calls against two path prefixes: communityapi handles subscriptions and
 * community groups, and bbsapi handles plates, content, comments and praise. Every method except
 * savePlateContent is form-encoded, so the entries of the caller's HashMap become the POST's form
 * fields. savePlateContent instead sends its RequestBody unchanged, which leaves the content type
 * and encoding to the caller. Retrofit builds the implementation from these annotations, and a
 * returned Call only runs when the caller executes or enqueues it, at most once.
 */
package app.api;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;
import com.dravator.basic.dao.model.response.community.CommunityDetailResponse;
import com.dravator.basic.dao.model.response.community.CommunityListBean;
import com.dravator.basic.dao.model.response.community.NeighborDetailedBean;
import com.dravator.basic.dao.model.response.community.SpecifyStreetResponse;
import com.dravator.basic.dao.model.response.community.StreetGroupListResponse;
import com.dravator.basic.dao.model.response.community.StreetListResponse;

import java.util.HashMap;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Several endpoints share response types. Both subscription-list queries decode into
 * StreetListResponse, both plate-list queries into CommunityChannelBean, and both content-list
 * queries into CommunityListBean. The comment list and both praise calls decode into
 * NeighborDetailedBean. Changing one of those classes therefore affects every method that returns
 * it. The paths have no leading slash, so Retrofit resolves them relative to the path of the
 * configured base URL. A field map containing a null key or value is rejected by Retrofit before
 * anything is sent.
 */
public interface CommunityApi {
    /**
     * 获取关注列表
     *
     */
    @POST("communityapi/api/community/getSubscribeCommunityList")
    @FormUrlEncoded
    Call<StreetListResponse> getSubscribedCommunities(@FieldMap HashMap<String, String> map);

    /**
     * 获取同板块内容列表
     *
     */
    @POST("bbsapi/api/content/getSamePlateCodeContentList")
    @FormUrlEncoded
    Call<CommunityListBean> getSamePlateContents(@FieldMap HashMap<String, String> map);

    /**
     * 取消关注街道
     *
     */
    @POST("communityapi/api/community/delSubscribeCommunity")
    @FormUrlEncoded
    Call<CommonResponse> unsubscribeCommunity(@FieldMap HashMap<String, String> map);

    /**
     * 关注街道
     *
     */
    @POST("communityapi/api/community/addSubscribeCommunity")
    @FormUrlEncoded
    Call<CommonResponse> subscribeCommunity(@FieldMap HashMap<String, String> map);

    /**
     * 发布板块内容
     *
     */
    @POST("bbsapi/api/content/savePlateContent")
    Call<CommonResponse> savePlateContent(@Body RequestBody file);

    /**
     * 查询子板块
     *
     */
    @POST("bbsapi/api/bbsPlate/getChildPlateList")
    @FormUrlEncoded
    Call<CommunityChannelBean> getChildPlates(@FieldMap HashMap<String, String> map);

    /**
     * 按编码查询子板块
     *
     */
    @POST("bbsapi/api/bbsPlate/getChildPlateListByCode")
    @FormUrlEncoded
    Call<CommunityChannelBean> getChildPlatesByCode(@FieldMap HashMap<String, String> map);

    /**
     *内容详情
     *
     */
    @POST("bbsapi/api/content/getContentDetail")
    @FormUrlEncoded
    Call<CommunityDetailResponse> getContentDetail(@FieldMap HashMap<String, String> map);

    /**
     *获取 社区分组列表
     *
     */
    @POST("communityapi/api/communityGroup/getCommunityGroupList")
    @FormUrlEncoded
    Call<StreetGroupListResponse> getCommunityGroups(@FieldMap HashMap<String, String> map);

    /**
     *获取 街道列表
     *
     */
    @POST("communityapi/api/communityGroup/getCommunityListByGroupId")
    @FormUrlEncoded
    Call<StreetListResponse> getCommunitiesByGroupId(@FieldMap HashMap<String, String> map);

    /**
     *获取 关注信息
     *
     */
    @POST("communityapi/api/community/attention/info")
    @FormUrlEncoded
    Call<SpecifyStreetResponse> getAttentionInfo(@FieldMap HashMap<String, String> map);

    /**
     *获取 内容列表
     *
     */
    @POST("bbsapi/api/content/getBbsContentList")
    @FormUrlEncoded
    Call<CommunityListBean> getContentList(@FieldMap HashMap<String, String> map);

    /**
     *获取 内容评论列表
     *
     */
    @POST("bbsapi/api/contentComment/getContentCommentList")
    @FormUrlEncoded
    Call<NeighborDetailedBean> getContentComments(@FieldMap HashMap<String, String> map);

    /**
     * 增加 互动点赞
     *
     */
    @POST("bbsapi/api/contentComment/addPraise")
    @FormUrlEncoded
    Call<NeighborDetailedBean> addPraise(@FieldMap HashMap<String, String> map);

    /**
     * 删除 互动点赞 取消点赞
     *
     */
    @POST("bbsapi/api/contentComment/delPraise")
    @FormUrlEncoded
    Call<NeighborDetailedBean> deletePraise(@FieldMap HashMap<String, String> map);

    /**
     *互动内容评论
     *
     */
    @POST("bbsapi/api/contentComment/addContentComment")
    @FormUrlEncoded
    Call<CommonResponse> addContentComment(@FieldMap HashMap<String, String> map);

}
