/*
 * Presenter that asks for a list of activities and passes the reply to the view.
 * requestActivityList sends ActivityListParams with GetActivityListLogic through the inherited
 * request. handleSuccessReply, typed on BaseResponse2, casts the matching result to
 * ActivityListResponse, and errors are forwarded to the view unchanged.
 */
package com.dravator.basic.dao.presenter.material;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse2;
import com.dravator.basic.dao.logic.material.GetActivityListLogic;
import com.dravator.basic.dao.model.params.material.ActivityListParams;
import com.dravator.basic.dao.model.response.material.ActivityListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.material.ActivityChooseWrapper;

public class ActivityChoosePresenter extends BasePresenter<ActivityChooseWrapper.View>
        implements ActivityChooseWrapper.Presenter {
    public ActivityChoosePresenter(Context context, ActivityChooseWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showToast, String logicName, int errorCode, String desc) {
        mView.handleError(showToast, logicName, errorCode, desc);
    }

    @Override
    public <T extends BaseResponse2, P extends Parcelable> void handleSuccessReply(String logicName, T result, P extra) {
        // Replies tagged with any other logic name are dropped without a callback, and the cast
        // assumes this logic returns an ActivityListResponse.
        if (GetActivityListLogic.class.getName().equals(logicName)) {
            mView.handleList((ActivityListResponse) result);
        }
    }

    @Override
    public void requestActivityList(ActivityListParams params) {
        request(params, GetActivityListLogic.class);
    }
}
