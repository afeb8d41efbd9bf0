/*
 * Serves a question detail screen with two requests: loading the detail with GetQaDetailParams,
 * and sending SetSatisfyParams through SetSatisfyLogic. Both go through the inherited request
 * helper. handleSuccessReply routes each reply to its typed callback by comparing the action with
 * the logic class name. Errors go to the view unchanged.
 */
package com.dravator.basic.dao.presenter.politics;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.politics.GetQaDetailLogic;
import com.dravator.basic.dao.logic.politics.SetSatisfyLogic;
import com.dravator.basic.dao.model.params.politics.GetQaDetailParams;
import com.dravator.basic.dao.model.params.politics.SetSatisfyParams;
import com.dravator.basic.dao.model.response.politics.GetQaDetailResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.politics.PoliticDetailWrapper;

public class PoliticDetailPresenter extends BasePresenter<PoliticDetailWrapper.View> implements PoliticDetailWrapper.Presenter {

    public PoliticDetailPresenter(Context context, PoliticDetailWrapper.View baseView) {
        super(context, baseView);
    }

    @Override
    public void handleError(boolean fromServer, String action, int statusCode, String errorMessage) {
        mView.handleError(fromServer, action, statusCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T data, P params) {
        if (GetQaDetailLogic.class.getName().equals(action)) {
            mView.handleGetQaDetail((GetQaDetailResponse) data);
        } else if (SetSatisfyLogic.class.getName().equals(action)) {
            // The satisfy reply is only a CommonResponse, so the view gets a generic result rather
            // than an updated detail; nothing in this class fetches the detail again afterwards.
            mView.handleSatisfy((CommonResponse) data);
        }
    }

    @Override
    public void getQaDetail(GetQaDetailParams params) {
        request(params, GetQaDetailLogic.class);
    }

    @Override
    public void setSatisfy(SetSatisfyParams params) {
        request(params, SetSatisfyLogic.class);
    }
}
