/*
 * Declares the contract for a question detail screen: loading the detail, editing an answer, and
 * adding or removing praise. addPraise and delPraise take the same QuestionPraiseParams, but their
 * replies differ. Adding yields a QuestionPraiseResponse, while removing yields only a
 * CommonResponse.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionDetailParams;
import com.dravator.basic.dao.model.params.subscribe.QuestionPraiseParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.model.response.subscribe.QuestionPraiseResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface QueryQuestionDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handleQueryQuestionDetail(QueryQuestionDetailResponse msg);

        /**
         * This has the same name and CommonResponse type as the handler in PrivateLettersWrapper
         * but is declared separately, so each View implements its own copy.
         */
        void handleEditAnswerQuestion(CommonResponse msg);

        void handleAddPraise(QuestionPraiseResponse msg);

        void handleDelPraise(CommonResponse msg);
    }

    interface Presenter extends IBasePresenter {

        void queryQuestionDetail(QueryQuestionDetailParams params);

        void editAnswerQuestion(EditAnswerQuestionParams params);

        /**
         * Shares QuestionPraiseParams with delPraise, so one params object can drive praise in
         * both directions.
         */
        void addPraise(QuestionPraiseParams params);

        void delPraise(QuestionPraiseParams params);
    }
}
