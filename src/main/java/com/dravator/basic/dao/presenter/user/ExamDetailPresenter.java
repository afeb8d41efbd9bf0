/*
 * Fetches one exam paper's details. getExamDetails sends ExamParams with ExamDetailLogic through
 * the shared request helper. A reply carrying that class's fully qualified name is cast to
 * ExamDetailBean and given to the view, and errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.ExamDetailLogic;
import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.model.response.user.ExamDetailBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.ExamDetailWrapper;

/**
 * 获取试卷的详细信息
 */

public class ExamDetailPresenter extends BasePresenter<ExamDetailWrapper.View>
        implements ExamDetailWrapper.Presenter {

    public ExamDetailPresenter(Context context, ExamDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showErrorTip, String logicName, int errorCode, String errorMsg) {
        // Forwarded with the logic name, so a view can tell this failure apart from others.
        mView.handleError(showErrorTip, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P data) {
        // Any reply for another logic, or with a null name, is ignored rather than cast.
        if (ExamDetailLogic.class.getName().equals(logicName)) {
            mView.handleGetExamDetails((ExamDetailBean) response);
        }
    }

    //获取试卷详情
    @Override
    public void getExamDetails(ExamParams params) {
        request(params, ExamDetailLogic.class);
    }
}
