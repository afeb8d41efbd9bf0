/*
 * Drives a live room screen. Each request method pairs its params object with one logic class and
 * hands both to the inherited request, covering room setup, gifts, comments, invites, PK, kick and
 * explain actions, and sign-out. Success replies all arrive through handleSuccessReply, which
 * matches the code against logic class names and casts the response to the type its view callback
 * takes. Every failure, whichever request caused it, goes to the single handleError.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.allive.AVRoomLivingInfoLogic;
import com.dravator.basic.dao.logic.allive.AddShowLivePraiseLogic;
import com.dravator.basic.dao.logic.allive.CanCommentLogic;
import com.dravator.basic.dao.logic.allive.CancelKickMemberLogic;
import com.dravator.basic.dao.logic.allive.CreateAVRoomInfoLogic;
import com.dravator.basic.dao.logic.allive.EnterIMRoomLogic;
import com.dravator.basic.dao.logic.allive.FansJoinAVRoomInfoLogic;
import com.dravator.basic.dao.logic.allive.FinishLivelLogic;
import com.dravator.basic.dao.logic.allive.GetLiveInfoLogic;
import com.dravator.basic.dao.logic.allive.GetLivePushUrlLogic;
import com.dravator.basic.dao.logic.allive.InviteConfirmLogic;
import com.dravator.basic.dao.logic.allive.InvitePKCancelLogic;
import com.dravator.basic.dao.logic.allive.KickMemberLogic;
import com.dravator.basic.dao.logic.allive.LinkSignOutLogic;
import com.dravator.basic.dao.logic.allive.LiveDetailLogic;
import com.dravator.basic.dao.logic.allive.LiveGiftListLogic;
import com.dravator.basic.dao.logic.allive.PKCloseLogic;
import com.dravator.basic.dao.logic.allive.PKEndLogic;
import com.dravator.basic.dao.logic.allive.PKLiveSendGiftLogic;
import com.dravator.basic.dao.logic.allive.QueryFansRankLogic;
import com.dravator.basic.dao.logic.allive.SendGiftLogic;
import com.dravator.basic.dao.logic.allive.SendInvitedLiveLogic;
import com.dravator.basic.dao.logic.allive.SignOutLiveLogic;
import com.dravator.basic.dao.logic.allive.StartExplainLogic;
import com.dravator.basic.dao.logic.allive.StopExplainLogic;
import com.dravator.basic.dao.logic.allive.WhoIsLivingLogic;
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
import com.dravator.basic.dao.model.response.allive.CreateAVRoomResponse;
import com.dravator.basic.dao.model.response.allive.CreateLiveResponse;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.InvitationResponse;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.AlLiveChatWrapper;

/**
 * des:聊天
 */
public class AlLiveChatPresenter extends BasePresenter<AlLiveChatWrapper.View>
        implements AlLiveChatWrapper.Presenter {


    public AlLiveChatPresenter(Context context, AlLiveChatWrapper.View view) {
        super(context, view);
    }

    /**
     * This uses PKLiveSendGiftLogic rather than SendGiftLogic, yet its success reply is routed to
     * the same handleSendGift callback as sendGift.
     */
    @Override
    public void PKLiveSendGift(PKLiveSendGiftParams params) {
        request(params, PKLiveSendGiftLogic.class);
    }

    @Override
    public void addShowLivePraise(AddShowLivePraiseParams params) {
        request(params, AddShowLivePraiseLogic.class);
    }

    @Override
    public void canComment(CanCommentParams params) {
        request(params, CanCommentLogic.class);
    }

    /**
     * Takes the same KickMemberParams type as kickMember. Only the logic class tells the two
     * requests apart, and each has its own view callback.
     */
    @Override
    public void cancelKickMember(KickMemberParams params) {
        request(params, CancelKickMemberLogic.class);
    }

    /**
     * Success arrives as a CreateAVRoomResponse through handleCreateAVRoom.
     */
    @Override
    public void createAVRoom(CreateAVRoomParams params) {
        request(params, CreateAVRoomInfoLogic.class);
    }

    @Override
    public void enterIMRoom(EnterIMRoomParams params) {
        request(params, EnterIMRoomLogic.class);
    }

    @Override
    public void fansJoinAVRoom(FansJoinAVRoomParams params) {
        request(params, FansJoinAVRoomInfoLogic.class);
    }

    /**
     * Shares FinishLiveParams with getLiveInfo, and both replies are cast to ALLiveFinishResponse.
     * They reach different view callbacks, handleFinishLive and handlGetLiveInfo.
     */
    @Override
    public void finishLive(FinishLiveParams params) {
        request(params, FinishLivelLogic.class);
    }

    /**
     * The reply reaches the view as an AlLiveDetailResponse through handleLiveDetail. getPushUrl
     * takes the same params type but a different logic class.
     */
    @Override
    public void getAlLiveInfo(LiveDetailParams params) {
        request(params, LiveDetailLogic.class);
    }

    @Override
    public void getAvRoomLivingInfo(RoomLiveINfoParams params) {
        request(params, AVRoomLivingInfoLogic.class);
    }

    /**
     * The reply to this request is delivered through handleGetGiftList as a GiftListResponse.
     */
    @Override
    public void getGiftList(GetGiftListParams params) {
        request(params, LiveGiftListLogic.class);
    }

    @Override
    public void getLiveInfo(FinishLiveParams params) {
        request(params, GetLiveInfoLogic.class);
    }

    /**
     * Its reply is cast to CreateLiveResponse, not the CreateAVRoomResponse used for createAVRoom.
     */
    @Override
    public void getPushUrl(LiveDetailParams params) {
        request(params, GetLivePushUrlLogic.class);
    }

    /**
     * Every request of this presenter shares this one error path. The view receives the four
     * values unchanged, and this presenter adds nothing to tell which request failed.
     */
    @Override
    public void handleError(boolean isNetwork, String code, int errId, String errMsg) {
        mView.handleError(isNetwork, code, errId, errMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String code, T response, P param) {
        // Each branch is a separate if rather than else-if, but the logic class names differ even
        // ignoring case, so at most one branch runs for a given code. A code matching none leaves
        // the view uncalled. Each cast throws ClassCastException if the response is of another
        // type.
        if (FinishLivelLogic.class.getName().equalsIgnoreCase(code)) {
            mView.handleFinishLive((ALLiveFinishResponse) response);
        }
        if (LiveDetailLogic.class.getName().equalsIgnoreCase(code)) {
            mView.handleLiveDetail((AlLiveDetailResponse) response);
        }
        // SendGiftLogic and, further down, PKLiveSendGiftLogic both land in handleSendGift, so the
        // view gets no sign of which kind of gift send succeeded.
        if (SendGiftLogic.class.getName().equalsIgnoreCase(code)) {
            mView.handleSendGift((SendGiftResponse) response);
        }
        // Same response type as the finish-live branch above, but a different callback.
        if (GetLiveInfoLogic.class.getName().equalsIgnoreCase(code)) {
            mView.handlGetLiveInfo((ALLiveFinishResponse) response);
        }
        // Reached by sendInvite. Its reply is an InvitationResponse.
        if (SendInvitedLiveLogic.class.getName().equalsIgnoreCase(code)) {
            mView.handleSendInvite((InvitationResponse) response);
        }
        if (CreateAVRoomInfoLogic.class.getName().equalsIgnoreCase(code)) {
            mView.handleCreateAVRoom((CreateAVRoomResponse) response);
        }
        if (GetLivePushUrlLogic.class.getName().equalsIgnoreCase(code)) {
            mView.handlePushUrl((CreateLiveResponse) response);
        }
        // Start and stop explain both yield a plain CommonResponse and are told apart only by
        // which callback runs.
        if (StartExplainLogic.class.getName().equalsIgnoreCase(code)) {
            mView.handleStartExplain((CommonResponse) response);
        }
        if (StopExplainLogic.class.getName().equalsIgnoreCase(code)) {
            mView.handleStopExplain((CommonResponse) response);
        }
        // Kick and cancel-kick likewise differ only in callback, since both requests use
        // KickMemberParams and both return CommonResponse.
        if (KickMemberLogic.class.getName().equalsIgnoreCase(code)) {
            mView.handleKickMember((CommonResponse) response);
        }
        if (CancelKickMemberLogic.class.getName().equalsIgnoreCase(code)) {
            mView.handleCancelKickMember((CommonResponse) response);
        }
        if (WhoIsLivingLogic.class.getName().equalsIgnoreCase(code)) {
            mView.handleWhoIsLiving((CommonResponse) response);
        }
        if (PKLiveSendGiftLogic.class.getName().equalsIgnoreCase(code)) {
            mView.handleSendGift((SendGiftResponse) response);
        }
        if (QueryFansRankLogic.class.getName().equalsIgnoreCase(code)) {
            mView.handleQueryFansRank((QueryFansRankResponse) response);
        }
        if (LiveGiftListLogic.class.getName().equalsIgnoreCase(code)) {
            mView.handleGetGiftList((GiftListResponse) response);
        }
    }

    @Override
    public void inviteConfirm(AcceptInviteParams params) {
        request(params, InviteConfirmLogic.class);
    }

    @Override
    public void invitePKCancel(PKCancelParams params) {
        request(params, InvitePKCancelLogic.class);
    }

    @Override
    public void kickMember(KickMemberParams params) {
        request(params, KickMemberLogic.class);
    }

    @Override
    public void linkSignOut(LinkSignOutParams params) {
        request(params, LinkSignOutLogic.class);
    }

    /**
     * pkClose and pkEnd take the same PKEndParams and differ only in logic class, PKCloseLogic
     * versus PKEndLogic.
     */
    @Override
    public void pkClose(PKEndParams params) {
        request(params, PKCloseLogic.class);
    }

    @Override
    public void pkEnd(PKEndParams params) {
        request(params, PKEndLogic.class);
    }

    /**
     * This is the same request as ALFansRankPresenter.queryFansRank, and the reply likewise
     * reaches handleQueryFansRank here.
     */
    @Override
    public void queryFansRank(QueryFansRankParams params) {
        request(params, QueryFansRankLogic.class);
    }

    @Override
    public void sendGift(LiveSendGiftParams params) {
        request(params, SendGiftLogic.class);
    }

    @Override
    public void sendInvite(SendInviteParams params) {
        request(params, SendInvitedLiveLogic.class);
    }

    @Override
    public void signOut(SignOutParams params) {
        request(params, SignOutLiveLogic.class);
    }

    @Override
    public void startExplain(StartExplainParams params) {
        request(params, StartExplainLogic.class);
    }

    /**
     * Reuses StartExplainParams, so the logic class StopExplainLogic alone makes this a stop
     * request.
     */
    @Override
    public void stopExplain(StartExplainParams params) {
        request(params, StopExplainLogic.class);
    }

    /**
     * The reply reaches handleWhoIsLiving as a CommonResponse.
     */
    @Override
    public void whoIsLiving(WhoIsLivingParams params) {
        request(params, WhoIsLivingLogic.class);
    }


}
