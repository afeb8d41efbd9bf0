/*
 * Defines the contract for a live activity screen. It covers activity and detail loading, praise,
 * collect and advance toggles, user signature, gifts and accounts, ads, watch counts, slow live
 * URLs, comments and report lists. The presenter declares twenty-three requests and the view
 * twenty-two methods, and most of them pair up by name and result type. Request parameter types
 * come from the allive, live and news packages.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.GetGiftListParams;
import com.dravator.basic.dao.model.params.allive.NewsLiveSendGiftParams;
import com.dravator.basic.dao.model.params.live.AddLiveCommentParams;
import com.dravator.basic.dao.model.params.live.DoAdvanceParams;
import com.dravator.basic.dao.model.params.live.LiveActivityParams;
import com.dravator.basic.dao.model.params.live.LiveAdListParams;
import com.dravator.basic.dao.model.params.live.LiveIdParam;
import com.dravator.basic.dao.model.params.live.LivePraiseCountParams;
import com.dravator.basic.dao.model.params.live.LiveReportParams;
import com.dravator.basic.dao.model.params.live.SlowLiveParam;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.LiveAddPraiseParams;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.model.response.live.ADListResponse;
import com.dravator.basic.dao.model.response.live.DoAdvanceResult;
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult;
import com.dravator.basic.dao.model.response.live.LivePraiseCountResult;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.SlowLiveResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LiveActivityWrapper {
    interface View extends IBaseView<Presenter> {

        void handleActivityResult(LiveActivityBaseResult newsContentResult);

        void handleNewsDetailResult(NewsDetailResult newsDetailResult);

        /**
         * Live praise handlers take NewsPraiseBean from the news package, even though the praise
         * requests take LiveAddPraiseParams.
         */
        void handleAddPraise(NewsPraiseBean newsPraiseBean);

        void handleCancelPraise(NewsPraiseBean newsPraiseBean);

        /**
         * Answer to requestPraiseCountResult.
         */
        void handlePraiseCount(LivePraiseCountResult livePraiseCountResult);

        void handleAddCollect(NewsCollectBean newsCollectBean);

        void handleCancelCollect(NewsCollectBean newsCollectBean);

        /**
         * Doing and cancelling an advance both deliver a DoAdvanceResult, and both requests take
         * DoAdvanceParams, so the two flows differ only in which method is called.
         */
        void handleDoAdvance(DoAdvanceResult doAdvanceResult);

        void handleCancelAdvance(DoAdvanceResult doAdvanceResult);

        void handleGetUserSig(NewsLiveUserSigBean newsLiveUserSigBean);

        /**
         * Gift sending uses SendGiftResponse here and NewsLiveSendGiftParams in the request, both
         * from the allive package.
         */
        void handleSendGift(SendGiftResponse newsLiveSendGiftBean);

        void handleAdList(ADListResponse adListResponse);

        void handleAdDetail(ADDetailResponse adDetailResponse);

        void handleLiveWatchNum(NewsPropertiesBean newsLiveWatchNumBean);

        void handleSlowLiveRealUrl(SlowLiveResponse slowLiveResponse);

        void handleLiveComment(CommonResponse commonResponse);

        void handleLiveReportList(LiveReportListResult liveReportListResult);

        void handleGetGiftList(GiftListResponse giftListResponse);

        /**
         * This is the only view method here that takes a boolean rather than a response, result or
         * bean object.
         */
        void showGiftReward(boolean show);

        /**
         * The account, recharge preset and personal integral handlers match by name the
         * no-argument presenter calls queryMyAccount, getRechargePreset and queryIntegral.
         */
        void handleMyAccount(QueryMyAccountResponse queryMyAccountResponse);

        void handleRechargePreset(RechargePresetResponse rechargePresetResponse);

        void handlePersonalIntegral(PersonalIntegralResponse personalIntegralResponse);
    }

    interface Presenter extends IBasePresenter {

        void requestActivityResult(LiveActivityParams liveActivityParams);

        void requestNewsDetailResult(NewsDetailParams newsDetailParams);

        void addPraise(LiveAddPraiseParams addParams);

        void cancelPraise(LiveAddPraiseParams addParams);

        void addCollect(AddCollectParams addCollectParams);

        void cancelCollect(CancelCollectParams cancelCollectParams);

        void requestDoAdvance(DoAdvanceParams doAdvanceParams);

        void requestCancelAdvance(DoAdvanceParams cancelParams);

        void getUserSig(LiveUserSignParams params);

        void sendGift(NewsLiveSendGiftParams sendGiftParams);

        /**
         * Ad list and ad detail are both requested with LiveAdListParams, and AdDetailWrapper
         * declares the detail request on its own with the same parameter type.
         */
        void requestAdList(LiveAdListParams adListParams);

        void requestAdDetail(LiveAdListParams adListParams);

        /**
         * Its result is delivered to handlePraiseCount.
         */
        void requestPraiseCountResult(LivePraiseCountParams params);

        void addVisitCount(AddReadCountParams addReadCountParams);

        /**
         * Takes a bare live id instead of a params object, unlike the requests around it.
         */
        void requestLiveRead(String liveId);

        void requestSlowLiveRealUrl(SlowLiveParam slowLiveParam);

        /**
         * Its view counterpart, handleLiveComment, takes only a plain CommonResponse.
         */
        void addLiveComment(AddLiveCommentParams commentParams);

        void requestLiveReportList(LiveReportParams liveReportParams);

        void getGiftList(GetGiftListParams getGiftListParams);

        /**
         * Takes a LiveIdParam; the only view method with a matching name is showGiftReward, which
         * receives a boolean.
         */
        void queryGiftRewardConfig(LiveIdParam liveIdParam);

        /**
         * These three requests take no arguments, so nothing identifying the user is passed in
         * through this interface.
         */
        void getRechargePreset();

        void queryMyAccount();

        void queryIntegral();
    }
}
