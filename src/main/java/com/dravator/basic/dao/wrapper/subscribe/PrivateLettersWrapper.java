/*
 * Declares a contract for answering messages and questions, uploading a record, editing answers
 * and creating a message. Each of the six Presenter calls takes its own params type and returns
 * void, so results reach the screen only through the View's handlers. Three handlers take
 * InputQuestionResponse and three take the generic CommonResponse. Which handler follows which
 * call is left to the implementation.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.AnswerMessageParams;
import com.dravator.basic.dao.model.params.subscribe.AnswerQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.CreateMessageParams;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerMessageParams;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.InputQuestionUploadFileParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PrivateLettersWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * The first three handlers share InputQuestionResponse, so a View cannot tell their
         * results apart by payload type. It relies on which method was called.
         */
        void handleAnswerMessage(InputQuestionResponse msg);

        void handleAnswerQuestion(InputQuestionResponse msg);

        void handleRecord(InputQuestionResponse msg);

        /**
         * The edit and create handlers get only a CommonResponse, with no domain-specific result
         * object.
         */
        void handleEditAnswerMessage(CommonResponse msg);

        void handleEditAnswerQuestion(CommonResponse msg);

        void handleCreateMessage(CommonResponse msg);
    }

    interface Presenter extends IBasePresenter {

        void answerMessage(AnswerMessageParams params);

        void answerQuestion(AnswerQuestionParams params);

        /**
         * The upload uses InputQuestionUploadFileParams, a type separate from both answer params
         * types.
         */
        void upLoadRecord(InputQuestionUploadFileParams params);

        void editAnswerMsg(EditAnswerMessageParams params);

        void editAnswerQuestion(EditAnswerQuestionParams params);

        void createMessage(CreateMessageParams params);

    }


}
