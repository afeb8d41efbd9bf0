/*
 * Contract for a list screen with two separate queries. getOnlineFans answers through
 * handleOnlineFans with an OnlineFansResponse. getSubscribeMedia answers through
 * handleSubscribeMedia with a SubscribeMediaListResponse.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.model.params.allive.OnlineFansParams;
import com.dravator.basic.dao.model.params.allive.SubscribeMediaParams;
import com.dravator.basic.dao.model.response.allive.OnlineFansResponse;
import com.dravator.basic.dao.model.response.allive.SubscribeMediaListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LinkListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleOnlineFans(OnlineFansResponse response);

        void handleSubscribeMedia(SubscribeMediaListResponse response);
    }

    /**
     * No failure callback is declared in this contract, so any error outcome must travel inside
     * the response objects or through IBaseView.
     */
    interface Presenter extends IBasePresenter {

        void getOnlineFans(OnlineFansParams params);

        void getSubscribeMedia(SubscribeMediaParams params);
    }
}
