/*
 * Fetches a base list for its view by sending BaseListParams with RequestBaseListLogic through the
 * inherited request call. The success reply is recognised by that class's fully qualified name,
 * cast to BaseListResponse and passed on, and errors are forwarded as received.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.practice.RequestBaseListLogic;
import com.dravator.basic.dao.model.params.practice.BaseListParams;
import com.dravator.basic.dao.model.response.practice.BaseListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.BaseListWrapper;

public class BaseListPresenter extends BasePresenter<BaseListWrapper.View> implements BaseListWrapper.Presenter {
    public BaseListPresenter(Context context, BaseListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean networkError, String method, int errCode, String errorMessage) {
        mView.handleError(networkError, method, errCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String method, T result, P param) {
        // Replies under any other method name are ignored, since there is no else branch.
        if (RequestBaseListLogic.class.getName().equals(method)) {
            mView.handleBaseList((BaseListResponse) result);
        }
    }

    @Override
    public void requestBaseList(BaseListParams param) {
        request(param, RequestBaseListLogic.class);
    }
}
