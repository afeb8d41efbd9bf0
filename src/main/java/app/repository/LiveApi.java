/*
 * Wraps the live-streaming endpoints of the app.api.LiveApi Retrofit interface, using the service
 * that the BaseApi constructor creates. Most methods follow one pattern: convert the params with
 * getMapNotNull, build a call on service, and return what HttpUtils.executeForResponse yields for
 * the given response class. Three methods instead fetch a raw body from a URL carried in the
 * params, run it synchronously with Retrofit's execute, decode it through ResponseParser and fall
 * back to an empty response on IOException. Subscribe and unsubscribe also update the local
 * recently-used-service table through AppDataBase once the server reports success.
 */
package app.repository;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.MultipartRequestHelper;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.params.allive.ALAddInformParams;
import com.dravator.basic.dao.model.params.allive.ALCanLiveParams;
import com.dravator.basic.dao.model.params.allive.AcceptInviteParams;
import com.dravator.basic.dao.model.params.allive.AddShowLivePraiseParams;
import com.dravator.basic.dao.model.params.allive.AlLiveAppraiseParams;
import com.dravator.basic.dao.model.params.allive.AlLiveGetUserSigParams;
import com.dravator.basic.dao.model.params.allive.CanCommentParams;
import com.dravator.basic.dao.model.params.allive.CreatLiveParams;
import com.dravator.basic.dao.model.params.allive.CreateAVRoomParams;
import com.dravator.basic.dao.model.params.allive.DeleteLiveParams;
import com.dravator.basic.dao.model.params.allive.EnterIMRoomParams;
import com.dravator.basic.dao.model.params.allive.FansJoinAVRoomParams;
import com.dravator.basic.dao.model.params.allive.FinishLiveParams;
import com.dravator.basic.dao.model.params.allive.GetALLiveListParams;
import com.dravator.basic.dao.model.params.allive.GetAlMediaLiveListParams;
import com.dravator.basic.dao.model.params.allive.GetAlMyLiveListParams;
import com.dravator.basic.dao.model.params.allive.GetGiftListParams;
import com.dravator.basic.dao.model.params.allive.GetImAddrParams;
import com.dravator.basic.dao.model.params.allive.IsInShutupListParams;
import com.dravator.basic.dao.model.params.allive.IsSubscribeParams;
import com.dravator.basic.dao.model.params.allive.KickMemberParams;
import com.dravator.basic.dao.model.params.allive.LinkSignOutParams;
import com.dravator.basic.dao.model.params.allive.LiveDetailParams;
import com.dravator.basic.dao.model.params.allive.LiveGiftRecordParams;
import com.dravator.basic.dao.model.params.allive.LiveSendGiftParams;
import com.dravator.basic.dao.model.params.allive.LiveShopListParams;
import com.dravator.basic.dao.model.params.allive.OnlineFansParams;
import com.dravator.basic.dao.model.params.allive.PKCancelParams;
import com.dravator.basic.dao.model.params.allive.PKEndParams;
import com.dravator.basic.dao.model.params.allive.PKIntoParams;
import com.dravator.basic.dao.model.params.allive.PKLiveSendGiftParams;
import com.dravator.basic.dao.model.params.allive.PlayBackCommentParams;
import com.dravator.basic.dao.model.params.allive.QueryFansRankParams;
import com.dravator.basic.dao.model.params.allive.RechargePresetParams;
import com.dravator.basic.dao.model.params.allive.RewardGiftRankParams;
import com.dravator.basic.dao.model.params.allive.RoomLiveINfoParams;
import com.dravator.basic.dao.model.params.allive.SelectingShopParams;
import com.dravator.basic.dao.model.params.allive.SendCommentParams;
import com.dravator.basic.dao.model.params.allive.SendInviteParams;
import com.dravator.basic.dao.model.params.allive.ShopJsonParams;
import com.dravator.basic.dao.model.params.allive.SignOutParams;
import com.dravator.basic.dao.model.params.allive.StartExplainParams;
import com.dravator.basic.dao.model.params.allive.SubscribeMediaParams;
import com.dravator.basic.dao.model.params.allive.WhoIsLivingParams;
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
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
import com.dravator.basic.dao.model.response.user.MediaFollowData;

import java.io.IOException;
import java.util.HashMap;

import app.api.HttpUtils;
import app.channel.ResponseParser;
import org.greenrobot.eventbus.EventBus;
import app.http.MultipartRequest;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The type argument is the Retrofit interface with the same simple name, written fully qualified
 * to tell it apart from this class; BaseApi turns it into the service field used by every method.
 */
public class LiveApi extends BaseApi<app.api.LiveApi> {

    public LiveApi(Context context) {
        // Supplying the interface class is what makes service non-null; the Context-only BaseApi
        // constructor would leave every call below without a target.
        super(context, app.api.LiveApi.class);
    }

    /**
     * 获取订阅源列表
     */
    public SubscribeMediaListResponse fetchSubscribedMedia(SubscribeMediaParams subscribeMediaParams) {
        // The filters are whatever getMapNotNull returns; the class passed to executeForResponse
        // must match the call's type parameter, here SubscribeMediaListResponse.
        Call<SubscribeMediaListResponse> call = service.getSubscribeMediaList(subscribeMediaParams.getMapNotNull());
        return HttpUtils.executeForResponse(SubscribeMediaListResponse.class, call);
    }

    /**
     * 获取user sig
     */
    public AlLiveUserSigBean fetchUserSig(AlLiveGetUserSigParams getUserSigParams) {
        // No fallback object is created here, unlike the raw-URL fetches below; the caller gets
        // exactly what executeForResponse returns.
        Call<AlLiveUserSigBean> call = service.getUserSig(getUserSigParams.getMapNotNull());
        return HttpUtils.executeForResponse(AlLiveUserSigBean.class, call);
    }


    /**
     * 结束直播
     */
    public ALLiveFinishResponse finishLive(FinishLiveParams finishLiveParams) {
        // Goes to getStopLiveInfo; finishLiveAv takes the same FinishLiveParams and returns the
        // same type but calls closeLive, so callers choose the endpoint by choosing the method.
        Call<ALLiveFinishResponse> call = service.getStopLiveInfo(finishLiveParams.getMapNotNull());
        return HttpUtils.executeForResponse(ALLiveFinishResponse.class, call);
    }

    /**
     * 取消连麦
     */
    public CommonResponse cancelPk(PKCancelParams pkCancelParams) {
        // The outcome is only a CommonResponse, whose _success flag is the only field this class
        // ever reads.
        Call<CommonResponse> call = service.cancelLive(pkCancelParams.getMapNotNull());
        return HttpUtils.executeForResponse(CommonResponse.class, call);
    }

    /**
     * 确认连麦
     */
    public CommonResponse acceptInvite(AcceptInviteParams acceptInviteParams) {
        // Accepting goes to the confirmLive endpoint with the AcceptInviteParams map; nothing
        // beyond the CommonResponse comes back.
        Call<CommonResponse> call = service.confirmLive(acceptInviteParams.getMapNotNull());
        return HttpUtils.executeForResponse(CommonResponse.class, call);
    }

    /**
     * 用户退出
     */
    public CommonResponse signOut(SignOutParams signOutParams) {
        // This is the plain exit; linkSignOut sends host and co-host exits to the separate
        // signOutLm endpoint.
        Call<CommonResponse> call = service.signOut(signOutParams.getMapNotNull());
        return HttpUtils.executeForResponse(CommonResponse.class, call);
    }

    /**
     * 用户是否在禁言列表
     */
    public IsInShutupListResponse fetchShutupList(IsInShutupListParams isInShutupListParams) {
        // The mute lookup goes through isInMuteList; checkCanComment asks a different endpoint,
        // muteUsers, with its own params class.
        Call<IsInShutupListResponse> call = service.isInMuteList(isInShutupListParams.getMapNotNull());
        return HttpUtils.executeForResponse(IsInShutupListResponse.class, call);
    }

    /**
     * 查询是否已订阅当前源
     */
    public IsSubscribeResponse checkSubscribed(IsSubscribeParams isSubscribeParams) {
        // Only reads the status; submitAppraise and unfollowMedia are the calls that change it and
        // also touch the local table.
        Call<IsSubscribeResponse> call = service.isSubscribed(isSubscribeParams.getMapNotNull());
        return HttpUtils.executeForResponse(IsSubscribeResponse.class, call);
    }


    /**
     * 踢人禁言
     */
    public CommonResponse kickMember(KickMemberParams kickMemberParams) {
        // kickMember and kickMemberFromRoom take the same KickMemberParams and differ only in the
        // endpoint, kickMember here and cancelKickMember below.
        Call<CommonResponse> call = service.kickMember(kickMemberParams.getMapNotNull());
        return HttpUtils.executeForResponse(CommonResponse.class, call);
    }

    /**
     * 踢出房间
     */
    public CommonResponse kickMemberFromRoom(KickMemberParams kickMemberParams) {
        Call<CommonResponse> call = service.cancelKickMember(kickMemberParams.getMapNotNull());
        return HttpUtils.executeForResponse(CommonResponse.class, call);
    }

    /**
     * 主播和副主播退出房间
     */
    public CommonResponse linkSignOut(LinkSignOutParams linkSignOutParams) {
        // Uses signOutLm rather than signOut, so host exits stay on their own endpoint.
        Call<CommonResponse> call = service.signOutLm(linkSignOutParams.getMapNotNull());
        return HttpUtils.executeForResponse(CommonResponse.class, call);
    }

    /**
     * 订阅当前源
     */
    public CommonResponse submitAppraise(AlLiveAppraiseParams alLiveAppraiseParams) {
        // The call goes to addSubscribe, with the same AlLiveAppraiseParams type that
        // unfollowMedia sends to deleteSubscribe.
        Call<CommonResponse> call = service.addSubscribe(alLiveAppraiseParams.getMapNotNull());
        CommonResponse response = HttpUtils.executeForResponse(CommonResponse.class, call);
        // Local side effects run only after the server reports _success, so a rejected subscribe
        // leaves the table and the event bus untouched.
        if (response._success) {
            AppDataBase dataBase = AppDataBase.getInstance(context);
            // Stores the media id as a MediaFollowData row; unfollowMedia later removes the same
            // id with deleteById, keeping the table in step with server-side follows.
            dataBase.getRecentlyUsedServiceDao().insert(new MediaFollowData(alLiveAppraiseParams.getMediaId()));
            // Posts on the default EventBus with OPT_FOLLOW and 0 as the second argument; every
            // subscriber registered for AddIntegralEvent receives it.
            EventBus.getDefault().post(new AddIntegralEvent(alLiveAppraiseParams.getMediaId(), 0, AddIntegralEvent.OPT_FOLLOW));
        }
        return response;
    }

    /**
     * 关闭pk
     */
    public CommonResponse endPk(PKEndParams pkEndParams) {
        // Mind the crossed names: endPk here calls service.closePk, while endPkRoom below calls
        // service.endPk, both built from the same PKEndParams map.
        Call<CommonResponse> call = service.closePk(pkEndParams.getMapNotNull());
        return HttpUtils.executeForResponse(CommonResponse.class, call);
    }

    /**
     * 关闭pk房间
     */
    public CommonResponse endPkRoom(PKEndParams pkEndParams) {
        Call<CommonResponse> call = service.endPk(pkEndParams.getMapNotNull());
        return HttpUtils.executeForResponse(CommonResponse.class, call);
    }

    /**
     * 进入pkLive房间
     */
    public CommonResponse enterPk(PKIntoParams pkIntoParams) {
        // Entering a PK room returns only a CommonResponse; no room data comes back from this
        // call.
        Call<CommonResponse> call = service.enterPk(pkIntoParams.getMapNotNull());
        return HttpUtils.executeForResponse(CommonResponse.class, call);
    }

    /**
     * 本场主播粉丝榜
     */
    public QueryFansRankResponse fetchFansRank(QueryFansRankParams queryFansRankParams) {
        // There are two sources: a jsonUrl that is neither null nor empty means the rank is read
        // as raw JSON from that URL; otherwise it is queried through queryFansRank with the param
        // map. For example, a null jsonUrl goes straight to queryFansRank.
        if (!TextUtils.isEmpty(queryFansRankParams.getJsonUrl())) {
            Call<ResponseBody> call = service.fetchBaseUrlSecondary(queryFansRankParams.getJsonUrl());
            try {
                // Retrofit's execute runs the request synchronously on the calling thread and
                // throws IOException on network failure, so this method must run off the Android
                // main thread.
                Response<ResponseBody> response = call.execute();
                // ResponseParser decodes the raw body here, while the map branch relies on
                // executeForResponse instead.
                return ResponseParser.parseFansRank(response);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // On IOException the caller gets an empty QueryFansRankResponse instead of null, so a
            // failure cannot be detected by a null check.
            return new QueryFansRankResponse();
        }
        Call<QueryFansRankResponse> call = service.queryFansRank(queryFansRankParams.getMapNotNull());
        return HttpUtils.executeForResponse(QueryFansRankResponse.class, call);
    }

    /**
     * Gift ranking always uses getRewardGiftRank; unlike fetchFansRank it has no raw-JSON URL
     * branch.
     */
    public RewardGiftRankResponse fetchRewardGiftRank(RewardGiftRankParams params) {
        Call<RewardGiftRankResponse> call = service.getRewardGiftRank(params.getMapNotNull());
        return HttpUtils.executeForResponse(RewardGiftRankResponse.class, call);
    }

    /**
     * 查询充值余额
     */
    public QueryMyAccountResponse fetchRechargeAccount(RechargePresetParams rechargePresetParams) {
        // The balance lookup reuses RechargePresetParams, the same params class as
        // fetchRechargePreset, but targets queryMyAccount.
        Call<QueryMyAccountResponse> call = service.queryMyAccount(rechargePresetParams.getMapNotNull());
        return HttpUtils.executeForResponse(QueryMyAccountResponse.class, call);
    }

    /**
     * 查询可选购物车
     */
    public ShopListResponse fetchShopJson(ShopJsonParams shopJsonParams) {
        // Unlike fetchFansRank there is no empty check; jsonUrl is always used as the request
        // target through fetchBaseUrlTertiary.
        Call<ResponseBody> call = service.fetchBaseUrlTertiary(shopJsonParams.getJsonUrl());
        try {
            // Runs synchronously like the fans-rank branch; an IOException falls through to an
            // empty ShopListResponse.
            Response<ResponseBody> response = call.execute();
            return ResponseParser.parseShopList(response);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new ShopListResponse();
    }

    /**
     * 选择商品
     */
    public SelectShopResponse selectShop(SelectingShopParams selectingShopParams) {
        // Choosing a product returns its own SelectShopResponse, while the lists come from
        // fetchShopJson, fetchLiveShopList or fetchShopListByRoom.
        Call<SelectShopResponse> call = service.selectShop(selectingShopParams.getMapNotNull());
        return HttpUtils.executeForResponse(SelectShopResponse.class, call);
    }

    /**
     * 发送评论
     */
    public CommonResponse sendComment(SendCommentParams sendCommentParams) {
        // A successful post yields only the CommonResponse; the comment itself is not echoed back.
        Call<CommonResponse> call = service.addComment(sendCommentParams.getMapNotNull());
        return HttpUtils.executeForResponse(CommonResponse.class, call);
    }

    /**
     * 送礼物
     */
    public SendGiftResponse sendGift(LiveSendGiftParams liveSendGiftParams) {
        // sendGift and sendPkGift both return SendGiftResponse but use different endpoints
        // (giveGift and sendPkGift) and different params classes.
        Call<SendGiftResponse> call = service.giveGift(liveSendGiftParams.getMapNotNull());
        return HttpUtils.executeForResponse(SendGiftResponse.class, call);
    }

    public GiftRecordResponse fetchGiftRecord(LiveGiftRecordParams liveGiftRecordParams) {
        // Records come from getContentGiftRecords, filtered by whatever LiveGiftRecordParams puts
        // in its map.
        Call<GiftRecordResponse> call = service.getContentGiftRecords(liveGiftRecordParams.getMapNotNull());
        return HttpUtils.executeForResponse(GiftRecordResponse.class, call);
    }

    /**
     * 发送邀请
     */
    public InvitationResponse sendInvite(SendInviteParams sendInviteParams) {
        // Returns InvitationResponse rather than CommonResponse, so the result has its own type,
        // unlike the accept and cancel calls.
        Call<InvitationResponse> call = service.sendInvitation(sendInviteParams.getMapNotNull());
        return HttpUtils.executeForResponse(InvitationResponse.class, call);
    }

    /**
     * pk赠送礼物
     */
    public SendGiftResponse sendPkGift(PKLiveSendGiftParams pkLiveSendGiftParams) {
        Call<SendGiftResponse> call = service.sendPkGift(pkLiveSendGiftParams.getMapNotNull());
        return HttpUtils.executeForResponse(SendGiftResponse.class, call);
    }

    /**
     * 主播开始讲解
     */
    public CommonResponse startExplain(StartExplainParams params) {
        // startExplain and stopExplain share StartExplainParams; only the endpoint differs,
        // startShopLive here and stopShopLive below.
        Call<CommonResponse> call = service.startShopLive(params.getMapNotNull());
        return HttpUtils.executeForResponse(CommonResponse.class, call);
    }

    /**
     * 主播结束讲解
     */
    public CommonResponse stopExplain(StartExplainParams params) {
        Call<CommonResponse> call = service.stopShopLive(params.getMapNotNull());
        return HttpUtils.executeForResponse(CommonResponse.class, call);
    }


    /**
     * 上传文件
     */
    public InputFileResponse uploadFile(UploadFileParams inputFileParams) {
        // Puts a single file under the key "file"; buildMultipartBodyWithFiles merges it with the
        // text fields into a plain RequestBody with no progress listener, unlike uploadInform.
        HashMap<String, Object> map = new HashMap<>();
        map.put("file", inputFileParams.file);
        RequestBody requestBody = MultipartRequestHelper.buildMultipartBodyWithFiles(inputFileParams.getMapNotNull(), map);
        Call<InputFileResponse> call = service.uploadFile(requestBody);
        return HttpUtils.executeForResponse(InputFileResponse.class, call);
    }

    /**
     * 增加直播点赞数
     */
    public CommonResponse praiseLive(AddShowLivePraiseParams addShowLivePraiseParams) {
        // Each call asks addLivePraise to add one praise on the server; the client keeps no
        // running count here.
        Call<CommonResponse> call = service.addLivePraise(addShowLivePraiseParams.getMapNotNull());
        return HttpUtils.executeForResponse(CommonResponse.class, call);
    }

    /**
     * 查询当前房间内是否有直播流
     */
    public CommonResponse fetchWhoIsLiving(WhoIsLivingParams whoIsLivingParams) {
        // The answer arrives only as a CommonResponse; nothing in this class reads it further.
        Call<CommonResponse> call = service.whoIsLiving(whoIsLivingParams.getMapNotNull());
        return HttpUtils.executeForResponse(CommonResponse.class, call);
    }

    /**
     * 用户举报
     */
    public CommonResponse uploadInform(ALAddInformParams alAddInformParams, RetrofitManager.UploadProgressListener listener) {
        // The report files from getFiles go under the key "files", and the listener is handed to
        // buildUploadBody, the same shape as BurstApi.uploadBurstInfo, before the request is sent
        // to addTipOff.
        HashMap<String, Object> fileMap = new HashMap<>();
        fileMap.put("files", alAddInformParams.getFiles());
        MultipartRequest multipartRequest = MultipartRequestHelper.buildUploadBody(alAddInformParams.getMapNotNull(), fileMap, listener);
        Call<CommonResponse> call = service.addTipOff(multipartRequest);
        return HttpUtils.executeForResponse(CommonResponse.class, call);
    }

    /**
     * 查询是否可以直播
     */
    public CommonResponse checkCanLive(ALCanLiveParams alCanLiveParams) {
        // Whether the user may go live is left for the caller to read from the CommonResponse that
        // canLive returns.
        Call<CommonResponse> call = service.canLive(alCanLiveParams.getMapNotNull());
        return HttpUtils.executeForResponse(CommonResponse.class, call);
    }

    /**
     * 查询是否可以聊天
     */
    public CommonResponse checkCanComment(CanCommentParams canCommentParams) {
        // The can-comment check calls the muteUsers endpoint with CanCommentParams, not the
        // isInMuteList endpoint that fetchShutupList uses.
        Call<CommonResponse> call = service.muteUsers(canCommentParams.getMapNotNull());
        return HttpUtils.executeForResponse(CommonResponse.class, call);
    }

    /**
     * 取消订阅当前源
     */
    public CommonResponse unfollowMedia(AlLiveAppraiseParams alLiveAppraiseParams) {
        // Unsubscribes through deleteSubscribe with the same AlLiveAppraiseParams that
        // submitAppraise uses.
        Call<CommonResponse> call = service.deleteSubscribe(alLiveAppraiseParams.getMapNotNull());
        CommonResponse response = HttpUtils.executeForResponse(CommonResponse.class, call);
        // The media id is removed from the recently-used table only on _success; no event is
        // posted here, unlike on the subscribe path.
        if (response._success) {
            AppDataBase dataBase = AppDataBase.getInstance(context);
            dataBase.getRecentlyUsedServiceDao().deleteById(alLiveAppraiseParams.getMediaId());
        }
        return response;
    }

    /**
     * 创建直播
     */
    public CreateLiveResponse createLive(CreatLiveParams creatLiveParams) {
        // createLive and createAvRoom are separate creation calls, each with its own params and
        // response type.
        Call<CreateLiveResponse> call = service.createLive(creatLiveParams.getMapNotNull());
        return HttpUtils.executeForResponse(CreateLiveResponse.class, call);
    }

    /**
     * Builds the room through the createAvRoom endpoint; note the parameter is named
     * creatAvRoomParams but has type CreateAVRoomParams.
     */
    public CreateAVRoomResponse createAvRoom(CreateAVRoomParams creatAvRoomParams) {
        Call<CreateAVRoomResponse> call = service.createAvRoom(creatAvRoomParams.getMapNotNull());
        return HttpUtils.executeForResponse(CreateAVRoomResponse.class, call);
    }

    /**
     * 删除直播
     */
    public CommonResponse deleteLive(DeleteLiveParams deleteLiveParams) {
        // Deletion returns only CommonResponse; nothing local is cleared here.
        Call<CommonResponse> call = service.deleteLive(deleteLiveParams.getMapNotNull());
        return HttpUtils.executeForResponse(CommonResponse.class, call);
    }

    /**
     * 获取进入im房间接口
     */
    public EnterIMRoomResponse enterImRoom(EnterIMRoomParams enterIMRoomParams) {
        // The IM room entry data comes back typed as EnterIMRoomResponse.
        Call<EnterIMRoomResponse> call = service.enterImRoom(enterIMRoomParams.getMapNotNull());
        return HttpUtils.executeForResponse(EnterIMRoomResponse.class, call);
    }

    /**
     * A fan joining an AV room gets only a CommonResponse back.
     */
    public CommonResponse fansJoinAvRoom(FansJoinAVRoomParams fansJoinAVRoomParams) {
        Call<CommonResponse> call = service.fansJoinAvRoom(fansJoinAVRoomParams.getMapNotNull());
        return HttpUtils.executeForResponse(CommonResponse.class, call);
    }

    /**
     * Pairs with finishLive: same FinishLiveParams and ALLiveFinishResponse, but sent to closeLive
     * instead of getStopLiveInfo.
     */
    public ALLiveFinishResponse finishLiveAv(FinishLiveParams finishLiveParams) {
        Call<ALLiveFinishResponse> call = service.closeLive(finishLiveParams.getMapNotNull());
        return HttpUtils.executeForResponse(ALLiveFinishResponse.class, call);
    }

    /**
     * 查询直播列表
     */
    public ALLiveListResponse fetchLiveList(GetALLiveListParams getALLiveListParams) {
        // fetchLiveList, fetchMediaLiveList and fetchMyLiveList all return ALLiveListResponse, so
        // one list-handling path can consume any of them; only the params and endpoint differ.
        Call<ALLiveListResponse> call = service.getLiveList(getALLiveListParams.getMapNotNull());
        return HttpUtils.executeForResponse(ALLiveListResponse.class, call);
    }

    /**
     * 查询媒体直播列表
     */
    public ALLiveListResponse fetchMediaLiveList(GetAlMediaLiveListParams getAlMediaLiveListParams) {
        Call<ALLiveListResponse> call = service.getMediaLiveList(getAlMediaLiveListParams.getMapNotNull());
        return HttpUtils.executeForResponse(ALLiveListResponse.class, call);
    }

    /**
     * 查询当前用户直播列表
     */
    public ALLiveListResponse fetchMyLiveList(GetAlMyLiveListParams getAlMyLiveListParams) {
        Call<ALLiveListResponse> call = service.getMyLiveList(getAlMyLiveListParams.getMapNotNull());
        return HttpUtils.executeForResponse(ALLiveListResponse.class, call);
    }

    /**
     * 获取直播详情
     */
    public AlLiveDetailResponse fetchLiveDetail(LiveDetailParams liveDetailParams) {
        // Detail is read through getLiveDetail; fetchLiveDetailAv takes the same LiveDetailParams
        // but calls regetPushUrl.
        Call<AlLiveDetailResponse> call = service.getLiveDetail(liveDetailParams.getMapNotNull());
        return HttpUtils.executeForResponse(AlLiveDetailResponse.class, call);
    }

    /**
     * 查询主播购物车列表
     */
    public ShopListResponse fetchLiveShopList(LiveShopListParams liveShopListParams) {
        // fetchLiveShopList and fetchShopListByRoom share LiveShopListParams and ShopListResponse
        // but call queryShopList and queryUserShopList respectively.
        Call<ShopListResponse> call = service.queryShopList(liveShopListParams.getMapNotNull());
        return HttpUtils.executeForResponse(ShopListResponse.class, call);
    }

    /**
     * 获取房间内直播信息
     */
    public AvRoomLivingInfoResponse fetchRoomLivingInfo(RoomLiveINfoParams roomLiveINfoParams) {
        // Room living info comes back as AvRoomLivingInfoResponse from getAvRoomLivingInfo.
        Call<AvRoomLivingInfoResponse> call = service.getAvRoomLivingInfo(roomLiveINfoParams.getMapNotNull());
        return HttpUtils.executeForResponse(AvRoomLivingInfoResponse.class, call);
    }

    /**
     * 查询用户可选购物车列表
     */
    public ShopListResponse fetchShopListByRoom(LiveShopListParams liveShopListParams) {
        Call<ShopListResponse> call = service.queryUserShopList(liveShopListParams.getMapNotNull());
        return HttpUtils.executeForResponse(ShopListResponse.class, call);
    }

    /**
     * 查询礼物列表
     */
    public GiftListResponse fetchGiftList(GetGiftListParams getGiftListParams) {
        // The gift list is read as raw JSON from the params' jsonUrl through fetchBaseUrl with no
        // empty check, run synchronously; an IOException yields an empty GiftListResponse.
        Call<ResponseBody> call = service.fetchBaseUrl(getGiftListParams.getJsonUrl());
        try {
            Response<ResponseBody> response = call.execute();
            return ResponseParser.parseGiftList(response);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new GiftListResponse();
    }

    /**
     * The IM address comes from getImAddress and is returned just as executeForResponse produces
     * it.
     */
    public ALImAddrResponse fetchImAddr(GetImAddrParams getImAddrParams) {
        Call<ALImAddrResponse> call = service.getImAddress(getImAddrParams.getMapNotNull());
        return HttpUtils.executeForResponse(ALImAddrResponse.class, call);
    }

    /**
     * 查询在线粉丝数
     */
    public OnlineFansResponse fetchOnlineFans(OnlineFansParams onlineFansParams) {
        // The online fan count is fetched through getOnlineFans with the OnlineFansParams map.
        Call<OnlineFansResponse> call = service.getOnlineFans(onlineFansParams.getMapNotNull());
        return HttpUtils.executeForResponse(OnlineFansResponse.class, call);
    }

    /**
     * 获取回播评论
     */
    public CommentListResponse fetchPlaybackComments(PlayBackCommentParams playBackCommentParams) {
        // Playback comments come back as CommentListResponse from the txlive response package, not
        // as an allive response type.
        Call<CommentListResponse> call = service.getPlaybackComments(playBackCommentParams.getMapNotNull());
        return HttpUtils.executeForResponse(CommentListResponse.class, call);
    }

    /**
     * 直播结束后重新再推流
     */
    public CreateLiveResponse fetchLiveDetailAv(LiveDetailParams liveDetailParams) {
        // Calls regetPushUrl and yields a CreateLiveResponse, the same type that createLive
        // returns.
        Call<CreateLiveResponse> call = service.regetPushUrl(liveDetailParams.getMapNotNull());
        return HttpUtils.executeForResponse(CreateLiveResponse.class, call);
    }

    /**
     * 查询充值预设值
     */
    public RechargePresetResponse fetchRechargePreset(RechargePresetParams rechargePresetParams) {
        // Shares RechargePresetParams with fetchRechargeAccount, but reads the presets from
        // getRechargePreset.
        Call<RechargePresetResponse> call = service.getRechargePreset(rechargePresetParams.getMapNotNull());
        return HttpUtils.executeForResponse(RechargePresetResponse.class, call);
    }
}
