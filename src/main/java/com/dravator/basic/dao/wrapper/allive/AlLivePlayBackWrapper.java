/*
 * Contract for a playback screen of a live. It covers comments, subscription, recharge presets,
 * balances, fan rank, gifts, view count, appraise, the shop list and praise. Each Presenter
 * request returns void, and the View declares a handle method for each result, so replies and
 * errors come back through View callbacks.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.AddShowLivePraiseParams;
import com.dravator.basic.dao.model.params.allive.AlLiveAppraiseParams;
import com.dravator.basic.dao.model.params.allive.GetGiftListParams;
import com.dravator.basic.dao.model.params.allive.IsSubscribeParams;
import com.dravator.basic.dao.model.params.allive.LiveSendGiftParams;
import com.dravator.basic.dao.model.params.allive.PlayBackCommentParams;
import com.dravator.basic.dao.model.params.allive.QueryFansRankParams;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.IsSubscribeResponse;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.allive.ShopListResponse;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface AlLivePlayBackWrapper {
    interface View extends IBaseView<Presenter> {
        /**
         * Comments arrive as the txlive CommentListResponse, the same type PlayLiveBackWrapper
         * uses, while the request takes the allive PlayBackCommentParams.
         */
        void handleCommentList(CommentListResponse response);

        void handleIsSubscribe(IsSubscribeResponse response);

        void handleRechargePreset(RechargePresetResponse response);

        void handleMyAccount(QueryMyAccountResponse response);

        void handlePersonalIntegral(PersonalIntegralResponse response);

        void handleQueryFansRank(QueryFansRankResponse response);

        void handleSendGift(SendGiftResponse response);

        void handleGetGiftList(GiftListResponse response);

        void handleAddViewCount(CommonResponse response);

        void handleAppraise(CommonResponse response);

        void handleCancelAppraise(CommonResponse response);

        void handleShopList(ShopListResponse response);

        void handleAddShowLivePraise(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
        void getCommentList(PlayBackCommentParams params);

        void isSubscribe(IsSubscribeParams params);

        /**
         * This request and the two after it take no parameters, so nothing the View holds goes
         * into them.
         */
        void getRechargePreset();

        void queryMyAccount();

        /**
         * Its result type, PersonalIntegralResponse, is taken by handlePersonalIntegral rather
         * than by a like-named handler.
         */
        void queryIntegral();

        void queryFansRank(QueryFansRankParams params);

        void sendGift(LiveSendGiftParams params);

        void getGiftList(GetGiftListParams params);

        /**
         * Reuses the news package's AddReadCountParams, as
         * AlLiveAnnounceDetailWrapper.addViewCount does.
         */
        void addViewCount(AddReadCountParams params);

        /**
         * appraise and cancelAppraise share AlLiveAppraiseParams. Both answer with CommonResponse,
         * so the two View callbacks are what separate the results.
         */
        void appraise(AlLiveAppraiseParams params);

        void cancelAppraise(AlLiveAppraiseParams params);

        /**
         * Takes a bare String id instead of a params object, matching
         * ALLiveShopWrapper.getShopList.
         */
        void getShopList(String id);

        void addShowLivePraise(AddShowLivePraiseParams params);
    }
}
