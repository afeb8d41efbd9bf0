/*
 * Loads the withdrawal list for a view. queryCashOutList sends the params with DrawListLogic
 * through the shared request helper. A reply whose logic name equals that class's fully qualified
 * name is cast to DrawListResponse and given to the view, and errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.DrawListLogic;
import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.DrawListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.DrawListWrapper;

/**
 * 提现列表
 */
public class DrawListPresenter extends BasePresenter<DrawListWrapper.View> implements DrawListWrapper.Presenter {

    public DrawListPresenter(Context context, DrawListWrapper.View view) {
        super(context, view);
    }
    @Override
    public void handleError(boolean showErrorTip, String logicName, int errorCode, String errorMsg) {
        // The logic name is passed along with the error, so the view can match a failure to the
        // list request.
        mView.handleError(showErrorTip, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P data) {
      // Replies from any other logic, or with a null name, are ignored. A DrawListLogic reply of
      // any type other than DrawListResponse would fail the cast.
      if (DrawListLogic.class.getName().equals(logicName)) {
            mView.handleQueryCashOutList((DrawListResponse) response);
        }
    }

    //获取提现列表
    @Override
    public void queryCashOutList(MyAccountListParams params) {
        request(params, DrawListLogic.class);
    }
}
