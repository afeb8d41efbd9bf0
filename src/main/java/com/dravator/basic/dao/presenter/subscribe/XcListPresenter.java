/*
 * Presenter that requests the Xc live list and passes the result to the view. requestXcList sends
 * XcLiveListParams through the inherited request call tied to XcLiveLogic. handleSuccessReply
 * recognises that reply with the inherited equalClass check before casting it to XcLiveBean, and
 * errors go straight to the view.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.XcLiveLogic;
import com.dravator.basic.dao.model.params.subscribe.XcLiveListParams;
import com.dravator.basic.dao.model.response.subscribe.XcLiveBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.XcWrapper;

public class XcListPresenter extends BasePresenter<XcWrapper.View> implements XcWrapper.Presenter {
    public XcListPresenter(Context context, XcWrapper.View view) {
        // The constructor does not call view.setPresenter, so the view is not linked to this
        // presenter here.
        super(context, view);
    }

    @Override
    public void handleError(boolean isIgnoredToast, String reqId, int errorCode, String errMsg) {
        mView.handleError(isIgnoredToast, reqId, errorCode, errMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String reqId, T response, P params) {
        if (equalClass(reqId, XcLiveLogic.class)) {  //Xc列表请求
            mView.handleXcList((XcLiveBean) response);
        }
    }

    /***
     * 请求Xc列表
     *
     * @param params
     */
    @Override
    public void requestXcList(XcLiveListParams params) {
        request(params, XcLiveLogic.class);
    }
}
