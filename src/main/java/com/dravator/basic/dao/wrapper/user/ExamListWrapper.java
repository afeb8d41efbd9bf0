/*
 * Declares three exam requests with one handler each. The exam list and question-and-answer
 * requests share ExamListParams, while the special list takes ExamParams, like the exam detail
 * contract.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.ExamListParams;
import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.model.response.user.ExamListBean;
import com.dravator.basic.dao.model.response.user.ExamScoreListBean;
import com.dravator.basic.dao.model.response.user.ExamSpecialListBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ExamListWrapper {
    interface Presenter extends IBasePresenter {
        void getExamList(ExamListParams params);

        void getExamSpecialList(ExamParams params);

        void getQuestionAndAnswer(ExamListParams params);
    }

    interface View extends IBaseView<Presenter> {
        void handleExamList(ExamListBean response);

        void handleExamSpecialList(ExamSpecialListBean response);

        /**
         * The question-and-answer result arrives as an ExamScoreListBean rather than a type named
         * after questions.
         */
        void handleQuestionAndAnswer(ExamScoreListBean response);
    }
}
