/*
 * Serves a view that shows both a present list and a present record list, using the same
 * MyAccountListParams type for both requests. getPresentList goes out with PresentListLogic and
 * getPresentRecordList with CoinRewardListLogic. handleSuccessReply routes each reply back by
 * matching apiName to the logic class name, and errors from either call go to one handleError.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.CoinRewardListLogic;
import com.dravator.basic.dao.logic.user.PresentListLogic;
import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.CoinRewardListResponse;
import com.dravator.basic.dao.model.response.user.PresentListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.CoinRewardWrapper;

public class CoinRewardListPresenter extends BasePresenter<CoinRewardWrapper.View> implements CoinRewardWrapper.Presenter {
    public CoinRewardListPresenter(Context context, CoinRewardWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void getPresentList(MyAccountListParams params) {
        request(params, PresentListLogic.class);
    }

    /**
     * The record list is fetched through CoinRewardListLogic rather than a present-named logic,
     * and its reply is cast to CoinRewardListResponse below.
     */
    @Override
    public void getPresentRecordList(MyAccountListParams params) {
        request(params, CoinRewardListLogic.class);
    }

    @Override
    public void handleError(boolean isReLogin, String apiName, int errorCode, String errorMessage) {
        mView.handleError(isReLogin, apiName, errorCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String apiName, T t, P requestParam) {
        // Order of the checks does not matter, because each apiName matches at most one class
        // name.
        if (CoinRewardListLogic.class.getName().equals(apiName)) {
            mView.handlePresentRecordList(((CoinRewardListResponse) t));
        }else if (PresentListLogic.class.getName().equals(apiName)) {
            mView.handlePresentList(((PresentListResponse) t));
        }
    }
}
