/*
 * Requests a list of action shows and hands the result to its view. requestActionShowList passes
 * the ActionShowParams with RequestActionShowListLogic to the inherited request call. Only a reply
 * whose method equals that class's fully qualified name is cast to ActionShowResponse and
 * delivered.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.practice.RequestActionShowListLogic;
import com.dravator.basic.dao.model.params.practice.ActionShowParams;
import com.dravator.basic.dao.model.response.practice.ActionShowResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.ActionShowListWrapper;

public class ActionShowListPresenter extends BasePresenter<ActionShowListWrapper.View> implements ActionShowListWrapper.Presenter {
    public ActionShowListPresenter(Context context, ActionShowListWrapper.View view) {
        super(context, view);
    }

    /**
     * Failures, network or otherwise, go to the view unchanged, so any retry or message is decided
     * there.
     */
    @Override
    public void handleError(boolean networkError, String method, int errCode, String errorMessage) {
        mView.handleError(networkError, method, errCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String method, T result, P param) {
        if (RequestActionShowListLogic.class.getName().equals(method)) {
            mView.handleActionShowList((ActionShowResponse) result);
        }
    }

    @Override
    public void requestActionShowList(ActionShowParams param) {
        request(param, RequestActionShowListLogic.class);
    }
}
