/*
 * Contract for composing a question or an answer: the Presenter creates questions, uploads files
 * and recordings, submits answers and opens a picture picker, and every View handler receives the
 * same InputQuestionResponse type.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import android.app.Activity;

import com.dravator.basic.dao.model.params.subscribe.AnswerQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.CreateQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.InputQuestionUploadFileParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface InputQuestionWrapper {

    interface View extends IBaseView<Presenter> {

        void handleCreateQuestion(InputQuestionResponse response);

        void handleUploadFile(InputQuestionResponse response);

        void handleRecord(InputQuestionResponse response);

        void handleAnswerQuestion(InputQuestionResponse response);

    }

    interface Presenter extends IBasePresenter {

        void createQuestion(CreateQuestionParams params);

        void uploadFile(InputQuestionUploadFileParams params);

        /**
         * Takes the same InputQuestionUploadFileParams as uploadFile, so the method chosen, not
         * the params, separates a recording from a file upload.
         */
        void upLoadRecord(InputQuestionUploadFileParams params);

        void answerQuestion(AnswerQuestionParams params);

        void selectPic(Activity activity);

        /**
         * Overload that also takes the media already chosen; the one-argument form has no list to
         * pass.
         */
        void selectPic(Activity activity, List<LocalMedia> selectedList);

    }

}
