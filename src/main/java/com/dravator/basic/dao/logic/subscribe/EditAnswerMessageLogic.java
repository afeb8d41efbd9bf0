/*
 * Submits an answer-message edit: invokeLogic fires a ConcurrentTask created with defaultCallBack,
 * whose call() fetches the list repository from NewsRepository and returns
 * editAnswerMessage(mParams) as the task's result.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.RequestLogic;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerMessageParams;

import app.repository.NewsRepository;

import app.data.loader.ConcurrentTask;

public class EditAnswerMessageLogic extends RequestLogic {
	/**
	 * The cast happens during construction, after the base constructor has run; a params object of
	 * another type makes either constructor throw ClassCastException.
	 */
	private EditAnswerMessageParams mParams = (EditAnswerMessageParams) getCommonParams();

	public EditAnswerMessageLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsRepository.getInstance(context).getListRepo().editAnswerMessage(mParams);
			}

		});
	}
	public EditAnswerMessageLogic(Context context, RemoteCallbackList callbacks,
			Bundle bundle) {
		super(context, callbacks, bundle);
	}
}
