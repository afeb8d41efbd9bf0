/*
 * Sends the requests behind a playback screen and routes each reply to the view. Each action
 * builds or receives params and passes them with a logic class to the inherited request method.
 * handleReply sorts a reply by its success flag and status. handleSuccessReply maps the logic's
 * class name to the view callback that takes the cast response. The points, balance and recharge
 * queries check UserManager first and send nothing when no valid id is held.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import app.user2.UserManager;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.allive.AddShowLivePraiseLogic;
import com.dravator.basic.dao.logic.allive.AlLiveAppraiseLogic;
import com.dravator.basic.dao.logic.allive.AlLiveCancelAppraiseLogic;
import com.dravator.basic.dao.logic.allive.GetRechargePresetLogic;
import com.dravator.basic.dao.logic.allive.IsSubscribeLogic;
import com.dravator.basic.dao.logic.allive.LiveGiftListLogic;
import com.dravator.basic.dao.logic.allive.PlayBackCommentLogic;
import com.dravator.basic.dao.logic.allive.QueryFansRankLogic;
import com.dravator.basic.dao.logic.allive.QueryMyAccountLogic;
import com.dravator.basic.dao.logic.allive.SendGiftLogic;
import com.dravator.basic.dao.logic.allive.ShopListLogic;
import com.dravator.basic.dao.logic.news.AddReadCountLogic;
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic;
import com.dravator.basic.dao.model.params.allive.AddShowLivePraiseParams;
import com.dravator.basic.dao.model.params.allive.AlLiveAppraiseParams;
import com.dravator.basic.dao.model.params.allive.GetGiftListParams;
import com.dravator.basic.dao.model.params.allive.IsSubscribeParams;
import com.dravator.basic.dao.model.params.allive.LiveSendGiftParams;
import com.dravator.basic.dao.model.params.allive.PlayBackCommentParams;
import com.dravator.basic.dao.model.params.allive.QueryFansRankParams;
import com.dravator.basic.dao.model.params.allive.RechargePresetParams;
import com.dravator.basic.dao.model.params.allive.ShopJsonParams;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.IsSubscribeResponse;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.allive.ShopListResponse;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.AlLivePlayBackWrapper;

public class AlLivePlayBackPresenter extends BasePresenter<AlLivePlayBackWrapper.View> implements AlLivePlayBackWrapper.Presenter {
    public AlLivePlayBackPresenter(Context mContext, AlLivePlayBackWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void handleError(boolean isServerError, String logicName, int code, String message) {
        mView.handleError(isServerError, logicName, code, message);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName,
                                                                                  T reply, P logicParams) {
        // Unlike the later branches, the first two call equalsIgnoreCase on logicName itself, so
        // logicName must not be null here or a NullPointerException is thrown before any branch is
        // tried.
        if (logicName.equalsIgnoreCase(PlayBackCommentLogic.class.getName())) {
            mView.handleCommentList((CommentListResponse) reply);
        } else if (logicName.equalsIgnoreCase(AddReadCountLogic.class.getName())) {
            mView.handleAddViewCount((CommonResponse) reply);
        } else if (AlLiveAppraiseLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleAppraise((CommonResponse) reply);
        } else if (AlLiveCancelAppraiseLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleCancelAppraise((CommonResponse) reply);
        } else if (IsSubscribeLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleIsSubscribe((IsSubscribeResponse) reply);
        } else if (AddShowLivePraiseLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleAddShowLivePraise((CommonResponse) reply);
        } else if (LiveGiftListLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleGetGiftList((GiftListResponse) reply);
        } else if (SendGiftLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleSendGift((SendGiftResponse) reply);
        } else if (ShopListLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleShopList((ShopListResponse) reply);
        } else if (GetRechargePresetLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleRechargePreset((RechargePresetResponse) reply);
        } else if (PersonalIntegralLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handlePersonalIntegral((PersonalIntegralResponse) reply);
        } else if (QueryMyAccountLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleMyAccount((QueryMyAccountResponse) reply);
        }else if (QueryFansRankLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleQueryFansRank((QueryFansRankResponse) reply);
        }
    }

    @Override
    public void getCommentList(PlayBackCommentParams params) {
        request(params, PlayBackCommentLogic.class);
    }

    @Override
    public void addViewCount(AddReadCountParams params) {
        request(params, AddReadCountLogic.class);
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
    public void sendGift(LiveSendGiftParams params) {
        request(params, SendGiftLogic.class);
    }

    @Override
    public void getShopList(String jsonUrl) {
        ShopJsonParams shopJsonParams = new ShopJsonParams();
        shopJsonParams.setJsonUrl(jsonUrl);
        request(shopJsonParams, ShopListLogic.class);
    }

    @Override
    public void getRechargePreset() {
        // Without a valid user id there is no request and no callback of either kind.
        if (UserManager.getInstance().isIdValid()) {
            RechargePresetParams params = new RechargePresetParams();
            request(params, GetRechargePresetLogic.class);
        }

    }

    @Override
    public void queryIntegral() {
        // Points are requested with an empty PersonalIntegralParams, and only for a valid user id.
        if (UserManager.getInstance().isIdValid()) {
            PersonalIntegralParams params = new PersonalIntegralParams();
            request(params, PersonalIntegralLogic.class);
        }

    }

    @Override
    public void queryMyAccount() {
        MyAccountParams params = new MyAccountParams();
        params.setClientType(2);
        // The balance request is made only when UserManager holds a valid id, and it carries a
        // fresh RechargePresetParams.
        if (UserManager.getInstance().isIdValid()) {
            RechargePresetParams params1 = new RechargePresetParams();
            request(params1, QueryMyAccountLogic.class);
        }
    }

    @Override
    public void queryFansRank(QueryFansRankParams params) {
        request(params, QueryFansRankLogic.class);
    }

    /**
     * Three-way sort: _success false yields handleError(false, logicName, _responseCode,
     * _response). A status other than 200 yields handleError(true, logicName, status, msg). Only
     * status 200 reaches handleSuccessReply.
     */
    public <T extends BaseResponse, P extends Parcelable> void handleReply(String logicName, T reply, P logicParams) {
        // SendGiftLogic replies are exempt from both checks and are passed on as they are.
        if (SendGiftLogic.class.getName().equalsIgnoreCase(logicName)) {
            handleSuccessReply(logicName, reply, logicParams);
            return;
        }

        if (!reply._success) {
            handleError(false, logicName, reply._responseCode, reply._response);
        } else {
            int statusCode = reply.status;
            // Example: a reply with _success true and status 403 is reported as code 403 with the
            // server's msg and isServerError true, and it never reaches handleSuccessReply.
            if (statusCode != 200) {
                handleError(true, logicName, statusCode, reply.msg);
            } else {
                handleSuccessReply(logicName, reply, logicParams);
            }
        }
    }
}
