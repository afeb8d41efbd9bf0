/*
 * Sends a read-audit request and hands the reply to the view. requestReadAudit passes its params
 * to the base presenter's request together with ReadAuditLogic. The reply comes back through
 * handleSuccessReply, where the action is checked against that same logic class before the
 * response is cast to ReadAuditResponse. Failures go to handleError, which forwards all four
 * values to the view unchanged.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.ReadAuditLogic;
import com.dravator.basic.dao.model.params.subscribe.ReadAuditParams;
import com.dravator.basic.dao.model.response.subscribe.ReadAuditResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.ReadAuditWrapper;

public class ReadAuditPresenter extends BasePresenter<ReadAuditWrapper.View> implements ReadAuditWrapper.Presenter {

    public ReadAuditPresenter(Context context, ReadAuditWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean fromNet, String action, int errorCode, String msg) {
        mView.handleError(fromNet, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T response, P params) {
        // An action for any other logic class is dropped, and the view is not notified.
        if (equalClass(action, ReadAuditLogic.class)) {
            ReadAuditResponse res = (ReadAuditResponse) response;
            mView.handleReadAudit(res);
        }
    }

    @Override
    public void requestReadAudit(ReadAuditParams params) {
        request(params, ReadAuditLogic.class);
    }

}
