/*
 * Loads a practice action list for its view. requestActionPracticeList sends the list parameters
 * with RequestActionPracticeListLogic. A reply whose method string equals that class's fully
 * qualified name is cast to PracticeActionResponse and handed to the view, and errors go to the
 * view as received.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.practice.RequestActionPracticeListLogic;
import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.practice.PracticeActionResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.ActionPracticeListWrapper;

public class ActionPracticeListPresenter extends BasePresenter<ActionPracticeListWrapper.View> implements ActionPracticeListWrapper.Presenter {
    public ActionPracticeListPresenter(Context context, ActionPracticeListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean networkError, String method, int errCode, String errorMessage) {
        mView.handleError(networkError, method, errCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String method, T result, P param) {
        // The cast below relies on this logic class replying with a PracticeActionResponse; any
        // other result type would throw ClassCastException here.
        if (RequestActionPracticeListLogic.class.getName().equals(method)) {
            mView.handleActionList((PracticeActionResponse) result);
        }
    }

    @Override
    public void requestActionPracticeList(ListParams param) {
        request(param, RequestActionPracticeListLogic.class);
    }
}
