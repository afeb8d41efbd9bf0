/*
 * Requests the cloud-entry list and hands the result to the view. requestEntryList passes the
 * params with RequestEntryListLogic to the shared request helper. A reply is used only when its
 * logic name equals that class's fully qualified name, and errors go to the view as they are.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestEntryListLogic;
import com.dravator.basic.dao.model.params.news.CloudEntryListParams;
import com.dravator.basic.dao.model.response.news.CloudEntryListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.EntryListWrapper;

/**
 * 云入驻列表接口
 */
public class EntryListPresenter extends BasePresenter<EntryListWrapper.View> implements
        EntryListWrapper.Presenter {

    public EntryListPresenter(Context context, EntryListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showErrorTip, String logicName, int errorCode,
                            String errorMsg) {
        // The error arguments are forwarded untouched, so showErrorTip set by the caller decides
        // whether the view shows a tip.
        mView.handleError(showErrorTip, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName,
                                                                                  T response,
                                                                                  P data) {
        // The reply for this logic must be a CloudEntryListResult for the cast to succeed. Other
        // names, including null, are dropped.
        if (RequestEntryListLogic.class.getName().equals(logicName)) {
            mView.handleEntryListResult((CloudEntryListResult) response);
        }
    }

    @Override
    public void requestEntryList(CloudEntryListParams params) {
        request(params, RequestEntryListLogic.class);
    }
}
