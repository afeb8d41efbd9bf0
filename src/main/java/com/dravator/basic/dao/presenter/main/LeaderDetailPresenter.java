/*
 * Presenter that requests a leader's details through the base request with
 * RequestLeaderDetailLogic and hands the matching reply, cast to LeaderDetailBean, to the view;
 * errors are forwarded to the view unchanged.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.main.RequestLeaderDetailLogic;
import com.dravator.basic.dao.model.params.main.LeaderDetailParams;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.LeaderDetailWrapper;

public class LeaderDetailPresenter extends BasePresenter<LeaderDetailWrapper.View> implements LeaderDetailWrapper.Presenter {
    public LeaderDetailPresenter(Context context, LeaderDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestLeaderDetail(LeaderDetailParams params) {
        request(params, RequestLeaderDetailLogic.class);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String tag, T data, P parcelable) {
        // The reply is recognised by comparing its tag with the full class name of the logic class
        // passed to request; any other tag is ignored.
        if (RequestLeaderDetailLogic.class.getName().equals(tag)) {
            mView.handleLeaderDetail((LeaderDetailBean) data);
        }
    }

    @Override
    public void handleError(boolean showTopTip, String errorMessage, int errorCode, String failMessage) {
        mView.handleError(showTopTip, errorMessage, errorCode, failMessage);
    }
}
