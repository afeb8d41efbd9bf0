/*
 * Presenter for a promotion screen. requestAppUrl and requestInviteInfo each pass a logic class,
 * with params where there are any, to the inherited request. handleSuccessReply chooses the view
 * callback by comparing logicName with each logic class's fully qualified name, then casts the
 * reply to that callback's type. Errors are handed to the view unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.GetDownloadPageLogic;
import com.dravator.basic.dao.logic.user.GetInviteInfoLogic;
import com.dravator.basic.dao.model.params.user.GetInviteInfoParams;
import com.dravator.basic.dao.model.response.user.GetDownloadPageResult;
import com.dravator.basic.dao.model.response.user.GetInviteInfoResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.PromotionWrapper;

public class PromotionPresenter extends BasePresenter<PromotionWrapper.View> implements PromotionWrapper.Presenter {

    public PromotionPresenter(Context context, PromotionWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isLocal, String logicName, int errorCode, String errorMessage) {
        mView.handleError(isLocal, logicName, errorCode, errorMessage);
    }


    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T res, P p) {
        // TextUtils.equals gives false for a null logicName, and a name matching neither class is
        // dropped with no view call. Each cast assumes the logic yields that result type, or a
        // ClassCastException is thrown.
        if (TextUtils.equals(GetDownloadPageLogic.class.getName(), logicName)) {
            mView.handleRequestAppUrlResult((GetDownloadPageResult) res);
        } else if (TextUtils.equals(GetInviteInfoLogic.class.getName(), logicName)) {
            mView.handleInviteInfo((GetInviteInfoResponse) res);
        }
    }

    @Override
    public void requestAppUrl() {
        // No params are needed, so only the logic class is passed.
        request(GetDownloadPageLogic.class);
    }

    @Override
    public void requestInviteInfo(GetInviteInfoParams params) {
        request(params, GetInviteInfoLogic.class);
    }
}
