/*
 * Loads two kinds of list for one view: a question list via GetQaListLogic and a content list via
 * GetContentListLogic. Each getter forwards its params to the inherited request helper, keyed by
 * the logic class. handleSuccessReply sends the reply to handleGetQaList or handleGetContentList,
 * depending on which class name the action equals. Errors are passed through untouched.
 */
package com.dravator.basic.dao.presenter.politics;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.politics.GetContentListLogic;
import com.dravator.basic.dao.logic.politics.GetQaListLogic;
import com.dravator.basic.dao.model.params.politics.GetContentListParams;
import com.dravator.basic.dao.model.params.politics.GetQaListParams;
import com.dravator.basic.dao.model.response.politics.GetContentListResponse;
import com.dravator.basic.dao.model.response.politics.GetQaListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.politics.PoliticListWrapper;

public class PoliticListPresenter extends BasePresenter<PoliticListWrapper.View> implements PoliticListWrapper.Presenter {

    public PoliticListPresenter(Context context, PoliticListWrapper.View baseView) {
        super(context, baseView);
    }

    @Override
    public void handleError(boolean fromServer, String action, int statusCode, String errorMessage) {
        mView.handleError(fromServer, action, statusCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T data, P params) {
        // The two list replies are handled independently; a reply whose action matches neither
        // class name produces no callback.
        if (GetQaListLogic.class.getName().equals(action)) {
            mView.handleGetQaList((GetQaListResponse) data);
        } else if (GetContentListLogic.class.getName().equals(action)) {
            mView.handleGetContentList((GetContentListResponse) data);
        }
    }

    @Override
    public void getQaList(GetQaListParams params) {
        request(params, GetQaListLogic.class);
    }

    @Override
    public void getContentList(GetContentListParams params) {
        // PoliticCommonQuestionPresenter also uses GetContentListLogic, and the reply type is
        // GetContentListResponse in both presenters.
        request(params, GetContentListLogic.class);
    }
}
