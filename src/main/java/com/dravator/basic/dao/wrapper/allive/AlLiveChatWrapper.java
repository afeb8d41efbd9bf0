/*
 * Contract for a live room session: invitations, explain on and off, finishing, AV and IM rooms,
 * member kicks, fan rank, gifts, PK, praise and comment checks. Each Presenter method declared
 * here returns void and takes one params object, so results have to reach the screen through View
 * handle methods or handleError. Several requests share a parameter type or a response type with
 * another request. For those, only the separate method pairs keep requests and results apart.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.AcceptInviteParams;
import com.dravator.basic.dao.model.params.allive.AddShowLivePraiseParams;
import com.dravator.basic.dao.model.params.allive.CanCommentParams;
import com.dravator.basic.dao.model.params.allive.CreateAVRoomParams;
import com.dravator.basic.dao.model.params.allive.EnterIMRoomParams;
import com.dravator.basic.dao.model.params.allive.FansJoinAVRoomParams;
import com.dravator.basic.dao.model.params.allive.FinishLiveParams;
import com.dravator.basic.dao.model.params.allive.GetGiftListParams;
import com.dravator.basic.dao.model.params.allive.KickMemberParams;
import com.dravator.basic.dao.model.params.allive.LinkSignOutParams;
import com.dravator.basic.dao.model.params.allive.LiveDetailParams;
import com.dravator.basic.dao.model.params.allive.LiveSendGiftParams;
import com.dravator.basic.dao.model.params.allive.PKCancelParams;
import com.dravator.basic.dao.model.params.allive.PKEndParams;
import com.dravator.basic.dao.model.params.allive.PKLiveSendGiftParams;
import com.dravator.basic.dao.model.params.allive.QueryFansRankParams;
import com.dravator.basic.dao.model.params.allive.RoomLiveINfoParams;
import com.dravator.basic.dao.model.params.allive.SendInviteParams;
import com.dravator.basic.dao.model.params.allive.SignOutParams;
import com.dravator.basic.dao.model.params.allive.StartExplainParams;
import com.dravator.basic.dao.model.params.allive.WhoIsLivingParams;
import com.dravator.basic.dao.model.response.allive.ALLiveFinishResponse;
import com.dravator.basic.dao.model.response.allive.AlLiveDetailResponse;
import com.dravator.basic.dao.model.response.allive.CreateLiveResponse;
import com.dravator.basic.dao.model.response.allive.CreateAVRoomResponse;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.InvitationResponse;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface AlLiveChatWrapper {
    interface View extends IBaseView<Presenter> {
        void handleSendInvite(InvitationResponse response);

        /**
         * Start and stop explain both take StartExplainParams and both answer with CommonResponse,
         * so these two separate callbacks are what tell the results apart.
         */
        void handleStartExplain(CommonResponse response);

        void handleStopExplain(CommonResponse response);

        /**
         * Spelled handlGetLiveInfo; an implementing View must use this exact name to override it.
         * It takes the same ALLiveFinishResponse as handleFinishLive.
         */
        void handlGetLiveInfo(ALLiveFinishResponse response);

        void handleFinishLive(ALLiveFinishResponse response);

        void handleWhoIsLiving(CommonResponse response);

        void handleLiveDetail(AlLiveDetailResponse response);

        void handleCreateAVRoom(CreateAVRoomResponse response);

        /**
         * Receives the result of getPushUrl.
         */
        void handlePushUrl(CreateLiveResponse response);

        /**
         * Kick and cancel kick both take KickMemberParams and both answer with CommonResponse, so
         * the separate callbacks are what distinguish them.
         */
        void handleKickMember(CommonResponse response);

        void handleCancelKickMember(CommonResponse response);

        void handleQueryFansRank(QueryFansRankResponse response);

        void handleSendGift(SendGiftResponse response);

        void handleGetGiftList(GiftListResponse response);
    }

    interface Presenter extends IBasePresenter {
        void whoIsLiving(WhoIsLivingParams params);

        void sendInvite(SendInviteParams params);

        void startExplain(StartExplainParams params);

        void stopExplain(StartExplainParams params);

        /**
         * finishLive and getLiveInfo share FinishLiveParams, and their View methods share
         * ALLiveFinishResponse.
         */
        void finishLive(FinishLiveParams params);

        void getLiveInfo(FinishLiveParams params);

        /**
         * getAlLiveInfo and getPushUrl take the same LiveDetailParams but have different View
         * methods: handleLiveDetail takes AlLiveDetailResponse and handlePushUrl takes
         * CreateLiveResponse.
         */
        void getAlLiveInfo(LiveDetailParams params);

        void createAVRoom(CreateAVRoomParams params);

        /**
         * Its result is delivered to handlePushUrl.
         */
        void getPushUrl(LiveDetailParams params);

        /**
         * This View declares no handleEnterIMRoom, unlike AlLiveDetailFragmentWrapper, so an IM
         * room entry result has no typed callback here.
         */
        void enterIMRoom(EnterIMRoomParams params);

        void kickMember(KickMemberParams params);

        void cancelKickMember(KickMemberParams params);

        void queryFansRank(QueryFansRankParams params);

        /**
         * sendGift and PKLiveSendGift take different parameter types, LiveSendGiftParams and
         * PKLiveSendGiftParams. handleSendGift takes a SendGiftResponse.
         */
        void sendGift(LiveSendGiftParams params);

        /**
         * This call and the ones below it, save getGiftList (handleGetGiftList), have no View
         * result method in this contract.
         */
        void signOut(SignOutParams params);

        void linkSignOut(LinkSignOutParams params);

        void getGiftList(GetGiftListParams params);

        void fansJoinAVRoom(FansJoinAVRoomParams params);

        void inviteConfirm(AcceptInviteParams params);

        /**
         * pkClose and pkEnd take the same PKEndParams, so the method chosen, not the parameter
         * type, distinguishes the two requests.
         */
        void pkClose(PKEndParams params);

        void pkEnd(PKEndParams params);

        void invitePKCancel(PKCancelParams params);

        void getAvRoomLivingInfo(RoomLiveINfoParams params);

        void PKLiveSendGift(PKLiveSendGiftParams params);

        void addShowLivePraise(AddShowLivePraiseParams params);

        void canComment(CanCommentParams params);
    }
}
