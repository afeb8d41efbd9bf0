/*
 * Requests an audit status, a registered media detail and the apply records, and passes each
 * successful reply to its own view callback after a cast. Replies are picked by comparing url with
 * the logic class names. None of the three replies is checked for empty data, and failures go to
 * the view unchanged.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.AuditStatusLogic;
import com.dravator.basic.dao.logic.subscribe.GetApplyRecordLogic;
import com.dravator.basic.dao.logic.subscribe.RegisterMediaDetailLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.GetApplyRecordParams;
import com.dravator.basic.dao.model.params.subscribe.RegisterMediaDetailParams;
import com.dravator.basic.dao.model.response.subscribe.ApplyRecordListBean;
import com.dravator.basic.dao.model.response.subscribe.AuditStatusBean;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.RCGetAuditStatusWrapper;

public class RCGetAuditStatusPresenter extends BasePresenter<RCGetAuditStatusWrapper.View> implements RCGetAuditStatusWrapper.Presenter {

    public RCGetAuditStatusPresenter(Context context, RCGetAuditStatusWrapper.View view) {
        super(context, view);
    }

    @Override
    public void getAuditStatus(CommonParams params) {
        request(params, AuditStatusLogic.class);
    }

    /**
     * getMediaDetail and getApplyRecord take their own params types, while the status check uses
     * the shared CommonParams.
     */
    @Override
    public void getMediaDetail(RegisterMediaDetailParams params) {
        request(params, RegisterMediaDetailLogic.class);
    }

    @Override
    public void getApplyRecord(GetApplyRecordParams params) {
        request(params, GetApplyRecordLogic.class);
    }

    @Override
    public void handleError(boolean showLoadingView, String url, int statusCode, String message) {
        mView.handleError(showLoadingView, url, statusCode, message);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String url, T response, P params) {
        // equals is called on the class name, which is never null, so a null url cannot throw
        // here, and a url with no match is ignored. Each cast relies on the logic class returning
        // AuditStatusBean, MediaDetailBean or ApplyRecordListBean respectively.
        if (AuditStatusLogic.class.getName().equals(url)) {
            mView.handleGetAuditStatus((AuditStatusBean) response);
        } else if (RegisterMediaDetailLogic.class.getName().equals(url)) {
            mView.handleMediaDetail((MediaDetailBean) response);
        } else if (GetApplyRecordLogic.class.getName().equals(url)) {
            mView.handleApplyRecord((ApplyRecordListBean) response);
        }
    }

}
