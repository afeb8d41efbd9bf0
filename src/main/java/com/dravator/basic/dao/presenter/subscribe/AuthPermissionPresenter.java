/*
 * Requests the media service list for the view: getMediaService passes CommonParams to the
 * inherited request with MediaServiceLogic. The matching reply, identified by a type equal to that
 * class name, is cast to MediaServiceListResponse and shown through handleGetMediaService. Errors
 * go straight to the view, and replies of any other type are ignored.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.MediaServiceLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.MediaServiceListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.AuthPermissionWrapper;

public class AuthPermissionPresenter extends BasePresenter<AuthPermissionWrapper.View> implements AuthPermissionWrapper.Presenter {

    public AuthPermissionPresenter(Context mContext, AuthPermissionWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void getMediaService(CommonParams params) {
        request(params, MediaServiceLogic.class);
    }

    @Override
    public void handleError(boolean isOther, String type, int code, String msg) {
        mView.handleError(isOther, type, code, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String type, T result, P params) {
        if (MediaServiceLogic.class.getName().equals(type)) {
            mView.handleGetMediaService((MediaServiceListResponse) result);
        }
    }
}
