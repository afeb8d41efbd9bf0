/*
 * Uploads an input-question file. invokeLogic submits a ConcurrentTask that passes
 * InputQuestionUploadFileParams to uploadInputQuestion, and the result is handed to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.InputQuestionUploadFileParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class UploadMediaVoiceLogic  extends RequestLogic{
    /**
     * The two constructors differ only in whether a single Messenger or a RemoteCallbackList is
     * given to RequestLogic; context and data pass through unchanged.
     */
    public UploadMediaVoiceLogic(Context context, Messenger messenger,
                                 Bundle data) {
        super(context, messenger, data);
    }

    public UploadMediaVoiceLogic(Context context, RemoteCallbackList callBacks,
                                 Bundle data) {
        super(context, callBacks, data);
    }

    /**
     * Java field initialisation happens after super(...), so this cast sees the params
     * RequestLogic prepared. A different params type makes the constructor throw
     * ClassCastException.
     */
    private InputQuestionUploadFileParams params = (InputQuestionUploadFileParams) getCommonParams();

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<InputQuestionResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The response is typed InputQuestionResponse, as uploadInputQuestion returns, even
                // though the class name says media voice.
                return NewsRepository.getInstance(context).getListRepo().uploadInputQuestion(params);
            }
        });
    }
}
