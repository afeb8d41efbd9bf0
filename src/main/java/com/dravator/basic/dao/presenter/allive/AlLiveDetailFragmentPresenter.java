/*
 * Sends the requests behind a live-room detail screen and routes each answer to the matching view
 * callback. Each public action passes a params object and a logic class to the inherited request
 * method. handleReply takes a logic name and a reply and sorts the reply into handleError or
 * handleSuccessReply. handleSuccessReply then compares the name with each logic class and casts
 * the reply to the response type that view method expects. The account-related queries also read
 * the shared UserManager singleton before sending anything.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import app.user2.UserManager;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.allive.AVRoomLivingInfoLogic;
import com.dravator.basic.dao.logic.allive.AddShowLivePraiseLogic;
import com.dravator.basic.dao.logic.allive.AlLiveAppraiseLogic;
import com.dravator.basic.dao.logic.allive.AlLiveCancelAppraiseLogic;
import com.dravator.basic.dao.logic.allive.CancelKickMemberLogic;
import com.dravator.basic.dao.logic.allive.EnterIMRoomLogic;
import com.dravator.basic.dao.logic.allive.GetRechargePresetLogic;
import com.dravator.basic.dao.logic.allive.IsInShutupListLogic;
import com.dravator.basic.dao.logic.allive.IsSubscribeLogic;
import com.dravator.basic.dao.logic.allive.LinkSignOutLogic;
import com.dravator.basic.dao.logic.allive.LiveGiftListLogic;
import com.dravator.basic.dao.logic.allive.PKLiveSendGiftLogic;
import com.dravator.basic.dao.logic.allive.QueryFansRankLogic;
import com.dravator.basic.dao.logic.allive.QueryMyAccountLogic;
import com.dravator.basic.dao.logic.allive.SelectingShopLogic;
import com.dravator.basic.dao.logic.allive.SendGiftLogic;
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic;
import com.dravator.basic.dao.model.params.allive.AddShowLivePraiseParams;
import com.dravator.basic.dao.model.params.allive.AlLiveAppraiseParams;
import com.dravator.basic.dao.model.params.allive.EnterIMRoomParams;
import com.dravator.basic.dao.model.params.allive.GetGiftListParams;
import com.dravator.basic.dao.model.params.allive.IsInShutupListParams;
import com.dravator.basic.dao.model.params.allive.IsSubscribeParams;
import com.dravator.basic.dao.model.params.allive.KickMemberParams;
import com.dravator.basic.dao.model.params.allive.LinkSignOutParams;
import com.dravator.basic.dao.model.params.allive.LiveSendGiftParams;
import com.dravator.basic.dao.model.params.allive.PKLiveSendGiftParams;
import com.dravator.basic.dao.model.params.allive.QueryFansRankParams;
import com.dravator.basic.dao.model.params.allive.RechargePresetParams;
import com.dravator.basic.dao.model.params.allive.RoomLiveINfoParams;
import com.dravator.basic.dao.model.params.allive.SelectingShopParams;
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams;
import com.dravator.basic.dao.model.response.allive.AvRoomLivingInfoResponse;
import com.dravator.basic.dao.model.response.allive.EnterIMRoomResponse;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.IsInShutupListResponse;
import com.dravator.basic.dao.model.response.allive.IsSubscribeResponse;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.model.response.allive.SelectShopResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.AlLiveDetailFragmentWrapper;

public class AlLiveDetailFragmentPresenter extends BasePresenter<AlLiveDetailFragmentWrapper.View> implements AlLiveDetailFragmentWrapper.Presenter {
    public AlLiveDetailFragmentPresenter(Context mContext, AlLiveDetailFragmentWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void handleError(boolean isServerError, String logicName, int code, String message) {
        mView.handleError(isServerError, logicName, code, message);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T reply, P logicParams) {
        // String.equalsIgnoreCase returns false for a null argument and TextUtils.equals treats
        // null as unequal, so a null logicName falls through every branch without a callback.
        if (AlLiveAppraiseLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleAppraise((CommonResponse) reply);
        } else if (AlLiveCancelAppraiseLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleCancelAppraise((CommonResponse) reply);
        } else if (EnterIMRoomLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleEnterIMRoom((EnterIMRoomResponse) reply);
        } else if (AddShowLivePraiseLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleAddShowLivePraise((CommonResponse) reply);
        } else if (IsSubscribeLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleIsSubscribe((IsSubscribeResponse) reply);
        } else if (LiveGiftListLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleGetGiftList((GiftListResponse) reply);
        } else if (AVRoomLivingInfoLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleGetAvRoomLivingInfo((AvRoomLivingInfoResponse) reply);
        } else if (LinkSignOutLogic.class.getName().equalsIgnoreCase(logicName)) {
            // The sign-out callback takes no argument and the reply's content is not passed on;
            // reaching this branch is the only signal the view gets.
            mView.handleLinkSignOut();
        } else if (SelectingShopLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handlSelectingShop((SelectShopResponse) reply);
        } else if (IsInShutupListLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleIsInShutUp((IsInShutupListResponse) reply);
        } else if (CancelKickMemberLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleCancelKickMember((CommonResponse) reply);
        } else if (TextUtils.equals(logicName, PersonalIntegralLogic.class.getName())) {
            mView.handlePersonalIntegral((PersonalIntegralResponse) reply);
        } else if (TextUtils.equals(logicName, QueryMyAccountLogic.class.getName())) {
            mView.handleMyAccount((QueryMyAccountResponse) reply);
        } else if (PKLiveSendGiftLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleSendGift((SendGiftResponse) reply);
        } else if (SendGiftLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleSendGift((SendGiftResponse) reply);
        } else if (GetRechargePresetLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleRechargePreset((RechargePresetResponse) reply);
        }else if (QueryFansRankLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleQueryFansRank((QueryFansRankResponse) reply);
        }
    }

    @Override
    public void isSubscribe(IsSubscribeParams params) {
        request(params, IsSubscribeLogic.class);
    }

    @Override
    public void appraise(AlLiveAppraiseParams params) {
        request(params, AlLiveAppraiseLogic.class);
    }

    @Override
    public void cancelAppraise(AlLiveAppraiseParams params) {
        request(params, AlLiveCancelAppraiseLogic.class);
    }

    @Override
    public void addShowLivePraise(AddShowLivePraiseParams params) {
        request(params, AddShowLivePraiseLogic.class);
    }

    @Override
    public void getGiftList(GetGiftListParams params) {
        request(params, LiveGiftListLogic.class);
    }

    @Override
    public void getAvRoomLivingInfo(RoomLiveINfoParams params) {
        request(params, AVRoomLivingInfoLogic.class);
    }

    @Override
    public void enterIMRoom(EnterIMRoomParams params) {
        request(params, EnterIMRoomLogic.class);
    }

    @Override
    public void linkSignOut(LinkSignOutParams params) {
        request(params, LinkSignOutLogic.class);
    }

    @Override
    public void selectingShop(SelectingShopParams params) {
        request(params, SelectingShopLogic.class);
    }

    @Override
    public void isShutUp(IsInShutupListParams params) {
        request(params, IsInShutupListLogic.class);
    }

    @Override
    public void cancelKickMember(KickMemberParams params) {
        request(params, CancelKickMemberLogic.class);
    }

    @Override
    public void queryIntegral() {
        // When UserManager reports no valid id, no request is made and the view gets neither a
        // success nor an error callback, so it must not wait on one.
        if (UserManager.getInstance().isIdValid()) {
            PersonalIntegralParams params = new PersonalIntegralParams();
            request(params, PersonalIntegralLogic.class);
        }

    }

    @Override
    public void queryMyAccount() {
        if (UserManager.getInstance().isIdValid()) {
            // The account query is sent with a fresh RechargePresetParams on which no field is
            // set.
            RechargePresetParams params = new RechargePresetParams();
            request(params, QueryMyAccountLogic.class);
        }
    }

    @Override
    public void sendGift(LiveSendGiftParams params) {
        request(params, SendGiftLogic.class);
    }

    @Override
    public void PKLiveSendGift(PKLiveSendGiftParams params) {
        request(params, PKLiveSendGiftLogic.class);
    }


    @Override
    public void getRechargePreset() {
        // Same id check as queryIntegral: without a valid id nothing is sent and nothing is
        // reported.
        if (UserManager.getInstance().isIdValid()) {
            RechargePresetParams params = new RechargePresetParams();
            request(params, GetRechargePresetLogic.class);
        }

    }

    @Override
    public void queryFansRank(QueryFansRankParams params) {
        request(params, QueryFansRankLogic.class);
    }

    /**
     * Sorts a raw reply in three steps. A client-side failure (_success false) goes to handleError
     * with isServerError false and the transport code and text. A reply whose status is not 200
     * goes to handleError with isServerError true and the status and msg. Anything else reaches
     * handleSuccessReply.
     */
    public <T extends BaseResponse, P extends Parcelable> void handleReply(String logicName, T reply, P logicParams) {
        // SendGiftLogic replies skip both checks and go straight to handleSuccessReply, so
        // handleSendGift receives them even when _success is false or status is not 200 and has to
        // inspect the SendGiftResponse itself. PKLiveSendGiftLogic is not exempt and goes through
        // the checks below.
        if (SendGiftLogic.class.getName().equalsIgnoreCase(logicName)) {
            handleSuccessReply(logicName, reply, logicParams);
            return;
        }

        // This is checked before status, so for a reply that failed at the transport level only
        // _responseCode and _response are reported and status is never read.
        if (!reply._success) {
            handleError(false, logicName, reply._responseCode, reply._response);
        } else {
            int statusCode = reply.status;
            // Example: _success true with status 500 calls handleError(true, logicName, 500, msg);
            // only a status of exactly 200 counts as success.
            if (statusCode != 200) {
                handleError(true, logicName, statusCode, reply.msg);
            } else {
                handleSuccessReply(logicName, reply, logicParams);
            }
        }
    }
}
