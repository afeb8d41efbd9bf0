/*
 * Fetches information about another site for one view. requestOtherSiteInfo sends its params with
 * OtherSiteLogic. The reply, cast to OtherSiteResult, goes to handleOtherSiteInfo, and every error
 * goes to the view's handleError as received.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.OtherSiteLogic;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.OtherSiteWrapper;

public class OtherSitePersenter extends BasePresenter<OtherSiteWrapper.View> implements OtherSiteWrapper.Presenter {

    public OtherSitePersenter(Context mContext, OtherSiteWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void handleError(boolean isHttpPostFail, String logicName, int status, String msg) {
        mView.handleError(isHttpPostFail, logicName, status, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P p) {
        // The cast to OtherSiteResult holds only because this branch is chosen by OtherSiteLogic's
        // class name; other logic names are ignored.
        if (OtherSiteLogic.class.getName().equals(logicName)) {
            mView.handleOtherSiteInfo((OtherSiteResult) response);
        }
    }

    @Override
    public void requestOtherSiteInfo(OtherSiteParams params) {
        request(params, OtherSiteLogic.class);
    }


}
