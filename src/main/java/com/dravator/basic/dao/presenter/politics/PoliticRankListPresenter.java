/*
 * Loads a ranking list by reusing the question index request. getRankList sends
 * GetQaIndexListParams through GetQaIndexListLogic, the same logic NewPoliticPresenter uses for
 * its index list. The reply whose action equals that class name is delivered to handleRankList as
 * a GetQaIndexListResponse. Errors pass straight to the view.
 */
package com.dravator.basic.dao.presenter.politics;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.politics.GetQaIndexListLogic;
import com.dravator.basic.dao.model.params.politics.GetQaIndexListParams;
import com.dravator.basic.dao.model.response.politics.GetQaIndexListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.politics.PoliticRankListWrapper;

public class PoliticRankListPresenter extends BasePresenter<PoliticRankListWrapper.View> implements PoliticRankListWrapper.Presenter {

    public PoliticRankListPresenter(Context context, PoliticRankListWrapper.View baseView) {
        super(context, baseView);
    }

    @Override
    public void handleError(boolean fromServer, String action, int statusCode, String errorMessage) {
        mView.handleError(fromServer, action, statusCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T data, P params) {
        if (GetQaIndexListLogic.class.getName().equals(action)) {
            // Only the index list action is handled here; any other action is ignored.
            mView.handleRankList((GetQaIndexListResponse) data);
        } 
    }

    @Override
    public void getRankList(GetQaIndexListParams params) {
        request(params, GetQaIndexListLogic.class);
    }
}
