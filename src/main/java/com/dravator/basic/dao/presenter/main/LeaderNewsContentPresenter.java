/*
 * Presenter that asks for one leader news content item and hands the reply to the view.
 * requestLeaderNewsContent names RequestLeaderNewsContentLogic as the logic for BasePresenter's
 * request path. handleSuccessReply passes on only the reply tagged with that class's name, and
 * errors go straight to the view.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.main.RequestLeaderNewsContentLogic;
import com.dravator.basic.dao.model.params.main.LeaderNewsContentParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.LeaderNewsContentWrapper;

public class LeaderNewsContentPresenter extends BasePresenter<LeaderNewsContentWrapper.View> implements LeaderNewsContentWrapper.Presenter {

    public LeaderNewsContentPresenter(Context context, LeaderNewsContentWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isServerBlock, String tag, int code, String errorMsg) {
        mView.handleError(isServerBlock, tag, code, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String request_logic, T result, P p) {
        // Replies tagged with any other logic name are dropped, so the cast to NewsContentResult
        // runs only for this one request.
        if (RequestLeaderNewsContentLogic.class.getName().equals(request_logic)) {
            mView.handleLeaderNewsContent((NewsContentResult) result);
        }
    }

    @Override
    public void requestLeaderNewsContent(LeaderNewsContentParams params) {
        request(params, RequestLeaderNewsContentLogic.class);
    }
}
