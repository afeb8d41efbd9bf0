/*
 * Presenter for a live-cast screen that sends a finish-cast request and passes the outcome back to
 * the view. stopCast hands its params to the inherited request with FinishCastLogic. The success
 * reply is matched by comparing its type string with that logic's class name and cast to
 * CommonResponse, while errors go to the view unchanged.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.FinishCastLogic;
import com.dravator.basic.dao.model.params.user.FinishCastParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.AliLiveWrapper;

public class AliLivePresenter extends BasePresenter<AliLiveWrapper.View> implements AliLiveWrapper.Presenter {

    public AliLivePresenter(Context mContext, AliLiveWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void handleError(boolean isOther, String type, int code, String msg) {
        mView.handleError(isOther, type, code, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String type, T result, P params) {
        // Replies with any other type are ignored.
        if (TextUtils.equals(FinishCastLogic.class.getName(), type)) {
            mView.handleStopCastResult((CommonResponse) result);
        }
    }

    @Override
    public void stopCast(FinishCastParams params) {
        request(params, FinishCastLogic.class);
    }
}
