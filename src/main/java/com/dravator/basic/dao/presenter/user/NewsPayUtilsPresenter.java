/*
 * Starts the payment flows for news and media content, rewards, paid questions, live top-ups and
 * recharge checks by handing each params object to the base presenter's request method with its
 * own logic class. Success replies come back through handleSuccessReply, which picks the view
 * callback by comparing logicName with each logic class name and casts the reply to that flow's
 * response type. Errors for every flow share one view method, tagged with logicName.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.CreateQuestionFeeLogic;
import com.dravator.basic.dao.logic.user.LiveTopUpLogic;
import com.dravator.basic.dao.logic.user.MediaCheckPayResultLogic;
import com.dravator.basic.dao.logic.user.MediaContentPayLogic;
import com.dravator.basic.dao.logic.user.MediaPayRewardLogic;
import com.dravator.basic.dao.logic.user.MediaRewardPayLogic;
import com.dravator.basic.dao.logic.user.NewsCheckPayResultLogic;
import com.dravator.basic.dao.logic.user.NewsContentPayLogic;
import com.dravator.basic.dao.logic.user.NewsRewardPayLogic;
import com.dravator.basic.dao.logic.user.QueryRechargeLogic;
import com.dravator.basic.dao.logic.user.QuestionWatchPayLogic;
import com.dravator.basic.dao.model.params.user.CheckPayResultParams;
import com.dravator.basic.dao.model.params.user.ContentPayParams;
import com.dravator.basic.dao.model.params.user.CreateQuestionFeeParams;
import com.dravator.basic.dao.model.params.user.LiveTopUpParams;
import com.dravator.basic.dao.model.params.user.PayRewardParams;
import com.dravator.basic.dao.model.params.user.QuestionWatchPayParams;
import com.dravator.basic.dao.model.params.user.RewardPayParams;
import com.dravator.basic.dao.model.response.user.ApperciateBean;
import com.dravator.basic.dao.model.response.user.PayResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.NewsPayWrapper;

public class NewsPayUtilsPresenter extends BasePresenter<NewsPayWrapper.View>
        implements NewsPayWrapper.Presenter {

    public NewsPayUtilsPresenter(Context context, NewsPayWrapper.View view) {
        super(context, view);
    }

    @Override
    public void newsContentPay(ContentPayParams params) {
        // News and media content payments share ContentPayParams, so the logic class passed here
        // is all that selects the news request over the media one; the reward pair below works the
        // same way.
        request(params, NewsContentPayLogic.class);
    }

    @Override
    public void mediaContentPay(ContentPayParams params) {
        request(params, MediaContentPayLogic.class);
    }

    @Override
    public void mediaRewardPay(RewardPayParams params) {
        request(params, MediaRewardPayLogic.class);
    }

    @Override
    public void newsRewardPay(RewardPayParams params) {
        request(params, NewsRewardPayLogic.class);
    }

    @Override
    public void newsCheckPayResult(CheckPayResultParams params) {
        // Checking a payment result replies with a CommonResponse rather than the PayResponse of
        // the pay calls.
        request(params, NewsCheckPayResultLogic.class);
    }

    @Override
    public void mediaCheckPayResult(CheckPayResultParams params) {
        request(params, MediaCheckPayResultLogic.class);
    }

    @Override
    public void mediaQuestionWatchPay(QuestionWatchPayParams params) {
        request(params, QuestionWatchPayLogic.class);
    }

    @Override
    public void createQuestionFee(CreateQuestionFeeParams params) {
        request(params, CreateQuestionFeeLogic.class);
    }

    @Override
    public void mediaPayRewardList(PayRewardParams params) {
        request(params, MediaPayRewardLogic.class);
    }

    @Override
    public void requestLiveTopUp(LiveTopUpParams params) {
        request(params, LiveTopUpLogic.class);
    }

    @Override
    public void requestQueryRecharge(CheckPayResultParams params) {
        // Recharge queries reuse CheckPayResultParams but go through their own logic class, so
        // their reply reaches handleQueryRecharge and not a check-pay-result callback.
        request(params, QueryRechargeLogic.class);
    }

    @Override
    public void handleError(boolean netWorkError, String logicName, int code, String msg) {
        mView.handleError(netWorkError, logicName, code, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P params) {
        if (TextUtils.equals(logicName, NewsContentPayLogic.class.getName())) {
            mView.handleNewsContentPay((PayResponse) response);
        } else if (TextUtils.equals(logicName, MediaContentPayLogic.class.getName())) {
            mView.handleMediaContentPay((PayResponse) response);
        } else if (TextUtils.equals(logicName, MediaRewardPayLogic.class.getName())) {
            mView.handleMediaRewardPay((PayResponse) response);
        } else if (TextUtils.equals(logicName, NewsRewardPayLogic.class.getName())) {
            mView.handleNewsRewardPay((PayResponse) response);
        } else if (TextUtils.equals(NewsCheckPayResultLogic.class.getName(), logicName)) {
            mView.handleNewsCheckPayResult((CommonResponse) response);
        } else if (TextUtils.equals(MediaCheckPayResultLogic.class.getName(), logicName)) {
            mView.handleMediaCheckPayResult((CommonResponse) response);
        } else if (TextUtils.equals(QuestionWatchPayLogic.class.getName(), logicName)) {
            mView.handleMediaQuestionWatchPay((PayResponse) response);
        } else if (TextUtils.equals(CreateQuestionFeeLogic.class.getName(), logicName)) {
            mView.handleCreateQuestionFee((PayResponse) response);
        } else if (TextUtils.equals(MediaPayRewardLogic.class.getName(), logicName)) {
            // The reward list reply is cast to ApperciateBean, the only branch here that expects
            // neither PayResponse nor CommonResponse.
            mView.handlePayRewardList((ApperciateBean) response);
        } else if (TextUtils.equals(LiveTopUpLogic.class.getName(), logicName)) {
            // Only this branch reads params. It casts them to LiveTopUpParams and passes their
            // channel to the view with the reply, so the params for a live top-up reply must be of
            // that type or this throws ClassCastException.
            mView.handleLiveTopUp(((LiveTopUpParams) params).getChannel(), (PayResponse) response);
        } else if (TextUtils.equals(QueryRechargeLogic.class.getName(), logicName)) {
            mView.handleQueryRecharge((CommonResponse) response);
        }
    }
}
