/*
 * Loads a public question list. getPublicPolitic sends GetOpenQaListParams through the inherited
 * request helper with GetOpenQaListLogic. handleSuccessReply routes the reply whose action equals
 * that class's name to handleGetPublicPolitic. Errors pass through to the view untouched.
 */
package com.dravator.basic.dao.presenter.politics;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.politics.GetOpenQaListLogic;
import com.dravator.basic.dao.model.params.politics.GetOpenQaListParams;
import com.dravator.basic.dao.model.response.politics.GetOpenQaListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.politics.NewPoliticListWrapper;

public class NewPoliticListPresenter extends BasePresenter<NewPoliticListWrapper.View> implements NewPoliticListWrapper.Presenter{


    public NewPoliticListPresenter(Context context, NewPoliticListWrapper.View baseView) {
        super(context, baseView);
    }

    @Override
    public void handleError(boolean fromServer, String action, int statusCode, String errorMessage) {
        mView.handleError(fromServer, action, statusCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T data, P params) {
        if (GetOpenQaListLogic.class.getName().equals(action)) {
            // Only this action is recognized: the cast assumes its data is a
            // GetOpenQaListResponse, and replies under other actions are dropped.
            mView.handleGetPublicPolitic((GetOpenQaListResponse) data);
        }
    }

    @Override
    public void getPublicPolitic(GetOpenQaListParams params) {
        request(params,GetOpenQaListLogic.class);
    }
}
