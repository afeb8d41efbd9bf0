/*
 * Handles the guide screen: success replies go to BasePresenter's handling, and errors are dropped
 * without reaching the view.
 */
package com.dravator.basic.dao.presenter;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.wrapper.main.GuideWrapper;

public class GuidePresenter extends BasePresenter<GuideWrapper.View> implements GuideWrapper.Presenter {
    public GuidePresenter(Context context, GuideWrapper.View view) {
        super(context, view);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T response, P logicParam) {
        // Keeps BasePresenter's success handling unchanged.
        super.handleSuccessReply(requestLogic, response, logicParam);
    }

    @Override
    public void handleError(boolean forceError, String requestLogic, int errCode, String errMsg) {

    }
}
