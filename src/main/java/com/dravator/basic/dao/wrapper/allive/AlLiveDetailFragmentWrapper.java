/*
 * Contract for a live viewer screen. It covers the subscription check, recharge presets, account
 * and integral balances, fan rank, gifts, appraise, shop selection, the mute check, kick cancel,
 * AV room info, IM room entry, link sign out and praise. Each Presenter request returns void. Each
 * request except PKLiveSendGift has a View handle method whose parameter is its result type.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.common.base.CommonResponse;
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
import com.dravator.basic.dao.model.params.allive.RoomLiveINfoParams;
import com.dravator.basic.dao.model.params.allive.SelectingShopParams;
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
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface AlLiveDetailFragmentWrapper {
    interface View extends IBaseView<Presenter> {
        void handleIsSubscribe(IsSubscribeResponse response);

        void handleRechargePreset(RechargePresetResponse response);

        void handleMyAccount(QueryMyAccountResponse response);

        void handlePersonalIntegral(PersonalIntegralResponse response);

        void handleQueryFansRank(QueryFansRankResponse response);

        void handleSendGift(SendGiftResponse response);

        void handleGetGiftList(GiftListResponse response);

        void handleAppraise(CommonResponse response);

        void handleCancelAppraise(CommonResponse response);

        /**
         * Spelled handlSelectingShop; an implementing View has to use that exact name.
         */
        void handlSelectingShop(SelectShopResponse response);

        void handleIsInShutUp(IsInShutupListResponse response);

        /**
         * The View handles a cancel-kick result, and the Presenter here declares cancelKickMember
         * but no kickMember.
         */
        void handleCancelKickMember(CommonResponse response);

        void handleGetAvRoomLivingInfo(AvRoomLivingInfoResponse response);

        void handleEnterIMRoom(EnterIMRoomResponse response);

        /**
         * Takes no response object, unlike each other handle method in this View, so nothing from
         * the reply reaches the View through it.
         */
        void handleLinkSignOut();

        void handleAddShowLivePraise(CommonResponse response);


    }

    interface Presenter extends IBasePresenter {
        void isSubscribe(IsSubscribeParams params);

        /**
         * getRechargePreset, queryMyAccount and queryIntegral take no parameters, so the View
         * passes nothing that shapes these requests.
         */
        void getRechargePreset();

        void queryMyAccount();

        /**
         * The View method typed for PersonalIntegralResponse, from the user package, is
         * handlePersonalIntegral, not a like-named handleQueryIntegral.
         */
        void queryIntegral();

        void queryFansRank(QueryFansRankParams params);

        void sendGift(LiveSendGiftParams params);

        void getGiftList(GetGiftListParams params);

        /**
         * appraise and cancelAppraise share AlLiveAppraiseParams and both answer with
         * CommonResponse, so handleAppraise and handleCancelAppraise are what tell them apart.
         */
        void appraise(AlLiveAppraiseParams params);

        void cancelAppraise(AlLiveAppraiseParams params);

        void selectingShop(SelectingShopParams params);

        /**
         * isShutUp takes IsInShutupListParams, and handleIsInShutUp takes the matching
         * IsInShutupListResponse.
         */
        void isShutUp(IsInShutupListParams params);

        void cancelKickMember(KickMemberParams params);

        void getAvRoomLivingInfo(RoomLiveINfoParams params);

        void enterIMRoom(EnterIMRoomParams params);

        void linkSignOut(LinkSignOutParams params);

        void addShowLivePraise(AddShowLivePraiseParams params);

        void PKLiveSendGift(PKLiveSendGiftParams params);
    }
}
