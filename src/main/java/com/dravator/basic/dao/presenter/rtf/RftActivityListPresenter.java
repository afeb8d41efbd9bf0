/*
 * Loads activity results. requestActivityResult sends RftActivityParams through the inherited
 * request with RftActivityLogic, and the outcome comes back through handleError or
 * handleSuccessReply.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.rtf.RftActivityLogic;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.rtf.RftActivityWrapper;

public class RftActivityListPresenter extends BasePresenter<RftActivityWrapper.View> implements
        RftActivityWrapper.Presenter {

    public RftActivityListPresenter(Context context, RftActivityWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestActivityResult(RftActivityParams rftActivityParams) {
        request(rftActivityParams,RftActivityLogic.class);
    }

    @Override
    public void handleError(boolean isNetWorkError, String tag, int errorCode, String message) {
        mView.handleError(isNetWorkError,tag,errorCode,message);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String tag, T response, P request) {
        // The reply is cast to RftBaseActivityResult only when its tag is RftActivityLogic's class
        // name, and other tags are ignored; handleError, by contrast, forwards every failure to
        // the view unfiltered.
        if(RftActivityLogic.class.getName().equals(tag)){
            RftBaseActivityResult rftActivityResult = (RftBaseActivityResult) response;
            mView.handleActivityResult(rftActivityResult);
        }
    }
}
