/*
 * Single-request contract: getExamDetails takes ExamParams, and the view's handleGetExamDetails
 * receives the resulting ExamDetailBean.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.model.response.user.ExamDetailBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ExamDetailWrapper {

    interface Presenter extends IBasePresenter {
        void getExamDetails(ExamParams params);
    }

    interface View extends IBaseView<Presenter> {
        void handleGetExamDetails(ExamDetailBean response);
    }
}
