/*
 * Connects a label-list screen to its network logic. requestLableList passes the params to the
 * inherited request together with RequestLabelListLogic, and the outcome comes back through
 * handleSuccessReply or handleError, both of which pass it on to the bound view. Replies are told
 * apart by comparing apiName with the fully qualified name of the logic class given to request.
 */
package com.dravator.basic.dao.presenter.uar;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.uar.RequestLabelListLogic;
import com.dravator.basic.dao.model.params.news.GetLabelListParams;
import com.dravator.basic.dao.model.response.uar.GetLabelListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.uar.ShieldWrapper;

public class ShieldPresenter extends BasePresenter<ShieldWrapper.View> implements ShieldWrapper.Presenter {
    public ShieldPresenter(Context context, ShieldWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean isReLogin, String apiName, int errorCode, String errorMessage) {
        mView.handleError(isReLogin, apiName, errorCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String apiName, T t, P requestParam) {
        // Any other apiName is ignored, and the cast below relies on this logic replying with a
        // GetLabelListResponse.
        if (RequestLabelListLogic.class.getName().equals(apiName)){
            mView.handleLabelListResult((GetLabelListResponse)t);
        }
    }

    @Override
    public void requestLableList(GetLabelListParams param) {
        request(param, RequestLabelListLogic.class);
    }
}
