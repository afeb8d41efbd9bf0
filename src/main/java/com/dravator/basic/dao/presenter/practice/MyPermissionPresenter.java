/*
 * Loads the user's institute list for a permission screen. requestMyInstituteList sends
 * MyPermissionParams with RequestMyPermissionLogic, and the matching success reply is cast to
 * MyInstituteResponse and given to handleInstituteList. SubsCalendarPresenter handles the same
 * logic class and response type.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.practice.RequestMyPermissionLogic;
import com.dravator.basic.dao.model.params.practice.MyPermissionParams;
import com.dravator.basic.dao.model.response.practice.MyInstituteResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.MyPermissionWrapper;

public class MyPermissionPresenter extends BasePresenter<MyPermissionWrapper.View> implements MyPermissionWrapper.Presenter {
    public MyPermissionPresenter(Context context, MyPermissionWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean networkError, String method, int errCode, String errorMessage) {
        mView.handleError(networkError, method, errCode, errorMessage);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String method, T result, P param) {
        // Comparing against getName() rather than a literal string means this key follows the
        // class if it is renamed or moved.
        if (RequestMyPermissionLogic.class.getName().equals(method)) {
            mView.handleInstituteList((MyInstituteResponse) result);
        }
    }

    @Override
    public void requestMyInstituteList(MyPermissionParams param) {
        request(param, RequestMyPermissionLogic.class);
    }
}
