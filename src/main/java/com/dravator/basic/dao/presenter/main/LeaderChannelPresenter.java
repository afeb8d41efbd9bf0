/*
 * Presenter for the leader channel screen, built on BasePresenter with the given context and view;
 * its one view call forwards errors to LeaderChannelWrapper.View with all four arguments
 * unchanged.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.params.main.LeaderChannelParam;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.LeaderChannelWrapper;

public class LeaderChannelPresenter extends BasePresenter<LeaderChannelWrapper.View> implements LeaderChannelWrapper.Presenter {
    public LeaderChannelPresenter(Context context, LeaderChannelWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestLeaderChannel(LeaderChannelParam param) {
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String tag, T data, P parcelable) {
    }

    @Override
    public void handleError(boolean showTopTip, String errorMessage, int errorCode, String failMessage) {
        mView.handleError(showTopTip, errorMessage, errorCode, failMessage);
    }
}
