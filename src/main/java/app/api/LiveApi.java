/*
 * Declares the Retrofit calls for live streaming. Most sit under the mpapi prefix; memberapi
 * covers recharge presets and the account query, sceneapi one gift ranking, and supervisionapi
 * reports. Nearly every method posts a form-encoded HashMap of fields and decodes the reply into a
 * typed response. uploadFile and addTipOff instead post a caller-built RequestBody unchanged. The
 * three fetchBaseUrl methods are different: each sends a GET to the host root with the given name
 * in a BaseUrlName header and returns the raw ResponseBody without decoding it.
 */
package app.api;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.allive.ALLiveFinishResponse;
import com.dravator.basic.dao.model.response.allive.ALLiveListResponse;
import com.dravator.basic.dao.model.response.allive.AlLiveDetailResponse;
import com.dravator.basic.dao.model.response.allive.AlLiveUserSigBean;
import com.dravator.basic.dao.model.response.allive.AvRoomLivingInfoResponse;
import com.dravator.basic.dao.model.response.allive.CreateAVRoomResponse;
import com.dravator.basic.dao.model.response.allive.CreateLiveResponse;
import com.dravator.basic.dao.model.response.allive.EnterIMRoomResponse;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.GiftRecordResponse;
import com.dravator.basic.dao.model.response.allive.InvitationResponse;
import com.dravator.basic.dao.model.response.allive.IsInShutupListResponse;
import com.dravator.basic.dao.model.response.allive.IsSubscribeResponse;
import com.dravator.basic.dao.model.response.allive.OnlineFansResponse;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.model.response.allive.RewardGiftRankResponse;
import com.dravator.basic.dao.model.response.allive.SelectShopResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.allive.ShopListResponse;
import com.dravator.basic.dao.model.response.allive.SubscribeMediaListResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Calls are lazy: nothing is sent until the caller executes or enqueues the returned Call, and
 * each Call runs once. Some response types serve several endpoints. ALLiveListResponse covers
 * getLiveList, getMediaLiveList and getMyLiveList, and CreateLiveResponse covers createLive and
 * regetPushUrl. ALLiveFinishResponse covers getStopLiveInfo and closeLive, and SendGiftResponse
 * covers giveGift and sendPkGift. Changing one of those classes changes how all of its replies are
 * parsed. The fetchBaseUrl paths start with a slash, so Retrofit drops any base-URL path and
 * targets the host root; the raw ResponseBody they return must be closed by the caller.
 */
public interface LiveApi {

    /**
     * 赠送礼物
     */
    @POST("mpapi/api/mp/present/givePresent")
    @FormUrlEncoded
    Call<SendGiftResponse> giveGift(@FieldMap HashMap<String, String> map);

    /**
     * 查询打赏排行榜
     *
     */
    @POST("sceneapi/api/scene/live/giftRecordList20")
    @FormUrlEncoded
    Call<RewardGiftRankResponse> getRewardGiftRank(@FieldMap HashMap<String, String> map);

    /**
     * 查询粉丝贡献排行榜
     */
    @POST("mpapi/api/mp/reward/queryFansRank")
    @FormUrlEncoded
    Call<QueryFansRankResponse> queryFansRank(@FieldMap HashMap<String, String> map);

    /**
     * 动态查询base Url
     */
    @GET("/")
    Call<ResponseBody> fetchBaseUrl(@Header("BaseUrlName") String url);


    /**
     * 动态查询副 Url
     */
    @GET("/")
    Call<ResponseBody> fetchBaseUrlSecondary(@Header("BaseUrlName") String url);

    /**
     * 第三 base Url
     */
    @GET("/")
    Call<ResponseBody> fetchBaseUrlTertiary(@Header("BaseUrlName") String url);

    /**
     * 直播详情
     *
     */
    @POST("mpapi/api/mp/showlive/getShowLiveDetail")
    @FormUrlEncoded
    Call<AlLiveDetailResponse> getLiveDetail(@FieldMap HashMap<String, String> map);

    /**
     * 添加评论
     */
    @POST("mpapi/api/mp/showlive/addCommentV2")
    @FormUrlEncoded
    Call<CommonResponse> addComment(@FieldMap HashMap<String, String> map);

    /**
     * 是否已关注
     */
    @POST("mpapi/api/mp/media/isSubscribe")
    @FormUrlEncoded
    Call<IsSubscribeResponse> isSubscribed(@FieldMap HashMap<String, String> map);

    /**
     * 新增关注
     */
    @POST("mpapi/api/mp/showlive/addSubscribe")
    @FormUrlEncoded
    Call<CommonResponse> addSubscribe(@FieldMap HashMap<String, String> map);

    /**
     * 取消关注
     */
    @POST("mpapi/api/mp/showlive/delSubscribe")
    @FormUrlEncoded
    Call<CommonResponse> deleteSubscribe(@FieldMap HashMap<String, String> map);

    /**
     * 点赞
     */
    @POST("mpapi/api/mp/showlive/addShowLivePrise")
    @FormUrlEncoded
    Call<CommonResponse> addLivePraise(@FieldMap HashMap<String, String> map);

    /**
     * 查询礼物列表
     *
     */
    @POST("mpapi/api/mp/present/getPresentList")
    @FormUrlEncoded
    Call<GiftListResponse> getGiftList(@FieldMap HashMap<String, String> map);

    /**
     * 查询正在直播的用户
     */
    @POST("mpapi/api/mp/showlive/whoIsLiving")
    @FormUrlEncoded
    Call<CommonResponse> whoIsLiving(@FieldMap HashMap<String, String> map);

    /**
     * 直播列表
     *
     */
    @POST("mpapi/api/mp/showlive/getShowLiveList")
    @FormUrlEncoded
    Call<ALLiveListResponse> getLiveList(@FieldMap HashMap<String, String> map);

    /**
     * 媒体号直播列表
     *
     */
    @POST("mpapi/api/mp/showlive/getMediaShowLiveListe")
    @FormUrlEncoded
    Call<ALLiveListResponse> getMediaLiveList(@FieldMap HashMap<String, String> map);

    /**
     * 回播评论列表
     *
     */
    @POST("mpapi/api/mp/showlive/getPlayBackComment")
    @FormUrlEncoded
    Call<CommentListResponse> getPlaybackComments(@FieldMap HashMap<String, String> map);

    /**
     * 我的直播列表
     *
     */
    @POST("mpapi/api/mp/showlive/getMyShowLive")
    @FormUrlEncoded
    Call<ALLiveListResponse> getMyLiveList(@FieldMap HashMap<String, String> map);

    /**
     * 查询打赏记录
     *
     */
    @POST("mpapi/api/mp/present/getContentPresentList")
    @FormUrlEncoded
    Call<GiftRecordResponse> getContentGiftRecords(@FieldMap HashMap<String, String> map);

    /**
     * 禁言用户
     *
     */
    @POST("mpapi/api/mp/showlive/shutUpUsers")
    @FormUrlEncoded
    Call<CommonResponse> muteUsers(@FieldMap HashMap<String, String> map);

    /**
     * 是否可以直播
     *
     */
    @POST("mpapi/api/mp/showlive/canLive")
    @FormUrlEncoded
    Call<CommonResponse> canLive(@FieldMap HashMap<String, String> map);

    /**
     * 获取在线粉丝
     *
     */
    @POST("mpapi/api/mp/showlive/getOnlineFans")
    @FormUrlEncoded
    Call<OnlineFansResponse> getOnlineFans(@FieldMap HashMap<String, String> map);

    /**
     * 连麦踢人
     *
     */
    @POST("mpapi/api/mp/showlive/lm/kickMember")
    @FormUrlEncoded
    Call<CommonResponse> kickMember(@FieldMap HashMap<String, String> map);

    /**
     * 取消连麦踢人
     *
     */
    @POST("mpapi/api/mp/showlive/lm/kickMemberCancel")
    @FormUrlEncoded
    Call<CommonResponse> cancelKickMember(@FieldMap HashMap<String, String> map);

    /**
     * 创建直播间
     *
     */
    @POST("mpapi/api/mp/showlive/createShowLive")
    @FormUrlEncoded
    Call<CreateLiveResponse> createLive(@FieldMap HashMap<String, String> map);

    /**
     * 重获取推流地址
     *
     */
    @POST("mpapi/api/mp/showlive/reGetPushUrl")
    @FormUrlEncoded
    Call<CreateLiveResponse> regetPushUrl(@FieldMap HashMap<String, String> map);

    /**
     * 是否在禁言列表中
     *
     */
    @POST("mpapi/api/mp/showlive/isInShutupList")
    @FormUrlEncoded
    Call<IsInShutupListResponse> isInMuteList(@FieldMap HashMap<String, String> map);

    /**
     * 确认直播
     *
     */
    @POST("mpapi/api/mp/showlive/confirm")
    @FormUrlEncoded
    Call<CommonResponse> confirmLive(@FieldMap HashMap<String, String> map);

    /**
     * 结束PK
     *
     */
    @POST("mpapi/api/mp/showlive/pkend")
    @FormUrlEncoded
    Call<CommonResponse> endPk(@FieldMap HashMap<String, String> map);

    /**
     * 关闭PK
     *
     */
    @POST("mpapi/api/mp/showlive/pkClose")
    @FormUrlEncoded
    Call<CommonResponse> closePk(@FieldMap HashMap<String, String> map);

    /**
     * 粉丝观众加入直播
     *
     */
    @POST("mpapi/api/mp/showlive/lm/fansJoinAvRoom")
    @FormUrlEncoded
    Call<CommonResponse> fansJoinAvRoom(@FieldMap HashMap<String, String> map);

    /**
     * 删除直播
     *
     */
    @POST("mpapi/api/mp/showlive/deleteShowLive")
    @FormUrlEncoded
    Call<CommonResponse> deleteLive(@FieldMap HashMap<String, String> map);

    /**
     * 取消直播
     *
     */
    @POST("mpapi/api/mp/showlive/cancel")
    @FormUrlEncoded
    Call<CommonResponse> cancelLive(@FieldMap HashMap<String, String> map);

    /**
     * 发送连麦邀请
     *
     */
    @POST("mpapi/api/mp/showlive/lm/sendInvite")
    @FormUrlEncoded
    Call<CommonResponse> sendLmInvite(@FieldMap HashMap<String, String> map);

    /**
     * 查询订阅的目标用户
     *
     */
    @POST("mpapi/api/mp/showlive/getSubscribeMedia")
    @FormUrlEncoded
    Call<SubscribeMediaListResponse> getSubscribeMediaList(@FieldMap HashMap<String, String> map);

    /**
     * 进入PK
     *
     */
    @POST("mpapi/api/mp/showlive/pkinto")
    @FormUrlEncoded
    Call<CommonResponse> enterPk(@FieldMap HashMap<String, String> map);

    /**
     * 创建连麦房间
     *
     */
    @POST("mpapi/api/mp/showlive/lm/createAvRoom")
    @FormUrlEncoded
    Call<CreateAVRoomResponse> createAvRoom(@FieldMap HashMap<String, String> map);

    /**
     * PK赠送礼物
     *
     */
    @POST("mpapi/api/mp/showlive/sendPkPresent")
    @FormUrlEncoded
    Call<SendGiftResponse> sendPkGift(@FieldMap HashMap<String, String> map);

    /**
     * 获取连麦房间直播信息
     *
     */
    @POST("mpapi/api/mp/showlive/getAvRoomLivingInfo")
    @FormUrlEncoded
    Call<AvRoomLivingInfoResponse> getAvRoomLivingInfo(@FieldMap HashMap<String, String> map);

    /**
     * 获取关闭直播信息
     *
     */
    @POST("mpapi/api/mp/showlive/getStopShowliveInfo")
    @FormUrlEncoded
    Call<ALLiveFinishResponse> getStopLiveInfo(@FieldMap HashMap<String, String> map);

    /**
     * 关闭直播
     *
     */
    @POST("mpapi/api/mp/showlive/closeShowLive")
    @FormUrlEncoded
    Call<ALLiveFinishResponse> closeLive(@FieldMap HashMap<String, String> map);

    /**
     * 商城直播-结束直播
     *
     */
    @POST("mpapi/api/liveShop/stopLive")
    @FormUrlEncoded
    Call<CommonResponse> stopShopLive(@FieldMap HashMap<String, String> map);

    /**
     * 拉取im地址
     *
     */
    @POST("mpapi/api/mp/showlive/getIMRequestAddr")
    @FormUrlEncoded
    Call<ALImAddrResponse> getImAddress(@FieldMap HashMap<String, String> map);

    /**
     * 电商直播-开始直播
     *
     */
    @POST("mpapi/api/liveShop/startLive")
    @FormUrlEncoded
    Call<CommonResponse> startShopLive(@FieldMap HashMap<String, String> map);

    /**
     * 获取用户配置
     *
     */
    @POST("mpapi/api/mp/showlive/getUserConfig")
    @FormUrlEncoded
    Call<AlLiveUserSigBean> getUserSig(@FieldMap HashMap<String, String> map);

    /**
     * 充值预设
     *
     */
    @POST("memberapi/api/recharge/getRechargePreset")
    @FormUrlEncoded
    Call<RechargePresetResponse> getRechargePreset(@FieldMap HashMap<String, String> map);

    /**
     * 查询我的账户
     *
     */
    @POST("memberapi/api/recharge/queryMyAccount")
    @FormUrlEncoded
    Call<QueryMyAccountResponse> queryMyAccount(@FieldMap HashMap<String, String> map);

    /**
     * 上传文件
     *
     */
    @POST("mpapi/api/mp/question/uploadFile")
    Call<InputFileResponse> uploadFile(@Body RequestBody file);

    /**
     * 商城直播-选择商品
     *
     */
    @POST("mpapi/api/liveShop/selectingShop")
    @FormUrlEncoded
    Call<SelectShopResponse> selectShop(@FieldMap HashMap<String, String> map);

    /**
     * 商城直播-查询全部商品
     *
     */
    @POST("mpapi/api/liveShop/queryAll")
    @FormUrlEncoded
    Call<ShopListResponse> queryShopList(@FieldMap HashMap<String, String> map);

    /**
     * 商城直播-查询用户商品列表
     *
     */
    @POST("mpapi/api/liveShop/queryUserShopList")
    @FormUrlEncoded
    Call<ShopListResponse> queryUserShopList(@FieldMap HashMap<String, String> map);

    /**
     * 进入imRoom
     *
     */
    @POST("mpapi/api/mp/showlive/intoImRoom")
    @FormUrlEncoded
    Call<EnterIMRoomResponse> enterImRoom(@FieldMap HashMap<String, String> map);
    /**
     * 退出房间
     *
     */
    @POST("mpapi/api/mp/showlive/signOut")
    @FormUrlEncoded
    Call<CommonResponse> signOut(@FieldMap HashMap<String, String> map);

    /**
     * 互动场景-退出房间
     *
     */
    @POST("mpapi/api/mp/showlive/lm/signOut")
    @FormUrlEncoded
    Call<CommonResponse> signOutLm(@FieldMap HashMap<String, String> map);

    /**
     * 发送邀请
     *
     */
    @POST("mpapi/api/mp/showlive/sendInvite")
    @FormUrlEncoded
    Call<InvitationResponse> sendInvitation(@FieldMap HashMap<String, String> map);

    /**
     * 举报
     *
     */
    @POST("supervisionapi/api/supervision/tipOff/addTipOff")
    Call<CommonResponse> addTipOff(@Body RequestBody jsonArray);

}
