/*
 * Fetches EPG data for a view. requestEPG hands the params to the inherited request call with
 * RequestEPGLogic as the handler, and the outcome comes back through handleError or
 * handleSuccessReply.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.rtf.RequestEPGLogic;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.rtf.EPGWrapper;

public class EPGPresenter extends BasePresenter<EPGWrapper.View> implements EPGWrapper.Presenter {

    public EPGPresenter(Context context, EPGWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestEPG(EPGParams epgParams) {
        request(epgParams, RequestEPGLogic.class);
    }

    @Override
    public void handleError(boolean isNetWorkError, String tag, int errorCode, String message) {
        // Every failure is forwarded unchanged with its tag, so the view alone decides how to
        // report it.
        mView.handleError(isNetWorkError,tag,errorCode,message);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String tag, T response,
                                                                                  P request) {
        // Only a reply whose tag equals RequestEPGLogic's fully qualified class name is cast to
        // EPGResult and forwarded; a reply under any other tag is dropped without any call to the
        // view.
        if (RequestEPGLogic.class.getName().equals(tag)) {
            EPGResult epgResult = (EPGResult) response;
            mView.handleEPGResult(epgResult);
        }
    }
}
