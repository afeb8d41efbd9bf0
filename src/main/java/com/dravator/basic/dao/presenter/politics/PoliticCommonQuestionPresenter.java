/*
 * Fetches a list of common questions. getQuestionList sends GetContentListParams with
 * GetContentListLogic through the inherited request helper. handleSuccessReply hands the matching
 * reply to handleQuestionList. PoliticListPresenter uses the same logic class, so both presenters
 * receive the same response type for this request.
 */
package com.dravator.basic.dao.presenter.politics;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.politics.GetContentListLogic;
import com.dravator.basic.dao.model.params.politics.GetContentListParams;
import com.dravator.basic.dao.model.response.politics.GetContentListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.politics.PoliticCommonQuestionsWrapper;

public class PoliticCommonQuestionPresenter extends BasePresenter<PoliticCommonQuestionsWrapper.View> implements PoliticCommonQuestionsWrapper.Presenter {

    public PoliticCommonQuestionPresenter(Context context, PoliticCommonQuestionsWrapper.View baseView) {
        super(context, baseView);
    }

    @Override
    public void handleError(boolean fromServer, String action, int statusCode, String errorMessage) {
        mView.handleError(fromServer, action, statusCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T data, P params) {
        if (GetContentListLogic.class.getName().equals(action)) {
            // The cast assumes a GetContentListResponse for this action; other actions produce no
            // callback.
            mView.handleQuestionList((GetContentListResponse) data);
        }
    }

    @Override
    public void getQuestionList(GetContentListParams params) {
        request(params, GetContentListLogic.class);
    }
}
