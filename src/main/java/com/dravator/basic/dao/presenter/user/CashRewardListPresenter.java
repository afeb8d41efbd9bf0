/*
 * Fetches cash reward records for a view typed by RewardCashWrapper. getCashRewardList submits
 * MyAccountListParams through the inherited request with CashRewardListLogic, and
 * handleSuccessReply or handleError forwards the outcome to the view. A reply is recognised by the
 * fully qualified name of that logic class.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.CashRewardListLogic;
import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.CashRewardListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.RewardCashWrapper;

public class CashRewardListPresenter extends BasePresenter<RewardCashWrapper.View> implements RewardCashWrapper.Presenter {
    public CashRewardListPresenter(Context context, RewardCashWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void getCashRewardList(MyAccountListParams params) {
        request(params, CashRewardListLogic.class);
    }

    @Override
    public void handleError(boolean isReLogin, String apiName, int errorCode, String errorMessage) {
        mView.handleError(isReLogin, apiName, errorCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String apiName, T t, P requestParam) {
        // Replies from other logic classes are ignored. The cast relies on CashRewardListLogic
        // answering with a CashRewardListResponse, and no paging state is kept here.
        if (CashRewardListLogic.class.getName().equals(apiName)) {
            mView.handleCashRewardList(((CashRewardListResponse) t));
        }
    }
}
