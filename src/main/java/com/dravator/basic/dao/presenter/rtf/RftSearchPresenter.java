/*
 * Runs a program search. searchProgram passes RTFSearchParams with RTFSearchLogic to the inherited
 * request, and the outcome comes back through handleError or handleSuccessReply.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.rtf.RTFSearchLogic;
import com.dravator.basic.dao.model.params.rft.RTFSearchParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.rtf.RftSearchWrapper;

public class RftSearchPresenter extends BasePresenter<RftSearchWrapper.View> implements
        RftSearchWrapper.Presenter {

    public RftSearchPresenter(Context context, RftSearchWrapper.View view) {
        super(context, view);
    }

    @Override
    public void searchProgram(RTFSearchParams rtfSearchParams) {
        request(rtfSearchParams, RTFSearchLogic.class);
    }

    @Override
    public void handleError(boolean isNetWorkError, String tag, int errorCode, String message) {
        mView.handleError(isNetWorkError,tag,errorCode,message);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String tag, T response,
                                                                                  P request) {
        // Search results are cast to ChoiceListResult and passed to handleSearchProgramList. A
        // reply under any other tag is dropped, while every error is forwarded unfiltered through
        // handleError.
        if (RTFSearchLogic.class.getName().equals(tag)) {
            ChoiceListResult programListResult = (ChoiceListResult) response;
            mView.handleSearchProgramList(programListResult);
        }
    }
}
