/*
 * Requests the newspaper's latest period through RequestLastPaperPeriodLogic and passes either the
 * typed result or any error on to the view.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.paper.RequestLastPaperPeriodLogic;
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.ReadNewsPaperWrapper;

public class ReadNewsPaperPresenter extends BasePresenter<ReadNewsPaperWrapper.View>
        implements ReadNewsPaperWrapper.Presenter {

    public ReadNewsPaperPresenter(Context context, ReadNewsPaperWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestPaperLastPeriod() {
        // The request takes no params; its reply is matched back by the logic's class name.
        request(RequestLastPaperPeriodLogic.class);
    }

    @Override
    public void handleError(boolean error, String logicName, int code, String message) {
        mView.handleError(error, logicName, code, message);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P originParam) {
        // Replies from any other logic are ignored.
        if (RequestLastPaperPeriodLogic.class.getName().equals(logicName)) {
            mView.handlePaperLastPeriod((PaperLastPeriodResult) response);
        }
    }

}
