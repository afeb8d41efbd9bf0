/*
 * Serves the exam screens with three requests: the exam list, the special-topic list, and the
 * scored questions with answers. Each public method hands its params and a logic class to the
 * shared request helper. handleSuccessReply picks the view method by comparing the logic name with
 * each class's fully qualified name and casts the reply to that method's type.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.ExamListLogic;
import com.dravator.basic.dao.logic.user.ExamScoreListLogic;
import com.dravator.basic.dao.logic.user.ExamSpecialListLogic;
import com.dravator.basic.dao.model.params.user.ExamListParams;
import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.model.response.user.ExamListBean;
import com.dravator.basic.dao.model.response.user.ExamScoreListBean;
import com.dravator.basic.dao.model.response.user.ExamSpecialListBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.ExamListWrapper;

/**
 * 考试列表接口
 */
public class ExamListPresenter extends BasePresenter<ExamListWrapper.View> implements
        ExamListWrapper.Presenter {

    public ExamListPresenter(Context context, ExamListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showErrorTip, String logicName, int errorCode, String errorMsg) {
        // Errors from all three requests arrive here, and the logic name is what tells them apart.
        mView.handleError(showErrorTip, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P data) {
        // Branch order does not matter, because each logic class has a distinct name. A reply
        // whose type differs from the cast for its class would throw.
        if(ExamListLogic.class.getName().equals(logicName)) {
            mView.handleExamList((ExamListBean) response);
        }else if (ExamSpecialListLogic.class.getName().equals(logicName)) {
            mView.handleExamSpecialList((ExamSpecialListBean) response);
        }else if(ExamScoreListLogic.class.getName().equals(logicName)){
            mView.handleQuestionAndAnswer((ExamScoreListBean) response);
        }
    }

    @Override
    public void getExamList(ExamListParams examListParams) {
        request(examListParams, ExamListLogic.class);

    }

    @Override
    public void getExamSpecialList(ExamParams examParams) {
        // Takes ExamParams, while the other two requests take ExamListParams.
        request(examParams, ExamSpecialListLogic.class);
    }


    @Override
    public void getQuestionAndAnswer(ExamListParams examParams) {
        // Sent with ExamScoreListLogic, so the reply comes back through handleQuestionAndAnswer as
        // an ExamScoreListBean.
        request(examParams, ExamScoreListLogic.class);
    }
}
