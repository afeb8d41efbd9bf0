/*
 * Fetches coin records for a view. getCoinRecordList submits MyAccountListParams through the
 * inherited request with CoinRecordListLogic, and handleSuccessReply or handleError forwards the
 * outcome to the view. A reply is recognised by the fully qualified name of that logic class.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.CoinRecordListLogic;
import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.CoinRecordListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.CoinRecordWrapper;

public class CoinRecordListPresenter extends BasePresenter<CoinRecordWrapper.View> implements CoinRecordWrapper.Presenter {
    public CoinRecordListPresenter(Context context, CoinRecordWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void getCoinRecordList(MyAccountListParams params) {
        request(params, CoinRecordListLogic.class);
    }

    @Override
    public void handleError(boolean isReLogin, String apiName, int errorCode, String errorMessage) {
        mView.handleError(isReLogin, apiName, errorCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String apiName, T t, P requestParam) {
        // Replies from other logic classes are ignored. The cast relies on CoinRecordListLogic
        // answering with a CoinRecordListResponse, and no paging state is kept here.
        if (CoinRecordListLogic.class.getName().equals(apiName)) {
            mView.handleCoinRecordList(((CoinRecordListResponse) t));
        }
    }
}
