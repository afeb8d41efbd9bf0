/*
 * The presenter offers two list requests over the same MyAccountListParams, a present list and a
 * present record list, and each has its own view handler.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.CoinRewardListResponse;
import com.dravator.basic.dao.model.response.user.PresentListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface CoinRewardWrapper {

    interface Presenter extends IBasePresenter {

        void getPresentList(MyAccountListParams params);

        void getPresentRecordList(MyAccountListParams params);
    }
    interface View extends IBaseView<Presenter> {
        /**
         * The record list handler takes a CoinRewardListResponse; only the plain present list uses
         * a type named after presents.
         */
        void handlePresentRecordList(CoinRewardListResponse detailResponse);

        void handlePresentList(PresentListResponse presentListResponse);

    }
}
