/*
 * Declares the payment contract for news and media content. It covers reward lists, live top-ups,
 * content and reward payments, question fees, and checks on a payment or recharge. Requests return
 * void and results come back through View handlers. Starting a payment yields a PayResponse, while
 * the check and recharge handlers receive a CommonResponse. News and media variants sit side by
 * side and use the same parameter types.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.CheckPayResultParams;
import com.dravator.basic.dao.model.params.user.ContentPayParams;
import com.dravator.basic.dao.model.params.user.CreateQuestionFeeParams;
import com.dravator.basic.dao.model.params.user.LiveTopUpParams;
import com.dravator.basic.dao.model.params.user.PayRewardParams;
import com.dravator.basic.dao.model.params.user.QuestionWatchPayParams;
import com.dravator.basic.dao.model.params.user.RewardPayParams;
import com.dravator.basic.dao.model.response.user.ApperciateBean;
import com.dravator.basic.dao.model.response.user.PayResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface NewsPayWrapper {
    interface View extends IBaseView<Presenter> {
        /**
         * The reward list handler takes an ApperciateBean, not a PayResponse like the payment
         * handlers.
         */
        void handlePayRewardList(ApperciateBean rewardBeans);

        /**
         * Delivers a separate signSn string next to the PayResponse.
         */
        void handleLiveTopUp(String signSn,PayResponse response);

        void handleMediaContentPay(PayResponse response);
        void handleMediaCheckPayResult(CommonResponse response);
        void handleMediaQuestionWatchPay(PayResponse payResponse);
        void handleNewsCheckPayResult(CommonResponse response);
        void handleNewsContentPay(PayResponse response);
        void handleMediaRewardPay(PayResponse payResponse);

        void handleCreateQuestionFee(PayResponse response);

        void handleNewsRewardPay(PayResponse payResponse);

        void handleQueryRecharge(CommonResponse response);

    }

    interface Presenter extends IBasePresenter {
        void mediaPayRewardList(PayRewardParams params);

        void requestLiveTopUp(LiveTopUpParams params);

        /**
         * mediaCheckPayResult, newsCheckPayResult and requestQueryRecharge all take
         * CheckPayResultParams, so one parameter shape serves payment checks and recharge queries
         * alike.
         */
        void mediaCheckPayResult(CheckPayResultParams params);
        void newsCheckPayResult(CheckPayResultParams params);
        void mediaContentPay(ContentPayParams params);
        void newsContentPay(ContentPayParams params);
        void mediaRewardPay(RewardPayParams params);
        void mediaQuestionWatchPay(QuestionWatchPayParams params);

        void createQuestionFee(CreateQuestionFeeParams params);

        void newsRewardPay(RewardPayParams params);
        void requestQueryRecharge(CheckPayResultParams params);
    }
}
