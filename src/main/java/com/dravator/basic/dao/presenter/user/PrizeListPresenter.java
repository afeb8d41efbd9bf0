/*
 * Requests a prize list and runs CloudBindPhoneLogic through the base presenter's request method,
 * then passes each success reply to its view method. Failures for both go to one error handler.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.CloudBindPhoneLogic;
import com.dravator.basic.dao.logic.user.PrizeListLogic;
import com.dravator.basic.dao.model.params.user.PrizeListParam;
import com.dravator.basic.dao.model.response.user.PrizeListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.PrizeListWrapper;

public class PrizeListPresenter extends BasePresenter<PrizeListWrapper.View> implements PrizeListWrapper.Presenter {
    public PrizeListPresenter(Context context, PrizeListWrapper.View mView) {
        super(context, mView);
    }


    @Override
    public void requestPrizeList(PrizeListParam param) {
        request(param, PrizeListLogic.class);
    }

    @Override
    public void bindO2OPhone(PrizeListParam param) {
        // bindO2OPhone reuses PrizeListParam, so the same params type feeds both logic classes.
        request(param, CloudBindPhoneLogic.class);
    }

    @Override
    public void handleError(boolean netWorkError, String logicName, int code, String msg) {
        mView.handleError(netWorkError, logicName, code, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P params) {
        if (PrizeListLogic.class.getName().equals(logicName)) {
            mView.handlePrizeList((PrizeListResponse) response);
        } else if (CloudBindPhoneLogic.class.getName().equals(logicName)) {
            // The bind reply is passed on as the generic response type with no cast, so a reply of
            // any type reaches handleBindPhone without failing here.
            mView.handleBindPhone(response);
        }
    }
}
