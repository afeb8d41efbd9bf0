/*
 * Sends private-letter actions, each through its own logic class, and routes each successful reply
 * to the matching view callback. The actions are answering questions, the upLoadRecord file
 * upload, creating and answering messages, and editing either kind of answer. Replies are passed
 * on without checks: answers and the record upload come back as InputQuestionResponse, and the
 * create and edit actions as CommonResponse. Errors go straight to the view.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.AnswerMessageLogic;
import com.dravator.basic.dao.logic.subscribe.AnswerQuestionLogic;
import com.dravator.basic.dao.logic.subscribe.CreateMessageLogic;
import com.dravator.basic.dao.logic.subscribe.EditAnswerMessageLogic;
import com.dravator.basic.dao.logic.subscribe.EditAnswerQuestionLogic;
import com.dravator.basic.dao.logic.subscribe.UploadMediaVoiceLogic;
import com.dravator.basic.dao.model.params.subscribe.AnswerMessageParams;
import com.dravator.basic.dao.model.params.subscribe.AnswerQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.CreateMessageParams;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerMessageParams;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.InputQuestionUploadFileParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.PrivateLettersWrapper;

public class PrivateLettersPresenter extends BasePresenter<PrivateLettersWrapper.View> implements PrivateLettersWrapper.Presenter {
    private String id;
    private int position;
    public PrivateLettersPresenter(Context context, PrivateLettersWrapper.View view) {
        super(context, view);
    }

    @Override
    public void answerQuestion(AnswerQuestionParams params) {
        request(params, AnswerQuestionLogic.class);
    }

    @Override
    public void upLoadRecord(InputQuestionUploadFileParams params) {
        request(params, UploadMediaVoiceLogic.class);
    }

    @Override
    public void createMessage(CreateMessageParams params) {
        request(params, CreateMessageLogic.class);
    }

    @Override
    public void answerMessage(AnswerMessageParams params) {
        // Answers to messages and to questions reach separate view handlers, handleAnswerMessage
        // and handleAnswerQuestion, though both carry an InputQuestionResponse.
        request(params, AnswerMessageLogic.class);
    }

    @Override
    public void editAnswerQuestion(EditAnswerQuestionParams params) {
        request(params, EditAnswerQuestionLogic.class);
    }

    @Override
    public void editAnswerMsg(EditAnswerMessageParams params) {
        request(params, EditAnswerMessageLogic.class);
    }


    /**
     * Failures are forwarded to the view with all arguments unchanged.
     */
    @Override
    public void handleError(boolean showLoadingView, String url, int statusCode, String message) {
        mView.handleError(showLoadingView, url, statusCode, message);
    }

    /**
     * Dispatch compares url with each logic class's name. A url that matches none is ignored, and
     * a response of a type other than the cast expects throws ClassCastException.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String url, T response, P params) {
        if (TextUtils.equals(CreateMessageLogic.class.getName(), url)) {
            mView.handleCreateMessage((CommonResponse) response);
        } else if (TextUtils.equals(AnswerQuestionLogic.class.getName(), url)) {
            mView.handleAnswerQuestion((InputQuestionResponse) response);
        } else if (TextUtils.equals(AnswerMessageLogic.class.getName(), url)) {
            mView.handleAnswerMessage((InputQuestionResponse) response);
        } else if (TextUtils.equals(EditAnswerQuestionLogic.class.getName(), url)) {
            mView.handleEditAnswerQuestion((CommonResponse) response);
        } else if (TextUtils.equals(EditAnswerMessageLogic.class.getName(), url)) {
            mView.handleEditAnswerMessage((CommonResponse) response);
        }  else if (TextUtils.equals(url, UploadMediaVoiceLogic.class.getName())) {
            mView.handleRecord((InputQuestionResponse) response);
        }
    }

}
