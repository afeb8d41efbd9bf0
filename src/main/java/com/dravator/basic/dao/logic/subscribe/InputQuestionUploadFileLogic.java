/*
 * Uploads a file for an input question: invokeLogic submits a ConcurrentTask typed
 * InputQuestionResponse, created with defaultCallBack, whose call() returns
 * uploadInputQuestionFile(params) from NewsRepository's list repository.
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

public class InputQuestionUploadFileLogic extends RequestLogic {
	/**
	 * Cast from getCommonParams() once the base constructor has run; it must already be an
	 * InputQuestionUploadFileParams, or construction throws ClassCastException.
	 */
	private InputQuestionUploadFileParams params = (InputQuestionUploadFileParams) getCommonParams();

	public InputQuestionUploadFileLogic (Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}
	
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<InputQuestionResponse>(defaultCallBack) {
			@Override
			public Object call() {
				InputQuestionResponse response = NewsRepository.getInstance(context)
						.getListRepo().uploadInputQuestionFile(params);
				return response;
			}

		});
	}
	
	/**
	 * Takes a RemoteCallbackList instead of a Messenger; params is filled the same way.
	 */
	public InputQuestionUploadFileLogic(Context context, RemoteCallbackList callbacks,
			Bundle bundle) {
		super(context, callbacks, bundle);
	}
}
