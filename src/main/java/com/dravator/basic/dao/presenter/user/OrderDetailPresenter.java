/*
 * Fetches refund records for an order and the media account detail through the base presenter's
 * request method, then forwards each success reply to its view method. Failures from both go to
 * one view handler along with the logicName.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.CashRecordListLogic;
import com.dravator.basic.dao.logic.user.GetRefundByOrderSnLogic;
import com.dravator.basic.dao.logic.user.MyAccountLogic;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.params.user.OrderSnParams;
import com.dravator.basic.dao.model.response.user.AccountDetailResponse;
import com.dravator.basic.dao.model.response.user.CashRecordResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.OrderDetailWrapper;

public class OrderDetailPresenter extends BasePresenter<OrderDetailWrapper.View>
        implements OrderDetailWrapper.Presenter {

    public OrderDetailPresenter(Context context, OrderDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void getRefundByOrderSn(OrderSnParams params) {
        request(params, GetRefundByOrderSnLogic.class);
    }

    @Override
    public void queryMediaAccount(MyAccountParams params) {
        // This uses the same MyAccountLogic as MyAccountPresenter's queryMediaAccount, so here too
        // the reply is cast to AccountDetailResponse.
        request(params, MyAccountLogic.class);
    }

    @Override
    public void handleError(boolean netWorkError, String logicName, int code, String msg) {
        mView.handleError(netWorkError, logicName, code, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P params) {
        // This branch matches GetRefundByOrderSnLogic's name and hands the reply to the view as a
        // CashRecordResponse.
        if (GetRefundByOrderSnLogic.class.getName().equals(logicName)) {
            mView.handleRefundByOrderSn((CashRecordResponse) response);
        } else if (MyAccountLogic.class.getName().equals(logicName)) {
            mView.handleMediaAccount((AccountDetailResponse) response);
        }
    }
}
