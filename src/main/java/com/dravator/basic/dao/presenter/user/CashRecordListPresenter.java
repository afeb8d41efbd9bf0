/*
 * Fetches cash records for a view. getCashRecordList submits MyAccountListParams through the
 * inherited request with CashRecordListLogic, and handleSuccessReply or handleError forwards the
 * outcome to the view. A reply is recognised by the fully qualified name of that logic class.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.CashRecordListLogic;
import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.CashRecordListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.CashRecordWrapper;

public class CashRecordListPresenter extends BasePresenter<CashRecordWrapper.View> implements CashRecordWrapper.Presenter {
    public CashRecordListPresenter(Context context, CashRecordWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void getCashRecordList(MyAccountListParams params) {
        request(params, CashRecordListLogic.class);
    }

    @Override
    public void handleError(boolean isReLogin, String apiName, int errorCode, String errorMessage) {
        mView.handleError(isReLogin, apiName, errorCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String apiName, T t, P requestParam) {
        // Replies from other logic classes are ignored. The cast relies on CashRecordListLogic
        // answering with a CashRecordListResponse, and the list is handed over unchanged with no
        // paging state kept here.
        if (CashRecordListLogic.class.getName().equals(apiName)) {
            mView.handleCashRecordList(((CashRecordListResponse) t));
        }
    }
}
