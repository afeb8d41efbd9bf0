/*
 * Contract for subscribing to and unsubscribing from an activity: each of the two Presenter
 * requests takes its own params type and matches one View handler that receives a CommonResponse.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.SubscribeActivityParams;
import com.dravator.basic.dao.model.params.subscribe.UnsubscribeActivityParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface CalendarSubscribeWrapper {

    interface View extends IBaseView<Presenter> {

        void handleSubscribeActivity(CommonResponse result);

        /**
         * Receives the same CommonResponse type as handleSubscribeActivity, so the method called,
         * not the payload type, tells the two outcomes apart.
         */
        void handleUnSubscribeActivity(CommonResponse result);
    }

    interface Presenter extends IBasePresenter {
        /**
         * 预约活动订阅
         *
         * @param params
         */
        void requestSubscribeActivity(SubscribeActivityParams params);

        /**
         * 取消预约活动
         *
         * @param params
         */
        void requestUnSubscribeActivity(UnsubscribeActivityParams params);
    }
}
