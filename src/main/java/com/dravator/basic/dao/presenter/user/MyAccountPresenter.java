/*
 * Sends the account screen's three queries through the base presenter's request method and passes
 * each success reply to the matching view method, cast to that query's response type. All failures
 * go to one view handler with the logicName attached.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.MyAccountLogic;
import com.dravator.basic.dao.logic.user.PaySetLogic;
import com.dravator.basic.dao.logic.user.QueryMyAccountLogic;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.response.user.AccountDetailResponse;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.PaySetResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.MyAccountWrapper;

public class MyAccountPresenter extends BasePresenter<MyAccountWrapper.View>
        implements MyAccountWrapper.Presenter {

    public MyAccountPresenter(Context context, MyAccountWrapper.View view) {
        super(context, view);
    }

    @Override
    public void queryMediaAccount(MyAccountParams params) {
        // queryMediaAccount and queryMyAccount take the same params type; only the logic class
        // decides which request is made and which reply type comes back.
        request(params, MyAccountLogic.class);
    }

    @Override
    public void queryMyAccount(MyAccountParams params) {
        request(params, QueryMyAccountLogic.class);
    }

    @Override
    public void getMediaPaySet(MyAccountParams params) {
        request(params, PaySetLogic.class);
    }

    @Override
    public void handleError(boolean netWorkError, String logicName, int code, String msg) {
        mView.handleError(netWorkError, logicName, code, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P params) {
        if (MyAccountLogic.class.getName().equals(logicName)) {
            mView.handleMediaAccount((AccountDetailResponse) response);
        } else if (PaySetLogic.class.getName().equals(logicName)) {
            mView.handleMediaPaySet((PaySetResponse) response);
        } else if (QueryMyAccountLogic.class.getName().equals(logicName)) {
            mView.handleQueryMyAccount((MyAccountResponse) response);
        }
    }
}
